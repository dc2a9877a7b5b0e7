/*
 * Serializable photo-wall entry with a remote URL, a key, a local path and a selection flag.
 */
package cn.peldarel.tiaoyin.common.bean

import android.text.TextUtils
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PhotoWallItemData(
    var picIndex: Int = 0,
    var picUrl: String = "",
    var photoKey: String = "",
    var localPath: String = "",
    var isSelect: Boolean = false,
) : Serializable {

    /**
     * Prefers picUrl, and falls back to localPath when picUrl is empty.
     */
    fun getUrl(): String {
        return if (TextUtils.isEmpty(picUrl)) {
            localPath
        } else {
            picUrl
        }
    }
}
