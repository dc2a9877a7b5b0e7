/*
 * Drives the shared TRTC cloud instance for a voice chat room: it enters the room described by
 * pkState.trtcParam as audience or anchor, toggles local and remote audio, and links to the
 * opposing PK room. Entering turns on volume evaluation every 500 ms, which feeds
 * TrtcEventHandler, the listener set at construction. Leaving exits the room and turns evaluation
 * off with 0.
 */
package live.rtc

import app.context.AppContext
import app.logging.Logger
import app.session.UserSession
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef

class TrtcController : LiveController {
    var pkState: TrtcPkState? = null

    private val trtcCloud = TRTCCloud.sharedInstance(AppContext.application)

    init {
        trtcCloud.setListener(TrtcEventHandler)
    }

    private fun joinRoom() {
        val user = pkState?.trtcParam ?: return
        val createRoomInfo =
            TRTCCloudDef.TRTCParams().apply {
                sdkAppId = user.sdkAppId
                // The user id comes from the session, not from trtcParam, and falls back to "0"
                // when there is no user.
                userId = (UserSession.user?.userBase?.eyId ?: 0).toString()
                roomId = user.roomId
                userSig = user.userSig
            }
        trtcCloud.enterRoom(createRoomInfo, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM)
    }

    private fun setAudienceRole() {
        Logger.error("AgoraCore showAsAudience")
        trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience)
        // Audience mode also stops microphone capture; setBroadcasterRole starts it again at music
        // quality.
        trtcCloud.stopLocalAudio()
    }

    override fun leaveChannel() {
        trtcCloud.exitRoom()
        trtcCloud.enableAudioVolumeEvaluation(0)
    }

    override fun enterRoom() {
        trtcCloud.enableAudioVolumeEvaluation(500)
        setAudienceRole()
        joinRoom()
    }

    override fun startChannelRelay() {
        val pkInfo = pkState?.pkInfo ?: return
        val trtcParams = pkInfo.yTRTCParam ?: return
        val yUserId = pkState?.pkInfo?.yUser?.userBase?.eyId?.toString()
        // For example, roomId 1234 and an opposing eyId of 56 give {"roomId":1234,"userId":"56"},
        // with roomId left unquoted as a number.
        val params = "{\"roomId\":%s,\"userId\":\"%s\"}".format(trtcParams.roomId, yUserId)
        trtcCloud.ConnectOtherRoom(params)
    }

    private fun setBroadcasterRole() {
        Logger.error("AgoraCore showAsBroadcaster")
        trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor)
        trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)
    }

    override fun openLive() {
        // Without trtcParam nothing changes: volume evaluation, role and room all stay as they
        // are.
        pkState?.trtcParam ?: return
        trtcCloud.enableAudioVolumeEvaluation(500)
        setBroadcasterRole()
        joinRoom()
    }

    override fun muteRemoteAudio() {
        trtcCloud.muteAllRemoteAudio(true)
    }

    override fun muteLocalAudio() {
        trtcCloud.muteLocalAudio(true)
    }

    override fun unmuteLocalAudio() {
        trtcCloud.muteLocalAudio(false)
    }

    override fun stopChannelRelay() {
        trtcCloud.DisconnectOtherRoom()
    }

    override fun switchToBroadcaster() {
        setBroadcasterRole()
    }

    override fun switchToAudience() {
        setAudienceRole()
    }

    override fun unmuteRemoteAudio() {
        trtcCloud.muteAllRemoteAudio(false)
    }
}
