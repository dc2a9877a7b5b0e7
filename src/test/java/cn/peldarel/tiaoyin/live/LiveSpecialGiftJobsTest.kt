package cn.peldarel.tiaoyin.live

import android.Manifest
import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import appserver.AppServer
import appserver.LiveGiftRoutes
import cn.peldarel.bblib.webview.MyFinestWebViewActivity
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.activity.rank.GiftRankActivity
import cn.peldarel.tiaoyin.profile.widget.GiftRankView
import cn.peldarel.tiaoyin.live.databinding.LiveActivityBinding
import cn.peldarel.tiaoyin.live.dialog.LiveNewUserGiftDialog
import cn.peldarel.tiaoyin.live.view.PokeGiftDialog
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import cn.peldarel.tiaoyin.profile.test.ProfileTestInstruResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Special gifts, gift effects and the room's activities in another user's live room, entered as LiveGiftJobsTest enters one. */
@RunWith(RobolectricTestRunner::class)
class LiveSpecialGiftJobsTest : StartJobs() {
    private lateinit var host: String
    private lateinit var viewer: String
    private var zId = 0L

    /** A viewer with diamonds in another user's live room (type 0): the room's activity. */
    private fun inRoom(diamonds: Int): KtvActivity {
        host = otherPhone("13900000002", "Host", "pw2")
        val created = send(host, "zfm/create", "roomType" to "0", "title" to "their room", "tagName" to "聊天")
        zId = ((created["room"] as Map<*, *>)["zId"] as Double).toLong()
        viewer = AppServer.addUser("13900000003", "Viewer", 1, "pw3")
        AppServer.addBalance(viewer, diamonds, 0)
        val tabs = mainTab("13900000003", "pw3")
        LiveRouter.enterLiveRoomById(tabs, zId)
        val ktv = StartApp.followStarted() as KtvActivity
        StartApp.settle(3000)
        return ktv
    }

