package cn.quarofen.imageselector.entry

import java.io.Serializable

/**
 * A picture on the device: its path, the time it was added (ms), its name and MIME type.
 */
class Image(
    val path: String,
    val time: Long,
    val name: String?,
    val mimeType: String?
) : Serializable
