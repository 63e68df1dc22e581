/*
 * Binds the top bar of the stream lists. bind takes the bar's root, finds each of its thirteen
 * children by id and passes them in order to the constructor, which stores them unchanged. Field
 * names match the ids, so ivSort holds the view with id R.id.ivSort. Next to AppBarBinding, this
 * bar adds the search field and the list icons.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peltevel.R;

/**
 * The top bar of the stream lists (layout app_bar_streams): navigation, title, the search field
 * and the search / filter / sort / refresh / view-type / settings icons.
 */
public final class AppBarBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final ImageView ivHome;
    public final ImageView ivMenu;
    public final TextView tvTitle;
    public final TextView tvHeader;
    public final EditText etSearch;
    public final ImageView ivFinalSearch;
    public final ImageView ivSearch;
    public final ImageView ivFilter;
    public final ImageView ivSort;
    public final ImageView ivRefresh;
    public final ImageView ivViewType;
    public final ImageView ivSettings;

    public AppBarBinding2(LinearLayout rootView, ImageView ivBack, ImageView ivHome, ImageView ivMenu, TextView tvTitle, TextView tvHeader, EditText etSearch, ImageView ivFinalSearch,
                          ImageView ivSearch, ImageView ivFilter, ImageView ivSort, ImageView ivRefresh, ImageView ivViewType, ImageView ivSettings) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivHome = ivHome;
        this.ivMenu = ivMenu;
        this.tvTitle = tvTitle;
        this.tvHeader = tvHeader;
        this.etSearch = etSearch;
        this.ivFinalSearch = ivFinalSearch;
        this.ivSearch = ivSearch;
        this.ivFilter = ivFilter;
        this.ivSort = ivSort;
        this.ivRefresh = ivRefresh;
        this.ivViewType = ivViewType;
        this.ivSettings = ivSettings;
    }

    /**
     * The casts check types only for views that exist. A child absent from the layout comes back
     * null and its field stays null, while a child of the wrong type, such as a TextView under
     * R.id.etSearch, throws ClassCastException. The argument order must match the constructor: two
     * ImageViews swapped here would still compile and bind the wrong icons.
     */
    public static AppBarBinding2 bind(View view) {
        return new AppBarBinding2((LinearLayout) view, (ImageView) view.findViewById(R.id.ivBack), (ImageView) view.findViewById(R.id.ivHome),
                (ImageView) view.findViewById(R.id.ivMenu), (TextView) view.findViewById(R.id.tvTitle), (TextView) view.findViewById(R.id.tvHeader),
                (EditText) view.findViewById(R.id.etSearch), (ImageView) view.findViewById(R.id.ivFinalSearch), (ImageView) view.findViewById(R.id.ivSearch),
                (ImageView) view.findViewById(R.id.ivFilter), (ImageView) view.findViewById(R.id.ivSort), (ImageView) view.findViewById(R.id.ivRefresh),
                (ImageView) view.findViewById(R.id.ivViewType), (ImageView) view.findViewById(R.id.ivSettings));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
