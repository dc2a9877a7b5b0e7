package cn.peldarel.tiaoyin.common

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.DrawRoutes
import appserver.LiveGiftRoutes
import cn.peldarel.bblib.webview.MyFinestWebViewActivity
import cn.peldarel.tiaoyin.MainTabActivity
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.gift.wheel.WheelDialog
import cn.peldarel.tiaoyin.im.ChatJobs
import cn.peldarel.tiaoyin.im.activity.MsgListActivity
import cn.peldarel.tiaoyin.im.databinding.ExpandViewBinding
import cn.peldarel.tiaoyin.im.expand.ExpandLayout
import cn.peldarel.tiaoyin.live.activity.rank.SongGiftRankActivity
import cn.peldarel.tiaoyin.whisper.WhisperDetailActivity
import cn.peldarel.tiaoyin.whisper.widget.CardGiftRankView
import com.opensource.svgaplayer.SVGAImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.Suite
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** Gifts outside rooms (a proposal, a guard's effect), the report menus and the camera, each from the program's start. */
@RunWith(RobolectricTestRunner::class)
class GiftMenusJobsTest : ChatJobs("1363300000", "1363400000", "gifts123") {

    /** The next job's frames come as Robolectric gives them again. */
    @After
    fun framesAsBefore() = ShadowChoreographer.setPaused(false)

    /** The chat's gift panel, from the expand panel's gift button (its gift list fetched). */
    private fun giftPanel(chat: MsgListActivity): View {
        AppServer.setConfig("bolOpenImGift", 1)
        click(chat.mBinding.inputLayout.expand)
        val expand = views(chat.window.decorView).filterIsInstance<ExpandLayout>().single()
        click(DataBindingUtil.getBinding<ExpandViewBinding>(expand.getChildAt(0))!!.expandIcon.parent as View)
        assertTrue(StartApp.until(15_000) { views(expand).any { it is RecyclerView && it.id == R.id.list && it.isShown && it.childCount > 0 } })
        return expand
    }

    /** The panel's cell of the gift named name on the tab, once shown on the screen. */
    private fun cell(panel: View, tab: Int, name: String): View {
        click(shown(panel, panel.context.getString(tab))!!)
        // The panel's window gets no frames here: one drawn lets its pager scroll to the tab's page.
        panel.draw(Canvas(Bitmap.createBitmap(panel.width, panel.height, Bitmap.Config.ARGB_8888)))
        lateinit var cell: View
        assertTrue(StartApp.until(15_000) {
            views(panel).firstOrNull { it.parent is RecyclerView && shown(it, name) != null && it.getGlobalVisibleRect(Rect()) }
                ?.also { cell = it } != null
        })
        return cell
    }

    /**
     * Pal n's video post in the video flow (I have diamonds), its gift panel from the row's gift button; the
     * user has had a chat's gift panel open before (the gift list held). My uId, pal's and the panel.
     */
    private fun postGiftPanel(n: Int, diamonds: Int): Triple<String, String, View> {
        var wId = 0L
        var me = ""
        val (chat, pal) = chatWith(n, "hi") { pal, m ->
            me = m
            AppServer.addBalance(m, diamonds, 0)
            wId = AppServer.addVideoPost(pal, "Pal's clip", 1000, ByteArray(4096) { it.toByte() })
        }
        giftPanel(chat)
        WhisperRouter.routeWhisper(backToTabs(chat), wId)
        val flow = StartApp.followStarted()
        assertTrue(showsSoon({ flow.window.decorView }, "Pal's clip"))
        click(views(flow.window.decorView).first { it.id == R.id.send_gift && it.isShown })
        return Triple(me, pal, dialog().window!!.decorView)
    }

    /** Back from the screen, and from each one under it, to the main tab. */
    private fun backToTabs(from: Activity): MainTabActivity {
        var top = from
        while (top !is MainTabActivity) {
            top.onBackPressed()
            top = StartApp.follow()
        }
        return top as MainTabActivity
    }

    @Test
    fun aRingFromTheChatsGiftPanelProposesAndIsPaid() {
        var me = ""
        val (chat, pal) = chatWith(1, "hello") { _, m -> me = m; AppServer.addBalance(m, 600, 0) }
        click(cell(giftPanel(chat), R.string.gift_tab_special, "钻戒"))
        // the proposal's confirm names the ring, the other user and the price
        val confirm = dialog().window!!.decorView
        assertTrue(showsSoon({ confirm }, "送出钻戒向Pal1求婚"))
        assertTrue(shown(confirm, "520钻，对方答应后结为夫妻") != null)
        StartApp.screenshot(confirm, "marry-confirm")
        click(row(confirm, "求婚"))
        assertTrue(StartApp.until(15_000) { AppServer.balance(me)[0] == 80 })
        assertTrue(StartApp.until(15_000) { "Me1向你求婚" in send(pal, "im/sync").toString() })
    }

    @Test
    fun aRingFromThePackProposesAndLeavesThePack() {
        var me = ""
        // the ring was put in my pack (a prize, a present)
        val (chat, pal) = chatWith(7, "hello") { _, m -> me = m; LiveGiftRoutes.addPackGift(m, 10, 1) }
        click(cell(giftPanel(chat), R.string.gift_tab_pack, "钻戒"))
        val confirm = dialog().window!!.decorView
        assertTrue(showsSoon({ confirm }, "送出钻戒向Pal7求婚"))
        click(row(confirm, "求婚"))
        assertTrue(StartApp.until(15_000) { "Me7向你求婚" in send(pal, "im/sync").toString() })
        assertEquals(emptyList<Any>(), send(me, "sync/packgift")["giftList"])
        assertEquals(520, AppServer.balance(pal)[1])
    }

    @Test
    fun aGiftFromAWhispersDetailPageRanksItsGiverAndTheSongGiftRankOpens() {
        // the phone's frames at its pace: the wheel's broadcast loop would run within one idle step for good
        ShadowChoreographer.setPaused(true)
        // the operators' lucky wheel, on the posts' gift panels
        AppServer.setConfig("bolOpenCardWheel", 1)
        DrawRoutes.openWheel()
        var wId = 0L
        var me = ""
        val (chat, _) = chatWith(6, "hi") { pal, m ->
            me = m
            AppServer.addBalance(m, 10, 0)
            wId = AppServer.addCover(pal, 3000)
        }
        giftPanel(chat)
        WhisperRouter.openWhisperDetailById(backToTabs(chat), wId)
        val detail = StartApp.follow() as WhisperDetailActivity
        // pal's song on its card, the card's bottom bar under it
        val giftButton = { views(detail.window.decorView).firstOrNull { it.id == R.id.icon_gift && it.isShown }?.parent as View? }
        assertTrue(StartApp.until(15_000) { giftButton() != null })
        StartApp.screenshot(detail, "whisper-detail-gift-bar")
        // the card's gift button: the post's gift panel, the wheel among its gifts
        val top = { ShadowDialog.getShownDialogs().last { it.isShowing } }
        click(giftButton()!!)
        var panel = top().window!!.decorView
        click(cell(panel, R.string.gift_tab_gift, panel.context.getString(R.string.gift_wheel)))
        val wheel = top() as WheelDialog
        assertTrue(showsSoon({ wheel.window!!.decorView }, "10钻"))
        wheel.onBackPressed()
        // a rose given from the panel: its giver ranked on the card
        click(giftButton()!!)
        panel = top().window!!.decorView
        click(cell(panel, R.string.gift_tab_gift, "玫瑰"))
        click(panel.findViewById<View>(R.id.send_gift)!!)
        assertTrue(StartApp.until(15_000) { AppServer.balance(me)[0] == 9 })
        top().onBackPressed()
        lateinit var rank: View
        assertTrue(StartApp.until(15_000) {
            views(detail.window.decorView).firstOrNull { it is CardGiftRankView && it.isShown && it.height > 0 }?.also { rank = it } != null
        })
        // the card's gift bar: the worth given to it (a rose, 1 diamond)
        assertTrue(StartApp.until(15_000) { views(giftButton()!!).any { it is TextView && it.text.toString() == "1" } })
        StartApp.screenshot(detail, "whisper-detail-givers")
        // the rank tapped: the song's gift rank, the giver first
        click(rank)
        val songRank = StartApp.follow() as SongGiftRankActivity
        assertTrue(showsSoon({ songRank.window.decorView }, "Me6"))
        StartApp.screenshot(songRank, "song-gift-rank")
    }

    @Test
    fun theSongGiftRanksNextPageListsTheLaterGivers() {
        var wId = 0L
        val (chat, _) = chatWith(8, "hi") { pal, _ ->
            wId = AppServer.addCover(pal, 3000)
            // 22 givers of a rose each: the rank's first page holds the first 20
            for (i in 10..31) {
                val giver = otherPhone("136350000$i", "Giver$i", secret)
                AppServer.addBalance(giver, 1, 0)
                send(giver, "w/sgift", "wId" to "$wId", "giftId" to "1")
            }
        }
        WhisperRouter.openWhisperDetailById(backToTabs(chat), wId)
        val detail = StartApp.follow() as WhisperDetailActivity
        lateinit var rank: View
        assertTrue(StartApp.until(15_000) {
            views(detail.window.decorView).firstOrNull { it is CardGiftRankView && it.isShown && it.height > 0 }?.also { rank = it } != null
        })
        click(rank)
        val songRank = StartApp.follow() as SongGiftRankActivity
        val list = songRank.findViewById<RecyclerView>(R.id.list)!!
        assertTrue(showsSoon({ list }, "Giver13"))
        // scrolled to its end, the list loads the next page of the song's givers
        assertTrue(StartApp.until(15_000) { list.scrollToPosition(list.adapter!!.itemCount - 1); shown(list, "Giver31") != null })
    }

    @Test
    fun aGuardOpenedOnAWebPagePlaysItsEffectThenThePageCloses() {
        AppServer.setConfig("honorUrl", AppServer.BASE_URL + "h5/honor")
        // the user has had a chat's gift panel open (the gift list held), then goes back to the main tab
        val (chat, _) = chatWith(2, "hey")
        giftPanel(chat)
        val web = meMenu(backToTabs(chat), R.string.profile_honor) as MyFinestWebViewActivity
        val view = views(web.window.decorView).filterIsInstance<WebView>().single()
        // the phone draws the effect's frames at its own pace
        ShadowChoreographer.setPaused(true)
        // the page's link once a month's guard is opened for a singer
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "eryu://jump#{\"type\":\"guardOpened\",\"openType\":2,\"guardType\":1}"))
        lateinit var effect: Dialog
        assertTrue(StartApp.until(15_000) {
            ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && shown(it.window!!.decorView, "成为领唱的月守护") != null }?.also { effect = it } != null
        })
        val decor = effect.window!!.decorView
        assertTrue(shown(decor, "Me2") != null)
        assertTrue(views(decor).any { it is SVGAImageView && it.isShown && it.width > 300 })
        StartApp.frame(decor)
        StartApp.screenshot(decor, "guard-effect")
        // the effect plays to its end, then goes, closing the page
        assertTrue(StartApp.until(15_000) { if (effect.isShowing) StartApp.frame(decor); !effect.isShowing && web.isFinishing })
    }

    @Test
    fun anotherUsersCommentIsReportedFromItsMenu() {
        val ann = otherPhone("13633000090", "Ann", secret, 2)
        val wId = AppServer.addPost(ann, "a night song", 0)
        val rId = (send(ann, "r/add", "wId" to "$wId", "content" to "rude words")["rId"] as Double).toLong()
        AppServer.addUser("13633000091", "Me", 1, secret)
        WhisperRouter.openWhisperDetailById(mainTab("13633000091", secret), wId)
        val detail = StartApp.follow() as WhisperDetailActivity
        assertTrue(showsSoon({ detail.window.decorView }, "rude words"))
        StartApp.touchable(find(detail.window.decorView, "rude words")).performLongClick()
        StartApp.settle(500)
        tapDialog(R.string.report)
        tapDialog(R.string.report_item2)
        assertTrue(StartApp.until(10_000) { AppServer.reports().any { it["wId"] == "$wId" } })
        val report = AppServer.reports().single { it["wId"] == "$wId" }
        assertEquals(listOf(ann, "2", "$rId"), listOf(report["yUId"], report["type"], report["wRId"]))
    }

    @Test
    fun aPictureTakenWithTheCameraFromTheChatReachesTheOtherUser() {
        val (chat, pal) = chatWith(3, "a photo?")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // the expand bar's camera icon, beside the album's
        click(chat.mBinding.inputLayout.expand)
        val album = chat.findViewById<View>(R.id.gallery)!!
        click((album.parent as ViewGroup).getChildAt(2))
        val picker = StartApp.follow()
        click(row(picker.window.decorView, "拍照"))
        // the phone's camera app: the picture it takes written where the picker asked, then kept
        val capture = shadowOf(picker).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        app.contentResolver.openOutputStream(capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use {
            Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        shadowOf(picker).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        assertTrue(StartApp.follow() === chat)
        assertTrue(StartApp.until(15_000L) { send(pal, "im/sync").toString().let { "mType=2" in it && "width=48.0, height=64.0" in it } })
    }

    @Test
    fun aVideoPostIsReportedFromTheVideoFlowsMoreMenu() {
        val ann = AppServer.addUser("13633000092", "Ann", 2, secret)
        val wId = AppServer.addVideoPost(ann, "Ann's clip", 1000, ByteArray(4096) { it.toByte() })
        AppServer.addUser("13633000093", "Mo", 1, secret)
        WhisperRouter.routeWhisper(mainTab("13633000093", secret), wId)
        val flow = StartApp.followStarted()
        assertTrue(showsSoon({ flow.window.decorView }, "Ann's clip"))
        click(views(flow.window.decorView).first { it.id == R.id.btn_more && it.isShown })
        tapDialog(R.string.report)
        tapDialog(R.string.report_item2)
        assertTrue(StartApp.until(10_000) { AppServer.reports().any { it["wId"] == "$wId" } })
        assertEquals(ann, AppServer.reports().single { it["wId"] == "$wId" }["yUId"])
    }

    @Test
    fun aGiftFromAVideoPostsGiftPanelIsPaidToItsAuthor() {
        val (me, pal, panel) = postGiftPanel(5, 10)
        click(cell(panel, R.string.gift_tab_gift, "玫瑰"))
        StartApp.screenshot(panel, "post-gift-panel")
        click(panel.findViewById<View>(R.id.send_gift)!!)
        assertTrue(StartApp.until(15_000) { AppServer.balance(me)[0] == 9 })
        assertEquals(1, AppServer.balance(pal)[1])
        assertTrue("送出 玫瑰" in send(pal, "u/remindgift").toString())
    }

    @Test
    fun theWheelFromAVideoPostsGiftPanelDrawsATurnForItsPrice() {
        // the phone's frames at its pace: the wheel's broadcast loop would run within one idle step for good
        ShadowChoreographer.setPaused(true)
        // the operators' lucky wheel, on the posts' gift panels; one turn costs 10 diamonds
        AppServer.setConfig("bolOpenCardWheel", 1)
        DrawRoutes.openWheel()
        val (me, _, panel) = postGiftPanel(4, 30)
        click(cell(panel, R.string.gift_tab_gift, panel.context.getString(R.string.gift_wheel)))
        val wheel = dialog() as WheelDialog
        assertTrue(showsSoon({ wheel.window!!.decorView }, "10钻"))
        StartApp.screenshot(wheel.window!!.decorView, "post-wheel")
        click(wheel.mNormalWheel.mBinding.leftButton.root)
        click(wheel.mNormalWheel.mBinding.startButton)
        assertTrue(StartApp.until(15_000) { AppServer.balance(me)[0] == 20 })
        val prize = (send(me, "sync/packgift")["giftList"] as List<*>).single() as Map<*, *>
        assertTrue(showsSoon({ dialog().window!!.decorView }, ((prize["gift"] as Map<*, *>)["name"] as String) + "x1"))
    }
}

/** The gift menus' and song media's jobs in one JVM, one class after another, each on a fresh server stand-in. */
@RunWith(Suite::class)
@Suite.SuiteClasses(
    GiftMenusJobsTest::class,
    SongMediaJobsTest::class
)
class GiftMenusJobsSuite
