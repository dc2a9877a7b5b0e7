package cn.peldarel.tiaoyin.live

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.ImageButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import appserver.AppServer
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.post.data.DiceItemData
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.face.FaceToolLayout
import cn.peldarel.tiaoyin.gift.databinding.GiftPartyDialogLayoutBinding
import cn.peldarel.tiaoyin.gift.dialog.GiftPartyDialog
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.activity.LivePartyActivity
import cn.peldarel.tiaoyin.live.databinding.LiveHeaderFragmentBinding
import cn.peldarel.tiaoyin.live.databinding.LivePartyPlayFragmentBinding
import cn.peldarel.tiaoyin.live.databinding.LivePreviewFmBinding
import cn.peldarel.tiaoyin.live.dialog.BottomPartyMoreAudienceDialog
import cn.peldarel.tiaoyin.live.dialog.BottomPartyMoreDialog
import cn.peldarel.tiaoyin.live.dialog.LivePaiMaiAddDialog
import cn.peldarel.tiaoyin.live.dialog.LivePaiMaiAgreeDialog
import cn.peldarel.tiaoyin.live.dialog.LivePaiMaiDialog
import cn.peldarel.tiaoyin.live.dialog.LiveSetPkDialog
import cn.peldarel.tiaoyin.live.dialog.PartyPhoneListDialog
import cn.peldarel.tiaoyin.live.dialog.SetBgDialog
import cn.peldarel.tiaoyin.live.fragment.room.LiveHeaderFragment
import cn.peldarel.tiaoyin.live.fragment.room.LiveMsgInputFragment
import cn.peldarel.tiaoyin.live.fragment.room.LivePartyBottomAudienceFragment
import cn.peldarel.tiaoyin.live.fragment.room.LivePartyBottomBroadcastFragment
import cn.peldarel.tiaoyin.live.fragment.room.LivePartyBulletinFragment
import cn.peldarel.tiaoyin.live.fragment.room.LivePartyPhoneOnlineListFragment
import cn.peldarel.tiaoyin.live.fragment.room.LivePartyPhoneWaitListFragment
import cn.peldarel.tiaoyin.live.fragment.room.LivePreviewFmFragment
import cn.peldarel.tiaoyin.live.view.PartyLayout
import androidx.recyclerview.widget.RecyclerView
import io.agora.rtc.IRtcEngineEventHandler
import live.rtc.AgoraEventHandler
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowDialog

