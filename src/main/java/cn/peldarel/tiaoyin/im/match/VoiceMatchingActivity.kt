/*
 * Runs the voice-match waiting screen: after the record-audio permission is granted it starts a
 * looping background video, a looping match sound and a once-per-second status tip, then asks
 * VoiceMateViewModel to start matching. The wait-status LiveData drives what happens next: it
 * closes the screen, stops playback and shows a match state, or schedules entry into the matched
 * room after a delay. Entering plays a preloaded chord, vibrates and opens the voice chat through
 * ImRouter. Pending posts on the root view are removed in onStop and finish, and all three players
 * are released in onDestroy.
 */
package cn.peldarel.tiaoyin.im.match

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.session.UserSession

import playback.PlaybackController

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.chord.ChordsPlayer
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ActivityVoiceMatchingBinding

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions2.RxPermissions

import com.google.android.exoplayer2.upstream.DataSpec

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory

import app.context.AppContext

import app.logging.Logger

import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource

import permission.PermissionHelper

import app.util.ToastUtil
import util.VibrateUtil

class VoiceMatchingActivity : BaseActivity() {
    private lateinit var binding: ActivityVoiceMatchingBinding
    private lateinit var mateViewModel: VoiceMateViewModel
    /**
     * Number of characters cut from the end of the status tip on the next tick; it cycles 3, 2, 1,
     * 0 and then back to 3.
     */
    private var countdown = 3
    private var chordsPlayer: ChordsPlayer? = null
    private var videoPlayer: SimpleExoPlayer? = null
    private val matchChord = Chord("imMatch", "", "", "im_match_music.mp3", "sound/im_match_music.mp3", 0 ,true)
    /**
     * Built when the activity is constructed, so AppContext.application must already be set or the
     * !! throws; this player only carries the looping match sound.
     */
    private val exoPlayer: SimpleExoPlayer = SimpleExoPlayer
            .Builder(AppContext.application!!)
            .build()

    // Plays the match sound, then opens the voice chat for the matched room
    private val enterRoomRunnable = object : Runnable {
        // Passed on to the voice chat; it stays -1 until enterRoom sets it.
        private var waitStatus = -1

        override fun run() {
            stopPlayback()
            // The room is read again when the runnable fires rather than when it was posted; if it
            // is null by then, nothing happens and the screen stays open.
            mateViewModel.getTelRoom()?.let {
                chordsPlayer?.playChord(matchChord)
                VibrateUtil.vibrate(this@VoiceMatchingActivity, 50L)
                // remainTime on the room object is lowered by one before that object is handed to
                // the voice chat.
                it.remainTime -= 1
                // getMsgList() must not be null here, or the !! throws before the screen is
                // closed.
                ImRouter.openVoiceChat(this@VoiceMatchingActivity, it, waitStatus, mateViewModel.getMsgList()!!)
                binding.root.removeCallbacks(this)
                finish()
            }
        }
        fun setWaitStatus(status: Int) {
            waitStatus = status
        }
    }

