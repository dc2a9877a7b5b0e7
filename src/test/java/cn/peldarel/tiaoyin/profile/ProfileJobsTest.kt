package cn.peldarel.tiaoyin

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.os.Environment
import android.widget.Button
import android.widget.GridView
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.network.HttpClient
import app.session.UserSession
import appserver.AppServer
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.gallery.HomeFlowFragment
import cn.peldarel.tiaoyin.gallery.activity.ProfileWhisperCollectionActivity
import cn.peldarel.tiaoyin.profile.activity.ConvertDiamondActivity
import cn.peldarel.tiaoyin.profile.activity.EditInfoActivity
import cn.peldarel.tiaoyin.profile.activity.EditPortraitActivity
import cn.peldarel.tiaoyin.profile.activity.ImageListActivity
import cn.peldarel.tiaoyin.profile.activity.ProfileDetailsEditActivity
import cn.peldarel.tiaoyin.profile.activity.ReportActivity
import cn.peldarel.tiaoyin.profile.activity.SearchSchoolActivity
import cn.peldarel.tiaoyin.profile.activity.SelectSchoolTimeActivity
import cn.peldarel.tiaoyin.profile.activity.TagConfActivity
import cn.peldarel.tiaoyin.profile.activity.TagSelectActivity
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsActivity
import cn.peldarel.tiaoyin.profile.fragment.ProfileCWhisperFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileCardFlowFragment
import cn.peldarel.tiaoyin.profile.fragment.ProfileInfoFragment
import cn.peldarel.tiaoyin.profile.fragment.my.ProfileFragment
import cn.peldarel.tiaoyin.profile.fragment.my.ProfileViewModel
import com.flyco.tablayout.SlidingTabLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.Suite
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/**
 * The profile jobs, each from the launcher through login and the Me tab. One job
 * a class: the SMS code screen waits a minute (a key-value store entry) before it sends another code.
 */
abstract class ProfileJobs : StartJobs() {
    /** Clicks the clickable view holding the text, in the top dialog or else the activity. */
    protected fun clickText(a: Activity, text: String) =
        click(row((ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window ?: a.window).decorView, text))

    protected fun top() = StartApp.stack.peek()!!.get()

    /** Logs in with a new account from the launcher, passes age and tags, opens the Me tab. */
    protected fun meTab(tel: String, nick: String): MainTabActivity {
        AppServer.addUser(tel, nick, 1, null)
        val tabs = toMainTab(loginBySms(tel))
        StartApp.click(tabs.findViewById<View>(R.id.mine_tab)!!)
        return tabs
    }

    /** Scrolls the screen until the view shows, as a person scrolls to it. */
    protected fun <V : View> inView(v: V): V {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        StartApp.settle(300)
        return v
    }

    /** The edit screen, which the Me tab's title opens. */
    protected fun editScreen(tabs: MainTabActivity): ProfileDetailsEditActivity {
        StartApp.click(me(tabs).topBinding.subtitleView)
        return StartApp.follow() as ProfileDetailsEditActivity
    }

    /** Lays a list out at a phone's width (the screen scrolls it into view), so its rows exist. */
    protected fun rows(list: ViewGroup): ViewGroup = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 400)
    }

    /** A tab page (fragment) of a profile screen or of the Me tab. */
    protected inline fun <reified F : Fragment> page(a: FragmentActivity): F = a.supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<F>().first()

    /** The texts of a list's rows once laid out and bound, as the screen shows them. */
    protected fun shownIn(list: ViewGroup): List<String> {
        rows(list)
        StartApp.settle(500)
        return texts(rows(list))
    }

    /** Turns a profile's tabs (the Me tab's or a profile screen's) to its moments tab: that tab's list. */
    protected fun momentsList(a: FragmentActivity, pager: ViewPager, tabLayout: SlidingTabLayout): RecyclerView {
        tabLayout.setCurrentTab((0 until pager.adapter!!.count).first { pager.adapter!!.getPageTitle(it) == a.getString(R.string.moment) })
        // the pager turns frame by frame, as settle draws the screen
        StartApp.until(2000) { pager.scrollX == pager.currentItem * pager.width }
        StartApp.settle(1500)
        return page<ProfileCWhisperFragment>(a).requireView().findViewById<RecyclerView>(R.id.list)!!
    }

    /** The texts of the info tab (its header holds the user's fields). */
    protected fun info(a: FragmentActivity) = shownIn(page<ProfileInfoFragment>(a).mBinding.recyclerView)
}

