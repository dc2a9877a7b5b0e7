/*
 * Implements VoiceChatEngine on the engine held by RtcEngineManager. Each construction registers
 * LiveEngineEventHandler for callbacks. join sets the broadcaster role and then joins the channel
 * described by the room's Agora data. The mute and speaker calls map directly onto engine methods.
 */
package cn.peldarel.tiaoyin.im.match.voice

import app.logging.Logger
import cn.peldarel.tiaoyin.common.bean.mate.TelRoom
import rtc.RtcEngineManager

/**
 * 基于声网的语音连接，事件回调交给 [LiveEngineEventHandler]。
 */
class AgoraVoiceChat : VoiceChatEngine {

    init {
        RtcEngineManager.addAudienceHandler(LiveEngineEventHandler)
    }

    private fun joinChannel(agrParam: TelRoom) {
        // When telAgr is null no channel is joined, though the broadcaster role has already been
        // set.
        agrParam.telAgr?.run {
            RtcEngineManager.getEngine().joinChannel(agrCnlKey, agrId.toString(), null, agrUId.toInt())
        }
    }

    private fun setBroadcaster() {
        Logger.error("VoiceChatAgoraCore showAsBroadcaster")
        RtcEngineManager.getEngine().setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER)
    }

    override fun join(telRoom: TelRoom) {
        setBroadcaster()
        joinChannel(telRoom)
    }

    override fun leave() {
        RtcEngineManager.getEngine().leaveChannel()
    }

    override fun muteMic() {
        RtcEngineManager.getEngine().muteLocalAudioStream(true)
    }

    override fun unmuteMic() {
        RtcEngineManager.getEngine().muteLocalAudioStream(false)
    }

    override fun setSpeakerOn(on: Boolean) {
        RtcEngineManager.getEngine().setEnableSpeakerphone(on)
    }
}
