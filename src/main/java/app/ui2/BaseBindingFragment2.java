package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Base of the dashboard fragments: inflates the binding through the (inflater, parent, attach)
 * function given to the constructor and runs the three setup hooks once the view exists.
 */
public abstract class BaseBindingFragment2 extends BaseFragment {
    public ViewBinding binding;
    public final Function3 bindingInflater;
    // Which subclass built this base; kept as the subclass passed it.
    public final int kind;

    public BaseBindingFragment2(Function3 bindingInflater, int kind) {
        this.bindingInflater = bindingInflater;
        this.kind = kind;
    }

    public abstract void setupListeners();

    public abstract void setupViews();

    public abstract void observeData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached: the container only lends its layout params.
        this.binding = (ViewBinding) this.bindingInflater.invoke(inflater, container, Boolean.FALSE);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
        setupViews();
        observeData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone; binding stays null until the next onCreateView.
        this.binding = null;
    }
}
