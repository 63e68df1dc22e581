/*
 * A shared three-argument function that inflates a CategoryFragmentBinding, with the same
 * behaviour as CatBindingInflater.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.CategoryFragmentBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.AdaptedFunctionReference;

import utils.AppUtils;

public final class VodBindingInflater extends AdaptedFunctionReference implements Function3 {
    /**
     * One stateless instance serves all callers.
     */
    public static final VodBindingInflater INSTANCE = new VodBindingInflater();

    public VodBindingInflater() {
        super(3, CategoryFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/peltevel/databinding/FragmentCatBinding;", 0);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object b) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup container = (ViewGroup) o1;
        // The third argument must be a non-null Boolean, or the cast or the unboxing throws before
        // inflation.
        boolean attach = (Boolean) b;
        AppUtils.checkParamNotNull(inflater, "p0");
        return CategoryFragmentBinding.inflate(inflater, container, attach);
    }
}
