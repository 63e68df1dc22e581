/*
 * Holds one guide programme as read by Gson from the panel JSON or built through its setters. It
 * is passed between screens as its own JSON text through the shared creator.
 */
package com.peltevel.devplayer.models;

import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * One programme of a channel's guide (player_api.php get_short_epg / get_simple_data_table "epg_listings", or an
 * XMLTV programme). start and end are "yyyy-MM-dd HH:mm:ss" in UTC; title and description are plain text (the
 * panel's Base64 is decoded when the listing is read, see repository.SessionManager).
 */
public class EpgListing extends JsonParcelable {
    /**
     * Parcelling goes through Gson, so the JSON key names below also decide what survives a round
     * trip through an Intent.
     */
    public static final Parcelable.Creator<EpgListing> CREATOR = new JsonParcelCreator<>(EpgListing.class);

    @SerializedName("id")
    private String id;
    @SerializedName("epg_id")
    private String epgId;
    @SerializedName("title")
    private String title;
    @SerializedName("lang")
    private String lang;
    @SerializedName("start")
    private String start;
    /**
     * Reads either "end" or "stop"; with Gson, if both keys are present the last one read wins,
     * and the field is written back as "end".
     */
    @SerializedName(value = "end", alternate = {"stop"})
    private String end;
    @SerializedName("description")
    private String description;
    @SerializedName("channel_id")
    private String channelId;
    /**
     * Both timestamps are kept as text exactly as they are received or set; only setters are
     * offered.
     */
    @SerializedName("start_timestamp")
    private String startTimestamp;
    @SerializedName("stop_timestamp")
    private String stopTimestamp;
    @SerializedName("now_playing")
    private int nowPlaying;
    @SerializedName("has_archive")
    private int hasArchive;

    public EpgListing() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEpgId(String epgId) {
        this.epgId = epgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setStartTimestamp(String startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setStopTimestamp(String stopTimestamp) {
        this.stopTimestamp = stopTimestamp;
    }

    public int getHasArchive() {
        return hasArchive;
    }
}
