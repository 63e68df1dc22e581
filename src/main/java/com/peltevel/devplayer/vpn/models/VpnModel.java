/*
 * Carries one VPN profile as an immutable value that can move between Android components inside a
 * Parcel. The constructor rejects null for each of its eight string arguments. equals, hashCode
 * and toString all cover the same eleven fields, so two models built from identical values behave
 * alike as map keys. writeToParcel writes the fields in a fixed order, and the CREATOR has to read
 * them back in that same order.
 */
package com.peltevel.devplayer.vpn.models;

import android.os.Parcel;
import android.os.Parcelable;

import helpers.HashHelper;

import org.jetbrains.annotations.NotNull;

import parcel.VpnModelCreator;

import utils.AppUtils;

public final class VpnModel implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    @NotNull
    public static final Creator<VpnModel> CREATOR = new VpnModelCreator(4);

    public final String certificate;
    public final int id;
    public final String filePath;
    public final int vpn;
    public final String userName;
    public final String profileName;
    public final String packageName;
    public final String password;
    public final int userId;
    public final String certificateType;
    public final String fileName;

    /**
     * The three int arguments are not checked, so any value, including a negative one, is kept.
     */
    public VpnModel(int id, String profileName, String fileName, String filePath, String userName, String password, int userId, String certificateType, String packageName, String certificate, int vpn) {
        AppUtils.checkParamNotNull(profileName, "profilename");
        AppUtils.checkParamNotNull(fileName, "filename");
        AppUtils.checkParamNotNull(filePath, "filepath");
        AppUtils.checkParamNotNull(userName, "username");
        AppUtils.checkParamNotNull(password, "password");
        AppUtils.checkParamNotNull(certificateType, "certificate_type");
        AppUtils.checkParamNotNull(packageName, "packagename");
        AppUtils.checkParamNotNull(certificate, "certificate");
        this.id = id;
        this.profileName = profileName;
        this.fileName = fileName;
        this.filePath = filePath;
        this.userName = userName;
        this.password = password;
        this.userId = userId;
        this.certificateType = certificateType;
        this.packageName = packageName;
        this.certificate = certificate;
        this.vpn = vpn;
    }

    @NotNull
    @Override
    public String toString() {
        // Produces VpnModel(id=..., ..., vpn=...) with every field written out as stored.
        return HashHelper.buildString(new StringBuilder("VpnModel(id=").append(this.id).append(", profilename=").append(this.profileName)
                .append(", filename=").append(this.fileName).append(", filepath=").append(this.filePath).append(", username=").append(this.userName)
                .append(", password=").append(this.password).append(", userid=").append(this.userId).append(", certificate_type=").append(this.certificateType)
                .append(", packagename=").append(this.packageName).append(", certificate=").append(this.certificate).append(", vpn="), this.vpn, ")");
    }

    @Override
    public int hashCode() {
        // Starts from id times 31 and folds each string in through HashHelper.combine. The two
        // ints are added directly: userId is followed by one more multiply by 31, and vpn is the
        // final term. Because this uses the same fields as equals, equal models get equal hashes.
        int result = this.id * 31;
        result = HashHelper.combine(this.profileName, result, 31);
        result = HashHelper.combine(this.fileName, result, 31);
        result = HashHelper.combine(this.filePath, result, 31);
        result = HashHelper.combine(this.userName, result, 31);
        result = (HashHelper.combine(this.password, result, 31) + this.userId) * 31;
        result = HashHelper.combine(this.certificateType, result, 31);
        result = HashHelper.combine(this.packageName, result, 31);
        return HashHelper.combine(this.certificate, result, 31) + this.vpn;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in constructor order and the check stops at the first difference;
        // strings go through equalsSafe.
        if (this == other) {
            return true;
        }
        if (!(other instanceof VpnModel)) {
            return false;
        }
        VpnModel vpnModel = (VpnModel) other;
        if (id != vpnModel.id) {
            return false;
        }
        if (!AppUtils.equalsSafe(profileName, vpnModel.profileName)) {
            return false;
        }
        if (!AppUtils.equalsSafe(fileName, vpnModel.fileName)) {
            return false;
        }
        if (!AppUtils.equalsSafe(filePath, vpnModel.filePath)) {
            return false;
        }
        if (!AppUtils.equalsSafe(userName, vpnModel.userName)) {
            return false;
        }
        if (!AppUtils.equalsSafe(password, vpnModel.password)) {
            return false;
        }
        if (userId != vpnModel.userId) {
            return false;
        }
        if (!AppUtils.equalsSafe(certificateType, vpnModel.certificateType)) {
            return false;
        }
        if (!AppUtils.equalsSafe(packageName, vpnModel.packageName)) {
            return false;
        }
        if (!AppUtils.equalsSafe(certificate, vpnModel.certificate)) {
            return false;
        }
        if (vpn != vpnModel.vpn) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        AppUtils.checkParamNotNull(out, "out");
        // This order is the wire format: id, five strings, userId, three strings, vpn. A reader
        // that deviates misaligns every later field.
        out.writeInt(id);
        out.writeString(profileName);
        out.writeString(fileName);
        out.writeString(filePath);
        out.writeString(userName);
        out.writeString(password);
        out.writeInt(userId);
        out.writeString(certificateType);
        out.writeString(packageName);
        out.writeString(certificate);
        out.writeInt(vpn);
    }
}
