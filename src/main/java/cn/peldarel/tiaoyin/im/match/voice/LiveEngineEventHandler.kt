/*
 * Receives Agora RTC engine callbacks through one shared handler object. Error codes are forwarded
 * to VoiceStateHolder.statusLiveData for observers to react to, while join and media-relay events
 * are only logged.
 */
package cn.peldarel.tiaoyin.im.match.voice

import android.util.Log

import io.agora.rtc.IRtcEngineEventHandler

object LiveEngineEventHandler : IRtcEngineEventHandler() {
    private const val TAG = "LiveHandler"

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        Log.d(TAG, "onJoinChannelSuccess--channel:$channel, uid:$uid")
    }

    override fun onError(err: Int) {
        // Error code 18 is dropped here and never reaches statusLiveData. postValue is used so
        // this callback can run off the main thread.
        if(err != 18) {
            VoiceStateHolder.statusLiveData.postValue(err)
        }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
    }

    override fun onConnectionLost() {
    }

    override fun onAudioVolumeIndication(
        speakers: Array<out AudioVolumeInfo>?,
        totalVolume: Int
    ) {

    }

    override fun onChannelMediaRelayEvent(code: Int) {
        Log.d(TAG, "onChanelMediaRelayRelayEvent--code:$code")
        super.onChannelMediaRelayEvent(code)
    }

    override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
        Log.d(TAG, "onChanelMediaRelayStateChanged--state:$state, code:$code")
        super.onChannelMediaRelayStateChanged(state, code)
    }
}
