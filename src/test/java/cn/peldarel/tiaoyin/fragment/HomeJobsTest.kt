package cn.peldarel.tiaoyin.fragment

import cn.peldarel.tiaoyin.dpvideo.DramaJobsTest
import cn.peldarel.tiaoyin.whisper.ExportVideoJobTest
import cn.peldarel.tiaoyin.whisper.WhisperTabJobsTest
import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.room.LocationType
import appserver.AppServer
import cn.peldarel.tiaoyin.MainTabActivity
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.gallery.activity.search.SearchActivity
import cn.peldarel.tiaoyin.gallery.databinding.ItemWhisperCardLittleBinding
import cn.peldarel.tiaoyin.profile.activity.SingerRankActivity
import cn.peldarel.tiaoyin.profile.activity.WhisperTopicListActivity
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileDetailsBinding
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsActivity
import cn.peldarel.tiaoyin.profile.fragment.SingerRankFragment
import com.flyco.tablayout.SlidingTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.Suite
import org.robolectric.RobolectricTestRunner

/**
 * The home feed's jobs, each from the launcher through the app's login to the home tab and on
 * through the app's own screens, against the server stand-in. Each method logs in with its own
 * phone number; the other user's posts are stored on the server as /w/add stores them.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : StartJobs() {
    private val secret = "home1234"

    /** Logs in an account of the server (password secret), past the age and tag steps. */
    private fun mainTab(tel: String) = mainTab(tel, secret)

    /** Follows the started activities until one of this class is on top (the server may be slow). */
    private fun followTo(type: Class<out Activity>): Activity {
        var top = StartApp.follow()
        repeat(5) {
            if (!type.isInstance(top)) {
                top = StartApp.follow()
            }
        }
        return top
    }

    private fun home(tabs: MainTabActivity) =
        tabs.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()

    private fun pager(tabs: MainTabActivity) = home(tabs).requireView().findViewById<ViewPager>(R.id.view_pager)!!

    private fun cards(tabs: MainTabActivity, scope: Int) = home(tabs).childFragmentManager.fragments
        .filterIsInstance<HomeCardFlowFragment>().first { it.scope == scope }

    @Test
    fun recommendCardsShowAnotherUsersPost() {
        val ann = AppServer.addUser("13811110001", "Ann", 2, secret)
        AppServer.addPost(ann, "Ann sings tonight", 0)
        AppServer.addUser("13811110002", "Bob", 1, secret)
        val tabs = mainTab("13811110002")
        val recommend = cards(tabs, LocationType.recommend())
        assertTrue(showsSoon({ recommend.mBinding.list }, "Ann sings tonight"))
        // the card list is the refresh layout's content: an empty one shows the library's own complaint
        assertFalse(texts(recommend.requireView()).any { "SmartRefreshLayout" in it })
        // the poster's name, in the card's name view (the post's own text holds it too)
        assertTrue(showsSoon({ card(recommend.mBinding.list, "Ann sings tonight").top.cardNickName }, "Ann"))
        // the global tab, the last card tab
        pager(tabs).currentItem = pager(tabs).adapter!!.count - 1
        assertTrue(showsSoon({ cards(tabs, LocationType.tabFour()).mBinding.list }, "Ann sings tonight"))
    }

    private fun card(list: View, text: String): ItemWhisperCardLittleBinding = DataBindingUtil.findBinding(shown(list, text)!!)!!

    @Test
    fun ownCardIsDeletedFromTheMenu() {
        val uid = AppServer.addUser("13811110003", "Fay", 1, secret)
        AppServer.addPost(uid, "a post to delete", 0)
        AppServer.addPost(AppServer.addUser("13811110010", "Gus", 2, secret), "a post to keep", 0)
        val tabs = mainTab("13811110003")
        val list = cards(tabs, LocationType.recommend()).mBinding.list
        // the filter shows the other sex at first; "all" shows one's own posts too
        click(home(tabs).requireView().findViewById<View>(R.id.back_button)!!)
        click(dialog().findViewById<View>(R.id.filter_all)!!)
        assertTrue(showsSoon({ list }, "a post to delete"))
        click(card(list, "a post to delete").top.ivFollow)
        tapDialog(R.string.delete)
        tapDialog(R.string.confirm)
        assertTrue(StartApp.until(15_000L) { shown(list, "a post to delete", true) == null })
        cards(tabs, LocationType.recommend()).refresh()
        assertTrue(showsSoon({ list }, "a post to keep"))
        assertNull(shown(list, "a post to delete", true))
    }

    @Test
    fun followingFromACardFillsTheFollowTab() {
        val cat = AppServer.addUser("13811110004", "Cat", 2, secret)
        AppServer.addPost(cat, "Cat's first song", 0)
        AppServer.addUser("13811110005", "Hal", 1, secret)
        val tabs = mainTab("13811110005")
        assertTrue(showsSoon({ cards(tabs, LocationType.recommend()).mBinding.list }, "Cat's first song"))
        // a card shows its follow button only as an exposure card: Cat is followed from her profile
        UserRouter.showUserById(tabs, cat)
        val profile = StartApp.follow() as ProfileDetailsActivity
        assertTrue(showsSoon({ profile.window.decorView }, "Cat"))
        click(DataBindingUtil.getBinding<ActivityProfileDetailsBinding>(profile.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.bottomLayout)
        assertTrue(showsSoon({ profile.window.decorView }, profile.getString(R.string.followed)))
        profile.finish()
        StartApp.follow()
        // back from the Me tab, the home tab's dot tells of the new post (the tab loaded once already, when the pager opened)
        click(tabs.findViewById<View>(R.id.mine_tab)!!)
        click(tabs.findViewById<View>(R.id.home_tab)!!)
        val strip = home(tabs).requireView().findViewById<SlidingTabLayout>(R.id.tab_layout)!!
        StartApp.until(10_000L) { strip.isDotShowing(0) }
        assertTrue(strip.isDotShowing(0))
        // selecting the dotted tab reloads it
        pager(tabs).currentItem = 0
        val following = home(tabs).childFragmentManager.fragments.filterIsInstance<HomeMyFollowFragment>().first()
        assertTrue(showsSoon({ following.requireView() }, "Cat's first song"))
    }

    @Test
    fun topicLinkOpensTheTopicPage() {
        val dan = AppServer.addUser("13811110006", "Dan", 2, secret)
        AppServer.addPost(dan, "a cover for the topic", 1)
        AppServer.addUser("13811110007", "Ike", 1, secret)
        val recommend = cards(mainTab("13811110007"), LocationType.recommend())
        assertTrue(showsSoon({ recommend.mBinding.list }, "#翻唱"))
        val link = views(recommend.mBinding.list).filterIsInstance<TextView>().first { it.text.toString().startsWith("#") }
        val text = link.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(link)
        val topic = followTo(WhisperTopicListActivity::class.java) as WhisperTopicListActivity
        assertEquals("翻唱", topic.wTopic!!.topicName)
        assertTrue(showsSoon({ topic.window.decorView }, "a cover for the topic"))
    }

    @Test
    fun singerRankListsPosts() {
        val eve = AppServer.addUser("13811110008", "Eve", 2, secret)
        repeat(4) { AppServer.addPost(eve, "Eve's rank song $it", 0) }
        AppServer.addUser("13811110009", "Jon", 1, secret)
        val tabs = mainTab("13811110009")
        UserRouter.openSingerRank(tabs, SongTag(7, "Singer"), 1)
        val rank = followTo(SingerRankActivity::class.java) as SingerRankActivity
        val week = rank.supportFragmentManager.fragments.filterIsInstance<SingerRankFragment>().first()
        StartApp.until(15_000L) { week.binding.list.childCount > 0 }
        // the week's rank lists the posts, each row with its singer's name
        assertTrue(week.binding.list.childCount > 0)
        assertTrue(showsSoon({ week.binding.list }, "Eve"))
        // the fourth row's rank number (the first three show medals)
        week.binding.list.scrollToPosition(3)
        StartApp.settle(1000)
        assertTrue(shown(week.binding.list, "4") != null)
    }

    @Test
    fun songSearchListsTheSongByName() {
        AppServer.addUser("13811110012", "Kim", 1, secret)
        val tabs = mainTab("13811110012")
        SongRouter.searchKeyword(tabs, "星星").subscribe({}, {})
        val search = followTo(SearchActivity::class.java) as SearchActivity
        // the song tab lists the song whose name (小星星) holds the word: its row shows the first lyric
        assertTrue(showsSoon({ search.window.decorView }, "一闪一闪"))
    }
}

/** The home, whisper and drama tabs' jobs and a post's video export in one JVM, one class after another, each on a fresh server stand-in. */
@RunWith(Suite::class)
@Suite.SuiteClasses(
    HomeJobsTest::class,
    WhisperTabJobsTest::class,
    DramaJobsTest::class,
    ExportVideoJobTest::class
)
class HomeTabsJobsSuite