    /**
     * The icon of the room's activity pager now showing whole, once the poll has brought the activities and the
     * pager (which turns by itself between several) shows one of this type: the server's activities of this
     * class's earlier tests are still running.
     */
    private fun activityIcon(ktv: KtvActivity, type: Int): View {
        val pager = views(DataBindingUtil.getBinding<LiveActivityBinding>(
            ktv.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.activityView)
            .filterIsInstance<ViewPager>().first { it.id == R.id.banners }
        val activities = ViewModelProvider(ktv).get(RoomViewModel::class.java).activities
        lateinit var icon: View
        assertTrue(StartApp.until(30_000) {
            val list = activities.value.orEmpty()
            val seen = Rect()
            list.isNotEmpty() && list[pager.currentItem % list.size].type == type && views(pager).drop(1)
                .firstOrNull { it.isShown && it.getGlobalVisibleRect(seen) && seen.width() == it.width }?.also { icon = it } != null
        })
        return icon
    }

    @Test
    fun anActivityOfTheRoomsPagerOpensItsPage() {
        LiveGiftRoutes.startActivity(1, "周星活动", "h5/weekstar")
        val ktv = inRoom(0)
        click(activityIcon(ktv, 1))
        val page = StartApp.follow()
        assertTrue(page is MyFinestWebViewActivity)
        assertEquals(AppServer.BASE_URL + "h5/weekstar", shadowOf(
            views(page.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl)
    }

    @Test
    fun theGashaponFromTheRoomsPagerIsBoughtIntoThePack() {
        LiveGiftRoutes.startActivity(2, "扭蛋", null)
        val ktv = inRoom(100)
        click(activityIcon(ktv, 2))
        assertTrue(StartApp.until(15_000) { dialog().findViewById<View>(R.id.next_button) != null })
        val gashapon = dialog().window!!.decorView
        click(gashapon.findViewById<View>(R.id.next_button)!!)
        assertTrue(showsSoon({ gashapon }, "跑车"))
        click(gashapon.findViewById<View>(R.id.buy_button)!!)
        assertTrue(StartApp.until(15_000) { AppServer.balance(viewer)[0] == 34 })
        assertTrue(StartApp.until(15_000) { ShadowToast.getTextOfLatestToast() == "购买成功" })
        val pack = (send(viewer, "sync/packgift")["giftList"] as List<*>).map { it as Map<*, *> }
        assertEquals(listOf(10.0, 2.0, 1.0), pack.map { it["giftNum"] })
    }

    @Test
    fun aNewUsersFreeGiftGoesToTheHost() {
        LiveGiftRoutes.startActivity(2, "扭蛋", null)
        val ktv = inRoom(0)
        LiveGiftRoutes.offerNewUserGift(zId, viewer, 1)
        StartApp.settle(2000)
        // the offer waits while the gashapon may show; it comes once the gashapon's dialog is closed
        click(activityIcon(ktv, 2))
        assertTrue(StartApp.until(15_000) { dialog().findViewById<View>(R.id.close_button) != null })
        click(dialog().findViewById<View>(R.id.close_button)!!)
        assertTrue(StartApp.until(15_000) { ktv.supportFragmentManager.fragments.any { it is LiveNewUserGiftDialog && it.isAdded } })
        val offer = ktv.supportFragmentManager.fragments.first { it is LiveNewUserGiftDialog }.requireView()
        click(offer.findViewById<View>(R.id.message_text)!!)
        assertTrue(StartApp.until(15_000) { AppServer.balance(host)[1] == 1 })
        assertEquals(0, AppServer.balance(viewer)[0])
    }

    /** The free-gift offer, open while the phone turns (the room recreated), still sends the gift. */
    @Test
    fun aNewUsersFreeGiftOfferSurvivesTheRoomBeingRecreated() {
        LiveGiftRoutes.startActivity(2, "扭蛋", null)
        val room = inRoom(0)
        LiveGiftRoutes.offerNewUserGift(zId, viewer, 1)
        StartApp.settle(2000)
        click(activityIcon(room, 2))
        assertTrue(StartApp.until(15_000) { dialog().findViewById<View>(R.id.close_button) != null })
        click(dialog().findViewById<View>(R.id.close_button)!!)
        assertTrue(StartApp.until(15_000) { room.supportFragmentManager.fragments.any { it is LiveNewUserGiftDialog && it.isAdded } })
        StartApp.stack.peek().recreate()
        val ktv = StartApp.stack.peek().get() as KtvActivity
        val offer = ktv.supportFragmentManager.fragments.first { it is LiveNewUserGiftDialog }.requireView()
        click(offer.findViewById<View>(R.id.message_text)!!)
        assertTrue(StartApp.until(15_000) { AppServer.balance(host)[1] == 1 })
    }

    @Test
    fun theVoiceTestsRewardVideoPaysNoRewardAndKeepsTheResult() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        microphone()
        AppServer.setConfig("recordChannelCount", 1)
        // the platform shows a reward video before a test's result (non-VIP users)
        AppServer.setConfig("bolPaperAdVideo", 1)
        val tests = fromMeMenu("13900000007", R.string.profile_interest_test)
        val (voice, binding) = voiceTest(tests)
        click(binding.recordButton)
        StartApp.hold(3000)
        click(binding.recordButton)
        assertTrue(StartApp.until(10_000L) { binding.titleText.isShown })
        click(binding.titleText)
        // asked to watch the video for the result; the ads stand-in fills none, so no reward and no result
        assertTrue(showsSoon({ dialog().window!!.decorView }, voice.getString(R.string.look_ad_to_see_result)))
        click(row(dialog().window!!.decorView, voice.getString(R.string.confirm)))
        StartApp.settle(3000)
        assertTrue(voice.supportFragmentManager.fragments.none { it is ProfileTestInstruResultFragment && it.isAdded })
    }
    @Test
    fun aHostsOwnGiftRankOpensFromTheMeTab() {
        // the user hosted a room where a fan gave two cars
        val me = otherPhone("13900000006", "Hoster", "pw6")
        val created = send(me, "zfm/create", "roomType" to "0", "title" to "my room", "tagName" to "聊天")
        val room = ((created["room"] as Map<*, *>)["zId"] as Double).toLong()
        val fan = otherPhone("13900000004", "Fan", "pw4")
        AppServer.addBalance(fan, 1040, 0)
        send(fan, "zfm/sgift", "zId" to "$room", "giftId" to "3", "batterNum" to "2")
        send(me, "zfm/over", "zId" to "$room")
        val tabs = mainTab("13900000006", "pw6")
        click(tabs.findViewById<View>(R.id.mine_tab)!!)
        lateinit var rank: View
        assertTrue(StartApp.until(15_000) {
            views(tabs.window.decorView).firstOrNull { it is GiftRankView && it.isShown }?.also { rank = it } != null
        })
        click(rank)
        val page = StartApp.follow() as GiftRankActivity
        assertTrue(showsSoon({ page.window.decorView }, "Fan"))
        assertTrue(shown(page.window.decorView, page.getString(R.string.contribute_note_format, 1040)) != null)
    }

    @Test
    fun aPokeOfferedToAViewerSendsTheHostTheGiftPicked() {
        val ktv = inRoom(20)
        LiveGiftRoutes.offerPoke(zId, viewer)
        // its animation plays once, then the gifts to poke with show
        assertTrue(StartApp.until(10_000) { (dialog() as? PokeGiftDialog)?.mBinding?.contentLayout?.isShown == true })
        val poke = (dialog() as PokeGiftDialog).mBinding.contentLayout
        click(row(poke, "棒棒糖"))
        click(poke.findViewById<View>(R.id.submit_text)!!)
        assertTrue(StartApp.until(15_000) { AppServer.balance(host)[1] == 10 })
        assertEquals(10, AppServer.balance(viewer)[0])
        assertTrue(StartApp.until(15_000) { !ktv.isFinishing && !dialog().isShowing })
    }
    @Test
    fun anExposureLinkOfAWebPageShowsItsGift() {
        AppServer.setConfig("honorUrl", AppServer.BASE_URL + "h5/honor")
        val web = meMenu(meTab("13900000005"), R.string.profile_honor)
        val view = views(web.window.decorView).filterIsInstance<WebView>().single()
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "eryu://jump#{\"type\":\"exposureSucc\",\"giftId\":3}"))
        // the gift viewer opens over the page, plays the car's strip and closes once the strip has gone
        assertTrue(StartApp.follow() === web)
        assertTrue(texts(ShadowDialog.getShownDialogs().last().window!!.decorView).contains("跑车"))
    }
}

