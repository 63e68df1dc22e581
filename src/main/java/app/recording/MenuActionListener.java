/*
 * Popup-menu click listener that turns the edit and delete items into choice indexes for a
 * ChoiceCallback. Edit reports 0, delete reports 1, and any other item reports nothing.
 */
package app.recording;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.peltevel.R;

import app.ui.shared.ChoiceCallback;
import app.callbacks.ActionTarget;

public final class MenuActionListener implements PopupMenu.OnMenuItemClickListener {
    public final ActionTarget callback;

    public MenuActionListener(ChoiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        ActionTarget callback = this.callback;
        // The field is typed ActionTarget but is only set from a ChoiceCallback, so the casts
        // below hold. A null callback ignores the click.
        if (itemId != R.id.delete) {
            if (itemId == R.id.edit && callback != null) {
                ((ChoiceCallback) callback).onChoiceSelected(0);
            }
        } else if (callback != null) {
            ((ChoiceCallback) callback).onChoiceSelected(1);
        }
        // The click is reported as handled whichever item it was.
        return true;
    }
}
