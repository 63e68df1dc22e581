package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.peltevel.ndplayer.models.FileModel;
import com.peltevel.ndplayer.models.FolderModel;

import java.io.File;

/**
 * CREATOR of the local media models, chosen by kind: 5 FileModel, 6 FolderModel. Each reads the
 * fields in the order the model's writeToParcel writes them.
 */
public final class ParcelCreator implements Parcelable.Creator<Object> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 5) {
            return new FileModel(text(in), text(in), text(in), text(in), (File) in.readSerializable(), text(in),
                    in.readLong(), text(in), text(in), text(in), in.readString());
        }
        return new FolderModel(text(in), text(in), text(in), in.readInt(), text(in), text(in));
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 5 ? new FileModel[size] : new FolderModel[size];
    }

    /** The models' text fields are never null; a null written into one reads back as "". */
    private static String text(Parcel in) {
        String value = in.readString();
        return value == null ? "" : value;
    }
}
