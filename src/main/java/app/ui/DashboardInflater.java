/*
 * Turns a LayoutInflater into a DashboardBinding. activity_dashboard is inflated without a parent,
 * and each required child is fetched through require, which throws at once when a view is absent.
 * The toolbar, the bottom-bar content, the optional drawer and the drawer container are then
 * passed to DashboardBinding. INSTANCE is the shared function object for callers that expect a
 * Function1 from inflater to binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBindings;

import com.peltevel.R;

import app.binding.DashboardBinding;
import app.binding.DashboardContentBinding;
import app.binding.ToolbarSearchBinding;

/**
 * Inflates activity_dashboard and binds it. The toolbar include is bound as the constraint
 * variant of ToolbarSearchBinding, its six icons in id order (back, drawer menu, view type,
 * search, sort, VPN).
 */
public final class DashboardInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Holds no state of its own, so one instance serves every dashboard.
     */
    public static final DashboardInflater INSTANCE = new DashboardInflater();

    public DashboardInflater() {
        // These arguments only describe the referenced function: one parameter, DashboardBinding's
        // inflate and its JVM signature. The inflation itself happens in invoke below.
        super(1, DashboardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityDashboardBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // With a null parent and no attaching, the root view becomes the returned binding's own
        // view.
        View root = ((LayoutInflater) p0).inflate(R.layout.activity_dashboard, null, false);
        // The toolbar's views are looked up under the include, not under root, so only ids inside
        // the app bar count.
        View appBar = require(root, R.id.includeAppBar);
        ToolbarSearchBinding toolbar = new ToolbarSearchBinding((ConstraintLayout) appBar,
                (ConstraintLayout) require(appBar, R.id.appBarOptionView),
                (ImageView) require(appBar, R.id.ivBack), (ImageView) require(appBar, R.id.ivMenu),
                (ImageView) require(appBar, R.id.ivOption), (ImageView) require(appBar, R.id.ivSearch),
                (ImageView) require(appBar, R.id.ivSort), (ImageView) require(appBar, R.id.ivVpn),
                (MediaRouteButton) require(appBar, R.id.media_route_button),
                (RelativeLayout) require(appBar, R.id.appbarview), (Group) require(appBar, R.id.titleGroup),
                (TextView) require(appBar, R.id.tvTitle), (TextView) require(appBar, R.id.tvHeader),
                (TextView) require(appBar, R.id.tvAppTitle));
        // The bottom bar include is handed to its own binding's bind.
        DashboardContentBinding content = DashboardContentBinding.bind(require(root, R.id.includeBottomBar));
        // The result is thrown away; this call only makes a layout without container fail here
        // rather than later.
        require(root, R.id.container);
        // The drawer and its container are optional.
        DrawerLayout drawerLayout = root instanceof DrawerLayout ? (DrawerLayout) root : null;
        // Unlike require, findChildViewById just returns null here when the layout has no
        // llDrawer.
        LinearLayout drawerContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llDrawer);
        return new DashboardBinding(root, toolbar, content, drawerLayout, drawerContainer);
    }

    /** The view with this id under parent; a missing one is reported by its resource name. */
    public static View require(View parent, int id) {
        // Searches the children of parent for the id.
        View view = ViewBindings.findChildViewById(parent, id);
        if (view == null) {
            // The message carries the resource name, for example "...:id/ivSort", rather than the
            // raw number.
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return view;
    }
}
