/*
 * Holds one media file's name, size, path, watch progress and folder link, and can be sent through
 * a Parcel; every field has a default, so FileModel() alone is valid.
 */
package com.peltevel.ndplayer.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.ParcelCreator
import java.io.File

@Keep
data class FileModel(
    var name: String = "",
    var size: String = "",
    var duration: String = "",
    var path: String = "",
    var file: File? = null,
    var id: String = "",
    var watchTime: Long = 0,
    var type: String = "",
    var folderName: String = "",
    var folderId: String = "",
    var length: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in declaration order, with file as a Serializable; whatever reads the
     * Parcel must read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(size)
        writeString(duration)
        writeString(path)
        writeSerializable(file)
        writeString(id)
        writeLong(watchTime)
        writeString(type)
        writeString(folderName)
        writeString(folderId)
        writeString(length)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(5)
    }
}
