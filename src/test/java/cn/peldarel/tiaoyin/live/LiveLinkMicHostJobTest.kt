package cn.peldarel.tiaoyin.live

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.databinding.DataBindingUtil
import appserver.AppServer
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.databinding.LiveBottomBroadcastFragmentBinding
import cn.peldarel.tiaoyin.live.databinding.LivePreviewFmBinding
import cn.peldarel.tiaoyin.live.dialog.PhoneListDialog
import cn.peldarel.tiaoyin.live.fragment.room.LiveBottomBroadcastFragment
import cn.peldarel.tiaoyin.live.fragment.room.LivePhoneOnlineListFragment
import cn.peldarel.tiaoyin.live.fragment.room.LivePhoneWaitListFragment
import cn.peldarel.tiaoyin.live.fragment.room.LivePreviewFmFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A host who goes live from the create preview, offered the last show's title and cover again. */
abstract class LiveHostJobs : StartJobs() {
    protected lateinit var caster: String
    protected var zId = 0L

    /** The host's room once live. */
    protected fun goLive(): KtvActivity {
        caster = otherPhone("13900000004", "Caster", "pw4", 2)
        val last = send(caster, "zfm/create", "roomType" to "0", "title" to "evening show", "coverPicKey" to "cover", "tagName" to "唱歌")
        send(caster, "zfm/over", "zId" to "${((last["room"] as Map<*, *>)["zId"] as Double).toLong()}")
        val tabs = mainTab("13900000004", "pw4")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        LiveRouter.openLiveRoomCreate(tabs)
        val room = StartApp.follow() as KtvActivity
        val preview = DataBindingUtil.getBinding<LivePreviewFmBinding>(
            room.supportFragmentManager.fragments.first { it is LivePreviewFmFragment }.requireView())!!
        assertTrue(showsSoon({ preview.root }, "唱歌"))
        click(find(preview.root, "唱歌"))
        click(preview.createLiveButton)
        assertTrue(StartApp.until(10_000) { !preview.root.isShown })
        zId = (liveRoom()["zId"] as Double).toLong()
        return room
    }

    /** The host's live room as the room list shows it. */
    protected fun liveRoom(): Map<*, *> =
        ((send(caster, "zfm/hotlist")["roomList"] as Map<*, *>)["room"] as List<*>).map { it as Map<*, *> }.first { it["title"] == "evening show" }
}

/**
 * The host's side of linking mics in a single-host room: the queue answered from the bar's phone button.
 * A class of its own: once live, the app's LiveRouter holds the host's room for the rest of the process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeSleep::class])
class LiveLinkMicHostJobTest : LiveHostJobs() {

    /** The room's link-mic queue (wUserList) or its linked viewers (rUserList) on the server: uId to bolMic. */
    private fun mics(list: String): Map<String, Double> =
        (((send(caster, "zfm/msg", "zId" to "$zId")["zfmInfo"] as Map<*, *>)[list] as Map<*, *>)["userList"] as List<*>)
            .associate { seat -> (seat as Map<*, *>).let { ((it["user"] as Map<*, *>)["userBase"] as Map<*, *>)["uId"] as String to it["bolMic"] as Double } }

    /** A viewer on another phone who enters the room and asks to link mics. */
    private fun asks(tel: String, nick: String): String {
        val uid = otherPhone(tel, nick, "pw$tel")
        send(uid, "zfm/join", "zId" to "$zId")
        send(uid, "zfm/apply", "zId" to "$zId")
        return uid
    }

    @Test
    fun theHostAgreesRejectsMutesAndHangsUp() {
        val room = goLive()
        val one = asks("13900000005", "One")
        val two = asks("13900000006", "Two")
        StartApp.settle(2000)

        val bar = DataBindingUtil.getBinding<LiveBottomBroadcastFragmentBinding>(
            room.supportFragmentManager.fragments.first { it is LiveBottomBroadcastFragment }.requireView())!!
        click(bar.closeButton)
        val phone = room.supportFragmentManager.findFragmentByTag("phone") as PhoneListDialog
        val waiting = { phone.childFragmentManager.fragments.first { it is LivePhoneWaitListFragment }.requireView() }
        assertTrue(showsSoon(waiting, "Two"))
        click(find(waiting(), "Two", R.id.reject))
        assertTrue(StartApp.until(15_000) { mics("wUserList").keys == setOf(one) })
        click(find(waiting(), "One", R.id.accept))
        assertTrue(StartApp.until(15_000) { mics("rUserList") == mapOf(one to 1.0) && mics("wUserList").isEmpty() })

        click(row(phone.requireView(), "连线管理"))
        StartApp.settle(1000)
        // The dialog's window gets no frames here: one drawn lets its pager scroll to the tab's page.
        phone.requireView().rootView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        val linked = { phone.childFragmentManager.fragments.first { it is LivePhoneOnlineListFragment }.requireView() }
        assertTrue(showsSoon(linked, "One"))
        click(find(linked(), "One", R.id.quiet))
        ok()
        assertTrue(StartApp.until(15_000) { mics("rUserList") == mapOf(one to 0.0) })
        click(find(linked(), "One", R.id.hang_up))
        ok()
        assertTrue(StartApp.until(15_000) { mics("rUserList").isEmpty() })
        assertTrue(two !in mics("wUserList"))
    }
}
