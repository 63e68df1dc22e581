package com.peltevel.devplayer.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Array;

/**
 * Parcels a model as its Gson JSON text: writeToParcel writes {@link #write}, and this creator reads the
 * same text back into a new instance of the model class.
 */
public final class JsonParcelCreator<T> implements Parcelable.Creator<T> {
    public static final Gson GSON = new Gson();
    public final Class<T> type;

    public JsonParcelCreator(Class<T> type) {
        this.type = type;
    }

    public static void write(Parcel dest, Object model) {
        dest.writeString(GSON.toJson(model));
    }

    @Override
    public T createFromParcel(Parcel source) {
        return GSON.fromJson(source.readString(), type);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(type, size);
    }
}
