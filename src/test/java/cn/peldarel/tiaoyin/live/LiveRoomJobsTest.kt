package cn.peldarel.tiaoyin.live

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.fragment.room.LiveMsgFragment
import cn.peldarel.tiaoyin.live.fragment.room.LiveMsgInputFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The live room jobs: room chat and @mentions in a single-host room. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomJobsTest : StartJobs() {

    private var host = ""
    private var zId = 0L

    /** A host's single-host room that the viewer enters from a room link: the room screen. */
    private fun watch(): KtvActivity {
        host = otherPhone("13900000002", "Hostess", "pw2")
        val created = send(host, "zfm/create", "roomType" to "0", "title" to "her room", "tagName" to "聊天")
        zId = ((created["room"] as Map<*, *>)["zId"] as Double).toLong()
        AppServer.addUser("13900000003", "Viewer", 1, "pw3")
        val tabs = mainTab("13900000003", "pw3")
        LiveRouter.enterLiveRoomById(tabs, zId)
        StartApp.settle(2000)
        return StartApp.follow() as KtvActivity
    }

    /** The texts of the room's messages that the host's poll brings. */
    private fun hostReads(): List<String> =
        ((send(host, "zfm/msg", "zId" to "$zId")["msgList"] as Map<*, *>)["msg"] as List<*>).map { (it as Map<*, *>)["content"] as String }

    private fun messages(room: KtvActivity) = room.supportFragmentManager.fragments.first { it is LiveMsgFragment }.requireView()

    /** Opens the message input from the bottom bar, types text and sends it. */
    private fun say(room: KtvActivity, typed: String) {
        val input = room.supportFragmentManager.fragments.firstOrNull { it is LiveMsgInputFragment && it.isVisible }?.requireView()
            ?: run {
                click(row(room.window.decorView, room.getString(R.string.live_say_something)))
                StartApp.settle(1000)
                room.supportFragmentManager.fragments.first { it is LiveMsgInputFragment }.requireView()
            }
        val field = input.findViewById<TextView>(R.id.content)!!
        StartApp.type(field, field.text.toString() + typed)
        StartApp.settle(500)
        click(shown(input, room.getString(R.string.send))!!)
    }

    @Test
    fun aRoomMessageReachesTheHostAndTheHostsReplyShows() {
        val room = watch()
        StartApp.settle(2000)
        say(room, "hello host")
        assertTrue(StartApp.until(10_000) { "hello host" in hostReads() })
        send(host, "zfm/send", "zId" to "$zId", "content" to "welcome in")
        assertTrue(showsSoon({ messages(room) }, "welcome in"))
    }

    @Test
    fun aLongPressOnAMessageMentionsItsSender() {
        val room = watch()
        send(host, "zfm/send", "zId" to "$zId", "content" to "anyone here")
        assertTrue(showsSoon({ messages(room) }, "anyone here"))
        var item = shown(messages(room), "anyone here", true)!!
        while (item.parent !is RecyclerView) item = item.parent as View
        StartApp.touchable(item).performLongClick()
        StartApp.settle(500)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        click(popup.contentView)
        StartApp.settle(1000)
        say(room, " hi")
        assertTrue(StartApp.until(10_000) { "@Hostess hi" in hostReads() })
    }
}
