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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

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
        AppServer.addUser("13600000092", "Me", 1, secret)
        val tabs = mainTab("13600000092", secret)
        // Robolectric otherwise runs each frame asked for at once (moving the clock on 15 ms), so a
        // ball's whole rise runs within one idle of the main looper and none is ever seen on its
        // way; paused, frames come as the clock moves, as a screen's do.
        ShadowChoreographer.setPaused(true)
        val sea = meMenu(tabs, R.string.voice_sea)
        val balls = { FloatBallScheduler.allTrackList.flatMap { it.balls } }
        val state = { balls().joinToString { "${it.whisper?.content} shown ${it.view?.isShown} top ${it.view?.let(::top)}" } }
        val mias = { balls().filter { it.whisper?.content == "a morning song" }.mapNotNull { it.view }.filter { it.isShown } }
        StartApp.until(15_000L) { mias().isNotEmpty() }
        val tops = mias().associateWith { top(it) }
        assertTrue("balls: ${state()}", tops.isNotEmpty() && tops.keys.all { it.rootView == sea.window.decorView })
        // A moment on the clock alone: each of them has risen (or, past the top, left the sea).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue("balls: ${state()}", tops.all { (view, top) -> view.parent == null || top(view) < top })
        // A tap on one plays its voice post in the sea's play view, and the ball holds still meanwhile.
        val ball = balls().filter { it.view in tops.keys && it.view?.parent != null }.maxBy { top(it.view!!) }
        StartApp.touchable(ball.view!!.findViewById<View>(R.id.ball)!!).performClick()
        val held = top(ball.view!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val play = (ball.view!!.parent as ViewGroup).getChildAt(0) as FloatBallPlayView
        assertTrue("balls: ${state()}", play.floatBall == ball && top(ball.view!!) == held)
    }
}
