/*
 * Holds the path of one person picture, read from TMDB's file_path and parcelled as that single
 * string.
 */
package com.peltevel.devplayer.tmdb.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.parcel.TypedParcelCreator;

/** One picture of a TMDB person (/person/{id}/images "profiles"); parcelled as its path (TypedParcelCreator 28). */
public class Profiles implements Parcelable {
    public static final Parcelable.Creator<Profiles> CREATOR = new TypedParcelCreator(28);

    @SerializedName("file_path")
    private String filePath;

    public Profiles(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Images writes each picture through this method with no length or type marker, so this
        // must stay one string write.
        dest.writeString(filePath);
    }
}
