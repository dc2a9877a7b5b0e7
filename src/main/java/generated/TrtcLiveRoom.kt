/*
 * Wraps the shared TRTC engine in a single object that enters a live room, starts local capture
 * and pushes a mixed stream to a CDN address. Each step's result comes back through an SDK
 * listener event, so the pending ResultCallback fields carry the chain from one event to the next.
 * The order is: onEnterRoom, then the first local audio or video frame, then
 * setMixTranscodingConfig, then its result event, then startPublishCDNStream. Events this class
 * handles are also passed on to an optional outside listener, which gets no events until
 * setListener is called.
 */
package generated

import android.opengl.EGLContext
import android.os.Bundle
import android.util.Log
import android.view.View
import app.context.AppContext
import app.session.SysDataManager
import app.session.UserSession
import cn.peldarel.tiaoyin.common.bean.live.TrtcParam
import cn.peldarel.tiaoyin.live.core.LiveCenter
import cn.peldarel.tiaoyin.live.view.BroadCastView
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import util.callback.ResultCallback

/**
 * Acts as the engine's only registered listener. Lifecycle state is kept in the flags below, and
 * the callback fields each hold one pending step.
 */
class TrtcLiveRoom : TRTCCloudListener() {
    private var eglContext: EGLContext? = null

    /**
     * Comes from TRTCCloud.sharedInstance, so every TrtcLiveRoom drives the same SDK engine.
     */
    val trtcCloud = TRTCCloud.sharedInstance(AppContext.application)

    /**
     * Receives each SDK event after this class has handled it.
     */
    private var listener: TRTCCloudListener? = null
    private var enterRoomCallback: ResultCallback? = null
    /**
     * Set only by a successful onEnterRoom and cleared by exitRoom, a failed entry or onExitRoom.
     * startLive reads it to decide whether to enter the room again.
     */
    private var inRoom: Boolean = false
    private var exitRoomCallback: ResultCallback? = null
    /**
     * Stops stopLive from running twice. Only startLocalPreview clears it.
     */
    private var stopped: Boolean = false
    private var switchRoleCallback: ResultCallback? = null
    /**
     * Selects which first-frame event releases publishCallback.
     */
    private var pureAudio: Boolean = false
    private var publishCallback: ResultCallback? = null
    private var mixConfigCallback: ResultCallback? = null

    companion object {
        private var instance: TrtcLiveRoom? = null

        /**
         * Creates the object on the first call and returns the same one after that.
         */
        @JvmStatic
        fun obtain(): TrtcLiveRoom {
            if (instance == null) {
                instance = TrtcLiveRoom()
            }
            return instance!!
        }
    }

    init {
        // Registers for events at construction, so a callback field set by a later call is
        // answered by the matching override below.
        trtcCloud.setListener(this)
    }

    /**
     * The result comes later through onEnterRoom, which calls the saved callback once. The user id
     * is the session user's eyId, and the `!!` throws if there is no logged-in user or user base.
     */
    private fun enterRoom(tcRTCParam: TrtcParam, role: Int, callback: ResultCallback?) {
        enterRoomCallback = callback

        val param = TRTCCloudDef.TRTCParams()
        param.sdkAppId = tcRTCParam.sdkAppId
        param.userId = UserSession.user!!.userBase!!.eyId.toString()
        param.userSig = tcRTCParam.userSig
        param.roomId = tcRTCParam.roomId
        param.role = role
        trtcCloud.enterRoom(param, TRTCCloudDef.TRTC_APP_SCENE_LIVE)
    }

    private fun setMixConfig(config: TRTCCloudDef.TRTCTranscodingConfig, callback: ResultCallback?) {
        mixConfigCallback = callback
        trtcCloud?.setMixTranscodingConfig(config)
    }

    private fun switchRole(role: Int, callback: ResultCallback?) {
        switchRoleCallback = callback
        trtcCloud?.switchRole(role)
    }

    /**
     * Clears inRoom before calling the SDK, so a second call does nothing until the room is
     * entered again.
     */
    fun exitRoom() {
        if (inRoom) {
            inRoom = false
            trtcCloud.exitRoom()
        }
    }

