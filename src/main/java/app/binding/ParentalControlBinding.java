/*
 * Keeps the parental control screen's views together: the nested app bar binding, two
 * RelativeLayout containers, a TabLayout and a ViewPager. The constructor only stores its
 * arguments, and getRoot returns rootView.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_parental_control: app bar, ad slots, tabs and their pager.
 */
public final class ParentalControlBinding implements ViewBinding {
    public final View rootView;
    public final AppBarBinding appBar;
    public final RelativeLayout topLayout;
    public final RelativeLayout mainLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * topLayout and mainLayout share a type, so swapping them at the call site compiles but puts
     * content into the wrong container.
     */
    public ParentalControlBinding(View rootView, AppBarBinding appBar, RelativeLayout topLayout, RelativeLayout mainLayout, TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.topLayout = topLayout;
        this.mainLayout = mainLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
