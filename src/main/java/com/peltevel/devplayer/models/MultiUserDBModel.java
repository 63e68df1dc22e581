package com.peltevel.devplayer.models;

import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * One saved profile of the profiles store: userid (row id), name, p1 user name, p2 password, p3 panel URL (or the
 * M3U URL) and type ("xtream code api" or "xtream code m3u").
 */
public class MultiUserDBModel extends JsonParcelable {
    public static final Parcelable.Creator<MultiUserDBModel> CREATOR = new JsonParcelCreator<>(MultiUserDBModel.class);

    @SerializedName("userid")
    private String userid;
    @SerializedName("name")
    private String name;
    @SerializedName("p1")
    private String p1;
    @SerializedName("p2")
    private String p2;
    @SerializedName("p3")
    private String p3;
    @SerializedName("type")
    private String type;

    public MultiUserDBModel() {
    }

    public MultiUserDBModel(String userid, String name, String p1, String p2, String p3, String type) {
        this.userid = userid;
        this.name = name;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.type = type;
    }

    /**
     * Each set bit of defaults (1 userid, 2 name, 4 p1, 8 p2, 16 p3, 32 type) leaves that field at its default:
     * "" for p1 and p2 (the login form reads their text), null for the others; 63 gives an empty draft.
     */
    public MultiUserDBModel(String userid, String name, String p1, String p2, String p3, String type, int defaults, Object unused) {
        this((defaults & 1) != 0 ? null : userid, (defaults & 2) != 0 ? null : name, (defaults & 4) != 0 ? "" : p1,
                (defaults & 8) != 0 ? "" : p2, (defaults & 16) != 0 ? null : p3, (defaults & 32) != 0 ? null : type);
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getP1() {
        return p1;
    }

    public void setP1(String p1) {
        this.p1 = p1;
    }

    public String getP2() {
        return p2;
    }

    public void setP2(String p2) {
        this.p2 = p2;
    }

    public String getP3() {
        return p3;
    }

    public void setP3(String p3) {
        this.p3 = p3;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
