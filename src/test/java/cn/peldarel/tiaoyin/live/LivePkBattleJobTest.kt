package cn.peldarel.tiaoyin.live

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import appserver.AppServer
import appserver.PkRoutes
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.core.LiveCenter
import cn.peldarel.tiaoyin.live.databinding.LiveActivityBinding
import cn.peldarel.tiaoyin.live.databinding.PkCoverLayoutBinding
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The PK battle view of a host whose PK with another host is under way: both rooms, the scores from
 * the gifts given in each, the round's end and its result; and a viewer's in one host's room. A
 * class of its own: once live, the app's LiveRouter holds the host's room for the rest of the process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeSleep::class])
class LivePkBattleJobTest : LiveHostJobs() {

    @After
    fun leaveRoom() = LiveCenter.release()

    /** A viewer on another phone who gives the host of room zId count lollipops (10 diamonds each), or count of gift. */
    private fun gives(tel: String, zId: Long, count: Int, gift: Int = 2) {
        val fan = otherPhone(tel, "Fan$tel", "pw$tel")
        AppServer.addBalance(fan, 100, 0)
        send(fan, "zfm/join", "zId" to "$zId")
        send(fan, "zfm/sgift", "zId" to "$zId", "giftId" to "$gift", "batterNum" to "$count")
    }

    @Test
    fun thePkShowsBothRoomsTheScoresFromTheirGiftsAndTheRoundsResult() {
        PkRoutes.rounds(30, 15)
        val room = goLive()
        val rival = otherPhone("13900000007", "Rival", "pw7")
        val yZId = ((send(rival, "zfm/create", "roomType" to "0", "title" to "rival show", "tagName" to "唱歌")["room"] as Map<*, *>)["zId"] as Double).toLong()
        send(rival, "zfmpk/pkswitch", "zId" to "$yZId", "type" to "1")
        send(caster, "zfmpk/pkswitch", "zId" to "$zId", "type" to "1")
        send(rival, "zfmpk/invite", "zId" to "$yZId", "yUId" to caster)
        assertTrue(StartApp.until(15_000) { ShadowDialog.getLatestDialog()?.let { it.isShowing && shown(it.window!!.decorView, "Rival") != null } == true })
        click(row(dialog().window!!.decorView, room.getString(R.string.pk_accept)))

        // both rooms side by side, each under its host's name: the inviting host's on the left
        val pk = DataBindingUtil.getBinding<LiveActivityBinding>(room.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.pkCoverLayout
        assertTrue(StartApp.until(15_000) { pk.chatFrame.isShown && pk.giftFrame.isShown && pk.chatFrame.width > 0 && pk.giftFrame.width > 0 })
        assertTrue(showsSoon({ pk.root }, "Rival") && showsSoon({ pk.root }, "Caster"))

        // each side scores the gifts given in its room
        gives("13900000005", zId, 2)
        gives("13900000006", yZId, 1)
        assertTrue(showsSoon({ pk.root }, room.getString(R.string.pk_other) + " 10"))
        assertTrue(showsSoon({ pk.root }, "20 " + room.getString(R.string.pk_self)))

        // the round ends: this host won
        assertTrue(StartApp.until(40_000) { ShadowToast.showedToast("PK结束，Caster获胜") })
        assertTrue(StartApp.until(15_000) { pk.rightAvatar.drawable?.constantState == room.getDrawable(R.drawable.icon_pk_shengli)!!.constantState })
        assertTrue(pk.leftAvatar.drawable?.constantState == room.getDrawable(R.drawable.icon_pk_fail)!!.constantState)

        // and after its punishment time the PK is over
        assertTrue(StartApp.until(30_000) { !pk.topLayout.isShown })
    }

    /** A host on another phone live in a room of their own with PK switched on: the room's zId. */
    private fun pkRoom(host: String, title: String): Long {
        val zId = ((send(host, "zfm/create", "roomType" to "0", "title" to title, "tagName" to "唱歌")["room"] as Map<*, *>)["zId"] as Double).toLong()
        send(host, "zfmpk/pkswitch", "zId" to "$zId", "type" to "1")
        return zId
    }

    /** This phone's viewer in the room of Hostess, who invited Rival to the PK under way: the PK's view. */
    private fun viewerInPk(): Pair<KtvActivity, PkCoverLayoutBinding> {
        PkRoutes.rounds(120, 15)
        val host = otherPhone("13900000002", "Hostess", "pw2")
        val rival = otherPhone("13900000007", "Rival", "pw7")
        zId = pkRoom(host, "her show")
        val yZId = pkRoom(rival, "rival show")
        send(host, "zfmpk/invite", "zId" to "$zId", "yUId" to rival)
        send(rival, "livepk/accept", "pkId" to "${((send(rival, "zfm/msg", "zId" to "$yZId")["pkInfo"] as Map<*, *>)["pkId"] as Double).toInt()}")

        AppServer.addUser("13900000003", "Viewer", 1, "pw3")
        LiveRouter.enterLiveRoomById(mainTab("13900000003", "pw3"), zId)
        val room = StartApp.followStarted() as KtvActivity
        val pk = DataBindingUtil.getBinding<LiveActivityBinding>(room.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.pkCoverLayout
        assertTrue(StartApp.until(15_000) { pk.chatFrame.isShown && pk.giftFrame.isShown && pk.chatFrame.width > 0 && pk.giftFrame.width > 0 })
        assertTrue(showsSoon({ pk.root }, "Hostess") && showsSoon({ pk.root }, "Rival"))
        return room to pk
    }

    @Test
    fun aViewerInAPkHostsRoomSeesBothSidesAndTheScoreBarRiseWithAGift() {
        val (room, pk) = viewerInPk()
        // the host's side, on the left, rises with a gift given in her room
        assertTrue(showsSoon({ pk.root }, room.getString(R.string.pk_self) + " 0"))
        gives("13900000005", zId, 2)
        assertTrue(showsSoon({ pk.root }, room.getString(R.string.pk_self) + " 20"))
        assertTrue(pk.roundView.mBinding!!.progressBar.progress > 50)
        // the giver in her donor row, tapped, opens the PK's donor list naming him
        assertTrue(StartApp.until(15_000) { pk.giftListLeft.isShown && pk.giftListLeft.childCount == 1 })
        click(pk.giftListLeft.getChildAt(0))
        assertTrue(showsSoon({ dialog().window!!.decorView }, "Fan13900000005"))
        StartApp.screenshot(dialog().window!!.decorView, "pk-donors")
    }

    @Test
    fun aFogCardGivenToAPkHostCoversHerScoreOnTheBarForItsTime() {
        PkRoutes.fogCard(1, 15)
        val (room, pk) = viewerInPk()
        val bar = pk.roundView.mBinding!!
        assertTrue(showsSoon({ pk.root }, room.getString(R.string.pk_self) + " 0"))
        gives("13900000005", zId, 1, gift = 1)
        // the fog over the bar, the host's score under it, the rival's still read
        assertTrue(StartApp.until(15_000) { bar.fog.isShown && bar.fog.drawable != null && !bar.tvSelfScore.isShown })
        assertTrue(bar.tvOtherScore.isShown)
        // and once its time is over the fog lifts
        assertTrue(StartApp.until(30_000) { bar.fog.drawable == null && shown(pk.root, room.getString(R.string.pk_self) + " 1") != null })
    }
}