@RunWith(RobolectricTestRunner::class)
class MeTabJobTest : ProfileJobs() {
    @Test
    fun meTabShowsTheUserAndOpensItsEntries() {
        val vipUrl = "https://www.app.example/wap/web/vip.html"
        AppServer.setConfig("vipH5Url", vipUrl)
        val tabs = meTab("13700000001", "Meg")
        assertTrue(StartApp.until(15_000L) { texts(tabs).containsAll(listOf("Meg", AppServer.profile(UserSession.uid!!)["eyShowId"])) })
        val convert = meMenu(tabs, R.string.profile_upsig)
        assertTrue(convert is ConvertDiamondActivity)
        convert.finish()
        StartApp.follow()
        // Who saw me is for VIPs; a user who is not one is shown the VIP page
        val page = views(meMenu(tabs, R.string.my_see_me).window.decorView).filterIsInstance<WebView>().single()
        assertEquals(vipUrl, shadowOf(page).lastLoadedUrl)
    }

}

/** A post collected through the app's call is listed by the Me tab's collect entry. */
@RunWith(RobolectricTestRunner::class)
class CollectJobTest : ProfileJobs() {
    @Test
    fun collectedPostIsListedFromTheMeTabMenu() {
        val cora = AppServer.addUser("13700000017", "Cora", 2, null)
        val wId = AppServer.addPost(cora, "Cora's song", 0)
        AppServer.addPost(cora, "Cora's other song", 0)
        val tabs = meTab("13700000007", "Cal")
        HttpClient.retrofit.create(WhisperService::class.java).collectWhisper(wId, 1).subscribe()
        StartApp.settle(500)
        // The entry may sit on the menu's second page
        val collect = meMenu(tabs, R.string.my_collect) as ProfileWhisperCollectionActivity
        StartApp.settle(1000)
        val flow = page<HomeFlowFragment>(collect)
        assertTrue(StartApp.until(15_000L) { shownIn(flow.mBinding.list).contains("Cora") })
        val shown = shownIn(flow.mBinding.list)
        assertTrue(shown.toString(), shown.contains("Cora"))
        assertEquals(listOf(wId), flow.whisperAdapter.data.map { it.wId })
    }
}

@RunWith(RobolectricTestRunner::class)
class EditProfileJobTest : ProfileJobs() {
    @Test
    fun editedNickIsStoredAndShownOnTheMeTab() {
        val tabs = meTab("13700000002", "Ned")
        val edit = editScreen(tabs)
        StartApp.click(inView(edit.binding.layoutNickName.root))
        val input = StartApp.follow() as EditInfoActivity
        StartApp.type(input.findViewById<TextView>(R.id.value_input)!!, "Neddy")
        StartApp.click(input.findViewById(R.id.complete))
        StartApp.follow()
        assertTrue(StartApp.until(10_000) { AppServer.profile(UserSession.uid!!)["nickName"] == "Neddy" })
        StartApp.click(edit.binding.ivBack)
        val back = StartApp.follow()
        assertTrue(StartApp.until(15_000L) { texts(back).contains("Neddy") })
    }

}