/** The party room jobs of a viewer: asking for a seat, going up and down; putting something up for auction; bidding; a face on the seat; a gift to every seat. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeSleep::class])
class LivePartyJobsTest : StartJobs() {

    private var host = ""
    private var viewer = ""
    private var zId = 0L

    /** Another user's party room, which the viewer enters from a room link (with the microphone allowed). */
    private fun enterParty(seated: Boolean = false, diamonds: Int = 0, subType: Int = 0, before: () -> Unit = {}): LivePartyActivity {
        host = otherPhone("13900000012", "Partyhost", "pw12")
        val created = send(host, "zfm/create", "roomType" to "1", "title" to "friday party", "tagName" to "交友", "partySubType" to "$subType")
        zId = ((created["room"] as Map<*, *>)["zId"] as Double).toLong()
        viewer = AppServer.addUser("13900000013", "Guest", 1, "pw13")
        AppServer.addBalance(viewer, diamonds, 0)
        before()
        val tabs = mainTab("13900000013", "pw13")
        if (seated) seat(viewer)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        LiveRouter.enterLiveRoomById(tabs, zId)
        return StartApp.followStarted() as LivePartyActivity
    }

    /** The party as the host's poll reads it. */
    private fun party(): Map<*, *> = send(host, "zfm/msg", "zId" to "$zId")["partyInfo"] as Map<*, *>

    /** The uIds of a list of the party (wUserList: the queue; partyUserList: the seats). */
    private fun uids(list: String): List<String> = ((party()[list] as Map<*, *>)["userList"] as List<*>)
        .mapNotNull { (((it as Map<*, *>)["user"] as Map<*, *>?)?.get("userBase") as Map<*, *>?)?.get("uId") as String? }

    private fun bar(room: LivePartyActivity) = room.supportFragmentManager.fragments.first { it is LivePartyBottomAudienceFragment }.requireView()

    /** The user, in the room, asks for a seat and the host (on another phone) agrees. */
    private fun seat(uid: String) {
        send(uid, "zfm/join", "zId" to "$zId")
        send(uid, "zfmparty/apply", "zId" to "$zId")
        send(host, "zfmparty/agree", "zId" to "$zId", "yUId" to uid, "upType" to "1")
    }

    private fun auction(): Map<*, *> = party().let { mapOf("id" to it["auctionId"], "status" to it["auctionStatus"]) }

    @Test
    fun aViewerAsksForASeatGoesUpAndStepsDown() {
        val room = enterParty()
        val up = views(bar(room)).first { it is ImageButton && it.contentDescription == room.getString(R.string.party_mic_up) }
        click(up)
        assertTrue(StartApp.until(15_000) { uids("wUserList") == listOf(viewer) })
        send(host, "zfmparty/agree", "zId" to "$zId", "yUId" to viewer, "upType" to "1")
        assertTrue(showsSoon({ room.window.decorView }, "Guest"))
        assertTrue(showsSoon({ bar(room) }, room.getString(R.string.party_mic_down)))
        click(row(bar(room), room.getString(R.string.party_mic_down)))
        ok()
        assertTrue(StartApp.until(15_000) { viewer !in uids("partyUserList") })
        assertTrue(StartApp.until(15_000) { StartApp.touchable(up).isShown })
    }

    @Test
    fun aSeatedViewerPutsSomethingUpForAuction() {
        val room = enterParty(seated = true)
        assertTrue(showsSoon({ room.window.decorView }, "Guest"))
        click(views(bar(room)).first { it is ImageButton && it.contentDescription == room.getString(R.string.party_more) })
        val more = room.supportFragmentManager.findFragmentByTag("more") as BottomPartyMoreAudienceDialog
        click(row(more.requireView(), room.getString(R.string.paimai)))
        val ask = (room.supportFragmentManager.findFragmentByTag("paimai") as LivePaiMaiDialog).requireView()
        StartApp.type(ask.findViewById(R.id.content_edit)!!, "a love song")
        StartApp.type(ask.findViewById(R.id.price_edit)!!, "100")
        click(ask.findViewById<View>(R.id.confirm_view)!!)
        assertTrue(StartApp.until(15_000) { auction() == mapOf("id" to 1.0, "status" to 0.0) })
        send(host, "auction/agree", "zId" to "$zId", "auctionId" to "1")
        assertTrue(StartApp.until(15_000) { auction()["status"] == 1.0 })
    }

    @Test
    fun aViewerBidsOnASeatsAuction() {
        val room = enterParty()
        val seller = otherPhone("13900000019", "Seller", "pw19")
        seat(seller)
        send(seller, "auction/apply", "zId" to "$zId", "price" to "100", "name" to "a love song")
        send(host, "auction/agree", "zId" to "$zId", "auctionId" to "1")
        assertTrue(showsSoon({ room.window.decorView }, room.getString(R.string.party_sold)))
        click(views(room.window.decorView).first { it is TextView && it.isShown && it.text.toString() == room.getString(R.string.party_sold) })
        val bid = (room.supportFragmentManager.findFragmentByTag("paimaiadd") as LivePaiMaiAddDialog).requireView()
        click(find(bid, "+50"))
        click(bid.findViewById<View>(R.id.confirm_view)!!)
        val seat = { ((party()["partyUserList"] as Map<*, *>)["userList"] as List<*>).map { it as Map<*, *> }.first { it["bidStatus"] == 2.0 } }
        assertTrue(StartApp.until(15_000) { seat()["bidPrice"] == 150.0 })
    }

    @Test
    fun aSeatedViewerShowsAFaceOnTheSeat() {
        val room = enterParty(seated = true)
        val seats = { views(room.window.decorView).first { it is PartyLayout } }
        assertTrue(showsSoon(seats, "Guest"))
        click(find(seats(), "Guest"))
        click(find(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "表情"))
        val faces = views(room.findViewById<FaceToolLayout>(R.id.emoji)!!).filterIsInstance<GridView>().single { it.isShown && it.getGlobalVisibleRect(Rect()) }
        val smile = String(Character.toChars(0x1F600))
        val cell = StartApp.touchable(find(faces, smile))
        faces.performItemClick(cell, faces.getPositionForView(cell), 0)
        assertTrue(showsSoon(seats, smile))
        StartApp.settle(1000)
        assertTrue(shown(room.findViewById<View>(R.id.msg_list)!!, smile) == null && !room.isFinishing)
    }

    @Test
    fun aSeatedViewerSpeaksInAnEightSeatParty() {
        val room = enterParty(seated = true, subType = 1)
        val seats = { views(room.window.decorView).first { it is PartyLayout } }
        assertTrue(showsSoon(seats, "Guest"))
        val grid = { seats().findViewById<RecyclerView>(R.id.list)!!.adapter!!.itemCount }
        assertEquals(8, grid())
        // The engine hears the viewer (uid 0: the local user) speak.
        AgoraEventHandler.onAudioVolumeIndication(arrayOf(IRtcEngineEventHandler.AudioVolumeInfo().apply { volume = 255 }), 255)
        // The grid as it shows while the report lands, watched for a second (a later poll redraws it anyway).
        var most = 0
        val end = System.currentTimeMillis() + 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            most = maxOf(most, grid())
            Thread.sleep(10)
        }
        assertEquals(8, most)
    }

    @Test
    fun aViewerOpensAndClosesTheMessageInputTwice() {
        val room = enterParty()
        val input = { room.supportFragmentManager.fragments.first { it is LiveMsgInputFragment }.requireView() }
        // The layout listeners on the room's window, where the input's keyboard watcher sits.
        val watchers = { ReflectionHelpers.getField<Any?>(room.findViewById<View>(android.R.id.content)!!.viewTreeObserver, "mOnGlobalLayoutListeners")
            ?.let { ReflectionHelpers.callInstanceMethod<Int>(it, "size") } ?: 0 }
        click(row(bar(room), room.getString(R.string.live_say_something)))
        StartApp.settle(1000)
        val open = watchers()
        click(input().findViewById<View>(R.id.blank)!!)
        StartApp.settle(1000)
        assertTrue(room.supportFragmentManager.fragments.none { it is LiveMsgInputFragment })
        click(row(bar(room), room.getString(R.string.live_say_something)))
        StartApp.settle(1000)
        assertEquals(open, watchers())
    }

    @Test
    fun anInvitedViewerAgreesAndGoesUp() {
        val room = enterParty()
        send(host, "zfmparty/invite", "zId" to "$zId", "yUId" to viewer)
        assertTrue(StartApp.until(10_000) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { shown(it.window!!.decorView, "Partyhost邀请您上麦", true) } != null })
        click(row(dialog().window!!.decorView, "同意"))
        assertTrue(StartApp.until(15_000) { viewer in uids("partyUserList") })
        assertTrue(showsSoon({ views(room.window.decorView).first { it is PartyLayout } }, "Guest"))
    }

    @Test
    fun aSeatedViewerThrowsTheDice() {
        val room = enterParty(seated = true)
        val seats = { views(room.window.decorView).first { it is PartyLayout } }
        assertTrue(showsSoon(seats, "Guest"))
        click(find(seats(), "Guest"))
        click(find(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "表情"))
        val faces = views(room.findViewById<FaceToolLayout>(R.id.emoji)!!).filterIsInstance<GridView>().single { it.isShown && it.getGlobalVisibleRect(Rect()) }
        val dice = StartApp.touchable(views(faces).first { it.tag is DiceItemData })
        faces.performItemClick(dice, faces.getPositionForView(dice), 0)
        // The face thrown, as the room's messages carry it to the host.
        val thrown = { ((send(host, "zfm/msg", "zId" to "$zId")["msgList"] as Map<*, *>)["msg"] as List<*>).map { it as Map<*, *> }.firstOrNull { it["mType"] == 27.0 }?.get("content") as String? }
        assertTrue(StartApp.until(15_000) { thrown() in listOf("1", "2", "3", "4", "5", "6") })
        assertTrue(StartApp.until(10_000) { shown(seats(), thrown()!!) != null })
    }

    @Test
    fun aViewerGivesAGiftToEverySeat() {
        val room = enterParty(diamonds = 10)
        val seated = listOf(otherPhone("13900000021", "Ann", "pw21"), otherPhone("13900000022", "Bob", "pw22")).onEach { seat(it) }
        assertTrue(showsSoon({ room.window.decorView }, "Bob"))
        click(views(bar(room)).first { it is ImageButton && it.contentDescription == room.getString(R.string.party_gift) })
        val panel = DataBindingUtil.getBinding<GiftPartyDialogLayoutBinding>((room.supportFragmentManager.findFragmentByTag("gift") as GiftPartyDialog).requireView())!!
        click(panel.partyIcon)
        assertTrue(shown(panel.list, "1") != null && shown(panel.list, "2") != null)
        val gifts = { views(panel.root).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.list && it !== panel.list && it.isShown && it.childCount > 0 } }
        assertTrue(StartApp.until(15_000) { gifts() != null })
        click(gifts()!!.getChildAt(0))
        click(panel.root.findViewById<View>(R.id.send_gift)!!)
        assertTrue(StartApp.until(15_000) { AppServer.balance(viewer)[0] == 7 })
        (seated + host).forEach { assertArrayEquals(intArrayOf(0, 1), AppServer.balance(it)) }
    }
}

