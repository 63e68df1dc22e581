package app.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FragmentCatBinding;

import functions.TriFunction;

import internal.AdaptedFunctionReference;

import utils.AppUtils;

/**
 * Same as CatBindingInflater and also inflates FragmentCatBinding. The signature string must match
 * inflate's descriptor.
 */
public final class VodBindingInflater extends AdaptedFunctionReference implements TriFunction {
    public static final VodBindingInflater INSTANCE = new VodBindingInflater();

    public VodBindingInflater() {
        super(3, FragmentCatBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/peltevel/databinding/FragmentCatBinding;");
    }

    @Override
    public final Object invoke(Object o, Object o1, Boolean b) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup container = (ViewGroup) o1;
        // Unboxed here, so a null flag throws. Callers pass Boolean.FALSE.
        boolean attach = b;
        AppUtils.checkParamNotNull(inflater, "p0");
        return FragmentCatBinding.inflate(inflater, container, attach);
    }
}
