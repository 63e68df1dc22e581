/*
 * Wraps one possibly null Fields record as a Parcelable and passes equality, hash and text through
 * to it. writeToParcel puts an int presence flag before the nested Fields layout.
 */
package com.peltevel.devplayer.firebase.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;
import utils.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class User extends Object
    implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<User> CREATOR = new TypedParcelCreator(25);
    public final Fields fields;

    public User(Fields fields0) {
        super();
        this.fields = fields0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof User)) {
            return false;
        }
        return AppUtils.equalsSafe(this.fields, ((User)object0).fields);
    }

    @Override
    public final int hashCode() {
        Fields fields0 = this.fields;
        return fields0 == null ? 0 : fields0.hashCode();
    }

    @Override
    public final String toString() {
        return "User(fields=" + this.fields + ')';
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel0, int v) {
        AppUtils.checkParamNotNull(parcel0, "out");
        Fields fields0 = this.fields;
        // For null, only the int 0 is written; otherwise 1 is followed by the Fields layout, whose
        // first entry is dns's own presence flag. Example: a User whose Fields has only dns set
        // starts with 1, 1, the dns string, then seven 0 flags.
        if(fields0 == null) {
            parcel0.writeInt(0);
            return;
        }
        parcel0.writeInt(1);
        fields0.writeToParcel(parcel0, v);
    }
}
