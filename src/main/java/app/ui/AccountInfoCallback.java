/*
 * Kotlin one-argument callback bound to an AccountInfoActivity, with its behavior picked by kind:
 * kind 0 reads the argument as a Boolean and shows or dismisses the progress dialog, while every
 * other kind ignores the argument and asks the activity to refresh its info. It returns Unit in
 * either case.
 */
package app.ui;

import com.peltevel.devplayer.activities.AccountInfoActivity;

import app.dialogs.ProgressDialogHelper;
import utils.AppUtils;

public final class AccountInfoCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final AccountInfoActivity activity;

    public AccountInfoCallback(AccountInfoActivity accountInfoActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = accountInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        AccountInfoActivity accountInfoActivity = activity;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0: {
                // A null Boolean is rejected here rather than read as false.
                AppUtils.requireNotNullParam(bool, "isProgressbarShow");
                if (bool.booleanValue()) {
                    ProgressDialogHelper.show(accountInfoActivity);
                } else {
                    ProgressDialogHelper.dismiss();
                }
                break;
            }
            default: {
                accountInfoActivity.refreshInfo();
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
