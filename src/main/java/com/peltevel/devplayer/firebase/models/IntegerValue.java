/*
 * Wraps a nullable Integer as a Parcelable and uses Parcel.writeValue and readValue so that null
 * survives a round trip. Equality, hash and text follow the wrapped number.
 */
package com.peltevel.devplayer.firebase.models;

import android.os.Parcel;
import android.os.Parcelable;

import utils.AppUtils;

import creators.IntegerValueCreator;

import org.jetbrains.annotations.NotNull;

public final class IntegerValue extends Object
    implements Parcelable {

    @NotNull
    public static final IntegerValueCreator CREATOR;
    public final Integer integerValue;

    public IntegerValue(Parcel parcel0) {
        AppUtils.checkParamNotNull(parcel0, "parcel");
        // readValue reads back the type tag that writeValue stored, and Integer is a built-in type
        // that needs no custom class loader. Anything read that is not an Integer, including null,
        // leaves integerValue null.
        Object object0 = parcel0.readValue(Integer.TYPE.getClassLoader());
        this.integerValue = object0 instanceof Integer ? ((Integer)object0) : null;
    }

    @Override
    public final void writeToParcel(Parcel parcel0, int v) {
        AppUtils.checkParamNotNull(parcel0, "parcel");
        parcel0.writeValue(this.integerValue);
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
        if(!(object0 instanceof IntegerValue)) {
            return false;
        }
        return AppUtils.equalsSafe(this.integerValue, ((IntegerValue)object0).integerValue);
    }

    @Override
    public final int hashCode() {
        Integer integer0 = this.integerValue;
        // A null value hashes to 0, and so does Integer 0, so both land in one bucket while equals
        // still tells them apart.
        return integer0 == null ? 0 : integer0.hashCode();
    }

    @Override
    public final String toString() {
        return "IntegerValue(integerValue=" + this.integerValue + ')';
    }

    static {
        CREATOR = new IntegerValueCreator();
    }
}