    /**
     * The view is made visible even in pure-audio mode, but the camera preview starts only for
     * video. The true argument asks TRTC for the front camera.
     */
    fun startLocalPreview(bolPureAudio: Boolean, txCloudVideoView: BroadCastView) {
        stopped = false
        txCloudVideoView.visibility = View.VISIBLE
        if (!bolPureAudio) {
            trtcCloud.startLocalPreview(true, txCloudVideoView)
        }
        // audio quality level 3
        trtcCloud.startLocalAudio(3)
    }

    /**
     * optionType 1 connects to another room with roomInfo, which must be non-null, once the first
     * frame is sent. optionType 2 switches to anchor after the preview starts. The caller's
     * callback gets every failure and also the mix-config result, even a successful one.
     */
    fun startLive(
        pubUrl: String,
        tcRTCParam: TrtcParam,
        role: Int,
        txCloudVideoView: BroadCastView,
        bolPureAudio: Boolean = false,
        optionType: Int = 0,
        roomInfo: String? = null,
        callback: ResultCallback? = null
    ) {
        val config = TRTCCloudDef.TRTCTranscodingConfig()

        config.appId = 1257643320
        config.bizId = 109311

        txCloudVideoView.run {
            val videoBitrateConf = SysDataManager.sysResumeData?.appConf?.videoBitrateConf
            val videoWidth: Int
            val videoHeight: Int
            // With mBolSZ the output is a fixed 150x190. Otherwise it uses the server config with
            // fallbacks. For example, a width of 480 with no height gives 480x640.
            if (mBolSZ) {
                videoWidth = 150
                videoHeight = 190
            } else {
                videoWidth = videoBitrateConf?.streamDimensionWidth ?: 360
                videoHeight = videoBitrateConf?.streamDimensionHeight ?: 640
            }
            config.videoWidth = videoWidth
            config.videoHeight = videoHeight
            config.videoGOP = 1 /// 1秒一个关键帧
            config.videoFramerate = 15 /// 帧率
            config.videoBitrate = videoBitrateConf?.videoBitrate ?: 600
            config.audioSampleRate = 44100
            config.audioBitrate = 64
            config.audioChannels = 1
            // The stream id and the single mix user both use the caller's own eyId, so the mix is
            // just the local stream at full canvas size.
            config.streamId = UserSession.user!!.userBase!!.eyId.toString()

            val user1 = TRTCCloudDef.TRTCMixUser()
            user1.userId = UserSession.user!!.userBase!!.eyId.toString()
            user1.zOrder = 1
            user1.width = videoWidth
            user1.height = videoHeight
            // The room id comes from LiveCenter, not from tcRTCParam.roomId.
            user1.roomId = LiveCenter.roomId.toString()

            val users = ArrayList<TRTCCloudDef.TRTCMixUser>()
            users.add(user1)


            config.mixUsers = users
        }

        val param = TRTCCloudDef.TRTCPublishCDNParam()
        param.appId = 1257643320
        param.bizId = 109311
        param.url = pubUrl

        pureAudio = bolPureAudio

        // Passes the result to the caller first, and starts CDN publishing only when the code is
        // 0.
        mixConfigCallback = object : ResultCallback {
            override fun onResult(code: Int, msg: String?) {
                callback?.onResult(code, msg)
                if (code != 0) {
                    return
                }

                trtcCloud.startPublishCDNStream(param)
            }
        }

        // Fires from the first sent frame. It joins the other room for optionType 1 and then
        // applies the mix config.
        publishCallback = object : ResultCallback {
            override fun onResult(code: Int, msg: String?) {
                if (code != 0) {
                    callback?.onResult(code, msg)
                    return
                }
                if (optionType == 1) {
                    connectOtherRoom(roomInfo!!)
                }
                setMixConfig(config, mixConfigCallback)
            }
        }

        // When already in the room, entry is skipped and the preview starts at once.
        // publishCallback still waits for the next first-frame event.
        if (!isInRoom()) {
            enterRoom(tcRTCParam, role, object : ResultCallback {
                override fun onResult(code: Int, msg: String?) {
                    if (code != 0) {
                        callback?.onResult(code, msg)
                        return
                    }

                    startLocalPreview(bolPureAudio, txCloudVideoView)

                    if (optionType == 2) {
                        // This callback only reports failures; a successful role switch is silent.
                        switchRole(TRTCCloudDef.TRTCRoleAnchor, object : ResultCallback {
                            override fun onResult(code: Int, msg: String?) {
                                if (code != 0) {
                                    callback?.onResult(code, msg)
                                }
                            }
                        })
                    }
                }
            });
        } else {
            startLocalPreview(bolPureAudio, txCloudVideoView)

            if (optionType == 2) {
                switchRole(TRTCCloudDef.TRTCRoleAnchor, object : ResultCallback {
                    override fun onResult(code: Int, msg: String?) {
                        if (code != 0) {
                            callback?.onResult(code, msg)
                        }
                    }
                })
            }
        }
    }

