package com.peltevel.devplayer.tmdb.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.parcel.TypedParcelCreator;

/**
 * One person of a TMDB credits list ("cast" / "crew") or a person search. Parcelled in the order
 * TypedParcelCreator's default case reads: name, flagged id, profile_path, flagged gender,
 * known_for_department, order.
 */
public class TMDBCastModel implements Parcelable {
    public static final Parcelable.Creator<TMDBCastModel> CREATOR = new TypedParcelCreator(-1);

    private String name;
    private Integer id;
    private String profile_path;
    private Integer gender;
    private String known_for_department;
    private int order;
    /** The crew job ("Director", ...); not parcelled. */
    @SerializedName("job")
    private String job;

    public TMDBCastModel(String name, Integer id, String profile_path, Integer gender, String known_for_department, int order) {
        this.name = name;
        this.id = id;
        this.profile_path = profile_path;
        this.gender = gender;
        this.known_for_department = known_for_department;
        this.order = order;
    }

    public String getName() {
        return name;
    }

    public Integer getId() {
        return id;
    }

    public String getProfile_path() {
        return profile_path;
    }

    public Integer getGender() {
        return gender;
    }

    public String getKnown_for_department() {
        return known_for_department;
    }

    public int getOrder() {
        return order;
    }

    public String getJob() {
        return job;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        writeFlagged(dest, id);
        dest.writeString(profile_path);
        writeFlagged(dest, gender);
        dest.writeString(known_for_department);
        dest.writeInt(order);
    }

    // 0 for null, or 1 followed by the value.
    private static void writeFlagged(Parcel dest, Integer value) {
        if (value == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(value);
        }
    }
}
