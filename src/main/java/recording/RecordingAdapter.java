/*
 * Shows FileModel rows in a RecyclerView from two lists. items is the screen's full list, sorted
 * once in the constructor; shown is the list the view displays, and the name filter replaces it.
 * Tapping a row opens FileExoIJKPlayerActivity with the model as its "model" extra. The row's
 * action button opens a popup whose rename and delete dialogs change the file on disk first, and
 * update the model and lists only when that succeeds.
 */
package recording;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.R;
import com.peltevel.devplayer.activities.RecordingActivity;
import com.peltevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.peltevel.ndplayer.models.FileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import adapters.NameFilter;
import app.state.AppState;
import app.ui.shared.CastAdapter;

/**
 * The recorded or downloaded files: sorted by the saved "videodetailsort" (0 as read, 1 A to Z,
 * 2 Z to A), filtered by the search text; a tap plays the file, the row's menu renames or deletes
 * it.
 */
public final class RecordingAdapter extends RecyclerView.Adapter<CastAdapter.RowHolder> implements Filterable {
    public final Activity activity;
    public final ArrayList<FileModel> items;
    public final String type;
    public ArrayList<FileModel> shown;

    /** items is the screen's own list: renames and deletions show there too. */
    public RecordingAdapter(Activity activity, ArrayList<FileModel> items, String type) {
        this.activity = activity;
        this.items = items;
        this.type = type;
        // When prefs is not loaded yet, the sort falls back to 0 and items keeps the order it was
        // given in.
        int sort = AppState.prefs != null ? AppState.prefs.getInt("videodetailsort", 0) : 0;
        if (sort == 1 || sort == 2) {
            // The comparison ignores case, so "b" sorts before "C". Z to A is the same sort, then
            // reversed.
            Collections.sort(this.items, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            if (sort == 2) {
                Collections.reverse(this.items);
            }
        }
        // shown starts as a separate copy, so a filter result can replace it without touching
        // items.
        this.shown = new ArrayList<>(this.items);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public CastAdapter.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CastAdapter.RowHolder(LayoutInflater.from(activity).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(CastAdapter.RowHolder holder, int position) {
        FileModel model = shown.get(position);
        holder.title.setText(model.getName() + "  (" + model.getSize() + ")");
        holder.icon.setVisibility(View.VISIBLE);
        holder.icon.setImageResource(R.drawable.ic_play);
        holder.action.setVisibility(View.VISIBLE);
        holder.action.setImageResource(R.drawable.ic_menu);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, FileExoIJKPlayerActivity.class);
            intent.putExtra("model", model);
            activity.startActivity(intent);
        });
        holder.action.setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(activity, v);
            menu.inflate(R.menu.menu_recording);
            menu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.rename) {
                    rename(model);
                } else if (item.getItemId() == R.id.delete) {
                    delete(model);
                }
                return true;
            });
            menu.show();
        });
    }

    /** Asks for a new name (the extension is kept) and renames the file. */
    private void rename(FileModel model) {
        String name = model.getName();
        int dot = name.lastIndexOf('.');
        // The extension starts at the last dot, but only when that dot is not the first character.
        // For example, "movie.final.mp4" keeps ".mp4" and offers "movie.final" for editing, while
        // ".hidden" has no extension and is offered whole.
        String extension = dot > 0 ? name.substring(dot) : "";
        EditText input = new EditText(activity);
        input.setText(dot > 0 ? name.substring(0, dot) : name);
        new AlertDialog.Builder(activity).setTitle(R.string.rename).setView(input)
                .setPositiveButton(R.string.save, (dialog, which) -> {
                    String newName = input.getText().toString().trim();
                    File file = new File(model.getPath());
                    File target = new File(file.getParentFile(), newName + extension);
                    // Nothing changes when the new name is blank, the target already exists, or
                    // renameTo fails. The model is updated only after the file has moved on disk,
                    // and its id becomes the new path.
                    if (!newName.isEmpty() && !target.exists() && file.renameTo(target)) {
                        model.setName(target.getName());
                        model.setPath(target.getPath());
                        model.setFile(target);
                        model.setId(target.getPath());
                        notifyDataSetChanged();
                    }
                })
                .setNegativeButton(R.string.cancel, null).show();
    }

    /** Deletes the file after a confirmation; an emptied list shows the no-data view. */
    private void delete(FileModel model) {
        new AlertDialog.Builder(activity).setTitle(R.string.confirmation).setMessage(R.string.delete_confirmation)
                .setPositiveButton(R.string.delete, (dialog, which) -> {
                    // A file that is already gone counts as deleted, so its row is still removed.
                    if (new File(model.getPath()).delete() || !new File(model.getPath()).exists()) {
                        items.remove(model);
                        shown.remove(model);
                        notifyDataSetChanged();
                        // The no-data view depends on items, not shown, so deleting the last
                        // filtered match keeps the list visible while other files remain.
                        if (items.isEmpty() && activity instanceof RecordingActivity) {
                            ((RecordingActivity) activity).setListVisible(false);
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null).show();
    }

    @Override
    public Filter getFilter() {
        // Every search runs over the full items list, so widening the search text after narrowing
        // it finds rows again. The result replaces shown.
        return new NameFilter<>(() -> items, FileModel::getName, false, found -> {
            shown = found;
            notifyDataSetChanged();
        });
    }
}
