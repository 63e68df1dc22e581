/*
 * Adapts the binding's static inflate method to a Kotlin Function3, so one shared instance can be
 * handed to BaseDialogFragment and invoked there with untyped arguments.
 */
package app.livecategory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.FragmentLiveCategoryBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * FragmentLiveCategoryBinding.inflate as the three-argument function BaseDialogFragment takes.
 */
public final class LiveCategoryInflater extends AdaptedFunctionReference implements Function3 {
    public static final LiveCategoryInflater INSTANCE = new LiveCategoryInflater();

    public LiveCategoryInflater() {
        super(3, FragmentLiveCategoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/peltevel/databinding/FragmentLiveCategoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object container, Object attach) {
        // Arguments are cast back to their real types; BaseDialogFragment passes FALSE, so the
        // root is returned without being attached to the container.
        return FragmentLiveCategoryBinding.inflate((LayoutInflater) inflater, (ViewGroup) container, (Boolean) attach);
    }
}
