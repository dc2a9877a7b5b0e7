/*
 * Handles a click on a floating ball's animation: it does nothing when the ball's portraitUrl is
 * null or empty, and otherwise shows the ball in the layout unless PlaybackController reports
 * playback for its voice URL.
 */
package cn.peldarel.tiaoyin.im.widget.sea

import android.text.TextUtils
import com.opensource.svgaplayer.SVGAClickAreaListener
import app.logging.Logger
import playback.PlaybackController

class BallClickListener(
        private val ball: FloatBall,
        private val layout: FloatBallLayout,
) : SVGAClickAreaListener {
    override fun onClick(clickKey: String) {
        Logger.error("FloatBallLayout ballClick: $ball")
        // The plain let runs even when the chain is null, and TextUtils.isEmpty treats null as
        // empty, so a missing whisper, user or portrait also ends the click here.
        ball.whisper?.user?.userBase?.portraitUrl.let {
            if (TextUtils.isEmpty(it)) {
                return
            }
        }
        // A missing voiceUrl is passed as an empty string, so the list always holds exactly one
        // element.
        if (!PlaybackController.isPlayingAudio(0,
                        listOf(ball.whisper?.voiceUrl ?: ""))) {
            layout.showBall(ball)
        }
    }
}
