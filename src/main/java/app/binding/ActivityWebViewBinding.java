package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_web_view: the page and the progress row shown until it has loaded.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final WebView webView;
    public final LinearLayout progressLayout;

    public ActivityWebViewBinding(LinearLayout rootView, WebView webView, LinearLayout progressLayout) {
        this.rootView = rootView;
        this.webView = webView;
        this.progressLayout = progressLayout;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }
}