@RunWith(RobolectricTestRunner::class)
class OtherProfileJobTest : ProfileJobs() {
    @Test
    fun anotherUsersProfileFollowsAndBlocks() {
        val other = AppServer.addUser("13700000013", "Otto", 2, null)
        val tabs = meTab("13700000003", "Olga")
        UserRouter.showUserById(tabs, other)
        val profile = StartApp.follow() as ProfileDetailsActivity
        assertTrue(StartApp.until(15_000L) { texts(profile).containsAll(listOf("Otto", tabs.getString(R.string.follow))) })
        assertEquals("Otto", details(profile).topInclude.nameText.text.toString())
        assertNotNull(details(profile).topInclude.genderIcon.drawable)
        StartApp.click(details(profile).bottomLayout)
        showsSoon({ profile.window.decorView }, tabs.getString(R.string.followed)) // the follow answer
        assertTrue(texts(profile).contains(tabs.getString(R.string.followed)))
        UserRouter.showUserById(profile, other)
        val again = StartApp.follow()
        assertTrue(StartApp.until(15_000L) { texts(again).contains(tabs.getString(R.string.followed)) })
        StartApp.click(details(again).avatarImage)
        clickText(again, tabs.getString(R.string.lahei))
        assertTrue(StartApp.until(10_000) { again.isFinishing })
        assertTrue(StartApp.follow() !is ProfileDetailsActivity || top() !== again)
        UserRouter.showUserById(top(), other)
        val third = StartApp.follow()
        assertTrue(showsSoon({ third.window.decorView }, "Otto"))
        StartApp.click(details(third).avatarImage)
        assertTrue(texts(dialog().window!!.decorView).contains(tabs.getString(R.string.unlahei)))
    }
}

@RunWith(RobolectricTestRunner::class)
class ProfileShareJobTest : ProfileJobs() {
    @Test
    fun shareButtonOnAnotherUsersProfileOpensTheShareSheet() {
        val other = AppServer.addUser("13700000015", "Sam", 1, null)
        val tabs = meTab("13700000010", "Sue")
        UserRouter.showUserById(tabs, other)
        val profile = StartApp.follow()
        assertTrue(showsSoon({ profile.window.decorView }, "Sam"))
        StartApp.click(details(profile).topInclude.shareButton)
        StartApp.settle(500)
        assertTrue(dialog().isShowing && dialog().findViewById<View>(R.id.share_weixin_view) != null)
    }
}

@RunWith(RobolectricTestRunner::class)
class ReportJobTest : ProfileJobs() {
    @Test
    fun reportAUserFromTheirProfile() {
        val other = AppServer.addUser("13700000014", "Rex", 1, null)
        val tabs = meTab("13700000004", "Rita")
        UserRouter.showUserById(tabs, other)
        val profile = StartApp.follow()
        assertTrue(showsSoon({ profile.window.decorView }, "Rex"))
        StartApp.click(details(profile).topInclude.moreButton)
        clickText(profile, tabs.getString(R.string.report))
        val report = StartApp.follow() as ReportActivity
        clickText(report, tabs.getString(R.string.report_item3))
        // the pager turns to the details page frame by frame, as settle draws the screen
        val pager = report.findViewById<ViewPager>(R.id.view_pager)!!
        StartApp.until(2000) { pager.scrollX == pager.currentItem * pager.width }
        StartApp.type(report.findViewById<TextView>(R.id.content)!!, "spam")
        clickText(report, tabs.getString(R.string.profile_report_submit))
        assertTrue(StartApp.until(10_000) { AppServer.reports().isNotEmpty() && report.isFinishing })
        val sent = AppServer.reports().last()
        assertEquals(listOf(other, "3", "spam", "6"), listOf(sent["yUId"], sent["type"], sent["content"], sent["source"]))
        assertTrue(report.isFinishing)
    }
}

