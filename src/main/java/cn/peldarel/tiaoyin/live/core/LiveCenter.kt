/*
 * Keeps one process-wide live session and chooses which of three RTC controllers drives it. join
 * stores the room, makes every controller leave its channel, sets up PK or parameter state, and
 * chooses currentSdk from rtcSDK. The playback calls then forward to currentSdk when it exists,
 * while the local paused, playQuiet and disabled flags are kept alongside. release drops the
 * controller and clears the room ids and LiveRouter.currentJoinData.
 */
package cn.peldarel.tiaoyin.live.core

import cn.peldarel.tiaoyin.common.bean.ZegoParam
import cn.peldarel.tiaoyin.common.bean.live.AgrParam
import cn.peldarel.tiaoyin.common.bean.live.LiveJoinData
import cn.peldarel.tiaoyin.common.bean.live.PKInfo
import cn.peldarel.tiaoyin.common.bean.live.TrtcParam
import cn.peldarel.tiaoyin.common.router.LiveRouter
import live.rtc.AgoraController
import live.rtc.LiveController
import live.rtc.PkState
import live.rtc.TrtcController
import live.rtc.TrtcPkState
import live.rtc.ZegoController

object LiveCenter {
    private var agoraSdk: AgoraController? = null
    private var trtcSdk = TrtcController()
    private var zegoSdk = ZegoController()
    private var currentSdk: LiveController? = null
    private var playQuiet: Boolean = false
    /**
     * Because of this flag, a repeated pause() or resume() is ignored and never reaches the
     * controller twice.
     */
    private var paused: Boolean = false
    private var disabled: Boolean = false
    var roomZId: Long = 0
        private set
    var roomId: Int = 0
        private set

    fun isPlayQuiet(): Boolean {
        return playQuiet
    }

    fun isPlaying(): Boolean {
        // This is true only between join and release, and only while setDisabled(true) has not
        // been called.
        return currentSdk != null && !disabled
    }

    fun isDisabled(): Boolean {
        return disabled
    }

    private fun setupAgora(argParam: AgrParam?) {
        val pkState = PkState()
        pkState.agrParam = argParam
        // agoraSdk is null before the first join, but join creates it before calling this method.
        agoraSdk?.pkState = pkState
    }

    private fun setupTrtc(params: TrtcParam?) {
        if (params != null) {
            val pkState = TrtcPkState()
            pkState.trtcParam = params
            trtcSdk.pkState = pkState
        }
    }

    private fun setupZego(params: ZegoParam?) {
        if (params != null) {
            zegoSdk.zegoParam = params
        }
    }

    fun pause() {
        if (paused) {
            return
        }
        currentSdk?.pause()
        paused = true
    }

    fun disablePlayQuiet() {
        currentSdk?.disablePlayQuiet()
        playQuiet = false
    }

    fun resume() {
        if (!paused) {
            return
        }
        currentSdk?.resume()
        paused = false
    }

    /**
     * paused and playQuiet are left as they are, so they carry over into the next join unless join
     * resets them.
     */
    fun release() {
        currentSdk?.release()
        currentSdk = null
        roomZId = 0L
        roomId = 0
        LiveRouter.currentJoinData = null
    }

    fun enablePlayQuiet() {
        currentSdk?.enablePlayQuiet()
        playQuiet = true
    }

    fun stop() {
        currentSdk?.stop()
        // Calling resume clears a pending pause, but the controller only receives resume if
        // pause() was called earlier.
        resume()
    }

    fun join(data: LiveJoinData) {
        if (data.room == null) {
            return
        }

        if (data.argParam == null) {
            return
        }

        // A second join for the same zId, for example 5 then 5, does nothing while a controller is
        // active; after release it joins again.
        if (roomZId == data.room.zId && currentSdk != null) {
            return
        }

        roomZId = data.room.zId
        roomId = data.videoTrtcParam?.roomId ?: 0
        LiveRouter.currentJoinData = data

        agoraSdk?.leaveChannel()
        trtcSdk.leaveChannel()
        zegoSdk.leaveChannel()

        // Each join gets a fresh Agora controller, while the TRTC and Zego controllers are reused.
        // Their setup steps skip null parameters, so the previous parameters remain in that case.
        agoraSdk = AgoraController()
        setupTrtc(data.trtcParam)
        setupAgora(data.argParam)
        setupZego(data.jiGouParam)

        // rtcSDK 0 chooses Agora and 1 chooses TRTC; 2 or any other value, for example 7, chooses
        // Zego.
        currentSdk = when (data.rtcSDK) {
            0 -> agoraSdk
            1 -> trtcSdk
            2 -> zegoSdk
            else -> zegoSdk
        }

        paused = false
    }

    fun updatePk(pkInfo: PKInfo?, isHost: Boolean) {
        // Only the host pushes PK info into the controllers.
        if (!isHost) {
            return
        }
        agoraSdk?.pkState?.pkInfo = pkInfo
        trtcSdk.pkState?.pkInfo = pkInfo
        currentSdk?.updatePk()
    }

    fun onSpeakersUpdated(list: List<Speaker>) {
    }

    fun setDisabled(value: Boolean) {
        disabled = value
    }

    fun startPreview() {
        currentSdk?.startPreview()
    }

    fun stopPreview() {
        currentSdk?.stopPreview()
    }

    fun openLiveRoom() {
        currentSdk?.openLive()
    }

    fun endLive() {
        currentSdk?.endLive()
    }
}
