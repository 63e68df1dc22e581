/*
 * Holds one panel entry of the DNS list, read by Gson and parcelled as its JSON text.
 */
package com.peltevel.devplayer.models;

import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * One panel address of the DNS list (name shown, dns = base URL).
 */
public class MultiDns extends JsonParcelable {
    public static final Parcelable.Creator<MultiDns> CREATOR = new JsonParcelCreator<>(MultiDns.class);

    /**
     * The display name is read from the JSON key "name" and not from the field's own name.
     */
    @SerializedName("name")
    private String dnsName;
    @SerializedName("dns")
    private String dns;

    public MultiDns() {
    }

    public String getDnsName() {
        return dnsName;
    }

    public void setDnsName(String dnsName) {
        this.dnsName = dnsName;
    }

    public String getDns() {
        return dns;
    }

    public void setDns(String dns) {
        this.dns = dns;
    }
}
