/*
 * Routes one-argument callbacks from the DNS login screen to DnsFragment, choosing the action by
 * an id fixed at construction. invoke casts its argument according to that id: ids 0 to 2 take a
 * View and go to handleClick, id 3 takes an Integer field index, and every other id takes a
 * Boolean and goes to handleFlag. Each branch returns Unit. The two helpers switch on the same id
 * again, so an instance always stays on one action. All work is done on the held fragment, whose
 * binding and activity may already be gone when a callback arrives.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.LogViewBindingBase;
import app.dialogs.ProgressDialogHelper;
import utils.AppUtils;

import com.peltevel.devplayer.activities.ImportActivity;
import com.peltevel.devplayer.activities.MultiUserActivity;
import com.peltevel.devplayer.vpn.activties.VPNConnectActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MultiUserActionHandler extends Lambda implements Function1 {
    /**
     * Selects the action. Ids above 5 and negative ids all fall to the default branches, which end
     * in showFirstDns.
     */
    public final int actionId;
    public final DnsFragment fragment;

    public MultiUserActionHandler(DnsFragment dnsFragment, int i) {
        super(1);
        this.actionId = i;
        this.fragment = dnsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                handleClick((View) obj);
                return unit;
            case 1:
                handleClick((View) obj);
                return unit;
            case 2:
                handleClick((View) obj);
                return unit;
            case 3: {
                // The argument must be an Integer or null, since any other type makes this cast
                // throw.
                Integer num = (Integer) obj;
                DnsFragment dnsFragment = this.fragment;
                LogViewBindingBase logViewBindingBase = dnsFragment.binding;
                // A null binding means the view is gone, so no field is marked. Index 0 marks the
                // DNS field, 1 the username and 2 the password, while null or any other index
                // marks nothing.
                if (logViewBindingBase != null) {
                    if (num != null && num.intValue() == 0) {
                        dnsFragment.showFieldError(logViewBindingBase.etDns);
                    } else if (num != null && num.intValue() == 1) {
                        dnsFragment.showFieldError(logViewBindingBase.etUsername);
                    } else if (num != null && num.intValue() == 2) {
                        dnsFragment.showFieldError(logViewBindingBase.etPassword);
                    }
                }
                return unit;
            }
            case 4:
                handleFlag((Boolean) obj);
                return unit;
            case 5:
                handleFlag((Boolean) obj);
                return unit;
            // Any id other than 0 to 5 lands here, so the argument must be a Boolean or null for
            // the cast to pass.
            default:
                handleFlag((Boolean) obj);
                return unit;
        }
    }

    public final void handleClick(View view) {
        int i = this.actionId;
        DnsFragment dnsFragment = this.fragment;
        // Only ids 0 to 2 reach this method. Id 1 submits with true, and id 2 shares the default
        // branch and submits with false.
        switch (i) {
            case 0:
                AppUtils.checkParamNotNull(view, "it");
                dnsFragment.startActivity(new Intent(dnsFragment.getContext(), VPNConnectActivity.class));
                return;
            case 1:
                AppUtils.checkParamNotNull(view, "it");
                DnsFragment.submitCredentials(dnsFragment, true);
                return;
            default:
                AppUtils.checkParamNotNull(view, "it");
                DnsFragment.submitCredentials(dnsFragment, false);
                return;
        }
    }

    public final void handleFlag(Boolean value) {
        int i = this.actionId;
        DnsFragment dnsFragment = this.fragment;
        switch (i) {
            case 4:
                AppUtils.requireNotNullParam(value, "isProgressbarShow");
                // Showing needs an attached activity but dismissing does not, so a hide request
                // still closes the dialog after the fragment detaches.
                if (value) {
                    FragmentActivity o = dnsFragment.getActivity();
                    if (o != null) {
                        ProgressDialogHelper.show(o);
                    }
                } else {
                    ProgressDialogHelper.dismiss();
                }
                return;
            case 5: {
                AppUtils.requireNotNullParam(value, "it");
                boolean booleanValue = value;
                ArrayList dnsList = DnsFragment.dnsList;
                dnsFragment.getClass();
                // Returns early when detached. The activity is fetched again for each step below,
                // and each use is null-checked.
                if (dnsFragment.getActivity() == null) {
                    return;
                }
                Intent intent;
                // true opens MultiUserActivity and false opens ImportActivity. After starting it,
                // the current activity is finished, so this screen is closed.
                if (booleanValue) {
                    intent = new Intent(dnsFragment.getActivity(), MultiUserActivity.class);
                } else {
                    intent = new Intent(dnsFragment.getActivity(), ImportActivity.class);
                }
                intent.setFlags(268468224);
                Context context = dnsFragment.getActivity();
                if (context != null) {
                    context.startActivity(intent);
                }
                Activity activity = dnsFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            // The Boolean is not read here; any id other than 4 and 5 just shows the first DNS
            // entry.
            default: {
                ArrayList dnsList = DnsFragment.dnsList;
                dnsFragment.showFirstDns();
                return;
            }
        }
    }
}