    // Updates the status tip every second, trimming its tail to animate the trailing characters while matching
    private val countdownRunnable: Runnable = object : Runnable {
        override fun run() {
            // matchState 0 means the search is still running, so the tip is trimmed. For a tip of
            // length L, successive ticks show L-3, L-2, L-1 and then L characters. The tip must
            // have at least three characters, or the substring end goes negative.
            if (binding.matchState == 0) {
                binding.statusText = getString(
                    R.string.voice_match_status_tip,
                    if (UserSession.user?.userBase?.sex == 2) getString(R.string.he) else getString(R.string.she)
                ).substring(0, getString(
                    R.string.voice_match_status_tip,
                    if (UserSession.user?.userBase?.sex == 2) getString(R.string.he) else getString(R.string.she)
                ).length - countdown)
                countdown -= 1
                if (countdown < 0) countdown = 3
            } else {
                // For any other matchState, the full failed tip is shown on every tick.
                binding.statusText = getString(
                    R.string.voice_match_failed_tip,
                    if (UserSession.user?.userBase?.sex == 2) getString(R.string.he) else getString(R.string.she)
                )
            }
            // Each run reposts itself, so the tick only stops when the callback is removed in
            // onStop or startMatching.
            binding.root.postDelayed(this, 1_000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_matching)

        binding.coverImage.setOnClickListener {
            onBack()
        }
        initChordsPlayer()
        mateViewModel = ViewModelProvider(this).get(VoiceMateViewModel::class.java)

        binding.cancelButton.setOnClickListener {
            // Tapping the cancel button calls startMatch on the view model, the same call that
            // startMatching makes.
            mateViewModel.startMatch(this)
        }

        // Matching starts only through requestRecordAudio, which runs once the helper's grant
        // callback fires. No denial callback is passed.
        PermissionHelper.requestPermissions(
            this,
            getString(R.string.im_record_match_tips),
            arrayOf(Manifest.permission.RECORD_AUDIO),
            {
                requestRecordAudio()
            },
            null
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // exoPlayer is always non-null. The other two players exist only if setupVideoPlayer and
        // initChordsPlayer ran.
        exoPlayer.release()
        videoPlayer?.release()
        chordsPlayer?.release()
    }

    override fun onStop() {
        super.onStop()
        stopPlayback()
        binding.root.removeCallbacks(countdownRunnable)
    }

    override fun finish() {
        super.finish()
        // Removing the delayed enter-room post means it cannot open the voice chat after the
        // screen is closing, whoever called finish.
        binding.root.removeCallbacks(enterRoomRunnable)
    }

    override fun onBack() {
        // The first button's action is empty, so the dialog just closes and matching goes on; only
        // the second button calls cancelMatch.
        DialogHelper.showTitledTwoButtonDialog(
            this,
            if (UserSession.user?.userBase?.sex == 2) {
                "正在为你寻找最匹配的他，\n不再耐心等等吗？"
            } else {
                "正在为你寻找最匹配的她，\n不再耐心等等吗？"
            },
            "继续匹配",
            {},
            "狠心离开",
            {
                mateViewModel.cancelMatch(this)
            },
            "确定退出？"
        )
    }

    private fun setupVideoPlayer() {
        // A transparent shutter lets the layout behind the player view show until the first video
        // frame is drawn.
        binding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        val dataSourceFactory = DefaultRenderersFactory(AppContext.application!!).setExtensionRendererMode(2)
        // The video has its own player, kept in videoPlayer and released in onDestroy.
        videoPlayer?.release()
        val exoPlayer = SimpleExoPlayer.Builder(AppContext.application!!, dataSourceFactory).build()
        videoPlayer = exoPlayer
        exoPlayer.setPlayWhenReady(true)
        val rawResourceuri: Uri = RawResourceDataSource.buildRawResourceUri(R.raw.fish_3)
        val dataSource = DefaultDataSourceFactory(this, "temp")
        val extractorsFactory = DefaultExtractorsFactory()
        // The raw resource is looped twice over: by LoopingMediaSource and by the repeat mode set
        // below.
        val videoSource = ExtractorMediaSource(
            rawResourceuri,
            dataSource,
            extractorsFactory,
            null,
            null
        )
        exoPlayer.setRepeatMode(2)
        exoPlayer.prepare(LoopingMediaSource(videoSource))
        binding.playerView.setPlayer(exoPlayer)
    }

    @SuppressLint("CheckResult")
    private fun requestRecordAudio() {
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(Manifest.permission.RECORD_AUDIO)
            .subscribe(
                {
                    // The result is a single granted flag. On refusal, or on a stream error, a
                    // toast is shown and the screen closes.
                    if (it) {
                        startMatching()
                    } else {
                        ToastUtil.toastText("录音权限被拒绝，无法使用语音匹配")
                        finish()
                    }
                },
                {
                    it.printStackTrace()
                    ToastUtil.toastText(it.message)
                    finish()
                }
            )
    }

    @SuppressLint("CheckResult")
    private fun startMatching() {
        // The video and sound start before the status is observed, so they already run while the
        // first state arrives.
        setupVideoPlayer()
        prepareAudio()
        // Removing any pending tick before posting keeps a second call from running two ticking
        // loops at once.
        binding.root.removeCallbacks(countdownRunnable)
        binding.root.post(countdownRunnable)
        binding.matchState = 0
        mateViewModel.startMatch(this)
        @Suppress("DEPRECATION")
        mateViewModel.getWaitStatus().observe(this, {
            when (it) {
                -1 -> {
                    finish()
                }
                0, 1 -> {
                    stopPlayback()
                    binding.matchState = it
                }
                2 -> {
                    enterRoom(it, 1_200)
                }
                3 -> {
                    enterRoom(3, 3_000)
                }
            }
        })
    }

    private fun enterRoom(waitStatus: Int, delay: Long) {
        // With no room available, nothing is posted and the screen keeps waiting.
        mateViewModel.getTelRoom()?.let {
            Logger.error("enter Room: ${it.roomId}")
            enterRoomRunnable.setWaitStatus(waitStatus)
            binding.root.postDelayed(enterRoomRunnable, delay)
        }
    }

    private fun prepareAudio() {
        exoPlayer.setPlayWhenReady(true)
        @Suppress("DEPRECATION")
        val rawResourceDataSource = RawResourceDataSource(AppContext.application!!)
        val rawResourceuri: Uri = RawResourceDataSource.buildRawResourceUri(R.raw.voice_sea_matching)
        val dataSpec = DataSpec(rawResourceuri)
        try {
            // The data source is opened only to fill in its uri, which is read below and then used
            // to build the media source; the source is closed straight after.
            rawResourceDataSource.open(dataSpec)
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        }
        val dataSourceFactory = DefaultDataSourceFactory(AppContext.application!!, Util.getUserAgent(
            AppContext.application!!, "myExoPlayer"))
        val sourceUri = rawResourceDataSource.uri
        try {
            rawResourceDataSource.close()
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        }
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(sourceUri)
        // Playback starts as soon as preparation finishes, because play-when-ready was set above;
        // it loops until stopPlayback is called.
        exoPlayer.prepare(LoopingMediaSource(mediaSource))
    }

    private fun initChordsPlayer() {
        // The only chord loaded is matchChord, the one enterRoomRunnable plays on entry.
        val list = arrayListOf(matchChord)
        chordsPlayer = ChordsPlayer(this)
        chordsPlayer?.preload(list)
    }

    private fun stopPlayback() {
        // Only the match-sound player is stopped here; the background video keeps running.
        exoPlayer.stop()
        PlaybackController.stopAll()
    }
}
