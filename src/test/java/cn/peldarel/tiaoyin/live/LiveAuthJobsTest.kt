package cn.peldarel.tiaoyin.live

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.databinding.DataBindingUtil
import appserver.AppServer
import appserver.AuthRoutes
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.live.activity.auth.LiveAuthActivity
import cn.peldarel.tiaoyin.live.activity.auth.LiveBroadcastAuthActivity
import cn.peldarel.tiaoyin.live.databinding.ActivityLiveAuthBroadcastBinding
import cn.peldarel.tiaoyin.live.databinding.FragmentLiveIntroduceBinding
import cn.peldarel.tiaoyin.live.activity.auth.LiveIntroduceFragment
import cn.peldarel.tiaoyin.live.databinding.FragmentLiveAuthBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import cn.peldarel.tiaoyin.im.activity.MsgListActivity
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import com.huawei.hms.push.HmsMessageService
import cn.peldarel.tiaoyin.push.service.HuaweiMessageService
import cn.peldarel.tiaoyin.live.fragment.room.LiveBottomBroadcastFragment
import cn.peldarel.tiaoyin.live.fragment.room.ChatListFragment
import android.widget.ImageButton
import android.content.Intent

/** Broadcaster qualification: the real-name form with its ID photos, and the rules agreed before the face check. */
@RunWith(RobolectricTestRunner::class)
class LiveAuthJobsTest : StartJobs() {

    /** The phone's part: camera, microphone and storage allowed, one picture in the album its media store lists. */
    private fun album() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val pic = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "card.png")
        pic.parentFile!!.mkdirs()
        pic.outputStream().use { Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
                MatrixCursor(columns).apply { addRow(arrayOf<Any>(pic.path)) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        })
    }

    /** A photo's placeholder opens the album picker (one at a time): a tap on its picture brings it back. */
    private fun pick(screen: Activity, placeholder: View) {
        click(placeholder)
        val grid = StartApp.follow().findViewById<ViewGroup>(android.R.id.content)!!.let { views(it) }.filterIsInstance<GridView>().single()
        assertTrue(StartApp.until(15_000L) { grid.childCount == 1 })
        val cell = StartApp.touchable(grid.getChildAt(0))
        grid.performItemClick(cell, 0, grid.getItemIdAtPosition(0))
        assertTrue(StartApp.follow() === screen)
    }

    @Test
    fun realNameAndIdPhotosAreSentAndTheFaceCheckStopsAtItsStandIn() {
        val me = AppServer.addUser("13670000301", "Ida", 2, "pw1")
        // the route a web page's nameAuth link opens
        LiveRouter.openLiveAuth(mainTab("13670000301", "pw1"), false)
        val auth = StartApp.follow() as LiveAuthActivity
        album()
        val form = DataBindingUtil.getBinding<FragmentLiveAuthBinding>(auth.findViewById<ViewGroup>(R.id.container)!!.getChildAt(0))!!
        StartApp.type(form.nameEdit, "李华")
        StartApp.type(form.identityNumberEdit, "110101199003071234")
        pick(auth, form.frontPhotoBinding.placeholderView)
        pick(auth, form.reversePhotoBinding.placeholderView)
        assertTrue(StartApp.until(15_000L) { form.reversePhotoBinding.photoView.let { it.isShown && it.drawable != null } })
        click(form.checkView)
        click(form.submitButton)
        // the uploads, the application, then the face check's order, which the SDK's stand-in ends unpassed
        assertTrue(StartApp.until(20_000L) { auth.isFinishing })
        assertEquals("身份已经提交审核，请耐心等待", ShadowToast.getTextOfLatestToast())
        assertEquals(1, AppServer.profile(me)["bolAuthUserIng"])
        assertEquals(0, AppServer.profile(me)["bolAuthUserFace"])
    }

    @Test
    fun broadcasterRulesAgreedThenTheFaceCheckStopsAtItsStandIn() {
        val me = AppServer.addUser("13670000302", "Bea", 2, "pw2")
        // the route the start-live check opens for a user with neither check
        LiveRouter.openLiveAuthBroadcast(mainTab("13670000302", "pw2"), true)
        val auth = StartApp.follow() as LiveBroadcastAuthActivity
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val rules = DataBindingUtil.getBinding<FragmentLiveIntroduceBinding>(
            auth.supportFragmentManager.fragments.first { it is LiveIntroduceFragment }.requireView())!!
        click(rules.startButton)
        assertTrue(rules.root.isShown)
        click(rules.checkButton)
        click(rules.startButton)
        StartApp.settle(500)
        assertFalse(rules.root.isShown)
        val form = DataBindingUtil.getBinding<ActivityLiveAuthBroadcastBinding>(auth.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        assertFalse(form.submitButton.isEnabled)
        StartApp.type(form.nameEdit, "王芳")
        StartApp.type(form.identityNumberEdit, "110101199205061234")
        click(form.submitButton)
        assertTrue(StartApp.until(15_000L) { AuthRoutes.faceResults(me) == listOf("failed") })
        StartApp.settle(500)
        assertFalse(auth.isFinishing)
    }
}

/** The private-chat overlay over the host's single-host room. A class of its own: once live, LiveRouter holds the host's room. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeSleep::class])
class LiveChatOverlayJobTest : LiveHostJobs() {
    @Test
    fun theHostsMessagesButtonListsPrivateChatsOverTheRoom() {
        val room = goLive()
        val pal = otherPhone("13900000008", "Penpal", "pw8", 2)
        send(pal, "im/send2", "yUId" to caster, "content" to "see you live", "localMId" to "1")
        // the chat push wakes the app's chat sync
        Robolectric.buildService(HuaweiMessageService::class.java, Intent(HmsMessageService.ACTION_MESSAGING_EVENT)
            .putExtra(HmsMessageService.EXTRA_DATA, """{"pushId":"hw9","type":"msg","body":"Penpal: see you live"}""")).create().startCommand(0, 1)
        StartApp.settle(2000)
        val bar = room.supportFragmentManager.fragments.first { it is LiveBottomBroadcastFragment }.requireView()
        click(views(bar).filterIsInstance<ImageButton>().first { it.isShown && it.hasOnClickListeners() && it.drawable?.constantState == room.getDrawable(R.drawable.icon1_voice_chat_w)?.constantState })
        StartApp.settle(1000)
        val overlay = { room.supportFragmentManager.fragments.first { it is ChatListFragment }.requireView() }
        assertTrue(showsSoon(overlay, "Penpal"))
        // a tap on the conversation opens the chat with the message
        click(row(overlay(), "Penpal"))
        val chat = StartApp.follow() as MsgListActivity
        assertTrue(showsSoon({ chat.mBinding.msgList }, "see you live"))
    }
}
