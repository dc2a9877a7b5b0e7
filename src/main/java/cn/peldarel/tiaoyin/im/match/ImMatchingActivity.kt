/*
 * Runs a matching screen that loops a background video and a waiting voice while polling the match
 * service, then opens the matched chat. initView starts everything: it builds the tip text,
 * preloads the match chord, calls startMatching and arms readyRunnable for the configured match
 * time. Each service reply either fails the screen, stores a chat, or posts retryRunnable, which
 * calls startMatching again. The chat page opens only once the ready flag is set and a chat is
 * stored; whichever of onReady or onMatchResponse comes second posts enterChatRunnable. finish,
 * onStop and onDestroy each remove the pending callbacks they are responsible for.
 */
package cn.peldarel.tiaoyin.im.match

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.context.AppContext
import app.network.HttpClient
import app.rx.bindToLifecycle2
import app.session.AppSettings
import app.session.SysDataManager
import app.session.UserSession
import util.VibrateUtil
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.common.bean.im.ChatResponse
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.gallery.chord.ChordsPlayer
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ActivityImMatchingBinding
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.SimpleExoPlayer
import com.gyf.immersionbar.ImmersionBar
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import cn.peldarel.tiaoyin.common.service.ImApi
import cn.peldarel.tiaoyin.common.service.mateState
import playback.PlaybackController
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSpec

class ImMatchingActivity : BaseActivity() {

    /**
     * Filled from the launching intent by the ARouter injector and sent with each mateState
     * request.
     */
    @JvmField
    var page: String? = null

    @JvmField
    var firstUse: Int = 0

    private val imService: ImApi = HttpClient.retrofit.create(ImApi::class.java)
    private var matchChat: Chat? = null
    /**
     * Set once the match-time timer fires; together with matchChat it gates scheduleChat.
     */
    private var ready = false
    /**
     * Set on an error reply; from then on scheduleChat never posts the chat page.
     */
    private var failed = false
    private lateinit var tip: String
    /**
     * Number of trailing characters of tip the ticker hides next; kept in the range 0 to 3.
     */
    private var countdown = 3
    private lateinit var binding: ActivityImMatchingBinding
    private var chordsPlayer: ChordsPlayer? = null
    /**
     * Plays the looping waiting voice; it is created with the activity and released in onDestroy.
     */
    private val player = SimpleExoPlayer.Builder(AppContext.application!!).build()
    private var videoPlayer: SimpleExoPlayer? = null
    private val matchChord = Chord("imMatch", "", "", "im_match_music.mp3", "sound/im_match_music.mp3", 0, true)

    private val readyRunnable = Runnable { onReady() }
    private val enterChatRunnable = Runnable { openChatAndFinish() }
    private val retryRunnable = Runnable { startMatching() }
    // 每秒刷新一次提示文字,末尾依次少显示0~3个字符
    private val countdownTicker = object : Runnable {
        override fun run() {
            // Requires tip to be at least three characters long. With a tip of length 10 the shown
            // lengths run 7, 8, 9, 10 and then repeat, one step per second.
            binding.matchStatusTip.text = tip.substring(0, tip.length - countdown)
            countdown--
            if (countdown < 0) {
                countdown = 3
            }
            // Reposts itself until onStop removes it, so the animation runs only while the
            // activity is started.
            binding.root.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).fitsSystemWindows(false).init()
        initView()
    }

    /**
     * 匹配时长已到且已匹配到会话时,延迟跳转聊天页
     */
    private fun scheduleChat(delayMillis: Long) {
        if (failed) return
        // With a match time of 3 s and a chat arriving after 1 s, this call from onMatchResponse
        // does nothing and onReady posts the chat at 3 s; a chat arriving at 5 s opens at 6.2 s.
        if (ready && matchChat != null) {
            binding.root.postDelayed(enterChatRunnable, delayMillis)
        }
    }

    /**
     * 停止播放、播放匹配音效、打开聊天页并结束自己
     */
    private fun openChatAndFinish() {
        // The waiting voice is stopped before the match chord and the vibration signal success.
        stopPlayback()
        chordsPlayer?.playChord(matchChord)
        VibrateUtil.vibrate(this, 50)
        // matchChat is non-null here because scheduleChat checks it before posting this runnable.
        ImRouter.openChatMsgList(this, matchChat!!, 1)
        finish()
    }

    private fun initChordsPlayer() {
        chordsPlayer = ChordsPlayer(this)
        chordsPlayer?.preload(arrayListOf(matchChord))

    }

    @SuppressLint("CheckResult")
    private fun enableAudio() {
        val settings = AppSettings
        // Only changes the setting from false to true; once it is true, it is left alone.
        if (settings.isUserAttractMate) {
            return
        }
        settings.isUserAttractMate = !settings.isUserAttractMate
    }