    /**
     * TRTC reports a positive value (elapsed ms) on success and a negative error code on failure.
     * The callback is dropped after one use, so later entries need a new one.
     */
    override fun onEnterRoom(result: Long) {
        enterRoomCallback?.run {
            if (result > 0) {
                /// 进房成功
                inRoom = true
                onResult(0, "enter room success.")
            } else {
                /// 进房失败
                inRoom = false
                onResult(result.toInt(), "enter room fail.")
            }
            enterRoomCallback = null
        }
        listener?.onEnterRoom(result)
    }

    /**
     * The outside listener is notified before inRoom is cleared and the exit callback runs.
     */
    override fun onExitRoom(reason: Int) {
        listener?.onExitRoom(reason)
        inRoom = false
        exitRoomCallback?.onResult(0, "exit room success.")
        exitRoomCallback = null
    }

    /**
     * In pure-audio mode the first audio frame unblocks publishing. The callback is dropped so it
     * fires only once.
     */
    override fun onSendFirstLocalAudioFrame() {
        listener?.onSendFirstLocalAudioFrame()
        if (pureAudio) {
            publishCallback?.onResult(0, "")
            publishCallback = null
        }
    }

    /**
     * In video mode the first video frame plays the same role.
     */
    override fun onSendFirstLocalVideoFrame(streamType: Int) {
        listener?.onSendFirstLocalVideoFrame(streamType)
        if (!pureAudio) {
            publishCallback?.onResult(0, "")
            publishCallback = null
        }
    }

    /**
     * The result goes to mixConfigCallback, which starts CDN publishing only when errCode is 0.
     */
    override fun onSetMixTranscodingConfig(errCode: Int, errMsg: String?) {
        listener?.onSetMixTranscodingConfig(errCode, errMsg)
        mixConfigCallback?.onResult(errCode, errMsg)
    }

    override fun onSwitchRole(errCode: Int, errMsg: String?) {
        // While not in a room, role results reach neither the listener nor the callback.
        if (!inRoom) {
            return
        }
        listener?.onSwitchRole(errCode, errMsg)
        switchRoleCallback?.onResult(errCode, errMsg)
    }

