package com.peltevel.devplayer.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A model parcelled as its Gson JSON text; each model's CREATOR is a {@link JsonParcelCreator} of its class.
 */
public abstract class JsonParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JsonParcelCreator.write(dest, this);
    }
}
