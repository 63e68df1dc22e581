/*
 * Handles clicks on the DNS login screen, choosing the action by an id fixed at construction. Id 0
 * sends a support email and ids 1 and 2 both open the DNS dialog. Any other id toggles the login
 * mode held in the fragment's dnsFetched flag and redraws the fields to match. The email needs a
 * context and the redraw needs the binding, and each is skipped when that is absent.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.binding.LogViewBindingBase;
import utils.AppUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.peltevel.R;

import java.util.ArrayList;

public final class MultiUserClickListener implements View.OnClickListener {
    public final int actionId;
    public final DnsFragment fragment;

    public MultiUserClickListener(DnsFragment dnsFragment, int i) {
        this.actionId = i;
        this.fragment = dnsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        DnsFragment dnsFragment = this.fragment;
        switch (i) {
            case 0:
                ArrayList dnsList = DnsFragment.dnsList;
                AppUtils.checkParamNotNull(dnsFragment, "this$0");
                Context r = dnsFragment.getContext();
                if (r != null) {
                    // Skipped when the fragment is detached, since there is no context to send
                    // from.
                    AppUtils.sendSupportEmail(r, true);
                }
                return;
            case 1:
                ArrayList dnsList2 = DnsFragment.dnsList;
                AppUtils.checkParamNotNull(dnsFragment, "this$0");
                dnsFragment.showDnsDialog();
                return;
            case 2:
                ArrayList dnsList3 = DnsFragment.dnsList;
                AppUtils.checkParamNotNull(dnsFragment, "this$0");
                dnsFragment.showDnsDialog();
                return;
            default:
                ArrayList dnsList4 = DnsFragment.dnsList;
                AppUtils.checkParamNotNull(dnsFragment, "this$0");
                // dnsFetched is flipped first, and every label below reads the new value. Example:
                // from false, one click sets it true, so the username hint becomes the activation
                // code, the toggle text offers username and password login, and the password field
                // and its row are hidden. A second click restores all of it.
                dnsFragment.dnsFetched = !dnsFragment.dnsFetched;
                LogViewBindingBase logViewBindingBase = dnsFragment.binding;
                if (logViewBindingBase != null) {
                    TextView textView = logViewBindingBase.tvLoginMode;
                    AppUtils.setVisibleIf(textView, true);
                    logViewBindingBase.etUsername.setHint(dnsFragment.getString(dnsFragment.dnsFetched ? R.string.activation_code : R.string.username));
                    TextInputLayout textInputLayout = logViewBindingBase.tilUsername;
                    // The layout may have no tilUsername, in which case only the EditText hint is
                    // set.
                    if (textInputLayout != null) {
                        textInputLayout.setHint(dnsFragment.getString(dnsFragment.dnsFetched ? R.string.activation_code : R.string.username));
                    }
                    textView.setText(dnsFragment.getString(dnsFragment.dnsFetched ? R.string.login_with_username_and_password : R.string.login_with_activation_code));
                    AppUtils.setGoneIf(logViewBindingBase.etPassword, dnsFragment.dnsFetched);
                    AppUtils.setGoneIf(logViewBindingBase.passwordRow, dnsFragment.dnsFetched);
                }
                return;
        }
    }
}
