package cn.peldarel.tiaoyin.live

import android.Manifest
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import appserver.AppServer
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.router.LiveRouter
import appserver.KtvRoutes
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.databinding.LivePreviewFmBinding
import cn.peldarel.tiaoyin.live.fragment.room.LiveMsgFragment
import cn.peldarel.tiaoyin.live.fragment.room.LivePreviewFmFragment
import cn.peldarel.tiaoyin.live.ktv.KTVPlayListFragment
import cn.peldarel.tiaoyin.live.ktv.KtvDialog
import cn.peldarel.tiaoyin.live.ktv.KtvTopFragment
import cn.peldarel.tiaoyin.live.view.KtvSongPlayerView
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import cn.peldarel.tiaoyin.live.zego.rtc.ZGKTVPlayerManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowDialog

/** The KTV jobs in another user's KTV room: the song queue, the charts and collection, singing with a chorus. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeSleep::class])
class LiveKtvJobsTest : StartJobs() {

    private var host = ""
    private var viewer = ""
    private var zId = 0L

    /** The viewer (with diamonds, the microphone allowed) enters the host's KTV room from a room link. */
    private fun ktvRoom(): KtvActivity {
        host = otherPhone("13900000002", "Hostess", "pw2")
        val created = send(host, "zfm/create", "roomType" to "3", "title" to "sing along", "tagName" to "K歌")
        zId = ((created["room"] as Map<*, *>)["zId"] as Double).toLong()
        viewer = AppServer.addUser("13900000003", "Viewer", 1, "pw3")
        AppServer.addBalance(viewer, 100, 0)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        LiveRouter.enterLiveRoomById(mainTab("13900000003", "pw3"), zId)
        return StartApp.followStarted() as KtvActivity
    }

    /** The room's song button opens the song dialog. */
    private fun songs(room: KtvActivity): KtvDialog {
        click(row(room.window.decorView, room.getString(R.string.ktv_add_song)))
        return room.supportFragmentManager.findFragmentByTag("KtvDialog") as KtvDialog
    }

    private inline fun <reified T : Fragment> page(dialog: KtvDialog): View =
        dialog.childFragmentManager.fragments.first { it is T }.requireView()

    /** Searches the song library: the field tapped, the keyword typed, the keyboard's search key. */
    private fun search(dialog: KtvDialog, keyword: String): View {
        val field = page<KtvTopFragment>(dialog).findViewById<EditText>(R.id.search)!!
        StartApp.touchable(field).requestFocus()
        StartApp.type(field, keyword)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StartApp.settle(1500)
        return page<KtvTopFragment>(dialog)
    }

    /** The names of the room's queue, first the one sung. */
    private fun queue(): List<String> =
        ((send(host, "zfmktv/playlist", "zId" to "$zId")["songList"] as Map<*, *>)["song"] as List<*>).map { (it as Map<*, *>)["songName"] as String }

    @Test
    fun aSeatedViewerOrdersSongsMovesOneToTheTopAndDeletesOne() {
        val room = ktvRoom()
        send(host, "zfmktv/addsong", "zId" to "$zId", "songId" to "1002")
        // Not seated yet: ordering asks the host for a seat, and the dialog closes.
        var dialog = songs(room)
        click(find(search(dialog, "harbor"), "Blue Harbor", R.id.btn_add))
        ok()
        assertTrue(StartApp.until(15_000) { !dialog.isAdded })
        send(host, "zfmktv/agree", "zId" to "$zId", "yUId" to viewer, "upType" to "1", "mId" to "0")
        val seated = { ViewModelProvider(room)[LiveViewModel::class.java].ktvInfoData.value?.roleStatus == 2 }
        assertTrue(StartApp.until(10_000) { seated() })
        dialog = songs(room)
        val found = search(dialog, "harbor")
        click(find(found, "Blue Harbor", R.id.btn_add))
        click(find(found, "Harbor Lights", R.id.btn_add))
        assertTrue(StartApp.until(15_000) { queue() == listOf("Paper Moon", "Blue Harbor", "Harbor Lights") })
        assertTrue(showsSoon({ found }, room.getString(R.string.ktv_song_added)))
        click(row(dialog.requireDialog().window!!.decorView, room.getString(R.string.ktv_song_tab2)))
        assertTrue(StartApp.until(10_000) { onScreen(page<KTVPlayListFragment>(dialog), "Harbor Lights") != null })
        click(find(page<KTVPlayListFragment>(dialog), "Harbor Lights", R.id.btn_top))
        ok()
        assertTrue(StartApp.until(15_000) { queue() == listOf("Paper Moon", "Harbor Lights", "Blue Harbor") })
        assertEquals(90, AppServer.balance(viewer)[0])
        click(find(page<KTVPlayListFragment>(dialog), "Blue Harbor", R.id.btn_delete))
        assertTrue(StartApp.until(15_000) { queue() == listOf("Paper Moon", "Harbor Lights") })
        assertTrue(StartApp.until(15_000) { shown(page<KTVPlayListFragment>(dialog), "Blue Harbor") == null })
    }

    /** The room's message list. */
    private fun messages(room: KtvActivity) = room.supportFragmentManager.fragments.first { it is LiveMsgFragment }.requireView()

    /** The server's view of the song sung: its singers' nick names (the second one sings along). */
    private fun singers(): List<String> =
        (((send(host, "zfm/msg", "zId" to "$zId")["ktvInfo"] as Map<*, *>)["singerList"]) as List<*>)
            .map { (((it as Map<*, *>)["user"] as Map<*, *>)["userBase"] as Map<*, *>)["nickName"] as String }

    @Test
    fun aSingerTakesAChorusPartnerAndMovesOnToTheNextSong() {
        val room = ktvRoom()
        // The host invites the viewer to a seat, agreed in the invitation's dialog.
        send(host, "zfmktv/invite", "zId" to "$zId", "yUId" to viewer)
        assertTrue(StartApp.until(10_000) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { shown(it.window!!.decorView, "同意") } != null })
        click(row(dialog().window!!.decorView, "同意"))
        assertTrue(StartApp.until(10_000) { ViewModelProvider(room)[LiveViewModel::class.java].ktvInfoData.value?.roleStatus == 2 })
        // The viewer orders a song, sung at once: the singer's player shows its name.
        val songs = songs(room)
        click(find(search(songs, "paper"), "Paper Moon", R.id.btn_add))
        click(songs.requireDialog().findViewById<View>(R.id.trans_view)!!)
        assertTrue(showsSoon({ room.window.decorView }, "Paper Moon"))
        // The singer opens the chorus in the guests panel.
        click(row(room.window.decorView, room.getString(R.string.ktv_guest_list)))
        val panel = dialog()
        StartApp.tick(panel.findViewById<CheckBox>(R.id.switch_chorus)!!, true)
        panel.onBackPressed()
        // Another seated user asks to sing along; the singer agrees from the request in the messages.
        val partner = otherPhone("13900000004", "Partner", "pw4")
        send(partner, "zfm/join", "zId" to "$zId")
        send(partner, "zfmktv/apply", "zId" to "$zId")
        send(host, "zfmktv/agree", "zId" to "$zId", "yUId" to partner, "upType" to "1", "mId" to "0")
        val playId = ((send(partner, "zfm/msg", "zId" to "$zId")["ktvInfo"] as Map<*, *>)["playId"] as Double).toLong()
        send(partner, "zfmktv/chorusapply", "zId" to "$zId", "playId" to "$playId")
        assertTrue(showsSoon({ messages(room) }, "申请合唱"))
        val request = shown(messages(room), "申请合唱", true) as TextView
        val agree = (request.text as Spanned).getSpans(0, request.text.length, ClickableSpan::class.java).last()
        agree.onClick(StartApp.touchable(request))
        assertTrue(StartApp.until(15_000) { singers() == listOf("Viewer", "Partner") })
        // The partner leaves the chorus; the singer moves on to the next song from the panel.
        send(partner, "zfmktv/chorusdown", "zId" to "$zId")
        assertTrue(StartApp.until(15_000) { singers() == listOf("Viewer") })
        click(row(room.window.decorView, room.getString(R.string.ktv_guest_list)))
        click(dialog().findViewById<View>(R.id.btn_next_song)!!)
        assertTrue(StartApp.until(15_000) { queue().isEmpty() })
        assertTrue(StartApp.until(10_000) { !room.findViewById<View>(R.id.song_name_text)!!.isShown })
    }

    @Test
    fun aSongSungToItsEndSendsTheSingersScore() {
        val room = ktvRoom()
        send(viewer, "zfmktv/apply", "zId" to "$zId")
        send(host, "zfmktv/agree", "zId" to "$zId", "yUId" to viewer, "upType" to "1", "mId" to "0")
        send(viewer, "zfmktv/addsong", "zId" to "$zId", "songId" to "1003")
        // The seated viewer's song: their player loads its accompaniment and plays it.
        assertTrue(StartApp.until(15_000) { ZGKTVPlayerManager.getInstance().isPlaying })
        val score = views(room.window.decorView).first { it is KtvSongPlayerView }.findViewById<TextView>(R.id.score_text)!!
        assertEquals("", score.text.toString())
        // The song (Harbor Lights, 3:31 in the library) plays to its end on the app's clock; the
        // singer's score goes up and shows (0: the engine hears no voice).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(211))
        assertTrue(StartApp.until(10_000) { score.isShown && score.text.toString() == "0" })
    }

    /** The song label under root that a person sees on the screen (a pager's other pages lie beside it). */
    private fun onScreen(root: View, text: String): View? =
        views(root).firstOrNull { it is TextView && it.text.toString() == text && it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }

    @Test
    fun aSongCollectedFromTheHotChartIsListedInMyCollection() {
        val room = ktvRoom()
        send(host, "zfmktv/addsong", "zId" to "$zId", "songId" to "1004")
        val top = page<KtvTopFragment>(songs(room))
        // The dialog opens on the hot chart.
        assertTrue(StartApp.until(10_000) { onScreen(top, "Rain on Glass") != null })
        var label = onScreen(top, "Rain on Glass")!!
        while (label.findViewById<View>(R.id.btn_collect) == null) label = label.parent as View
        click(label.findViewById<View>(R.id.btn_collect)!!)
        val collected = { ((send(viewer, "zfmktv/mycollectlist", "zId" to "$zId")["songList"] as Map<*, *>)["song"] as List<*>).map { (it as Map<*, *>)["songName"] }.toString() }
        assertTrue(StartApp.until(15_000) { collected() == "[Rain on Glass]" })
        click(row(top, room.getString(R.string.ktv_mycollectlist)))
        assertTrue(StartApp.until(10_000) { onScreen(top, "Rain on Glass") != null && onScreen(top, "Night Train") == null })
    }

    @Test
    fun aSongOrderedBeforeIsOrderedAgainFromMyList() {
        val room = ktvRoom()
        // Seated, the viewer ordered a song before; the host moved on past it.
        send(viewer, "zfmktv/apply", "zId" to "$zId")
        send(host, "zfmktv/agree", "zId" to "$zId", "yUId" to viewer, "upType" to "1", "mId" to "0")
        send(viewer, "zfmktv/addsong", "zId" to "$zId", "songId" to "1005")
        val sung = (((send(host, "zfmktv/playlist", "zId" to "$zId")["songList"] as Map<*, *>)["song"] as List<*>)[0] as Map<*, *>)["playId"] as Double
        send(host, "zfmktv/nextsong", "zId" to "$zId", "playId" to "${sung.toLong()}")
        assertTrue(StartApp.until(10_000) { ViewModelProvider(room)[LiveViewModel::class.java].ktvInfoData.value?.roleStatus == 2 })
        val top = page<KtvTopFragment>(songs(room))
        click(row(top, room.getString(R.string.ktv_myplaylist)))
        assertTrue(StartApp.until(10_000) { onScreen(top, "Summer Road") != null })
        var label = onScreen(top, "Summer Road")!!
        while (label.findViewById<View>(R.id.btn_add) == null) label = label.parent as View
        click(label.findViewById<View>(R.id.btn_add)!!)
        assertTrue(StartApp.until(15_000) { queue() == listOf("Summer Road") })
    }

    @Test
    fun aClosedKtvRoomLeavesNoPlayerListenerBehind() {
        ktvRoom()
        assertTrue(StartApp.until(10_000) { ReflectionHelpers.getField<Any?>(ZGKTVPlayerManager.getInstance(), "listener") != null })
        // The room's screen goes away (the system reclaims it) while the process, and its players, live on.
        StartApp.stack.pop().pause().stop().destroy()
        StartApp.settle(500)
        assertNull(ReflectionHelpers.getField<Any?>(ZGKTVPlayerManager.getInstance(), "listener"))
    }

    @Test
    fun aViewerDeclinesTheHostsInvitationToASeat() {
        val room = ktvRoom()
        send(host, "zfmktv/invite", "zId" to "$zId", "yUId" to viewer)
        assertTrue(StartApp.until(10_000) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { shown(it.window!!.decorView, "再想想") } != null })
        assertEquals(listOf(viewer), KtvRoutes.invited(zId))
        click(row(dialog().window!!.decorView, "再想想"))
        assertTrue(StartApp.until(15_000) { KtvRoutes.invited(zId).isEmpty() })
        assertTrue(ViewModelProvider(room)[LiveViewModel::class.java].ktvInfoData.value?.roleStatus == 0)
    }
}

