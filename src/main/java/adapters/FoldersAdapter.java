package adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.state.AppState;

import com.peltevel.R;
import com.peltevel.ndplayer.activities.DetailActivity;
import com.peltevel.ndplayer.models.FolderModel;

import java.util.ArrayList;

/**
 * The device's folders of one media type (FoldersFragment), in the saved "foldersort" order; each
 * row shows how many files the folder holds, and a tap opens its files (DetailActivity).
 */
public final class FoldersAdapter extends NamedListAdapter<FolderModel> {
    public final String type;

    public FoldersAdapter(Context context, ArrayList<FolderModel> folders, String type) {
        super(context, folders, folderSort());
        this.type = type;
    }

    private static int folderSort() {
        SharedPreferences prefs = AppState.prefs;
        return prefs != null ? prefs.getInt("foldersort", 0) : 0;
    }

    @Override
    public String nameOf(FolderModel folder) {
        return folder.getFolderName();
    }

    @Override
    public String detailOf(FolderModel folder) {
        return folder.getTotalItem() + " " + context.getString("type_audio".equals(type) ? R.string.audio : R.string.videos);
    }

    @Override
    public void open(FolderModel folder) {
        context.startActivity(new Intent(context, DetailActivity.class).putExtra("model", folder));
    }
}
