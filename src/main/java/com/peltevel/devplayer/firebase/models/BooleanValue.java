/*
 * Wraps one boolean as an Android Parcelable and stores it in a parcel as a single byte. The
 * Parcel constructor and writeToParcel are the two halves of that format and must stay in step.
 * Equality, hash and text all follow the one flag.
 */
package com.peltevel.devplayer.firebase.models;

import android.os.Parcel;
import android.os.Parcelable;

import utils.AppUtils;

import creators.BooleanValueCreator;

import org.jetbrains.annotations.NotNull;

public final class BooleanValue extends Object
    implements Parcelable
{
    @NotNull
    public static final BooleanValueCreator CREATOR;
    public final boolean booleanValue;

    public BooleanValue(Parcel parcel0) {
        AppUtils.checkParamNotNull(parcel0, "parcel");
        // Any nonzero byte reads as true, so a stored 1 gives true and 0 gives false; a stray 2
        // would also read as true.
        this.booleanValue = parcel0.readByte() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel0, int v) {
        AppUtils.checkParamNotNull(parcel0, "parcel");
        parcel0.writeByte(((byte)((this.booleanValue ? 1 : 0))));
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
        if(!(object0 instanceof BooleanValue)) {
            return false;
        }
        return this.booleanValue == ((BooleanValue)object0).booleanValue;
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal wrappers hold the same flag and so return the same 1 or 0.
        return this.booleanValue ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "BooleanValue(booleanValue=" + this.booleanValue + ')';
    }



    static {
        CREATOR = new BooleanValueCreator();

    }



}
