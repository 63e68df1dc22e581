/*
 * A Function1 callback for the M3U import activity whose behaviour depends on variant. Variant 0
 * receives the import outcome as a Boolean and sends the user on to the next screen. Any other
 * variant receives a message string and shows it. Both act on the activity held at construction
 * and return Unit.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;

import app.state.AppState;
import app.tasks.MessageTask;
import app.ui.feedback.SnackbarHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.ImportM3uActivity;
import com.peltevel.devplayer.activities.MultiUserActivity;

public final class ImportM3uResultHandler extends Lambda implements Function1 {
    public final int variant;
    public final ImportM3uActivity activity;

    public ImportM3uResultHandler(ImportM3uActivity importM3uActivity, int i) {
        super(1);
        this.variant = i;
        this.activity = importM3uActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        ImportM3uActivity importM3uActivity = this.activity;
        switch (i) {
            case 0:
                // FALSE (the download, parse or store failed; the failure was already shown) writes
                // nothing and goes back to the profiles; TRUE records the M3U login and its import date and opens the dashboard.
                Boolean success = (Boolean) obj;
                // Boolean.TRUE.equals treats null as a failure, so only an explicit TRUE goes on
                // to save the login.
                if (!Boolean.TRUE.equals(success)) {
                    importM3uActivity.startActivity(new Intent(importM3uActivity, MultiUserActivity.class));
                    importM3uActivity.finish();
                    return unit;
                }
                int i2 = ImportM3uActivity.INIT_MARKER;
                // prefsEditor is a shared static that may be null; in that case nothing is
                // written, but navigation still goes ahead.
                SharedPreferences.Editor editor = AppState.prefsEditor;
                if (editor != null) {
                    editor.putString("login_type", "xtream code m3u");
                    editor.apply();
                }
                SharedPreferences.Editor editor2 = AppState.prefsEditor;
                if (editor2 != null) {
                    editor2.putBoolean("userLogin", true);
                    // The login flag and the import date are written in one apply, so they land
                    // together.
                    editor2.putString("date", CachedLiveCategories.getCurrentDate());
                    editor2.apply();
                }
                // runOnUiThread shows the snackbar at once when already on the UI thread and
                // queues it otherwise, so this callback can arrive from any thread.
                importM3uActivity.runOnUiThread(() -> SnackbarHelper.create(3000, 1, importM3uActivity, "Movies, Series and Live updated successfully").show());
                importM3uActivity.startActivity(new Intent(importM3uActivity, DashboardActivity.class));
                importM3uActivity.finish();
                return unit;
            default:
                String str = (String) obj;
                // Only non-empty messages are shown
                if (str != null && str.length() != 0) {
                    // The trailing 4 is MessageTask's selector, and the task runs on the UI
                    // thread.
                    importM3uActivity.runOnUiThread(new MessageTask(importM3uActivity, str, 4));
                }
                return unit;
        }
    }
}
