package ui;

import android.content.Intent;

import com.peltevel.R;
import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.ImportActivity;

import app.binding.ActivityImportBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import utils.AppUtils;

/**
 * Observer callbacks of the Xtream import screen. Kind 0 (importDone): every step has run, so the
 * done-flags are cleared for the next import and the dashboard opens. Kind 1 (currentStep, the
 * number of the last finished step as text): shows what is being loaded now.
 */
public final class ImportStepCallback extends Lambda implements Function1 {
    public final ImportActivity activity;
    public final int kind;

    public ImportStepCallback(ImportActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            // The flags only let an interrupted import resume; a finished one starts from the first step next time.
            AppUtils.resetApiStatus();
            activity.hideLoaders();
            activity.startActivity(new Intent(activity, DashboardActivity.class));
            activity.finish();
        } else {
            String[] steps = activity.getResources().getStringArray(R.array.import_steps);
            int step = Integer.parseInt(String.valueOf(value));
            ((ActivityImportBinding) activity.getBinding()).statusText.setText(steps[Math.min(step, steps.length - 1)]);
        }
        return Unit.INSTANCE;
    }
}