/**
 * The host's side of a party room: the owner opens it from the create preview (party type) and sits on the host's seat.
 * One job a class: once live, the app's LiveRouter holds the host's room for the rest of the process.
 */
abstract class LivePartyHostJobs : StartJobs() {

    protected var host = ""
    protected var zId = 0L

    /** The owner's party room, opened from the create preview with the party type and a party tag. */
    protected fun goLiveParty(): LivePartyActivity {
        host = otherPhone("13900000014", "Owner", "pw14", 2)
        val last = send(host, "zfm/create", "roomType" to "1", "title" to "owner party", "coverPicKey" to "cover", "tagName" to "交友")
        send(host, "zfm/over", "zId" to "${((last["room"] as Map<*, *>)["zId"] as Double).toLong()}")
        val tabs = mainTab("13900000014", "pw14")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        LiveRouter.openLiveRoomCreate(tabs)
        val create = StartApp.follow() as KtvActivity
        val preview = DataBindingUtil.getBinding<LivePreviewFmBinding>(
            create.supportFragmentManager.fragments.first { it is LivePreviewFmFragment }.requireView())!!
        click(preview.partyRadioButton)
        assertTrue(showsSoon({ preview.root }, "交友"))
        click(find(preview.root, "交友"))
        click(preview.createLiveButton)
        val room = StartApp.followStarted(LivePartyActivity::class.java)
        zId = room.room!!.zId
        return room
    }

