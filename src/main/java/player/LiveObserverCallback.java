/*
 * Turns each value the live view model emits into an update of StreamLiveExoIJKPlayerActivity. The
 * kind fixed at construction decides which value one instance handles. Lists are stored in the
 * shared PlayerSession statics and on the activity. Guide texts and progress are written into
 * views looked up by id, and the hide preferences are read again on every update.
 */
package player;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.peltevel.R;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;

import java.util.ArrayList;

import app.state.AppState;
import utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies one of the live view model's values to the live screen: 0 the channel list (then plays
 * the chosen channel), 1 the categories, 2 to 5 the current and next programme's title and time,
 * 6 the programme description, 7 the programme progress (0 to 100). The settings' "hideEpg" hides the
 * guide's titles, times and progress bar, "hideEpgProgressbar" (on by default) the progress bar.
 */
public final class LiveObserverCallback implements Function1<Object, Unit> {
    public final StreamLiveExoIJKPlayerActivity activity;
    public final int kind;

    public LiveObserverCallback(StreamLiveExoIJKPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0: {
                // A null list is stored as an empty list, so code reading streamList never meets
                // null. After that, the current stream's id is handed to switchToStream, or an
                // empty id when there is no current stream.
                PlayerSession.streamList = value != null ? (ArrayList) value : new ArrayList();
                StreamDataModel current = PlayerSession.currentStream;
                String streamId = current != null ? current.getStreamId() : null;
                activity.switchToStream(streamId != null ? streamId : "");
                break;
            }
            case 1:
                activity.categoryList = value != null ? (ArrayList) value : new ArrayList();
                // Both fields now refer to the same list object, so a change made through one
                // shows in the other.
                PlayerSession.categoriesList = activity.categoryList;
                break;
            case 2:
                setText(R.id.tvCurrentProgramName, value);
                break;
            case 3:
                setText(R.id.tvCurrentProgramTime, value);
                break;
            case 4:
                setText(R.id.tvNextChannelName, value);
                break;
            case 5:
                setText(R.id.tvNextChannelTime, value);
                break;
            case 6: {
                TextView epgButton = activity.findViewById(R.id.buttonEpg);
                if (epgButton != null) {
                    // The programme description is stored as the EPG button's content description,
                    // not as visible text; a null value clears it.
                    epgButton.setContentDescription(value != null ? value.toString() : null);
                }
                break;
            }
            default: {
                ProgressBar progress = activity.findViewById(R.id.progressBarLine);
                // Values that are not Integer are ignored. The bar is gone when either preference
                // is on, and hideEpgProgressbar defaults to true, so with no saved settings the
                // bar stays hidden.
                if (progress != null && value instanceof Integer) {
                    progress.setProgress((Integer) value);
                    AppUtils.setGoneIf(progress, AppState.getPrefBoolean("hideEpg", false) || AppState.getPrefBoolean("hideEpgProgressbar", true));
                }
            }
        }
        return Unit.INSTANCE;
    }

    private void setText(int id, Object value) {
        TextView view = activity.findViewById(id);
        if (view != null) {
            view.setText(value != null ? value.toString() : "");
            // Visibility is checked again on every update, so a changed hideEpg setting takes
            // effect with the next emitted value.
            AppUtils.setGoneIf(view, AppState.getPrefBoolean("hideEpg", false));
        }
    }
}
