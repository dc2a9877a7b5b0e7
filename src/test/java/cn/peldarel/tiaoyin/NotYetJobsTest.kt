package cn.peldarel.tiaoyin

import android.view.View
import android.widget.EditText
import appserver.AppServer
import cn.peldarel.tianyin.circle.send.PostCircleActivity
import cn.peldarel.tiaoyin.common.router.CircleRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A screen brought into the build last: the post to a circle, from its route to the server. */
@RunWith(RobolectricTestRunner::class)
class NotYetJobsTest : StartJobs() {

    @Test
    fun textIsPostedToACircle() {
        val uid = AppServer.addUser("13800000062", "Oda", 1, null)
        CircleRouter.postToCircle(toMainTab(loginBySms("13800000062")))
        val post = StartApp.follow() as PostCircleActivity
        StartApp.type(post.findViewById<EditText>(R.id.content)!!, "hello circle")
        click(post.findViewById<View>(R.id.send)!!)
        StartApp.follow()
        assertEquals(listOf("hello circle"), AppServer.circlePostTexts(uid))
        assertTrue(post.isFinishing)
    }
}
