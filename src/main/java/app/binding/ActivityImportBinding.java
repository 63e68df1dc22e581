/*
 * Holds the views of activity_import for the import screens. The constructor looks up each view by
 * id under the given root, and inflate builds that root from the layout first, so a caller either
 * inflates or passes a root it already has. Every field is fixed at construction. A view missing
 * from the layout is left null by findViewById, and a root that is not a LinearLayout fails the
 * cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peltevel.R;

/**
 * Views of activity_import, shared by the Xtream, M3U and EPG import screens: the step and status
 * texts, the M3U download view (progressView, fileText) and the EPG content view (updatingText,
 * messageText, loaderView).
 */
public final class ActivityImportBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout statusView;
    public final TextView hintView;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView statusText;
    public final LinearLayout downloadView;
    public final LinearLayout progressView;
    public final TextView fileText;
    public final LinearLayout contentView;
    public final TextView updatingText;
    public final TextView messageText;
    public final ProgressBar loaderView;

    /**
     * Casts root to LinearLayout before any lookup, so a root of another type throws
     * ClassCastException and no binding is built.
     */
    public ActivityImportBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.statusView = root.findViewById(R.id.statusView);
        this.hintView = root.findViewById(R.id.hintView);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.titleText = root.findViewById(R.id.titleText);
        this.statusText = root.findViewById(R.id.statusText);
        this.downloadView = root.findViewById(R.id.downloadView);
        this.progressView = root.findViewById(R.id.progressView);
        this.fileText = root.findViewById(R.id.fileText);
        this.contentView = root.findViewById(R.id.contentView);
        this.updatingText = root.findViewById(R.id.updatingText);
        this.messageText = root.findViewById(R.id.messageText);
        this.loaderView = root.findViewById(R.id.loaderView);
    }

    public static ActivityImportBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the root's layout params are not
        // resolved against a parent. The caller must add getRoot() to a window or container
        // itself.
        return new ActivityImportBinding(inflater.inflate(R.layout.activity_import, null, false));
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }
}
