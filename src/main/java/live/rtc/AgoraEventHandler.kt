/*
 * Receives Agora engine callbacks and republishes them through LiveDataHub. Join, loss and error
 * become connection state codes, departed users become uid strings, and each speaker's volume is
 * smoothed across reports. Because this is a singleton, its volume history is shared by every
 * controller that registers it.
 */
package live.rtc

import android.util.Log
import app.session.UserSession
import io.agora.rtc.IRtcEngineEventHandler
import live.data.LiveDataHub
import live.data.MicUser

object AgoraEventHandler : IRtcEngineEventHandler() {

    private const val TAG = "LiveHandler"

    /**
     * Holds the last smoothed volume per uid string; an entry stays until that uid reports again
     * and overwrites it.
     */
    private val volumeMap = HashMap<String, Float>()

    override fun onAudioVolumeIndication(speakers: Array<AudioVolumeInfo>?, totalVolume: Int) {

        val users = mutableListOf<MicUser>()
        speakers?.forEach { info ->
            // uid 0 stands for the local user
            val uid = info.uid.takeIf { it != 0 } ?: UserSession.user?.userBase?.eyId ?: 0
            val stringUid = uid.toString()
            val lastVolume = volumeMap[stringUid] ?: 0f
            // Agora reports 0 to 255, so this rescales to 0 to 100 and blends 30% of the new value
            // with 70% of the previous one. For example, 255 with no history gives 30, and a
            // second 255 then gives 30 + 21 = 51.
            val realVolume = info.volume * 0.3f * 100 / 255 + lastVolume * 0.7f
            users.add(MicUser(stringUid, realVolume))
            volumeMap[stringUid] = realVolume
        }

        LiveDataHub.volumes.postValue(users)
    }

    override fun onChannelMediaRelayEvent(code: Int) {
        Log.d(TAG, "onChanelMediaRelayRelayEvent--code:$code")
        super.onChannelMediaRelayEvent(code)
    }

    override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
        Log.d(TAG, "onChanelMediaRelayStateChanged--state:$state, code:$code")
        super.onChannelMediaRelayStateChanged(state, code)
    }

    override fun onConnectionLost() {
        // 2: connection lost
        LiveDataHub.connectionState.postValue(2)
    }

    override fun onError(err: Int) {
        // -1: error
        LiveDataHub.connectionState.postValue(-1)
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        // 1: joined
        LiveDataHub.connectionState.postValue(1)
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        LiveDataHub.userOffline.postValue(uid.toString())
    }
}
