package com.peltevel.devplayer.tmdb.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Locale;

/**
 * TMDB details of a movie (/movie/{id}) or a series (/tv/{id}) fetched with append_to_response=credits.
 * Series give first_air_date and episode_run_time where movies give release_date and runtime.
 */
public class TMDBInfoModel {
    @SerializedName("id")
    private Integer id;
    @SerializedName(value = "title", alternate = {"name"})
    private String title;
    @SerializedName("overview")
    private String overview;
    @SerializedName("backdrop_path")
    private String backdrop_path;
    @SerializedName("poster_path")
    private String poster_path;
    @SerializedName(value = "release_date", alternate = {"first_air_date"})
    private String releaseDate;
    @SerializedName("runtime")
    private Integer runtime;
    @SerializedName("episode_run_time")
    private ArrayList<Integer> episodeRunTime;
    @SerializedName("vote_average")
    private Double voteAverage;
    @SerializedName("genres")
    private ArrayList<GenreModel> genres;
    @SerializedName("credits")
    private TMDBCastResponse credits;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getBackdrop_path() {
        return backdrop_path;
    }

    public String getPoster_path() {
        return poster_path;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    /** Minutes: the movie's runtime, or a series' first episode run time. */
    public Integer getRuntime() {
        if (runtime == null && episodeRunTime != null && !episodeRunTime.isEmpty()) {
            return episodeRunTime.get(0);
        }
        return runtime;
    }

    /** The runtime as the panel writes durations, "HH:MM:00" (95 gives "01:35:00"); null without a runtime. */
    public String getDuration() {
        Integer minutes = getRuntime();
        if (minutes == null) {
            return null;
        }
        return String.format(Locale.US, "%02d:%02d:00", minutes / 60, minutes % 60);
    }

    public Double getVoteAverage() {
        return voteAverage;
    }

    public ArrayList<GenreModel> getGenres() {
        return genres;
    }

    public TMDBCastResponse getCredits() {
        return credits;
    }

    /** The first crew member whose job is "Director", or null. */
    public String getDirector() {
        if (credits == null || credits.getCrewList() == null) {
            return null;
        }
        for (TMDBCastModel member : credits.getCrewList()) {
            if ("Director".equals(member.getJob())) {
                return member.getName();
            }
        }
        return null;
    }
}
