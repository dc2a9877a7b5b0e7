package cn.peldarel.tiaoyin.live

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.LiveGiftRoutes
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.util.PayHelper
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.activity.rank.GiftRankActivity
import cn.peldarel.tiaoyin.live.databinding.LiveActivityBinding
import cn.peldarel.tiaoyin.live.fragment.room.GiftWallFragment
import cn.peldarel.tiaoyin.live.fragment.room.LiveHeaderFragment
import cn.peldarel.tiaoyin.live.fragment.room.LiveMsgFragment
import cn.peldarel.tiaoyin.live.databinding.LiveBottomAudienceFragmentBinding
import cn.peldarel.tiaoyin.live.databinding.LiveHeaderFragmentBinding
import cn.peldarel.tiaoyin.live.dialog.RechargeDialog
import cn.peldarel.tiaoyin.live.fragment.room.LiveBottomAudienceFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Gifts inside another user's live room (single-host, type 0), entered as LiveRoomJobTest enters one. */
@RunWith(RobolectricTestRunner::class)
class LiveGiftJobsTest : StartJobs() {
    private lateinit var host: String
    private lateinit var viewer: String

    /** A viewer with diamonds in another user's live room: the room's activity. */
    private fun inRoom(diamonds: Int, type: Int = 0, before: (Long) -> Unit = {}): KtvActivity {
        host = otherPhone("13900000002", "Host", "pw2")
        val created = send(host, "zfm/create", "roomType" to "$type", "title" to "their room", "tagName" to "聊天")
        val zId = ((created["room"] as Map<*, *>)["zId"] as Double).toLong()
        viewer = AppServer.addUser("13900000003", "Viewer", 1, "pw3")
        AppServer.addBalance(viewer, diamonds, 0)
        before(zId)
        val tabs = mainTab("13900000003", "pw3")
        LiveRouter.enterLiveRoomById(tabs, zId)
        val ktv = StartApp.followStarted() as KtvActivity
        StartApp.settle(3000)
        return ktv
    }

    /** Gifts the viewer gave the host in room zId earlier, from another phone. */
    private fun given(zId: Long, giftId: Int, count: Int = 1) {
        send(null, "sys/vcode", "telNum" to "13900000003")
        send(null, "sys/login", "type" to "4", "telNum" to "13900000003", "verifyCode" to AppServer.lastCode("13900000003"))
        send(viewer, "zfm/sgift", "zId" to "$zId", "giftId" to "$giftId", "batterNum" to "$count")
    }

    /** The viewer seated in KTV room zId earlier, from another phone: asked for a seat, the host agreed. */
    private fun seated(zId: Long) {
        send(viewer, "zfm/join", "zId" to "$zId")
        send(viewer, "zfmktv/apply", "zId" to "$zId")
        send(host, "zfmktv/agree", "zId" to "$zId", "yUId" to viewer, "upType" to "1", "mId" to "0")
    }

    /** Opens the gift panel from the room's gift button. */
    private fun openPanel(ktv: KtvActivity): View {
        val binding = DataBindingUtil.getBinding<LiveBottomAudienceFragmentBinding>(
            ktv.supportFragmentManager.fragments.first { it is LiveBottomAudienceFragment }.requireView())!!
        click(binding.javaClass.getDeclaredField("thirdButton").apply { isAccessible = true }.get(binding) as View)
        StartApp.settle(1000)
        return dialog().window!!.decorView
    }

    /** Opens the gift panel and taps the gift tab's first gift (玫瑰, 1 diamond); the panel reopens on the tab last picked. */
    private fun pickFirstGift(ktv: KtvActivity): View {
        val panel = openPanel(ktv)
        click(cell(panel, R.string.gift_tab_gift, "玫瑰", "1钻"))
        return panel
    }

    /** The gift grid of the panel's page on the screen, once it lists its gifts. */
    private fun grid(panel: View): RecyclerView {
        lateinit var grid: RecyclerView
        assertTrue(StartApp.until(15_000) {
            views(panel).filterIsInstance<RecyclerView>().firstOrNull {
                it.id == R.id.list && it.isShown && it.childCount > 0 && it.getGlobalVisibleRect(Rect())
            }?.also { grid = it } != null
        })
        return grid
    }

