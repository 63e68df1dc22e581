package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a direct reference to every view in the settings form. Nothing is looked up later, so each
 * field must be filled at construction.
 */
public final class SettingsFormBinding implements p4.a_2 {
    public final View rootView;
    public final Button firstButton;
    public final Button secondButton;
    public final CheckBox checkBoxOne;
    public final CheckBox checkBoxTwo;
    public final CheckBox checkBoxThree;
    public final CheckBox checkBoxFour;
    public final CheckBox checkBoxFive;
    public final CheckBox checkBoxSix;
    public final CheckBox checkBoxSeven;
    public final CheckBox checkBoxEight;
    public final CheckBox checkBoxNine;
    public final CheckBox checkBoxTen;
    public final CheckBox checkBoxEleven;
    public final CheckBox checkBoxTwelve;
    public final CheckBox checkBoxThirteen;
    public final CheckBox checkBoxFourteen;
    public final CheckBox checkBoxFifteen;
    public final CheckBox checkBoxSixteen;
    public final CheckBox checkBoxSeventeen;
    public final CheckBox checkBoxEighteen;
    public final CheckBox checkBoxNineteen;
    public final CheckBox checkBoxTwenty;
    public final CheckBox checkBoxTwentyOne;
    public final CheckBox checkBoxTwentyTwo;
    public final CheckBox checkBoxTwentyThree;
    public final CheckBox checkBoxTwentyFour;
    public final CheckBox checkBoxTwentyFive;
    public final CheckBox checkBoxTwentySix;
    public final CheckBox checkBoxTwentySeven;
    public final CheckBox checkBoxTwentyEight;
    public final CheckBox checkBoxTwentyNine;
    public final CheckBox checkBoxThirty;
    public final CheckBox checkBoxThirtyOne;
    public final CheckBox checkBoxThirtyTwo;
    public final CheckBox checkBoxThirtyThree;
    public final CheckBox checkBoxThirtyFour;
    public final CheckBox checkBoxThirtyFive;
    public final CheckBox checkBoxThirtySix;
    public final CheckBox checkBoxThirtySeven;
    public final CheckBox checkBoxThirtyEight;
    public final CheckBox checkBoxThirtyNine;
    public final CheckBox checkBoxForty;
    public final CheckBox checkBoxFortyOne;
    public final CheckBox checkBoxFortyTwo;
    public final CheckBox checkBoxFortyThree;
    public final ConstraintLayout contentLayout;
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final ConstraintLayout footerLayout;
    public final AppBarBinding viewModelHolder;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final LinearLayout layoutFive;
    public final RadioButton radioButtonOne;
    public final RadioButton radioButtonTwo;
    public final RadioGroup radioGroupOne;
    public final RadioButton radioButtonThree;
    public final RadioButton radioButtonFour;
    public final RadioButton radioButtonFive;
    public final RadioGroup radioGroupTwo;
    public final RadioButton radioButtonSix;
    public final RadioButton radioButtonSeven;
    public final RadioButton radioButtonEight;
    public final RadioButton radioButtonNine;
    public final RadioGroup radioGroupThree;
    public final RadioGroup radioGroupFour;
    public final RadioGroup radioGroupFive;
    public final RadioGroup radioGroupSix;
    public final RadioButton radioButtonTen;
    public final RadioButton radioButtonEleven;
    public final RadioGroup radioGroupSeven;
    public final RadioButton radioButtonTwelve;
    public final RadioButton radioButtonThirteen;
    public final RadioButton radioButtonFourteen;
    public final RadioButton radioButtonFifteen;
    public final RadioGroup radioGroupEight;
    public final RadioButton radioButtonSixteen;
    public final RadioButton radioButtonSeventeen;
    public final RadioButton radioButtonEighteen;
    public final RadioButton radioButtonNineteen;
    public final RadioButton radioButtonTwenty;
    public final RadioGroup radioGroupNine;
    public final RadioButton radioButtonTwentyOne;
    public final RadioButton radioButtonTwentyTwo;
    public final RadioButton radioButtonTwentyThree;
    public final RadioButton radioButtonTwentyFour;
    public final RadioButton radioButtonTwentyFive;
    public final RelativeLayout relativeLayoutOne;
    public final RelativeLayout relativeLayoutTwo;
    public final TextView titleText;
    public final Spinner spinner;
    public final TextView summaryText;

