package cn.peldarel.tiaoyin

import android.Manifest
import android.view.View
import android.widget.CompoundButton
import appserver.AppServer
import cn.peldarel.tiaoyin.im.fragment.ChatListFragment
import cn.peldarel.tiaoyin.im.match.voice.VoiceMateChatActivity
import cn.peldarel.tiaoyin.profile.activity.ContactListActivity
import cn.peldarel.tiaoyin.video.post.PostVideoActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.Suite
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main tab's bottom bar: its publish button, and the message tab's voice-match header. */
@RunWith(RobolectricTestRunner::class)
class MainTabJobsTest : StartJobs() {
    private val secret = "tab12345"

    @Test
    fun thePublishButtonOpensTheVideoPost() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        AppServer.addUser("13650000001", "Pia", 1, secret)
        val tabs = mainTab("13650000001", secret)
        StartApp.screenshot(tabs, "main-tab")
        click(tabs.findViewById<View>(R.id.publish_button)!!)
        val post = StartApp.follow() as PostVideoActivity
        assertTrue(StartApp.until(10_000L) { post.startFragment.binding.recordButton.isShown })
    }

    @Test
    fun theMessageTabsVoiceMatchHeaderCallsAnotherUser() {
        AppServer.setConfig("bolRTel", 1)
        AppServer.setConfig("userRTelNum", 3)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        AppServer.addUser("13650000002", "Nora", 2, secret)
        AppServer.addUser("13650000003", "Mo", 1, secret)
        val list = messageTab(mainTab("13650000003", secret))
        StartApp.screenshot(list, "message-tab")
        click(row(list, "语音匹配"))
        val call = StartApp.followStarted(VoiceMateChatActivity::class.java)
        assertTrue(showsSoon({ call.window.decorView }, "Nora"))
    }
}

/** The server's defaultTab ("im") opening the message tab after login. */
@RunWith(RobolectricTestRunner::class)
class DefaultTabJobTest : StartJobs() {
    @Test
    fun theServersDefaultTabOpensTheConversationListAfterLogin() {
        AppServer.setConfig("defaultTab", "im")
        val me = AppServer.addUser("13650000011", "Ida", 1, "tab12345")
        val pal = otherPhone("13650000012", "Pal11", "tab12345", 2)
        send(pal, "im/send2", "yUId" to me, "content" to "hi there", "localMId" to "1")
        val tabs = mainTab("13650000011", "tab12345")
        assertTrue(tabs.findViewById<CompoundButton>(R.id.message_tab)!!.isChecked)
        assertTrue(showsSoon({ tabs.supportFragmentManager.fragments.first { it is ChatListFragment }.requireView() }, "Pal11"))
    }
}

/** The server's contact check (bolShowBindContact) opening the contact list once the phone book may be read. */
@RunWith(RobolectricTestRunner::class)
class ContactCheckJobTest : StartJobs() {
    @Test
    fun theServersContactCheckOpensTheContactList() {
        AppServer.setConfig("bolShowBindContact", 1)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        AppServer.addUser("13650000021", "Cora", 1, "tab12345")
        val main = loginPage()
        loginByPassword(main, "13650000021", "tab12345")
        StartApp.follow()
        pickAge()
        // past the interest tags, as mainTab goes
        page(main).view?.findViewById<View>(R.id.jump_icon)?.let { click(it) }
        val contacts = StartApp.followStarted(ContactListActivity::class.java)
        assertTrue(showsSoon({ contacts.window.decorView }, contacts.getString(R.string.my_contact)))
    }
}

/** The VIP login gift (a type-4 popup of /sys/resume), shown after login to a VIP and taken. */
@RunWith(RobolectricTestRunner::class)
class VipLoginGiftJobTest : StartJobs() {
    @Test
    fun aVipIsOfferedTheLoginGiftAfterLoginAndTakesIt() {
        val uid = AppServer.addUser("13650000031", "Vip", 1, "tab12345")
        AppServer.grantVip(uid)
        mainTab("13650000031", "tab12345")
        val gift = ShadowDialog.getShownDialogs().last { it.isShowing && shown(it.window!!.decorView, "会员登录礼包") != null }
        StartApp.screenshot(gift.window!!.decorView, "vip-login-gift")
        click(gift.findViewById<View>(R.id.confirm_button)!!)
        assertFalse(gift.isShowing)
        // taken, the gift is offered no more
        val popups = { ((send(uid, "sys/resume")["dialogueList"] as Map<*, *>)["dialogue"] as List<*>).map { (it as Map<*, *>)["type"] } }
        assertTrue(StartApp.until(10_000L) { 4.0 !in popups() })
    }
}

/** The main tab's jobs in one JVM, one class after another, each on a fresh server stand-in. */
@RunWith(Suite::class)
@Suite.SuiteClasses(
    MainTabJobsTest::class,
    DefaultTabJobTest::class,
    ContactCheckJobTest::class,
    VipLoginGiftJobTest::class
)
class MainTabJobsSuite
