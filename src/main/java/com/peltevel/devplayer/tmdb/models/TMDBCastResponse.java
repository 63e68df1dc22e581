/*
 * Groups the cast and crew lists Gson reads from a credits object; either list is null when its
 * key is missing.
 */
package com.peltevel.devplayer.tmdb.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** TMDB credits (/movie/{id}/credits, /tv/{id}/credits, or "credits" appended to the details). */
public class TMDBCastResponse {
    @SerializedName("cast")
    private ArrayList<TMDBCastModel> castList;
    @SerializedName("crew")
    private ArrayList<TMDBCastModel> crewList;

    public ArrayList<TMDBCastModel> getCastList() {
        return castList;
    }

    public ArrayList<TMDBCastModel> getCrewList() {
        return crewList;
    }
}
