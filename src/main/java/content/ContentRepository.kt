package content

import app.state.AppState
import com.peltevel.ndplayer.models.FileModel
import com.peltevel.ndplayer.models.FolderModel
import repository.AppDispatchers
import source.ContentDataSource

/**
 * The local media browser's data: the device's video or audio files (kept in AppState.videoFiles /
 * audioFiles for the player's playlist) and their folders. type is "type_video" or "type_audio".
 * store is the DI's local media store. The methods block; callers switch to
 * [dispatchers].io.
 */
class ContentRepository(
    @JvmField val store: Any?,
    @JvmField val dispatchers: AppDispatchers,
    @JvmField val dataSource: ContentDataSource
) {
    fun getFiles(type: String): ArrayList<FileModel> {
        val files = dataSource.queryFiles(type)
        if (type == "type_video") AppState.videoFiles = files else AppState.audioFiles = files
        return files
    }

    /** One folder per directory holding files of the type, with its file count, in the order first met. */
    fun getFolders(type: String): ArrayList<FolderModel> {
        val folders = LinkedHashMap<String, FolderModel>()
        for (file in getFiles(type)) {
            val folder = folders.getOrPut(file.folderId) {
                FolderModel(
                    folderName = file.folderName, folderPath = file.folderId, folderId = file.folderId,
                    completePath = file.folderId, type = type
                )
            }
            folder.totalItem++
        }
        return ArrayList(folders.values)
    }

    fun getFolderFiles(folderId: String, type: String): ArrayList<FileModel> {
        val files = (if (type == "type_video") AppState.videoFiles else AppState.audioFiles) ?: getFiles(type)
        return ArrayList(files.filter { it.folderId == folderId })
    }
}
