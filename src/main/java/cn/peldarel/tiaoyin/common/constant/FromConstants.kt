/*
 * Integer codes that tag the place a comment action was opened from.
 */
package cn.peldarel.tiaoyin.common.constant

object FromConstants {
    object COMMENT {
        const val FROM_DEFAULT = 0
        const val FROM_RECOMMEND = 1
        const val FROM_WHISPER_DETAIL = 2
    }
}
