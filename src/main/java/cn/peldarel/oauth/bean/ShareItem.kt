package cn.peldarel.oauth.bean

import android.graphics.Bitmap
import java.io.Serializable

/**
 * What to share: the page link, title, description and picture (by URL, or as a bitmap for a
 * picture-only share). The bitmap is not kept when the item is serialized.
 */
data class ShareItem(
    var webUrl: String? = null,
    var title: String? = null,
    var description: String? = null,
    var imageUrl: String? = null,
    @Transient var bitmap: Bitmap? = null
) : Serializable