    protected fun party(): Map<*, *> = send(host, "zfm/msg", "zId" to "$zId")["partyInfo"] as Map<*, *>

    /** The seats of a list of the party (wUserList: the queue; partyUserList: the seats): uId to bolMic. */
    protected fun mics(list: String): Map<String, Double> = ((party()[list] as Map<*, *>)["userList"] as List<*>)
        .map { it as Map<*, *> }.filter { it["user"] != null }
        .associate { (((it["user"] as Map<*, *>)["userBase"] as Map<*, *>)["uId"] as String) to it["bolMic"] as Double }

    /** A viewer on another phone who enters the room and asks for a seat. */
    protected fun asks(tel: String, nick: String): String {
        val uid = otherPhone(tel, nick, "pw$tel")
        send(uid, "zfm/join", "zId" to "$zId")
        send(uid, "zfmparty/apply", "zId" to "$zId")
        return uid
    }

    protected fun bar(room: LivePartyActivity) = room.supportFragmentManager.fragments.first { it is LivePartyBottomBroadcastFragment }.requireView()

    /** The bar's button described as desc (a party string). */
    protected fun button(room: LivePartyActivity, desc: Int) =
        views(bar(room)).first { it is ImageButton && it.contentDescription == room.getString(desc) }

    /** The seats (the host's and the nine others) and, once tapped, the entry of the seat menu that pops up. */
    protected fun seats(room: LivePartyActivity) = views(room.window.decorView).first { it is PartyLayout }

