/*
 * Holds mutable sync state with a page key and value, and each field has a default.
 */
package cn.peldarel.tiaoyin.im.fork.service

import androidx.annotation.Keep

@Keep
data class IMStatus(
    var mSyncDone: Int = 0,
    var mPageKey: String = "",
    var mPageValue: String = ""
)
