/*
 * Wraps the list of profile pictures that Gson reads, and parcels it by hand as a count followed
 * by each picture's own fields.
 */
package com.peltevel.devplayer.tmdb.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.TypedParcelCreator;

/** The pictures of a TMDB person (/person/{id}/images); parcelled as a count and the profiles (TypedParcelCreator 27). */
public class Images implements Parcelable {
    public static final Parcelable.Creator<Images> CREATOR = new TypedParcelCreator(27);

    private ArrayList<Profiles> profiles;

    public Images(ArrayList<Profiles> profiles) {
        this.profiles = profiles;
    }

    public ArrayList<Profiles> getProfiles() {
        return profiles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as an empty one (count 0), so a count is always written before
        // any pictures.
        ArrayList<Profiles> list = profiles != null ? profiles : new ArrayList<>();
        dest.writeInt(list.size());
        for (Profiles profile : list) {
            // Each picture writes inline with no marker, so a null element would throw here.
            profile.writeToParcel(dest, flags);
        }
    }
}
