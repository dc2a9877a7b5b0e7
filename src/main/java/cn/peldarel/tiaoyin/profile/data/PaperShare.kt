/*
 * Pairs share text with an image URL, serializable as one object.
 */
package cn.peldarel.tiaoyin.profile.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PaperShare(
    val text: String,
    val imgUrl: String,
): Serializable
