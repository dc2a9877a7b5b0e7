package cn.peldarel.tiaoyin.gallery

import android.Manifest
import android.media.SoundPool
import android.net.Uri
import cn.peldarel.tiaoyin.gallery.chord.ChordsPlayer
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView
import android.view.View
import appserver.AppServer
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.gallery.activity.record.SelectSongCoverActivity
import cn.peldarel.tiaoyin.gallery.activity.record.song.SongRecordActivity
import androidx.viewpager.widget.ViewPager
import app.room.LocationType
import cn.peldarel.tiaoyin.fragment.HomeCardFlowFragment
import cn.peldarel.tiaoyin.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * The songs, ranks, mask game, video and drama jobs, each from the launcher through the app's login to the main tab
 * and on through the app's own screens, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryJobsTest : StartJobs() {
    /** The phone's recording permissions, and a player that tells a recorded file's length from its samples. */
    private fun recorder() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            val uri = Uri.parse(ReflectionHelpers.getField<String>(source, "dataSource"))
            val file = File(uri.path ?: "")
            if (uri.scheme == "file" && file.isFile) ShadowMediaPlayer.MediaInfo((file.length() * 1000 / 88200).toInt(), 0) else null
        }
        microphone()
    }

    /** The phone's sound pool tells the chord keys' player that its samples are loaded. */
    private fun chordSamplesLoaded() {
        val player = ReflectionHelpers.getStaticField<ChordsPlayer>(ChordsView::class.java, "chordsPlayer")
        val pool = ReflectionHelpers.getField<SoundPool>(player, "soundPool")
        ReflectionHelpers.getField<SoundPool.OnLoadCompleteListener>(shadowOf(pool), "listener").onLoadComplete(pool, player.lastSoundId, 0)
        StartApp.settle(1000)
    }

    /** A song sung from a ranked post's sing-the-same button, the cover the singer's own picture, published. */
    @Test
    fun songSungFromTheRankIsPublished() {
        recorder()
        KVStore.putBoolean("has_show_msheet_guide", true) // the record screen's guide video seen before
        AppServer.setConfig("bolShowDayRank", 1)
        val ann = AppServer.addUser("13700000101", "Ann", 2, "pw13700000101")
        val wId = AppServer.addVoicePost(ann, "Ann's morning song", 5000)
        send(otherPhone("13700000102", "Cid", "pw13700000102"), "w/like", "wId" to "$wId")
        val bob = AppServer.addUser("13700000103", "Bob", 1, "pw13700000103")
        AppServer.addPortrait(bob)
        val tabs = mainTab("13700000103", "pw13700000103")
        click((rankReplyButton(tabs).parent as View).findViewById<View>(R.id.btn_same)!!)
        val screen = StartApp.follow() as SongRecordActivity
        val record = screen.mSongRecordFragment
        assertTrue(showsSoon({ record.mBinding.root }, "满天都是小星星"))
        chordSamplesLoaded()
        click(record.mBinding.record)
        StartApp.hold(7000)
        click(record.mBinding.record)
        StartApp.until(20_000L) { record.mStateModel.recordState == RecordState.RECORDED }
        assertEquals(RecordState.RECORDED, record.mStateModel.recordState)
        // the cover: the singer's own picture, which lets the next button publish at once
        click(record.mBinding.songCover)
        val cover = StartApp.follow() as SelectSongCoverActivity
        click(find(cover.window.decorView, cover.getString(R.string.personal_head), R.id.check))
        click(cover.findViewById<View>(R.id.left_icon_view)!!)
        StartApp.follow()
        assertEquals(screen.getString(R.string.post), record.mBinding.nextStep.text.toString())
        click(record.mBinding.nextStep)
        StartApp.until(20_000L) { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // the home tab's recommended cards, all sexes shown, list Bob's song with its lyric
        assertTrue(StartApp.follow() === tabs)
        val home = tabs.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        home.requireView().findViewById<ViewPager>(R.id.view_pager)!!.currentItem = 1
        click(home.requireView().findViewById<View>(R.id.back_button)!!)
        click(dialog().findViewById<View>(R.id.filter_all)!!)
        val cards = home.childFragmentManager.fragments.filterIsInstance<HomeCardFlowFragment>().first { it.scope == LocationType.recommend() }
        assertTrue(showsSoon({ cards.mBinding.list }, "一闪一闪亮晶晶"))
    }

    /** A ranked post on the home tab's overall rank reported from its more button: the server holds the report. */
    @Test
    fun rankedPostIsReported() {
        AppServer.setConfig("bolShowDayRank", 1)
        val ann = AppServer.addUser("13700000111", "Ann", 2, "pw13700000111")
        val wId = AppServer.addVoicePost(ann, "Ann's evening song", 5000)
        send(otherPhone("13700000112", "Cid", "pw13700000112"), "w/like", "wId" to "$wId")
        AppServer.addUser("13700000113", "Bob", 1, "pw13700000113")
        val tabs = mainTab("13700000113", "pw13700000113")
        click((rankReplyButton(tabs).parent as View).findViewById<View>(R.id.btn_more)!!)
        tapDialog(R.string.report)
        tapDialog(R.string.report_item3)
        val sent = AppServer.reports().last()
        assertEquals(listOf(ann, wId.toString(), "3"), listOf(sent["yUId"], sent["wId"], sent["type"]))
    }
}
