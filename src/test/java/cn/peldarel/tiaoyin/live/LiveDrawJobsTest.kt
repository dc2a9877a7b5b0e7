package cn.peldarel.tiaoyin.live

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import appserver.AppServer
import appserver.DrawRoutes
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.databinding.LiveActivityBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The draws and games inside another user's live room, entered as LiveGiftJobsTest enters one. */
@RunWith(RobolectricTestRunner::class)
class LiveDrawJobsTest : StartJobs() {
    private lateinit var viewer: String

    /**
     * A viewer with diamonds in another user's live room, after before(zId): the room's activity.
     * The operators have the golden eggs in the rooms from the start (the app loads them once).
     */
    private fun inRoom(diamonds: Int, before: (Long) -> Unit = {}): KtvActivity {
        DrawRoutes.openEggs()
        val host = otherPhone("13900000002", "Host", "pw2")
        val created = send(host, "zfm/create", "roomType" to "0", "title" to "their room", "tagName" to "聊天")
        val zId = ((created["room"] as Map<*, *>)["zId"] as Double).toLong()
        viewer = otherPhone("13900000003", "Viewer", "pw3")
        AppServer.addBalance(viewer, diamonds, 0)
        before(zId)
        LiveRouter.enterLiveRoomById(mainTab("13900000003", "pw3"), zId)
        val ktv = StartApp.followStarted() as KtvActivity
        StartApp.settle(3000)
        return ktv
    }

    private fun room(ktv: KtvActivity): LiveActivityBinding =
        DataBindingUtil.getBinding(ktv.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    @Test
    fun aLuckyEventCountsDownInTheRoomAndRanksItsGiversAndHosts() {
        // The operators' event for roses; the viewer gave the host three during it.
        val ktv = inRoom(10, before = { zId ->
            DrawRoutes.startLuckyEvent(1, 3600)
            send(viewer, "zfm/sgift", "zId" to "$zId", "giftId" to "1", "batterNum" to "3")
        })
        val entrance = room(ktv).luckyeventEntrance
        assertTrue(StartApp.until(5000) { entrance.root.isShown && Regex("\\d\\d:\\d\\d").matches(entrance.countText.text) })
        click(entrance.root)
        val event = dialog().window!!.decorView
        assertTrue(showsSoon({ event }, "玫瑰×1"))
        click(event.findViewById<View>(R.id.yonghu)!!)
        val users = dialog().window!!.decorView
        assertTrue(showsSoon({ users }, "Viewer"))
        click(users.findViewById<View>(R.id.back)!!)
        click(event.findViewById<View>(R.id.zhubo)!!)
        val hosts = dialog().window!!.decorView
        assertTrue(showsSoon({ hosts }, "Host"))
        assertTrue(shown(hosts, "3") != null)
    }

    @Test
    fun goldenEggsSmashedInTheRoomPayTheirPriceAndPackThePrizeListedInTheRecords() {
        // Golden eggs of 20 diamonds each.
        val ktv = inRoom(30)
        val egg = ktv.findViewById<View>(R.id.activityView)!!.findViewById<View>(R.id.egg_view)
        assertTrue(StartApp.until(5000) { egg?.isShown == true })
        click(egg!!)
        val panel = dialog().window!!.decorView
        assertTrue(showsSoon({ panel }, "20钻"))
        click(panel.findViewById<View>(R.id.gift_anim_view)!!)
        assertTrue(StartApp.until(5000) { AppServer.balance(viewer)[0] == 10 })
        val result = dialog().window!!.decorView
        assertTrue(showsSoon({ result }, "x1"))
        val prize = (send(viewer, "sync/packgift")["giftList"] as List<*>).single() as Map<*, *>
        val won = ((prize["gift"] as Map<*, *>)["name"] as String) + "x1"
        assertTrue(shown(result, won) != null)
        // The smash listed in the records, from the eggs' panel opened again and its "more" menu.
        click(result.findViewById<View>(R.id.close)!!)
        click(egg)
        click(dialog().window!!.decorView.findViewById<View>(R.id.avatar_view)!!)
        click(shadowOf(ktv.application).latestPopupWindow.contentView.findViewById<View>(R.id.record_view)!!)
        assertTrue(showsSoon({ dialog().window!!.decorView }, won))
    }
}
