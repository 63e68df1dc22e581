/*
 * Reacts to a choice in the DNS list dialog by updating the fragment's label and its currentDns,
 * so a later submitCredentials uses the chosen entry.
 */
package app.ui2;

import android.widget.TextView;

import app.ui.callbacks.ProfileListener;

import com.peltevel.devplayer.models.MultiDns;

import app.binding.LogViewBindingBase;

public final class DnsSelectListener implements ProfileListener {
    public final DnsFragment fragment;

    public DnsSelectListener(DnsFragment dnsFragment) {
        fragment = dnsFragment;
    }

    @Override
    public final void onDnsSelected(MultiDns dns) {
        DnsFragment dnsFragment = fragment;
        TextView textView = null;
        // The label is updated only while the fragment has a binding, but currentDns is set in
        // every case.
        LogViewBindingBase logViewBindingBase = dnsFragment.binding;
        if (logViewBindingBase != null) {
            textView = logViewBindingBase.dnsText;
        }
        if (textView != null) {
            textView.setText(dns.getDnsName());
        }
        dnsFragment.currentDns = dns.getDns();
    }
}
