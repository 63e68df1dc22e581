/*
 * Holds one folder's name, paths, id, item count and type, and can be sent through a Parcel; every
 * field has a default.
 */
package com.peltevel.ndplayer.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.ParcelCreator

@Keep
data class FolderModel(
    var folderName: String = "",
    var folderPath: String = "",
    var folderId: String = "",
    var totalItem: Int = 0,
    var completePath: String = "",
    var type: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * totalItem goes in as an Int among Strings, so a reader must follow this exact order and
     * these types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(folderName)
        writeString(folderPath)
        writeString(folderId)
        writeInt(totalItem)
        writeString(completePath)
        writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(6)
    }
}
