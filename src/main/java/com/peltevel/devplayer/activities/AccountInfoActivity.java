/*
 * Fetches and shows the panel account. setupData starts loadInfo at once, while setupViews first
 * shows whatever the preferences already hold, so the screen is filled before the network answers.
 * loadInfo builds the request from the stored url, username and password and parses user_info on a
 * new thread. It writes selected fields through the shared editor, then on the UI thread closes
 * the progress dialog and either runs AccountInfoCallback mode 1 or shows an error toast.
 * refreshInfo only reads preferences, and formatDate turns created_at seconds into a readable
 * date.
 */
package com.peltevel.devplayer.activities;

import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.peltevel.R;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.binding.ActivityAccountInfoBinding;
import app.net.SpeedTestThread;
import app.state.AppState;
import app.ui.AccountInfoBindingInflater;
import app.ui.AccountInfoCallback;
import app.ui.BaseBindingActivity;
import utils.AppUtils;

/**
 * Account of the logged-in panel user: asks the panel (player_api.php) for its user_info, keeps
 * the answer in the preferences and shows username, status, connections, dates and trial flag.
 */
public final class AccountInfoActivity extends BaseBindingActivity {

    public AccountInfoActivity() {
        super(AccountInfoBindingInflater.instance);
    }

    @Override
    public final void setupData() {
        loadInfo();
    }

    @Override
    public final void setupViews() {
        ActivityAccountInfoBinding binding = (ActivityAccountInfoBinding) getBinding();
        binding.includeAppBar.title.setText(getString(R.string.account_info));
        hideLayouts(binding.rlAds, binding.rlAds2);
        ((Button) binding.includedButton.btnPositive).setText(getString(R.string.refresh));
        ((Button) binding.includedButton.btnNegative).setVisibility(View.GONE);
        refreshInfo();
    }

    @Override
    public final void setupListeners() {
        ActivityAccountInfoBinding binding = (ActivityAccountInfoBinding) getBinding();
        binding.includeAppBar.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        ((Button) binding.includedButton.btnPositive).setOnClickListener(v -> loadInfo());
    }

    /** Reads user_info from the panel on a worker thread, with the progress dialog up meanwhile. */
    public final void loadInfo() {
        // The same AccountInfoCallback mode 0 instance is called with TRUE to show the progress
        // and later with FALSE to close it.
        AccountInfoCallback progress = new AccountInfoCallback(this, 0);
        progress.invoke(Boolean.TRUE);
        String url = AppState.getPrefString("url", "");
        // Uri.encode percent-escapes characters such as & or space in the credentials, so a
        // password like "a&b" cannot split the query.
        String query = "player_api.php?username=" + Uri.encode(AppState.getPrefString("username", ""))
                + "&password=" + Uri.encode(AppState.getPrefString("password", ""));
        new Thread(() -> {
            boolean loaded = false;
            try {
                // Any failure throws and leaves loaded false: no network, a body that is not JSON,
                // or no user_info object.
                JSONObject info = new JSONObject(SpeedTestThread.read(url + query)).getJSONObject("user_info");
                SharedPreferences.Editor editor = AppState.prefsEditor;
                // The editor is the static set in the Application's onCreate. When it is absent,
                // the answer is parsed but not stored, yet still counts as loaded.
                if (editor != null) {
                    editor.putString("account_status", info.optString("status"));
                    editor.putString("active_cons", info.optString("active_cons"));
                    editor.putString("max_connections", info.optString("max_connections"));
                    editor.putString("created_at", info.optString("created_at"));
                    // A JSON null exp_date is stored as an empty string, because optString alone
                    // would return the text "null".
                    editor.putString("expdate", info.isNull("exp_date") ? "" : info.optString("exp_date"));
                    editor.putString("is_trial", info.optString("is_trial"));
                    // apply writes to disk in the background, but the in-memory preferences change
                    // at once, so later reads on the UI thread already see the new values.
                    editor.apply();
                }
                loaded = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Copied into an effectively final local because the lambda below cannot capture the
            // reassigned loaded.
            boolean ok = loaded;
            runOnUiThread(() -> {
                progress.invoke(Boolean.FALSE);
                if (ok) {
                    new AccountInfoCallback(this, 1).invoke(Boolean.TRUE);
                } else {
                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                }
            });
        }).start();
    }

    /** Shows the stored account values. */
    public final void refreshInfo() {
        ActivityAccountInfoBinding binding = (ActivityAccountInfoBinding) getBinding();
        binding.tvUsername.setText(AppState.getPrefString("username", ""));
        binding.tvAccountStatus.setText(AppState.getPrefString("account_status", ""));
        binding.tvActiveConnection.setText(AppState.getPrefString("active_cons", ""));
        binding.tvMaxConnection.setText(AppState.getPrefString("max_connections", ""));
        binding.tvCreatedAt.setText(formatDate(AppState.getPrefString("created_at", "")));
        binding.tvExpriy.setText(AppUtils.getExpiryDateText(this));
        // Only the exact text "1" counts as a trial; "0", an empty value or anything else shows
        // no.
        binding.tvIsTrail.setText(getString("1".equals(AppState.getPrefString("is_trial", "")) ? R.string.yes : R.string.no));
    }

    /** Epoch seconds as a date; other text is shown as it is. */
    public static String formatDate(String seconds) {
        try {
            // Seconds are scaled to the milliseconds Date expects: "1700000000" becomes
            // 1700000000000 and is formatted as month name, day and year in the device locale.
            return new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(new Date(Long.parseLong(seconds) * 1000L));
        } catch (NumberFormatException e) {
            // Empty or non-numeric text, such as "" or "unlimited", makes parseLong throw and is
            // returned unchanged.
            return seconds;
        }
    }
}
