/*
 * Supplies a tab title as a Function0 by reading a string resource from the given fragment, chosen
 * by tabType. invoke sends every case to title(), which does the actual selection.
 */
package app.ui2;

import com.peltevel.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import utils.AppUtils;

public final class CategoryTitleProvider extends Lambda implements Function0 {
    /**
     * 0 gives "all", 1 favorites, 2 recent watch, and any other value falls back to the
     * uncategorised title.
     */
    public final int tabType;
    public final StreamCategoryFragment fragment;

    public CategoryTitleProvider(StreamCategoryFragment categoryFragment, int i) {
        super(0);
        this.tabType = i;
        this.fragment = categoryFragment;
    }

    @Override
    public final Object invoke() {
        // Every branch returns the same call, so the result depends only on title().
        switch (this.tabType) {
            case 0:
                return title();
            case 1:
                return title();
            case 2:
                return title();
            default:
                return title();
        }
    }

    /**
     * Fragment.getString needs the fragment's context, so this must run while the fragment is
     * attached. For example, tabType 5 takes the default branch.
     */
    public final String title() {
        int tabType = this.tabType;
        androidx.fragment.app.Fragment fragment = this.fragment;
        switch (tabType) {
            case 0: {
                String str = fragment.getString(R.string.all);
                AppUtils.checkParamNotNullField(str, "getString(R.string.all)");
                return str;
            }
            case 1: {
                String str = fragment.getString(R.string.favorites);
                AppUtils.checkParamNotNullField(str, "getString(R.string.favorites)");
                return str;
            }
            case 2: {
                String str = fragment.getString(R.string.recent_watch);
                AppUtils.checkParamNotNullField(str, "getString(R.string.recent_watch)");
                return str;
            }
            default: {
                String str = fragment.getString(R.string.uncategories);
                AppUtils.checkParamNotNullField(str, "getString(R.string.uncategories)");
                return str;
            }
        }
    }
}
