/*
 * Reacts to a numbered choice from a selection dialog, switching on kind in the same way as
 * ActionClickListener. Kind 0 serves a multi-user profile row: choice 1 asks for confirmation
 * before deleting that profile, and any other choice opens EditProfileActivity through the
 * activity's result launcher, with the profile passed as the model extra. Every other kind treats
 * owner as a PlaybackScreen and item as a list of audio languages, and makes the chosen entry the
 * track selector's preferred audio language.
 */
package app.ui.shared;

import android.content.Intent;

import app.callbacks.ActionTarget;
import app.callbacks.ActivityHost;
import app.player.binding.PlaybackScreen;
import utils.AppUtils;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import app.ui.ActionDispatcher;

import com.peltevel.R;
import com.peltevel.devplayer.activities.EditProfileActivity;
import com.peltevel.devplayer.activities.MultiUserActivity;
import com.peltevel.devplayer.models.MultiUserDBModel;

import java.util.ArrayList;

public final class ChoiceCallback implements ActionTarget {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ChoiceCallback(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onChoiceSelected(int value) {
        int kind = this.kind;
        Object owner = this.owner;
        Object item = this.item;
        switch (kind) {
            case 0:
                // Only 1 means delete; every other value, 0 included, means edit.
                if (value == 1) {
                    ActivityHost hostCallback = (ActivityHost) ((CastAdapter) owner).host;
                    MultiUserDBModel model = (MultiUserDBModel) item;
                    String userId = model.getUserid();
                    MultiUserActivity activity = (MultiUserActivity) hostCallback;
                    String title = activity.getResources().getString(R.string.confirmation);
                    String message = activity.getResources().getString(R.string.profile_delete_confirmation);
                    // The profile's user id travels with the ActionDispatcher handed to the
                    // dialog, so nothing is deleted at this point.
                    app.util.AppUtils.showConfirmationDialogDefaults(activity, title, message, new ActionDispatcher(activity, userId, 1), null, null, 112);
                } else {
                    ActivityHost activityHost = (ActivityHost) ((CastAdapter) owner).host;
                    MultiUserDBModel model2 = (MultiUserDBModel) item;
                    MultiUserActivity activity2 = (MultiUserActivity) activityHost;
                    AppUtils.checkParamNotNull(model2, "model");
                    Intent intent = new Intent(activity2, EditProfileActivity.class);
                    intent.putExtra("model", model2);
                    activity2.pickerLauncher.launch(intent);
                }
                break;
            default:
                DefaultTrackSelector trackSelector = ((PlaybackScreen) owner).trackSelector;
                if (trackSelector != null) {
                    DefaultTrackSelector.Parameters parameters;
                    parameters = trackSelector.getParameters();
                    DefaultTrackSelector.Parameters.Builder parametersBuilder = parameters.buildUpon();
                    // Renderer index 2 is re-enabled before the language is set, so picking a
                    // language also reverses any earlier disabling of that renderer.
                    parametersBuilder.setRendererDisabled(2, false);
                    // The value indexes the list directly, and a value outside it throws
                    // IndexOutOfBoundsException; a null entry clears the preferred languages
                    // instead of naming one.
                    String selectedAudioLanguage = (String) ((ArrayList<?>) item).get(value);
                    if (selectedAudioLanguage == null) {
                        parametersBuilder.setPreferredAudioLanguages(new String[0]);
                    } else {
                        parametersBuilder.setPreferredAudioLanguages(new String[]{selectedAudioLanguage});
                    }
                    trackSelector.setParameters(parametersBuilder.build());
                } else {
                    // A missing track selector ends the call with an exception, and no parameters
                    // are changed.
                    AppUtils.throwUninitializedProperty("trackSelector");
                    throw null;
                }
                break;
        }
    }
}
