/*
 * Runs a sing-along test. After the popup hides, a countdown on the chord view starts the
 * accompaniment track partway through and then hands over to the caller's next step. Each tick
 * passes the elapsed time to one-shot steps that start playback and start the chord view's
 * accompaniment display, and runAfterHide clears their flags first. Audio plays through a private
 * VoicePlayer.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.accompany

import android.content.Context
import android.view.ViewGroup
import app.musical.MusicalRepository
import cn.peldarel.tiaoyin.common.bean.song.Accompany
import cn.peldarel.tiaoyin.gallery.activity.record.base.AbstractPopupHelper
import cn.peldarel.tiaoyin.gallery.activity.record.base.OnActionListener
import cn.peldarel.tiaoyin.gallery.activity.record.controller.ChorusVolumeDialog
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.VoicePlayer
import kotlin.math.max

class AccompanySingTestController(
    context: Context,
    private val accompanyViewModel: AccompanyRecordUploadViewModel,
    private val chordsTextView: ChordsTextView,
    val listener: OnActionListener
) : AbstractPopupHelper(context) {

    private var accompanyStarted = false
    private var apmTipShown = false
    private var accompany: Accompany? = null

    private val player = VoicePlayer()

    private fun maybeStartAccompany(duration: Int) {
        if (!accompanyStarted) {
            startAccompany(duration)
        }
    }

    // Starts the accompaniment once the 3s countdown has reached the rule's start time
    @Synchronized
    private fun startAccompany(duration: Int) {
        // Waits until the elapsed time reaches 3000 minus the rule's start time. With a start time
        // of 2000, every tick below 1000 returns here.
        if (3000 - duration > resolveAccompany().apmRule.getStartTime()) {
            return
        }
        accompanyStarted = true
        // The callback moves the player forward by the given offset from its current position,
        // then notifies the listener.
        player.play(listOf(resolveAccompany().apmVoiceUrl)) { _, offset ->
            val curr = player.position + offset
            player.seekTo(curr)
            listener.onAction()
        }
        player.setVolume(volume)
    }

    private fun maybeShowApmTip(duration: Int) {
        // Fires once the elapsed time exceeds the rule's start time, for example after 2000 for a
        // start time of 2000.
        if (apmTipShown || duration <= resolveAccompany().apmRule.getStartTime()) {
            return
        }
        apmTipShown = true
        chordsTextView.startAccompany(resolveAccompany().apmRule, 0)
    }

    private fun resolveAccompany(): Accompany {
        return accompany ?: accompanyViewModel.getAccompany()
    }

    override fun hide() {
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
        player.stop()
    }

    override fun onShow() {
        chordsTextView.stopPlayback()
        hide()
    }

    override fun runAfterHide(next: () -> Unit) {
        chordsTextView.resetChordPosition()
        accompanyStarted = false
        apmTipShown = false
        // The countdown is at least one second. A start time of 2000 gives max(1000, 666) = 1000,
        // so next runs once ticks exceed 3000.
        val countDown = max(1000L, resolveAccompany().apmRule.getStartTime().toLong() / 3)
        chordsTextView.startCountDown(countDown, object : ChordsTextView.CountDownListener {
            override fun onCountDown(duration: Int) {
                maybeStartAccompany(duration)
                if (duration > countDown * 3) {
                    maybeShowApmTip(duration)
                    next()
                }
            }
        })
    }

    override fun onPlay() {
        // songInfo must be set before onPlay, because the !! throws otherwise.
        val list = MusicalRepository.parseLyric(accompanyViewModel.songInfo!!.getAllLyric())
        chordsTextView.mLyricWithChords = list
        chordsTextView.displayMode = 3
    }

    override fun getDuration(): Long {
        // Returns the private player's current playback position, not the track's length.
        return player.position
    }

    override fun showChorusVolumeDialog(
        context: Context,
        root: ViewGroup,
        onChange: ((Float) -> Unit)?
    ) {
        // Each change is stored and applied to the player, so a later startAccompany also picks it
        // up.
        ChorusVolumeDialog.showVolumeDialog(context, root, volume) {
            volume = it
            player.setVolume(volume)
        }
    }

    override fun setMode(mode: Int) {

    }

    override fun reset() {
        chordsTextView.resetChordPosition()
    }

}
