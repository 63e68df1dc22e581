package app.ui.callbacks;

import com.peltevel.devplayer.models.MultiDns;

/**
 * Told which DNS entry the user picked from the DNS list (onItemSelected is the name the list's
 * click handler calls it by).
 */
public interface ProfileListener {
    void onDnsSelected(MultiDns dns);

    default void onItemSelected(MultiDns dns) {
        onDnsSelected(dns);
    }
}