    /** The panel's tab picked, its cell on the screen showing the gift's name and label. */
    private fun cell(panel: View, tab: Int, name: String, label: String): View {
        click(shown(panel, panel.context.getString(tab))!!)
        StartApp.settle(1000)
        // The panel's window gets no frames here: one drawn lets its pager scroll to the tab's page.
        panel.draw(Canvas(Bitmap.createBitmap(panel.width, panel.height, Bitmap.Config.ARGB_8888)))
        lateinit var cell: View
        assertTrue(StartApp.until(15_000) {
            views(panel).firstOrNull {
                it.parent is RecyclerView && shown(it, name) != null && shown(it, label) != null && it.getGlobalVisibleRect(Rect())
            }?.also { cell = it } != null
        })
        return cell
    }

    @Test
    fun giftPanelCellsShowTheirNameAndPrice() {
        val panel = pickFirstGift(inRoom(2000))
        val grid = grid(panel)
        assertTrue(shown(grid.getChildAt(0), "玫瑰") != null && shown(grid.getChildAt(0), "1钻") != null)
        assertTrue(shown(grid.getChildAt(2), "跑车") != null && shown(grid.getChildAt(2), "520钻") != null)
    }

    @Test
    fun aGiftFromTheGiftButtonIsPaidToTheHost() {
        val ktv = inRoom(2000)
        val panel = pickFirstGift(ktv)
        click(panel.findViewById<View>(R.id.send_gift)!!)
        assertTrue(StartApp.until(15_000) { AppServer.balance(viewer)[0] == 1999 })
        assertArrayEquals(intArrayOf(0, 1), AppServer.balance(host))
    }

    @Test
    fun aSingleGiftFromTheGiftButtonGoesOutUnderItsOwnComboId() {
        var zId = 0L
        val panel = pickFirstGift(inRoom(2000, before = { zId = it }))
        click(panel.findViewById<View>(R.id.send_gift)!!)
        assertTrue(StartApp.until(15_000) { AppServer.balance(viewer)[0] == 1999 })
        val gift = ((send(host, "zfm/msg", "zId" to "$zId")["msgList"] as Map<*, *>)["msg"] as List<*>)
            .map { it as Map<*, *> }.single { it["giftId"] != null }
        assertTrue(gift["comboId"] != 0.0)
    }

    @Test
    fun aGiftFromThePackCostsNoDiamonds() {
        val ktv = inRoom(0)
        LiveGiftRoutes.addPackGift(viewer, 3, 2)
        val panel = openPanel(ktv)
        // The pack's cell: the car with the count held.
        click(cell(panel, R.string.gift_tab_pack, "跑车", "2"))
        click(panel.findViewById<View>(R.id.send_gift)!!)
        assertTrue(StartApp.until(15_000) { AppServer.balance(host)[1] == 520 })
        assertEquals(0, AppServer.balance(viewer)[0])
        val left = (send(viewer, "sync/packgift")["giftList"] as List<*>).single() as Map<*, *>
        assertEquals(1.0, left["giftNum"])
    }

    @Test
    fun aMoonBoxFromTheGiftButtonOpensIntoAPrizeForTheHost() {
        val ktv = inRoom(2000)
        val panel = openPanel(ktv)
        click(cell(panel, R.string.gift_tab_special, "月球盒", "99钻"))
        click(panel.findViewById<View>(R.id.send_gift)!!)
        assertTrue(StartApp.until(15_000) { AppServer.balance(viewer)[0] == 1901 })
        // The room's messages tell what the box held; the host is paid that gift.
        val msg = ktv.supportFragmentManager.fragments.first { it is LiveMsgFragment }.requireView()
        assertTrue(showsSoon({ msg }, "打开月球盒，送给Host "))
        val prize = (shown(msg, "打开月球盒，送给Host ", part = true) as TextView).text.split(" ").last()
        assertEquals(mapOf("玫瑰" to 1, "棒棒糖" to 10, "跑车" to 520, "城堡" to 1314)[prize], AppServer.balance(host)[1])
    }

