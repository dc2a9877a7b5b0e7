package live.rtc

/**
 * One RTC engine as LiveCenter drives it: Agora, TRTC or Zego. The controllers implement the
 * channel, role and mute calls; the room-level calls LiveCenter makes are built from them.
 */
interface LiveController {
    fun enterRoom()
    fun openLive()
    fun leaveChannel()
    fun muteRemoteAudio()
    fun unmuteRemoteAudio()
    fun muteLocalAudio()
    fun unmuteLocalAudio()
    fun switchToBroadcaster()
    fun switchToAudience()
    fun startChannelRelay()
    fun stopChannelRelay()

    /** Own mic off (seat closed or muted). */
    fun pause() = muteLocalAudio()

    /** Own mic on again. */
    fun resume() = unmuteLocalAudio()

    /** Room audio silenced, e.g. while a preview or small window plays quietly. */
    fun enablePlayQuiet() = muteRemoteAudio()

    fun disablePlayQuiet() = unmuteRemoteAudio()

    fun release() = leaveChannel()

    /** Leaves the mic: back to listening. */
    fun stop() = switchToAudience()

    fun startPreview() = switchToBroadcaster()

    fun stopPreview() = switchToAudience()

    /** PK info changed: relay this room's stream to the rival's channel. */
    fun updatePk() = startChannelRelay()

    /** The PK ends: the relay stops. */
    fun endLive() = stopChannelRelay()
}
