/*
 * Wraps the login form's top bar so callers get its back icon and title without their own lookups.
 * bind takes the include's root, and getRoot returns it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peltevel.R;

/**
 * The top bar of the login form (an include of include_app_bar): its back button and title.
 */
public final class LogHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView titleText;

    public LogHeaderBinding(LinearLayout rootView, ImageView backButton, TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    /**
     * view must be the include's LinearLayout root or the cast throws ClassCastException, and a
     * null view fails at findViewById. A missing ivBack or tvTitle only leaves that field null.
     */
    public static LogHeaderBinding bind(View view) {
        return new LogHeaderBinding((LinearLayout) view, (ImageView) view.findViewById(R.id.ivBack), (TextView) view.findViewById(R.id.tvTitle));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
