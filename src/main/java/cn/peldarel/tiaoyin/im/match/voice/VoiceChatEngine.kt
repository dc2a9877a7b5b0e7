/*
 * Common interface through which VoiceMateChatViewModel drives either Agora or TRTC voice calls.
 */
package cn.peldarel.tiaoyin.im.match.voice

import cn.peldarel.tiaoyin.common.bean.mate.TelRoom

/**
 * 定义了语音连接引擎。
 */
interface VoiceChatEngine {
    fun join(telRoom: TelRoom)
    fun leave()
    fun muteMic()
    fun unmuteMic()
    fun setSpeakerOn(on: Boolean)
}
