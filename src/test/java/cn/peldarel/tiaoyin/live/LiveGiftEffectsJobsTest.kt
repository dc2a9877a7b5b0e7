package cn.peldarel.tiaoyin.live

import android.Manifest
import android.media.MediaPlayer
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import appserver.AppServer
import appserver.LiveGiftRoutes
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.util.PayHelper
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.activity.LivePartyActivity
import cn.peldarel.tiaoyin.live.dialog.BottomPartyMoreAudienceDialog
import cn.peldarel.tiaoyin.live.dialog.BottomPartyMoreDialog
import cn.peldarel.tiaoyin.live.dialog.OneYuanCallDialog
import cn.peldarel.tiaoyin.live.fragment.room.LivePartyBottomAudienceFragment
import com.google.android.exoplayer2.ui.PlayerView
import com.opensource.svgaplayer.SVGAImageView
import com.yy.yyeva.view.EvaAnimViewV3
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** Gift effects in another user's room, entered as LiveGiftJobsTest enters one: the combo strip, a full-screen gift, the red packet, the one-yuan call. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeSleep::class])
class LiveGiftEffectsJobsTest : StartJobs() {
    private lateinit var host: String
    private lateinit var viewer: String
    private lateinit var fan: String
    private var zId = 0L

    /**
     * The phone's frames come at its own pace: Robolectric's choreographer otherwise moves the app's clock
     * on by a whole animation (a gift's strip, its SVGA) within one step, and it has gone before the next step shows it.
     */
    @Before
    fun framesAtThePhonesPace() = ShadowChoreographer.setPaused(true)

    /** A viewer in another user's room of this type, a fan on another phone: the room's activity. */
    private fun inRoom(type: Int = 0): android.app.Activity {
        host = otherPhone("13900000002", "Host", "pw2")
        val created = send(host, "zfm/create", "roomType" to "$type", "title" to "their room", "tagName" to "聊天")
        zId = ((created["room"] as Map<*, *>)["zId"] as Double).toLong()
        viewer = AppServer.addUser("13900000003", "Viewer", 1, "pw3")
        fan = otherPhone("13900000004", "Fan", "pw4")
        val tabs = mainTab("13900000003", "pw3")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        LiveRouter.enterLiveRoomById(tabs, zId)
        val room = StartApp.followStarted()
        StartApp.settle(3000)
        return room
    }

    /** The fan sends the room a gift. */
    private fun fanSends(giftId: Int, diamonds: Int) {
        AppServer.addBalance(fan, diamonds, 0)
        send(fan, "zfm/sgift", "zId" to "$zId", "giftId" to "$giftId")
    }

