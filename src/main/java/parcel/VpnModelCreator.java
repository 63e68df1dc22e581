/*
 * Recreates VpnModel objects from a Parcel and sizes arrays of them for the Parcelable machinery.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.peltevel.devplayer.vpn.models.VpnModel;

/**
 * CREATOR of VpnModel (kind 4): reads the fields in the order writeToParcel writes them.
 */
public final class VpnModelCreator implements Parcelable.Creator<VpnModel> {
    public final int kind;

    public VpnModelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public VpnModel createFromParcel(Parcel in) {
        // Java evaluates arguments left to right, so these reads must follow writeToParcel's field
        // order exactly; one shifted read misaligns every later field.
        return new VpnModel(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(),
                in.readString(), in.readString(), in.readString(), in.readInt());
    }

    @Override
    public VpnModel[] newArray(int size) {
        return new VpnModel[size];
    }
}
