package cn.peldarel.tiaoyin.profile

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.room.LocationType
import app.session.SysDataManager
import app.session.UserSession
import appserver.AppServer
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.MainTabActivity
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.common.bean.Comment
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.fragment.HomeCardFlowFragment
import cn.peldarel.tiaoyin.fragment.HomeFragment
import cn.peldarel.tiaoyin.gallery.databinding.ItemWhisperCardLittleBinding
import cn.peldarel.tiaoyin.im.activity.MsgListActivity
import cn.peldarel.tiaoyin.im.activity.ShareListActivity
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.profile.setting.ContactActivity
import cn.peldarel.tiaoyin.profile.setting.SettingsJobs
import cn.peldarel.tiaoyin.video.comment.InputActivity
import cn.peldarel.tiaoyin.whisper.CommentListWidgetView
import cn.peldarel.tiaoyin.whisper.WhisperDetailActivity
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Chat, whisper detail, share and report jobs, each from the launcher through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest : SettingsJobs() {
    private val secret = "chat1234"

    private fun mainTab(tel: String): MainTabActivity {
        AppServer.addUser(tel, "Me", 1, secret)
        return mainTab(tel, secret)
    }

    @Test
    fun contactUsChatsWithCustomerService() {
        val destroyUrl = "https://www.app.example/wap/web/destroy.html"
        AppServer.setConfig("destroyUrl", destroyUrl)
        val tabs = mainTab("13600000051")
        val contact = tap(tap(openSettings(tabs), R.string.about_us), R.string.setting_contact) as ContactActivity
        // Delete account opens the server's destroyUrl page
        click(contact.mBinding.deleteAccountButton)
        val page = views(StartApp.follow().window.decorView).filterIsInstance<WebView>().single()
        assertEquals(destroyUrl, shadowOf(page).lastLoadedUrl)
        click(contact.mBinding.sendMsgButton)
        val chat = StartApp.follow() as MsgListActivity
        StartApp.type(chat.mBinding.inputLayout.content, "hello service")
        click(chat.mBinding.inputLayout.msgSend)
        val cs = SysDataManager.sysInitData!!.appConfig!!.csUser!!.userBase!!.uId
        assertTrue(StartApp.until(10_000) { AppServer.messageTexts(UserSession.uid!!, cs) == listOf("hello service") })
        assertTrue(showsSoon({ chat.mBinding.msgList }, "hello service"))
        // the message list is the refresh layout's content: an empty one shows the library's own complaint
        assertFalse(texts(chat).any { "SmartRefreshLayout" in it })
        // Sent with the server gone, a message is listed all the same (to send again)
        AppServer.stop()
        StartApp.type(chat.mBinding.inputLayout.content, "still there?")
        click(chat.mBinding.inputLayout.msgSend)
        assertTrue(showsSoon({ chat.mBinding.msgList }, "still there?"))
    }

    @Test
    fun whisperDetailShowsItsAuthorAndTakesAComment() {
        val ann = AppServer.addUser("13600000062", "Annie", 2, secret)
        val wId = AppServer.addPost(ann, "an evening song", 1)
        val tabs = mainTab("13600000052")
        WhisperRouter.openWhisperDetailById(tabs, wId)
        val detail = StartApp.follow() as WhisperDetailActivity
        assertTrue(showsSoon({ detail.window.decorView }, "Annie"))
        // the topic over the card
        assertTrue(texts(detail).toString(), texts(detail).any { it.startsWith("#翻唱") })
        click(views(detail.window.decorView).filterIsInstance<CommentListWidgetView>().first().mBinding.contentText)
        val input = StartApp.follow() as InputActivity
        StartApp.type(views(input.window.decorView).filterIsInstance<EditText>().first(), "lovely voice")
        click(input.findViewById<View>(R.id.send)!!)
        StartApp.follow()
        assertTrue(StartApp.until(10_000) { AppServer.replyTexts(wId) == listOf("lovely voice") })
        assertTrue(showsSoon({ detail.window.decorView }, "lovely voice"))
    }

    @Test
    fun aCommentWrittenAfterAReplyGivenUpIsNoReply() {
        val ana = otherPhone("13600000066", "Ana", secret, 2)
        val wId = AppServer.addPost(ana, "a night song", 1)
        send(ana, "r/add", "wId" to "$wId", "content" to "thanks all")
        WhisperRouter.openWhisperDetailById(mainTab("13600000056"), wId)
        val detail = StartApp.follow() as WhisperDetailActivity
        val comments = views(detail.window.decorView).filterIsInstance<CommentListWidgetView>().first()
        // a reply to Ana's comment begun, then given up
        click(find(comments, "thanks all", R.id.reply_item))
        click((StartApp.follow() as InputActivity).findViewById<View>(R.id.blank)!!)
        StartApp.follow()
        // then a comment of one's own, from the text field: listed as a comment, not under Ana's
        click(comments.mBinding.contentText)
        val input = StartApp.follow() as InputActivity
        StartApp.type(views(input.window.decorView).filterIsInstance<EditText>().first(), "mine")
        click(input.findViewById<View>(R.id.send)!!)
        StartApp.follow()
        val rows = comments.mBinding.commentList.adapter as CommonRecyclerViewAdapter<*>
        assertTrue(StartApp.until(10_000) { rows.data.any { it is Comment && it.content == "mine" } })
    }

    @Test
    fun whisperDetailPlaysItsVoice() {
        val wId = AppServer.addVoicePost(AppServer.addUser("13600000064", "Ada", 2, secret), "a morning song", 5000)
        WhisperRouter.openWhisperDetailById(mainTab("13600000055"), wId)
        val detail = StartApp.follow() as WhisperDetailActivity
        assertTrue(showsSoon({ detail.window.decorView }, "Ada"))
        // the post's card player asks for its voice: the request on track 0 is the player's
        val player = views(detail.window.decorView).filterIsInstance<MediaPlayerView>().first()
        StartApp.settle(1000)
        assertTrue(StartApp.until(10_000) { AudioPlayManager.isCurrent(0, player.mKey) })
    }

    @Test
    fun reportAPostFromItsCardMenu() {
        val ann = AppServer.addUser("13600000063", "Rae", 2, secret)
        val wId = AppServer.addPost(ann, "a post to report", 0)
        val tabs = mainTab("13600000053")
        val home = tabs.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val list = home.childFragmentManager.fragments.filterIsInstance<HomeCardFlowFragment>()
            .first { it.scope == LocationType.recommend() }.mBinding.list
        assertTrue(showsSoon({ list }, "a post to report"))
        click(DataBindingUtil.findBinding<ItemWhisperCardLittleBinding>(shown(list, "a post to report")!!)!!.top.ivFollow)
        tapDialog(R.string.report)
        tapDialog(R.string.report_item3)
        assertTrue(StartApp.until(10_000) { AppServer.reports().isNotEmpty() })
        val sent = AppServer.reports().last()
        assertEquals(listOf(ann, wId.toString(), "3"), listOf(sent["yUId"], sent["wId"], sent["type"]))
    }

    /** A user on another phone (Pal1..Pal7) logs in and writes to uid; returns its uId. */
    private fun writes(n: Int, uid: String): String {
        val pal = otherPhone("1360000008$n", "Pal$n", secret, 2)
        send(pal, "im/send2", "yUId" to uid, "content" to "hi", "localMId" to "1")
        return pal
    }

    @Test
    fun postIsSharedToAChatPickedOnTheShareList() {
        val me = AppServer.addUser("13600000054", "Me", 1, secret)
        val pals = (1..7).map { writes(it, me) }
        val wId = AppServer.addPost(pals[0], "a song to share", 0)
        val tabs = mainTab("13600000054", secret)
        WhisperRouter.openWhisperDetailById(tabs, wId)
        val detail = StartApp.follow() as WhisperDetailActivity
        assertTrue(showsSoon({ detail.window.decorView }, "Pal1"))
        click(detail.findViewById<View>(R.id.operate)!!)
        tapDialog(R.string.share)
        // Seven chats: the sheet shows six and its entry to the whole list
        val entry = dialog().findViewById<View>(R.id.to_share_list)!!
        assertTrue(entry.isShown)
        click(entry)
        val list = StartApp.follow() as ShareListActivity
        val rows = { list.supportFragmentManager.findFragmentById(R.id.share_list)!!.requireView() as ViewGroup }
        assertTrue(StartApp.until(15_000L) { rows().childCount > 0 })
        val row = rows().getChildAt(0)!!
        val b = pals[texts(row).first { it.startsWith("Pal") }.last() - '1']
        click(row.findViewById<View>(R.id.root)!!)
        assertTrue(StartApp.until(10_000) { AppServer.messageTexts(me, b) == listOf("a song to share") })
        assertTrue(StartApp.until(10_000) { list.isFinishing })
    }
}
