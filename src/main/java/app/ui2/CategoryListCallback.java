/*
 * Kotlin function object that a category fragment uses as a callback, where the variant fixed at
 * construction decides what a call does. Variant 0 takes a delivered category list, hides the
 * progress bar, stores a copy in the fragment and redraws it. Any other variant casts its argument
 * to Boolean and asks the fragment to load the categories again.
 */
package app.ui2;

import android.widget.LinearLayout;

import app.binding.CategoryFragmentBinding;
import utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class CategoryListCallback extends Lambda implements Function1 {

    public final int variant;

    public final StreamCategoryFragment fragment;

    public CategoryListCallback(StreamCategoryFragment categoryListFragment, int n) {
        super(1);
        this.variant = n;
        this.fragment = categoryListFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int n = this.variant;
        StreamCategoryFragment categoryListFragment = this.fragment;
        switch (n) {
            case 0: {
                ArrayList arrayList = (ArrayList) object;
                androidx.viewbinding.ViewBinding bindingValue = categoryListFragment.binding;
                AppUtils.checkNotNull(bindingValue);
                AppUtils.setGoneIf((LinearLayout) ((CategoryFragmentBinding) bindingValue).progressBarBinding.mainLayout, true);
                // A fresh list is built each time and filled by copying, so the fragment never
                // holds the caller's list. A null delivery leaves it empty, which showCategories
                // then shows as no data.
                ArrayList items = categoryListFragment.categoryList = new ArrayList<>();
                if (arrayList != null) {
                    items.addAll(arrayList);
                }
                categoryListFragment.showCategories();
                return unit;
            }
            default: {
                Boolean refreshed = (Boolean) object;
                categoryListFragment.requestCategories();
                return unit;
            }
        }
    }
}
