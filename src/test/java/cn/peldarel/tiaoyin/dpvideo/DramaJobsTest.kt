package cn.peldarel.tiaoyin.dpvideo

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import appserver.AppServer
import appserver.DramaRoutes
import cn.peldarel.dpvideo.DPVideoFragment
import cn.peldarel.dpvideo.DramaDetailActivity
import cn.peldarel.dpvideo.R
import cn.peldarel.dpvideo.search.DramaSearchActivity
import cn.peldarel.tiaoyin.MainTabActivity
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The short dramas (cn.peldarel.dpvideo) from the main tab's dramas tab: the drama platform's
 * catalogue is its SDK stand-in's (stubs/djx-drama), what a user follows and where one stopped the
 * server stand-in's (DramaRoutes).
 */
@RunWith(RobolectricTestRunner::class)
class DramaJobsTest : StartJobs() {

    /** A new user logged in, on the main tab's dramas tab; returns the user and the tab's page. */
    private fun dramas(tel: String): Pair<String, Fragment> {
        val uid = AppServer.addUser(tel, "D$tel", 1, "pw$tel")
        return uid to dramasTab(mainTab(tel, "pw$tel"))
    }

    /** The main tab's dramas tab, tapped. */
    private fun dramasTab(tabs: MainTabActivity): Fragment {
        click(tabs.findViewById(cn.peldarel.tiaoyin.R.id.profile_tab)!!)
        StartApp.settle(2000)
        return tabs.supportFragmentManager.fragments.first { it is DPVideoFragment }
    }

    private fun pager(dramas: Fragment) = dramas.requireView().findViewById<ViewPager>(R.id.view_pager)!!

    /** The radio bar's button for a page, tapped. */
    private fun page(dramas: Fragment, id: Int): View {
        click(dramas.requireView().findViewById<RadioButton>(id)!!)
        return dramas.childFragmentManager.fragments[pager(dramas).currentItem].requireView()
    }

    private fun top(): Activity = StartApp.stack.peek()!!.get()

    /** The detail screen's episode line (index_desc) and description (the drama's title). */
    private fun detailShows(text: String) = showsSoon({ top().window.decorView }, text)

    private fun episodeLine(episode: Int) = top().getString(R.string.index_desc, episode)

    @Test
    fun theTabsPagesTheConfiguredFirstOneAndAFollowedDramaTheSdkLacksReported() {
        AppServer.setConfig("defaultDramaTab", 1)
        try {
            val tel = "13970000001"
            val uid = AppServer.addUser(tel, "D$tel", 1, "pw$tel")
            DramaRoutes.follow(uid, 1003)
            // followed earlier, since gone from the platform
            DramaRoutes.follow(uid, 1099)
            val dramas = dramasTab(mainTab(tel, "pw$tel"))
            // the configured first page: the followed dramas
            assertEquals(0, pager(dramas).currentItem)
            val followed = dramas.childFragmentManager.fragments[0].requireView()
            assertTrue(showsSoon({ followed }, "战神归来"))
            assertTrue(StartApp.until(15_000L) { AppServer.reports().any { it["dramaId"] == 1099L && it["from"] == uid } })
            assertFalse(texts(followed).any { "1099" in it })

            val hot = page(dramas, R.id.rb_hot)
            assertEquals(1, pager(dramas).currentItem)
            assertTrue(showsSoon({ hot }, "重生之逆袭人生"))
            val select = page(dramas, R.id.rb_select)
            assertEquals(2, pager(dramas).currentItem)
            assertTrue(showsSoon({ select }, "长安月下"))
            StartApp.screenshot(top(), "dramas_select")
            page(dramas, R.id.rb_zhuiju)
            assertEquals(0, pager(dramas).currentItem)
        } finally {
            AppServer.setConfig("defaultDramaTab", 2)
        }
    }

    @Test
    fun theSelectPagesCategoryFilterNarrowsTheList() {
        val (_, dramas) = dramas("13970000002")
        val select = page(dramas, R.id.rb_select)
        assertTrue(showsSoon({ select }, "战神归来"))
        assertTrue(shown(select, "长安月下") != null)
        click(select.findViewById(R.id.btn_filter)!!)
        val filter = dialog().window!!.decorView
        StartApp.screenshot(filter, "dramas_filter")
        click(row(filter, "古装"))
        click(filter.findViewById(R.id.btn_confirm)!!)
        assertTrue(showsSoon({ select }, "长安月下"))
        assertNull(shown(select.findViewById(R.id.recyclerview)!!, "战神归来"))
        // a category from the tag row
        click(row(select.findViewById(R.id.tags_view)!!, "逆袭"))
        assertTrue(showsSoon({ select }, "神医下山"))
        assertTrue(shown(select, "战神归来") != null)
        assertNull(shown(select.findViewById(R.id.recyclerview)!!, "长安月下"))
        // the male categories
        click(select.findViewById(R.id.btn_filter)!!)
        click(filter.findViewById(R.id.male)!!)
        click(filter.findViewById(R.id.btn_confirm)!!)
        assertTrue(showsSoon({ select }, "悬疑档案"))
        assertTrue(shown(select, "农家小院") != null)
        assertNull(shown(select.findViewById(R.id.recyclerview)!!, "长安月下"))
    }

