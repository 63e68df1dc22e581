/*
 * Loads a guide page into a WebView with JavaScript and DOM storage turned on. Back presses walk
 * back through the page's history before they close the screen.
 */
package com.peltevel.devplayer.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.peltevel.R;

import app.binding.ActivityWebViewBinding;
import app.ui.TvGuideWebClient;
import app.ui.WebViewChromeClient;

/**
 * Sports guide: shows the guide widget page (or the "url" extra) in a WebView with a progress row
 * that the two clients hide once the page has loaded.
 */
public final class WebViewActivity extends AppCompatActivity {
    public static final String SPORTS_GUIDE_URL = "https://www.tvsportguide.com/widget/WIDGET_ID/?heading=Events&border_color=black&autoscroll=0v";
    public ActivityWebViewBinding binding;
    public String tvGuideUrl;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the binding by hand from the inflated layout, so the layout's root must be a
        // LinearLayout or the cast fails.
        View root = getLayoutInflater().inflate(R.layout.activity_web_view, null, false);
        binding = new ActivityWebViewBinding((LinearLayout) root, root.findViewById(R.id.webView), root.findViewById(R.id.progressLayout));
        setContentView(binding.getRoot());
        String url = getIntent().getStringExtra("url");
        // A missing or empty "url" extra falls back to the built-in guide address.
        tvGuideUrl = url == null || url.isEmpty() ? SPORTS_GUIDE_URL : url;
        WebSettings settings = binding.webView.getSettings();
        // Both settings are applied before loadUrl, so the first page load already runs its
        // scripts and storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new TvGuideWebClient(this));
        binding.webView.setWebChromeClient(new WebViewChromeClient(this));
        binding.webView.loadUrl(tvGuideUrl);
    }

    @Override
    public final void onBackPressed() {
        // Goes back one page while the WebView has history and passes the press on to the activity
        // only when it has none.
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
