package loader

import android.content.ContentResolver
import android.content.Context
import android.provider.MediaStore
import cn.quarofen.imageselector.entry.Image
import model.Folder
import java.io.File

/**
 * Loads the device's pictures for the image selector, grouped into folders.
 */
object FolderLoader {

    interface FolderLoadListener {
        fun onFoldersLoaded(folderList: ArrayList<Folder>)
    }

    /**
     * Reads the pictures off the main thread, newest first, and hands the folders to the listener
     * on that thread: the first holds every picture, then one folder per directory. Without read
     * permission or pictures the list is empty.
     */
    @JvmStatic
    fun load(context: Context, listener: FolderLoadListener) {
        val resolver = context.applicationContext.contentResolver
        Thread { listener.onFoldersLoaded(loadFolders(resolver)) }.start()
    }

    private fun loadFolders(resolver: ContentResolver): ArrayList<Folder> {
        val all = ArrayList<Image>()
        val byDir = LinkedHashMap<String, Folder>()
        val columns = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE
        )
        try {
            resolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val path = cursor.getString(0) ?: continue
                    val dir = File(path).parentFile ?: continue
                    if (!File(path).exists()) continue
                    // DATE_ADDED is in seconds.
                    val image = Image(path, cursor.getLong(1) * 1000, cursor.getString(2), cursor.getString(3))
                    all.add(image)
                    byDir.getOrPut(dir.absolutePath) { Folder(dir.name, ArrayList()) }.images.add(image)
                }
            }
        } catch (e: SecurityException) {
            // no permission to read pictures: no folders
        }
        val folders = ArrayList<Folder>()
        if (all.isNotEmpty()) {
            folders.add(Folder("相机胶卷", all))
            folders.addAll(byDir.values)
        }
        return folders
    }
}