@RunWith(RobolectricTestRunner::class)
class ReportPicturesJobTest : ProfileJobs() {
    @Test
    fun aPictureTakenOffTheReportIsNotSent() {
        // the phone's album: two pictures
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val pics = (0..1).map { i ->
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "proof$i.png").apply {
                parentFile!!.mkdirs()
                outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
                MatrixCursor(columns).apply { pics.forEach { addRow(arrayOf(it.path)) } }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        })
        val other = AppServer.addUser("13700000017", "Rob", 1, null)
        val tabs = meTab("13700000007", "Rae")
        UserRouter.showUserById(tabs, other)
        val profile = StartApp.follow()
        assertTrue(showsSoon({ profile.window.decorView }, "Rob"))
        StartApp.click(details(profile).topInclude.moreButton)
        clickText(profile, tabs.getString(R.string.report))
        val report = StartApp.follow() as ReportActivity
        clickText(report, tabs.getString(R.string.report_item3))
        val pager = report.findViewById<ViewPager>(R.id.view_pager)!!
        StartApp.until(2000) { pager.scrollX == pager.currentItem * pager.width }
        val list = report.findViewById<RecyclerView>(R.id.list)!!
        click(list.getChildAt(0).findViewById<View>(R.id.add)!!)
        val picker = StartApp.follow()
        val grid = views(picker.window.decorView).filterIsInstance<GridView>().single()
        assertTrue(StartApp.until(15_000L) { grid.childCount == 2 })
        for (i in 0..1) grid.performItemClick(StartApp.touchable(grid.getChildAt(i)), i, grid.getItemIdAtPosition(i))
        click(views(picker.window.decorView).filterIsInstance<Button>().first())
        assertTrue(StartApp.follow() === report)
        StartApp.settle(500)
        // the first picture taken off again before sending
        click(list.getChildAt(0).findViewById<View>(R.id.close)!!)
        StartApp.settle(500)
        StartApp.type(report.findViewById<TextView>(R.id.content)!!, "spam")
        clickText(report, tabs.getString(R.string.profile_report_submit))
        assertTrue(StartApp.until(20_000) { AppServer.reports().isNotEmpty() })
        assertEquals(1, (AppServer.reports().last()["picKey"] as String).split(",").size)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlbumJobTest : ProfileJobs() {
    @Test
    fun photoAddedOnTheMeTabIsStoredAndOpensInTheViewer() {
        val tabs = meTab("13700000005", "Pia")
        val photos = me(tabs).menuSection.imageSection.imgList.recyclerView
        StartApp.click(rows(photos).getChildAt(0))
        val file = File(tabs.cacheDir, "pick.png")
        FileOutputStream(file).use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val chooser = shadowOf(tabs).nextStartedActivityForResult
        shadowOf(tabs).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val crop = StartApp.follow() as EditPortraitActivity
        StartApp.click(crop.mBinding.commonTitle.subtitleView)
        StartApp.follow()
        // the Me tab's first photo cell holds the upload once its answer came
        val slot = { ViewModelProvider(page<ProfileFragment>(tabs)).get(ProfileViewModel::class.java).imageList.value?.firstOrNull()?.photoId ?: 0L }
        assertTrue(StartApp.until(10_000) { slot() != 0L })
        val url = (AppServer.profile(UserSession.uid!!)["photoList"] as List<*>).map { (it as Map<*, *>)["picUrl"] }.single()
        StartApp.click(rows(photos).getChildAt(0))
        val viewer = StartApp.follow() as ImageListActivity
        assertEquals(listOf(url), viewer.urlList)
    }
}

@RunWith(RobolectricTestRunner::class)
class ProfileTabsJobTest : ProfileJobs() {
    @Test
    fun anotherUsersTabsShowTheirInfoAndPosts() {
        val other = AppServer.addUser("13700000016", "Tia", 2, null)
        AppServer.addPost(other, "Tia's first post", 0)
        val tabs = meTab("13700000006", "Tom")
        UserRouter.showUserById(tabs, other)
        val profile = StartApp.follow() as ProfileDetailsActivity
        val cards = page<ProfileCardFlowFragment>(profile).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(StartApp.until(15_000L) { shownIn(cards).contains("Tia's first post") })
        val posts = shownIn(cards)
        assertTrue(posts.toString(), posts.contains("Tia's first post"))
        details(profile).tabLayout.setCurrentTab(0)
        StartApp.settle(1500)
        val born = tabs.getString(R.string.profile_info_row, tabs.getString(R.string.personal_birthday), "2000-01-01")
        val shown = info(profile)
        assertTrue(shown.toString(), shown.contains(born))
    }
}

@RunWith(RobolectricTestRunner::class)
class ProfileMomentsJobTest : ProfileJobs() {
    @Test
    fun anotherUsersMomentsTabShowsTheirCirclePosts() {
        val other = otherPhone("13700000018", "Uma", "pwUma")
        send(other, "cw/add", "circleId" to "0", "pub" to "0", "text" to "Uma's moment")
        val tabs = meTab("13700000011", "Tim")
        UserRouter.showUserById(tabs, other)
        val profile = StartApp.follow() as ProfileDetailsActivity
        StartApp.settle(1500)
        val list = momentsList(profile, details(profile).viewPager, details(profile).tabLayout)
        assertTrue(StartApp.until(15_000L) { shownIn(list).contains("Uma's moment") })
        val posts = shownIn(list)
        assertTrue(posts.toString(), posts.contains("Uma's moment"))
        // the list is the refresh layout's content: beside it, the layout shows the library's own complaint
        assertTrue(texts(page<ProfileCWhisperFragment>(profile).requireView()).none { "SmartRefreshLayout" in it })
        // the row's more button opens its menu, where another user's post can be reported
        click(list.findViewById<View>(R.id.btn_more)!!)
        assertNotNull(shown(dialog().window!!.decorView, tabs.getString(R.string.report)))
        // its Share opens the share sheet with the post's share info
        tapDialog(R.string.share)
        StartApp.settle(500)
        assertTrue(dialog().isShowing && dialog().findViewById<View>(R.id.share_weixin_view) != null)
        // a platform picked, the share is counted on the post
        click(dialog().findViewById<View>(R.id.share_qq_friend_view)!!)
        StartApp.settle(500)
        val listed = { send(UserSession.uid, "u/cwlist", "yUId" to other)["cWhisperList"] as Map<*, *> }
        assertTrue(StartApp.until(10_000) { ((listed()["cWhisper"] as List<*>).single() as Map<*, *>)["shareNum"] == 1.0 })
    }
}

/** One's own circle post is listed on the Me tab's moments tab, and its More menu deletes it. */
@RunWith(RobolectricTestRunner::class)
class OwnMomentsJobTest : ProfileJobs() {
    @Test
    fun ownCirclePostIsListedOnTheMeTabAndDeletedThere() {
        // posted from another phone: the Me tab loads the profile (and so its tabs) as the main tab opens
        val uid = otherPhone("13700000019", "Mona", "pwMona")
        send(uid, "cw/add", "circleId" to "0", "pub" to "0", "text" to "Mona's moment")
        val tabs = mainTab("13700000019", "pwMona")
        StartApp.click(tabs.findViewById<View>(R.id.mine_tab)!!)
        StartApp.settle(1500)
        val list = momentsList(tabs, me(tabs).viewPager, me(tabs).tabLayout)
        // the tabs' sheet is dragged up over the header, as a person drags it
        BottomSheetBehavior.from(me(tabs).appBar.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
        StartApp.settle(1000)
        assertTrue(StartApp.until(15_000L) { shownIn(list).contains("Mona's moment") })
        val posts = shownIn(list)
        assertTrue(posts.toString(), posts.contains("Mona's moment"))
        // the post's row scrolled up into view, as a person scrolls the list
        val more = list.findViewById<View>(R.id.btn_more)!!
        val at = IntArray(2).also { more.getLocationInWindow(it) }
        list.scrollBy(0, maxOf(0, at[1] + more.height - list.rootView.height))
        StartApp.settle(500)
        click(list.findViewById<View>(R.id.btn_more)!!)
        tapDialog(R.string.delete)
        ok()
        StartApp.settle(500)
        assertTrue(StartApp.until(10_000) { AppServer.circlePostTexts(uid).isEmpty() })
        assertTrue(StartApp.until(10_000) { shownIn(list).none { "Mona's moment" in it } })
    }
}

@RunWith(RobolectricTestRunner::class)
class SchoolJobTest : ProfileJobs() {
    @Test
    fun schoolPickedOnTheEditScreenIsStoredAndShownOnTheProfile() {
        val tabs = meTab("13700000007", "Sam")
        val edit = editScreen(tabs)
        StartApp.click(inView(edit.binding.layoutSchool.root))
        val search = StartApp.follow() as SearchSchoolActivity
        StartApp.type(search.mBinding.searchInput, "复旦")
        StartApp.settle(1500)
        assertTrue(showsSoon({ rows(search.mBinding.recyclerView) }, "复旦大学"))
        clickText(search, "复旦大学")
        StartApp.click(search.mBinding.personalInfo.root)
        val years = StartApp.follow() as SelectSchoolTimeActivity
        val year = rows(years.mBinding.recyclerView).getChildAt(2)
        StartApp.click(year)
        StartApp.follow()
        assertTrue(texts(search).toString(), texts(search).contains("${texts(year).single()}年入学"))
        StartApp.click(search.mBinding.titleBinding.subtitleView)
        StartApp.follow()
        assertTrue(StartApp.until(10_000) { AppServer.profile(UserSession.uid!!)["school"] == "复旦大学" })
        StartApp.click(edit.binding.ivBack)
        val school = tabs.getString(R.string.profile_info_row, tabs.getString(R.string.personal_school), "复旦大学")
        StartApp.follow()
        assertTrue(StartApp.until(15_000L) { info(tabs).contains(school) })
        val shown = info(tabs)
        assertTrue(shown.toString(), shown.contains(school))
    }
}

@RunWith(RobolectricTestRunner::class)
class TagConfJobTest : ProfileJobs() {
    @Test
    fun tagsPickedOnTheEditScreenAreStoredAndShown() {
        val tabs = meTab("13700000008", "Tess")
        val edit = editScreen(tabs)
        // the tag rows come with the user's config from the server
        assertTrue(StartApp.until(15_000L) { rows(edit.binding.recyclerTags).childCount > 0 })
        StartApp.click(rows(edit.binding.recyclerTags).getChildAt(0))
        val conf = StartApp.follow() as TagConfActivity
        rows(conf.mBinding.recyclerView)
        clickText(conf, "开朗")
        clickText(conf, conf.getString(R.string.complete))
        StartApp.follow()
        assertTrue(StartApp.until(15_000L) { texts(rows(edit.binding.recyclerTags)).contains("开朗") })
    }
}

@RunWith(RobolectricTestRunner::class)
class IndustryCareerJobTest : ProfileJobs() {
    @Test
    fun industryAndCareerPickedOnTheEditScreenAreStoredAndShown() {
        val tabs = meTab("13700000009", "Ivy")
        val edit = editScreen(tabs)
        // the pickers' lists come with the user's config from the server
        assertTrue(StartApp.until(15_000L) { edit.binding.userConf != null })
        val picked = listOf(edit.binding.layoutIndustry to "行业", edit.binding.layoutCareer to "职业").map { (row, heading) ->
            StartApp.click(inView(row.root))
            val select = StartApp.follow() as TagSelectActivity
            assertTrue(texts(select).toString(), texts(select).contains(heading))
            val item = rows(select.mBinding.recyclerView).getChildAt(1)
            StartApp.click(item)
            StartApp.follow()
            texts(item).single()
        }
        assertTrue(StartApp.until(10_000) { AppServer.profile(UserSession.uid!!).let { listOf(it["industry"], it["career"]) } == picked })
        val saved = AppServer.profile(UserSession.uid!!)
        assertEquals(picked, listOf(saved["industry"], saved["career"]))
        assertTrue(texts(edit).toString(), texts(edit).containsAll(picked))
        // With the server gone the save fails: the picked career shows all the same
        AppServer.stop()
        StartApp.click(inView(edit.binding.layoutCareer.root))
        val other = rows((StartApp.follow() as TagSelectActivity).mBinding.recyclerView).getChildAt(2)
        StartApp.click(other)
        StartApp.follow()
        assertTrue(texts(edit).toString(), texts(edit).contains(texts(other).single()))
    }
}

/** The profile jobs in one JVM, one class after another, each on a fresh server stand-in. */
@RunWith(Suite::class)
@Suite.SuiteClasses(
    MeTabJobTest::class,
    CollectJobTest::class,
    EditProfileJobTest::class,
    OtherProfileJobTest::class,
    ProfileShareJobTest::class,
    ReportJobTest::class,
    ReportPicturesJobTest::class,
    AlbumJobTest::class,
    ProfileTabsJobTest::class,
    ProfileMomentsJobTest::class,
    OwnMomentsJobTest::class,
    SchoolJobTest::class,
    TagConfJobTest::class,
    IndustryCareerJobTest::class
)
class ProfileJobsSuite
