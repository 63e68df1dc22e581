/*
 * Kotlin lambda used as a callback for MultiUserActivity, with kind fixed at construction choosing
 * its role. Kind 0 receives the user list, stores it on the activity, attaches a new CastAdapter
 * and switches between the list and the empty view. Every other kind expects a Boolean and passes
 * it to onLoginResult, which branches on kind again. There, 1 shows or dismisses the progress
 * dialog, 2 dismisses it, records the login and moves to ImportActivity, and any other value moves
 * to ImportM3uActivity.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.ui.shared.CastAdapter;
import app.binding.MultiUserBinding;
import kotlin.jvm.internal.Lambda;
import app.dialogs.ProgressDialogHelper;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.state.AppState;
import utils.AppUtils;
import com.peltevel.R;
import com.peltevel.devplayer.activities.ImportActivity;
import com.peltevel.devplayer.activities.ImportM3uActivity;
import com.peltevel.devplayer.activities.MultiUserActivity;

import java.util.ArrayList;

public final class MultiUserCallback extends Lambda implements Function1 {
    public final int kind;
    public final MultiUserActivity activity;

    public MultiUserCallback(MultiUserActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ArrayList p1 = (ArrayList) object;
                AppUtils.requireNotNullParam(p1, "it");
                MultiUserActivity thisAware = this.activity;
                // The list and adapter are stored on the activity before the binding is touched,
                // so the emptiness check below reads the list just received.
                thisAware.users = p1;
                thisAware.adapter = new CastAdapter(thisAware, thisAware, p1);
                ((MultiUserBinding) thisAware.getBinding()).recyclerView.setAdapter(thisAware.adapter);
                boolean userExist = !thisAware.users.isEmpty();
                MultiUserBinding multiUserBinding = (MultiUserBinding) thisAware.getBinding();
                View emptyView = multiUserBinding.emptyView;
                View recyclerView = multiUserBinding.recyclerView;
                if (userExist) {
                    emptyView.setVisibility(8);
                    recyclerView.setVisibility(0);
                } else {
                    emptyView.setVisibility(0);
                    View addUserView = multiUserBinding.addUserView;
                    addUserView.requestFocus();
                    addUserView.requestFocusFromTouch();
                    addUserView.setNextFocusUpId(R.id.ivAdd);
                    recyclerView.setVisibility(8);
                }
                return unit;
            }
            // Cases 1, 2 and the default all hand the value to onLoginResult, which does the
            // per-kind work. The cast means the argument must be a Boolean or null.
            case 1: {
                onLoginResult((Boolean) object);
                return unit;
            }
            case 2: {
                onLoginResult((Boolean) object);
                return unit;
            }
            default: {
                onLoginResult((Boolean) object);
                return unit;
            }
        }
    }

    public final void onLoginResult(Boolean isProgressbarShow) {
        int i = this.kind;
        MultiUserActivity multiUserActivity = this.activity;
        switch (i) {
            case 1:
                Boolean p1 = isProgressbarShow;
                AppUtils.requireNotNullParam(p1, "isProgressbarShow");
                if (p1.booleanValue()) {
                    ProgressDialogHelper.show(multiUserActivity);
                } else {
                    ProgressDialogHelper.dismiss();
                }
                return;
            case 2:
                ProgressDialogHelper.dismiss();
                // The login flag is written only when the shared editor exists, but the switch to
                // ImportActivity below happens either way.
                SharedPreferences.Editor editorPrefs = AppState.prefsEditor;
                if (editorPrefs != null) {
                    editorPrefs.putBoolean("userLogin", true);
                    editorPrefs.apply();
                }
                Intent intent = new Intent(multiUserActivity, ImportActivity.class);
                intent.setFlags(268468224);
                multiUserActivity.startActivity(intent);
                // Calling finish after startActivity removes this screen once the import screen
                // has been launched.
                multiUserActivity.finish();
                return;
            default:
                // Here the Boolean is ignored, and the call alone triggers the move to
                // ImportM3uActivity.
                Intent intent2 = new Intent(multiUserActivity, ImportM3uActivity.class);
                intent2.setFlags(268468224);
                multiUserActivity.startActivity(intent2);
                multiUserActivity.finish();
                return;
        }
    }
}
