package cn.peldarel.tiaoyin.circle

import android.app.Activity
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Color
import android.os.Environment
import cn.peldarel.tianyin.circle.widget.CWhisperPicRecyclerView
import cn.peldarel.tianyin.circle.widget.HomeCWPlayLayout
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment
import android.graphics.Rect
import android.net.Uri
import cn.peldarel.tianyin.circle.activity.CreateCircleActivity
import cn.peldarel.tiaoyin.profile.activity.EditPortraitActivity
import java.io.File
import java.io.FileOutputStream
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.GridView
import android.widget.TextView
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import appserver.AppServer
import cn.peldarel.tianyin.circle.activity.CircleDetailsActivity
import cn.peldarel.tianyin.circle.activity.CircleFindActivity
import cn.peldarel.tianyin.circle.activity.CircleItemDetailActivity
import cn.peldarel.tianyin.circle.activity.CircleBanRecordListActivity
import cn.peldarel.tianyin.circle.activity.CircleManageActivity
import cn.peldarel.tianyin.circle.activity.CircleIdentityAuthActivity
import cn.peldarel.tianyin.circle.databinding.ActivityCircleIdentityAuthBinding
import app.session.SysDataManager
import android.webkit.WebView
import android.widget.ImageView
import cn.peldarel.tiaoyin.common.router.CircleRouter
import cn.peldarel.tianyin.circle.activity.CircleMemberActivity
import cn.peldarel.tianyin.circle.activity.EditCircleInfoActivity
import cn.peldarel.tianyin.circle.databinding.ActivityCircleManageBinding
import cn.peldarel.tianyin.circle.databinding.ActivityCircleDetailsBinding
import cn.peldarel.tianyin.circle.fragment.CircleReportWhisperFragment
import cn.peldarel.tianyin.circle.fragment.HomeCircleFragment
import cn.peldarel.tianyin.circle.reply.CircleReplyInputActivity
import cn.peldarel.tianyin.circle.send.PostCircleActivity
import cn.peldarel.tiaoyin.NotYetJobsTest
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.fragment.HomeFragment
import cn.peldarel.tiaoyin.fragment.HomeMyFollowFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.Suite
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import cn.peldarel.tianyin.circle.activity.CWhisperPhotoListActivity
import cn.peldarel.tiaoyin.common.widget.PortraitView
import cn.peldarel.tiaoyin.im.activity.MsgListActivity
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsActivity
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream

/** The circles, from the home tab's following feed: finding, following, a circle's page, a post's replies. */
@RunWith(RobolectricTestRunner::class)
class CircleJobsTest : StartJobs() {
    private val PASSWORD = "circle66"

    /** A circle another user created, with a post of theirs in it: its captain's uId, the circle's and the post's ids. */
    private fun circle(tel: String, name: String, post: String): Triple<String, String, String> {
        val captain = otherPhone(tel, "Cap$tel", PASSWORD)
        send(captain, "c/create", "name" to name, "brief" to "about $name")
        val cId = ((send(captain, "u/followcirclelist")["circleList"] as Map<*, *>)["circle"] as List<*>)
            .map { (it as Map<*, *>)["cId"] as Double }.first()
        val cw = send(captain, "cw/add", "circleId" to cId.toLong().toString(), "pub" to "0", "text" to post)
        return Triple(captain, cId.toLong().toString(), ((cw["cWhisper"] as Map<*, *>)["cWhisperId"] as Double).toLong().toString())
    }

    /** Logs in an account and opens the circle finder from the following feed's circle row (its last cell). */
    private fun finder(tel: String): Activity {
        val tabs = mainTab(tel, PASSWORD)
        val home = tabs.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        home.requireView().findViewById<ViewPager>(R.id.view_pager)!!.currentItem = 0
        val following = home.childFragmentManager.fragments.filterIsInstance<HomeMyFollowFragment>().first()
        val circles = following.requireView().findViewById<RecyclerView>(R.id.circle_list)!!
        StartApp.until(15_000L) { circles.isShown && circles.childCount > 1 }
        val last = circles.adapter!!.itemCount - 1
        circles.scrollToPosition(last)
        StartApp.settle(500)
        click(circles.findViewHolderForAdapterPosition(last)!!.itemView)
        return StartApp.follow().also { assertTrue(it is CircleFindActivity) }
    }

    /** The main Home tab's circle tab: the circles atop it, the posts recommended from circles, its last circle cell opening the finder. */
    @Test
    fun theHomeCircleTabShowsCirclesAndTheirPosts() {
        circle("13660000151", "Finches", "chirp")
        AppServer.addUser("13660000152", "Pim", 1, PASSWORD)
        val tabs = mainTab("13660000152", PASSWORD)
        val home = tabs.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        click(row(home.requireView().findViewById(R.id.tab_layout)!!, "圈子"))
        val tab = home.childFragmentManager.fragments.filterIsInstance<HomeCircleFragment>().first().requireView()
        assertTrue(showsSoon({ tab }, "chirp"))
        // atop: the first circles (three at most) and the finder's cell
        val circles = tab.findViewById<RecyclerView>(R.id.circle_list)!!
        assertTrue(StartApp.until(15_000L) { circles.isShown && circles.childCount in 2..4 })
        StartApp.screenshot(tabs, "circle-home-tab")
        click(find(circles, tabs.getString(R.string.circle_find_more)))
        assertTrue(StartApp.follow() is CircleFindActivity)
    }

    private fun followed(uid: String) = (send(uid, "u/followcirclelist")["circleList"] as Map<*, *>)["circleNum"]

    @Test
    fun aFoundCircleIsFollowedAndUnfollowedAfterConfirming() {
        circle("13660000001", "Cats", "meow")
        val me = AppServer.addUser("13660000002", "Una", 1, PASSWORD)
        val screen = finder("13660000002").window.decorView
        assertTrue(scrolledTo(screen, "Cats"))
        click(find(screen, "Cats", R.id.follow))
        StartApp.settle(1000)
        assertTrue(StartApp.until(10_000) { followed(me) == 1.0 })
        click(find(screen, "Cats", R.id.follow))
        ok()
        StartApp.settle(1000)
        assertTrue(StartApp.until(10_000) { followed(me) == 0.0 })
    }

