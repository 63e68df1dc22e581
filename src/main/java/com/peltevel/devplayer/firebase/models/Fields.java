/*
 * Holds eleven optional wrapped values as an immutable Parcelable record: eight StringValue, two
 * BooleanValue and one IntegerValue. equals, hashCode and toString all cover the same eleven
 * fields in declaration order. A field added to one of them must be added to all of them, and also
 * to the constructor and writeToParcel. writeToParcel lays the fields out one after another, and
 * whatever rebuilds an instance from that parcel must read them back in exactly that order and
 * encoding.
 */
package com.peltevel.devplayer.firebase.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;
import utils.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class Fields extends Object
    implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<Fields> CREATOR = new TypedParcelCreator(21);
    public final StringValue dns;
    public final StringValue status;
    public final StringValue pName;
    public final StringValue pEnd;
    public final StringValue p3;
    public final StringValue mobAdId;
    public final StringValue fbAdId;
    public final StringValue appSort;
    public final BooleanValue isGoogleLol;
    public final BooleanValue isMediation;
    public final IntegerValue isImmediateUpdate;

    /**
     * Arguments map one to one onto the fields in declaration order, and any of them may be null;
     * the references are stored as given, with no checks.
     */
    public Fields(StringValue stringValue0, StringValue stringValue1, StringValue stringValue2, StringValue stringValue3, StringValue stringValue4, StringValue stringValue5, StringValue stringValue6, StringValue stringValue7, BooleanValue booleanValue0, BooleanValue booleanValue1, IntegerValue integerValue0) {
        super();
        this.dns = stringValue0;
        this.status = stringValue1;
        this.pName = stringValue2;
        this.pEnd = stringValue3;
        this.p3 = stringValue4;
        this.mobAdId = stringValue5;
        this.fbAdId = stringValue6;
        this.appSort = stringValue7;
        this.isGoogleLol = booleanValue0;
        this.isMediation = booleanValue1;
        this.isImmediateUpdate = integerValue0;
    }


    @Override
    public final int hashCode() {
        // Uses a multiply-by-31 (0x1F) chain: each step adds the next field's hash and multiplies
        // by 31. Null fields add 0, and int overflow wraps silently. Example: with every field
        // null except isGoogleLol set to true, v8 is 0, v10 is (0 + 1) * 31 = 31, v11 is 31 * 31 =
        // 961, and the result is 961.
        StringValue stringValue0 = this.dns;
        int v = 0;
        int v1 = (stringValue0 == null ? 0 : stringValue0.hashCode()) * 0x1F;
        StringValue stringValue1 = this.status;
        int v2 = (v1 + (stringValue1 == null ? 0 : stringValue1.hashCode())) * 0x1F;
        StringValue stringValue2 = this.pName;
        int v3 = (v2 + (stringValue2 == null ? 0 : stringValue2.hashCode())) * 0x1F;
        StringValue stringValue3 = this.pEnd;
        int v4 = (v3 + (stringValue3 == null ? 0 : stringValue3.hashCode())) * 0x1F;
        StringValue stringValue4 = this.p3;
        int v5 = (v4 + (stringValue4 == null ? 0 : stringValue4.hashCode())) * 0x1F;
        StringValue stringValue5 = this.mobAdId;
        int v6 = (v5 + (stringValue5 == null ? 0 : stringValue5.hashCode())) * 0x1F;
        StringValue stringValue6 = this.fbAdId;
        int v7 = (v6 + (stringValue6 == null ? 0 : stringValue6.hashCode())) * 0x1F;
        StringValue stringValue7 = this.appSort;
        int v8 = (v7 + (stringValue7 == null ? 0 : stringValue7.hashCode())) * 0x1F;
        BooleanValue booleanValue0 = this.isGoogleLol;
        // Each boolean field adds 1 when it is non-null and true, and 0 when it is null or false.
        // That is the same value BooleanValue.hashCode returns, so the hash stays consistent with
        // equals.
        int v9 = 1;
        if(booleanValue0 == null) {
            v9 = 0;
        }
        else {
            if(!booleanValue0.booleanValue) {
                v9 = 0;
            }
        }
        int v10 = (v8 + v9) * 0x1F;
        BooleanValue booleanValue1 = this.isMediation;
        if(booleanValue1 != null) {
            if(booleanValue1.booleanValue) {
                v = 1;
            }
        }
        int v11 = (v10 + v) * 0x1F;
        IntegerValue integerValue0 = this.isImmediateUpdate;
        return v11 + (integerValue0 == null ? 0 : integerValue0.hashCode());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof Fields)) {
            return false;
        }
        // Fields are compared one at a time in declaration order, each through
        // AppUtils.equalsSafe, and the first mismatch returns false.
        if(!AppUtils.equalsSafe(this.dns, ((Fields)object0).dns)) {
            return false;
        }
        if(!AppUtils.equalsSafe(this.status, ((Fields)object0).status)) {
            return false;
        }
        if(!AppUtils.equalsSafe(this.pName, ((Fields)object0).pName)) {
            return false;
        }
        if(!AppUtils.equalsSafe(this.pEnd, ((Fields)object0).pEnd)) {
            return false;
        }
        if(!AppUtils.equalsSafe(this.p3, ((Fields)object0).p3)) {
            return false;
        }
        if(!AppUtils.equalsSafe(this.mobAdId, ((Fields)object0).mobAdId)) {
            return false;
        }
        if(!AppUtils.equalsSafe(this.fbAdId, ((Fields)object0).fbAdId)) {
            return false;
        }
        if(!AppUtils.equalsSafe(this.appSort, ((Fields)object0).appSort)) {
            return false;
        }
        if(!AppUtils.equalsSafe(this.isGoogleLol, ((Fields)object0).isGoogleLol)) {
            return false;
        }
        if(!AppUtils.equalsSafe(this.isMediation, ((Fields)object0).isMediation)) {
            return false;
        }
        return AppUtils.equalsSafe(this.isImmediateUpdate, ((Fields)object0).isImmediateUpdate);
    }

    @Override
    public final String toString() {
        return "Fields(dns=" + this.dns + ", status=" + this.status + ", pName=" + this.pName + ", pEnd=" + this.pEnd + ", p3=" + this.p3 + ", mobAdId=" + this.mobAdId + ", fbAdId=" + this.fbAdId + ", appSort=" + this.appSort + ", isGoogleLol=" + this.isGoogleLol + ", isMediation=" + this.isMediation + ", IsImmediateUpdate=" + this.isImmediateUpdate + ')';
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel0, int v) {
        // The parcel is passed to AppUtils.checkParamNotNull under the name "out" before anything
        // is written.
        AppUtils.checkParamNotNull(parcel0, "out");
        StringValue stringValue0 = this.dns;
        // Each StringValue is written as an int presence flag: 0 for null, or 1 followed by the
        // value's own data. A reader sees the flag first and knows whether a value follows.
        // Example: a null dns and a set status write 0, then 1 and the status string.
        if(stringValue0 == null) {
            parcel0.writeInt(0);
        }
        else {
            parcel0.writeInt(1);
            stringValue0.writeToParcel(parcel0, v);
        }
        StringValue stringValue1 = this.status;
        if(stringValue1 == null) {
            parcel0.writeInt(0);
        }
        else {
            parcel0.writeInt(1);
            stringValue1.writeToParcel(parcel0, v);
        }
        StringValue stringValue2 = this.pName;
        if(stringValue2 == null) {
            parcel0.writeInt(0);
        }
        else {
            parcel0.writeInt(1);
            stringValue2.writeToParcel(parcel0, v);
        }
        StringValue stringValue3 = this.pEnd;
        if(stringValue3 == null) {
            parcel0.writeInt(0);
        }
        else {
            parcel0.writeInt(1);
            stringValue3.writeToParcel(parcel0, v);
        }
        StringValue stringValue4 = this.p3;
        if(stringValue4 == null) {
            parcel0.writeInt(0);
        }
        else {
            parcel0.writeInt(1);
            stringValue4.writeToParcel(parcel0, v);
        }
        StringValue stringValue5 = this.mobAdId;
        if(stringValue5 == null) {
            parcel0.writeInt(0);
        }
        else {
            parcel0.writeInt(1);
            stringValue5.writeToParcel(parcel0, v);
        }
        StringValue stringValue6 = this.fbAdId;
        if(stringValue6 == null) {
            parcel0.writeInt(0);
        }
        else {
            parcel0.writeInt(1);
            stringValue6.writeToParcel(parcel0, v);
        }
        StringValue stringValue7 = this.appSort;
        if(stringValue7 == null) {
            parcel0.writeInt(0);
        }
        else {
            parcel0.writeInt(1);
            stringValue7.writeToParcel(parcel0, v);
        }
        // The last three fields use Parcel.writeParcelable, which records the object's class name
        // ahead of its data and handles null itself, so they need no presence flag. Their position
        // after appSort is part of the layout.
        parcel0.writeParcelable(this.isGoogleLol, v);
        parcel0.writeParcelable(this.isMediation, v);
        parcel0.writeParcelable(this.isImmediateUpdate, v);
    }
}