/** The host's side of a KTV room; a class of its own: once live, the app's LiveRouter holds the host's room. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeSleep::class])
class LiveKtvHostJobTest : StartJobs() {
    @Test
    fun theHostPausesTheSongSung() {
        val host = otherPhone("13900000006", "Singer", "pw6", 2)
        val last = send(host, "zfm/create", "roomType" to "3", "title" to "ktv night", "coverPicKey" to "cover", "tagName" to "K歌")
        send(host, "zfm/over", "zId" to "${((last["room"] as Map<*, *>)["zId"] as Double).toLong()}")
        val tabs = mainTab("13900000006", "pw6")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        LiveRouter.openLiveRoomCreate(tabs)
        val room = StartApp.follow() as KtvActivity
        val preview = DataBindingUtil.getBinding<LivePreviewFmBinding>(
            room.supportFragmentManager.fragments.first { it is LivePreviewFmFragment }.requireView())!!
        click(preview.liveModeButton)
        click(find(preview.root, "K歌"))
        click(preview.createLiveButton)
        assertTrue(StartApp.until(10_000) { !preview.root.isShown })
        val zId = ViewModelProvider(room)[RoomViewModel::class.java].liveRoom.value!!.zId
        send(host, "zfmktv/addsong", "zId" to "$zId", "songId" to "1002")
        val status = { (send(host, "zfm/msg", "zId" to "$zId")["ktvInfo"] as Map<*, *>)["status"] }
        assertTrue(StartApp.until(10_000) { ViewModelProvider(room)[LiveViewModel::class.java].ktvInfoData.value?.status == 1 })
        click(row(room.window.decorView, room.getString(R.string.ktv_add_song)))
        val dialog = room.supportFragmentManager.findFragmentByTag("KtvDialog") as KtvDialog
        click(row(dialog.requireDialog().window!!.decorView, room.getString(R.string.ktv_song_tab2)))
        val list = { dialog.childFragmentManager.fragments.first { it is KTVPlayListFragment }.requireView() }
        assertTrue(StartApp.until(10_000) { shown(list(), "Paper Moon") != null })
        // The open list learns who manages the song from the room's next poll (every 5 s).
        val polled = ViewModelProvider(room)[LiveViewModel::class.java].ktvInfoData.value
        assertTrue(StartApp.until(10_000) { ViewModelProvider(room)[LiveViewModel::class.java].ktvInfoData.value !== polled })
        click(find(list(), "Paper Moon", R.id.btn_play))
        assertTrue(StartApp.until(15_000) { status() == 2.0 })
    }
}
