package app.recording;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;

import com.peltevel.R;
import com.peltevel.devplayer.activities.ImportEPGActivity;

import app.state.AppState;
import app.ui.feedback.SnackbarHelper;

/**
 * Save button of the EPG address dialog (M3U logins): an empty field is marked required, an
 * invalid address is refused; a valid one is stored as "epg_url", the dialog closes and the guide
 * is imported from it.
 */
public final class EpgSaveListener implements View.OnClickListener {
    public final EditText urlInput;
    public final Dialog dialog;
    public final Context context;

    public EpgSaveListener(EditText urlInput, Dialog dialog, Context context) {
        this.urlInput = urlInput;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        String url = urlInput.getText().toString().trim();
        if (url.isEmpty()) {
            urlInput.setError(context.getString(R.string.required));
        } else if (!URLUtil.isValidUrl(url)) {
            SnackbarHelper.create(3000, 3, context, context.getString(R.string.url_not_valid)).show();
        } else {
            SharedPreferences.Editor editor = AppState.prefsEditor;
            if (editor != null) {
                editor.putString("epg_url", url).apply();
            }
            dialog.dismiss();
            context.startActivity(new Intent(context, ImportEPGActivity.class));
        }
    }
}
