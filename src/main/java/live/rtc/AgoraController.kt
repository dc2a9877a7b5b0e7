/*
 * Drives the Agora engine for a live room: it joins the channel described by pkState.agrParam as
 * audience or broadcaster, toggles local and remote audio, and relays media from the PK source
 * channel to the opposing one. Every call goes through the engine that
 * RtcEngineManager.getEngine() returns. Events come back through the AgoraEventHandler singleton,
 * which each instance registers when it is constructed. pkState must be set before enterRoom,
 * openLive or startChannelRelay, which otherwise return without effect.
 */
package live.rtc

import app.logging.Logger
import io.agora.rtc.Constants
import io.agora.rtc.video.ChannelMediaInfo
import io.agora.rtc.video.ChannelMediaRelayConfiguration
import rtc.RtcEngineManager

class AgoraController : LiveController {

    var pkState: PkState? = null

    init {
        RtcEngineManager.addBroadcasterHandler(AgoraEventHandler)
    }

    private fun joinChannel() {
        // The token is agrCnlKey, the channel name is agrId as text and the uid is agrUId as an
        // Int; with no agrParam nothing is joined.
        val user = pkState?.agrParam ?: return
        RtcEngineManager.getEngine().joinChannel(
            user.agrCnlKey,
            user.agrId.toString(),
            null,
            user.agrUId.toInt()
        )
    }

    private fun setAudienceRole() {
        Logger.error("AgoraCore showAsAudience")
        RtcEngineManager.getEngine().setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
    }

    override fun leaveChannel() {
        RtcEngineManager.getEngine().leaveChannel()
    }

    override fun muteRemoteAudio() {
        RtcEngineManager.getEngine().muteAllRemoteAudioStreams(true)
    }

    override fun enterRoom() {
        // The role is set before joining so the channel is entered as audience.
        setAudienceRole()
        joinChannel()
    }

    override fun startChannelRelay() {
        val pkInfo = pkState?.pkInfo ?: return
        val agrParam = pkInfo.agrParam
        val yAgrParam = pkInfo.yAgrParam

        // The source comes from pkInfo.agrParam, not pkState.agrParam, and the destination is
        // registered under its own channel name.
        val src = ChannelMediaInfo(agrParam.agrId.toString(), agrParam.agrCnlKey, agrParam.agrUId.toInt())
        val dest = ChannelMediaInfo(yAgrParam.agrId.toString(), yAgrParam.agrCnlKey, yAgrParam.agrUId.toInt())

        val configuration = ChannelMediaRelayConfiguration()
        configuration.setSrcChannelInfo(src)
        configuration.setDestChannelInfo(dest.channelName, dest)

        RtcEngineManager.getEngine().startChannelMediaRelay(configuration)
    }

    private fun setBroadcasterRole() {
        Logger.error("AgoraCore showAsBroadcaster")
        RtcEngineManager.getEngine().setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
    }

    override fun openLive() {
        // Checked here as well, so the role is not switched to broadcaster when there is no
        // channel to join.
        pkState?.agrParam ?: return
        setBroadcasterRole()
        joinChannel()
    }

    override fun unmuteRemoteAudio() {
        RtcEngineManager.getEngine().muteAllRemoteAudioStreams(false)
    }

    override fun muteLocalAudio() {
        RtcEngineManager.getEngine().muteLocalAudioStream(true)
    }

    override fun unmuteLocalAudio() {
        RtcEngineManager.getEngine().muteLocalAudioStream(false)
    }

    override fun stopChannelRelay() {
        RtcEngineManager.getEngine().stopChannelMediaRelay()
    }

    override fun switchToBroadcaster() {
        setBroadcasterRole()
    }

    override fun switchToAudience() {
        setAudienceRole()
    }
}
