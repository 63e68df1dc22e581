/*
 * Serves two toolbar layouts with one class: a LinearLayout search toolbar bound by bind, and a
 * ConstraintLayout layout built by the second constructor. Shared fields are typed broadly as
 * ViewGroup or View, since each constructor stores different widgets in them, and variant records
 * which constructor ran. bind requires every one of its thirteen child ids and checks them in
 * order, keeping the current id in n so that a missing view is reported by name. getRoot casts
 * rootView back to the root type of its variant.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.mediarouter.app.MediaRouteButton;

import androidx.viewbinding.ViewBindings;
import com.peltevel.R;

import androidx.viewbinding.ViewBinding;

public final class ToolbarSearchBinding
implements ViewBinding {
    // Selects which of the two layouts this binding holds: 0 = constraint layout, 1 = search toolbar.
    public final int variant;
    public final ViewGroup rootView;
    /**
     * A LinearLayout in the toolbar variant and a ConstraintLayout in the other.
     */
    public final ViewGroup appBarOptionView;
    public final RelativeLayout appBarView;
    /**
     * An EditText in the toolbar variant and a MediaRouteButton in the other, so callers must cast
     * before use.
     */
    public final View searchEditText;
    public final ImageView backIcon;
    public final ImageView deleteAllIcon;
    public final ImageView gridViewIcon;
    public final ImageView listViewIcon;
    public final ImageView searchIcon;
    public final ImageView searchBackIcon;
    /**
     * An ImageView in the toolbar variant and a constraint Group in the other.
     */
    public final View searchCancelIcon;
    /**
     * An ImageView in the toolbar variant and a TextView in the other; searchAppBar likewise holds
     * a RelativeLayout or a TextView.
     */
    public final View sortIcon;
    public final View searchAppBar;
    public final TextView titleText;

    /**
     * Toolbar variant: the fourteen views arrive in the order bind finds them, with the root
     * first.
     */
    public ToolbarSearchBinding(LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, RelativeLayout relativeLayout2, TextView textView) {
        this.variant = 1;
        this.rootView = linearLayout;
        this.appBarOptionView = linearLayout2;
        this.appBarView = relativeLayout;
        this.searchEditText = editText;
        this.backIcon = imageView;
        this.deleteAllIcon = imageView2;
        this.gridViewIcon = imageView3;
        this.listViewIcon = imageView4;
        this.searchIcon = imageView5;
        this.searchBackIcon = imageView6;
        this.searchCancelIcon = imageView7;
        this.sortIcon = imageView8;
        this.searchAppBar = relativeLayout2;
        this.titleText = textView;
    }

    /**
     * Constraint variant: appBarView gets the RelativeLayout, and the three text views go to
     * titleText, sortIcon and searchAppBar in that order.
     */
    public ToolbarSearchBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, MediaRouteButton mediaRouteButton, RelativeLayout relativeLayout, Group group, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 0;
        this.rootView = constraintLayout;
        this.appBarOptionView = constraintLayout2;
        this.backIcon = imageView;
        this.deleteAllIcon = imageView2;
        this.gridViewIcon = imageView3;
        this.listViewIcon = imageView4;
        this.searchIcon = imageView5;
        this.searchBackIcon = imageView6;
        this.searchEditText = mediaRouteButton;
        this.appBarView = relativeLayout;
        this.searchCancelIcon = group;
        this.titleText = textView;
        this.sortIcon = textView2;
        this.searchAppBar = textView3;
    }

    public static ToolbarSearchBinding bind(View view) {
        // n starts as the first required id and is advanced before each later lookup.
        int n = R.id.appBarOptionView;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.appBarOptionView);
        if (linearLayout != null) {
            n = R.id.appbarview;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.appbarview);
            if (relativeLayout != null) {
                n = R.id.editTextSearch;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.editTextSearch);
                if (editText != null) {
                    n = R.id.ivBack;
                    ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                    if (backIcon != null) {
                        n = R.id.ivDeleteAll;
                        ImageView deleteAllIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDeleteAll);
                        if (deleteAllIcon != null) {
                            n = R.id.ivGridView;
                            ImageView gridViewIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivGridView);
                            if (gridViewIcon != null) {
                                n = R.id.ivListView;
                                ImageView listViewIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivListView);
                                if (listViewIcon != null) {
                                    n = R.id.ivSearch;
                                    ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSearch);
                                    if (searchIcon != null) {
                                        n = R.id.ivSearchBack;
                                        ImageView searchBackIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSearchBack);
                                        if (searchBackIcon != null) {
                                            n = R.id.ivSearchCancel;
                                            ImageView searchCancelIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSearchCancel);
                                            if (searchCancelIcon != null) {
                                                n = R.id.ivSort;
                                                ImageView sortIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSort);
                                                if (sortIcon != null) {
                                                    n = R.id.rlSearchAppbar;
                                                    RelativeLayout searchAppBar = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlSearchAppbar);
                                                    if (searchAppBar != null) {
                                                        n = R.id.tvTitle;
                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                        if (titleText != null) {
                                                            // The root is cast to LinearLayout only after all
                                                            // children are found; a different root type throws
                                                            // ClassCastException, so bind fits only the toolbar
                                                            // variant.
                                                            return new ToolbarSearchBinding((LinearLayout) view, linearLayout, relativeLayout, editText, backIcon, deleteAllIcon, gridViewIcon, listViewIcon, searchIcon, searchBackIcon, searchCancelIcon, sortIcon, searchAppBar, titleText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every id up to ivSearchCancel is found but ivSort is absent, n still
        // holds ivSort, and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public final View getRoot() {
        // Variant 0 falls through the empty case to the ConstraintLayout cast, and any other value
        // takes the default LinearLayout cast; each cast matches the root type that the
        // corresponding constructor stored.
        switch (this.variant) {
            default: {
                return (LinearLayout)this.rootView;
            }
            case 0: 
        }
        return (ConstraintLayout)this.rootView;
    }
}
