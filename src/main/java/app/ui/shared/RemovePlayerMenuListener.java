/*
 * Handles the popup menu of an external player row. The popup closes on any item. Only the remove
 * item goes on, to a confirmation dialog whose callback is a RemovePlayerCallback holding the
 * stored package name and row position.
 */
package app.ui.shared;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.peltevel.R;
import com.peltevel.devplayer.activities.AddedExternalPlayerActivity;

import app.ui.RemovePlayerCallback;

/**
 * "Remove" of an external player row's popup: asks for confirmation, then RemovePlayerCallback
 * drops the player from the store and from the list.
 */
public final class RemovePlayerMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CastAdapter adapter;
    public final int position;
    public final String packageName;
    public final PopupMenu popupMenu;

    public RemovePlayerMenuListener(CastAdapter adapter, int position, String packageName, PopupMenu popupMenu) {
        this.adapter = adapter;
        this.position = position;
        this.packageName = packageName;
        this.popupMenu = popupMenu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Dismissed before the id check, so an item that is not handled here still closes the
        // popup.
        popupMenu.dismiss();
        if (item.getItemId() != R.id.removePlayer) {
            return false;
        }
        // The adapter's host must be an AddedExternalPlayerActivity. Any other host throws
        // ClassCastException here.
        AddedExternalPlayerActivity activity = (AddedExternalPlayerActivity) adapter.host;
        app.util.AppUtils.showConfirmationDialog(activity, "", activity.getString(R.string.remove_player_confirmation),
                new RemovePlayerCallback(activity, packageName, position), null, null, false);
        // True marks the click as consumed.
        return true;
    }
}
