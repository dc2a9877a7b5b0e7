/*
 * Receives TRTC listener callbacks and republishes them through LiveDataHub with the same codes
 * and shapes as the Agora handler: connection state, ids of users who left, and smoothed per-user
 * volumes. Volume reports arrive only after TrtcController turns on evaluation.
 */
package live.rtc

import android.os.Bundle
import app.session.UserSession
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import live.data.LiveDataHub
import live.data.MicUser

object TrtcEventHandler : TRTCCloudListener() {
    /**
     * Holds the last smoothed volume per user id, shared across callbacks.
     */
    private val volumeMap = HashMap<String, Float>()

    override fun onEnterRoom(result: Long) {
        super.onEnterRoom(result)
        // 1: joined
        LiveDataHub.connectionState.postValue(1)
    }

    override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        super.onError(errCode, errMsg, extraInfo)
        // -1: error
        LiveDataHub.connectionState.postValue(-1)
    }

    override fun onRemoteUserLeaveRoom(uid: String?, reason: Int) {
        super.onRemoteUserLeaveRoom(uid, reason)
        // A null uid is dropped rather than posted.
        uid?.let { LiveDataHub.userOffline.postValue(it) }
    }

    override fun onUserVoiceVolume(users: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
        super.onUserVoiceVolume(users, totalVolume)
        val data = mutableListOf<MicUser>()
        users?.forEach {
            // an empty userId stands for the local user
            val uid = it.userId.ifEmpty {
                UserSession.user?.userBase?.eyId?.toString() ?: "0"
            }
            val lastVolume = volumeMap[uid] ?: 0f
            // TRTC volumes are already 0 to 100, so only the 30/70 blend applies. For example, 100
            // with no history gives 30, and a second 100 then gives 30 + 21 = 51.
            val realVolume = it.volume * 0.3f + lastVolume * 0.7f
            data.add(MicUser(uid, realVolume))
            volumeMap[uid] = realVolume
        }

        LiveDataHub.volumes.postValue(data)
    }

    override fun onConnectOtherRoom(s: String?, i: Int, s1: String?) {
        super.onConnectOtherRoom(s, i, s1)
    }

    override fun onConnectionLost() {
        // 2: connection lost
        LiveDataHub.connectionState.postValue(2)
    }

    override fun onUserAudioAvailable(userId: String?, available: Boolean) {
        super.onUserAudioAvailable(userId, available)
    }
}
