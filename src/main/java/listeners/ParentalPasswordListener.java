package listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.peltevel.R;

import app.database.ParentalDatabase;
import app.ui.callbacks.ClickCallback;

/**
 * OK of the parental password dialog. With no password set yet (setup mode) the two entries must
 * match and become the password; otherwise the entry must equal the configured password. On
 * success the dialog closes and the callback is confirmed; a wrong entry is marked on its field.
 */
public final class ParentalPasswordListener implements View.OnClickListener {
    public final EditText passwordField;
    public final boolean setupMode;
    public final EditText confirmField;
    public final Context context;
    public final ParentalDatabase parentalDatabase;
    public final ClickCallback callback;
    public final Dialog dialog;
    public final String configuredPassword;

    public ParentalPasswordListener(EditText passwordField, boolean setupMode, EditText confirmField, Context context, ParentalDatabase parentalDatabase,
                                    ClickCallback callback, Dialog dialog, String configuredPassword) {
        this.passwordField = passwordField;
        this.setupMode = setupMode;
        this.confirmField = confirmField;
        this.context = context;
        this.parentalDatabase = parentalDatabase;
        this.callback = callback;
        this.dialog = dialog;
        this.configuredPassword = configuredPassword;
    }

    @Override
    public void onClick(View view) {
        String password = passwordField.getText().toString().trim();
        if (password.isEmpty()) {
            passwordField.setError(context.getString(R.string.required));
            return;
        }
        if (setupMode) {
            String confirm = confirmField == null ? "" : confirmField.getText().toString().trim();
            if (!password.equals(confirm)) {
                if (confirmField != null) {
                    confirmField.setError(context.getString(R.string.password_mismatch));
                }
                return;
            }
            parentalDatabase.setPassword(password);
        } else if (!password.equals(configuredPassword)) {
            passwordField.setError(context.getString(R.string.wrong_password));
            return;
        }
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
