/*
 * A web chrome client for WebViewActivity that consumes page console messages and hides the
 * activity's progress layout once a page reports full progress.
 */
package app.ui;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.binding.ActivityWebViewBinding;
import utils.AppUtils;
import com.peltevel.devplayer.activities.WebViewActivity;

public final class WebViewChromeClient extends WebChromeClient {
	public final WebViewActivity activity;

	public WebViewChromeClient(WebViewActivity webViewActivity) {
			this.activity = webViewActivity;
	}

	@Override // android.webkit.WebChromeClient
	public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		// Returning true marks every console message as handled.
		return true;
	}

	@Override // android.webkit.WebChromeClient
	public final void onProgressChanged(WebView webView, int i) {
		super.onProgressChanged(webView, i);
		// Only full progress hides the progress row; intermediate values leave it as it is.
		if (i == 100) {
			ActivityWebViewBinding noDataBinding = this.activity.binding;
			if (noDataBinding == null) {
				// This is reached when a load completes before the activity's binding has been
				// assigned.
				AppUtils.throwUninitializedProperty("binding");
				throw null;
			}
			AppUtils.setGoneIf(noDataBinding.progressLayout, true);
		}
	}
}
