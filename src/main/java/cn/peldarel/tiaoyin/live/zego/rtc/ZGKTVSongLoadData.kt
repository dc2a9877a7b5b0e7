/*
 * Pairs a song id with its load state; both can change.
 */
package cn.peldarel.tiaoyin.live.zego.rtc

data class ZGKTVSongLoadData(
    var state: ZGKTVSongLoadState,
    var songId: String,
)
