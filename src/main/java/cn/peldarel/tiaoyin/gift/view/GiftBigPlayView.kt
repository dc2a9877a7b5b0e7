/*
 * Plays a gift's large animation using up to three players at once: SVGA frames drawn into a
 * container, an MP4 alpha video on an EVA view, and a WebM stream through ExoPlayer. showGift
 * picks the sources and starts each player. Each player sets its own bit in playState when it
 * starts and masks that bit off when it ends or fails. The observer set up in init calls
 * PlayListener.onPlayReset whenever playState is set to 0. Callers should therefore wait for that
 * reset, or check isBusy, before calling showGift again, because showGift ignores calls while any
 * bit is still set.
 */
package cn.peldarel.tiaoyin.gift.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import app.context.AppContext
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.ViewGiftBigPlayBinding
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.bean.live.SVGAInfo
import cn.peldarel.tiaoyin.common.gift.SvgaUtil
import cn.peldarel.tiaoyin.common.gift.data.AlphaVideo
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.bblib.view.findActivity
import cn.peldarel.tiaoyin.common.util.ImageSaver
import cn.peldarel.tiaoyin.common.util.EvaDownloader
import cn.peldarel.tiaoyin.gift.GiftManager
import com.yy.yyeva.inter.IEvaAnimListener
import com.google.android.exoplayer2.source.ProgressiveMediaSource

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.opensource.svgaplayer.SVGAVideoEntity
import com.yy.yyeva.util.ScaleType
import com.yy.yyeva.view.EvaAnimViewV3

import java.io.File
import java.net.URL

import androidx.lifecycle.lifecycleScope

class GiftBigPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tag: String = "GiftBigPlayView__"

    private val binding: ViewGiftBigPlayBinding =
        ViewGiftBigPlayBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Bitmask of active players: 1 is SVGA, 2 is the EVA MP4 and 4 is the ExoPlayer WebM. Each
     * player clears only its own bit with and 6, and 5 or and 3. For example, 7 becomes 6 when the
     * SVGA ends, 4 when the MP4 completes and 0 when ExoPlayer ends, which triggers the reset
     * callback.
     */
    var playState = BBMutableLiveData<Int>()

    var listener: PlayListener? = null

    /**
     * When true and the message carries no alpha video of its own, the gift's wAlphaVideo is used
     * instead of alphaVideo.
     */
    var isSmall = false
    private var downloader: EvaDownloader? = null

    /**
     * A null argument counts as false. The flag forces ExoPlayer to zoom and is passed to the SVGA
     * helper.
     */
    fun setFullScreen(isFullScreen: Boolean?) {
        fullScreen = isFullScreen ?: false
    }

    private var fullScreen = false

    /**
     * playState must start at 0 because every later update applies !! to the current value. The
     * observer is bound to the hosting activity's lifecycle, so the view needs an activity
     * context, and findActivity is asserted non-null.
     */
    init {
        playState.value = 0
        playState.observe(this.context.findActivity()!!) { i ->
            if (i == 0) {
                listener?.onPlayReset()
            }
        }
    }


    /**
     * Drives the WebM part. msg is set by setupPlayer so that onPlayStart can report which message
     * started playing.
     */
    private val playerListener = object : Player.EventListener {
        var msg: LiveMsg? = null

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {//播放状态
            when (playbackState) {
                Player.STATE_IDLE -> {//初始化
                    releasePlayer()
                }
                Player.STATE_BUFFERING -> {//缓冲
                }
                Player.STATE_READY -> {//准备
                    binding.playerView.visibility = View.VISIBLE
                    listener?.onPlayStart(null, msg)
                }
                // Bit 4 is cleared 200 ms after the view is hidden, rather than at once.
                Player.STATE_ENDED -> {//结束
                    binding.playerView.visibility = View.GONE
                    postDelayed({
                        playState.value = playState.value!! and 3
                    }, 200)
                }
            }
        }

        /**
         * 播放过程中收到异常则回调此方法
         */
        override fun onPlayerError(error: ExoPlaybackException) {
            listener?.onPlayStop()
            releasePlayer()
            playState.value = playState.value!! and 3
        }

        override fun onIsPlayingChanged(v: Boolean) {
            if (!v) {//播放结束
                binding.playerView.visibility = View.GONE
                postDelayed({
                }, 200)
            }
        }
    }

    /**
     * Holds MP4 URLs from when playMp4Video starts a video until it completes or fails.
     */
    private var pendingUrls = mutableListOf<String>()

    @Synchronized
    fun showGift(
        giftItemData: GiftItemData?, msg: LiveMsg
    ) {
        // Any set bit means an animation is still running, so the call is dropped rather than
        // queued.
        if (playState.value != 0) {
            return
        }

        // When the message already has an SVGA list, the gift's own SVGA URL is appended to that
        // same list.
        val svgaList = msg.svgaList as MutableList<SVGAInfo>? ?: arrayListOf()
        val svga = giftItemData?.svga
        val svgaUrl = svga?.url
        if (svgaUrl.isNullOrBlank().not()) {
            val info = SVGAInfo(svgaUrl!!)
            svgaList.add(info)
        }
        // The message's shared alpha video wins if it has either an MP4 or a WebM URL. Otherwise
        // the gift's alpha video is used, picked by isSmall.
        val alphaVideo = when {
            msg.commonAlphaVideoInfo?.mp4Url.isNullOrBlank().not() -> {
                msg.commonAlphaVideoInfo
            }

            msg.commonAlphaVideoInfo?.webMUrl.isNullOrBlank().not() -> {
                msg.commonAlphaVideoInfo
            }

            else -> {
                if (isSmall) {
                    giftItemData?.wAlphaVideo
                } else {
                    giftItemData?.alphaVideo
                }
            }
        }


        // A WebM URL and an MP4 URL on the same alpha video start both players.
        if (alphaVideo == null || alphaVideo.webMUrl.isNullOrBlank()) {
        } else {
            setupPlayer(alphaVideo, giftItemData, msg)
        }
        if (alphaVideo == null || alphaVideo.mp4Url.isNullOrBlank()) {
        } else {
            playMp4Video(alphaVideo)
        }


        // With no SVGA, bit 1 is masked off. If no video started either, this writes 0 and lets
        // the observer send the reset.
        if (svgaList.isNullOrEmpty()) {
            playState.value = playState.value!! and 6
        } else {
            playState.value = playState.value!! or 1
            listener?.onPlayStart(null, msg)
            SvgaUtil.showSvgaGift(
                (context.findActivity() as BaseActivity).lifecycleScope,
                binding.svgaContainer, svgaList, {
                    binding.svgaContainer.removeAllViews()
                    playState.value = playState.value!! and 6
                }, fullScreen
            )


        }
    }

    private var player: SimpleExoPlayer? = null


    /**
     * Bit 4 is set before any earlier player is released, so the state reads busy during setup. If
     * building the player throws, player stays null and no source is attached.
     */
    private fun setupPlayer(alphaVideo: AlphaVideo, giftItemData: GiftItemData?, item: LiveMsg) {
        playState.value = playState.value!! or 4
        releasePlayer()

        val c = AppContext.application!!

        //为Context创建一个DefaultRenderersFactory
        val extensionRendererMode: Int = DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
        val defaultRenderersFactory = DefaultRenderersFactory(c).setExtensionRendererMode(extensionRendererMode)

        try {
            player = SimpleExoPlayer.Builder(c, defaultRenderersFactory).build()
            player?.playWhenReady = true
            playerListener.msg = item
            player?.addListener(playerListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Zoom fills the view and may crop. Fit letterboxes. Full screen, or bolWFullScreen == 1
        // on the gift, selects zoom.
        with(binding) {
            if (fullScreen) {
                playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            } else {
                if (giftItemData?.bolWFullScreen == 1) {
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                } else {
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                }
            }
            //在SurfaceView上绘制视频画面
            player?.let {
                setDataSource(alphaVideo)
                playerView.player = it
            }
        }
    }

    /**
     * Hides and stops the view when there is no URL ending in .mp4, and in that case bit 2 is
     * never set. The URL is stored in the view's tag so the same video is not restarted while it
     * is already showing.
     */
    private fun playAlphaVideo(videoView: EvaAnimViewV3, alphaVideo: AlphaVideo?, playLoop: Int = 0) {
        if (alphaVideo == null || alphaVideo.mp4Url.isNullOrBlank() || alphaVideo.mp4Url!!.endsWith(".mp4").not()) {
            if (videoView.isRunning()) {
                videoView.stopPlay()
            }
            videoView.setTag(R.id.tag_data, null)
            videoView.visibility = View.GONE
            return
        }


        if (videoView.getTag(R.id.tag_data) == alphaVideo.mp4Url) return
        playState.value = playState.value!! or 2
        videoView.visibility = View.VISIBLE
        videoView.setTag(R.id.tag_data, alphaVideo.mp4Url)
        videoView.setLoop(playLoop)
        videoView.setScaleType(ScaleType.CENTER_CROP)
        videoView.setVideoMode(1)
        // One downloader is created lazily and reused for every later video.
        if (downloader == null) {
            downloader = EvaDownloader(videoView.context)
        }
        downloader?.download(URL(alphaVideo.mp4Url), object : EvaDownloader.DownloadCallback {

            override fun onComplete(videoItem: File) {
                // The MD5 check runs off the main thread. On a mismatch or a missing file, the
                // file is deleted and the tag and bit 2 are reset on the main thread, so the same
                // URL can be tried again.
                Thread {
                    val file = videoItem
                    // 校验下载文件的 MD5 后再播放
                    if (ImageSaver.computeMd5(file) != alphaVideo.mp4Md5 ||
                        file.exists().not()
                    ) {
                        file.delete()
                        post {
                            videoView.setTag(R.id.tag_data, null)
                            playState.value = playState.value!! and 5
                        }
                        return@Thread
                    }
                    videoView.startPlay(file)
                }.start()
            }


            // Clearing the tag lets a later call with the same URL download it again.
            override fun onError() {
                videoView.setTag(R.id.tag_data, null)
                playState.value = playState.value!! and 5
            }

        })
    }

    /**
     * Registers completion and failure handlers before starting. Both handlers clear bit 2 on the
     * main thread and drop the URL from the pending list. Only a failure also calls onPlayStop.
     * Always returns true.
     */
    private fun playMp4Video(alphaVideo: AlphaVideo): Boolean {
        binding.yyVideo.setAnimListener(object : IEvaAnimListener {
            override fun onVideoStart() {

            }

            override fun onVideoComplete() {
                post {
                    playState.value = playState.value!! and 5
                }
                removePendingUrl(alphaVideo.mp4Url!!)
                binding.yyVideo.setTag(R.id.tag_data, null)
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                removePendingUrl(alphaVideo.mp4Url!!)
                binding.yyVideo.setTag(R.id.tag_data, null)
                post {
                    listener?.onPlayStop()
                    playState.value = playState.value!! and 5
                }
            }

            override fun onVideoDestroy() {

            }


        })
        addPendingUrl(alphaVideo.mp4Url!!)
        playAlphaVideo(binding.yyVideo, alphaVideo)
        return true
    }


    /**
     * The WebM URL goes through the gift image loader's proxy before ExoPlayer builds a
     * progressive source from it. prepare then starts loading, and playWhenReady starts playback.
     */
    private fun setDataSource(alphaVideo: AlphaVideo) {
        val url = GiftManager.instance.imageLoader.getProxyUrl(alphaVideo.webMUrl)
        val c = AppContext.application
        val dataSourceFactory = DefaultDataSourceFactory(c, "ermi")
        dataSourceFactory.createDataSource()
        //音视频源
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url))
        player?.prepare(mediaSource)
    }

    /**
     * A null state counts as busy.
     */
    fun isBusy(): Boolean {
        return playState.value == null || playState.value != 0
    }

    fun reset() {
        releasePlayer()
    }

    /**
     * Can be called repeatedly. Each step checks for null, and the player view is detached and
     * hidden. playState is not touched here.
     */
    fun releasePlayer() {
        player?.stop()
        player?.release()
        player = null
        binding.playerView.player = null
        binding.playerView.visibility = View.GONE
    }


    /**
     * Forces the state to 0 even if the SVGA or MP4 is still running, which fires onPlayReset.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releasePlayer()
        playState.value = 0
    }

    /**
     * Only onPlayReset must be implemented. onPlayStart receives a null video entity from every
     * caller in this view.
     */
    interface PlayListener {
        fun onPlayStop() {

        }

        fun onPlayReset()

        fun onPlayStart(videoItem: SVGAVideoEntity?, msg: LiveMsg?) {

        }
    }


    private fun addPendingUrl(url: String) {
        pendingUrls.add(url)
    }


    private fun removePendingUrl(url: String) {
        pendingUrls.remove(url)
    }


}
