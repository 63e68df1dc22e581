package adapters;

import android.content.Context;
import android.content.Intent;

import com.peltevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.peltevel.ndplayer.models.FileModel;

import java.util.ArrayList;

/**
 * The files of one local folder (DetailActivity) in the chosen sort order, each with its length;
 * a tap plays the file in FileExoIJKPlayerActivity, which plays the rest of the folder after it.
 */
public final class ItemAdapter extends NamedListAdapter<FileModel> {
    public ItemAdapter(Context context, ArrayList<FileModel> files, int sortOrder) {
        super(context, files, sortOrder);
    }

    @Override
    public String nameOf(FileModel file) {
        return file.getName();
    }

    @Override
    public String detailOf(FileModel file) {
        return file.getLength() == null ? "" : file.getLength();
    }

    @Override
    public void open(FileModel file) {
        context.startActivity(new Intent(context, FileExoIJKPlayerActivity.class).putExtra("model", file));
    }
}