    protected fun menu(entry: String) = click(find(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, entry))

    /** The seat uIds as the server holds them: positionIndex to uId (the host's seat is 0). */
    protected fun holders(): Map<Int, String> = (listOf(party()["hostUser"]) + ((party()["partyUserList"] as Map<*, *>)["userList"] as List<*>))
        .map { it as Map<*, *> }.filter { it["user"] != null }
        .associate { (it["positionIndex"] as Double).toInt() to (((it["user"] as Map<*, *>)["userBase"] as Map<*, *>)["uId"] as String) }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeSleep::class])
class LivePartyQueueJobTest : LivePartyHostJobs() {
    @Test
    fun theHostAnswersTheSeatQueue() {
        val room = goLiveParty()
        val one = asks("13900000015", "One")
        val two = asks("13900000016", "Two")
        StartApp.settle(2000)
        click(button(room, R.string.party_queue))
        val phone = room.supportFragmentManager.findFragmentByTag("phone") as PartyPhoneListDialog
        val waiting = { phone.childFragmentManager.fragments.first { it is LivePartyPhoneWaitListFragment }.requireView() }
        assertTrue(showsSoon(waiting, "Two"))
        click(find(waiting(), "Two", R.id.reject))
        assertTrue(StartApp.until(15_000) { mics("wUserList").keys == setOf(one) })
        click(find(waiting(), "One", R.id.accept))
        assertTrue(StartApp.until(15_000) { mics("partyUserList") == mapOf(one to 1.0) && mics("wUserList").isEmpty() })

        click(row(phone.requireView(), "连线管理"))
        StartApp.settle(1000)
        // The dialog's window gets no frames here: one drawn lets its pager scroll to the tab's page.
        phone.requireView().rootView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        val linked = { phone.childFragmentManager.fragments.first { it is LivePartyPhoneOnlineListFragment }.requireView() }
        assertTrue(showsSoon(linked, "One"))
        click(find(linked(), "One", R.id.quiet))
        ok()
        assertTrue(StartApp.until(15_000) { mics("partyUserList") == mapOf(one to 0.0) })
        click(find(linked(), "One", R.id.hang_up))
        ok()
        assertTrue(StartApp.until(15_000) { mics("partyUserList").isEmpty() })
        assertTrue(two !in mics("wUserList"))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeSleep::class])
