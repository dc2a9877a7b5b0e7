/*
 * Drives the lyric and chord display for the record modes chosen by setMode, and plays the
 * accompaniment voice used in mode 3. onPlay parses the lyric that fits the source and sing types.
 * runAfterHide runs a countdown before calling next: for type 3 it uses the ChordsTextView
 * countdown with CountdownTickListener, which starts the lyrics and the voice; for type 0 it runs
 * a local per-second countdown posted on the layout root. The flags apmStarted and lyricApplied
 * are shared between these steps and are reset at the start of each accompaniment countdown. The
 * volume from the base class is applied to voicePlayer and can be changed through the chorus
 * volume dialog.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.controller

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import audio.cache.AccompanyAudioCache
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.base.AbstractPopupHelper
import cn.peldarel.tiaoyin.gallery.activity.record.base.OnActionListener
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView
import cn.peldarel.tiaoyin.gallery.databinding.IncludeChordLayoutBinding
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.VoicePlayer
import cn.peldarel.tiaoyin.square.post.PostViewModel
import app.kv.KvStore
import app.musical.MusicalRepository
import app.session.SysDataManager
import cn.peldarel.bblib.stat.Statistics
import java.io.File
import kotlin.math.max

/**
 * 切换点歌/跟唱模式
 */
class SwitchRecordModelController(
    context: Context,
    private val viewModel: PostViewModel,
    private val stateViewModel: StateViewModel,
    /**
     * 歌词容器
     */
    private val chordsTextView: ChordsTextView,
    private val chordsLayoutBinding: IncludeChordLayoutBinding,
    val listener: OnActionListener
) : AbstractPopupHelper(context) {

  init {
    chordsLayoutBinding.chordsView.setupChordTextView(chordsTextView)
  }

  /**
   * 播放引擎
   */
  private val voicePlayer = VoicePlayer()

  /**
   * The seconds left in the local countdown. showCountdownTick seeds it from currentMode.
   */
  private var countdownSeconds = 0

  /**
   * It is cleared together with apmStarted in runAfterHide before each accompaniment countdown.
   */
  private var lyricApplied = false

  /**
   * Once true, checkAccompanyStart stops calling checkApmStart, so the voice starts only once per
   * countdown.
   */
  private var apmStarted = false

  private val countdownRunnable = CountdownRunnable()

  override fun getDuration(): Long = voicePlayer.position

  /**
   * currentMode also serves as the countdown length in seconds; a value of 0 or less skips the
   * countdown. Removing any pending callback first stops a restarted countdown from running two
   * chains. For example, with a value of 3 the view shows 3, then 2 after one second, then 1 after
   * two seconds, and next runs at three seconds.
   */
  private fun startCountdown(next: () -> Unit) {
    if (currentMode > 0) {
      stateViewModel.recordState = RecordState.COUNTDOWN
      chordsLayoutBinding.root.removeCallbacks(countdownRunnable)
      countdownRunnable.next = next
      showCountdownTick()
    } else {
      next()
    }
  }

  private inner class CountdownRunnable : Runnable {
    var next: (() -> Unit)? = null
    override fun run() {
      if (countdownSeconds > 1) {
        countdownSeconds--
        chordsLayoutBinding.nameView.text = countdownSeconds.toString()
        chordsLayoutBinding.root.postDelayed(this, 1000)
      } else {
        next?.invoke()
      }
    }
  }

  private fun showCountdownTick() {
    countdownSeconds = currentMode
    chordsLayoutBinding.nameView.text = countdownSeconds.toString()
    chordsLayoutBinding.root.postDelayed(countdownRunnable, 1000)
  }

  /**
   * Type 2 starts the voice and seeks to secondStartTime minus the configured pre-time (3 when
   * absent) times 1000; for example, 20000 minus 3000 gives 17000. Other types start once 3000 -
   * duration is no greater than the rule's start time; a start time of 1000 fires when duration
   * reaches 2000.
   */
  @Synchronized
  private fun checkApmStart(duration: Int) {
    val accompany = viewModel.accompany ?: return
    if (stateViewModel.type == 2) {
      playApmVoice()
      val pos = viewModel.accompany!!.secondStartTime
        .minus((SysDataManager.sysResumeData?.appConf?.replyApmPreTime ?: 3) * 1000)
      voicePlayer.seekTo(pos)
      apmStarted = true
    } else if (3000 - duration <= (accompany.apmRule?.getStartTime() ?: 0L)) {
      playApmVoice()
      apmStarted = true
    }
  }

  /**
   * When a tick's duration reaches three intervals (3000 when the interval is 1000), it applies
   * the lyric and calls next. It then checks on every tick whether the accompaniment should start.
   */
  private class CountdownTickListener(
    private val interval: Long,
    private val controller: SwitchRecordModelController,
    private val next: () -> Unit
  ) : ChordsTextView.CountDownListener {
    override fun onCountDown(duration: Int) {
      if (duration >= interval * 3) {
        controller.applyLyricForDuration(duration)
        next()
      }
      controller.checkAccompanyStart(duration)
    }
  }

  /**
   * lyricApplied keeps startAccompany to one call per countdown; runAfterHide resets it. Type 2
   * starts at secondLyricIndex. Other types start at 0, but only after duration passes
   * apmRule.getStartTime() (0 when absent).
   */
  private fun applyLyricForDuration(duration: Int) {
    if (stateViewModel.type == 2) {
      if (!lyricApplied) {
        lyricApplied = true
        chordsTextView.startAccompany(viewModel.accompany?.apmRule,
            viewModel.accompany?.apmRule?.secondLyricIndex ?: 0)
      }
    } else {
      if (!lyricApplied) {
        if (duration > (viewModel.accompany?.apmRule?.getStartTime() ?: 0L)) {
          lyricApplied = true
          chordsTextView.startAccompany(viewModel.accompany?.apmRule, 0)
        }
      }
    }
  }

  private fun checkAccompanyStart(duration: Int) {
    if (viewModel.accompany == null) {
      return
    }
    if (!apmStarted) {
      checkApmStart(duration)
    }
  }

  /**
   * The cached file is used when present; otherwise the URL is played directly. The current volume
   * is applied after play starts. When the completion callback fires, it calls listener.onAction.
   */
  private fun playApmVoice() {
    val url = viewModel.accompany?.apmVoiceUrl ?: return
    val cache = AccompanyAudioCache
    val path = if (cache.isCached(url)) {
      cache.getCacheFile(url).absolutePath
    } else {
      url
    }
    voicePlayer.play(listOf(path)) { _, _ ->
      listener.onAction()
    }
    voicePlayer.setVolume(volume)
  }

  /**
   * Stops both lyric playback and the voice before any countdown runs.
   */
  override fun onShow() {
    chordsTextView.stopPlayback()
    chordsLayoutBinding.chordsView.stopPlaying()
    hide()
  }

  @SuppressLint("CheckResult")
  override fun runAfterHide(next: () -> Unit) {
    chordsTextView.resetChordPosition()
    chordsLayoutBinding.chordsView.stopPlaying()
    if (viewModel.type == 3 && viewModel.accompany != null) {
      apmStarted = false
      lyricApplied = false
      stateViewModel.recordState = RecordState.COUNTDOWN
      val interval = if (stateViewModel.type == 2) {
        val secondDelay =
          (SysDataManager.sysResumeData?.appConf?.replyApmPreTime ?: 3) * 1000L
        secondDelay / 3
      } else {
        val startTime = viewModel.accompany?.apmRule?.getStartTime() ?: 3000L
        max(1000L, startTime / 3)
      }
      AccompanyAudioCache.getAudioObservable(
          viewModel.accompany?.apmVoiceUrl!!, this::onProgress
      ).subscribe(this::onFileReady, this::onDownloadError)
      chordsTextView.startCountDown(
          interval, CountdownTickListener(interval, this, next)
      )
    } else if (viewModel.type == 0) {
      startCountdown(next)
    } else {
      next()
    }
  }

  private fun onProgress(integer: Int) {

  }

  private fun onFileReady(file: File) {

  }

  private fun onDownloadError(e: Throwable) {
    e.printStackTrace()
  }

  /**
   * songInfo must be set. Type 2 takes the second-part lyric for the source type: sheet for 1,
   * accompaniment for 3, plain otherwise. Other types take the whole lyric when singType is 1 and
   * the first part otherwise. Source type 3 uses display mode 3; type 0, or a disabled state, uses
   * mode 0; only the remaining case loads chords into the chord view.
   */
  override fun onPlay() {
    val repo = MusicalRepository
    val songInfo = viewModel.songInfo!!
    val lyricWithChords = when {
      stateViewModel.type == 2 -> when (viewModel.type) {
        1 -> repo.parseLyric(songInfo.getSheetSecondLyric())
        3 -> repo.parseLyric(songInfo.getAccompanySecondLyric())
        else -> repo.parseLyric(songInfo.getSecondLyric())
      }
      viewModel.type == 3 -> if (stateViewModel.singType == 1) {
        repo.parseLyric(songInfo.getAccompanyAllLyric())
      } else {
        repo.parseLyric(songInfo.getAccompanyFirstLyric())
      }
      viewModel.type == 1 -> if (stateViewModel.singType == 1) {
        repo.parseLyric(songInfo.getAllSheetLyric())
      } else {
        repo.parseLyric(songInfo.getSheetFirstLyric())
      }
      stateViewModel.singType == 1 -> repo.parseLyric(songInfo.getAllLyric())
      else -> repo.parseLyric(songInfo.getFirstLyric())
    }
    chordsLayoutBinding.chordsView.mList = lyricWithChords.chordIndicators
    chordsTextView.mLyricWithChords = lyricWithChords
    if (viewModel.type == 3) {
      chordsTextView.setDisplayMode(3, viewModel.songInfo?.hasApm ?: false)
    } else if (viewModel.type == 0 || !stateViewModel.enabled) {
      chordsTextView.displayMode = 0
    } else {
      chordsLayoutBinding.chordsView.loadChords(lyricWithChords.chordIndicators)
    }
  }

  /**
   * Keeps the display mode, stateViewModel and viewModel.type in step. Modes 0 and 1 also switch
   * chord visibility and log an event; mode 3 leaves showChord as it is, and any other value
   * changes nothing.
   */
  override fun setMode(mode: Int) {
    when (mode) {
      0 -> {
        stateViewModel.enabled = false
        stateViewModel.recordMode = 0
        chordsTextView.displayMode = 0
        viewModel.type = 0
        chordsLayoutBinding.chordsView.showChord = false
        Statistics.onEvent("lc_qc")
      }
      1 -> {
        chordsTextView.displayMode = 1
        stateViewModel.enabled = true
        stateViewModel.recordMode = 1
        viewModel.type = 1
        chordsLayoutBinding.chordsView.showChord = true
        Statistics.onEvent("lc_tc")
      }
      3 -> {
        stateViewModel.enabled = false
        stateViewModel.recordMode = 3
        viewModel.type = 3
        val songInfo = viewModel.songInfo
        chordsTextView.setDisplayMode(3, songInfo?.hasApm ?: false)
      }
    }
  }

  /**
   * Stores the new volume and applies it to the playing voice before forwarding it to the caller.
   */
  override fun showChorusVolumeDialog(
    context: Context, root: ViewGroup, onChange: ((Float) -> Unit)?
  ) {
    ChorusVolumeDialog.showVolumeDialog(context, root, volume) {
      volume = it
      voicePlayer.setVolume(volume)
      onChange?.invoke(it)
    }
  }

  /**
   * The guide shows at most once, and only when the configured mode is 0. Its flag is saved before
   * the popup opens, and the current playback is paused through PlayHub first.
   */
  override fun showAnchoredTo(anchorView: View) {
    super.showAnchoredTo(anchorView)
    // 展示切换歌词滚动引导Pop
    val isGuideShown = KvStore.getBoolean("has_show_msheet_guide", false)
    if (!isGuideShown) {
      val playMode = SysDataManager.sysResumeData?.appConf?.sPlayGuideMode
      if (playMode == 0) {
        KvStore.putBoolean2("has_show_msheet_guide", true)
        val request = PlayRequest(RequestStatus.PAUSE, 0)
        PlayHub.engine.post("play_request", request)
        val guidePop = SplayGuidePopup(context, anchorView)
        guidePop.showAt(0, context.resources.getDimensionPixelSize(R.dimen.default_gap_20))
      }
    }
  }

  /**
   * After hiding, the lyric display restarts from the second lyric index for type 2 and from 0 for
   * every other type.
   */
  override fun onHide() {
    super.onHide()
    chordsTextView.hideIndicators()
    if (stateViewModel.type == 2) {
      val songInfo = viewModel.songInfo
      chordsTextView.startAccompany(viewModel.accompany?.apmRule,
          viewModel.accompany?.apmRule?.secondLyricIndex ?: 0)
    } else {
      chordsTextView.startAccompany(viewModel.accompany?.apmRule, 0)
    }
  }

  /**
   * Stops only the voice player; lyric and chord views are stopped separately in onShow and
   * runAfterHide.
   */
  override fun hide() {
    voicePlayer.stop()
  }

  override fun reset() {
    chordsTextView.resetChordPosition()
  }

  override fun onDismiss() {
    super.onDismiss()
    chordsTextView.stopPlayback()
  }
}
