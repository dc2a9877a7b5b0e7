package cn.peldarel.tiaoyin.live

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.databinding.LiveBottomAudienceFragmentBinding
import cn.peldarel.tiaoyin.live.fragment.room.LiveBottomAudienceFragment
import cn.peldarel.tiaoyin.live.fragment.room.LiveHeaderFragment
import cn.peldarel.tiaoyin.live.fragment.room.LiveMsgFragment
import cn.peldarel.tiaoyin.live.fragment.room.LiveMsgInputFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The live room jobs in another user's single-host room: room chat and @mentions, following the host, linking mics. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeSleep::class])
class LiveRoomJobsTest : StartJobs() {

    private var host = ""
    private var viewer = ""
    private var zId = 0L

    /** A host's single-host room that the viewer enters from a room link: the room screen. */
    private fun watch(): KtvActivity {
        enter()
        return StartApp.followStarted() as KtvActivity
    }

    /** The viewer on the main tab opens a room link to the host's room. */
    private fun enter() {
        host = otherPhone("13900000002", "Hostess", "pw2")
        val created = send(host, "zfm/create", "roomType" to "0", "title" to "her room", "tagName" to "聊天")
        zId = ((created["room"] as Map<*, *>)["zId"] as Double).toLong()
        viewer = AppServer.addUser("13900000003", "Viewer", 1, "pw3")
        LiveRouter.enterLiveRoomById(mainTab("13900000003", "pw3"), zId)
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

    /** The uIds of the room's link-mic queue (wUserList) or of the viewers linked with the host (rUserList). */
    private fun mics(list: String): List<String> =
        (((send(host, "zfm/msg", "zId" to "$zId")["zfmInfo"] as Map<*, *>)[list] as Map<*, *>)["userList"] as List<*>)
            .map { (((it as Map<*, *>)["user"] as Map<*, *>)["userBase"] as Map<*, *>)["uId"] as String }

    /** The audience's bottom bar. */
    private fun bar(room: KtvActivity) = room.supportFragmentManager.fragments.first { it is LiveBottomAudienceFragment }.requireView()

    /** The bar's phone button, which asks the host to link mics (its binding keeps it private). */
    private fun phoneButton(room: KtvActivity): View {
        val binding = DataBindingUtil.getBinding<LiveBottomAudienceFragmentBinding>(bar(room))!!
        return binding.javaClass.getDeclaredField("closeButton").apply { isAccessible = true }.get(binding) as View
    }

    /** From the room's bar, the viewer (with the microphone allowed) asks to link mics: queued on the server. */
    private fun askToLink(room: KtvActivity) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(phoneButton(room))
        assertTrue(StartApp.until(15_000) { mics("wUserList") == listOf(viewer) })
    }

    @Test
    fun theHeadersFollowButtonFollowsTheHost() {
        // The button shows for 10 s of the app's clock, which StartApp's settling runs faster than a phone's:
        // the room is started as StartApp.follow starts it, and the button tapped once it shows.
        enter()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(StartApp.until(10_000) { shadowOf(app).peekNextStartedActivity() != null })
        val intent = shadowOf(app).nextStartedActivity
        StartApp.stack.peek().pause().stop()
        StartApp.stack.push(Robolectric.buildActivity(StartApp.activityClass(intent), intent).setup())
        val room = StartApp.stack.peek().get() as KtvActivity
        val header = room.supportFragmentManager.fragments.first { it is LiveHeaderFragment }.requireView()
        assertTrue(StartApp.until(10_000) { shown(header, room.getString(R.string.follow)) != null })
        click(row(header, room.getString(R.string.follow)))
        val followed = { ((send(viewer, "zfm/followlist")["roomList"] as Map<*, *>)["room"] as List<*>).map { ((it as Map<*, *>)["zId"] as Double).toLong() } }
        assertTrue(StartApp.until(15_000) { zId in followed() })
        assertTrue(StartApp.until(15_000) { shown(header, room.getString(R.string.follow)) == null })
    }

    @Test
    fun aViewerAsksToLinkMicsAndCancels() {
        val room = watch()
        askToLink(room)
        assertTrue(showsSoon({ bar(room) }, room.getString(R.string.zfm_apply)))
        click(row(bar(room), room.getString(R.string.zfm_apply)))
        ok()
        assertTrue(StartApp.until(15_000) { mics("wUserList").isEmpty() })
        assertTrue(StartApp.until(15_000) { phoneButton(room).isShown })
        assertTrue(StartApp.touchable(phoneButton(room)).isShown)
    }

    @Test
    fun aLinkedViewerHangsUp() {
        val room = watch()
        askToLink(room)
        send(host, "zfm/agree", "zId" to "$zId", "yUId" to viewer)
        assertTrue(showsSoon({ bar(room) }, room.getString(R.string.live_phone_calling)))
        click(row(bar(room), room.getString(R.string.live_phone_calling)))
        ok()
        assertTrue(StartApp.until(15_000) { mics("rUserList").isEmpty() })
        assertTrue(StartApp.until(15_000) { phoneButton(room).isShown })
        assertTrue(StartApp.touchable(phoneButton(room)).isShown)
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
