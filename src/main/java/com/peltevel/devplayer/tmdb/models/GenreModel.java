/*
 * Holds a genre name that Gson fills from TMDB JSON and that Android parcels as one string.
 */
package com.peltevel.devplayer.tmdb.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

/** A TMDB genre ("genres": [{"id", "name"}]); parcelled as its name (TypedParcelCreator 26). */
public class GenreModel implements Parcelable {
    public static final Parcelable.Creator<GenreModel> CREATOR = new TypedParcelCreator(26);

    private String name;

    public GenreModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds just this one string, so the creator must read exactly one back; a null
        // name is written as null.
        dest.writeString(name);
    }
}
