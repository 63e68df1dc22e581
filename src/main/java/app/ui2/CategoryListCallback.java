package app.ui2;

import android.widget.LinearLayout;

import app.binding.CategoryFragmentBinding;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * Variant 0 takes the loaded categories: it hides the progress bar and replaces categoryItems with
 * a fresh list, which stays empty on null. Any other variant ignores its Boolean and reloads.
 */
public final class CategoryListCallback extends kc.i_2 implements jc.l_2 {

    public final int variant;

    public final CategoryListFragment fragment;

    public CategoryListCallback(CategoryListFragment categoryListFragment, int n) {
        super(1);
        this.variant = n;
        this.fragment = categoryListFragment;
    }

    @Override
    public final Object b(Object object) {
        yb.h_2 unit = yb.h_2.a;
        int n = this.variant;
        CategoryListFragment categoryListFragment = this.fragment;
        switch (n) {
            case 0: {
                ArrayList arrayList = (ArrayList) object;
                p4.a_2 bindingValue = categoryListFragment.binding;
                AppUtils.checkNotNull(bindingValue);
                AppUtils.hideView((LinearLayout) ((CategoryFragmentBinding) bindingValue).includeProgressBar.container, true);
                // A new list each time, so the fragment never holds the caller's list itself.
                ArrayList items = categoryListFragment.categoryItems = new ArrayList<>();
                if (arrayList != null) {
                    items.addAll(arrayList);
                }
                categoryListFragment.showCategories();
                return unit;
            }
            default: {
                Boolean refreshed = (Boolean) object;
                categoryListFragment.reloadCategories();
                return unit;
            }
        }
    }
}
