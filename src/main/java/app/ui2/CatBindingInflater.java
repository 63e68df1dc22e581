package app.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FragmentCatBinding;

import functions.TriFunction;

import internal.AdaptedFunctionReference;

import utils.AppUtils;

/**
 * Stateless adapter that lets fragments pass FragmentCatBinding.inflate as a three-argument
 * function. Use INSTANCE.
 */
public final class CatBindingInflater extends AdaptedFunctionReference implements TriFunction {
    public static final CatBindingInflater INSTANCE = new CatBindingInflater();

    public CatBindingInflater() {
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
