/*
 * Lists the device's video or audio files from the MediaStore, newest first, as FileModel entries.
 * queryFiles reads one cursor row per file, takes the folder from the file's parent directory and
 * builds the length text with formatLength. The list is freshly built on each call and is empty
 * when the query returns no cursor.
 */
package source

import android.content.ContentResolver
import android.provider.MediaStore
import com.peltevel.ndplayer.models.FileModel
import java.io.File

/**
 * The device's video and audio files from the MediaStore. type is "type_video" or "type_audio"; a file's
 * folder is the directory it lies in (folderId = that directory's path).
 */
class ContentDataSource(private val contentResolver: ContentResolver) {

    fun queryFiles(type: String): ArrayList<FileModel> {
        // Any type other than "type_video" queries the audio collection.
        val video = type == "type_video"
        val uri = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // The cursor reads columns by position, so this order fixes the indices used below: 0 id,
        // 1 name, 2 size, 3 path, 4 duration.
        val projection = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION
        )
        val files = ArrayList<FileModel>()
        // A null cursor leaves the list empty; use closes the cursor after the loop.
        contentResolver.query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows without a path are skipped, since the File, folder and id fields all derive
                // from it.
                val path = cursor.getString(3) ?: continue
                val file = File(path)
                val durationMs = cursor.getLong(4)
                files.add(
                    FileModel(
                        name = cursor.getString(1) ?: file.name,
                        size = cursor.getLong(2).toString(),
                        duration = durationMs.toString(),
                        path = path,
                        file = file,
                        id = cursor.getLong(0).toString(),
                        type = type,
                        folderName = file.parentFile?.name ?: "",
                        folderId = file.parent ?: "",
                        length = formatLength(durationMs)
                    )
                )
            }
        }
        return files
    }

    companion object {
        /** "H:MM:SS", or "M:SS" under an hour (61000 ms gives "1:01"). */
        @JvmStatic
        fun formatLength(ms: Long): String {
            // Integer division drops leftover milliseconds: 3725999 ms gives 3725 s, so h=1, m=2,
            // s=5 and "1:02:05".
            val seconds = ms / 1000
            val h = seconds / 3600
            val m = seconds % 3600 / 60
            val s = seconds % 60
            // Minutes are padded only after an hour, so 599000 ms gives "9:59".
            return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%d:%02d", m, s)
        }
    }
}
