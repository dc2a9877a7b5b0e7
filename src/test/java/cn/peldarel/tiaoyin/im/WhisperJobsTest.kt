package cn.peldarel.tiaoyin.im

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.core.app.NotificationCompat
import androidx.databinding.DataBindingUtil
import appserver.AppServer
import cn.peldarel.tiaoyin.MainActivity
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.video.comment.InputActivity
import cn.peldarel.tiaoyin.whisper.WhisperDetailActivity
import cn.peldarel.tiaoyin.im.activity.MsgListActivity
import cn.peldarel.tiaoyin.im.databinding.ActivityVoiceMatchingBinding
import cn.peldarel.tiaoyin.im.match.ImMatchGuideActivity
import cn.peldarel.tiaoyin.im.match.VoiceMatchingActivity
import cn.peldarel.tiaoyin.im.match.voice.VoiceMateChatActivity
import cn.peldarel.tiaoyin.im.match.voice.VoiceMateEvaluateActivity
import cn.peldarel.tiaoyin.push.service.AppPushMessageService
import cn.peldarel.tiaoyin.push.service.HonorMsgService
import cn.peldarel.tiaoyin.push.service.HuaweiMessageService
import cn.peldarel.tiaoyin.push.service.VivoPushMessageReceiver
import cn.peldarel.tiaoyin.push.service.XMMessageReceiver
import com.alibaba.android.arouter.launcher.ARouter
import com.heytap.msp.push.service.DataMessageCallbackService
import com.hihonor.push.sdk.HonorMessageService
import com.huawei.hms.push.HmsMessageService
import com.vivo.push.sdk.OpenClientPushMessageReceiver
import com.xiaomi.mipush.sdk.PushMessageReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import cn.peldarel.bblib.webview.MyFinestWebViewActivity

