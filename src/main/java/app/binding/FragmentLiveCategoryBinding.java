/*
 * Inflates the live player's side panel and gathers its views into one binding. inflate looks up
 * seven ids in a fixed order, and each id's position decides which field and cast it gets. The
 * inner progress include is wrapped in a LayoutBinding whose outer and inner view are the same
 * LinearLayout. getRoot returns the panel's outer LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltevel.R;

import app.ui.DashboardInflater;

/**
 * Binding of fragment_live_category, the live player's side panel: header actions, the category
 * list and the stream list.
 */
public final class FragmentLiveCategoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView firstActionView;
    public final TextView secondActionView;
    public final TextView thirdActionView;
    public final View defaultFocusView;
    public final LayoutBinding includeProgressBar;
    public final RecyclerView categoryRecyclerView;
    public final RecyclerView streamRecyclerView;

    public FragmentLiveCategoryBinding(LinearLayout rootView, ImageView firstActionView, TextView secondActionView, TextView thirdActionView, View defaultFocusView, LayoutBinding includeProgressBar, RecyclerView categoryRecyclerView, RecyclerView streamRecyclerView) {
        this.rootView = rootView;
        this.firstActionView = firstActionView;
        this.secondActionView = secondActionView;
        this.thirdActionView = thirdActionView;
        this.defaultFocusView = defaultFocusView;
        this.includeProgressBar = includeProgressBar;
        this.categoryRecyclerView = categoryRecyclerView;
        this.streamRecyclerView = streamRecyclerView;
    }

    /**
     * Inflates with attachToParent false and adds the view by hand only when attach is true, so
     * parent must be non-null in that case; the returned binding is the same either way. Each id
     * is resolved through DashboardInflater.require, which decides what happens when a view is
     * missing.
     */
    public static FragmentLiveCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.fragment_live_category, parent, false);
        if (attach) {
            parent.addView(root);
        }
        // Positions matter. ivBack at index 0 becomes firstActionView, tvCategories and tvChannels
        // at 1 and 2 become the two text actions, viewFocus at 3 is the default focus view, the
        // include at 4 is the progress block, and rvCategories and rvChannels at 5 and 6 are the
        // lists. Inserting an id shifts every later cast.
        int[] ids = {R.id.ivBack, R.id.tvCategories, R.id.tvChannels, R.id.viewFocus, R.id.includeProgressBar, R.id.rvCategories, R.id.rvChannels};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = DashboardInflater.require(root, ids[i]);
        }
        LinearLayout progress = (LinearLayout) views[4];
        // The progress LinearLayout is passed twice, as both the root and the inner view, with 1
        // as the third argument. What that number selects is decided inside LayoutBinding.
        return new FragmentLiveCategoryBinding((LinearLayout) root, (ImageView) views[0], (TextView) views[1], (TextView) views[2], views[3], new LayoutBinding(progress, progress, 1), (RecyclerView) views[5], (RecyclerView) views[6]);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