    /** Scrolls the finder's lists down, as a person does, until the circle's name shows; whether it does. */
    private fun scrolledTo(root: View, name: String): Boolean = StartApp.until(20_000L) {
        shown(root, name) != null || false.also {
            views(root).filterIsInstance<RecyclerView>().filter { it.isShown && it.canScrollVertically(1) }.forEach { it.scrollBy(0, it.height / 2) }
        }
    }

    /** Opens the circle's page from the finder. */
    private fun page(tel: String, name: String): CircleDetailsActivity {
        val found = finder(tel).window.decorView
        assertTrue(scrolledTo(found, name))
        click(find(found, name))
        return StartApp.follow() as CircleDetailsActivity
    }

    @Test
    fun aCirclesPageShowsItsCaptainAndPostsAndIsFollowedAndPostedTo() {
        circle("13660000011", "Dogs", "woof")
        val me = AppServer.addUser("13660000012", "Vic", 1, PASSWORD)
        val page = page("13660000012", "Dogs")
        assertTrue(showsSoon({ page.window.decorView }, "woof"))
        assertTrue(showsSoon({ page.window.decorView }, "Cap13660000011"))
        val head = DataBindingUtil.getBinding<ActivityCircleDetailsBinding>(page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.head
        click(head.followButton)
        StartApp.settle(1000)
        assertTrue(StartApp.until(10_000) { followed(me) == 1.0 })
        click(page.findViewById<View>(R.id.publish_cw)!!)
        assertTrue(StartApp.follow() is PostCircleActivity)
    }

    @Test
    fun aStuckPostsRepliesAreListedAndLiked() {
        val (captain, cId, cWId) = circle("13660000021", "Owls", "hoot")
        send(captain, "cw/sticktop", "circleId" to cId, "cWhisperId" to cWId, "type" to "1", "stReason" to "house rules")
        val ivy = otherPhone("13660000022", "Ivy", PASSWORD)
        send(ivy, "cr/add", "cWId" to cWId, "rId" to "0", "text" to "nice", "tab" to "")
        val me = AppServer.addUser("13660000023", "Wes", 1, PASSWORD)
        val page = page("13660000023", "Owls")
        assertTrue(showsSoon({ page.window.decorView }, "house rules"))
        click(find(page.window.decorView, "house rules"))
        val detail = StartApp.follow() as CircleItemDetailActivity
        assertTrue(showsSoon({ detail.window.decorView }, "hoot"))
        assertTrue(showsSoon({ detail.window.decorView }, "Ivy"))
        var row = shown(detail.window.decorView, "Ivy", true)!!
        while (row.findViewById<View>(R.id.layout_zan) == null) row = row.parent as View
        click(row.findViewById(R.id.layout_zan)!!)
        StartApp.settle(1000)
        val reply = { ((send(me, "cr/list", "cWId" to cWId)["replyList"] as Map<*, *>)["reply"] as List<*>).first() as Map<*, *> }
        assertTrue(StartApp.until(10_000) { reply()["hasLiked"] == 1.0 })
    }

    private fun id(cw: Map<*, *>) = ((cw["cWhisper"] as Map<*, *>)["cWhisperId"] as Double).toLong().toString()

    private fun top(root: View, text: String) = IntArray(2).also { shown(root, text, true)!!.getLocationOnScreen(it) }[1]

    /** The texts of a circle's posts that the server lists on a path, as uid asks. */
    private fun listed(uid: String, path: String, cId: String) =
        ((send(uid, path, "circleId" to cId, "type" to "0")["cWhisperList"] as Map<*, *>)["cWhisper"] as List<*>).map { (it as Map<*, *>)["text"] }

    @Test
    fun anOwnersPageSortsAndHasBestAndReportedTabs() {
        val (captain, cId, first) = circle("13660000031", "Bees", "buzz one")
        val ann = otherPhone("13660000032", "Ann", PASSWORD)
        val second = id(send(ann, "cw/add", "circleId" to cId, "pub" to "0", "text" to "buzz two"))
        send(ann, "cr/add", "cWId" to first, "rId" to "0", "text" to "answered", "tab" to "")
        send(captain, "cw/best", "circleId" to cId, "cWhisperId" to second, "type" to "1")
        send(ann, "cw/report", "circleId" to cId, "cWhisperId" to first, "reportType" to "1")
        val me = AppServer.addUser("13660000033", "Xia", 1, PASSWORD)
        send(captain, "c/addowner", "cId" to cId, "yUId" to me)
        val page = page("13660000033", "Bees")
        val root = page.window.decorView
        assertTrue(showsSoon({ root }, "buzz two"))
        // newest replies first: the answered post leads
        assertTrue(top(root, "buzz one") < top(root, "buzz two"))
        click(page.findViewById(R.id.sort_btn)!!)
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.new_post)!!)
        assertTrue(StartApp.until(15_000L) { top(root, "buzz two") < top(root, "buzz one") })
        assertTrue(showsSoon({ root }, "精华"))
        click(row(root, "举报"))
        val reported = page.supportFragmentManager.fragments.filterIsInstance<CircleReportWhisperFragment>().first().requireView()
        assertTrue(showsSoon({ reported }, "buzz one"))
        assertTrue(shown(reported, "buzz two", true) == null)
    }

    /** The card of the post that shows this text. */
    private fun card(root: View, text: String): View {
        var row = shown(root, text, true)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /** The view with this id on the card of the post that shows this text. */
    private fun onCard(root: View, text: String, id: Int): View {
        var row = shown(root, text, true)!!
        while (row.findViewById<View>(id) == null) row = row.parent as View
        return row.findViewById(id)!!
    }

    /** The view that find gives, the page dragged up until it shows whole. */
    private fun whole(root: View, find: () -> View): View {
        val seen = { v: View -> Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height } }
        for (i in 1..10) {
            val view = find()
            if (seen(view)) return view
            val window = root.rootView
            dragUp(window, window.width / 2f, window.height * 0.75f, 300f)
        }
        return find()
    }

    /** The more button on the card of the post that shows this text, the page dragged up until the button shows whole. */
    private fun more(root: View, text: String): View = whole(root) { onCard(root, text, R.id.btn_more) }

    @Test
    fun aReaderReportsAPostAndAnAuthorDeletesTheirs() {
        val (captain, cId, _) = circle("13660000041", "Frogs", "croak")
        val me = otherPhone("13660000042", "Yan", PASSWORD)
        send(me, "cw/add", "circleId" to cId, "pub" to "0", "text" to "ribbit")
        val page = page("13660000042", "Frogs")
        val root = page.window.decorView
        assertTrue(showsSoon({ root }, "croak"))
        assertTrue(showsSoon({ root }, "ribbit"))
        click(more(root, "croak"))
        tapDialog(R.string.report)
        tapDialog(R.string.report_item1)
        assertTrue(StartApp.until(15_000L) { listed(captain, "cw/creportlist", cId) == listOf("croak") })
        click(more(root, "ribbit"))
        tapDialog(R.string.delete)
        ok()
        assertTrue(StartApp.until(15_000L) { shown(root, "ribbit", true) == null })
        assertTrue(StartApp.until(10_000) { listed(captain, "cw/clatestlist", cId) == listOf("croak") })
    }

    @Test
    fun aCirclesMembersAreItsCaptainAndSmallOwners() {
        val (captain, cId, _) = circle("13660000051", "Ants", "march")
        send(captain, "c/addowner", "cId" to cId, "yUId" to otherPhone("13660000052", "Zoe", PASSWORD))
        AppServer.addUser("13660000053", "Abe", 1, PASSWORD)
        val page = page("13660000053", "Ants")
        assertTrue(showsSoon({ page.window.decorView }, "march"))
        click(DataBindingUtil.getBinding<ActivityCircleDetailsBinding>(page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.head.memberListMore)
        val members = StartApp.follow() as CircleMemberActivity
        assertTrue(showsSoon({ members.window.decorView }, "Cap13660000051"))
        assertTrue(showsSoon({ members.window.decorView }, "Zoe"))
    }

    /** Opens the page's Reported tab and gives its list's view. */
    private fun reportedTab(page: CircleDetailsActivity): View {
        click(row(page.window.decorView, "举报"))
        return page.supportFragmentManager.fragments.filterIsInstance<CircleReportWhisperFragment>().first().requireView()
    }

    @Test
    fun anOwnerMarksBestIgnoresSticksAndShieldsReportedPosts() {
        val (captain, cId, sting) = circle("13660000061", "Wasps", "sting")
        val posts = listOf(sting) + listOf("zap", "hum").map { id(send(captain, "cw/add", "circleId" to cId, "pub" to "0", "text" to it)) }
        val ann = otherPhone("13660000062", "Ann", PASSWORD)
        for (post in posts) send(ann, "cw/report", "circleId" to cId, "cWhisperId" to post, "reportType" to "1")
        val me = AppServer.addUser("13660000063", "Oto", 1, PASSWORD)
        send(captain, "c/addowner", "cId" to cId, "yUId" to me)
        val page = page("13660000063", "Wasps")
        assertTrue(showsSoon({ page.window.decorView }, "sting"))
        val reported = reportedTab(page)
        assertTrue(showsSoon({ reported }, "hum"))
        click(more(reported, "sting"))
        click(dialog().findViewById(R.id.best_view)!!)
        assertTrue(StartApp.until(15_000L) { listed(captain, "cw/cbestlist", cId) == listOf("sting") })
        click(more(reported, "sting"))
        click(dialog().findViewById(R.id.remove_report_view)!!)
        assertTrue(StartApp.until(15_000L) { listed(captain, "cw/creportlist", cId) == listOf("hum", "zap") && shown(reported, "sting", true) == null })
        click(more(reported, "zap"))
        click(dialog().findViewById(R.id.stick_top_view)!!)
        StartApp.type(dialog().findViewById<TextView>(R.id.stick_top_input)!!, "read me")
        click(dialog().findViewById(R.id.confirm_view)!!)
        assertTrue(StartApp.until(15_000L) { listed(captain, "cw/csticktoplist", cId) == listOf("zap") })
        click(more(reported, "hum"))
        click(dialog().findViewById(R.id.shield_view)!!)
        assertTrue(StartApp.until(15_000L) { listed(captain, "cw/clatestlist", cId) == listOf("zap", "sting") })
    }

    /** A person's finger drags the window's view up by this many pixels from (x, y). */
    private fun dragUp(root: View, x: Float, y: Float, by: Float) {
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..30) root.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, MotionEvent.ACTION_MOVE, x, y - by * i / 30, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, y - by, 0))
        StartApp.settle(500)
    }

    /** A person's finger drags the page up from the middle of this view. */
    private fun dragUp(from: View) {
        val at = IntArray(2).also { from.getLocationInWindow(it) }
        dragUp(from.rootView, at[0] + from.width / 2f, at[1] + from.height / 2f, 1500f)
    }

    @Test
    fun aCaptainRenamesTheirCircleAndAppointsASmallOwner() {
        val me = otherPhone("13660000071", "Cap13660000071", PASSWORD)
        send(me, "c/create", "name" to "Moths", "brief" to "about Moths")
        val quin = otherPhone("13660000072", "Quin", PASSWORD)
        val page = page("13660000071", "Moths")
        assertTrue(showsSoon({ page.window.decorView }, "Cap13660000071"))
        val bar = DataBindingUtil.getBinding<ActivityCircleDetailsBinding>(page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        dragUp(bar.head.manager)
        assertTrue(StartApp.until(15_000L) { bar.tabContainer.isShown })
        StartApp.screenshot(page, "circle-pinned-bar")
        // the pinned bar's own tab strip turns the pages too
        click(row(bar.tabLayout, "举报"))
        assertEquals(1, bar.viewPager.currentItem)
        click(bar.moreBtn)
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.circle_manage)!!)
        val manage = StartApp.follow() as CircleManageActivity
        click(manage.findViewById(R.id.circle_name)!!)
        val edit = StartApp.follow() as EditCircleInfoActivity
        StartApp.type(edit.findViewById<TextView>(R.id.value_input)!!, "NightMoths")
        click(edit.findViewById(R.id.complete_view)!!)
        assertTrue(StartApp.follow() === manage)
        val circle = { ((send(me, "u/followcirclelist")["circleList"] as Map<*, *>)["circle"] as List<*>).first() as Map<*, *> }
        assertTrue(StartApp.until(15_000L) { circle()["name"] == "NightMoths" })
        val manageBinding = DataBindingUtil.getBinding<ActivityCircleManageBinding>(manage.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        val search = manageBinding.searchInput
        StartApp.type(search, "Quin")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        assertTrue(showsSoon({ manageBinding.searchList }, "Quin"))
        click(find(manageBinding.searchList, "Quin", R.id.add_owner))
        val owners = { ((send(me, "c/memberlist", "cId" to (circle()["cId"] as Double).toLong().toString())["ownerList"] as Map<*, *>)["user"] as List<*>).map { ((it as Map<*, *>)["userBase"] as Map<*, *>)["uId"] } }
        assertTrue(StartApp.until(15_000L) { owners() == listOf(quin) })
    }

    @Test
    fun anOwnerLiftsABanInTheBanRecords() {
        val (captain, cId, _) = circle("13660000081", "Newts", "wriggle")
        val rex = otherPhone("13660000082", "Rex", PASSWORD)
        send(captain, "c/ban", "cId" to cId, "yUId" to rex, "type" to "1", "banDuration" to "7")
        assertEquals("你已被禁言", ((send(rex, "cw/add", "circleId" to cId, "pub" to "0", "text" to "let me")["error"] as Map<*, *>?)?.get("usermsg")))
        val page = page("13660000081", "Newts")
        assertTrue(showsSoon({ page.window.decorView }, "wriggle"))
        click(more(page.window.decorView, "wriggle"))
        click(dialog().findViewById(R.id.ban_record)!!)
        val records = StartApp.follow() as CircleBanRecordListActivity
        assertTrue(showsSoon({ records.window.decorView }, "Rex"))
        assertTrue(showsSoon({ records.window.decorView }, "7天"))
        click(find(records.window.decorView, "Rex", R.id.cancel_ban))
        ok()
        val banned = { ((send(captain, "c/banuserlist", "cId" to cId)["userList"] as Map<*, *>)["user"] as List<*>) }
        assertTrue(StartApp.until(15_000L) { banned().isEmpty() && shown(records.window.decorView, "Rex") == null })
    }

    @Test
    fun aReaderRepliesToAPostFromItsCard() {
        val (captain, _, cWId) = circle("13660000091", "Crabs", "pinch")
        AppServer.addUser("13660000092", "Ola", 1, PASSWORD)
        val page = page("13660000092", "Crabs")
        assertTrue(showsSoon({ page.window.decorView }, "pinch"))
        click(onCard(page.window.decorView, "pinch", R.id.comment_count))
        val sheet = dialog().window!!.decorView
        assertTrue(StartApp.until(15_000L) { sheet.findViewById<View>(R.id.content_view)?.isShown == true })
        click(sheet.findViewById(R.id.content_view)!!)
        val input = StartApp.follow() as CircleReplyInputActivity
        StartApp.type(input.findViewById<TextView>(R.id.content)!!, "snap")
        click(input.findViewById(R.id.send)!!)
        assertTrue(StartApp.follow() === page)
        val replies = { ((send(captain, "cr/list", "cWId" to cWId)["replyList"] as Map<*, *>)["reply"] as List<*>).map { (it as Map<*, *>)["content"] } }
        assertTrue(StartApp.until(15_000L) { replies() == listOf("snap") })
        assertTrue(texts(sheet).toString(), showsSoon({ sheet }, "snap"))
    }

    /** In a post's replies, the name on a reply to a reply opens that replier's profile. */
    @Test
    fun aNameOnAReplyToAReplyOpensTheirProfile() {
        val (_, _, cWId) = circle("13660000301", "Stilts", "wade")
        val ivy = otherPhone("13660000302", "Ivy", PASSWORD)
        val rId = (send(ivy, "cr/add", "cWId" to cWId, "rId" to "0", "text" to "shallows", "tab" to "")["rId"] as Double).toLong()
        send(otherPhone("13660000303", "Kai", PASSWORD), "cr/add", "cWId" to cWId, "rId" to rId.toString(), "text" to "reeds", "tab" to "")
        AppServer.addUser("13660000304", "Lou", 1, PASSWORD)
        val page = page("13660000304", "Stilts")
        assertTrue(showsSoon({ page.window.decorView }, "wade"))
        click(onCard(page.window.decorView, "wade", R.id.comment_count))
        val sheet = dialog().window!!.decorView
        assertTrue(texts(sheet).toString(), showsSoon({ sheet }, "Kai"))
        click(shown(sheet, "Kai")!!)
        val profile = StartApp.follow() as ProfileDetailsActivity
        assertTrue(showsSoon({ profile.window.decorView }, "Kai"))
    }

    /** A post's replies, open from its card while the phone turns (its page recreated), still list its replies. */
    @Test
    fun aPostsRepliesStayListedWhenItsPageIsRecreated() {
        val (_, _, cWId) = circle("13660000311", "Newts", "swim")
        send(otherPhone("13660000312", "Rae", PASSWORD), "cr/add", "cWId" to cWId, "rId" to "0", "text" to "ripple", "tab" to "")
        AppServer.addUser("13660000313", "Sam", 1, PASSWORD)
        val page = page("13660000313", "Newts")
        assertTrue(showsSoon({ page.window.decorView }, "swim"))
        click(onCard(page.window.decorView, "swim", R.id.comment_count))
        assertTrue(showsSoon({ dialog().window!!.decorView }, "ripple"))
        StartApp.stack.peek().recreate()
        assertTrue(texts(dialog().window!!.decorView).toString(), showsSoon({ dialog().window!!.decorView }, "ripple"))
    }

    @Test
    fun anOwnerBansAPostsAuthorForADayFromThePost() {
        val (captain, cId, _) = circle("13660000101", "Moles", "dig")
        val rex = otherPhone("13660000102", "Rexa", PASSWORD)
        send(rex, "cw/add", "circleId" to cId, "pub" to "0", "text" to "tunnel")
        val me = AppServer.addUser("13660000103", "Pia", 1, PASSWORD)
        send(captain, "c/addowner", "cId" to cId, "yUId" to me)
        val page = page("13660000103", "Moles")
        assertTrue(showsSoon({ page.window.decorView }, "tunnel"))
        click(more(page.window.decorView, "tunnel"))
        click(dialog().findViewById(R.id.ban)!!)
        click(dialog().findViewById(R.id.one_day_button)!!)
        ok()
        val banned = { (send(captain, "c/banuserlist", "cId" to cId)["userList"] as Map<*, *>)["user"] as List<*> }
        assertTrue(StartApp.until(15_000L) { banned().size == 1 })
        val user = banned().first() as Map<*, *>
        assertEquals(rex, (user["userBase"] as Map<*, *>)["uId"])
        assertEquals("1天", ((user["userCircle"] as List<*>).first() as Map<*, *>)["banDurationStr"])
    }

    @Test
    fun aPostAndItsCircleAreSharedFromTheCirclesPage() {
        val (captain, cId, _) = circle("13660000111", "Seals", "splash")
        val me = AppServer.addUser("13660000112", "Tia", 1, PASSWORD)
        val page = page("13660000112", "Seals")
        assertTrue(showsSoon({ page.window.decorView }, "splash"))
        click(more(page.window.decorView, "splash"))
        tapDialog(R.string.share)
        click(dialog().findViewById(R.id.share_qq_friend_view)!!)
        val shares = { ((send(captain, "cw/clatestlist", "circleId" to cId)["cWhisperList"] as Map<*, *>)["cWhisper"] as List<*>).map { (it as Map<*, *>)["shareNum"] } }
        assertTrue(StartApp.until(15_000L) { shares() == listOf(1.0) })
        assertTrue(StartApp.follow() === page)
        click(DataBindingUtil.getBinding<ActivityCircleDetailsBinding>(page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.head.share)
        click(dialog().findViewById(R.id.share_qq_friend_view)!!)
        assertTrue(StartApp.until(15_000L) {
            AppServer.stats().any { it["path"] == "/app/statc" && it["uId"] == me && it["sId"] == "2" && "\"cId\":$cId" in it["json"].toString() }
        })
    }
    /** A picture picked in the phone's album for the screen that asked, cropped on the portrait screen and handed back. */
    private fun pickedAndCropped(a: Activity) {
        val file = File(a.cacheDir, "circle.png")
        FileOutputStream(file).use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val crop = StartApp.follow() as EditPortraitActivity
        click(crop.mBinding.commonTitle.subtitleView)
        assertTrue(StartApp.follow() === a)
    }

    @Test
    fun aUserAppliesToCreateACircle() {
        val me = AppServer.addUser("13660000121", "Lu", 1, PASSWORD)
        val tabs = mainTab("13660000121", PASSWORD)
        CircleRouter.openCreateCircle(tabs)
        val create = StartApp.follow() as CreateCircleActivity
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(create.findViewById(R.id.circle_avatar)!!)
        pickedAndCropped(create)
        for ((field, text) in listOf(R.id.circle_name to "Larks", R.id.circle_desc to "we sing at dawn",
                R.id.circle_reason to "larks need a home", R.id.circle_contact to "lu@larks")) {
            click(create.findViewById(field)!!)
            val edit = StartApp.follow() as EditCircleInfoActivity
            StartApp.type(edit.findViewById<TextView>(R.id.value_input)!!, text)
            click(edit.findViewById(R.id.complete_view)!!)
            assertTrue(StartApp.follow() === create)
        }
        assertTrue(!create.findViewById<View>(R.id.create)!!.isEnabled)
        click(create.findViewById(R.id.check)!!)
        click(create.findViewById(R.id.create)!!)
        assertTrue(StartApp.until(15_000L) { create.isFinishing })
        val circle = ((send(me, "u/followcirclelist")["circleList"] as Map<*, *>)["circle"] as List<*>).single() as Map<*, *>
        assertEquals(listOf("Larks", "we sing at dawn"), listOf(circle["name"], circle["brief"]))
        assertTrue((circle["avatar"] as String).isNotEmpty())
        assertTrue(create.isFinishing)
    }
    @Test
    fun anAuthorDeletesTheirReplyFromItsLongPressMenu() {
        val (captain, _, cWId) = circle("13660000131", "Voles", "nibble")
        val me = otherPhone("13660000132", "Kit", PASSWORD)
        send(me, "cr/add", "cWId" to cWId, "rId" to "0", "text" to "crunch", "tab" to "")
        send(captain, "cr/add", "cWId" to cWId, "rId" to "0", "text" to "munch", "tab" to "")
        val page = page("13660000132", "Voles")
        assertTrue(showsSoon({ page.window.decorView }, "nibble"))
        click(onCard(page.window.decorView, "nibble", R.id.comment_count))
        val sheet = dialog().window!!.decorView
        assertTrue(showsSoon({ sheet }, "crunch"))
        StartApp.touchable(find(sheet, "crunch")).performLongClick()
        StartApp.settle(1000)
        tapDialog(R.string.delete)
        ok()
        val replies = { ((send(captain, "cr/list", "cWId" to cWId)["replyList"] as Map<*, *>)["reply"] as List<*>).map { (it as Map<*, *>)["content"] } }
        assertTrue(StartApp.until(15_000L) { replies() == listOf("munch") && shown(sheet, "crunch") == null })
        assertTrue(shown(sheet, "munch") != null)
    }

    /** Four seconds recorded on the voice sheet that the button opens, and sent. */
    private fun recordVoice(button: View) {
        click(button)
        val recorder = dialog().window!!.decorView
        click(recorder.findViewById(R.id.record_button)!!)
        StartApp.hold(4000)
        click(recorder.findViewById(R.id.record_button)!!)
        click(recorder.findViewById(R.id.send_button)!!)
    }

    @Test
    fun aVoiceIsRecordedAndPostedToACircle() {
        val (captain, cId, _) = circle("13660000141", "Hares", "hop")
        AppServer.addUser("13660000142", "Ren", 1, PASSWORD)
        recorder()
        val page = page("13660000142", "Hares")
        assertTrue(showsSoon({ page.window.decorView }, "hop"))
        click(page.findViewById(R.id.publish_cw)!!)
        val post = StartApp.follow() as PostCircleActivity
        recordVoice(post.findViewById(R.id.btn_audio)!!)
        assertTrue(StartApp.until(15_000L) { post.findViewById<View>(R.id.audio_layout)!!.isShown })
        click(post.findViewById(R.id.send)!!)
        // the post screen closes on the post's answer, after its uploads
        assertTrue(StartApp.until(15_000L) { post.isFinishing })
        assertTrue(StartApp.follow() === page)
        val posts = { ((send(captain, "cw/clatestlist", "circleId" to cId)["cWhisperList"] as Map<*, *>)["cWhisper"] as List<*>).map { it as Map<*, *> } }
        assertTrue(StartApp.until(15_000L) { posts().size == 2 })
        val voice = posts().first()
        assertTrue(voice.toString(), (voice["voiceMsDuration"] as Double) > 3000 && (voice["voiceUrl"] as String).isNotEmpty())
    }

    /** The phone's part: storage mounted and readable, one picture in the album its media store lists. */
    private fun album() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val pic = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "heron.png")
        pic.parentFile!!.mkdirs()
        pic.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
                MatrixCursor(columns).apply { addRow(if (columns?.size == 1) arrayOf(pic.path) else arrayOf(pic.path, pic.lastModified() / 1000, pic.name, "image/png")) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        })
    }

    /** A picture picked in the post screen's album strip, uploaded and posted to the circle, its card showing it. */
    @Test
    fun aPictureFromTheAlbumIsPostedToACircle() {
        val (captain, cId, _) = circle("13660000161", "Herons", "wade")
        AppServer.addUser("13660000162", "Sol", 1, PASSWORD)
        album()
        val page = page("13660000162", "Herons")
        assertTrue(showsSoon({ page.window.decorView }, "wade"))
        click(page.findViewById(R.id.publish_cw)!!)
        val post = StartApp.follow() as PostCircleActivity
        val album = { views(post.findViewById(R.id.gallery_container)!!).filterIsInstance<RecyclerView>().firstOrNull() }
        assertTrue(StartApp.until(15_000L) { (album()?.childCount ?: 0) == 1 })
        // the picture's corner mark picks it
        click((album()!!.getChildAt(0) as ViewGroup).getChildAt(1))
        // typed after the circle's #name that heads the text
        StartApp.touchable(post.findViewById<TextView>(R.id.content)!!).editableText.append(" a grey heron")
        StartApp.screenshot(post, "circle-post-picture")
        click(post.findViewById(R.id.send)!!)
        // the post screen closes on the post's answer, after its uploads
        assertTrue(StartApp.until(15_000L) { post.isFinishing })
        assertTrue(StartApp.follow() === page)
        val posts = { ((send(captain, "cw/clatestlist", "circleId" to cId)["cWhisperList"] as Map<*, *>)["cWhisper"] as List<*>).map { it as Map<*, *> } }
        assertTrue(StartApp.until(15_000L) { posts().size == 2 })
        assertEquals(1, (posts().first()["picUrl"] as List<*>).size)
        assertTrue(showsSoon({ page.window.decorView }, "a grey heron"))
        assertTrue(StartApp.until(15_000L) { views(card(page.window.decorView, "a grey heron")).any { it is CWhisperPicRecyclerView && it.isShown && it.childCount == 1 } })
    }

    /** A reader's reply with a voice recorded on the reply input screen's voice sheet, listed with its voice. */
    @Test
    fun aReaderRepliesWithAVoice() {
        val (captain, _, cWId) = circle("13660000171", "Loons", "call")
        AppServer.addUser("13660000172", "Bo", 1, PASSWORD)
        recorder()
        val page = page("13660000172", "Loons")
        assertTrue(showsSoon({ page.window.decorView }, "call"))
        click(onCard(page.window.decorView, "call", R.id.comment_count))
        val sheet = dialog().window!!.decorView
        assertTrue(StartApp.until(15_000L) { sheet.findViewById<View>(R.id.content_view)?.isShown == true })
        click(sheet.findViewById(R.id.content_view)!!)
        val input = StartApp.follow() as CircleReplyInputActivity
        recordVoice(input.findViewById(R.id.btn_audio)!!)
        click(input.findViewById(R.id.send)!!)
        assertTrue(StartApp.follow() === page)
        val replies = { ((send(captain, "cr/list", "cWId" to cWId)["replyList"] as Map<*, *>)["reply"] as List<*>).map { it as Map<*, *> } }
        assertTrue(StartApp.until(15_000L) { replies().size == 1 })
        val voice = replies().single()
        assertTrue(voice.toString(), (voice["voiceMsDuration"] as Double) > 3000 && (voice["voiceUrl"] as String).isNotEmpty())
        assertTrue(StartApp.until(15_000L) { views(sheet).any { it is HomeCWPlayLayout && it.isShown } })
    }

    /** A reader's reply with a picture picked from the album on the reply input screen, listed with its picture. */
    @Test
    fun aReaderRepliesWithAPicture() {
        val (captain, _, cWId) = circle("13660000181", "Gulls", "squawk")
        AppServer.addUser("13660000182", "Ada", 1, PASSWORD)
        album()
        val page = page("13660000182", "Gulls")
        assertTrue(showsSoon({ page.window.decorView }, "squawk"))
        click(onCard(page.window.decorView, "squawk", R.id.comment_count))
        val sheet = dialog().window!!.decorView
        assertTrue(StartApp.until(15_000L) { sheet.findViewById<View>(R.id.content_view)?.isShown == true })
        click(sheet.findViewById(R.id.content_view)!!)
        val input = StartApp.follow() as CircleReplyInputActivity
        click(input.findViewById(R.id.btn_pic)!!)
        val picker = StartApp.follow()
        val grid = views(picker.window.decorView).filterIsInstance<GridView>().single()
        assertTrue(StartApp.until(15_000L) { grid.childCount == 1 })
        grid.performItemClick(StartApp.touchable(grid.getChildAt(0)), 0, grid.getItemIdAtPosition(0))
        click(views(picker.window.decorView).filterIsInstance<Button>().first()) // done (the camera button follows it)
        assertTrue(StartApp.follow() === input)
        StartApp.screenshot(input, "circle-picture-reply")
        click(input.findViewById(R.id.send)!!)
        assertTrue(StartApp.follow() === page)
        val replies = { ((send(captain, "cr/list", "cWId" to cWId)["replyList"] as Map<*, *>)["reply"] as List<*>).map { it as Map<*, *> } }
        assertTrue(StartApp.until(15_000L) { replies().size == 1 })
        assertEquals(1, (replies().single()["picUrl"] as List<*>).size)
    }

    /** A circle's identity check, on the route a web page's authUser link opens: front and back ID photos from the album, sent, then under review. */
    @Test
    fun idPhotosFromTheAlbumAreSentForACirclesIdentityCheck() {
        val (_, cId, _) = circle("13660000191", "Cranes", "bow")
        val me = AppServer.addUser("13660000192", "Ola", 1, PASSWORD)
        album()
        val tabs = mainTab("13660000192", PASSWORD)
        CircleRouter.openIdentityAuth(tabs, cId.toLong())
        val auth = StartApp.follow() as CircleIdentityAuthActivity
        val form = authForm(auth)
        assertTrue(!form.toFrontPhoto.isEnabled)
        for (photo in listOf(form.frontPhoto, form.reversePhoto)) {
            click(photo.photoImage)
            val grid = views(StartApp.follow().window.decorView).filterIsInstance<GridView>().single()
            assertTrue(StartApp.until(15_000L) { grid.childCount == 1 })
            grid.performItemClick(StartApp.touchable(grid.getChildAt(0)), 0, grid.getItemIdAtPosition(0))
            assertTrue(StartApp.follow() === auth)
            assertTrue(StartApp.until(15_000L) { photo.photoImage.drawable != null && photo.photoBadge.isShown })
        }
        StartApp.screenshot(auth, "circle-identity-auth")
        click(form.toFrontPhoto)
        assertTrue(StartApp.until(20_000L) { auth.isFinishing })
        assertEquals(1, AppServer.profile(me)["bolAuthUserIng"])
        // opened again once the app has the server's new status: under review, nothing to send
        assertTrue(StartApp.until(15_000L) { SysDataManager.sysResumeData?.appConf?.authUserStatus == 0 })
        CircleRouter.openIdentityAuth(tabs, cId.toLong())
        val again = StartApp.follow() as CircleIdentityAuthActivity
        assertTrue(showsSoon({ again.window.decorView }, "审核中"))
        assertTrue(!authForm(again).toFrontPhoto.isShown)
    }

    private fun authForm(a: Activity) = DataBindingUtil.getBinding<ActivityCircleIdentityAuthBinding>(a.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /** The circle rules page, which the question marks of a circle's member list open, at the address the server configures. */
    @Test
    fun theMemberListsQuestionMarkOpensTheCircleRules() {
        val rules = AppServer.BASE_URL + "h5/circlerule"
        AppServer.setConfig("circleRightH5Url", rules)
        circle("13660000201", "Ibis", "probe")
        AppServer.addUser("13660000202", "Pia", 1, PASSWORD)
        val page = page("13660000202", "Ibis")
        assertTrue(showsSoon({ page.window.decorView }, "probe"))
        click(DataBindingUtil.getBinding<ActivityCircleDetailsBinding>(page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.head.memberListMore)
        val members = StartApp.follow() as CircleMemberActivity
        val label = shown(members.window.decorView, members.getString(R.string.circle_captain))!!
        click(views(label.parent as View).first { it is ImageView && it.hasOnClickListeners() })
        val web = StartApp.follow()
        assertEquals(rules, shadowOf(views(web.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl)
    }

    /** A file uploaded from uid's phone to an upload path of the server (s/uppic, s/upvoice): its answer. */
    private fun upload(uid: String, path: String, bytes: ByteArray, type: String): Map<*, *> {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "upload", bytes.toRequestBody(type.toMediaType())).build()
        val call = OkHttpClient().newCall(Request.Builder().url(AppServer.BASE_URL + "$path?uId=$uid&duration=5").post(body).build())
        return Gson().fromJson(call.execute().body!!.string(), Map::class.java)
    }

    /** A post's picture opens the full-screen viewer, whose save button puts the picture in the phone's album. */
    @Test
    fun aPostsPictureOpensFullScreenAndIsSavedToTheAlbum() {
        val (captain, cId, _) = circle("13660000211", "Kites", "soar")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val key = upload(captain, "s/uppic", png.toByteArray(), "image/png")["picKey"] as String
        send(captain, "cw/add", "circleId" to cId, "pub" to "0", "text" to "a red kite", "pic" to """[{"picKey":"$key","width":40,"height":30,"bolGif":0}]""")
        AppServer.addUser("13660000212", "Eve", 1, PASSWORD)
        // the phone's album, on storage that is mounted
        val album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        ShadowEnvironment.setExternalStorageState(album, Environment.MEDIA_MOUNTED)
        val page = page("13660000212", "Kites")
        val root = page.window.decorView
        assertTrue(showsSoon({ root }, "a red kite"))
        val pics = whole(root) { views(card(root, "a red kite")).first { it is CWhisperPicRecyclerView } } as RecyclerView
        assertTrue(StartApp.until(15_000L) { pics.childCount == 1 })
        click(pics.getChildAt(0))
        val viewer = StartApp.follow() as CWhisperPhotoListActivity
        assertTrue(showsSoon({ viewer.window.decorView }, "1/1"))
        click(viewer.findViewById(R.id.download)!!)
        assertTrue(StartApp.until(15_000L) { album.walk().any { it.isFile && it.name.endsWith(".jpg") && it.length() == png.size().toLong() } })
        StartApp.screenshot(viewer, "circle-photo-viewer")
    }

    /** A reader follows a post's author from the follow button on its card. */
    @Test
    fun aReaderFollowsAPostsAuthorFromItsCard() {
        val (captain, _, _) = circle("13660000221", "Rooks", "caw")
        val me = AppServer.addUser("13660000222", "Jo", 1, PASSWORD)
        val page = page("13660000222", "Rooks")
        assertTrue(showsSoon({ page.window.decorView }, "caw"))
        click(onCard(page.window.decorView, "caw", R.id.follow))
        val follows = { (send(me, "fl/followlist")["userList"] as Map<*, *>?)?.get("user") as List<*>? }
        assertTrue(StartApp.until(10_000) { follows()?.map { ((it as Map<*, *>)["userBase"] as Map<*, *>)["uId"] } == listOf(captain) })
    }

    /** A post's card: its author's portrait opens their profile. */
    @Test
    fun aPostsCardOpensItsAuthorsProfile() {
        circle("13660000231", "Jays", "jeer")
        AppServer.addUser("13660000232", "Kai", 1, PASSWORD)
        val page = page("13660000232", "Jays")
        assertTrue(showsSoon({ page.window.decorView }, "jeer"))
        val portrait = views(card(page.window.decorView, "jeer")).first { it is PortraitView } as ViewGroup
        click(portrait.getChildAt(0))
        val profile = StartApp.follow() as ProfileDetailsActivity
        assertTrue(showsSoon({ profile.window.decorView }, "Cap13660000231"))
    }

    /** A post's card: its chat button opens a chat with the author. */
    @Test
    fun aPostsCardOpensAChatWithItsAuthor() {
        circle("13660000241", "Wrens", "trill")
        AppServer.addUser("13660000242", "Lev", 1, PASSWORD)
        val page = page("13660000242", "Wrens")
        val root = page.window.decorView
        assertTrue(showsSoon({ root }, "trill"))
        val chatButton = whole(root) { shown(card(root, "trill"), "私聊")!! }
        StartApp.screenshot(page, "circle-card")
        click(chatButton)
        val chat = StartApp.follow() as MsgListActivity
        assertTrue(showsSoon({ chat.window.decorView }, "Cap13660000241"))
    }

    /** A voice post's card plays its voice when its player is tapped. */
    @Test
    fun aVoicePostsCardPlaysItsVoice() {
        val (captain, cId, _) = circle("13660000251", "Larks", "rise")
        val voice = upload(captain, "s/upvoice", ByteArray(4400), "audio/aac")["voiceKey"] as String
        send(captain, "cw/add", "circleId" to cId, "pub" to "0", "text" to "dawn song", "voiceKey" to voice, "voiceMsDuration" to "5000")
        AppServer.addUser("13660000252", "Mo", 1, PASSWORD)
        val page = page("13660000252", "Larks")
        val root = page.window.decorView
        assertTrue(showsSoon({ root }, "dawn song"))
        val player = whole(root) { views(card(root, "dawn song")).first { it is HomeCWPlayLayout } } as HomeCWPlayLayout
        click(player)
        assertTrue(StartApp.until(10_000L) { AudioPlayManager.isActive(player.mTrack, player.mKey) })
    }

    /** A link checked on the post screen's link sheet and posted to the circle; its card shows the link, which opens it. */
    @Test
    fun aLinkIsPostedToACircle() {
        val (captain, cId, _) = circle("13660000261", "Swifts", "dart")
        AppServer.addUser("13660000262", "Ivo", 1, PASSWORD)
        val page = page("13660000262", "Swifts")
        val root = page.window.decorView
        assertTrue(showsSoon({ root }, "dart"))
        click(page.findViewById(R.id.publish_cw)!!)
        val post = StartApp.follow() as PostCircleActivity
        click(post.findViewById(R.id.btn_link)!!)
        val sheet = dialog().window!!.decorView
        StartApp.type(sheet.findViewById<TextView>(R.id.link_input)!!, "see https://swifts.example/nest")
        StartApp.screenshot(post, "circle-post-link")
        click(sheet.findViewById(R.id.submit_button)!!)
        assertTrue(StartApp.until(15_000L) { post.findViewById<View>(R.id.link_layout)!!.isShown })
        click(post.findViewById(R.id.send)!!)
        assertTrue(StartApp.until(15_000L) { post.isFinishing })
        assertTrue(StartApp.follow() === page)
        val posts = { ((send(captain, "cw/clatestlist", "circleId" to cId)["cWhisperList"] as Map<*, *>)["cWhisper"] as List<*>).map { it as Map<*, *> } }
        assertTrue(StartApp.until(15_000L) { posts().size == 2 })
        assertEquals("https://swifts.example/nest", posts().first()["url"])
        assertTrue(showsSoon({ root }, "https://swifts.example/nest"))
        click(whole(root) { shown(root, "https://swifts.example/nest")!!.parent as View })
        val web = StartApp.follow()
        assertEquals("https://swifts.example/nest", shadowOf(views(web.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl)
    }

    /** The captain's manage screen, reached as a person does: the page dragged up until its pinned bar shows More, then Manage. */
    private fun manage(page: CircleDetailsActivity): CircleManageActivity {
        val bar = DataBindingUtil.getBinding<ActivityCircleDetailsBinding>(page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        dragUp(bar.head.manager)
        assertTrue(StartApp.until(15_000L) { bar.tabContainer.isShown })
        click(bar.moreBtn)
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.circle_manage)!!)
        return StartApp.follow() as CircleManageActivity
    }

    /** A captain's new avatar for their circle, picked in the album and cropped from the manage screen. */
    @Test
    fun aCaptainChangesTheCirclesAvatar() {
        val (captain, _, _) = circle("13660000271", "Egrets", "stalk")
        val page = page("13660000271", "Egrets")
        assertTrue(showsSoon({ page.window.decorView }, "stalk"))
        val manage = manage(page)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(manage.findViewById(R.id.head)!!)
        pickedAndCropped(manage)
        val avatar = { (((send(captain, "u/followcirclelist")["circleList"] as Map<*, *>)["circle"] as List<*>).single() as Map<*, *>)["avatar"] as String }
        assertTrue(StartApp.until(15_000L) { avatar().isNotEmpty() })
    }

    /** A captain removes a small owner from the manage screen's list of them. */
    @Test
    fun aCaptainRemovesASmallOwner() {
        val (captain, cId, _) = circle("13660000281", "Terns", "dive")
        send(captain, "c/addowner", "cId" to cId, "yUId" to otherPhone("13660000282", "Uli", PASSWORD))
        val page = page("13660000281", "Terns")
        assertTrue(showsSoon({ page.window.decorView }, "dive"))
        val manage = manage(page)
        click(find(manage.window.decorView, "Uli", R.id.delowner))
        val owners = { (send(captain, "c/memberlist", "cId" to cId)["ownerList"] as Map<*, *>)["user"] as List<*> }
        assertTrue(StartApp.until(15_000L) { owners().isEmpty() && shown(manage.window.decorView, "Uli") == null })
    }

    /** The home tab's following feed shows the circle posts of the users one follows, as circle cards. */
    @Test
    fun theFollowingFeedShowsCirclePostsOfThoseFollowed() {
        val (captain, _, _) = circle("13660000291", "Puffins", "waddle")
        val me = otherPhone("13660000292", "Nia", PASSWORD)
        send(me, "fl/add", "yUId" to captain)
        val tabs = mainTab("13660000292", PASSWORD)
        val home = tabs.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        click(row(home.requireView().findViewById(R.id.tab_layout)!!, "关注"))
        val following = home.childFragmentManager.fragments.filterIsInstance<HomeMyFollowFragment>().first().requireView()
        assertTrue(showsSoon({ following }, "waddle"))
        // its comment button, once the page has turned to it, opens the post's replies
        val comment = onCard(following, "waddle", R.id.comment_count)
        assertTrue(StartApp.until(15_000L) { IntArray(2).also { comment.getLocationOnScreen(it) }[0] >= 0 })
        StartApp.screenshot(tabs, "circle-following-feed")
        click(comment)
        assertTrue(StartApp.until(15_000L) { dialog().window!!.decorView.findViewById<View>(R.id.content_view)?.isShown == true })
    }
}

/** The circles' jobs and the post to a circle in one JVM, one class after another, each on a fresh server stand-in. */
@RunWith(Suite::class)
@Suite.SuiteClasses(
    CircleJobsTest::class,
    NotYetJobsTest::class
)
class CircleJobsSuite