    private fun initVideoPlayer() {
        binding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        val app = AppContext.application!!
        val renderersFactory = DefaultRenderersFactory(app).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        // Every retry calls this again, so the previous player is released before a new one
        // replaces it.
        videoPlayer?.release()
        val vPlayer = SimpleExoPlayer.Builder(app, renderersFactory).build()
        videoPlayer = vPlayer
        vPlayer.setPlayWhenReady(true)

        val rawResourceUri = RawResourceDataSource.buildRawResourceUri(R.raw.fish_3)
        val factory = DefaultDataSourceFactory(this, "temp")
        val extractFactory = DefaultExtractorsFactory()
        val videoSource = ExtractorMediaSource(rawResourceUri, factory, extractFactory, null, null)
        // Mode 2 is ExoPlayer's repeat-all, on top of the LoopingMediaSource wrapper.
        vPlayer.setRepeatMode(2)
        vPlayer.prepare(LoopingMediaSource(videoSource))

        binding.playerView.setPlayer(vPlayer)
    }

    @SuppressLint("CheckResult")
    private fun startMatching() {
        initVideoPlayer()
        enableAudio()
        playMatchingVoice()
        // Each attempt rebuilds both players before asking the service; the reply arrives through
        // onMatchResponse or onMatchError, and bindToLifecycle2 ties the subscription to this
        // activity.
        imService.mateState(page, firstUse)
            .bindToLifecycle2(this)
            .subscribe(this::onMatchResponse, this::onMatchError)
    }

    private fun playMatchingVoice() {
        player.setPlayWhenReady(true)
        val app = AppContext.application!!
        val rawDataSource = RawResourceDataSource(app)

        val rawResourceUri = RawResourceDataSource.buildRawResourceUri(R.raw.voice_sea_matching)
        val dataSpec = DataSpec(rawResourceUri)

        try {
            // Opening the raw source resolves the resource URI that is read back from
            // rawDataSource.uri below; the source is closed once the media source is built.
            rawDataSource.open(dataSpec)
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        }

        val factory = DefaultDataSourceFactory(AppContext.application!!, Util.getUserAgent(AppContext.application!!, "myExoPlayer"))
        val mediaSourceFactory = ProgressiveMediaSource.Factory(factory)
        val mediaSource = mediaSourceFactory.createMediaSource(rawDataSource.uri)
        try {
            rawDataSource.close()
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        }
        // The waiting voice repeats until stopPlayback or release.
        player.prepare(LoopingMediaSource(mediaSource))
    }

    /**
     * 停止匹配提示音以及其他正在播放的声音
     */
    private fun stopPlayback() {
        player.stop()
        PlaybackController.stopAll()
    }

    private fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_im_matching)
        binding.backButton.setOnClickListener {
            onBack()
        }
        // The pronoun is the he string when the user's sex is 2, and the she string otherwise,
        // including when no user is logged in.
        tip = getString(R.string.match_status_tip, if (UserSession.user?.userBase?.sex == 2) getString(R.string.he) else getString(R.string.she))
        initChordsPlayer()
        startMatching()

        val data = SysDataManager.sysResumeData
        val config = data?.appConf
        //全局设的匹配时长
        binding.root.postDelayed(readyRunnable, (if (data != null && config != null) config.matchTime else 3) * 1000L)
    }

    private fun onReady() {
        ready = true
        // Zero delay because a chat that arrived earlier has already waited out the match time.
        scheduleChat(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
        videoPlayer?.release()
        chordsPlayer?.release()
        // Stops a pending retry from restarting matching after the activity is gone.
        binding.root.removeCallbacks(retryRunnable)
    }

    override fun onStart() {
        super.onStart()
        binding.root.post(countdownTicker)
    }

    override fun onStop() {
        super.onStop()
        binding.root.removeCallbacks(countdownTicker)
    }

    override fun finish() {
        super.finish()
        // Removing these keeps a pending ready or chat-opening callback from running after the
        // activity has finished.
        binding.root.removeCallbacks(enterChatRunnable)
        binding.root.removeCallbacks(readyRunnable)
    }

    override fun onBack() {
        super.onBack()
        EventStat.newEvent("im_matecancel").putObject("firstUse", firstUse).send()
    }

    private fun onMatchResponse(response: ChatResponse) {
        when {
            response.hasError -> {
                failed = true
                ToastUtil.toastText(response.error.usermsg)
                // The 2 s delay leaves the toast visible; failed already blocks any chat page in
                // the meantime.
                binding.root.postDelayed({ finish() }, 2000)
            }
            // A nonzero isWait asks again later.
            response.isWait == 0 -> {
                if (response.chat != null) {
                    matchChat = response.chat
                    // The 1.2 s delay applies only if the match time has already passed; otherwise
                    // onReady opens the chat later.
                    scheduleChat(1_200)
                } else {
                    retryMatchLater()
                }
            }
            else -> retryMatchLater()
        }
    }

    private fun onMatchError(throwable: Throwable) {
        // Request errors are retried the same way as waiting replies, with no limit on attempts.
        throwable.printStackTrace()
        retryMatchLater()
    }

    // 稍后重新发起匹配
    private fun retryMatchLater() {
        // Retries every 200 ms until a chat or an error reply arrives, each retry rebuilding the
        // players through startMatching.
        binding.root.postDelayed(retryRunnable, 200)
    }
}