    /**
     * Many neighbouring parameters share a type: 43 CheckBox parameters in a row, and radio
     * buttons mixed with radio groups. Inserting, removing or reordering one still compiles but
     * shifts every later argument into the wrong field, so callers must keep exactly this order.
     */
    public SettingsFormBinding(
            View rootView,
            Button firstButton,
            Button secondButton,
            CheckBox checkBoxOne,
            CheckBox checkBoxTwo,
            CheckBox checkBoxThree,
            CheckBox checkBoxFour,
            CheckBox checkBoxFive,
            CheckBox checkBoxSix,
            CheckBox checkBoxSeven,
            CheckBox checkBoxEight,
            CheckBox checkBoxNine,
            CheckBox checkBoxTen,
            CheckBox checkBoxEleven,
            CheckBox checkBoxTwelve,
            CheckBox checkBoxThirteen,
            CheckBox checkBoxFourteen,
            CheckBox checkBoxFifteen,
            CheckBox checkBoxSixteen,
            CheckBox checkBoxSeventeen,
            CheckBox checkBoxEighteen,
            CheckBox checkBoxNineteen,
            CheckBox checkBoxTwenty,
            CheckBox checkBoxTwentyOne,
            CheckBox checkBoxTwentyTwo,
            CheckBox checkBoxTwentyThree,
            CheckBox checkBoxTwentyFour,
            CheckBox checkBoxTwentyFive,
            CheckBox checkBoxTwentySix,
            CheckBox checkBoxTwentySeven,
            CheckBox checkBoxTwentyEight,
            CheckBox checkBoxTwentyNine,
            CheckBox checkBoxThirty,
            CheckBox checkBoxThirtyOne,
            CheckBox checkBoxThirtyTwo,
            CheckBox checkBoxThirtyThree,
            CheckBox checkBoxThirtyFour,
            CheckBox checkBoxThirtyFive,
            CheckBox checkBoxThirtySix,
            CheckBox checkBoxThirtySeven,
            CheckBox checkBoxThirtyEight,
            CheckBox checkBoxThirtyNine,
            CheckBox checkBoxForty,
            CheckBox checkBoxFortyOne,
            CheckBox checkBoxFortyTwo,
            CheckBox checkBoxFortyThree,
            ConstraintLayout contentLayout,
            EditText firstEditText,
            EditText secondEditText,
            ConstraintLayout footerLayout,
            AppBarBinding viewModelHolder,
            LinearLayout layoutOne,
            LinearLayout layoutTwo,
            LinearLayout layoutThree,
            LinearLayout layoutFour,
            LinearLayout layoutFive,
            RadioButton radioButtonOne,
            RadioButton radioButtonTwo,
            RadioGroup radioGroupOne,
            RadioButton radioButtonThree,
            RadioButton radioButtonFour,
            RadioButton radioButtonFive,
            RadioGroup radioGroupTwo,
            RadioButton radioButtonSix,
            RadioButton radioButtonSeven,
            RadioButton radioButtonEight,
            RadioButton radioButtonNine,
            RadioGroup radioGroupThree,
            RadioGroup radioGroupFour,
            RadioGroup radioGroupFive,
            RadioGroup radioGroupSix,
            RadioButton radioButtonTen,
            RadioButton radioButtonEleven,
            RadioGroup radioGroupSeven,
            RadioButton radioButtonTwelve,
            RadioButton radioButtonThirteen,
            RadioButton radioButtonFourteen,
            RadioButton radioButtonFifteen,
            RadioGroup radioGroupEight,
            RadioButton radioButtonSixteen,
            RadioButton radioButtonSeventeen,
            RadioButton radioButtonEighteen,
            RadioButton radioButtonNineteen,
            RadioButton radioButtonTwenty,
            RadioGroup radioGroupNine,
            RadioButton radioButtonTwentyOne,
            RadioButton radioButtonTwentyTwo,
            RadioButton radioButtonTwentyThree,
            RadioButton radioButtonTwentyFour,
            RadioButton radioButtonTwentyFive,
            RelativeLayout relativeLayoutOne,
            RelativeLayout relativeLayoutTwo,
            TextView titleText,
            Spinner spinner,
            TextView summaryText) {
        // Stores each argument as given, with no null checks. A null here surfaces only when that
        // field is first used.
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.checkBoxFive = checkBoxFive;
        this.checkBoxSix = checkBoxSix;
        this.checkBoxSeven = checkBoxSeven;
        this.checkBoxEight = checkBoxEight;
        this.checkBoxNine = checkBoxNine;
        this.checkBoxTen = checkBoxTen;
        this.checkBoxEleven = checkBoxEleven;
        this.checkBoxTwelve = checkBoxTwelve;
        this.checkBoxThirteen = checkBoxThirteen;
        this.checkBoxFourteen = checkBoxFourteen;
        this.checkBoxFifteen = checkBoxFifteen;
        this.checkBoxSixteen = checkBoxSixteen;
        this.checkBoxSeventeen = checkBoxSeventeen;
        this.checkBoxEighteen = checkBoxEighteen;
        this.checkBoxNineteen = checkBoxNineteen;
        this.checkBoxTwenty = checkBoxTwenty;
        this.checkBoxTwentyOne = checkBoxTwentyOne;
        this.checkBoxTwentyTwo = checkBoxTwentyTwo;
        this.checkBoxTwentyThree = checkBoxTwentyThree;
        this.checkBoxTwentyFour = checkBoxTwentyFour;
        this.checkBoxTwentyFive = checkBoxTwentyFive;
        this.checkBoxTwentySix = checkBoxTwentySix;
        this.checkBoxTwentySeven = checkBoxTwentySeven;
        this.checkBoxTwentyEight = checkBoxTwentyEight;
        this.checkBoxTwentyNine = checkBoxTwentyNine;
        this.checkBoxThirty = checkBoxThirty;
        this.checkBoxThirtyOne = checkBoxThirtyOne;
        this.checkBoxThirtyTwo = checkBoxThirtyTwo;
        this.checkBoxThirtyThree = checkBoxThirtyThree;
        this.checkBoxThirtyFour = checkBoxThirtyFour;
        this.checkBoxThirtyFive = checkBoxThirtyFive;
        this.checkBoxThirtySix = checkBoxThirtySix;
        this.checkBoxThirtySeven = checkBoxThirtySeven;
        this.checkBoxThirtyEight = checkBoxThirtyEight;
        this.checkBoxThirtyNine = checkBoxThirtyNine;
        this.checkBoxForty = checkBoxForty;
        this.checkBoxFortyOne = checkBoxFortyOne;
        this.checkBoxFortyTwo = checkBoxFortyTwo;
        this.checkBoxFortyThree = checkBoxFortyThree;
        this.contentLayout = contentLayout;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.footerLayout = footerLayout;
        this.viewModelHolder = viewModelHolder;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.radioButtonOne = radioButtonOne;
        this.radioButtonTwo = radioButtonTwo;
        this.radioGroupOne = radioGroupOne;
        this.radioButtonThree = radioButtonThree;
        this.radioButtonFour = radioButtonFour;
        this.radioButtonFive = radioButtonFive;
        this.radioGroupTwo = radioGroupTwo;
        this.radioButtonSix = radioButtonSix;
        this.radioButtonSeven = radioButtonSeven;
        this.radioButtonEight = radioButtonEight;
        this.radioButtonNine = radioButtonNine;
        this.radioGroupThree = radioGroupThree;
        this.radioGroupFour = radioGroupFour;
        this.radioGroupFive = radioGroupFive;
        this.radioGroupSix = radioGroupSix;
        this.radioButtonTen = radioButtonTen;
        this.radioButtonEleven = radioButtonEleven;
        this.radioGroupSeven = radioGroupSeven;
        this.radioButtonTwelve = radioButtonTwelve;
        this.radioButtonThirteen = radioButtonThirteen;
        this.radioButtonFourteen = radioButtonFourteen;
        this.radioButtonFifteen = radioButtonFifteen;
        this.radioGroupEight = radioGroupEight;
        this.radioButtonSixteen = radioButtonSixteen;
        this.radioButtonSeventeen = radioButtonSeventeen;
        this.radioButtonEighteen = radioButtonEighteen;
        this.radioButtonNineteen = radioButtonNineteen;
        this.radioButtonTwenty = radioButtonTwenty;
        this.radioGroupNine = radioGroupNine;
        this.radioButtonTwentyOne = radioButtonTwentyOne;
        this.radioButtonTwentyTwo = radioButtonTwentyTwo;
        this.radioButtonTwentyThree = radioButtonTwentyThree;
        this.radioButtonTwentyFour = radioButtonTwentyFour;
        this.radioButtonTwentyFive = radioButtonTwentyFive;
        this.relativeLayoutOne = relativeLayoutOne;
        this.relativeLayoutTwo = relativeLayoutTwo;
        this.titleText = titleText;
        this.spinner = spinner;
        this.summaryText = summaryText;
    }

    /**
     * The root is the view passed in as rootView. The other fields are expected to be views inside
     * it.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
