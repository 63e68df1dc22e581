package com.peltevel.devplayer.models;

import android.os.Parcelable;

/**
 * An external player app (name and package) offered in the player selection; kept in the external players store.
 */
public class ExternalPlayerModelClass extends JsonParcelable {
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

    public String getPackageName() {
        return packageName;
    }
}
