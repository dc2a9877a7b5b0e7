/*
 * Shows a voice-sea screen of floating whisper balls over a raw-resource audio player, and reports
 * tab enter and stay-time events. onCreateView reads the arguments, sets up the binding, a
 * per-user daily auto-play switch and the observers, then refreshes the view model and builds the
 * player. Whisper lists from the view model feed the ball layout, and the first list starts
 * playNextSound, which reposts itself on the root view with a delay that grows by 20 seconds each
 * time. onStart and onStop resume and pause the balls and the repost chain, while onResume and
 * onPause start and stop the view model's loop.
 */
package cn.peldarel.tiaoyin.im.match.sea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.tiaoyin.common.bean.SysResumeData
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.fragment.BaseStaticsStayTimeFragment
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.stat.PageFormatter
import cn.peldarel.tiaoyin.common.stat.TabEnterEventStat
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.FragmentVoiceSeaBinding
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import app.kv.KvStore
import app.context.AppContext
import app.logging.Logger
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import app.session.SysDataManager
import app.session.UserSession
import app.util.ScreenUtils
import java.util.Calendar

/**
 * 声音海洋页面
 */
class VoiceSeaFragment : BaseStaticsStayTimeFragment() {

    /**
     * Set from the arguments in onCreateView, or by the ARouter injector; when it is non-null it
     * becomes the tab_enter event's source.
     */
    @JvmField
    var from: String? = null

    /**
     * Decides whether the back icon is shown.
     */
    @JvmField
    var showBack = true

    private lateinit var viewModel: VoiceSeaViewModel
    private lateinit var binding: FragmentVoiceSeaBinding
    private lateinit var mediaPlayer: SimpleExoPlayer
    private var clickListener: ClickListener? = null
    /**
     * Raw audio clips played in turn, indexed by soundIndex.
     */
    private val fishRawIds = arrayOf(R.raw.fish_1, R.raw.fish_2)
    /**
     * Stays true until the first whisper list arrives; it decides whether updateWhispers or
     * onStart starts playback.
     */
    private var firstLoad = true
    private var soundIndex = 0
    /**
     * Milliseconds before the next clip; playNextSound adds 20000 on each call and nothing resets
     * it.
     */
    private var playDelay = 0L
    private val playNextRunnable = Runnable { playNextSound() }

    interface ClickListener {
        fun onClick(id: Int)
    }