    @Test
    fun aViewerLightsHeartsForTheHost() {
        var zId = 0L
        val ktv = inRoom(0, before = { zId = it })
        val msg = ktv.supportFragmentManager.fragments.first { it is LiveMsgFragment }.requireView()
        click(msg.findViewById<View>(R.id.bg_clickable)!!)
        click(msg.findViewById<View>(R.id.bg_clickable)!!)
        val lights = {
            ((send(host, "zfm/msg", "zId" to "$zId")["msgList"] as Map<*, *>)["msg"] as List<*>)
                .count { (it as Map<*, *>)["mType"] == 2.0 && (it["user"] as Map<*, *>).let { u -> (u["userBase"] as Map<*, *>)["nickName"] } == "Viewer" }
        }
        assertTrue(StartApp.until(15_000) { lights() == 2 })
    }

    @Test
    fun withoutDiamondsTheGiftLeadsToTheRecharge() {
        val ktv = inRoom(0)
        val panel = pickFirstGift(ktv)
        click(panel.findViewById<View>(R.id.send_gift)!!)
        assertTrue(showsSoon({ dialog().window!!.decorView }, "余额不足，请充值"))
        click(row(dialog().window!!.decorView, "确定"))
        assertTrue(StartApp.until(15_000) { ktv.supportFragmentManager.fragments.any { it is RechargeDialog && it.isAdded } })
        // The dialog lists the shop's items, the first one picked; WeChat chosen, paying stops at its stand-in, unpaid.
        val recharge = dialog().window!!.decorView
        assertTrue(showsSoon({ recharge }, "60钻石"))
        click(row(recharge, ktv.getString(R.string.recharge_by_wx)))
        click(row(recharge, ktv.getString(R.string.recharge_now)))
        assertTrue(StartApp.until(15_000) {
            shadowOf(ktv.application).peekNextStartedActivity()?.component?.className?.endsWith(".wxapi.WXPayEntryActivity") == true
        })
        StartApp.follow()
        assertEquals(0, PayHelper.payResultLiveData.value!!.result)
        assertArrayEquals(intArrayOf(0, 0), AppServer.balance(viewer))
    }

    @Test
    fun aGiversRecordAndTheHostsRankShowFromTheRoomHeader() {
        // In a KTV room (a viewer seated there sees its gift records), four cars given before (2080
        // diamonds spent: level 21; the host's rank opens to viewers from level 20).
        val ktv = inRoom(2080, type = 3, before = { given(it, 3, 4); seated(it) })
        val header = DataBindingUtil.getBinding<LiveActivityBinding>(
            ktv.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.headerLayout
        click(header.secondaryText)
        val screen = ktv.window.decorView
        assertTrue(showsSoon({ screen }, "Viewer 送给 Host"))
        assertTrue(shown(screen, "x4") != null)
        click(row(screen, ktv.getString(R.string.close)))
        StartApp.settle(500)
        click(header.primaryText)
        val rank = StartApp.follow() as GiftRankActivity
        assertTrue(showsSoon({ rank.window.decorView }, "Viewer"))
        assertTrue(shown(rank.window.decorView, "2080", part = true) != null)
    }

    @Test
    fun theHostsGiftWallFromTheUserCardSendsALitGift() {
        // A rose given before lights it on the host's wall.
        val ktv = inRoom(10, before = { given(it, 1) })
        click(DataBindingUtil.getBinding<LiveHeaderFragmentBinding>(
            ktv.supportFragmentManager.fragments.first { it is LiveHeaderFragment }.requireView())!!.avatarView)
        val card = dialog().window!!.decorView
        assertTrue(showsSoon({ card }, "Gift wall 1"))
        click(row(card, "Gift wall 1"))
        assertTrue(StartApp.until(15_000) { ktv.supportFragmentManager.fragments.any { it is GiftWallFragment && it.isAdded } })
        val wall = ktv.supportFragmentManager.fragments.first { it is GiftWallFragment }.requireView()
        assertTrue(showsSoon({ wall }, "玫瑰"))
        click(row(wall, "已点亮礼物"))
        StartApp.settle(500)
        click(row(wall, "玫瑰"))
        StartApp.settle(500)
        click(dialog().findViewById<View>(R.id.confirm)!!)
        assertTrue(StartApp.until(15_000) { AppServer.balance(viewer)[0] == 8 })
        assertArrayEquals(intArrayOf(0, 2), AppServer.balance(host))
    }
}
