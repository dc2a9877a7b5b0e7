package cn.peldarel.tiaoyin

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.session.UserSession
import appserver.AppServer
import cn.peldarel.tiaoyin.common.router.ProfileRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.profile.activity.SearchUserActivity
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsActivity
import cn.peldarel.tiaoyin.video.VideoFlowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The relation lists, user search and reminders, each reached from the Me tab or a route the app opens. */
@RunWith(RobolectricTestRunner::class)
class RelationJobsTest : StartJobs() {
    private val PASSWORD = "secret22"

    /** Logs in from the launcher with a new account and opens the Me tab. */
    private fun meTab(tel: String, nick: String): MainTabActivity {
        AppServer.addUser(tel, nick, 1, PASSWORD)
        return meTab(tel)
    }

    /** Logs in by phone and password (an SMS login waits out the code's resend time) and opens the Me tab. */
    private fun meTab(tel: String) = mainTab(tel, PASSWORD).also { click(it.findViewById<View>(R.id.mine_tab)!!) }

    /** Opens what the click or router call starts and returns the screen it settles on. */
    private fun open(action: () -> Unit): Activity {
        action()
        return StartApp.follow()
    }

    private fun shows(screen: Activity, text: String) = shown(screen.window.decorView, text, true) != null

    /** The first row of a screen's list. */
    private fun row(screen: Activity, list: Int) = screen.findViewById<RecyclerView>(list)!!.getChildAt(0)!!

    @Test
    fun searchOpensProfileAndFollowShowsInFollows() {
        AppServer.addUser("13610000002", "Bea", 2, null)
        val ann = AppServer.addUser("13610000001", "Ann", 1, PASSWORD)
        val tabs = meTab("13610000001")
        val search = open { ProfileRouter.gotoSearch(tabs) } as SearchUserActivity
        StartApp.type(search.findViewById<TextView>(R.id.search)!!, "Bea")
        StartApp.settle(2000)
        assertTrue(showsSoon({ search.window.decorView }, "Bea"))
        val profile = open { click(row(search, R.id.recycler_like).findViewById<View>(R.id.root)!!) }
        assertTrue(profile is ProfileDetailsActivity)
        assertTrue(showsSoon({ profile.window.decorView }, "Bea"))
        click(details(profile).bottomLayout)
        assertTrue(StartApp.until(10_000) { send(ann, "fl/followlist")["userCount"] == 1.0 })
        profile.finish()
        search.finish()
        StartApp.follow()
        val follows = open { click(me(tabs).root.findViewById<View>(R.id.follow)!!) }
        assertTrue(showsSoon({ follows.window.decorView }, "Bea"))
    }

    @Test
    fun followAndVisitShowInFansAndWhoSawMe() {
        val dee = AppServer.addUser("13610000012", "Dee", 2, PASSWORD)
        val cal = otherPhone("13610000011", "Cal", PASSWORD)
        send(cal, "u/profile", "yUId" to dee)
        send(cal, "fl/add", "yUId" to dee)
        val deeTabs = meTab("13610000012")
        val fans = open { click(me(deeTabs).root.findViewById<View>(R.id.fans)!!) }
        assertTrue(showsSoon({ fans.window.decorView }, "Cal"))
        fans.finish()
        StartApp.follow()
        val seen = open { UserRouter.openWhoSeeMe(deeTabs) }
        assertTrue(showsSoon({ seen.window.decorView }, "Cal"))
        assertTrue(StartApp.until(15_000L) { texts(seen.findViewById<View>(R.id.count_layout)!!) == listOf("Today", "1", "Total", "1") })
    }