    companion object {
        private const val ARG_FROM = "from"
        private const val ARG_SHOW = "showBack"

        /**
         * Stores both values under the same keys that onCreateView and the injector read.
         */
        fun newInstance(from: String?, showBack: Boolean): VoiceSeaFragment {
            return VoiceSeaFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_FROM, from)
                    putBoolean(ARG_SHOW, showBack)
                }
            }
        }
    }

    override fun onStayTime(stayTime: Int) {
        super.onStayTime(stayTime)

        // Page "37" matches the curPage sent with tab_enter in onCreateView.
        val stayEvent = EventStat.newEvent("tab_stay")
        stayEvent.withFrom(PageFormatter.formatPage("37"))
        stayEvent.putInt("time", stayTime)
        stayEvent.send()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // These overwrite injected values; with no bundle, from becomes null and showBack true,
        // but a bundle without the showBack key gives false.
        from = arguments?.getString(ARG_FROM)
        showBack = arguments?.getBoolean(ARG_SHOW) ?: true

        binding = FragmentVoiceSeaBinding.inflate(inflater, container, false)
        // A clickable content view consumes taps on its empty areas, which are only logged.
        binding.content.isClickable = true
        binding.content.setOnClickListener { v ->
            Logger.error("VoiceSeaFragment root click")
        }
        binding.ivBack.visibility = if (showBack) View.VISIBLE else View.GONE

        viewModel = ViewModelProvider(this).get(VoiceSeaViewModel::class.java)

        // 顶部留出状态栏高度
        val context = requireContext()
        val statusBarHeight = ScreenUtils.getStatusBarHeight(context)
        binding.content.setPadding(0, statusBarHeight, 0, 0)
        
        // 初始化自动播放状态
        val todayDay = KvStore.getInt("voice_sea_auto_play:" + UserSession.uid, -1)
        val calendar = Calendar.getInstance()
        val nowDay = calendar.get(Calendar.DATE)
        
        // 检查是否开启了自动播放（如果今天的日期等于设置的日期，表示关闭了自动播放）
        val playFlag = if (todayDay != -1 && todayDay == nowDay) {
            false
        } else {
            true
        }
        binding.autoPlay = playFlag
        
        // 设置音量
        if (playFlag) {
            binding.floatBallLayout.setVolume(1f)
        } else {
            binding.floatBallLayout.setVolume(0f)
        }
        
        // Turning off stores nowDay, captured when the view was created, so the mute lasts for
        // that day; turning on stores -1. A null flag counts as on.
        binding.switchAutoPlay.setOnClickListener { v ->
            val isAutoPlay = binding.autoPlay ?: true
            if (isAutoPlay) {
                // 关闭自动播放
                binding.floatBallLayout.setVolume(0f)
                KvStore.putInt2("voice_sea_auto_play:" + UserSession.uid, nowDay)
            } else {
                // 开启自动播放
                binding.floatBallLayout.setVolume(1f)
                KvStore.putInt2("voice_sea_auto_play:" + UserSession.uid, -1)
            }
            binding.autoPlay = !isAutoPlay
        }
        binding.llOpenCount.setOnClickListener { v ->
            clickListener?.onClick(v.id)
            ImRouter.openMatch(requireContext(), null, 0)
        }

        // 监听系统配置（电话数等）
        SysDataManager.sysResumeLiveData.observe(
            viewLifecycleOwner, Observer { data: SysResumeData? -> this.onResumeDataChanged(data) })

        // 首次刷新数据
        viewModel.refreshData()
        // initPlayer runs before observeViewModel because updateWhispers may call playNextSound,
        // which needs mediaPlayer.
        initPlayer()
        observeViewModel()

        // tab_enter 事件
        val enterEvent = TabEnterEventStat.newEvent("tab_enter")
        if (from != null) {
            enterEvent.withFrom(from!!)
        }
        enterEvent.putString("curPage", "37").send()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player lives until the fragment is destroyed, not just its view; initPlayer releases
        // an older one if the view is built again.
        mediaPlayer.release()
    }

    private fun onResumeDataChanged(data: SysResumeData?) {
        // Falls back to 10 when the data, its app config or the count is null.
        val telNum = data?.appConf?.userRTelNum ?: 10
        binding.setRemainingCount(telNum)
    }

    private fun observeViewModel() {
        viewModel.listLiveData.observe(viewLifecycleOwner, Observer { whisperList ->
            updateWhispers(whisperList)
        })
        viewModel.whisperLiveData.observe(
            viewLifecycleOwner, Observer { whisperData -> showFloatBall(whisperData) })
    }


    private fun updateWhispers(whisperList: List<*>?) {
        // A null list throws here; elements that are not WhisperData are dropped.
        val whispers: List<WhisperData> = whisperList!!
            .filterIsInstance<WhisperData>()
        binding.floatBallLayout.addBalls(whispers)
        // Only the first list starts sound; later lists just add balls, and onStart restarts sound
        // after that.
        if (this.firstLoad) {
            playNextSound()
            this.firstLoad = false
        }
    }

    private fun showFloatBall(whisperData: WhisperData) {
        binding.floatBallLayout.addBall(whisperData)
    }

    // 初始化player
    private fun initPlayer() {
        if (::mediaPlayer.isInitialized) {
            mediaPlayer.release()
        }
        // Color 0 is fully transparent, so no shutter color covers the content.
        binding.playerView.setShutterBackgroundColor(0)
        val renderersFactory: DefaultRenderersFactory =
            DefaultRenderersFactory(AppContext.application!!).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        val trackSelector = DefaultTrackSelector()
        mediaPlayer = ExoPlayerFactory.newSimpleInstance(
            AppContext.application!!,
            renderersFactory,
            trackSelector
        )
        // With playWhenReady set, each source prepared in playNextSound starts on its own.
        mediaPlayer.setPlayWhenReady(true)
        mediaPlayer.setRepeatMode(2)
        binding.playerView.setPlayer(mediaPlayer)
    }

    // 播放下一个声音
    private fun playNextSound() {
        // With two clips the order is fish_1, fish_2, fish_1 and so on.
        val fishUri =
            RawResourceDataSource.buildRawResourceUri(fishRawIds[this.soundIndex])
        val dataSourceFactory = DefaultDataSourceFactory(
            AppContext.application!!,
            "ermi"
        )
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(fishUri)
        // Stopping first drops the previous clip before the new source is prepared.
        mediaPlayer.stop()
        mediaPlayer.prepare(mediaSource)
        // Calls schedule the next change after 20000, then 40000, then 60000 ms; removing first
        // keeps at most one runnable pending.
        this.playDelay = this.playDelay + 20000
        binding.root.removeCallbacks(this.playNextRunnable)
        binding.root.postDelayed(this.playNextRunnable, this.playDelay)
        this.soundIndex++
        if (this.soundIndex >= fishRawIds.size) {
            this.soundIndex = 0
        }
    }

    override fun onPause() {
        super.onPause()
        // The view model's loop runs only while the fragment is resumed.
        viewModel.stopLoop()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startLoop()

    }

    override fun onStart() {
        super.onStart()
        // Once the first list has arrived, each return to the foreground starts the next clip and
        // a new, longer delay.
        if (!this.firstLoad) {
            playNextSound()
        }

        binding.floatBallLayout.resumeAllBalls()
        binding.floatBallLayout.scheduleShow(1000)
    }

    override fun onStop() {
        super.onStop()

        binding.floatBallLayout.stopCurrentBall()
        binding.floatBallLayout.cancelScheduled()
        binding.floatBallLayout.pauseAllBalls()
        // Ends the chain of clip changes while hidden; onStart starts it again with a fresh post.
        binding.root.removeCallbacks(this.playNextRunnable)
    }
}
