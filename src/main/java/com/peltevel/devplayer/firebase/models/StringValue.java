/*
 * Wraps one nullable String as a Parcelable and serves as the value type behind each text field in
 * Fields and FirebaseDNS. writeToParcel stores only the string. The creator comes from
 * TypedParcelCreator with the argument 24.
 */
package com.peltevel.devplayer.firebase.models;

import app.playback.dispatch.MessageHelper;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;
import utils.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class StringValue extends Object
    implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<StringValue> CREATOR = new TypedParcelCreator(24);
    public final String stringValue;

    public StringValue(String s) {
        super();
        this.stringValue = s;
    }

    @Override
    public final String toString() {
        return MessageHelper.appendAndBuild(new StringBuilder("StringValue(stringValue="), this.stringValue, ")");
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
        if(!(object0 instanceof StringValue)) {
            return false;
        }
        return AppUtils.equalsSafe(this.stringValue, ((StringValue)object0).stringValue);
    }

    @Override
    public final int hashCode() {
        String s = this.stringValue;
        // Null hashes to 0; otherwise the result is the String's own hash, so equal strings give
        // equal hashes.
        return s == null ? 0 : s.hashCode();
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel0, int v) {
        AppUtils.checkParamNotNull(parcel0, "out");
        // Parcel.writeString handles null itself, so no presence flag is written here. The flags
        // around this value come from the enclosing classes.
        parcel0.writeString(this.stringValue);
    }
}
