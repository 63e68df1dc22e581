package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.peltevel.devplayer.firebase.models.BooleanValue;

/**
 * CREATOR of BooleanValue: the value reads itself back from the parcel.
 */
public final class BooleanValueCreator implements Parcelable.Creator<BooleanValue> {
    @Override
    public BooleanValue createFromParcel(Parcel in) {
        return new BooleanValue(in);
    }

    @Override
    public BooleanValue[] newArray(int size) {
        return new BooleanValue[size];
    }
}
