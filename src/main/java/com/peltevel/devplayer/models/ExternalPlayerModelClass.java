package com.peltevel.devplayer.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An external player app (name and package) offered in the player selection; kept in the external players store.
 */
public class ExternalPlayerModelClass implements Parcelable {
    public static final Parcelable.Creator<ExternalPlayerModelClass> CREATOR = new JsonParcelCreator<>(ExternalPlayerModelClass.class);

    private String appName;
    private String packageName;

    public ExternalPlayerModelClass(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JsonParcelCreator.write(dest, this);
    }
}
