package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.peltevel.devplayer.firebase.models.IntegerValue;

/**
 * CREATOR of IntegerValue: the value reads itself back from the parcel.
 */
public final class IntegerValueCreator implements Parcelable.Creator<IntegerValue> {
    @Override
    public IntegerValue createFromParcel(Parcel in) {
        return new IntegerValue(in);
    }

    @Override
    public IntegerValue[] newArray(int size) {
        return new IntegerValue[size];
    }
}
