package app.callbacks;

import com.peltevel.devplayer.models.MultiUserDBModel;

/**
 * The screen that owns a profile list (MultiUserActivity): a tapped profile is handed to it to log
 * in with; the row's edit / delete choices act on it through ChoiceCallback.
 */
public interface ActivityHost {
    void onProfileSelected(MultiUserDBModel profile);
}
