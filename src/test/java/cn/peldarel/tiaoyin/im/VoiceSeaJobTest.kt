package cn.peldarel.tiaoyin.im

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import appserver.AppServer
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.im.widget.sea.FloatBallPlayView
import cn.peldarel.tiaoyin.im.widget.sea.FloatBallScheduler
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer

/** The voice sea (the Me tab's entry): other users' voice posts float up through it as balls. */
@RunWith(RobolectricTestRunner::class)
class VoiceSeaJobTest : StartJobs() {
    private val secret = "sea12345"

    private fun top(ball: View) = (ball.layoutParams as ViewGroup.MarginLayoutParams).topMargin

    @Test
    fun anotherUsersVoicePostFloatsUpAsABall() {
        AppServer.setConfig("bolOpenVoiceSea", 1)
        val mia = AppServer.addUser("13600000091", "Mia", 2, secret)
        AppServer.addPortrait(mia)
        AppServer.addVoicePost(mia, "a morning song", 5000)
        // Newer posts fill the sea's first page, so this one comes on the next page and rises from
        // the sea's foot.
        repeat(20) { AppServer.addVoicePost(mia, "song $it", 5000) }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) } // the post's voice plays to its end
        AppServer.addUser("13600000092", "Me", 1, secret)
        val tabs = mainTab("13600000092", secret)
        // Robolectric otherwise runs each frame asked for at once (moving the clock on 15 ms), so a
        // ball's whole rise runs within one idle of the main looper and none is ever seen on its
        // way; paused, frames come as the clock moves, as a screen's do.
        ShadowChoreographer.setPaused(true)
        val sea = meMenu(tabs, R.string.voice_sea)
        val balls = { FloatBallScheduler.allTrackList.flatMap { it.balls } }
        val state = { balls().joinToString { "${it.whisper?.content} shown ${it.view?.isShown} top ${it.view?.let(::top)}" } }
        // The sea plays a ball on its own once it is in its middle third, and holds it there while
        // the voice plays; a ball that has passed that third rises on.
        val rising = {
            balls().firstOrNull {
                val view = it.view
                it.whisper?.content == "a morning song" && it.animator?.isPaused == false && view != null && view.isShown &&
                    top(view) in 0 until (view.parent as View).height / 3
            }
        }
        StartApp.until(60_000L) { rising() != null }
        val ball = rising()
        assertTrue("balls: ${state()}", ball?.view?.rootView == sea.window.decorView)
        val view = ball!!.view!!
        val top = top(view)
        // A moment on the clock alone: it has risen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue("balls: ${state()}", top(view) < top)
        // A tap on it plays its voice post in the sea's play view, and the ball holds still meanwhile.
        StartApp.touchable(view.findViewById<View>(R.id.ball)!!).performClick()
        val held = top(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val play = (view.parent as ViewGroup).getChildAt(0) as FloatBallPlayView
        assertTrue("balls: ${state()}", play.floatBall == ball && top(view) == held)
    }

    @Test
    fun eachVoicePostRisesOnce() {
        AppServer.setConfig("bolOpenVoiceSea", 1)
        val lea = AppServer.addUser("13600000093", "Lea", 2, secret)
        AppServer.addPortrait(lea)
        AppServer.addVoicePost(lea, "an evening song", 5000)
        AppServer.addUser("13600000094", "Me", 1, secret)
        val tabs = mainTab("13600000094", secret)
        ShadowChoreographer.setPaused(true)
        meMenu(tabs, R.string.voice_sea)
        val leas = { FloatBallScheduler.allTrackList.flatMap { it.balls }.count { it.whisper?.content == "an evening song" } }
        // 30 s on the clock, a frame's worth at a time: the post floats up once, not again from the
        // sea's foot.
        var risen = 0
        var shown = 0
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            val count = leas()
            risen += maxOf(0, count - shown)
            shown = count
        }
        assertEquals(1, risen)
    }
}
