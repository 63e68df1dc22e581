/*
 * Maps data-binding requests to binding classes. Only R.layout.fragment_nigol is known, and it is
 * bound by LogViewBindingImpl; any other layout id, tag or BR id gives null or 0.
 */
package androidx.databinding;

import android.view.View;

import app.binding.LogViewBindingImpl;

import com.peltevel.R;

/**
 * The app's data-binding mapper (the class DataBindingUtil loads): one data-binding layout,
 * fragment_nigol, bound by LogViewBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String FRAGMENT_NIGOL_TAG = "layout/fragment_nigol_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return layoutId == R.layout.fragment_nigol ? new LogViewBindingImpl(component, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A request with several root views is served only when exactly one root is given; it then
        // falls back to the single-view method.
        return views != null && views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        return FRAGMENT_NIGOL_TAG.equals(tag) ? R.layout.fragment_nigol : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // BR id 0 is the "_all" id and 1 is the viewModel variable; other ids have no name.
        return id == 0 ? "_all" : id == 1 ? "viewModel" : null;
    }
}
