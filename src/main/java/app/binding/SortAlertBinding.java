/*
 * Serves two layouts with one class: the sort dialog, built by inflate, and a pager header layout,
 * built by the first constructor. The variant field records which constructor ran. Fields shared
 * by both variants have loose types (Object, View, ViewGroup) because each constructor stores
 * different widget types in them, while the pager-only fields are null in the sort variant.
 * inflate checks each required id in order, tracking the current one in n so that a missing view
 * is reported by name. Callers must cast shared fields to whatever their variant stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;
import com.peltevel.R;

import androidx.viewbinding.ViewBinding;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class SortAlertBinding
implements ViewBinding {
    // Selects which of the two layouts this binding holds: 0 = pager layout, 1 = sort dialog.
    public final int variant;
    public final RelativeLayout rootView;
    /**
     * Holds the ButtonIncludeBinding in the sort variant and a RelativeLayout in the pager
     * variant.
     */
    public final Object buttonsBinding;
    public final RelativeLayout container;
    public final View atoZRadio;
    /**
     * Holds an ActionButtonsBinding in the pager variant and a RadioButton in the sort variant.
     */
    public final Object channelAscRadio;
    public final View channelDescRadio;
    public final View defaultRadio;
    public final TextView topAddedRadio;
    public final View zToARadio;
    /**
     * Holds the RadioGroup in the sort variant and the ViewPager in the pager variant.
     */
    public final ViewGroup radioGroup;
    // The pager variant's views under the names the movie screen reads (null in the sort variant).
    public final ImageView ivPlay;
    public final TextView tvMovieName;
    public final ViewPager viewPager;
    public final ScrollingPagerIndicator indicator;
    public final RelativeLayout rlTopDetails;
    public final RelativeLayout rlShadow;

    /**
     * Pager variant: several arguments are stored twice, once in a shared field and once in a
     * pager-only field. For example, the ViewPager goes to both radioGroup and viewPager, and the
     * ImageView to both defaultRadio and ivPlay. relativeLayout4 and progressBar reach only the
     * shared fields atoZRadio and zToARadio.
     */
    public SortAlertBinding(RelativeLayout relativeLayout, ActionButtonsBinding actionButtonsBinding, ScrollingPagerIndicator scrollingPagerIndicator, ImageView imageView, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, ProgressBar progressBar, ViewPager viewPager) {
        this.variant = 0;
        this.rootView = relativeLayout;
        this.channelAscRadio = actionButtonsBinding;
        this.channelDescRadio = scrollingPagerIndicator;
        this.defaultRadio = imageView;
        this.container = relativeLayout2;
        this.buttonsBinding = relativeLayout3;
        this.atoZRadio = relativeLayout4;
        this.topAddedRadio = textView;
        this.zToARadio = progressBar;
        this.radioGroup = viewPager;
        this.ivPlay = imageView;
        this.tvMovieName = textView;
        this.viewPager = viewPager;
        this.indicator = scrollingPagerIndicator;
        this.rlTopDetails = relativeLayout2;
        this.rlShadow = relativeLayout3;
    }

    /**
     * Sort variant: every radio button goes into a shared field, and the six pager-only fields are
     * set to null.
     */
    public SortAlertBinding(RelativeLayout relativeLayout, ButtonIncludeBinding buttonIncludeBinding, RelativeLayout relativeLayout2, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6, RadioGroup radioGroup) {
        this.variant = 1;
        this.rootView = relativeLayout;
        this.buttonsBinding = buttonIncludeBinding;
        this.container = relativeLayout2;
        this.atoZRadio = radioButton;
        this.channelAscRadio = radioButton2;
        this.channelDescRadio = radioButton3;
        this.defaultRadio = radioButton4;
        this.topAddedRadio = radioButton5;
        this.zToARadio = radioButton6;
        this.radioGroup = radioGroup;
        this.ivPlay = null;
        this.tvMovieName = null;
        this.viewPager = null;
        this.indicator = null;
        this.rlTopDetails = null;
        this.rlShadow = null;
    }

    public static SortAlertBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent and no attachment, so the returned view has no parent and
        // gets no layout params from one.
        View view = layoutInflater.inflate(R.layout.sort_alert_box, null, false);
        int n = R.id.includeButtons;
        View view2 = ViewBindings.findChildViewById(view, R.id.includeButtons);
        if (view2 != null) {
            // The included buttons layout is bound before any radio button is checked, so a
            // missing include is reported first.
            ButtonIncludeBinding buttonIncludeBinding = ButtonIncludeBinding.bind(view2);
            // The root must be a RelativeLayout; it is passed as both rootView and container.
            RelativeLayout relativeLayout = (RelativeLayout)view;
            n = R.id.rbAtoZ;
            RadioButton atoZRadio = (RadioButton) ViewBindings.findChildViewById(view, R.id.rbAtoZ);
            if (atoZRadio != null) {
                n = R.id.rbChannelAsc;
                RadioButton channelAscRadio = (RadioButton) ViewBindings.findChildViewById(view, R.id.rbChannelAsc);
                if (channelAscRadio != null) {
                    n = R.id.rbChannelDesc;
                    RadioButton channelDescRadio = (RadioButton) ViewBindings.findChildViewById(view, R.id.rbChannelDesc);
                    if (channelDescRadio != null) {
                        n = R.id.rbDefault;
                        RadioButton defaultRadio = (RadioButton) ViewBindings.findChildViewById(view, R.id.rbDefault);
                        if (defaultRadio != null) {
                            n = R.id.rbTopAdded;
                            RadioButton topAddedRadio = (RadioButton) ViewBindings.findChildViewById(view, R.id.rbTopAdded);
                            if (topAddedRadio != null) {
                                n = R.id.rbZtoA;
                                RadioButton zToARadio = (RadioButton) ViewBindings.findChildViewById(view, R.id.rbZtoA);
                                if (zToARadio != null) {
                                    n = R.id.rgRadioGroup;
                                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.rgRadioGroup);
                                    if (radioGroup != null) {
                                        // Reached only when the buttons include, all six radio
                                        // buttons and the group were all found.
                                        return new SortAlertBinding(relativeLayout, buttonIncludeBinding, relativeLayout, atoZRadio, channelAscRadio, channelDescRadio, defaultRadio, topAddedRadio, zToARadio, radioGroup);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public final View getRoot() {
        // Both the default branch and the fall-through after case 0 return rootView, so variant
        // does not change the result.
        switch (this.variant) {
            default: {
                return this.rootView;
            }
            case 0: 
        }
        return this.rootView;
    }
}
