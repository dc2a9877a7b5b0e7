/*
 * Wraps a Tencent cloud video view as a stream publisher whose publish, relay, preview and stop
 * calls all go through the shared TrtcLiveRoom instance, passing this view and the pure-audio
 * flag. At construction a GLSurfaceView is added as a child with the requested media-overlay
 * z-order. A publish URL can be stored up front with setPubUrl or supplied to startPublish, and
 * later calls reuse it. The destroyed flag, set once by release, stops any later preview or
 * republish, including the delayed one scheduled by switchPublish.
 */
package cn.peldarel.tiaoyin.live.view

import io.agora.rtc.IRtcEngineEventHandler
import android.annotation.SuppressLint
import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.util.Log
import cn.peldarel.tiaoyin.common.bean.ZFmAgrCallParam
import cn.peldarel.tiaoyin.common.bean.live.TrtcParam
import com.tencent.rtmp.ui.TXCloudVideoView
import io.reactivex.disposables.Disposable
import app.session.SysDataManager
import app.stream.StreamPublisher
import generated.TrtcLiveRoom
import app.util.GsonUtils

@SuppressLint("ViewConstructor")
class BroadCastView(
    context: Context, attrs: AttributeSet? = null,
    bolPureAudio: Boolean = false,
    boluseTC: Boolean,
    bolSz: Boolean = false,
    isZOverlay: Boolean = false
) : TXCloudVideoView(context, attrs), StreamPublisher {
    var mBolSZ = bolSz
    var mBolPureAudio = bolPureAudio
    var mBolUserPubTC = boluseTC
    /**
     * hashCode can be negative, so the suffix can be too: a hash of -1234 gives
     * "BroadCastView-34".
     */
    private val tag = "BroadCastView" + this.hashCode() % 100
    private var pubUrl: String? = null
    private var publishDisposable: Disposable? = null
    private var pkDisposable: Disposable? = null
    private var agoraPkActive = false
    private var zOrderOverlay: Boolean = isZOverlay

    private var glView: GLSurfaceView? = null
    private var destroyed = false

    init {
        val resumeData = SysDataManager.sysResumeData
        resumeData?.appConf?.videoBitrateConf
        if (glView == null) {
            glView = GLSurfaceView(context)
            glView!!.setZOrderMediaOverlay(zOrderOverlay)
            addView(glView)
        }

    }


    open fun onPreviewReset() {}
    fun onPrepare() {}
    private fun resetPreview() {
        onPreviewReset()
    }

    open fun onAgoraParam(agoraParam: ZFmAgrCallParam?) {}

    fun setAGEventHandler(handler: IRtcEngineEventHandler?) {}

    fun setPubUrl(pubUrl: String?) {
        this.pubUrl = pubUrl
    }


    /**
     * Does nothing unless Tencent publishing is enabled and a TRTC parameter is given.
     */
    override fun startPublish(publishUrl: String?, tcRTCParam: TrtcParam?) {
        if (mBolUserPubTC && tcRTCParam != null) {
            startTrtcPublish(publishUrl, tcRTCParam)
        }
    }

    private fun startTrtcPublish(publishUrl: String?, tcRTCParam: TrtcParam) {
        // A null URL keeps the previously stored one; if none was ever stored, pubUrl!! below
        // throws.
        if (publishUrl != null) {
            pubUrl = publishUrl
        }
        Log.e(tag, "startTRTCPublish" + publishUrl + ";" + GsonUtils.toJson(tcRTCParam))
        TrtcLiveRoom.obtain()
            .startCdnRelay(pubUrl!!, tcRTCParam, this, mBolPureAudio)
    }

    private fun stopTxPublish() {
        Log.e(tag, "stopTXPublish")
        TrtcLiveRoom.obtain().stopLive(this)
    }

    /**
     * On the Tencent path the live session is stopped and then restarted after 500 ms, unless the
     * view has been released by then.
     */
    open fun switchPublish() {
        if (mBolUserPubTC) {
            stopTencentPk()
        } else {
            stopAgoraPk()
        }
    }

    private fun stopAgoraPk() {
        setAGEventHandler(null)
        if (!agoraPkActive) {

            return
        }
        Log.w(tag, "结束声网pk/连麦")
        agoraPkActive = false
    }

    private fun stopTencentPk() {
        Log.w(tag, "结束腾讯云pk/连麦")
        stopTxPublish()
        if (!destroyed) {
            postDelayed({
                if (!destroyed) {
                    startPublishIfUrl()
                }
            }, 500L)
        }
    }

    open fun release() {
        if (destroyed) return
        // Set before switchPublish runs so the delayed restart in stopTencentPk sees the flag and
        // skips republishing.
        destroyed = true
        publishDisposable?.dispose()
        publishDisposable = null
        pkDisposable?.dispose()
        pkDisposable = null
        switchPublish()
    }


    open fun startPublishIfUrl() {
        if (!pubUrl.isNullOrEmpty() && !destroyed) {
            startPublish()
        }
    }

    /**
     * Needs pubUrl to be stored already, through setPubUrl or an earlier publish call, or pubUrl!!
     * throws.
     */
    fun startTrtcPreviewAndPublish(tcRTCParam: TrtcParam, role: Int, optionType: Int, roomInfo: String? = null) {
        Log.e(tag, "startTcPreViewAndPublish" + GsonUtils.toJson(tcRTCParam) + ";" + role + " " + roomInfo)
        resetPreview()
        TrtcLiveRoom.obtain()
            .startLive(pubUrl!!, tcRTCParam, role, this, mBolPureAudio, optionType, roomInfo)
    }


    /**
     * Starts the local preview (and local audio) on this view before anything is published.
     */
    fun startPreview() {
        if (!destroyed) {
            TrtcLiveRoom.obtain().startLocalPreview(mBolPureAudio, this)
        }
    }

    fun setZOrderMediaOverlay(isZOverlay: Boolean) {
        // glView is always created in init, so the non-null assertion holds here.
        glView!!.setZOrderMediaOverlay(isZOverlay)
    }

}
