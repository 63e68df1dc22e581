package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the recordings / downloads screen (layout activity_recording): the search toolbar, the
 * no-data view, the progress bar shown while the folder is read, the list and the two ads layouts
 * (topLayout may be null).
 */
public final class RecordingBinding implements ViewBinding {
    public final View rootView;
    public final ToolbarSearchBinding toolbar;
    public final NoDataBinding noData;
    public final LayoutBinding pagination;
    public final RecyclerView recyclerView;
    public final RelativeLayout mainLayout;
    public final RelativeLayout topLayout;

    public RecordingBinding(View rootView, ToolbarSearchBinding toolbar, NoDataBinding noData, LayoutBinding pagination,
            RecyclerView recyclerView, RelativeLayout mainLayout, RelativeLayout topLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.noData = noData;
        this.pagination = pagination;
        this.recyclerView = recyclerView;
        this.mainLayout = mainLayout;
        this.topLayout = topLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
