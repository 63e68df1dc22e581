/*
 * Updates ImportEPGActivity when the EPG import reports back. The finish path records the current
 * date under epgLoadDate and moves to the dashboard. The other path switches the screen into a
 * saving state with a composed status message. As a Kotlin Function1, the callback returns Unit to
 * its caller.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.peltevel.R;
import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.ImportEPGActivity;

import app.binding.ActivityImportBinding;
import app.playback.dispatch.MessageHelper;
import app.state.AppState;
import app.ui.feedback.SnackbarHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs one action after the EPG import, chosen by type. Type 0 reads the Boolean result: FALSE (failed) stores no load date.
 */
public final class ImportEpgCallback extends Lambda implements Function1 {
    // 0: EPG import finished, otherwise: EPG is being saved
    public final int type;
    public final ImportEPGActivity this$0;

    public ImportEpgCallback(ImportEPGActivity importEPGActivity, int i) {
        super(1);
        this.type = i;
        this.this$0 = importEPGActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean bool) {
        int type = this.type;
        ImportEPGActivity importEPGActivity = this.this$0;
        switch (type) {
            case 0: {
                importEPGActivity.getClass();
                // Only Boolean.TRUE passes, so a null result is treated like FALSE and takes the
                // snackbar-and-finish path.
                if (!Boolean.TRUE.equals(bool)) {
                    // A failed download or save is reported as such; the screen closes back to the dashboard.
                    SnackbarHelper.create(3000, 3, importEPGActivity, importEPGActivity.getString(R.string.something_went_wrong)).show();
                    importEPGActivity.finish();
                    return;
                }
                String strF = CachedLiveCategories.getCurrentDate();
                SharedPreferences.Editor editor = AppState.prefsEditor;
                // If AppState.prefsEditor has not been set, the date is skipped without error, but
                // the dashboard still opens.
                if (editor != null) {
                    editor.putString("epgLoadDate", strF);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.apply();
                }
                importEPGActivity.startActivity(new Intent(importEPGActivity, (Class<?>) DashboardActivity.class));
                // Finishing after starting the dashboard removes the import screen, so going back
                // does not return to it.
                importEPGActivity.finish();
                return;
            }
            default: {
                int requestCode = ImportEPGActivity.REQUEST_CODE;
                View loaderView = ((ActivityImportBinding) importEPGActivity.getBinding()).loaderView;
                if (loaderView != null) {
                    // 8 is View.GONE, so the loader takes no layout space while the saving text
                    // shows.
                    loaderView.setVisibility(8);
                }
                ((ActivityImportBinding) importEPGActivity.getBinding()).titleText.setText(importEPGActivity.getString(R.string.saving));
                String string1 = importEPGActivity.getString(R.string.now);
                String string2 = importEPGActivity.getString(R.string.epg);
                String string3 = importEPGActivity.getString(R.string.saving);
                String string4 = importEPGActivity.getString(R.string.please_wait);
                // The first three strings are joined with single spaces. The line break and the
                // please-wait string are then handed with the builder to MessageHelper.append.
                String message = MessageHelper.append(new StringBuilder().append(string1).append(" ").append(string2).append(" ")
                        .append(string3), " \n", string4);
                ((ActivityImportBinding) importEPGActivity.getBinding()).statusText.setText(message);
                return;
            }
        }
    }
}
