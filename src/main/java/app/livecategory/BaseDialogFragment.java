package app.livecategory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Dialog fragment that inflates its binding through the (inflater, parent, attach) function given
 * to the constructor. Once the view exists it runs onViewCreated(), observeViewModel() and
 * fetchCategories(), in that order.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public ViewBinding binding;
    public final Function3 bindingInflater;
    // Which subclass built this base; kept as the subclass passed it.
    public final int kind;

    public BaseDialogFragment(Function3 bindingInflater, int kind) {
        this.bindingInflater = bindingInflater;
        this.kind = kind;
    }

    public abstract void onViewCreated();

    public abstract void observeViewModel();

    public abstract void fetchCategories();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ViewBinding) this.bindingInflater.invoke(inflater, container, Boolean.FALSE);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated();
        observeViewModel();
        fetchCategories();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
