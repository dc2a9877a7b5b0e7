package cn.peldarel.tiaoyin.profile.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.session.UserSession
import appserver.AppServer
import cn.peldarel.tiaoyin.MainActivity
import cn.peldarel.tiaoyin.MainTabActivity
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.profile.databinding.ActivityPasswordSettingBinding
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.Suite
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Account and settings jobs, each from the Me tab's settings entry. One job a class: the app keeps
 * state across logins in one JVM (the SMS code screen's cool-down, say), so each starts afresh.
 */
abstract class SettingsJobs : StartJobs() {

    /**
     * Logs in (by SMS, or by password when given: an SMS code sent at login holds the next one back
     * for a minute), passes the age and tag steps and opens the settings from the Me tab.
     */
    protected fun settings(tel: String, password: String? = null): SettingActivity =
        openSettings(if (password == null) toMainTab(loginBySms(tel)) else mainTab(tel, password))

    protected fun openSettings(tabs: MainTabActivity): SettingActivity {
        click(tabs.findViewById<View>(R.id.mine_tab)!!)
        click(me(tabs).topBinding.settingImage)
        return StartApp.follow() as SettingActivity
    }

    /** Clicks the row that shows this text, as a finger on it does, and follows what it opens. */
    protected fun tap(screen: Activity, text: String): Activity {
        click(row(screen.window.decorView, text))
        return StartApp.follow()
    }

    protected fun tap(screen: Activity, text: Int) = tap(screen, screen.getString(text))
}

@RunWith(RobolectricTestRunner::class)
class LogoutJobTest : SettingsJobs() {
    @Test
    fun logOut() {
        AppServer.addUser("13600000001", "Lou", 1, null)
        val settings = settings("13600000001")
        tap(settings, R.string.logout)
        ok()
        assertTrue(StartApp.until(10_000) { !UserSession.isLoggedIn() })
        assertTrue(StartApp.follow() is MainActivity)
    }
}

@RunWith(RobolectricTestRunner::class)
class UpdateCheckJobTest : SettingsJobs() {
    @Test
    fun updateCheckOffersTheNewVersion() {
        AppServer.setConfig("latestVersion", "99.0")
        AppServer.setConfig("versionDesc", "faster song search")
        AppServer.addUser("13600000002", "Ugo", 1, null)
        val settings = settings("13600000002")
        tap(settings, R.string.check_update)
        assertTrue(showsSoon({ dialog().window!!.decorView }, "faster song search"))
        assertTrue(dialog().isShowing)
        assertTrue(shown(dialog().window!!.decorView, settings.getString(R.string.check_update)) != null)
        assertTrue(shown(dialog().window!!.decorView, "faster song search") != null)
        ok()
        val download = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertTrue(download.dataString!!.startsWith(settings.getString(R.string.network_host)))
        assertTrue("faster song search" in URL(download.dataString).readText())
    }
}

@RunWith(RobolectricTestRunner::class)
class PasswordJobTest : SettingsJobs() {
    @Test
    fun setThenChangePassword() {
        val uid = AppServer.addUser("13600000003", "Pat", 1, null)
        val account = tap(settings("13600000003"), R.string.profile_account)
        for ((old, new) in listOf("" to "first111", "first111" to "second22")) {
            val screen = tap(account, R.string.pwd_setting)
            val form = DataBindingUtil.findBinding<ActivityPasswordSettingBinding>(screen.findViewById<View>(R.id.password_new_confirm)!!)!!
            assertEquals(old.isNotEmpty(), form.oldPasswordInput.isShown)
            if (old.isNotEmpty()) StartApp.type(form.oldPasswordInput, old)
            StartApp.type(form.newPasswordInput, new)
            StartApp.type(form.confirmPasswordInput, new)
            click(form.titleBar.subtitleView)
            StartApp.follow()
            assertTrue(StartApp.until(10_000) { AppServer.passwordIs(uid, new) })
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordJobTest : SettingsJobs() {
    @Test
    fun forgotPasswordResetsItWithTheSmsCode() {
        val uid = AppServer.addUser("13600000004", "Flo", 1, "forgot11")
        val account = tap(settings("13600000004", "forgot11"), R.string.profile_account)
        val codeScreen = tap(tap(account, R.string.pwd_setting), R.string.settings_forget_password)
        StartApp.type(codeScreen.findViewById<TextView>(R.id.pwd_holder)!!, AppServer.lastCode("13600000004"))
        // the form opens on the code's answer from the server
        val next = StartApp.follow().takeIf { it !== codeScreen } ?: StartApp.followStarted()
        val form = DataBindingUtil.findBinding<ActivityPasswordSettingBinding>(next.findViewById<View>(R.id.password_new_confirm)!!)!!
        StartApp.type(form.newPasswordInput, "reset333")
        StartApp.type(form.confirmPasswordInput, "reset333")
        click(form.titleBar.subtitleView)
        StartApp.follow()
        assertTrue(StartApp.until(10_000) { AppServer.passwordIs(uid, "reset333") })
    }
}

@RunWith(RobolectricTestRunner::class)
class ChildAccountJobTest : SettingsJobs() {
    @Test
    fun addAndSwitchToAChildAccount() {
        AppServer.setConfig("bolShowChild", 1)
        AppServer.addUser("13600000005", "Cam", 1, null)
        val children = tap(settings("13600000005"), R.string.change_child_account)
        tap(children, R.string.settings_add_child_account)
        ok()
        val parent = UserSession.uid
        assertTrue(showsSoon({ children.window.decorView }, "Cam的小号1"))
        tap(children, "Cam的小号1")
        ok()
        StartApp.follow()
        assertTrue(StartApp.until(15_000L) { parent != UserSession.uid })
        assertEquals("Cam的小号1", UserSession.user!!.userBase!!.nickName)
    }
}

@RunWith(RobolectricTestRunner::class)
class SwitchAccountJobTest : SettingsJobs() {
    @Test
    fun switchAccountToAnotherOfTheFamily() {
        val uid = AppServer.addUser("13600000006", "Sam", 1, null)
        val account = tap(settings("13600000006"), R.string.profile_account)
        val other = AppServer.addChild(uid, "Sid")
        val family = tap(account, R.string.switch_account)
        assertTrue(showsSoon({ family.window.decorView }, "Sid"))
        tap(family, "Sid")
        ok()
        assertTrue(StartApp.until(15_000L) { UserSession.uid == other })
    }
}

@RunWith(RobolectricTestRunner::class)
class PhoneBindJobTest : SettingsJobs() {
    @Test
    fun bindAPhoneToAnAccountWithout() {
        AppServer.setConfig("bolShowChild", 1)
        val uid = AppServer.addUser("13600000007", "Pia", 1, null)
        val settings = settings("13600000007")
        val kid = AppServer.addChild(uid, "Pik")
        val children = tap(settings, R.string.change_child_account)
        assertTrue(showsSoon({ children.window.decorView }, "Pik"))
        tap(children, "Pik")
        ok()
        val tabs = StartApp.followStarted(MainTabActivity::class.java)
        val account = tap(openSettings(tabs), R.string.profile_account)
        val bind = tap(account, R.string.my_phone_bind)
        tap(tap(bind, "+86"), "Hong Kong")
        assertEquals("+852", bind.findViewById<TextView>(R.id.area_code)!!.text.toString())
        StartApp.type(bind.findViewById<TextView>(R.id.phone_num)!!, "13600000008")
        click(bind.findViewById<View>(R.id.send_code_button)!!)
        assertTrue(StartApp.until(10_000) { AppServer.lastCode("13600000008") != null })
        StartApp.type(bind.findViewById<TextView>(R.id.code_input)!!, AppServer.lastCode("13600000008"))
        click(bind.findViewById<View>(R.id.bind_button)!!)
        assertTrue(StartApp.until(10_000) { AppServer.profile(kid)["hasBindTel"] == 1 })
        assertTrue(StartApp.until(10_000) { bind.findViewById<ViewPager>(R.id.viewpager)!!.currentItem == 0 })
    }
}

@RunWith(RobolectricTestRunner::class)
class YouthModeJobTest : SettingsJobs() {
    @Test
    fun youthModeOnAndOff() {
        val uid = AppServer.addUser("13600000009", "Yul", 1, null)
        val start = tap(settings("13600000009"), R.string.open_youth_mode)
        click(start.findViewById<View>(R.id.start_button)!!)
        repeat(2) { StartApp.type(StartApp.follow().findViewById<TextView>(R.id.pwd_holder_input)!!, "1234") }
        StartApp.follow()
        assertTrue(StartApp.until(10_000) { AppServer.profile(uid)["bolOpenYouth"] == 1 })
        assertTrue(StartApp.until(10_000) { start.findViewById<TextView>(R.id.start_button)!!.text.toString() == start.getString(R.string.youth_close) })
        click(start.findViewById<View>(R.id.start_button)!!)
        StartApp.type(StartApp.follow().findViewById<TextView>(R.id.pwd_holder_input)!!, "1234")
        StartApp.follow()
        assertTrue(StartApp.until(10_000) { AppServer.profile(uid)["bolOpenYouth"] == 0 })
    }
}

@RunWith(RobolectricTestRunner::class)
class CommonSettingsJobTest : SettingsJobs() {
    @Test
    fun commonSettingsHideTheLocation() {
        val uid = AppServer.addUser("13600000010", "Cor", 1, null)
        val common = tap(settings("13600000010"), R.string.profile_common_setting) as CommonSettingActivity
        StartApp.touchable(common.mBinding.blacklistSwitch).toggle()
        StartApp.settle(1500)
        assertTrue(StartApp.until(10_000) { AppServer.setting(uid, "hidePosition") == "1" })
    }
}

@RunWith(RobolectricTestRunner::class)
class HelpJobTest : SettingsJobs() {
    @Test
    fun helpShowsItsText() {
        AppServer.addUser("13600000011", "Hal", 1, null)
        val help = tap(settings("13600000011"), R.string.menu_item_help)
        assertTrue(StartApp.until(15_000L) { help.findViewById<TextView>(R.id.textView)!!.text.isNotBlank() })
    }
}

@RunWith(RobolectricTestRunner::class)
class ProtocolJobTest : SettingsJobs() {
    @Test
    fun aboutOpensTheUserProtocol() {
        AppServer.addUser("13600000013", "Pro", 1, null)
        val protocol = tap(tap(settings("13600000013"), R.string.about_us), R.string.menu_item_accord) as UserProtocolActivity
        assertEquals(protocol.getString(R.string.login_remind2), protocol.binding.protocol)
        assertEquals("https://www.app.example/wap/web/service.html", shadowOf(protocol.binding.webview).lastLoadedUrl)
    }
}

@RunWith(RobolectricTestRunner::class)
class RateAppJobTest : SettingsJobs() {
    @Test
    fun aboutSendsToTheAppMarket() {
        AppServer.addUser("13600000014", "Rat", 1, null)
        val about = tap(settings("13600000014"), R.string.about_us)
        click(row(about.window.decorView, about.getString(R.string.go_to_evaluate)))
        val market = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("market://details?id=" + about.packageName, market.dataString)
    }
}

/** The account settings' jobs in one JVM, one class after another, each on a fresh server stand-in. */
@RunWith(Suite::class)
@Suite.SuiteClasses(
    LogoutJobTest::class,
    UpdateCheckJobTest::class,
    PasswordJobTest::class,
    ForgotPasswordJobTest::class,
    ChildAccountJobTest::class,
    SwitchAccountJobTest::class
)
class SettingsJobsSuite

/** The other settings' jobs in one JVM (after the account ones, a login stays on the login screen). */
@RunWith(Suite::class)
@Suite.SuiteClasses(
    PhoneBindJobTest::class,
    YouthModeJobTest::class,
    CommonSettingsJobTest::class,
    HelpJobTest::class,
    ProtocolJobTest::class,
    RateAppJobTest::class
)
class SettingsPagesJobsSuite
