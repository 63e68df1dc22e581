/*
 * Holds login reply fields as nullable strings that Gson fills by reflection, with plain getters
 * and setters for reading and changing them. It also implements Parcelable, but the parcel carries
 * only one marker int. writeToParcel writes 1, and the nested Creator reads that int back and
 * builds a fresh instance, so every field arrives null on the receiving side.
 */
package com.peltevel.devplayer.models.codeactivator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class Authentication implements Parcelable {
    @Nullable
    private String login;
    @Nullable
    private String msg;
    /**
     * The JSON key for this field is "pwd", not "password"; every other field uses its own name as
     * its key.
     */
    @SerializedName("pwd")
    @Nullable
    private String password;
    @Nullable
    private String status;
    @Nullable
    private String url;
    @Nullable
    private String username;

    @Nullable
    public final String getLogin() {
        return this.login;
    }

    @Nullable
    public final String getMsg() {
        return this.msg;
    }

    @Nullable
    public final String getPassword() {
        return this.password;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    public final void setLogin(@Nullable
    String login) {
        this.login = login;
    }

    public final void setMsg(@Nullable
    String msg) {
        this.msg = msg;
    }

    public final void setPassword(@Nullable
    String password) {
        this.password = password;
    }

    public final void setStatus(@Nullable
    String status) {
        this.status = status;
    }

    public final void setUrl(@Nullable
    String url) {
        this.url = url;
    }

    public final void setUsername(@Nullable
    String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        parcel.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<Authentication> {
        @Override
        @NotNull
        public final Authentication createFromParcel(@NotNull Parcel parcel) {
            parcel.readInt();
            return new Authentication();
        }

        @Override
        @NotNull
        public final Authentication[] newArray(int i) {
            return new Authentication[i];
        }
    }

    @NotNull
    public static final Parcelable.Creator<Authentication> CREATOR = new Creator();

}