    @Test
    fun theSelectPagesFilterConfirmedWithNothingChosenListsEveryDrama() {
        val (_, dramas) = dramas("13970000007")
        val select = page(dramas, R.id.rb_select)
        assertTrue(showsSoon({ select }, "战神归来"))
        click(select.findViewById(R.id.btn_filter)!!)
        click(dialog().window!!.decorView.findViewById(R.id.btn_confirm)!!)
        StartApp.settle(3000)
        val list = select.findViewById<View>(R.id.recyclerview)!!
        assertTrue(shown(list, "战神归来") != null && shown(list, "长安月下") != null)
    }

    @Test
    fun theSelectPagesTagTappedLastIsTheOneListed() {
        val (_, dramas) = dramas("13970000006")
        val select = page(dramas, R.id.rb_select)
        assertTrue(showsSoon({ select }, "总裁的契约甜妻"))
        val tags = select.findViewById<View>(R.id.tags_view)!!
        val sweet = row(tags, "甜宠")
        val rise = row(tags, "逆袭")
        // one tag, then at once another, before the first one's dramas have come
        StartApp.touchable(sweet).performClick()
        click(rise)
        val list = select.findViewById<View>(R.id.recyclerview)!!
        assertTrue(showsSoon({ list }, "神医下山"))
        assertNull(shown(list, "总裁的契约甜妻"))
    }

    @Test
    fun theDramaSearchFindsADramaByItsNameOrNone() {
        val (_, dramas) = dramas("13970000003")
        val select = page(dramas, R.id.rb_select)
        click(select.findViewById(R.id.search)!!)
        val search = StartApp.follow() as DramaSearchActivity
        val field = search.findViewById<TextView>(R.id.search)!!
        fun find(text: String) {
            StartApp.type(field, text)
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
            StartApp.settle(1500)
        }
        find("没有这部剧")
        assertTrue(search.findViewById<View>(R.id.empty_tip)!!.isShown)
        find("战神")
        assertFalse(search.findViewById<View>(R.id.empty_tip)!!.isShown)
        StartApp.screenshot(search, "dramas_search")
        click(row(search.findViewById(R.id.recycler_like)!!, "战神归来"))
        assertTrue(StartApp.follow() is DramaDetailActivity)
        assertTrue(detailShows("战神归来"))
    }

    @Test
    fun aDramaPlaysItsEpisodesAreChosenItsProgressKeptAndItIsFollowed() {
        val (uid, dramas) = dramas("13970000004")
        val hot = page(dramas, R.id.rb_hot)
        click(row(hot, "重生之逆袭人生"))
        val detail = StartApp.follow() as DramaDetailActivity
        assertTrue(detailShows(episodeLine(1)))
        assertTrue(detailShows("重生之逆袭人生"))
        StartApp.screenshot(detail, "dramas_detail")
        // follow
        click(detail.findViewById(R.id.btn_follow)!!)
        assertEquals(detail.getString(R.string.dp_sub_done), ShadowToast.getTextOfLatestToast())
        assertEquals(1L, DramaRoutes.watched(uid, 1001)[0])
        // the episode list: 40 episodes in two tabs, the third chosen
        click(detail.findViewById(R.id.btn_show_all)!!)
        val episodes = dialog().window!!.decorView
        assertTrue(shown(episodes, "31-40") != null)
        StartApp.screenshot(episodes, "dramas_episodes")
        click(row(episodes, "3"))
        assertFalse(dialog().isShowing)
        assertTrue(detailShows(episodeLine(3)))
        // leaving keeps where one stopped
        click(detail.findViewById(R.id.btn_back)!!)
        StartApp.follow()
        assertEquals(3L, DramaRoutes.watched(uid, 1001)[1])
        // listed on the followed page with it, and opened there again at it
        val followed = page(dramas, R.id.rb_zhuiju)
        assertTrue(showsSoon({ followed }, top().getString(R.string.zhuiju_progress, 3)))
        click(row(followed, "重生之逆袭人生"))
        assertTrue(StartApp.follow() is DramaDetailActivity)
        assertTrue(detailShows(episodeLine(3)))
    }

    @Test
    fun aDramaIsReportedAndALockedEpisodeStaysLockedWithNoRewardAd() {
        val (uid, dramas) = dramas("13970000005")
        val hot = page(dramas, R.id.rb_hot)
        click(row(hot, "长安月下"))
        val detail = StartApp.follow() as DramaDetailActivity
        assertTrue(detailShows(episodeLine(1)))
        // the report from the more button's popup
        click(detail.findViewById(R.id.btn_more)!!)
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.btn_report)!!)
        tapDialog(cn.peldarel.tiaoyin.common.R.string.report_item2)
        assertTrue(StartApp.until(15_000L) { AppServer.reports().any { it["from"] == uid && it["dramaId"] == 1004L && it["type"] == 1 } })
        // episode 9 is past the five free ones: its unlock asks for a reward video, which the ads
        // stand-in never fills, so the episode stays locked
        click(detail.findViewById(R.id.btn_show_all)!!)
        // the unlock dialog confirms by itself after a five-second countdown: looked at at once
        StartApp.touchable(row(dialog().window!!.decorView, "9")).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val unlock = dialog().window!!.decorView
        assertTrue(shown(unlock, detail.getString(R.string.unlock_descrption, 6, 7)) != null)
        StartApp.screenshot(unlock, "dramas_unlock")
        click(unlock.findViewById(R.id.btn_unlock)!!)
        StartApp.until(10_000L) { !dialog().isShowing }
        assertFalse(dialog().isShowing)
        assertTrue(detailShows(episodeLine(1)))
        assertEquals(5L, DramaRoutes.watched(uid, 1004)[3])
    }
}
