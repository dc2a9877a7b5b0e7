/*
 * Integer codes, one to six, that name the kind of content being reported.
 */
package cn.peldarel.tiaoyin.common.constant

object ReportSourceConstants {

    const val SONG = 1

    const val SONG_REPLY = 2

    const val VIDEO = 3

    const val VIDEO_REPLY = 4

    const val USER_CHAT = 5

    const val USER_DETAILS = 6

}