/**
 * Matching and push jobs from the program's start. The server stand-in keeps its users for the JVM:
 * the voice match (named first, run first) waits in the queue while no one else is there.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class WhisperJobsTest : StartJobs() {
    private val secret = "whisper1"
    private val app get() = RuntimeEnvironment.getApplication()

    private fun push(id: String, body: String) = """{"pushId":"$id","type":"msg","body":"$body"}"""

    /** The text of the notification the app shows last. */
    private fun notified(): String? = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .allNotifications.lastOrNull()?.extras?.getCharSequence(NotificationCompat.EXTRA_TEXT)?.toString()

    @Test
    fun matchVoiceAloneWaitsInTheQueueUntilCancelled() {
        AppServer.setConfig("bolRTel", 1)
        AppServer.setConfig("userRTelNum", 3)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val me = AppServer.addUser("13600000091", "Me", 1, secret)
        val tabs = mainTab("13600000091", secret)
        ImRouter.openVoiceMatch(tabs)
        val matching = StartApp.follow() as VoiceMatchingActivity
        assertTrue(StartApp.until(15_000) { send(me, "rtel/wait")["waitStatus"] == 0.0 })
        click(DataBindingUtil.getBinding<ActivityVoiceMatchingBinding>(matching.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.coverImage)
        tapDialogText("狠心离开")
        assertTrue(StartApp.until(15_000) { StartApp.settle(100); matching.isFinishing })
        assertTrue(StartApp.until(10_000) { send(me, "rtel/wait")["waitStatus"] == 1.0 })
    }

    @Test
    fun matchVoiceCallEndsOnARatingPageWhereThePartnerIsReported() {
        AppServer.setConfig("bolRTel", 1)
        AppServer.setConfig("userRTelNum", 3)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val pal = AppServer.addUser("13600000095", "Callee", 2, secret)
        AppServer.addUser("13600000096", "Caller", 1, secret)
        ImRouter.openVoiceMatch(mainTab("13600000096", secret))
        // the call opens on the match's answer from the server
        val call = StartApp.followStarted(VoiceMateChatActivity::class.java)
        assertTrue(showsSoon({ call.window.decorView }, "Callee"))
        click(row(call.window.decorView, "挂断"))
        ok()
        val rating = StartApp.followStarted(VoiceMateEvaluateActivity::class.java)
        assertTrue(showsSoon({ rating.window.decorView }, "Callee"))
        click(row(rating.window.decorView, "若对方骚扰，点这里狠狠举报她！"))
        tapDialogText(rating.getString(R.string.report_item1))
        assertTrue(StartApp.until(15_000) { AppServer.reports().any { it["yUId"] == pal } })
    }

    /** Named to run after the voice matches: its users would be matched there. */
    @Test
    fun mateGuideFromAWebLinkMatchesAndTheChatHeaderSwitchesMatchingOffAndOn() {
        AppServer.setConfig("userAttractMate", 1)
        AppServer.setConfig("honorUrl", AppServer.BASE_URL + "h5/honor")
        AppServer.addUser("13600000097", "Mate", 2, secret)
        val me = AppServer.addUser("13600000098", "Me", 1, secret)
        val web = meMenu(mainTab("13600000098", secret), R.string.profile_honor) as MyFinestWebViewActivity
        val view = views(web.window.decorView).filterIsInstance<WebView>().single()
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "eryu://jump#{\"type\":\"imMatchGuide\"}"))
        val guide = StartApp.follow() as ImMatchGuideActivity
        click(row(guide.window.decorView, "开始匹配"))
        val chat = StartApp.followStarted(MsgListActivity::class.java)
        assertTrue(showsSoon({ chat.window.decorView }, "通过在线匹配相识"))
        for ((label, value) in listOf("关闭在线匹配" to "0", "打开在线匹配" to "1")) {
            click(chat.findViewById<View>(R.id.setting)!!)
            click(row(shadowOf(app).latestPopupWindow.contentView, label))
            assertTrue(StartApp.until(15_000) { AppServer.setting(me, "attractMate") == value })
        }
    }

    @Test
    fun pushFromEachVendorShowsANotificationOrOpensTheApp() {
        AppServer.addUser("13600000092", "Me", 1, secret)
        mainTab("13600000092", secret)
        StartApp.stack.forEach { it.pause().stop() }
        StartApp.settle(100)
        Robolectric.buildService(HuaweiMessageService::class.java, Intent(HmsMessageService.ACTION_MESSAGING_EVENT)
            .putExtra(HmsMessageService.EXTRA_DATA, push("hw1", "from Huawei"))).create().startCommand(0, 1)
        assertEquals("from Huawei", notified())
        Robolectric.buildService(HonorMsgService::class.java, Intent(HonorMessageService.ACTION_MESSAGING_EVENT)
            .putExtra(HonorMessageService.EXTRA_DATA, push("hn1", "from Honor"))).create().startCommand(0, 1)
        assertEquals("from Honor", notified())
        Robolectric.buildService(AppPushMessageService::class.java, Intent(DataMessageCallbackService.ACTION_RECEIVE_DATA)
            .putExtra("content", push("op1", "from OPPO"))).create().startCommand(0, 1)
        assertEquals("from OPPO", notified())
        VivoPushMessageReceiver().onReceive(app, Intent(OpenClientPushMessageReceiver.ACTION_RECEIVE)
            .putExtra(OpenClientPushMessageReceiver.EXTRA_MESSAGE, push("vv1", "from vivo")))
        assertEquals("from vivo", notified())
        // a clicked Xiaomi notification opens the app with the push
        while (shadowOf(app).nextStartedActivity != null) Unit
        XMMessageReceiver().onReceive(app, Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
            .putExtra(PushMessageReceiver.EXTRA_MESSAGE, Bundle().apply { putString("content", push("xm1", "from Xiaomi")) })
            .putExtra(PushMessageReceiver.EXTRA_MESSAGE_KIND, "clicked"))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.hasExtra("data"))
    }

    @Test
    fun pushOfAChatMessageWakesTheChatSync() {
        val me = AppServer.addUser("13600000093", "Me", 1, secret)
        val pal = otherPhone("13600000094", "PushPal", secret, 2)
        val tabs = mainTab("13600000093", secret)
        val list = messageTab(tabs)
        send(pal, "im/send2", "yUId" to me, "content" to "wake up", "localMId" to "1")
        StartApp.settle(1000)
        assertFalse("PushPal" in texts(list))
        Robolectric.buildService(HuaweiMessageService::class.java, Intent(HmsMessageService.ACTION_MESSAGING_EVENT)
            .putExtra(HmsMessageService.EXTRA_DATA, push("hw2", "PushPal: wake up"))).create().startCommand(0, 1)
        assertTrue(showsSoon({ list }, "PushPal"))
    }

    @Test
    fun whisperCommentTakesAFloorReplyFromItsMenu() {
        val ann = otherPhone("13600000089", "Ann", secret, 2)
        val wId = AppServer.addPost(ann, "a night song", 0)
        val rId = (send(ann, "r/add", "wId" to "$wId", "content" to "sing along")["rId"] as Double).toLong()
        val me = AppServer.addUser("13600000090", "Me", 1, secret)
        WhisperRouter.openWhisperDetailById(mainTab("13600000090", secret), wId)
        val detail = StartApp.follow() as WhisperDetailActivity
        assertTrue(showsSoon({ detail.window.decorView }, "sing along"))
        StartApp.touchable(find(detail.window.decorView, "sing along")).performLongClick()
        StartApp.settle(500)
        tapDialog(R.string.reply)
        val input = StartApp.follow() as InputActivity
        val field = views(input.window.decorView).filterIsInstance<EditText>().first()
        assertEquals("回复@Ann:", field.hint.toString())
        StartApp.type(field, "me too")
        click(input.findViewById<View>(R.id.send)!!)
        StartApp.follow()
        val floors = { (send(me, "r/floorlist", "rId" to "$rId")["floorList"] as Map<*, *>)["floor"] as List<*> }
        assertTrue(StartApp.until(10_000) { floors().map { (it as Map<*, *>)["content"] } == listOf("me too") })
        assertTrue(showsSoon({ detail.window.decorView }, "me too"))
    }

    /** The foreground count is process-wide and outlives each job's app here: a job's screens stop at its end. */
    @After
    fun stopScreens() = StartApp.stack.forEach { runCatching { it.pause().stop() } }

    private fun tapDialogText(text: String) = click(row(dialog().window!!.decorView, text))
}
