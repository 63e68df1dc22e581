/*
 * Holds one episode, filled by Gson from the series info or through setters, and carries the saved
 * resume point. It is parcelled as its JSON text.
 */
package com.peltevel.devplayer.models;

import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * One episode of a series (get_series_info "episodes", season by season). The panel nests image, plot, duration,
 * rating and release date in "info"; repository.SessionManager lifts them into this flat model. watchTime is the
 * resume position in ms kept in table_series_recent_watch.
 */
public class EpisodeSeasonModel extends JsonParcelable {
    public static final Parcelable.Creator<EpisodeSeasonModel> CREATOR = new JsonParcelCreator<>(EpisodeSeasonModel.class);

    /**
     * The number fields are boxed, so a key missing from the JSON leaves them null rather than 0;
     * callers that unbox them must check for null first.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("episode_num")
    private Integer episodeNum;
    @SerializedName("title")
    private String title;
    @SerializedName("container_extension")
    private String containerExtension;
    @SerializedName("season")
    private Integer seasonNumber;
    @SerializedName("movie_image")
    private String image;
    @SerializedName("plot")
    private String plot;
    @SerializedName("duration")
    private String duration;
    @SerializedName("rating")
    private String rating;
    @SerializedName("releasedate")
    private String releaseDate;
    /**
     * These two fields have no serialized name, so Gson writes and reads them under their field
     * names. That keeps them in the parcelled JSON alongside the panel's keys.
     */
    private String seriesId;
    private long watchTime;

    public EpisodeSeasonModel() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Set only by Gson from "episode_num"; there is no setter.
     */
    public Integer getEpisodeNum() {
        return episodeNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public String getPlot() {
        return plot;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public long getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(long watchTime) {
        this.watchTime = watchTime;
    }
}
