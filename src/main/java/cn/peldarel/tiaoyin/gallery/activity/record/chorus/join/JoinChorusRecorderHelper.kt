/*
 * Plays the original chorus track for a join recording and keeps its volume. start plays the
 * cached copy of the chorus URL if one exists and the remote URL otherwise. Once playback begins,
 * it notifies the listener and runs the caller's next step. The stored volume is applied at each
 * play and whenever the volume dialog changes it. stopChorus and release both only stop the
 * player.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.chorus.join

import android.content.Context
import android.view.ViewGroup
import audio.cache.AccompanyAudioCache
import cn.peldarel.tiaoyin.gallery.activity.record.base.OnActionListener
import cn.peldarel.tiaoyin.gallery.activity.record.controller.ChorusVolumeDialog
import cn.peldarel.tiaoyin.media.voice.VoicePlayer
import cn.peldarel.tiaoyin.square.post.PostViewModel
import app.logging.Logger

class JoinChorusRecorderHelper(private val viewModel: PostViewModel, private val listener: OnActionListener) {

    private val chorusPlayer = VoicePlayer()
    /**
     * Starts at full volume and survives stop/play cycles.
     */
    private var volume = 1f

    private fun onChorusLoaded(integer: Int?) {

    }

    private fun playChorus(next: () -> Unit) {
        chorusPlayer.run {
            // With no chorus URL nothing plays, so neither the listener nor next is ever called.
            val chorusUrl = viewModel.chorus?.chorusUrl ?: return@run
            val url = if (AccompanyAudioCache.isCached(chorusUrl)) {
                AccompanyAudioCache.getCacheFile(chorusUrl).absolutePath
            } else {
                chorusUrl
            }
            Logger.debug("lzp : playChorus")

            // When the start callback fires, the listener runs before next.
            play(
                listOf(url),
                startListener = { _, loadTime ->
                    listener.onAction()
                    next.invoke()
                    Logger.debug("lzp : loadTime $loadTime")
                }
            )
            chorusPlayer.setVolume(volume)
        }
    }

    fun start(context: Context, root: ViewGroup, next: () -> Unit) {
        playChorus(next)

        // The chorus URL must be non-null here, because !! throws otherwise even though playChorus
        // just skips.
        AccompanyAudioCache.getAudioObservable(viewModel.chorus?.chorusUrl!!) {
            onChorusLoaded(it)
        }
    }

    fun getPlayPosition() = chorusPlayer.position

    fun getListener(): OnActionListener = listener

    fun getVolume() = volume

    /**
     * Only stores the value; it takes effect at the next playChorus, not on the current playback.
     */
    fun setVolume(volume: Float) {
        this.volume = volume
    }


    fun showChorusVolumeDialog(context: Context, root: ViewGroup, onChange: (Float) -> Unit) {
        // A change in the dialog updates the stored volume and the live player, then reports the
        // new value to the caller.
        ChorusVolumeDialog.showVolumeDialog(context, root, volume) {
            this.volume = it
            chorusPlayer.setVolume(this.volume)
            onChange.invoke(it)
        }
    }

    fun stopChorus() {
        chorusPlayer.stop()
    }

    fun release() {
        stopChorus()
    }
}
