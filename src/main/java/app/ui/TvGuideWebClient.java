/*
 * Drives the web view that shows the TV guide. It hides the activity's progress layout when any
 * page finishes loading and decides how link navigation is handled. When the activity's URL equals
 * the fixed guide-widget address, every navigation request is cancelled. Otherwise a non-empty
 * target URL is loaded into the same WebView by hand.
 */
package app.ui;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.ActivityWebViewBinding;
import utils.AppUtils;

import com.peltevel.devplayer.activities.WebViewActivity;

public final class TvGuideWebClient extends WebViewClient {
    public final WebViewActivity activity;

    public TvGuideWebClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        // Passes straight through to the default WebViewClient behavior.
        super.doUpdateVisitedHistory(webView, str, z);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        ActivityWebViewBinding binding = this.activity.binding;
        if (binding == null) {
            AppUtils.throwUninitializedProperty("binding");
            throw null;
        }
        // The progress layout is hidden after every finished page, not just the first one.
        AppUtils.setGoneIf(binding.progressLayout, true);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Compares the activity's URL with the fixed widget address; equalsSafe is used because
        // tvGuideUrl is a field of the activity and may not be set.
        boolean equalsSafe = AppUtils.equalsSafe(this.activity.tvGuideUrl, "https://www.tvsportguide.com/widget/WIDGET_ID/?heading=Events&border_color=black&autoscroll=0v");
        boolean z = false;
        boolean z2 = true;
        // The guide widget itself blocks all navigation
        if (equalsSafe) {
            return true;
        }
        String str = null;
        // A null request gives a null URL, which is then treated like an empty one.
        Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        if (url != null) {
            str = url.toString();
        }
        if (!(str == null || str.length() == 0)) {
            z2 = false;
        }
        // A null or empty URL returns false, so the WebView handles the request itself.
        if (z2) {
            return false;
        }
        if (webView != null) {
            // A non-empty URL is loaded into the same WebView, and false is returned.
            webView.loadUrl(str);
        }
        return z;
    }
}
