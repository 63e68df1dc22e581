/*
 * Wraps a single, possibly null FirebaseDNS as a Parcelable response object. Equality, hash, text
 * and parcel writing are all passed through to that one field.
 */
package com.peltevel.devplayer.firebase.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;
import utils.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class FirePanelResponse extends Object
    implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<FirePanelResponse> CREATOR = new TypedParcelCreator(22);
    public final FirebaseDNS fields;

    public FirePanelResponse(FirebaseDNS firebaseDNS0) {
        super();
        this.fields = firebaseDNS0;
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
        if(!(object0 instanceof FirePanelResponse)) {
            return false;
        }
        return AppUtils.equalsSafe(this.fields, ((FirePanelResponse)object0).fields);
    }

    @Override
    public final int hashCode() {
        FirebaseDNS firebaseDNS0 = this.fields;
        return firebaseDNS0 == null ? 0 : firebaseDNS0.hashCode();
    }

    @Override
    public final String toString() {
        return "FirePanelResponse(fields=" + this.fields + ')';
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel0, int v) {
        AppUtils.checkParamNotNull(parcel0, "out");
        FirebaseDNS firebaseDNS0 = this.fields;
        // A null field writes only the int 0. Otherwise the int 1 comes before the FirebaseDNS
        // data, so the flag tells a reader whether anything follows.
        if(firebaseDNS0 == null) {
            parcel0.writeInt(0);
            return;
        }
        parcel0.writeInt(1);
        firebaseDNS0.writeToParcel(parcel0, v);
    }
}
