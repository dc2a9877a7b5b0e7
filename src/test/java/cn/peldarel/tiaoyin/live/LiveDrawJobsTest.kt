package cn.peldarel.tiaoyin.live

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import appserver.AppServer
import appserver.DrawRoutes
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.activity.LivePartyActivity
import cn.peldarel.tiaoyin.gift.wheel.WheelDialog
import cn.peldarel.tiaoyin.gift.wheel.luckyevent.LuckyEventRecordView
import cn.peldarel.tiaoyin.common.bean.LuckyEventRecord
import cn.peldarel.bblib.utils.JsonUtil
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.live.databinding.LiveActivityBinding
import cn.peldarel.tiaoyin.live.dialog.BottomPartyMoreAudienceDialog
import cn.peldarel.tiaoyin.live.fragment.room.LivePartyBottomAudienceFragment
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel
import cn.peldarel.tiaoyin.live.gallarex.GallarexDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The draws and games inside another user's live room, entered as LiveGiftJobsTest enters one. */
@RunWith(RobolectricTestRunner::class)
class LiveDrawJobsTest : StartJobs() {

    /**
     * The phone's frames come at its own pace: Robolectric's choreographer otherwise runs the wheel's
     * broadcast (in, scroll, out, the next message, for good) within one idle step, which then never ends.
     */
    @Before
    fun framesAtThePhonesPace() = ShadowChoreographer.setPaused(true)

    private lateinit var viewer: String

    /**
     * A viewer with diamonds in another user's live room, after before(zId): the room's activity.
     * The operators have the golden eggs in the rooms from the start (the app loads them once).
     */
    private fun inRoom(diamonds: Int, before: (Long) -> Unit = {}): KtvActivity = enter(diamonds, 0, before) as KtvActivity

    /** As inRoom, into a room of the type (1: a party). */
    private fun enter(diamonds: Int, type: Int, before: (Long) -> Unit): Activity {
        DrawRoutes.openEggs()
        val host = otherPhone("13900000002", "Host", "pw2")
        val created = send(host, "zfm/create", "roomType" to "$type", "title" to "their room", "tagName" to "聊天")
        val zId = ((created["room"] as Map<*, *>)["zId"] as Double).toLong()
        viewer = otherPhone("13900000003", "Viewer", "pw3")
        AppServer.addBalance(viewer, diamonds, 0)
        before(zId)
        LiveRouter.enterLiveRoomById(mainTab("13900000003", "pw3"), zId)
        val room = StartApp.followStarted()
        StartApp.settle(3000)
        return room
    }

    /**
     * The newest dialog other than the one it shows over, once a person can read text in it: laid out in a frame
     * drawn since it showed. A draw's result shows when its animation ends, maybe just before the test looks, while
     * the dialog's texts are still to be bound and its buttons laid out in its first frame.
     */
    private fun result(text: String, over: View): View {
        assertTrue(StartApp.until(15_000) { dialog().window!!.decorView.let { it !== over && (shown(it, text, true)?.width ?: 0) > 0 } })
        return dialog().window!!.decorView
    }

