package cn.peldarel.tiaoyin.live.zego.rtc

import im.zego.pitchview.model.ZGKTVPitch

/**
 * Standard pitch lines already fetched, by song id.
 */
class ZGKTVPitchManager private constructor() {
    private val pitches = HashMap<String, ZGKTVPitch?>()

    fun putPitch(songId: String, pitch: ZGKTVPitch?) {
        pitches[songId] = pitch
    }

    fun getPitch(songId: String): ZGKTVPitch? = pitches[songId]

    fun clearData() {
        pitches.clear()
    }

    companion object {
        private val instance = ZGKTVPitchManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
