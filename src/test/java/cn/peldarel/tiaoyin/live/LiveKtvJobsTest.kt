package cn.peldarel.tiaoyin.live

import android.Manifest
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import appserver.AppServer
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.ktv.KTVPlayListFragment
import cn.peldarel.tiaoyin.live.ktv.KtvDialog
import cn.peldarel.tiaoyin.live.ktv.KtvTopFragment
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The KTV jobs in another user's KTV room: the song queue. */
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
        StartApp.settle(2000)
        return StartApp.follow() as KtvActivity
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
        assertTrue(StartApp.until(5_000) { !dialog.isAdded })
        send(host, "zfmktv/agree", "zId" to "$zId", "yUId" to viewer, "upType" to "1", "mId" to "0")
        val seated = { ViewModelProvider(room)[LiveViewModel::class.java].ktvInfoData.value?.roleStatus == 2 }
        assertTrue(StartApp.until(10_000) { seated() })
        dialog = songs(room)
        val found = search(dialog, "harbor")
        click(find(found, "Blue Harbor", R.id.btn_add))
        click(find(found, "Harbor Lights", R.id.btn_add))
        assertEquals(listOf("Paper Moon", "Blue Harbor", "Harbor Lights"), queue())
        assertTrue(showsSoon({ found }, room.getString(R.string.ktv_song_added)))
        click(row(dialog.requireDialog().window!!.decorView, room.getString(R.string.ktv_song_tab2)))
        assertTrue(showsSoon({ page<KTVPlayListFragment>(dialog) }, "Harbor Lights"))
        click(find(page<KTVPlayListFragment>(dialog), "Harbor Lights", R.id.btn_top))
        ok()
        assertTrue(StartApp.until(5_000) { queue() == listOf("Paper Moon", "Harbor Lights", "Blue Harbor") })
        assertEquals(90, AppServer.balance(viewer)[0])
        click(find(page<KTVPlayListFragment>(dialog), "Blue Harbor", R.id.btn_delete))
        assertTrue(StartApp.until(5_000) { queue() == listOf("Paper Moon", "Harbor Lights") })
        assertTrue(StartApp.until(5_000) { shown(page<KTVPlayListFragment>(dialog), "Blue Harbor") == null })
    }
}
