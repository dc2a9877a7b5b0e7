package cn.peldarel.tiaoyin.live

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import appserver.AppServer
import appserver.LiveRoutes
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.im.activity.MsgListActivity
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.core.LiveCenter
import cn.peldarel.tiaoyin.live.databinding.LiveHeaderFragmentBinding
import cn.peldarel.tiaoyin.live.fragment.room.LiveBottomBroadcastFragment
import cn.peldarel.tiaoyin.live.fragment.room.LiveHeaderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A host's operations in a single-host room, and its end: closing it (the host) or seeing it end (a viewer). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeSleep::class])
class LiveHostJobsTest : LiveHostJobs() {

    /** A room left open holds the app's live centre for the process: the next test's room starts clean. */
    @After
    fun leaveRoom() = LiveCenter.release()

    /** The shown view under root that a person knows by its description (an icon button). */
    private fun described(root: View, text: String): View =
        views(root).first { it.isShown && it.contentDescription?.toString() == text }

    private fun bar(room: KtvActivity) = room.supportFragmentManager.fragments.first { it is LiveBottomBroadcastFragment }.requireView()

    /** The view of the room's dialog fragment shown under tag, once it shows. */
    private fun dialogView(room: KtvActivity, tag: String): View {
        val view = { (room.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view?.takeIf { it.isShown } }
        assertTrue(StartApp.until(10_000) { view() != null })
        return view()!!
    }

    @Test
    fun theHostClosesTheRoomAndSeesItsSummary() {
        val room = goLive()
        val fan = otherPhone("13900000005", "Fan", "pw5")
        send(fan, "zfm/join", "zId" to "$zId")
        StartApp.settle(2000)
        click(described(bar(room), room.getString(R.string.close)))
        ok()
        val summary = dialogView(room, "close")
        assertTrue(showsSoon({ summary }, "Caster"))
        assertTrue(StartApp.until(15_000) { shown(summary, "2") != null })
        assertEquals(8.0, (send(caster, "zfm/info", "zId" to "$zId")["room"] as Map<*, *>)["status"])
        click(described(summary, room.getString(R.string.close)))
        assertTrue(StartApp.until(15_000) { room.isFinishing })
    }

    private var host = ""
    private var viewer = ""

    /** The viewer on the main tab enters another host's room from a room link: the room screen. */
    private fun watch(): KtvActivity {
        host = otherPhone("13900000002", "Hostess", "pw2")
        zId = ((send(host, "zfm/create", "roomType" to "0", "title" to "her room", "tagName" to "聊天")["room"] as Map<*, *>)["zId"] as Double).toLong()
        viewer = AppServer.addUser("13900000003", "Viewer", 1, "pw3")
        LiveRouter.enterLiveRoomById(mainTab("13900000003", "pw3"), zId)
        return StartApp.followStarted() as KtvActivity
    }

    @Test
    fun aViewerSeesTheRoomEndAndFollowsTheHost() {
        val room = watch()
        send(host, "zfm/over", "zId" to "$zId")
        val end = dialogView(room, "close")
        assertTrue(showsSoon({ end }, "Hostess"))
        click(row(end, room.getString(R.string.follow)))
        val follows = { ((send(viewer, "zfm/info", "zId" to "$zId")["room"] as Map<*, *>)["user"] as Map<*, *>)["userFollow"] as Map<*, *> }
        assertTrue(StartApp.until(15_000) { follows()["hasFollow"] == 1.0 })
        click(described(end, room.getString(R.string.close)))
        assertTrue(StartApp.until(15_000) { room.isFinishing })
    }

    @Test
    fun aViewerLeavesTheRoomWithTheBackKey() {
        val room = watch()
        val inRoom = { ((send(host, "zfm/user", "zId" to "$zId")["userList"] as Map<*, *>)["user"] as List<*>)
            .map { ((it as Map<*, *>)["userBase"] as Map<*, *>)["uId"] } }
        assertTrue(StartApp.until(15_000) { inRoom() == listOf(viewer) })
        room.onBackPressed()
        StartApp.settle(500)
        click(row(dialog().window!!.decorView, "退出"))
        assertTrue(room.isFinishing)
        StartApp.follow()
        assertTrue(StartApp.until(15_000) { inRoom().isEmpty() })
    }

    @Test
    fun theHostFollowsBansBlacklistsAndChatsWithAViewerFromTheirCard() {
        val room = goLive()
        val fan = otherPhone("13900000005", "Fan", "pw5")
        send(fan, "zfm/join", "zId" to "$zId")
        val viewers = DataBindingUtil.getBinding<LiveHeaderFragmentBinding>(
            room.supportFragmentManager.fragments.first { it is LiveHeaderFragment }.requireView())!!.roomList
        // the list reloads on the header's tick (zFmUserPTime, 30 s)
        assertTrue(StartApp.until(40_000) { viewers.childCount > 0 })
        val card = {
            click(viewers.getChildAt(0))
            dialogView(room, "user").also { assertTrue(showsSoon({ it }, "Fan")) }
        }
        val seen = { send(caster, "u/profile", "yUId" to fan)["user"] as Map<*, *> }
        var user = card()
        click(row(user, room.getString(R.string.add_follow)))
        assertTrue(showsSoon({ user }, room.getString(R.string.followed)))
        assertEquals(1.0, (seen()["userFollow"] as Map<*, *>)["hasFollow"])
        // banned from speaking in the room
        assertTrue(showsSoon({ user }, room.getString(R.string.ban)))
        click(row(user, room.getString(R.string.ban)))
        ok()
        val said = { (send(fan, "zfm/send", "zId" to "$zId", "content" to "hi")["error"] as Map<*, *>)["errno"] }
        assertTrue(StartApp.until(15_000) { said() == 403.0 })
        // blacklisted from the card's more menu
        user = card()
        click(described(user, room.getString(R.string.more)))
        click(row(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, room.getString(R.string.lahei)))
        ok()
        assertTrue(StartApp.until(15_000) { (seen()["userBlack"] as Map<*, *>)["hasBlack"] == 1.0 })
        // a chat opened with them
        user = card()
        click(row(user, "私聊"))
        val chat = StartApp.follow() as MsgListActivity
        assertTrue(showsSoon({ chat.window.decorView }, "Fan"))
    }

    @Test
    fun theHostTurnsTheMicOffAndSharesTheRoomFromTheMorePanel() {
        val room = goLive()
        StartApp.settle(1000)
        val more = {
            click(described(bar(room), room.getString(R.string.more)))
            dialogView(room, "more")
        }
        click(row(more(), room.getString(R.string.live_disable_audio)))
        assertTrue(StartApp.until(15_000) { LiveRoutes.hostMic(zId) == 0 })
        dialog().onBackPressed()
        StartApp.settle(500)
        val panel = more()
        assertTrue(showsSoon({ panel }, room.getString(R.string.live_enable_audio)))
        click(row(panel, room.getString(R.string.share)))
        click(dialog().findViewById<View>(R.id.share_weixin_view)!!)
        StartApp.follow()
        assertTrue(StartApp.until(15_000) { LiveRoutes.shares(zId).size == 1 })
    }

    private var rival = ""

    /** Another host live with PK switched on: the room's zId. */
    private fun rivalLive(): Long {
        rival = otherPhone("13900000007", "Rival", "pw7")
        val yZId = ((send(rival, "zfm/create", "roomType" to "0", "title" to "rival show", "tagName" to "唱歌")["room"] as Map<*, *>)["zId"] as Double).toLong()
        send(rival, "zfmpk/pkswitch", "zId" to "$yZId", "type" to "1")
        return yZId
    }

    /** The bar's PK button, once it shows this state's icon. */
    private fun pkButton(room: KtvActivity, icon: Int): View {
        val button = { described(bar(room), room.getString(R.string.pk_btn)) as android.widget.ImageView }
        assertTrue(StartApp.until(15_000) { button().drawable?.constantState == room.getDrawable(icon)!!.constantState })
        return button()
    }

    @Test
    fun theHostInvitesAnotherHostToPkCancelsAndMatchesAtRandom() {
        val room = goLive()
        val yZId = rivalLive()
        click(pkButton(room, R.drawable.icon_pk))
        var list = dialogView(room, "pk")
        click(described(list, room.getString(R.string.pk_switch)))
        assertTrue(showsSoon({ list }, "Rival"))
        click(find(list, "Rival", R.id.invite))
        // the other host's room is asked
        val asked = { send(rival, "zfm/msg", "zId" to "$yZId")["pkLiveInfo"] as Map<*, *>? }
        assertTrue(StartApp.until(15_000) { asked()?.get("bolInit") == 0.0 })
        // the invite withdrawn from the list
        click(pkButton(room, R.drawable.icon_pk_yqz))
        list = dialogView(room, "pk")
        assertTrue(showsSoon({ list }, "Rival"))
        click(find(list, "Rival", R.id.invite))
        click(row(dialog().window!!.decorView, room.getString(R.string.cancel_pk_invite)))
        assertTrue(StartApp.until(15_000) { asked() == null })
        // a random match asked for, then given up
        click(list.findViewById<View>(R.id.dialog_frame)!!)
        pkButton(room, R.drawable.icon_pk_ppz)
        click(list.findViewById<View>(R.id.dialog_frame)!!)
        click(row(dialog().window!!.decorView, "取消匹配"))
        assertTrue(StartApp.until(15_000) { (send(caster, "zfm/msg", "zId" to "$zId")["pkInfo"] as Map<*, *>)["status"] == 0.0 })
    }

    @Test
    fun anotherHostsPkInviteIsAcceptedAndTheHostEndsThePk() {
        val room = goLive()
        val yZId = rivalLive()
        send(caster, "zfmpk/pkswitch", "zId" to "$zId", "type" to "1")
        send(rival, "zfmpk/invite", "zId" to "$yZId", "yUId" to caster)
        assertTrue(StartApp.until(15_000) { ShadowDialog.getLatestDialog()?.let { it.isShowing && shown(it.window!!.decorView, "Rival") != null } == true })
        click(row(dialog().window!!.decorView, room.getString(R.string.pk_accept)))
        val pk = { (send(rival, "zfm/msg", "zId" to "$yZId")["pkInfo"] as Map<*, *>)["status"] }
        assertTrue(StartApp.until(15_000) { pk() == 3000.0 })
        click(pkButton(room, R.drawable.icon_pk_jspk))
        click(row(dialog().window!!.decorView, "确认"))
        assertTrue(StartApp.until(15_000) { pk() == 0.0 })
    }
}
