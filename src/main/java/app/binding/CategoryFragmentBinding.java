/*
 * Inflates the category screen layout and binds its search bar, list, refresh container, ad slots
 * and two included sub-layouts into one object. inflate inflates without attaching, optionally
 * adds the view to the parent itself, then checks required ids one by one, recording the current
 * id in n so that a missing view is reported by name. Some lookups, such as the ad slots and the
 * search and sort icons, are optional and may leave null fields. The two included layouts get
 * bindings of their own: the no-data layout through NoDataBinding.bind and the progress bar
 * through a LayoutBinding built from its root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import com.peltevel.R;

import androidx.viewbinding.ViewBinding;

public final class CategoryFragmentBinding
implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatEditText searchEditText;
    /**
     * Built from the included no-data layout by NoDataBinding.bind.
     */
    public final NoDataBinding noDataBinding;
    /**
     * Wraps the included progress-bar layout, whose root serves as both of its view arguments.
     */
    public final LayoutBinding progressBarBinding;
    public final ImageView cancelSearchIcon;
    /**
     * May be null, as are sortIcon, adLayout and secondAdLayout, because inflate does not require
     * ivSearch, ivSort, rlAds or rlAds2.
     */
    public final ImageView searchIcon;
    public final ImageView sortIcon;
    public final RecyclerView recyclerView;
    public final RelativeLayout adLayout;
    public final RelativeLayout secondAdLayout;
    public final ConstraintLayout searchAppBar;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public CategoryFragmentBinding(LinearLayout linearLayout, AppCompatEditText appCompatEditText, NoDataBinding noDataBinding, LayoutBinding progressBarBinding, ImageView imageView, ImageView imageView2, ImageView imageView3, RecyclerView recyclerView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ConstraintLayout constraintLayout, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = linearLayout;
        this.searchEditText = appCompatEditText;
        this.noDataBinding = noDataBinding;
        this.progressBarBinding = progressBarBinding;
        this.cancelSearchIcon = imageView;
        this.searchIcon = imageView2;
        this.sortIcon = imageView3;
        this.recyclerView = recyclerView;
        this.adLayout = relativeLayout;
        this.secondAdLayout = relativeLayout2;
        this.searchAppBar = constraintLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static CategoryFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        // Inflating with attachToParent false and then calling addView separately lets bl decide
        // attachment; when bl is true, viewGroup must be non-null.
        View view = layoutInflater.inflate(R.layout.fragment_cat, viewGroup, false);
        if (bl) {
            // The view is attached before any required child is checked, so if a check fails, the
            // exception is thrown with the view already inside viewGroup.
            viewGroup.addView(view);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.adGroup);
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.appbarview);
        int n = R.id.etSearchText;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.etSearchText);
        if (appCompatEditText != null) {
            n = R.id.includeNoDataLayout;
            View view2 = ViewBindings.findChildViewById(view, R.id.includeNoDataLayout);
            if (view2 != null) {
                NoDataBinding noDataBinding = NoDataBinding.bind(view2);
                n = R.id.includeProgressBar;
                View view3 = ViewBindings.findChildViewById(view, R.id.includeProgressBar);
                if (view3 != null) {
                    // The included progress layout's root must be a LinearLayout; it is passed to
                    // LayoutBinding twice, along with the constant 1.
                    LinearLayout linearLayout = (LinearLayout) view3;
                    LayoutBinding progressBarBinding = new LayoutBinding(linearLayout, linearLayout, 1);
                    n = R.id.ivCancelSearch;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCancelSearch);
                    if (imageView != null) {
                        n = R.id.ivFinalSearch;
                        // ivFinalSearch is required, but it is only checked for presence and is
                        // not stored.
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivFinalSearch) != null) {
                            ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMenu);
                            ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSearch);
                            ImageView sortIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSort);
                            n = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                            if (recyclerView != null) {
                                RelativeLayout adLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlAds);
                                RelativeLayout secondAdLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlAds2);
                                n = R.id.searchAppbar;
                                ConstraintLayout searchAppBar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.searchAppbar);
                                if (searchAppBar != null) {
                                    n = R.id.swipeRefreshLayout;
                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefreshLayout);
                                    if (swipeRefreshLayout != null) {
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                        n = R.id.view;
                                        // The child with id view is also required only for
                                        // presence.
                                        if (ViewBindings.findChildViewById(view, R.id.view) != null) {
                                            // The root is cast to LinearLayout only here, after
                                            // all checks pass, so a different root type throws
                                            // ClassCastException at this point.
                                            return new CategoryFragmentBinding((LinearLayout) view, appCompatEditText, noDataBinding, progressBarBinding, imageView, searchIcon, sortIcon, recyclerView, adLayout, secondAdLayout, searchAppBar, swipeRefreshLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
