package cn.quarofen.imageselector.entry

import com.google.gson.Gson

/**
 * A picked video: its path, the time it was taken, name, MIME type, duration (ms) and thumbnail path.
 */
class Video(
    val path: String,
    val time: Long,
    val name: String?,
    val mimeType: String?,
    val duration: Long,
    val thumbPath: String?
) {
    /** This video as JSON. */
    fun a(): String = Gson().toJson(this)
}