    /** As StartApp.until, in short settles: a gift's strip or animation shows for a second or two of the app's clock. */
    private fun briefly(millis: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            if (System.currentTimeMillis() >= end) return false
            StartApp.settle(100)
        }
        return true
    }

    /** The full-screen gift animation playing over the room. */
    private fun playing(decor: View) = views(decor).any {
        it is SVGAImageView && it.isShown && it.width > 300 && (it.parent as? FrameLayout)?.id == R.id.svga_container
    }

    @Test
    fun anotherUsersComboFillsTheStrip() {
        val room = inRoom()
        AppServer.addBalance(fan, 1, 0)
        send(fan, "zfm/sgift", "zId" to "$zId", "giftId" to "1", "comboId" to "7", "comboNum" to "20")
        val decor = room.window.decorView
        // the strip shows the sender, what was sent and the combo's count as it counts up
        assertTrue(briefly(10_000) {
            StartApp.frame(decor)
            shown(decor, "Fan") != null && shown(decor, "送出 玫瑰 x1") != null
                && views(decor).any { it.id == R.id.gift_num && it.isShown && (it as TextView).text.startsWith("X") }
        })
        StartApp.screenshot(room, "combo-strip")
    }

    @Test
    fun aFullScreenGiftPlaysOverTheRoomThenGoes() {
        val room = inRoom()
        fanSends(5, 1888)
        val decor = room.window.decorView
        // the rocket's animation plays over the room under a banner naming the sender
        assertTrue(briefly(10_000) { playing(decor) && shown(decor, "Fan送出 火箭 x1", part = true) != null })
        StartApp.screenshot(room, "big-gift")
        assertTrue(StartApp.until(10_000) { !playing(decor) && shown(decor, "火箭", part = true) == null })
    }

    /** The phone's player: each video draws its first frame at once (1 ms in) and plays for 2 s. */
    private fun videosPlayTwoSeconds() = ShadowMediaPlayer.setMediaInfoProvider {
        ShadowMediaPlayer.MediaInfo(2000, 0).apply { scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0) }
    }

    @Test
    fun aGiftPlayedAsAnAlphaVideoPlaysOverTheRoomThenGoes() {
        videosPlayTwoSeconds()
        val room = inRoom()
        fanSends(6, 2888)
        val decor = room.window.decorView
        val video = { views(decor).firstOrNull { it is PlayerView && it.isShown && it.width > 300 } }
        // the video over the room, once its first frame is drawn (the player's black shutter gone), under the sender's banner
        assertTrue(briefly(10_000) {
            video()?.let { views(it).none { v -> v.javaClass == View::class.java && v.isShown } } == true
                && shown(decor, "Fan送出 烟花 x1", part = true) != null
        })
        StartApp.screenshot(room, "alpha-gift")
        assertTrue(StartApp.until(10_000) { video() == null && shown(decor, "烟花", part = true) == null })
    }

    @Test
    fun aGiftPlayedAsAnMp4AlphaVideoPlaysOverTheRoomThenGoes() {
        videosPlayTwoSeconds()
        val room = inRoom()
        fanSends(7, 3888)
        val decor = room.window.decorView
        val video = { views(decor).firstOrNull { it is EvaAnimViewV3 && it.isShown && it.width > 300 && it.isRunning() } }
        // the MP4 (downloaded, its MD5 checked) playing over the room under the sender's banner
        assertTrue(briefly(10_000) { video() != null && shown(decor, "Fan送出 极光 x1", part = true) != null })
        StartApp.screenshot(room, "mp4-alpha-gift")
        assertTrue(StartApp.until(10_000) { video() == null && shown(decor, "极光", part = true) == null })
    }

    @Test
    fun aRedPacketSentInTheRoomIsGrabbedByAViewer() {
        inRoom()
        fanSends(27, 100)
        // once its animation has played, the viewer is asked to grab it
        assertTrue(showsSoon({ dialog().window!!.decorView }, "抢钻石"))
        click(row(dialog().window!!.decorView, "抢钻石"))
        // the grab's answer, told in a toast
        assertTrue(StartApp.until(15_000) { ShadowToast.getTextOfLatestToast() == "钻石+100" })
        assertEquals(100, AppServer.balance(viewer)[0])
    }

    @Test
    fun theOneYuanCallStopsUnpaidAtThePayment() {
        LiveGiftRoutes.openOneYuanCall(1)
        val room = inRoom(type = 1) as LivePartyActivity
        val bar = room.supportFragmentManager.fragments.first { it is LivePartyBottomAudienceFragment }.requireView()
        click(views(bar).first { it is ImageButton && it.contentDescription == room.getString(R.string.party_more) })
        val more = room.supportFragmentManager.findFragmentByTag("more") as BottomPartyMoreAudienceDialog
        assertTrue(showsSoon({ more.requireView() }, room.getString(R.string.party_more_one_yuan)))
        click(row(more.requireView(), room.getString(R.string.party_more_one_yuan)))
        StartApp.settle(1000)
        val call = more.childFragmentManager.findFragmentByTag("call") as OneYuanCallDialog
        StartApp.screenshot(call.dialog!!.window!!.decorView, "one-yuan-call")
        click(call.requireView().findViewById<View>(R.id.pay_button)!!)
        // WeChat (picked first) pays at its stand-in, which answers unpaid: no call is sent
        assertTrue(StartApp.until(15_000) {
            shadowOf(room.application).peekNextStartedActivity()?.component?.className?.endsWith(".wxapi.WXPayEntryActivity") == true
        })
        StartApp.follow()
        assertTrue(StartApp.until(15_000) { PayHelper.payResultLiveData.value?.result == 0 })
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertArrayEquals(intArrayOf(0, 0), AppServer.balance(host))
    }
}

/** The host's side: a class of its own, as LivePartyHostJobs says (once live, the app holds the host's room for the process). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeSleep::class])
class LiveGiftOneYuanHostJobTest : LivePartyHostJobs() {
    @Test
    fun theHostsOwnOneYuanCallStopsUnpaidAtThePayment() {
        LiveGiftRoutes.openOneYuanCall(1)
        val room = goLiveParty()
        click(button(room, R.string.party_more))
        val more = room.supportFragmentManager.findFragmentByTag("more") as BottomPartyMoreDialog
        assertTrue(showsSoon({ more.requireView() }, room.getString(R.string.party_more_one_yuan)))
        click(row(more.requireView(), room.getString(R.string.party_more_one_yuan)))
        val call = more.childFragmentManager.findFragmentByTag("call") as OneYuanCallDialog
        click(call.requireView().findViewById<View>(R.id.pay_button)!!)
        // WeChat (picked first) pays at its stand-in, which answers unpaid
        assertTrue(StartApp.until(15_000) {
            shadowOf(room.application).peekNextStartedActivity()?.component?.className?.endsWith(".wxapi.WXPayEntryActivity") == true
        })
        StartApp.follow()
        assertTrue(StartApp.until(15_000) { PayHelper.payResultLiveData.value?.result == 0 })
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
    }
}
