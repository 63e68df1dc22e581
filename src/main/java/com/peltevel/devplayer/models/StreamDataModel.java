/*
 * Holds one catalogue entry as Gson fills it from the panel's JSON, and lets the app add its own
 * details afterwards through the setters. Gson builds the object with the empty constructor and
 * writes only the keys it finds, so any key that is missing leaves the field null, 0 or false.
 * Where alternate names are listed, any of them fills the same field. Parcelling goes through the
 * shared JsonParcelCreator built for this class, and hasUrl is the only method that derives a
 * value.
 */
package com.peltevel.devplayer.models;

import android.os.Parcelable;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * One live channel, movie or series of the panel (player_api.php get_live_streams / get_vod_streams / get_series,
 * get_vod_info's info part) or of an M3U playlist, as Gson reads the panel's JSON. The fields without a JSON name
 * are the app's own: the M3U group (categoryName, playlistCategoryId), the resume point (watchTime, episodeId,
 * seasonNumber of a series' last episode), the DRM licence of an M3U entry and the favourite flag.
 */
public class StreamDataModel extends JsonParcelable {
    /**
     * The creator is built from this class object so it rebuilds exactly this type; Android finds
     * it only as a public static field named CREATOR.
     */
    public static final Parcelable.Creator<StreamDataModel> CREATOR = new JsonParcelCreator<>(StreamDataModel.class);

    /**
     * Gson reads a JSON number into this int; a missing key leaves 0, which callers cannot tell
     * apart from a real zero.
     */
    @SerializedName("num")
    private int num;
    @SerializedName("name")
    private String name;
    @SerializedName("stream_type")
    private String streamType;
    /**
     * Kept as a String, so a numeric stream_id arrives as its text (123 becomes "123"), and an M3U
     * entry can hold a whole URL here.
     */
    @SerializedName("stream_id")
    private String streamId;
    @SerializedName("series_id")
    private String seriesId;
    /**
     * Either stream_icon or cover fills this field; when one object carries both keys, Gson keeps
     * the one it reads last.
     */
    @SerializedName(value = "stream_icon", alternate = {"cover"})
    private String streamIcon;
    @SerializedName("epg_channel_id")
    private String epgChannelId;
    @SerializedName("added")
    private String added;
    @SerializedName("category_id")
    private String categoryId;
    /**
     * With no SerializedName, Gson matches this and the other unannotated fields by their Java
     * names, so the panel's snake_case keys do not fill them and the app sets them itself.
     */
    private String categoryName;
    private String playlistCategoryId;
    @SerializedName("custom_sid")
    private String customSid;
    @SerializedName("tv_archive")
    private int tvArchive;
    @SerializedName("tv_archive_duration")
    private String tvArchiveDuration;
    @SerializedName("direct_source")
    private String directSource;
    @SerializedName("container_extension")
    private String containerExtension;
    @SerializedName("rating")
    private String rating;
    @SerializedName("rating_5based")
    private String rating5based;
    @SerializedName("plot")
    private String plot;
    @SerializedName("cast")
    private String cast;
    @SerializedName("director")
    private String director;
    @SerializedName("genre")
    private String genre;
    /**
     * Three spellings of the key are accepted when reading, while writing uses releaseDate.
     */
    @SerializedName(value = "releaseDate", alternate = {"releasedate", "release_date"})
    private String releaseDate;
    @SerializedName("description")
    private String description;
    @SerializedName("last_modified")
    private String lastModified;
    /**
     * The JsonAdapter annotation makes FirstStringAdapter read this one field in place of Gson's
     * usual String handling.
     */
    @JsonAdapter(FirstStringAdapter.class)
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName(value = "youtube_trailer", alternate = {"trailer"})
    private String youtubeTrailer;
    @SerializedName("episode_run_time")
    private String episodeRunTime;
    @SerializedName("duration")
    private String duration;
    @SerializedName("cover_big")
    private String coverBig;
    @SerializedName("movie_image")
    private String movieImage;
    @SerializedName(value = "tmdb_id", alternate = {"tmdb"})
    private String tmdbId;
    /**
     * Series resume state, the season and episode of the last one watched; both stay 0 until the
     * app sets them.
     */
    private int seasonNumber;
    private int episodeId;
    /**
     * Null until the app calls setWatchTime.
     */
    private String watchTime;
    private String drmLicenseType;
    private String drmLicenseKey;
    private boolean favourite;

    public StreamDataModel() {
    }

    /** True when the stream has an id (an M3U stream's id is its URL), so a playable URL can be built. */
    public boolean hasUrl() {
        // Checking null first means a model with no stream_id returns false instead of throwing;
        // an empty id "" also gives false, while a single space " " gives true.
        return streamId != null && !streamId.isEmpty();
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public String getEpgChannelId() {
        return epgChannelId;
    }

    public void setEpgChannelId(String epgChannelId) {
        this.epgChannelId = epgChannelId;
    }

    /**
     * added, tvArchive, episodeRunTime and lastModified have getters but no setters, so only
     * deserialization fills them.
     */
    public String getAdded() {
        return added;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getPlaylistCategoryId() {
        return playlistCategoryId;
    }

    public void setPlaylistCategoryId(String playlistCategoryId) {
        this.playlistCategoryId = playlistCategoryId;
    }

    /**
     * Numeric, unlike tvArchiveDuration, which stays text; 0 when the key is absent.
     */
    public int getTvArchive() {
        return tvArchive;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getPlot() {
        return plot;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }

    public String getEpisodeRunTime() {
        return episodeRunTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCoverBig() {
        return coverBig;
    }

    public void setCoverBig(String coverBig) {
        this.coverBig = coverBig;
    }

    public String getMovieImage() {
        return movieImage;
    }

    public void setMovieImage(String movieImage) {
        this.movieImage = movieImage;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(int episodeId) {
        this.episodeId = episodeId;
    }

    public String getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }

    /**
     * The DRM type and key of an M3U entry, like favourite, are only set; this class gives no
     * getter for them.
     */
    public void setDrmLicenseType(String drmLicenseType) {
        this.drmLicenseType = drmLicenseType;
    }

    public void setDrmLicenseKey(String drmLicenseKey) {
        this.drmLicenseKey = drmLicenseKey;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }
}
