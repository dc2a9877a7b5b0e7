/*
 * Result image URLs plus a background color held as a Long.
 */
package cn.peldarel.tiaoyin.profile.data

import androidx.annotation.Keep

@Keep
data class ToneResult(
    val shareImageUrl: String,
    val resultImageUrl: String,
    val bgColor: Long
) {
    val fixedBgColor: Int
        get() {
            // XOR toggles the top byte before narrowing to Int, e.g. 0x00112233 becomes
            // 0xFF112233.
            return (bgColor xor 0xFF000000)
                .toInt()
        }
}
