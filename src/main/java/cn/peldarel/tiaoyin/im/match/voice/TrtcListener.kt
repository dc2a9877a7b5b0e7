/*
 * Singleton TRTC listener that TrtcVoiceChat installs on the shared TRTCCloud. Every override only
 * calls the base implementation, so room entry, lost connection, remote audio, volume, remote
 * leave, cross-room and error events trigger nothing app-specific here.
 */
package cn.peldarel.tiaoyin.im.match.voice

import android.os.Bundle
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener

/**
 * As an object, one instance serves every TrtcVoiceChat, so any state kept here is shared across
 * calls.
 */
object TrtcListener : TRTCCloudListener() {

    private const val TAG = "LiveHandler"
    private var volumeMap = HashMap<String, Float>()

    override fun onEnterRoom(result: Long) {
        super.onEnterRoom(result)
    }

    override fun onConnectionLost() {
        super.onConnectionLost()
    }

    override fun onUserAudioAvailable(userId: String?, available: Boolean) {
        super.onUserAudioAvailable(userId, available)
    }

    override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
        super.onUserVoiceVolume(userVolumes, totalVolume)
    }

    override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
        super.onRemoteUserLeaveRoom(userId, reason)
    }

    override fun onConnectOtherRoom(userId: String?, errCode: Int, errMsg: String?) {
        super.onConnectOtherRoom(userId, errCode, errMsg)
    }

    override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        super.onError(errCode, errMsg, extraInfo)
    }
}