    @Test
    fun blockShowsInBlacklistAndUnblockRemovesIt() {
        val fin = AppServer.addUser("13610000022", "Fin", 1, null)
        val tabs = meTab("13610000021", "Eve")
        val profile = open { UserRouter.openUserProfileById(tabs, fin) }
        assertTrue(showsSoon({ profile.window.decorView }, "Fin"))
        click(details(profile).topInclude.moreButton)
        click(dialog().findViewById<RecyclerView>(R.id.list_view)!!.getChildAt(1))
        assertTrue(StartApp.until(10_000) { profile.isFinishing })
        StartApp.follow()
        val black = open { UserRouter.openBlackList(tabs) }
        assertTrue(showsSoon({ black.window.decorView }, "Fin"))
        click(row(black, R.id.recycler_view).findViewById<View>(R.id.black)!!)
        ok()
        assertTrue(StartApp.until(10_000) { !shows(black, "Fin") })
        black.finish()
        StartApp.follow()
        assertFalse(shows(open { UserRouter.openBlackList(tabs) }, "Fin"))
    }

    @Test
    fun knownListFollowShowsInFollows() {
        AppServer.addUser("13610000032", "Hal", 1, null)
        val tabs = meTab("13610000031", "Gus")
        val known = open { ProfileRouter.gotoKnownList(tabs) }
        assertTrue(showsSoon({ known.window.decorView }, known.getString(R.string.user_nickname, "Hal")))
        click(row(known, R.id.recycler_view).findViewById<View>(R.id.follow)!!)
        assertTrue(StartApp.until(10_000) { send(UserSession.uid, "fl/followlist")["userCount"] == 1.0 })
        known.finish()
        StartApp.follow()
        val follows = open { click(me(tabs).root.findViewById<View>(R.id.follow)!!) }
        assertTrue(showsSoon({ follows.window.decorView }, "Hal"))
    }

    /** Ivy's video post, logged in on another phone, with Jon's comment and like on it. */
    private fun postWithCommentAndLike() {
        val ivy = otherPhone("13610000041", "Ivy", PASSWORD)
        val jon = otherPhone("13610000042", "Jon", PASSWORD)
        val wId = ((send(ivy, "w/add", "content" to "my first song", "wType" to "6")["whisper"] as Map<*, *>)["wId"] as Double).toLong()
        send(jon, "r/add", "wId" to "$wId", "content" to "lovely voice")
        send(jon, "w/like", "wId" to "$wId")
    }

    @Test
    fun commentAndLikeShowInReminders() {
        postWithCommentAndLike()
        val tabs = meTab("13610000041")
        val replies = open { UserRouter.openRemindList(tabs) }
        assertTrue(showsSoon({ replies.window.decorView }, "Jon lovely voice"))
        replies.finish()
        StartApp.follow()
        val likes = open { ProfileRouter.gotoRemindMember(tabs) }
        assertTrue(showsSoon({ likes.window.decorView }, "Jon"))
        // the liked video post (wType 6) opens in the video flow; row 0 is the list's header
        val flow = open { click(likes.findViewById<RecyclerView>(R.id.recycler_view)!!.getChildAt(1)) } as VideoFlowActivity
        assertEquals("my first song", flow.whisperList!!.single().content)
    }

    @Test
    fun giftToAPostShowsInGiftReminders() {
        val kim = AppServer.addUser("13610000051", "Kim", 2, PASSWORD)
        val lou = otherPhone("13610000052", "Lou", PASSWORD)
        val tabs = meTab("13610000051")
        val wId = AppServer.addPost(kim, "a song for gifts", 0)
        AppServer.addBalance(lou, 10, 0)
        send(lou, "w/sgift", "wId" to "$wId", "giftId" to "2")
        val gifts = open { UserRouter.openGift(tabs) }
        assertTrue(showsSoon({ gifts.window.decorView }, "Lou"))
        assertTrue(showsSoon({ gifts.window.decorView }, "送出 棒棒糖"))
    }

    @Test
    fun playShowsInListeners() {
        val mia = AppServer.addUser("13610000061", "Mia", 2, PASSWORD)
        val ned = otherPhone("13610000062", "Ned", PASSWORD)
        val tabs = meTab("13610000061")
        val wId = AppServer.addPost(mia, "a song to hear", 0)
        // Ned's app reports the play as AppStat does
        send(ned, "app/statw", "sId" to "11", "json" to "{\"wIds\":[$wId]}")
        val listeners = open { ProfileRouter.gotoListenerList(tabs) }
        assertTrue(showsSoon({ listeners.window.decorView }, "Ned"))
    }
}
