/*
 * Wraps a layout's root view group for view binding and records in variant which layout class the
 * root really is, so getRoot can cast it back to that class.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutBinding implements ViewBinding {
    // 0: the root is a ConstraintLayout; any other value: a LinearLayout
    public final int variant;
    public final ViewGroup rootLayout;
    public final ViewGroup mainLayout;

    public LayoutBinding(ViewGroup rootLayout, ViewGroup mainLayout, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.mainLayout = mainLayout;
    }

    /**
     * Always builds variant 1 with the same LinearLayout as both root and main layout. A view that
     * is not a LinearLayout fails here with ClassCastException.
     */
    public static LayoutBinding bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        return new LayoutBinding(linearLayout, linearLayout, 1);
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                // With variant 0 the stored root must really be a ConstraintLayout, or this cast
                // throws ClassCastException.
                return (ConstraintLayout) this.rootLayout;
            default:
                return (LinearLayout) this.rootLayout;
        }
    }
}
