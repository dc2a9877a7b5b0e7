/*
 * Seven distinct integer codes, 10001 through 10007, grouped in one object for the post screens.
 */
package cn.peldarel.tiaoyin.square.post

object PostCode {
    val WHISPER_RECORD_REQUEST_CODE=10001
    val WHISPER_PREVIEW_REQUEST_CODE=10002
    val SONG_PREVIEW_REQUEST_CODE=10003
    val SONG_RECORD_REQUEST_CODE=10004
    val IMAGE_ADD_REQUEST=10005
    val SONG_PREVIEW_WHO_CAN_SEE_CODE=10006
    val SONG_PREVIEW_SELECT_COVER_CODE=10007
}