    private fun room(ktv: KtvActivity): LiveActivityBinding =
        DataBindingUtil.getBinding(ktv.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    @Test
    fun aLuckyEventCountsDownInTheRoomAndRanksItsGiversAndHosts() {
        // The operators' event for roses; the viewer gave the host three during it.
        val ktv = inRoom(10, before = { zId ->
            // a day long: the app's clock, moved 100 ms a looper step, runs far ahead of the server's under the tests
            DrawRoutes.startLuckyEvent(1, 86_400)
            send(viewer, "zfm/sgift", "zId" to "$zId", "giftId" to "1", "batterNum" to "3")
        })
        val entrance = room(ktv).luckyeventEntrance
        assertTrue(StartApp.until(60_000) { entrance.root.isShown && Regex("\\d+:\\d\\d").matches(entrance.countText.text) })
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
    fun luckyEventRecordsEmptiedShowTheEmptyView() {
        AppServer.addUser("13900000004", "Rec", 1, "pw4")
        val view = LuckyEventRecordView(mainTab("13900000004", "pw4"))
        val record = JsonUtil.convertJson("""{"userInfo":{"uId":"1"},"userReward":"a","hostInfo":{"uId":"2"},"hostReward":"b","strTime":"t"}""",
            LuckyEventRecord::class.java)
        view.setRecordList(listOf(record!!))
        view.setRecordList(emptyList())
        assertTrue((view.adapter as CommonRecyclerViewAdapter<*>).data.isEmpty())
    }

    @Test
    fun goldenEggsSmashedInTheRoomPayTheirPriceAndPackThePrizeListedInTheRecords() {
        // Golden eggs of 20 diamonds each.
        val ktv = inRoom(30)
        val egg = ktv.findViewById<View>(R.id.activityView)!!.findViewById<View>(R.id.egg_view)
        assertTrue(StartApp.until(15_000) { egg?.isShown == true })
        click(egg!!)
        val panel = dialog().window!!.decorView
        assertTrue(showsSoon({ panel }, "20钻"))
        click(panel.findViewById<View>(R.id.gift_anim_view)!!)
        assertTrue(StartApp.until(15_000) { AppServer.balance(viewer)[0] == 10 })
        val result = result("x1", over = panel)
        val prize = (send(viewer, "sync/packgift")["giftList"] as List<*>).single() as Map<*, *>
        val won = ((prize["gift"] as Map<*, *>)["name"] as String) + "x1"
        assertTrue(shown(result, won) != null)
        // The smash listed in the records, from the eggs' panel opened again and its "more" menu.
        click(result.findViewById<View>(R.id.close)!!)
        // the smashed panel closes itself 1100 ms of the app's clock after the smash
        assertTrue(StartApp.until(15_000) { !panel.isShown })
        click(egg)
        click(dialog().window!!.decorView.findViewById<View>(R.id.avatar_view)!!)
        click(shadowOf(ktv.application).latestPopupWindow.contentView.findViewById<View>(R.id.record_view)!!)
        assertTrue(showsSoon({ dialog().window!!.decorView }, won))
    }

    @Test
    fun theLuckyWheelDrawsForItsPricePacksThePrizeAndListsItInTheRecordsAndRanks() {
        // The operators' lucky wheel in the rooms; one turn costs 10 diamonds.
        val ktv = inRoom(30, before = { DrawRoutes.openWheel() })
        val wheel = wheel(ktv)
        click(wheel.mNormalWheel.mBinding.leftButton.root)
        click(wheel.mNormalWheel.mBinding.startButton)
        assertTrue(StartApp.until(15_000) { AppServer.balance(viewer)[0] == 20 })
        val prize = (send(viewer, "sync/packgift")["giftList"] as List<*>).single() as Map<*, *>
        val won = ((prize["gift"] as Map<*, *>)["name"] as String) + "x1"
        // the prize in its own dialog, over the wheel
        click(result(won, over = wheel.window!!.decorView).findViewById<View>(R.id.close)!!)
        // The draw in the wheel's records, its drawer and the room's host in its ranks.
        click(wheel.mBinding.descText)
        assertTrue(showsSoon({ dialog().window!!.decorView }, "抽中$won"))
        click(dialog().findViewById<View>(R.id.back_image)!!)
        click(wheel.mBinding.countText)
        val ranks = dialog().window!!.decorView
        assertTrue(showsSoon({ ranks }, "Viewer"))
        click(ranks.findViewById<View>(R.id.day)!!)
        assertTrue(showsSoon({ ranks }, "Host"))
    }

    @Test
    fun goldenEggsRankTheirSmashersByPrizeAndTheHostsByTheirRooms() {
        // The viewer smashed one egg (20 diamonds) in the host's room.
        val ktv = inRoom(20, before = { zId ->
            send(viewer, "smashegg/result", "eggId" to "1", "smashNum" to "1", "zId" to "$zId", "level" to "1")
        })
        val egg = ktv.findViewById<View>(R.id.activityView)!!.findViewById<View>(R.id.egg_view)
        assertTrue(StartApp.until(15_000) { egg?.isShown == true })
        click(egg!!)
        click(dialog().window!!.decorView.findViewById<View>(R.id.avatar_view)!!)
        click(shadowOf(ktv.application).latestPopupWindow.contentView.findViewById<View>(R.id.rank_view)!!)
        val ranks = dialog().window!!.decorView
        assertTrue(showsSoon({ ranks }, "Viewer"))
        click(ranks.findViewById<View>(R.id.day)!!)
        assertTrue(showsSoon({ ranks }, "Host"))
        assertTrue(shown(ranks, "20") != null)
    }

    /** The room's lucky wheel, opened from the bottom bar, once its draw buttons show. */
    private fun wheel(ktv: KtvActivity): WheelDialog {
        click(views(ktv.window.decorView).single { it.contentDescription == "转盘" })
        val wheel = dialog() as WheelDialog
        assertTrue(showsSoon({ wheel.window!!.decorView }, "10钻"))
        return wheel
    }

    private fun pack(giftId: Int): Int = (send(viewer, "sync/packgift")["giftList"] as List<*>).map { it as Map<*, *> }
        .filter { ((it["gift"] as Map<*, *>)["giftId"] as Double).toInt() == giftId }.sumOf { (it["giftNum"] as Double).toInt() }

    @Test
    fun aNobleDrawsItsSkillOnceADayFromTheWheel() {
        // The viewer bought the knight noble (骑士) for 30 days.
        val wheel = wheel(inRoom(0, before = { DrawRoutes.openWheel(); DrawRoutes.grantNoble(viewer, 1, 30) }))
        click(wheel.mBinding.bgImage)
        val noble = dialog().window!!.decorView
        assertTrue(showsSoon({ noble }, "骑士技能"))
        click(shown(noble, "领取")!!)
        assertTrue(StartApp.until(15_000) { pack(1) + pack(2) == 1 })
        assertTrue(showsSoon({ noble }, "今日已领取"))
    }

    @Test
    fun starsFromTenTurnsOfTheWheelSeizeATreasure() {
        // Ten turns (100 diamonds) earn ten stars; the sports car (跑车) takes five.
        val wheel = wheel(inRoom(100, before = { DrawRoutes.openWheel() }))
        click(wheel.mNormalWheel.mBinding.centerButton.root)
        click(wheel.mNormalWheel.mBinding.startButton)
        assertTrue(StartApp.until(15_000) { AppServer.balance(viewer)[0] == 0 })
        click(result("恭喜获得", over = wheel.window!!.decorView).findViewById<View>(R.id.close)!!)
        val cars = pack(3)
        click(wheel.mBinding.numImage)
        val list = dialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
        assertTrue(StartApp.until(15_000) { list.childCount == 2 })
        // each treasure with its name, and the stars it takes or those still missing
        assertTrue(listOf("跑车", "5兑换", "城堡", "还差10").all { shown(list, it) != null })
        click(list.getChildAt(0))
        ok()
        assertTrue(StartApp.until(15_000) { pack(3) == cars + 1 })
    }

    /** The fate box, from the party audience's More sheet (玩法), once its buttons show. */
    private fun fatebox(party: LivePartyActivity): GallarexDialog {
        // the 玩法 row shows once the room's flow has told the box is open
        assertTrue(StartApp.until(30_000) { ViewModelProvider(party)[LiveBottomViewModel::class.java].pendingFlag })
        val bar = party.supportFragmentManager.fragments.first { it is LivePartyBottomAudienceFragment }.requireView()
        click(views(bar).first { it is ImageButton && it.contentDescription == party.getString(R.string.party_more) })
        val more = party.supportFragmentManager.findFragmentByTag("more") as BottomPartyMoreAudienceDialog
        click(row(more.requireView(), party.getString(R.string.party_more_play)))
        val box = dialog() as GallarexDialog
        assertTrue(showsSoon({ box.window!!.decorView }, "20钻"))
        return box
    }

    /** The viewer's pack: each gift's name and how many. */
    private fun packed(): Map<String, Int> = (send(viewer, "sync/packgift")["giftList"] as List<*>).map { it as Map<*, *> }
        .groupBy { (it["gift"] as Map<*, *>)["name"] as String }.mapValues { g -> g.value.sumOf { (it["giftNum"] as Double).toInt() } }

    @Test
    fun theFateBoxFromThePartysMoreSheetOpensABoxForItsPriceAndPacksThePrize() {
        // The operators' fate box in the rooms; a box costs 20 diamonds.
        val box = fatebox(enter(30, 1, before = { DrawRoutes.openFatebox() }) as LivePartyActivity)
        // the one-box button, picked from the start, opens a box at a tap
        click(box.binding.rewardRecyclerView.getChildAt(0))
        assertTrue(StartApp.until(15_000) { AppServer.balance(viewer)[0] == 10 })
        assertTrue(shown(result("x1", over = box.window!!.decorView), "恭喜获得") != null)
        assertTrue(pack(1) + pack(2) + pack(3) + pack(4) == 1)
    }

    @Test
    fun theGoldWheelOpenedByTheOperatorsDrawsATurnForItsPrice() {
        // The operators' gold wheel alone in the rooms (a new server: the class's others opened the lucky wheel); a turn costs 50 diamonds.
        AppServer.stop()
        val ktv = inRoom(60, before = { DrawRoutes.openGoldWheel() })
        click(views(ktv.window.decorView).single { it.contentDescription == "转盘" })
        val wheel = dialog() as WheelDialog
        assertTrue(showsSoon({ wheel.window!!.decorView }, "50钻"))
        // the first button (one turn) picked: the start button held and let go
        val start = StartApp.touchable(wheel.mGoldenWheel.mBinding.startButton)
        start.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        start.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertTrue(StartApp.until(15_000) { AppServer.balance(viewer)[0] == 10 })
        val prize = (send(viewer, "sync/packgift")["giftList"] as List<*>).single() as Map<*, *>
        val won = ((prize["gift"] as Map<*, *>)["name"] as String) + "x1"
        click(result(won, over = wheel.window!!.decorView).findViewById<View>(R.id.close)!!)
        // the turn in the wheels' records, the viewer on the user rank, the host on the gold hosts' tab
        click(wheel.mBinding.descText)
        assertTrue(showsSoon({ dialog().window!!.decorView }, "抽中$won"))
        click(dialog().findViewById<View>(R.id.back_image)!!)
        click(wheel.mBinding.countText)
        val ranks = dialog().window!!.decorView
        assertTrue(showsSoon({ ranks }, "Viewer"))
        click(ranks.findViewById<View>(R.id.day)!!)
        click(row(ranks, "黄金主播榜"))
        assertTrue(showsSoon({ ranks }, "Host"))
    }

    @Test
    fun theFateBoxsDebrisOpensAFreeBoxAndItsRanksRecordsAndRulesShow() {
        // The viewer opened ten boxes (200 diamonds), a debris each: the free box's price.
        val box = fatebox(enter(200, 1, before = { zId ->
            DrawRoutes.openFatebox()
            send(viewer, "zg/gallarex/draw", "zId" to "$zId", "drawType" to "2")
        }) as LivePartyActivity)
        val before = packed()
        click(box.binding.openButton)
        assertTrue(StartApp.until(15_000) { packed().values.sum() == 11 } && AppServer.balance(viewer)[0] == 0)
        val won = packed().keys.single { packed()[it] != before[it] }
        click(result("恭喜获得", over = box.window!!.decorView).findViewById<View>(R.id.btn_close)!!)
        // the rank: the viewer with every prize won and its count
        click(box.binding.rankText)
        val ranks = dialog().window!!.decorView
        assertTrue(showsSoon({ ranks }, "Viewer") && packed().all { shown(ranks, it.key + "x" + it.value) != null })
        click(ranks.findViewById<View>(R.id.back_image)!!)
        // the records, from the More row, with the free box's prize
        click(box.binding.moreText)
        click(box.binding.recordText)
        val records = dialog().window!!.decorView
        assertTrue(showsSoon({ records }, "免费开出${won}x1"))
        click(records.findViewById<View>(R.id.back_button)!!)
        // the rules, a page of the server
        click(box.binding.introText)
        assertEquals(AppServer.BASE_URL + "h5/gallarex/rule",
            shadowOf(views(dialog().window!!.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl)
    }
}
