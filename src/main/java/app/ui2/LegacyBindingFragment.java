package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import functions.TriFunction;

import utils.AppUtils;

import views.ViewBinding;

/**
 * Same binding contract as BaseBindingFragment, on a different fragment base.
 */
public abstract class LegacyBindingFragment extends androidx.fragment.app.x_2 {
    public ViewBinding binding;
    public final TriFunction bindingInflater;

    public abstract void setUpViews();

    public LegacyBindingFragment(TriFunction bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    @Override
    public final View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.checkParamNotNull(inflater, "inflater");
        // Attach stays false because the container only supplies layout params and the returned
        // root is added by the caller.
        ViewBinding viewBinding = (ViewBinding) this.bindingInflater.invoke(inflater, container, Boolean.FALSE);
        this.binding = viewBinding;
        AppUtils.checkNotNullNpe(viewBinding);
        return viewBinding.getRoot();
    }

    @Override
    public final void M() {
        W = true;
        // Released with the view so the destroyed hierarchy is not kept. binding stays null until
        // the next inflate.
        this.binding = null;
    }

    @Override
    public void V(View view, Bundle savedInstanceState) {
        AppUtils.checkParamNotNull(view, "view");
        // Subclasses are set up in a fixed order: listeners, then views, then observers.
        setUpListeners();
        setUpViews();
        setUpObservers();
    }

    public abstract void setUpObservers();

    public abstract void setUpListeners();
}
