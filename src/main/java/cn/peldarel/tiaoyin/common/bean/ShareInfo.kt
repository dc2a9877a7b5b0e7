/*
 * Mutable share payload carrying title, content and image, plus link targets, ids, dimensions and
 * an image key.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * Only title, content and imgUrl have no defaults; type defaults to 1 and height to 9.
 */
@Keep
data class ShareInfo(
    var type: Int = 1,
    var title: String?,
    var content: String?,
    var imgUrl: String?,
    var appClickUrl: String? = null,
    var h5Url: String = "",
    var extra: String? = "",
    var wId: Long = 0,
    var cvId: Long = 0,
    var tId: Int = 0,
    var tagName: String? = "",
    var yUId: String = "",
    var zId: Long = 0,
    var platform: Int = 0,
    var from: Int = 0,
    var isInvite: Boolean = false,
    var cWhisperId: Long = 0,
    var circleId: Long = 0,
    var width: Int = 0,
    var height: Int = 9,
    var imgKey: String = "",
)
