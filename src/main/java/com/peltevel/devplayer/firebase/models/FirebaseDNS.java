/*
 * Wraps one optional StringValue named dns as a Parcelable. Equality, hash and text pass straight
 * through to it, and writeToParcel places its data behind a presence flag.
 */
package com.peltevel.devplayer.firebase.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;
import utils.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class FirebaseDNS extends Object
    implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<FirebaseDNS> CREATOR = new TypedParcelCreator(23);
    public final StringValue dns;

    public FirebaseDNS(StringValue stringValue0) {
        super();
        this.dns = stringValue0;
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
        if(!(object0 instanceof FirebaseDNS)) {
            return false;
        }
        return AppUtils.equalsSafe(this.dns, ((FirebaseDNS)object0).dns);
    }

    @Override
    public final int hashCode() {
        StringValue stringValue0 = this.dns;
        // A null dns hashes to 0; otherwise the result is the StringValue hash, which in turn is
        // the string's hash.
        return stringValue0 == null ? 0 : stringValue0.hashCode();
    }

    @Override
    public final String toString() {
        return "FirebaseDNS(dns=" + this.dns + ')';
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel0, int v) {
        AppUtils.checkParamNotNull(parcel0, "out");
        StringValue stringValue0 = this.dns;
        // Writes the int 0 alone for null, or the int 1 followed by the StringValue's writeString
        // output. FirePanelResponse wraps this same layout behind its own flag, so a full response
        // with a value starts 1, 1, then the string.
        if(stringValue0 == null) {
            parcel0.writeInt(0);
            return;
        }
        parcel0.writeInt(1);
        stringValue0.writeToParcel(parcel0, v);
    }
}
