/*
 * A base dialog fragment whose view comes from a binding-inflater function passed to its
 * constructor. onCreateView inflates and stores the binding, onViewCreated runs the three subclass
 * setup hooks, and onDestroyView clears the binding. Subclasses may touch binding only between
 * onCreateView and onDestroyView.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import utils.AppUtils;

public abstract class BaseBindingFragment extends DialogFragment {
    public ViewBinding binding;
    /**
     * Called with (inflater, container, Boolean.FALSE), and its result must be a ViewBinding or
     * the cast in onCreateView throws.
     */
    public final Function3 bindingInflater;

    public abstract void setUpViews();

    public BaseBindingFragment(Function3 bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.checkParamNotNull(inflater, "inflater");
        // The view is not attached here (false), because the fragment manager adds the returned
        // root to the container itself.
        ViewBinding viewBinding = (ViewBinding) this.bindingInflater.invoke(inflater, container, Boolean.FALSE);
        this.binding = viewBinding;
        AppUtils.checkNotNullNpe(viewBinding);
        return viewBinding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the fragment keeps no reference to a destroyed view hierarchy,
        // and later reads of binding see null.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParamNotNull(view, "view");
        // The fixed order is listeners, then views, then observers. A subclass that overrides this
        // method must call super or none of the hooks run.
        setUpListeners();
        setUpViews();
        setUpObservers();
    }

    public abstract void setUpObservers();

    public abstract void setUpListeners();
}
