/*
 * Holds the views of the settings screen for view binding. The constructor takes them in
 * positional order under numbered names, such as checkBoxOne to checkBoxFortyThree, radioButtonOne
 * to radioButtonTwentyFive and radioGroupOne to radioGroupNine. It then assigns each of them again
 * to a second final field named for the setting it controls. Both names point at the same object,
 * so a change made through either one shows through the other. Nothing is inflated or looked up
 * here: the caller must pass every view already found, and getRoot returns the separate rootView
 * argument.
 */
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
 * The class has no inflate or bind factory of its own, so an instance can only come from the
 * constructor with all of its arguments.
 */
public final class SettingsFormBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot. It is kept apart from rootLayout, which is relativeLayoutTwo.
     */
    public final View rootView;
    /**
     * firstButton is aliased below as epgUrlButton, and secondButton as userAgentButton.
     */
    public final Button firstButton;
    public final Button secondButton;
    /**
     * Numbered in the order the constructor takes them, not by screen section. Each of the 43
     * checkboxes is aliased exactly once below; for example, checkBoxOne becomes hiddenOptionCheck
     * and checkBoxFortyThree becomes useUserAgentCheck.
     */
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
    /**
     * Aliased below as userAgentLayout.
     */
    public final ConstraintLayout contentLayout;
    /**
     * firstEditText is aliased as epgUrlEdit, and secondEditText as userAgentText.
     */
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final ConstraintLayout footerLayout;
    /**
     * A nested binding for the app bar rather than a single view. It is exposed again as appBar.
     */
    public final AppBarBinding viewModelHolder;
    /**
     * layoutOne to layoutFive become movieLockLayout, seriesLockLayout, liveSettingsLayout,
     * epgUrlLayout and liveFormatLayout, in that order.
     */
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final LinearLayout layoutFive;
    /**
     * Radio buttons and radio groups are numbered separately in constructor order, and the
     * numbering does not follow the groups. For example, the live-format choices are
     * radioButtonEight, radioButtonFifteen, radioButtonNineteen and radioButtonTwentyFive.
     */
    public final RadioButton radioButtonOne;
    public final RadioButton radioButtonTwo;
    /**
     * Each of the nine radio groups is aliased below, and radioGroupSeven receives two aliases.
     */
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
    /**
     * relativeLayoutOne is aliased as backgroundView and relativeLayoutTwo as rootLayout.
     */
    public final RelativeLayout relativeLayoutOne;
    public final RelativeLayout relativeLayoutTwo;
    /**
     * titleText, spinner and summaryText are aliased as castTypeTitle, epgTimeShiftSpinner and
     * epgUrlTitle.
     */
    public final TextView titleText;
    public final Spinner spinner;
    public final TextView summaryText;

    // The same views under the names SettingActivity reads them by (its sections in the layout).
    public final AppBarBinding appBar;
    /**
     * The alias fields are listed alphabetically, so their order says nothing about which raw
     * field feeds them. The second block of assignments in the constructor is the only mapping.
     */
    public final CheckBox audioDecoderCheck;
    public final CheckBox autoBootCheck;
    public final CheckBox autoDataUpdateCheck;
    public final CheckBox autoEpgUpdateCheck;
    public final CheckBox autoPlayLiveCheck;
    public final CheckBox autoPlayMovieTrailerCheck;
    public final CheckBox autoPlayNextMoviesCheck;
    public final CheckBox autoPlayNextSeriesCheck;
    public final CheckBox autoPlaySeriesTrailerCheck;
    public final RelativeLayout backgroundView;
    /**
     * castFormatDefaultRadio comes from radioButtonSeven, while the m3u8, mpd and ts choices come
     * from radioButtonThree, radioButtonFour and radioButtonFive; the group is radioGroupOne.
     */
    public final RadioButton castFormatDefaultRadio;
    public final RadioGroup castFormatGroup;
    public final RadioButton castFormatM3u8Radio;
    public final RadioButton castFormatMpdRadio;
    public final RadioButton castFormatTsRadio;
    /**
     * The two cast-type choices are radioButtonTwenty and radioButtonSix, far apart in the raw
     * numbering, and their group is radioGroupTwo.
     */
    public final RadioButton castTypeAltRadio;
    public final RadioButton castTypeDefaultRadio;
    public final RadioGroup castTypeGroup;
    public final TextView castTypeTitle;
    /**
     * The decoder group is radioGroupThree, with hardware on radioButtonTen and software on
     * radioButtonTwentyFour.
     */
    public final RadioGroup decoderGroup;
    public final RadioButton decoderHwRadio;
    public final RadioButton decoderSwRadio;
    /**
     * The EPG source group is radioGroupFour, with external on radioButtonNine and internal on
     * radioButtonEleven.
     */
    public final RadioButton epgExternalRadio;
    public final RadioButton epgInternalRadio;
    public final RadioGroup epgSourceGroup;
    public final Spinner epgTimeShiftSpinner;
    public final Button epgUrlButton;
    public final EditText epgUrlEdit;
    public final LinearLayout epgUrlLayout;
    public final TextView epgUrlTitle;
    public final CheckBox hiddenOptionCheck;
    public final CheckBox hideAllLiveCatCheck;
    public final CheckBox hideAllMovieCatCheck;
    public final CheckBox hideAllSeriesCatCheck;
    public final CheckBox hideEpgCheck;
    public final CheckBox hideEpgProgressCheck;
    public final CheckBox hideFavLiveCheck;
    public final CheckBox hideFavMovieCheck;
    public final CheckBox hideFavSeriesCheck;
    public final CheckBox hideItemCountsCheck;
    public final CheckBox hideLiveNameCheck;
    public final CheckBox hideLiveTvCheck;
    public final CheckBox hideMovieNameCheck;
    public final CheckBox hideParentalLockedCatCheck;
    public final CheckBox hideRecentLiveCheck;
    public final CheckBox hideRecentMovieCheck;
    public final CheckBox hideRecentSeriesCheck;
    public final CheckBox hideSeriesNameCheck;
    public final CheckBox hideUncategorizedLiveCheck;
    public final CheckBox hideUncategorizedMovieCheck;
    public final CheckBox hideUncategorizedSeriesCheck;
    /**
     * liveDashboardGroup and liveDashboardLayout are the same RadioGroup, radioGroupSeven, so a
     * listener or check state set through one name is seen through the other. Its buttons are
     * radioButtonTwelve, radioButtonThirteen and radioButtonFourteen.
     */
    public final RadioButton liveDashboardDefaultRadio;
    public final RadioGroup liveDashboardGroup;
    public final RadioGroup liveDashboardLayout;
    public final RadioButton liveDashboardThreeRadio;
    public final RadioButton liveDashboardTwoRadio;
    /**
     * The live-format group is radioGroupFive. Its default, m3u8, mpd and ts choices are
     * radioButtonEight, radioButtonFifteen, radioButtonNineteen and radioButtonTwentyFive, and the
     * surrounding row is layoutFive.
     */
    public final RadioButton liveFormatDefaultRadio;
    public final RadioGroup liveFormatGroup;
    public final LinearLayout liveFormatLayout;
    public final RadioButton liveFormatM3u8Radio;
    public final RadioButton liveFormatMpdRadio;
    public final RadioButton liveFormatTsRadio;
    public final LinearLayout liveSettingsLayout;
    public final CheckBox liveTypeCheck;
    /**
     * The movie dashboard uses radioGroupEight with radioButtonSixteen, radioButtonSeventeen and
     * radioButtonEighteen for default, three and two.
     */
    public final RadioButton movieDashboardDefaultRadio;
    public final RadioGroup movieDashboardGroup;
    public final RadioButton movieDashboardThreeRadio;
    public final RadioButton movieDashboardTwoRadio;
    public final LinearLayout movieLockLayout;
    public final CheckBox movieTrailerCheck;
    public final CheckBox movieTrailerControlsCheck;
    public final CheckBox movieTypeCheck;
    public final CheckBox openGlPixelFormatCheck;
    public final CheckBox openSlesCheck;
    public final CheckBox redirectionCastCheck;
    public final CheckBox resumeCheck;
    /**
     * Not the view that getRoot returns: this is relativeLayoutTwo, while getRoot uses rootView.
     */
    public final RelativeLayout rootLayout;
    /**
     * The series dashboard uses radioGroupNine with radioButtonTwentyOne, radioButtonTwentyTwo and
     * radioButtonTwentyThree for default, three and two.
     */
    public final RadioButton seriesDashboardDefaultRadio;
    public final RadioGroup seriesDashboardGroup;
    public final RadioButton seriesDashboardThreeRadio;
    public final RadioButton seriesDashboardTwoRadio;
    public final LinearLayout seriesLockLayout;
    public final CheckBox seriesTrailerCheck;
    public final CheckBox seriesTrailerControlsCheck;
    public final CheckBox seriesTypeCheck;
    public final CheckBox subtitleCheck;
    /**
     * The 12-hour and 24-hour choices are radioButtonOne and radioButtonTwo, inside radioGroupSix.
     */
    public final RadioButton timeFormat12Radio;
    public final RadioButton timeFormat24Radio;
    public final RadioGroup timeFormatGroup;
    /**
     * The user-agent controls come from checkBoxFortyThree, secondButton, contentLayout and
     * secondEditText.
     */
    public final CheckBox useUserAgentCheck;
    public final Button userAgentButton;
    public final ConstraintLayout userAgentLayout;
    public final EditText userAgentText;

    /**
     * Stores every argument as given, with no null checks. Many parameters share a type, so
     * arguments passed in the wrong order still compile and only show up as the wrong view behind
     * an alias.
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
        // From here each raw view is assigned a second time to its named alias. The aliases are
        // final, so this mapping is fixed for the life of the object.
        this.appBar = viewModelHolder;
        this.audioDecoderCheck = checkBoxFortyTwo;
        // checkBoxTwo through checkBoxTen feed the boot, update and auto-play options out of
        // order: auto-boot is Two, EPG update Three, next movies Four, next series Five, movie
        // trailer Six, series trailer Seven, data update Eight and auto-play live Ten.
        this.autoBootCheck = checkBoxTwo;
        this.autoDataUpdateCheck = checkBoxEight;
        this.autoEpgUpdateCheck = checkBoxThree;
        this.autoPlayLiveCheck = checkBoxTen;
        this.autoPlayMovieTrailerCheck = checkBoxSix;
        this.autoPlayNextMoviesCheck = checkBoxFour;
        this.autoPlayNextSeriesCheck = checkBoxFive;
        this.autoPlaySeriesTrailerCheck = checkBoxSeven;
        this.backgroundView = relativeLayoutOne;
        this.castFormatDefaultRadio = radioButtonSeven;
        this.castFormatGroup = radioGroupOne;
        this.castFormatM3u8Radio = radioButtonThree;
        this.castFormatMpdRadio = radioButtonFour;
        this.castFormatTsRadio = radioButtonFive;
        this.castTypeAltRadio = radioButtonTwenty;
        this.castTypeDefaultRadio = radioButtonSix;
        this.castTypeGroup = radioGroupTwo;
        this.castTypeTitle = titleText;
        this.decoderGroup = radioGroupThree;
        this.decoderHwRadio = radioButtonTen;
        this.decoderSwRadio = radioButtonTwentyFour;
        this.epgExternalRadio = radioButtonNine;
        this.epgInternalRadio = radioButtonEleven;
        this.epgSourceGroup = radioGroupFour;
        this.epgTimeShiftSpinner = spinner;
        // The EPG URL controls come from firstButton, firstEditText, layoutFour and summaryText.
        this.epgUrlButton = firstButton;
        this.epgUrlEdit = firstEditText;
        this.epgUrlLayout = layoutFour;
        this.epgUrlTitle = summaryText;
        this.hiddenOptionCheck = checkBoxOne;
        // The hide options take checkBoxThirteen to checkBoxTwentyEight and checkBoxThirtyFour to
        // checkBoxThirtySeven. For example, hideAllLiveCatCheck is Eighteen but
        // hideItemCountsCheck is Nineteen, so the live, movie and series variants are not
        // contiguous.
        this.hideAllLiveCatCheck = checkBoxEighteen;
        this.hideAllMovieCatCheck = checkBoxTwentyThree;
        this.hideAllSeriesCatCheck = checkBoxTwentyFive;
        this.hideEpgCheck = checkBoxThirteen;
        this.hideEpgProgressCheck = checkBoxFourteen;
        this.hideFavLiveCheck = checkBoxFifteen;
        this.hideFavMovieCheck = checkBoxSixteen;
        this.hideFavSeriesCheck = checkBoxSeventeen;
        this.hideItemCountsCheck = checkBoxNineteen;
        this.hideLiveNameCheck = checkBoxTwenty;
        this.hideLiveTvCheck = checkBoxTwentyOne;
        this.hideMovieNameCheck = checkBoxTwentyTwo;
        this.hideParentalLockedCatCheck = checkBoxThirtyFour;
        this.hideRecentLiveCheck = checkBoxThirtyFive;
        this.hideRecentMovieCheck = checkBoxThirtySix;
        this.hideRecentSeriesCheck = checkBoxThirtySeven;
        this.hideSeriesNameCheck = checkBoxTwentyFour;
        this.hideUncategorizedLiveCheck = checkBoxTwentySix;
        this.hideUncategorizedMovieCheck = checkBoxTwentySeven;
        this.hideUncategorizedSeriesCheck = checkBoxTwentyEight;
        this.liveDashboardDefaultRadio = radioButtonTwelve;
        this.liveDashboardGroup = radioGroupSeven;
        this.liveDashboardLayout = radioGroupSeven;
        this.liveDashboardThreeRadio = radioButtonThirteen;
        this.liveDashboardTwoRadio = radioButtonFourteen;
        this.liveFormatDefaultRadio = radioButtonEight;
        this.liveFormatGroup = radioGroupFive;
        this.liveFormatLayout = layoutFive;
        this.liveFormatM3u8Radio = radioButtonFifteen;
        this.liveFormatMpdRadio = radioButtonNineteen;
        this.liveFormatTsRadio = radioButtonTwentyFive;
        this.liveSettingsLayout = layoutThree;
        // The type, trailer-control, rendering and resume options use the rest of
        // checkBoxTwentyNine to checkBoxFortyThree: live type is TwentyNine, movie type Thirty,
        // series type ThirtyNine, subtitle FortyOne and audio decoder FortyTwo.
        this.liveTypeCheck = checkBoxTwentyNine;
        this.movieDashboardDefaultRadio = radioButtonSixteen;
        this.movieDashboardGroup = radioGroupEight;
        this.movieDashboardThreeRadio = radioButtonSeventeen;
        this.movieDashboardTwoRadio = radioButtonEighteen;
        this.movieLockLayout = layoutOne;
        this.movieTrailerCheck = checkBoxEleven;
        this.movieTrailerControlsCheck = checkBoxThirtyOne;
        this.movieTypeCheck = checkBoxThirty;
        this.openGlPixelFormatCheck = checkBoxThirtyTwo;
        this.openSlesCheck = checkBoxThirtyThree;
        this.redirectionCastCheck = checkBoxNine;
        this.resumeCheck = checkBoxThirtyEight;
        this.rootLayout = relativeLayoutTwo;
        this.seriesDashboardDefaultRadio = radioButtonTwentyOne;
        this.seriesDashboardGroup = radioGroupNine;
        this.seriesDashboardThreeRadio = radioButtonTwentyTwo;
        this.seriesDashboardTwoRadio = radioButtonTwentyThree;
        this.seriesLockLayout = layoutTwo;
        this.seriesTrailerCheck = checkBoxTwelve;
        this.seriesTrailerControlsCheck = checkBoxForty;
        this.seriesTypeCheck = checkBoxThirtyNine;
        this.subtitleCheck = checkBoxFortyOne;
        this.timeFormat12Radio = radioButtonOne;
        this.timeFormat24Radio = radioButtonTwo;
        this.timeFormatGroup = radioGroupSix;
        this.useUserAgentCheck = checkBoxFortyThree;
        this.userAgentButton = secondButton;
        // The user-agent row is the content layout, not footerLayout.
        this.userAgentLayout = contentLayout;
        this.userAgentText = secondEditText;
    }

    @Override
    public final View getRoot() {
        // Always returns the rootView argument, whatever the alias fields hold.
        return rootView;
    }
}