class LivePartyBulletinJobTest : LivePartyHostJobs() {
    @Test
    fun theHostWritesTheBulletin() {
        val room = goLiveParty()
        StartApp.settle(2000)
        click(room.findViewById<View>(R.id.tip_text)!!)
        val panel = DataBindingUtil.getBinding<LivePartyPlayFragmentBinding>(
            room.supportFragmentManager.fragments.first { it is LivePartyBulletinFragment }.requireView())!!
        click(panel.iconImage)
        StartApp.type(panel.inputEdit, "welcome to the party")
        click(panel.actionImage)
        val viewer = otherPhone("13900000017", "Reader", "pw17")
        assertTrue(StartApp.until(15_000) { (send(viewer, "zfm/info", "zId" to "$zId")["room"] as Map<*, *>)["bulletin"] == "welcome to the party" })
        assertTrue(StartApp.until(15_000) { !panel.root.isShown })
    }

}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeSleep::class])
class LivePartyPkJobTest : LivePartyHostJobs() {
    @Test
    fun theHostStartsAPartyPk() {
        val room = goLiveParty()
        StartApp.settle(2000)
        click(button(room, R.string.party_more))
        val more = room.supportFragmentManager.findFragmentByTag("more") as BottomPartyMoreDialog
        click(row(more.requireView(), room.getString(R.string.party_more_pk)))
        val setPk = (room.supportFragmentManager.findFragmentByTag("setPK") as LiveSetPkDialog).requireView()
        click(setPk.findViewById<View>(R.id.rb_radio_5)!!)
        click(setPk.findViewById<View>(R.id.confirm)!!)
        assertTrue(StartApp.until(15_000) { (party()["pkInfo"] as Map<*, *>)["status"] == 1.0 })
        assertTrue(StartApp.until(15_000) { room.findViewById<View>(R.id.party_red_score)!!.isShown })
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeSleep::class])
class LivePartySeatsJobTest : LivePartyHostJobs() {
    @Test
    fun theHostSetsASeatsRoleHandsOnTheHostsSeatAndSwapsSeats() {
        val room = goLiveParty()
        val one = asks("13900000018", "Seated")
        send(host, "zfmparty/agree", "zId" to "$zId", "yUId" to one, "upType" to "1")
        assertTrue(showsSoon({ seats(room) }, "Seated"))
        click(find(seats(room), room.getString(R.string.party_index, "2")))
        menu("设为老板麦")
        assertTrue(StartApp.until(15_000) { ((party()["partyUserList"] as Map<*, *>)["userList"] as List<*>).map { (it as Map<*, *>)["role"] }[1] == 3.0 })
        click(find(seats(room), "Seated"))
        menu("转让主持")
        assertTrue(StartApp.until(15_000) { holders() == mapOf(0 to one, 1 to host) })
        assertTrue(showsSoon({ seats(room).findViewById<View>(R.id.list)!! }, "Owner"))
        click(find(seats(room), room.getString(R.string.party_index, "3")))
        ok()
        assertTrue(StartApp.until(15_000) { holders() == mapOf(0 to one, 3 to host) })
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeSleep::class])
class LivePartyAuctionJobTest : LivePartyHostJobs() {
    @Test
    fun theHostAgreesToAnAuctionAndEndsIt() {
        val room = goLiveParty()
        val seller = asks("13900000020", "Seller")
        send(host, "zfmparty/agree", "zId" to "$zId", "yUId" to seller, "upType" to "1")
        send(seller, "auction/apply", "zId" to "$zId", "price" to "100", "name" to "a love song")
        assertTrue(StartApp.until(10_000) { room.supportFragmentManager.findFragmentByTag("paimaiagree") != null })
        val ask = (room.supportFragmentManager.findFragmentByTag("paimaiagree") as LivePaiMaiAgreeDialog).requireView()
        assertTrue(showsSoon({ ask }, "a love song"))
        click(row(ask, room.getString(R.string.party_agree)))
        assertTrue(StartApp.until(15_000) { party()["auctionStatus"] == 1.0 })
        assertTrue(showsSoon({ seats(room) }, room.getString(R.string.party_sold)))
        click(button(room, R.string.party_more))
        val more = room.supportFragmentManager.findFragmentByTag("more") as BottomPartyMoreDialog
        click(row(more.requireView(), room.getString(R.string.party_more_auction)))
        ok()
        assertTrue(StartApp.until(15_000) { party()["auctionStatus"] == 2.0 })
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeSleep::class])
class LivePartyAuctionTurnJobTest : LivePartyHostJobs() {
    /** The auction prompt, open while the phone turns (the room recreated), still agrees to the auction. */
    @Test
    fun theAuctionPromptStillAgreesAfterTheRoomIsRecreated() {
        goLiveParty()
        val seller = asks("13900000021", "Seller")
        send(host, "zfmparty/agree", "zId" to "$zId", "yUId" to seller, "upType" to "1")
        send(seller, "auction/apply", "zId" to "$zId", "price" to "100", "name" to "a love song")
        assertTrue(StartApp.until(10_000) { (StartApp.stack.peek().get() as LivePartyActivity).supportFragmentManager.findFragmentByTag("paimaiagree") != null })
        StartApp.stack.peek().recreate()
        val room = StartApp.stack.peek().get() as LivePartyActivity
        val ask = (room.supportFragmentManager.findFragmentByTag("paimaiagree") as LivePaiMaiAgreeDialog).requireView()
        assertTrue(showsSoon({ ask }, "a love song"))
        click(row(ask, room.getString(R.string.party_agree)))
        assertTrue(StartApp.until(15_000) { party()["auctionStatus"] == 1.0 })
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeSleep::class])
class LivePartyInviteJobTest : LivePartyHostJobs() {
    @Test
    fun theHostInvitesAViewerUpFromTheirCard() {
        val room = goLiveParty()
        val fan = otherPhone("13900000023", "Invitee", "pw23")
        send(fan, "zfm/join", "zId" to "$zId")
        val viewers = DataBindingUtil.getBinding<LiveHeaderFragmentBinding>(
            room.supportFragmentManager.fragments.first { it is LiveHeaderFragment }.requireView())!!.roomList
        // the list reloads on the header's tick (zFmUserPTime, 30 s)
        assertTrue(StartApp.until(40_000) { viewers.childCount > 0 })
        click(viewers.getChildAt(0))
        val card = { (room.supportFragmentManager.findFragmentByTag("user") as DialogFragment).requireView() }
        assertTrue(showsSoon(card, "Invitee") && showsSoon(card, "邀请上麦"))
        click(row(card(), "邀请上麦"))
        ok()
        // The invited viewer reads the invitation on their poll and goes up.
        val invitation = { ((send(fan, "zfm/msg", "zId" to "$zId")["msgList"] as Map<*, *>)["msg"] as List<*>).map { it as Map<*, *> }.any { it["mType"] == 25.0 } }
        assertTrue(StartApp.until(15_000) { invitation() })
        send(fan, "zfmparty/agree", "zId" to "$zId", "yUId" to host, "upType" to "2")
        assertTrue(showsSoon({ seats(room) }, "Invitee"))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeSleep::class])
class LivePartyBgJobTest : LivePartyHostJobs() {
    @Test
    fun theHostPicksThePartysBackground() {
        val room = goLiveParty()
        StartApp.settle(2000)
        click(button(room, R.string.party_more))
        val more = room.supportFragmentManager.findFragmentByTag("more") as BottomPartyMoreDialog
        click(row(more.requireView(), room.getString(R.string.party_more_settings)))
        val dialog = room.supportFragmentManager.findFragmentByTag("setBg") as SetBgDialog
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(StartApp.until(10_000) { list.childCount == 3 })
        click(list.getChildAt(1).findViewById<View>(R.id.root)!!)
        val viewer = otherPhone("13900000024", "Looker", "pw24")
        assertTrue(StartApp.until(15_000) { (send(viewer, "zfm/info", "zId" to "$zId")["room"] as Map<*, *>)["bgPicKey"] == "partybg_teal" })
    }
}
