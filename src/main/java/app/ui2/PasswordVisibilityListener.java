/*
 * Toggles on each click whether the DNS screen's password field shows its text. The shown state
 * lives in the fragment's passwordVisible flag, so it is shared with any other code reading that
 * flag. The binding is captured at construction and must be the one for the current view.
 */
package app.ui2;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.binding.LogViewBindingBase;
import utils.AppUtils;

import com.peltevel.R;

import java.util.ArrayList;

public final class PasswordVisibilityListener implements View.OnClickListener {
    public final DnsFragment fragment;
    public final LogViewBindingBase binding;

    public PasswordVisibilityListener(DnsFragment dnsFragment, LogViewBindingBase logViewBindingBase) {
        this.fragment = dnsFragment;
        this.binding = logViewBindingBase;
    }

    @Override
    public final void onClick(View view) {
        ArrayList dnsList = DnsFragment.dnsList;
        DnsFragment dnsFragment = this.fragment;
        AppUtils.checkParamNotNull(dnsFragment, "this$0");
        LogViewBindingBase logViewBindingBase = this.binding;
        AppUtils.checkParamNotNull(logViewBindingBase, "$this_apply");
        // Flips the flag and acts on the new value: true shows the text with the open-eye icon,
        // and false masks it with the crossed-eye icon.
        boolean visible = dnsFragment.passwordVisible ^= true;
        ImageView imageView = logViewBindingBase.ivShowPassword;
        TextView textView = logViewBindingBase.etPassword;
        if (visible) {
            textView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // The icon needs a context and is left unchanged when detached, but the text transform
            // is applied either way.
            Context r = dnsFragment.getContext();
            if (r != null) {
                imageView.setImageDrawable(ContextCompat.getDrawable(r, R.drawable.ic_eye));
            }
        } else {
            Context r2 = dnsFragment.getContext();
            if (r2 != null) {
                imageView.setImageDrawable(ContextCompat.getDrawable(r2, R.drawable.ic_eye_hide));
            }
            textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
