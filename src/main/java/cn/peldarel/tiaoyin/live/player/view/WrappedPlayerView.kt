/*
 * A FrameLayout that hosts one of three playback paths selected by mPlayerType: TXLivePlayer
 * pulling mSubUrl (0), an Agora renderer SurfaceView (1), or TRTC remote-user rendering into the
 * shared TXCloudVideoView (2). Callers set the type through setPlayerType or switchPlayerType,
 * which swap the child views, and then start playback with setSubUrl, setAgora or playRemoteUser.
 * Starts are delayed 500 ms through the single mSubscription, which each start or retry disposes
 * before replacing, so only the latest pending start runs. A network disconnect schedules a
 * two-second retry, and the first received I-frame is posted on LiveEventBus with mPlayerId.
 */
package cn.peldarel.tiaoyin.live.player.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import cn.peldarel.tiaoyin.common.util.IdGenerator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import io.reactivex.android.schedulers.AndroidSchedulers
import generated.TrtcLiveRoom
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class WrappedPlayerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    /**
     * hashCode can be negative, so the suffix ranges from -99 to 99.
     */
    val TAG = "WrappedPlayerView:${hashCode() % 100}"

    var mShowVideo: Boolean = true
        set(value) {
            field = value
            // VISIBLE when true and GONE when false.
            visibility = if (value) {
                View.VISIBLE
            } else {
                View.GONE
            }
            requestLayout()
        }

    var mTXLivePlayer = TXLivePlayer(context) // 腾讯播放器实例
    /**
     * Lazy: the first stop or publish call triggers TrtcLiveRoom.obtain(), which must already hold
     * a non-null trtcCloud.
     */
    val mTrtcCloud: TRTCCloud by lazy { TrtcLiveRoom.obtain().trtcCloud!! } // TRTC 实例
    private var mSubscription: Disposable? = null
    var mPlayerLayoutParams: LayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    var mPlayerId: Int = IdGenerator.getInstance().nextId()
    private var mPlayerType: Int = 0 // 0: 腾讯云 1: 声网 2: trtc直播间

    var mAgoraView: SurfaceView? = null
    var mAgoraUid = 0 // 声网用户id
    /**
     * Built with the same attributeSet as this view, and shared by both the TX player and TRTC
     * remote rendering.
     */
    val txCloudViewView = TXCloudVideoView(context, attributeSet) // 腾讯
    private var mSubUrl: String? = null // 腾讯云拉流地址
    private var mRemoteUserId: String? = null // 远端用户id

    init {
        initPlayer()
    }

    /**
     * Creates the renderer only once. It swaps in only when unattached, and then removes every
     * other child, including the TX view.
     */
    private fun ensureAgoraView() {
        if (mAgoraView == null) {
            mAgoraView = RtcEngine.CreateRendererView(context)
        }

        if (mAgoraView!!.parent == null) {
            removeAllViews()
            addView(mAgoraView, mPlayerLayoutParams)
        }
    }

    /**
     * Runs from init. It binds the TX view and sets auto-adjusting buffering between 1 and 2
     * seconds, portrait rotation and full-fill rendering.
     */
    private fun initPlayer() {
        ensureTxCloudView()
        mTXLivePlayer.setPlayerView(txCloudViewView)
        val playConfig = TXLivePlayConfig()
        // 自动调整的缓存时间
        playConfig.isAutoAdjustCacheTime = true
        //最大自动调整的缓存时间
        playConfig.maxAutoAdjustCacheTime = 2f
        //最小自动调整的缓存时间
        playConfig.minAutoAdjustCacheTime = 1f
        // 播放旋转角度
        mTXLivePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
        // 铺满
        mTXLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
        // 配置
        mTXLivePlayer.config = playConfig

        mTXLivePlayer.setPlayListener(object : ITXLivePlayListener {
            override fun onNetStatus(status: Bundle) {
            }

            override fun onPlayEvent(event: Int, param: Bundle) {
                Log.i(TAG, "ITXLivePlayListener.onPlayEvent$event $param")
                when (event) {
                    TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME -> {
                        notifyFirstFrameArrived()
                        Log.i(TAG, "$mSubUrl $event $param")
                    }

                    // Any pending start is replaced by a retry two seconds later on the main
                    // thread.
                    TXLiveConstants.PLAY_ERR_NET_DISCONNECT -> {
                        mSubscription?.dispose()
                        mSubscription = null
                        mSubscription = Observable.just("")
                                .delay(2, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    // 重试
                                    if (mTXLivePlayer.isPlaying) {
                                        // The retry runs only while the player still reports
                                        // playing. It stops without clearing the last image, so
                                        // the last frame stays visible while the pull restarts.
                                        stopTxPlayer(false)
                                        resubscribeRemote()
                                    }
                                }
                    }
                }
            }
        })
    }

    private fun resubscribeRemote() {
        // Drops any TRTC remote view and re-adds the TX view, which setPlayerType may have
        // removed.
        stopRemoteView(mRemoteUserId)
        ensureTxCloudView()
        mSubscription?.dispose()
        mSubscription = null
        mSubscription = Observable.just("")
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Log.i(TAG, "startTxPlayerurl=${mSubUrl}")
                    // mSubUrl is read when the delay ends, so a later setSubUrl wins. If it is
                    // null, nothing plays.
                    mSubUrl?.let {
                        mTXLivePlayer.startLivePlay(it, isHttpFlvUrl(it))
                    }
                }
    }

    /**
     * 保证腾讯云渲染view存在和未被使用
     */
    fun ensureTxCloudView() {
        if (txCloudViewView.parent == null) {
            // Uses its own match-parent params rather than mPlayerLayoutParams.
            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            addView(txCloudViewView, layoutParams)
        }
    }

    fun onDestroy() {
        Log.i(TAG, "onDestroy $mPlayerType")
        // The URL is cleared first, so any later resubscribe has nothing to play.
        mSubUrl = null
        mSubscription?.dispose()
        mSubscription = null
        stopRemoteView(mRemoteUserId)
        if (mPlayerType == 0) {
            stopTxPlayer()

            // The player view is detached only for type 0. Types 1 and 2 only lose their pending
            // start and TRTC view.
            mTXLivePlayer.setPlayerView(null)
        }
    }

    /**
     * 判断拉流地址是否http/https协议的flv地址，是返回1，否则返回0
     */
    protected fun isHttpFlvUrl(playUrl: String): Int {
        return if (!playUrl.startsWith("rtmp://") &&
                (playUrl.startsWith("http://") || playUrl.startsWith("https://")) &&
                playUrl.contains(".flv")) 1 else 0
    }

    /**
     * 拉流
     */
    fun playRemoteUser(userId: String) {
        stopTxPlayer()
        // Switching to type 2 removes all children, so the next line re-adds the TX view. If the
        // type was already 2, the views stay as they are.
        setPlayerType(2)
        ensureTxCloudView()
        stopRemoteView(mRemoteUserId)
        mRemoteUserId = userId
        mSubscription?.dispose()
        mSubscription = null
        mSubscription = Observable.just("")
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Log.i(TAG, "startRemoteView($userId)")
                    // Starts through TrtcLiveRoom, while stopRemoteView stops through mTrtcCloud.
                    TrtcLiveRoom.obtain().startRemoteView(userId, txCloudViewView)
                }
    }

    fun stopPlayer() {
        Log.i(TAG, "stopPlayer")
        // Type 2 stops TRTC publishing, type 0 stops the pull, and type 1 does nothing.
        if (mPlayerType == 2) {
            mTrtcCloud.stopPublishing()
        } else if (mPlayerType == 0) {
            stopTxPlayer()
        }
    }

    /**
     * 展示声网
     */
    fun setAgora(mRtcEngine: RtcEngine, uid: Int) {
        // Ignored unless the type is already 1. The uid is also stored as the view's tag.
        if (mPlayerType != 1) return

        ensureAgoraView()

        mRtcEngine.setupRemoteVideo(VideoCanvas(mAgoraView, 1, uid))
        mAgoraView?.tag = uid
        mAgoraUid = uid
    }

    /**
     * 设置播放类型用于切换 0: 腾讯云 1:声网
     */
    fun setPlayerType(playerType: Int) {
        // An unchanged type returns early, leaving the views untouched. Any type except 1 removes
        // every child, so callers must call ensureTxCloudView afterwards.
        if (mPlayerType == playerType) return

        mPlayerType = playerType
        if (mPlayerType == 1) {
            ensureAgoraView()
        }else {
            removeAllViews()
        }
    }

    /**
     * 腾讯云拉流
     */
    fun setSubUrl(url: String?) {
        // Skips only a repeat of the same URL while type 0 is already playing. For other types the
        // URL is still stored, and a later switchPlayerType(0) plays it.
        if (mSubUrl == url && mPlayerType == 0 && mTXLivePlayer.isPlaying) return

        mSubUrl = url
        if (mPlayerType == 0) {
            if (url.isNullOrBlank()) {
                stopTxPlayer()
            }else {
                resubscribeRemote()
            }
        }
    }

    /**
     * 停止 trtc 订阅
     */
    fun stopRemoteView(userId: String?) {
        // mRemoteUserId is cleared even when the argument is null.
        if (userId != null) {
            Log.i(TAG, "stopRemoteView($userId)")
            mTrtcCloud.stopRemoteView(userId)
        }

        mRemoteUserId = null
    }

    /**
     * 停止腾讯云拉流
     */
    fun stopTxPlayer(isNeedClearLastImg: Boolean = true) {
        // A player that is not playing is left alone. By default the last frame is cleared.
        if (mTXLivePlayer.isPlaying) {
            Log.i(TAG, "stopTxPlayer($isNeedClearLastImg)")
            mTXLivePlayer.stopPlay(isNeedClearLastImg)
        }
    }

    /**
     * 切换播放方式
     */
    fun switchPlayerType(playerType: Int) {
        // Both type 1 and type 0 stop the other path. Type 2 only changes the type and views.
        if (mPlayerType == playerType) return
        Log.i(TAG, "切换播放方式${if (playerType == 1) "声网" else "腾讯云"}")
        setPlayerType(playerType)
        if (mPlayerType == 1) {
            // 关闭腾讯云拉流
            stopTxPlayer()
        } else if (mPlayerType == 0) {
            // 关闭声网
            mTrtcCloud.stopPublishing()
            // A new renderer will be created next time, and the pull restarts from the stored
            // mSubUrl.
            mAgoraView = null
            resubscribeRemote()
        }
    }

    fun muteAudio() {
        mTXLivePlayer.setMute(true)
    }

    fun destroyTxCloudView() {
        // Separate from onDestroy, which never destroys this view.
        txCloudViewView.onDestroy()
    }

    fun notifyFirstFrameArrived() {
        // Posts this view's mPlayerId on the "onFirstFrameArrived" channel with an Int payload.
        LiveEventBus.get("onFirstFrameArrived", Int::class.java).post(mPlayerId)
    }
}
