package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;

import app.state.AppState;
import app.tasks.MessageTask;

import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.ImportM3uActivity;

/**
 * Two handlers share this class and the variant picks one. Variant 0 finishes an import. Any other
 * value treats the argument as a message string.
 */
public final class ImportM3uResultHandler extends kc.i_2 implements jc.l_2 {
    public final int variant;
    public final ImportM3uActivity activity;

    public ImportM3uResultHandler(ImportM3uActivity importM3uActivity, int i) {
        super(1);
        this.variant = i;
        this.activity = importM3uActivity;
    }

    @Override
    public final Object b(Object obj) {
        yb.h_2 unit = yb.h_2.a;
        int i = this.variant;
        ImportM3uActivity importM3uActivity = this.activity;
        switch (i) {
            case 0:
                // The Boolean is never read. The prefs are written and the dashboard is opened
                // whatever its value.
                Boolean success = (Boolean) obj;
                int i2 = ImportM3uActivity.INIT_MARKER;
                SharedPreferences.Editor editor = AppState.prefsEditor;
                // With no editor nothing is saved, but the toast and the switch to the dashboard
                // still happen.
                if (editor != null) {
                    editor.putString("login_type", "xtream code m3u");
                    editor.apply();
                }
                SharedPreferences.Editor editor2 = AppState.prefsEditor;
                if (editor2 != null) {
                    editor2.putBoolean("userLogin", true);
                    editor2.apply();
                }
                importM3uActivity.runOnUiThread(new k1.l_2("Movies, Series and Live updated successfully", importM3uActivity, 3000, 5));
                importM3uActivity.startActivity(new Intent(importM3uActivity, DashboardActivity.class));
                // Finishing after the start takes this screen off the back stack, so Back does not
                // return to the import.
                importM3uActivity.finish();
                return unit;
            default:
                String str = (String) obj;
                // Only non-empty messages are shown
                if (str != null && str.length() != 0) {
                    importM3uActivity.runOnUiThread(new MessageTask(importM3uActivity, str, 4));
                }
                return unit;
        }
    }
}
