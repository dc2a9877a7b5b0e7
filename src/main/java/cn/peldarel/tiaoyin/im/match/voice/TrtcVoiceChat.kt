/*
 * Implements VoiceChatEngine on Tencent TRTC and installs TrtcListener on the cloud. join first
 * switches to the anchor role and starts speech-quality local audio, then enters the room built
 * from the room's TRTC config and the signed-in user's id. leave exits the room. The mute calls
 * map onto muteLocalAudio, and the speaker toggle chooses between the speaker and earpiece routes.
 */
package cn.peldarel.tiaoyin.im.match.voice

import app.context.AppContext
import app.logging.Logger
import app.session.UserSession
import cn.peldarel.tiaoyin.common.bean.mate.TelRoom
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef

/**
 * 腾讯 TRTC 语音连接封装。
 */
class TrtcVoiceChat : VoiceChatEngine {

    /**
     * sharedInstance returns one process-wide cloud, so every instance of this class drives the
     * same TRTCCloud.
     */
    private val cloud: TRTCCloud = TRTCCloud.sharedInstance(AppContext.application)

    init {
        cloud.setListener(TrtcListener)
    }

    private fun enterRoom(telRoom: TelRoom) {
        // Without TRTC config the room is never entered, while setBroadcaster has already started
        // local audio.
        val config = telRoom.telTRTC ?: return
        val params = TRTCCloudDef.TRTCParams().apply {
            sdkAppId = config.sdkAppId
            // Falls back to user id 0 when no user is signed in.
            userId = (UserSession.user?.userBase?.eyId ?: 0).toString()
            roomId = config.roomId
            userSig = config.userSig
        }
        cloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL)
    }

    private fun setBroadcaster() {
        Logger.error("VoiceChatAgoraCore showAsBroadcaster")
        cloud.switchRole(TRTCCloudDef.TRTCRoleAnchor)
        // 把本地音频推到频道里
        cloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
    }

    override fun join(telRoom: TelRoom) {
        setBroadcaster()
        enterRoom(telRoom)
    }

    override fun leave() {
        cloud.exitRoom()
    }

    override fun muteMic() {
        cloud.muteLocalAudio(true)
    }

    override fun unmuteMic() {
        cloud.muteLocalAudio(false)
    }

    override fun setSpeakerOn(on: Boolean) {
        cloud.setAudioRoute(if (on) TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER else TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE)
    }
}