    /**
     * Enters as anchor every time, without checking inRoom. It uses a fixed 240x426 (or 150x190
     * with mBolSZ) at bitrate 400. No callback reaches the caller; failures just stop the chain.
     */
    fun startCdnRelay(pubUrl: String, tcRTCParam: TrtcParam, txCloudVideoView: BroadCastView, bolPureAudio: Boolean) {
        val config = TRTCCloudDef.TRTCTranscodingConfig()

        config.appId = 1257643320
        config.bizId = 109311

        val videoWidth: Int
        val videoHeight: Int
        txCloudVideoView.apply {
            if (mBolSZ) {
                videoWidth = 150
                videoHeight = 190
            } else {
                videoWidth = 240
                videoHeight = 426
            }
        }

        config.videoWidth = videoWidth
        config.videoHeight = videoHeight
        config.videoGOP = 1 /// 1秒一个关键帧
        config.videoFramerate = 15 /// 帧率
        config.videoBitrate = 400
        config.audioSampleRate = 44100
        config.audioBitrate = 64
        config.audioChannels = 1
        config.streamId = UserSession.user!!.userBase!!.eyId.toString()

        val user1 = TRTCCloudDef.TRTCMixUser()
        user1.userId = UserSession.user!!.userBase!!.eyId.toString()
        user1.zOrder = 1
        user1.width = videoWidth
        user1.height = videoHeight
        user1.roomId = LiveCenter.roomId.toString()

        val users = ArrayList<TRTCCloudDef.TRTCMixUser>()
        users.add(user1)

        config.mixUsers = users

        val param = TRTCCloudDef.TRTCPublishCDNParam()
        param.appId = 1257643320
        param.bizId = 109311
        param.url = pubUrl

        mixConfigCallback = object : ResultCallback {
            override fun onResult(code: Int, msg: String?) {
                // Logs every mix-config result before the success check, so failures appear in the
                // log too.
                Log.i("TrtcLiveRoom", "腾讯云旁路推流   code   $code  msg $msg")
                if (code != 0) {
                    return
                }
                Log.i("TrtcLiveRoom", "腾讯云旁路推流")
                trtcCloud.startPublishCDNStream(param)
            }
        }

        publishCallback = object : ResultCallback {
            override fun onResult(code: Int, msg: String?) {
                if (code != 0) {
                    return
                }
                setMixConfig(config, mixConfigCallback)
            }
        }

        enterRoom(tcRTCParam, TRTCCloudDef.TRTCRoleAnchor, object : ResultCallback {
            override fun onResult(code: Int, msg: String?) {
                if (code != 0) {
                    return
                }
                startLocalPreview(bolPureAudio, txCloudVideoView)
            }
        })
    }

    /**
     * Leaves the room first, then stops preview, audio and CDN publishing. The txCloudVideoView
     * argument is not used.
     */
    fun stopLive(txCloudVideoView: BroadCastView) {
        if (stopped) {
            return
        }
        stopped = true
        exitRoom()
        eglContext = null
        trtcCloud.stopLocalPreview()
        trtcCloud.stopLocalAudio()
        trtcCloud.stopPublishing()
    }

    /**
     * The SDK reports the outcome through onConnectOtherRoom, which is forwarded to the listener.
     */
    private fun connectOtherRoom(connectRoomInfo: String) {
        trtcCloud.ConnectOtherRoom(connectRoomInfo)
    }

    private fun isInRoom(): Boolean {
        return inRoom
    }

    /**
     * Holds only one listener; each call replaces the previous one.
     */
    fun setListener(trtcCloudListener: TRTCCloudListener) {
        listener = trtcCloudListener
    }

    override fun onConnectOtherRoom(roomId: String?, errCode: Int, errMsg: String?) {
        listener?.onConnectOtherRoom(roomId, errCode, errMsg)
    }

    override fun onDisConnectOtherRoom(errCode: Int, errMsg: String?) {
        listener?.onDisConnectOtherRoom(errCode, errMsg)
    }

    /**
     * This and the events below are only forwarded and do not change this object's state.
     */
    override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        listener?.onError(errCode, errMsg, extraInfo)
    }

    override fun onFirstAudioFrame(userId: String?) {
        listener?.onFirstAudioFrame(userId)
    }

    override fun onFirstVideoFrame(userId: String?, streamType: Int, width: Int, height: Int) {
        listener?.onFirstVideoFrame(userId, streamType, width, height)
    }

    override fun onUserAudioAvailable(userId: String?, available: Boolean) {
        listener?.onUserAudioAvailable(userId, available)
    }

    override fun onUserVideoAvailable(userId: String?, available: Boolean) {
        listener?.onUserVideoAvailable(userId, available)
    }

    /**
     * Shows a remote user's video in the given view through the shared engine.
     */
    fun startRemoteView(userId: String?, txCloudVideoView: TXCloudVideoView) {
       trtcCloud.startRemoteView(userId, txCloudVideoView)
    }
}
