package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.peltevel.R;
import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.StreamDataModel;

import java.util.ArrayList;
import java.util.Collections;

import app.database.ParentalSettingsStore;
import app.player.menu.DownloadNotifier;
import app.state.AppState;

/**
 * The screens' list dialogs: the dashboard's choice of how a tab shows its content, and adding a
 * stream to one of the user's playlists (kept as "playlist" categories and streams in the store).
 */
public final class DialogManager {
    private static final Gson GSON = new Gson();
    public final ParentalSettingsStore store;
    public final DownloadNotifier notifier;

    public DialogManager(ParentalSettingsStore store, DownloadNotifier notifier) {
        this.store = store;
        this.notifier = notifier;
    }

    /**
     * Lets the user pick the dashboard view of a content type (1 horizontal, 2 vertical, 3 only
     * the categories), saves it and shows the tab again.
     */
    public static void showDialog(DialogManager manager, DashboardActivity activity, String type) {
        String key = "live".equals(type) ? "liveDashboardView" : "series".equals(type) ? "seriesDashboardContentView" : "movieDashboardContentView";
        String[] labels = {activity.getString(R.string.view_horizontal), activity.getString(R.string.view_vertical), activity.getString(R.string.view_categories)};
        int current = AppState.getPrefInt(key, 3);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dashboard_view)
                .setSingleChoiceItems(labels, current - 1, (dialog, which) -> {
                    if (AppState.prefsEditor != null) {
                        AppState.prefsEditor.putInt(key, which + 1).apply();
                    }
                    dialog.dismiss();
                    activity.showCurrentTab();
                })
                .show();
    }

    /**
     * Offers the user's playlists and a field for a new one; the stream is saved into the chosen
     * (or new) playlist. The store is read and written off the main thread.
     */
    public void showPlaylistDialog(Activity activity, StreamDataModel stream, String playlistName, Runnable onAdded) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<CategoryModel> playlists = store.getCategories("playlist");
            main.post(() -> {
                String[] names = new String[playlists.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = playlists.get(i).getCategoryName();
                }
                EditText newName = new EditText(activity);
                newName.setHint(R.string.playlist);
                if (playlistName != null) {
                    newName.setText(playlistName);
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(R.string.playlist).setView(newName)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.save, (dialog, which) -> {
                            String name = newName.getText().toString().trim();
                            if (!name.isEmpty()) {
                                addToPlaylist(stream, null, name, onAdded);
                            }
                        });
                if (names.length > 0) {
                    builder.setItems(names, (dialog, which) -> addToPlaylist(stream, playlists.get(which), null, onAdded));
                }
                builder.show();
            });
        }).start();
    }

    /** Saves a copy of the stream under the playlist (a new playlist category when category is null). */
    private void addToPlaylist(StreamDataModel stream, CategoryModel category, String newName, Runnable onAdded) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            StreamDataModel copy = GSON.fromJson(GSON.toJson(stream), StreamDataModel.class);
            CategoryModel playlist = category;
            if (playlist == null) {
                playlist = new CategoryModel();
                playlist.setCategoryId(String.valueOf(System.currentTimeMillis()));
                playlist.setCategoryName(newName);
                store.saveCategories(Collections.singletonList(playlist), "playlist", false);
            }
            copy.setPlaylistCategoryId(playlist.getCategoryId());
            copy.setCategoryId(playlist.getCategoryId());
            store.saveStreams(Collections.singletonList(copy), "playlist", false);
            main.post(() -> {
                notifier.show(R.string.added_to_playlist);
                if (onAdded != null) {
                    onAdded.run();
                }
            });
        }).start();
    }
}
