package cn.peldarel.tiaoyin.live.zego.rtc

import android.app.Application
import cn.peldarel.tiaoyin.common.bean.ZegoParam
import cn.peldarel.tiaoyin.live.zego.model.ZGRoomIdentifier
import cn.peldarel.tiaoyin.live.zego.rtc.callbacks.IEventCallback
import cn.peldarel.tiaoyin.live.zego.rtc.callbacks.IRTCCommonCallback
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoReverbPreset
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoUser
import live.data.LiveDataHub
import org.json.JSONObject

/**
 * The KTV room on ZEGO Express: engine set-up, login and logout, the user's role, the mic and
 * the voice settings (ear monitor, capture volume, reverb), and the song-user status the lyric
 * and pitch loading reads.
 */
class ZGRealTimeKtvManager private constructor() {
    private var engine: ZegoExpressEngine? = null
    private var roomID: String? = null
    private var userID = ""
    private var userName = ""
    private var role = ZGRoomIdentifier.ZGRoomAudience
    private val listeners = mutableListOf<IEventCallback>()

    /** Called on every successful room login. */
    var mLoginCallback: (() -> Unit)? = null

    var isRoomEntered = false
        private set
    var isLoopbackSwitch = false
        private set
    var isMicMuted = false
        private set
    var isPublishing = false
        private set

    /** 0 to 200, 100 being the captured level unchanged. */
    var captureVolumeNum = 100
    var verbPresetPos = 0
        private set
    var verbPreset = ZegoReverbPreset.NONE
        private set
    var songUserStatus = 0
    var openChorus = 0
        private set

    val isAnchor: Boolean
        get() = role == ZGRoomIdentifier.ZGRoomAnchor

    /** Local wall-clock time, ms: the time base the singers' SEI carries. */
    val networkTime: Long
        get() = System.currentTimeMillis()

    fun setUserID(userID: String, userName: String) {
        this.userID = userID
        this.userName = userName
    }

    fun init(application: Application, param: ZegoParam, callback: IRTCCommonCallback?) {
        if (engine == null) {
            val profile = ZegoEngineProfile()
            profile.appID = param.sdkAppId.toLong()
            profile.application = application
            engine = ZegoExpressEngine.createEngine(profile, object : IZegoEventHandler() {
                override fun onRoomStateUpdate(roomID: String?, state: ZegoRoomState?, errorCode: Int, extendedData: JSONObject?) {
                    isRoomEntered = state == ZegoRoomState.CONNECTED
                    if (isRoomEntered) {
                        mLoginCallback?.invoke()
                    }
                }
            })
        }
        callback?.onRTCCallback(0)
    }

    fun joinRoomWithRoomID(roomID: String, role: ZGRoomIdentifier, token: String) {
        this.roomID = roomID
        this.role = role
        val config = ZegoRoomConfig()
        config.isUserStatusNotify = true
        config.token = token
        engine?.loginRoom(roomID, ZegoUser(userID, userName), config)
    }

    fun switchRole(role: ZGRoomIdentifier) {
        this.role = role
        if (role == ZGRoomIdentifier.ZGRoomAudience) {
            isPublishing = false
        }
    }

    fun startPublishAudio() {
        if (isAnchor) {
            isPublishing = true
        }
    }

    fun muteMicrophone(mute: Boolean) {
        isMicMuted = mute
    }

    /** Silences (or restores) every remote stream played in the room; the own mic is untouched. */
    fun muteAllPlayStreamAudio(mute: Boolean) {
        engine?.muteAllPlayStreamAudio(mute)
    }

    fun enableHeadphoneMonitor(enable: Boolean) {
        isLoopbackSwitch = enable
    }

    fun setVerbPresetMode(preset: ZegoReverbPreset, position: Int) {
        verbPreset = preset
        verbPresetPos = position
    }

    /** Sends [data] to the room's other users along with the published stream. */
    fun sendSEI(data: ByteArray) {
        engine?.sendSEI(data)
    }

    fun setOpenChorus(open: Int) {
        openChorus = open
    }

    /** Heard in the latest volume report. */
    fun isSpeaking(userId: String?): Boolean =
        userId != null && LiveDataHub.volumes.value?.any { it.userId == userId && it.volume > 0f } == true

    fun addListener(listener: IEventCallback) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: IEventCallback) {
        listeners.remove(listener)
    }

    fun logoutRoom() {
        roomID?.let { engine?.logoutRoom(it) }
        roomID = null
        isRoomEntered = false
        isPublishing = false
        role = ZGRoomIdentifier.ZGRoomAudience
    }

    fun uninit() {
        listeners.clear()
        mLoginCallback = null
        engine = null
        ZegoExpressEngine.destroyEngine(null)
    }

    companion object {
        private val instance = ZGRealTimeKtvManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
