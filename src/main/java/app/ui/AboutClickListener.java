/*
 * Handles taps on the about screen's controls. The mode fixed at construction chooses between
 * going back, opening one of several external links, or asking the activity to open a link by key.
 * In the two modes that start intents themselves, a failure to launch is caught, so those taps
 * never crash the screen.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import utils.AppUtils;
import app.playback.dispatch.MessageHelper;
import app.recording.Constants;
import com.peltevel.R;
import com.peltevel.devplayer.activities.AboutActivity;
import com.peltevel.devplayer.activities.AppActivity;

/**
 * Click listener for the buttons of AboutActivity; {@code mode} selects the action.
 *
 * <p>Mode 0 = back
 * <br>mode 1 = Skype invite link
 * <br>mode 2 = Telegram link
 * <br>mode 3 = WhatsApp
 * <br>mode 4 = YouTube</p>
 */
public final class AboutClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; any value other than 0 to 3 takes the default branch.
     */
    public final int mode;
    /**
     * The activity whose back dispatcher, strings, context and link helper the actions use.
     */
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                AboutActivity aboutActivity = activity;
                int i = AboutActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(aboutActivity, "this$0");
                // Goes through the OnBackPressedDispatcher rather than finishing directly, so any
                // callbacks registered on it get the first chance to handle the press.
                aboutActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                AboutActivity aboutActivity = activity;
                int i2 = AboutActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(aboutActivity, "this$0");
                // Opening the link, and any handling of a failure, is left to AppUtils.openUrl.
                AppUtils.openUrl(aboutActivity, "https://join.skype.com/invite/ExampleInvite");
                return;
            }
            case 2: {
                AboutActivity aboutActivity = activity;
                int i3 = AboutActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(aboutActivity, "this$0");
                // If no installed app can handle the VIEW intent, startActivity throws; the
                // exception is only printed and the tap has no visible effect.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://t.me/example_channel"));
                    aboutActivity.startActivity(intent);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 3: {
                AboutActivity aboutActivity = activity;
                int i4 = AboutActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(aboutActivity, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW");
                try {
                    // Restricting the intent to one package means only that app may handle it.
                    // When it is not installed, startActivity throws, and the catch below prints
                    // the trace and tells the user.
                    intent.setPackage("com.whatsapp");
                    intent.setData(Uri.parse("https://api.whatsapp.com/send?phone="));
                    aboutActivity.startActivity(intent);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    String string = aboutActivity.getString(R.string.whats_app_no_installed_error);
                    boolean isEmpty = string == null || string.length() == 0;
                    // The error message is shown only when the string resource is non-empty.
                    if (!isEmpty) {
                        int initial = Constants.INITIAL_VALUE;
                        AppActivity appActivity = AppActivity.instance;
                        MessageHelper.showMessage(3000, 3, string);
                    }
                }
                return;
            }
            default: {
                AboutActivity aboutActivity = activity;
                int i5 = AboutActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(aboutActivity, "this$0");
                // Every mode not handled above lands here and asks the activity to open its link
                // for the key "youtube".
                aboutActivity.openLink("youtube");
                return;
            }
        }
    }
}
