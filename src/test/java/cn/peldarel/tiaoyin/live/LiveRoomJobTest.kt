package cn.peldarel.tiaoyin.live

import appserver.AppServer
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.fragment.room.LiveGiftFragment
import cn.peldarel.tiaoyin.live.fragment.room.LivePreviewFmFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Entering another user's live room (a room card in a chat, a wheel's or egg's room link). */
@RunWith(RobolectricTestRunner::class)
class LiveRoomJobTest : StartJobs() {
    @Test
    fun enteringAnotherUsersRoomOpensItWithoutTheCreatePreview() {
        val host = otherPhone("13900000002", "Other", "pw2")
        val created = send(host, "zfm/create", "roomType" to "3", "title" to "their room", "tagName" to "K歌")
        val zId = ((created["room"] as Map<*, *>)["zId"] as Double).toLong()
        AppServer.addUser("13900000003", "Viewer", 1, "pw3")
        val tabs = mainTab("13900000003", "pw3")
        LiveRouter.enterLiveRoomById(tabs, zId)
        val ktv = StartApp.followStarted() as KtvActivity
        StartApp.settle(5000)
        val fragments = ktv.supportFragmentManager.fragments
        assertTrue(fragments.any { it is LiveGiftFragment && it.isAdded })
        // The create-room preview is only for a host's own new room.
        assertFalse(fragments.first { it is LivePreviewFmFragment }.requireView().isShown)
        // The viewer joined: the room counts the host and the viewer.
        assertTrue(showsSoon({ ktv.window.decorView }, "2人"))
    }
}
