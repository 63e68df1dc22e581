package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_dashboard: the toolbar (ToolbarSearchBinding, constraint variant), the tab
 * bar, the fragment container and the settings drawer. A layout without a drawer leaves
 * drawerLayout and drawerContainer null.
 */
public final class DashboardBinding implements ViewBinding {
    public final View rootView;
    public final ToolbarSearchBinding toolbar;
    public final DashboardContentBinding content;
    public final DrawerLayout drawerLayout;
    public final LinearLayout drawerContainer;

    public DashboardBinding(View rootView, ToolbarSearchBinding toolbar, DashboardContentBinding content, DrawerLayout drawerLayout, LinearLayout drawerContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.content = content;
        this.drawerLayout = drawerLayout;
        this.drawerContainer = drawerContainer;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
