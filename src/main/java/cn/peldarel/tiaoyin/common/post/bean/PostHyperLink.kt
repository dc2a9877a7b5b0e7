/*
 * Wraps a hyperlink's content string as a kept data class.
 */
package cn.peldarel.tiaoyin.common.post.bean

import androidx.annotation.Keep

@Keep
data class PostHyperLink(
    var content: String
)
