package widgets;

import android.app.Dialog;

import app.ui.callbacks.ProfileListener;

import com.peltevel.devplayer.models.MultiDns;

/**
 * Click target of the DNS list dialog (nds_dialog): the picked entry goes to the listener and the
 * dialog closes.
 */
public final class DnsItemClickHandler implements ProfileListener {
    public final ProfileListener listener;
    public final Dialog dialog;

    public DnsItemClickHandler(ProfileListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onDnsSelected(MultiDns dns) {
        listener.onDnsSelected(dns);
        dialog.dismiss();
    }
}
