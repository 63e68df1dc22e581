/*
 * Carries the activation response's authentication object, which Gson fills by its key and which
 * travels through Android parcels as one nested parcelable.
 */
package com.peltevel.devplayer.models.codeactivator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * The code activator's answer to an activation-code sign-in: the account it grants. Read only.
 */
@Keep
public final class ActivationCodeLoginDetailModel implements Parcelable {
    /**
     * Null when the response has no authentication key, so callers check getAuthentication before
     * using it.
     */
    @SerializedName("authentication")
    @Nullable
    private Authentication authentication;

    public ActivationCodeLoginDetailModel() {
    }

    /**
     * Reads back the single value writeToParcel wrote, using Authentication's class loader so the
     * nested type can be found; a null written there comes back null.
     */
    private ActivationCodeLoginDetailModel(Parcel parcel) {
        this.authentication = parcel.readParcelable(Authentication.class.getClassLoader());
    }

    @Nullable
    public final Authentication getAuthentication() {
        return this.authentication;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.authentication, flags);
    }

    public static final Parcelable.Creator<ActivationCodeLoginDetailModel> CREATOR = new Parcelable.Creator<ActivationCodeLoginDetailModel>() {
        @Override
        public ActivationCodeLoginDetailModel createFromParcel(Parcel parcel) {
            return new ActivationCodeLoginDetailModel(parcel);
        }

        @Override
        public ActivationCodeLoginDetailModel[] newArray(int size) {
            return new ActivationCodeLoginDetailModel[size];
        }
    };
}
