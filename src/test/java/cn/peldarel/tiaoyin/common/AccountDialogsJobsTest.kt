package cn.peldarel.tiaoyin.common

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.room.LocationType
import app.session.UserSession
import appserver.AppServer
import cn.peldarel.tiaoyin.MainTabActivity
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.fragment.HomeCardFlowFragment
import cn.peldarel.tiaoyin.im.activity.MsgListActivity
import cn.peldarel.tiaoyin.im.databinding.ExpandViewBinding
import cn.peldarel.tiaoyin.im.expand.ExpandLayout
import cn.peldarel.tiaoyin.fragment.HomeFragment
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.fragment.room.LiveMsgInputFragment
import cn.peldarel.tiaoyin.profile.login.ProfileFillInfoFragment
import cn.peldarel.tiaoyin.profile.youth.YouthStartActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The account dialogs: another login from the phone page, binding a phone before speaking in a room and
 * authenticating one after a chat gift, the youth-mode prompt, the age range of an account switched to.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDialogsJobsTest : StartJobs() {
    private val secret = "acct1234"

    /** Registers with WeChat on the login screen and fills in the basic info: the main tab of a user with no phone. */
    private fun weChatUser(registered: (String) -> Unit = {}): MainTabActivity {
        val main = loginPage()
        click(main.findViewById<View>(R.id.wechat_icon)!!)
        StartApp.follow()
        registered(UserSession.uid!!)
        val fill = (page(main) as ProfileFillInfoFragment).mBinding
        click(fill.maleButton)
        click(fill.tipView)
        val confirm = ArrayList<View>()
        dialog().window!!.decorView.findViewsWithText(confirm, main.getString(R.string.confirm), View.FIND_VIEWS_WITH_TEXT)
        click(confirm.single())
        click(fill.nextButton)
        ok()
        StartApp.follow()
        pickAge()
        page(main).view?.findViewById<View>(R.id.jump_icon)?.let { click(it) }
        return StartApp.followStarted(MainTabActivity::class.java)
    }

    @Test
    fun weChatPickedInThePhonePagesOtherLoginDialogLogsIn() {
        val main = loginPage()
        click(main.findViewById<View>(R.id.forgot_text)!!)
        click(page(main).requireView().findViewById<View>(R.id.other_login_button)!!)
        StartApp.screenshot(dialog().window!!.decorView, "other-login-dialog")
        click(dialog().findViewById<View>(R.id.weixin_login_text)!!)
        StartApp.follow()
        assertTrue(UserSession.isLoggedIn())
        assertTrue(page(main) is ProfileFillInfoFragment)
    }

    @Test
    fun aUserWithoutAPhoneBindsOneBeforeSpeakingInARoom() {
        // the server asks for a bound phone before speaking in a room
        AppServer.setConfig("bolZfmBindTel", 1)
        val host = otherPhone("13677000001", "Roomhost", secret)
        val zId = ((send(host, "zfm/create", "roomType" to "0", "title" to "bind first", "tagName" to "聊天")["room"] as Map<*, *>)["zId"] as Double).toLong()
        LiveRouter.enterLiveRoomById(weChatUser(), zId)
        val uid = UserSession.uid!!
        val room = StartApp.followStarted() as KtvActivity
        // the room's input, opened from the bottom bar where it is closed
        val input = {
            room.supportFragmentManager.fragments.firstOrNull { it is LiveMsgInputFragment && it.isVisible }?.requireView() ?: run {
                click(row(room.window.decorView, room.getString(R.string.live_say_something)))
                room.supportFragmentManager.fragments.first { it is LiveMsgInputFragment }.requireView()
            }
        }
        StartApp.type(input().findViewById<TextView>(R.id.content)!!, "hello room")
        StartApp.settle(500)
        click(shown(input(), room.getString(R.string.send))!!)
        val bind: Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.count_down_button) != null }
        assertTrue(shown(bind.window!!.decorView, room.getString(R.string.bind_phone_hint_speak)) != null)
        click(bind.findViewById<View>(R.id.code_view)!!)
        click(row(StartApp.follow().window.decorView, "Hong Kong"))
        assertTrue(StartApp.follow() === room)
        assertEquals("+852", bind.findViewById<TextView>(R.id.code_view)!!.text.toString())
        StartApp.type(bind.findViewById<TextView>(R.id.phone_num_view)!!, "13677000002")
        click(bind.findViewById<View>(R.id.count_down_button)!!)
        assertTrue(StartApp.until(10_000) { AppServer.lastCode("13677000002") != null })
        // a code with a leading zero, which one in ten is
        AppServer.setCode("13677000002", "012345")
        StartApp.type(bind.findViewById<TextView>(R.id.vcode_view)!!, AppServer.lastCode("13677000002"))
        StartApp.screenshot(bind.window!!.decorView, "bind-phone-dialog")
        click(bind.findViewById<View>(R.id.submit_button)!!)
        assertTrue(StartApp.until(10_000) { AppServer.profile(uid)["hasBindTel"] == 1 && !bind.isShowing })
        // the typed text stayed and goes out now
        click(shown(input(), room.getString(R.string.send))!!)
        val hostReads = { ((send(host, "zfm/msg", "zId" to "$zId")["msgList"] as Map<*, *>)["msg"] as List<*>).map { (it as Map<*, *>)["content"] } }
        assertTrue(StartApp.until(10_000) { "hello room" in hostReads() })
    }

    @Test
    fun theHomesYouthPromptOpensYouthMode() {
        AppServer.setConfig("youthPrompt", 1)
        val singer = AppServer.addUser("13677000011", "Yana", 2, secret)
        repeat(5) { AppServer.addPost(singer, "Yana sings $it", 0) }
        AppServer.addUser("13677000012", "Yuri", 1, secret)
        val tabs = mainTab("13677000012", secret)
        val list = tabs.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first().childFragmentManager.fragments
            .filterIsInstance<HomeCardFlowFragment>().first { it.scope == LocationType.recommend() }.mBinding.list
        assertTrue(showsSoon({ list }, "Yana sings"))
        // the prompt comes with the fourth card: a swipe up brings it where it is not on the screen yet
        val youth = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.enter_text) != null } }
        assertTrue(StartApp.until(15_000) { youth() != null || false.also { list.scrollBy(0, list.height / 2) } })
        AppServer.setConfig("youthPrompt", 0)
        StartApp.screenshot(youth()!!.window!!.decorView, "youth-prompt")
        assertTrue(shown(youth()!!.window!!.decorView, tabs.getString(R.string.i_know)) != null)
        click(youth()!!.findViewById<View>(R.id.enter_text)!!)
        assertTrue(StartApp.follow() is YouthStartActivity)
    }

    @Test
    fun anAccountSwitchedToWithoutTagsIsAskedItsAgeRange() {
        val uid = AppServer.addUser("13677000021", "Ada", 1, secret)
        val tabs = mainTab("13677000021", secret)
        val kid = AppServer.addChild(uid, "Ady")
        click(tabs.findViewById<View>(R.id.mine_tab)!!)
        click(me(tabs).topBinding.settingImage)
        val settings = StartApp.follow()
        click(row(settings.window.decorView, settings.getString(R.string.profile_account)))
        val account = StartApp.follow()
        click(row(account.window.decorView, account.getString(R.string.switch_account)))
        val family = StartApp.follow()
        assertTrue(showsSoon({ family.window.decorView }, "Ady"))
        click(row(family.window.decorView, "Ady"))
        ok()
        assertTrue(StartApp.until(15_000) { UserSession.uid == kid && ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.age3)?.isShown == true })
        click(dialog().findViewById<View>(R.id.age3)!!)
        assertTrue(StartApp.until(10_000) { AppServer.profile(kid)["ageArea"] == 3 })
        assertTrue(StartApp.until(10_000) { family.findViewById<View>(R.id.jump_text)?.isShown == true })
    }

    @Test
    fun aUserWithoutAPhoneGivingAChatGiftIsAskedToAuthenticateOne() {
        AppServer.setConfig("bolOpenImGift", 1)
        val pal = otherPhone("13677000031", "Pal31", secret, 2)
        val tabs = weChatUser { AppServer.addBalance(it, 10, 0) }
        val uid = UserSession.uid!!
        send(pal, "im/send2", "yUId" to uid, "content" to "a gift?", "localMId" to "1")
        push("hw31")
        val list = messageTab(tabs)
        assertTrue(showsSoon({ list }, "Pal31"))
        click(row(list, "Pal31"))
        val chat = StartApp.follow() as MsgListActivity
        // the expand panel's gift button, the first gift, send
        click(chat.mBinding.inputLayout.expand)
        val expand = views(chat.window.decorView).filterIsInstance<ExpandLayout>().single()
        click(DataBindingUtil.getBinding<ExpandViewBinding>(expand.getChildAt(0))!!.expandIcon.parent as View)
        lateinit var grid: RecyclerView
        assertTrue(StartApp.until(15_000) {
            views(expand).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.list && it.isShown && it.childCount > 0 }?.also { grid = it } != null
        })
        click(grid.getChildAt(0))
        click(expand.findViewById<View>(R.id.send_gift)!!)
        lateinit var auth: Dialog
        assertTrue(StartApp.until(15_000) {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.bind_button) != null }?.also { auth = it } != null
        })
        assertTrue(shown(auth.window!!.decorView, chat.getString(R.string.auth_phone_hint)) != null)
        StartApp.type(auth.findViewById<TextView>(R.id.phone_num_view)!!, "13677000032")
        click(auth.findViewById<View>(R.id.count_down_button)!!)
        assertTrue(StartApp.until(10_000) { AppServer.lastCode("13677000032") != null })
        StartApp.type(auth.findViewById<TextView>(R.id.vcode_view)!!, AppServer.lastCode("13677000032"))
        StartApp.screenshot(auth.window!!.decorView, "auth-phone-dialog")
        click(auth.findViewById<View>(R.id.bind_button)!!)
        assertTrue(StartApp.until(10_000) { AppServer.profile(uid)["hasBindTel"] == 1 && !auth.isShowing })
    }
}
