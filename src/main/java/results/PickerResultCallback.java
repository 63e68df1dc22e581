package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.peltevel.devplayer.activities.MultiUserActivity;

/**
 * Result of the profile editor opened from the profiles screen (kind 29): RESULT_OK means the
 * profile was saved, so the list is loaded again.
 */
public final class PickerResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public PickerResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK.
        if (result.getResultCode() == -1) {
            ((MultiUserActivity) target).loadUsers();
        }
    }
}
