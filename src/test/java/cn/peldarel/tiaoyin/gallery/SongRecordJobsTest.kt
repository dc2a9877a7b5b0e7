package cn.peldarel.tiaoyin.gallery

import android.Manifest
import android.media.SoundPool
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.session.UserSession
import appserver.AppServer
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.gallery.activity.ApmCompleteFragment
import cn.peldarel.tiaoyin.gallery.activity.ApmRecordActivity
import cn.peldarel.tiaoyin.gallery.activity.ApmRecordFragment
import cn.peldarel.tiaoyin.gallery.activity.record.SelectSongCoverActivity
import cn.peldarel.tiaoyin.gallery.activity.record.accompany.AccompanyRecordUploadActivity
import cn.peldarel.tiaoyin.gallery.activity.record.accompany.AccompanyRecordUploadViewModel
import cn.peldarel.tiaoyin.gallery.activity.record.accompany.HighMusicianActivity
import cn.peldarel.tiaoyin.gallery.activity.record.song.SongRecordActivity
import cn.peldarel.tiaoyin.gallery.activity.search.SearchActivity
import cn.peldarel.tiaoyin.gallery.chord.ChordsPlayer
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView
import cn.peldarel.tiaoyin.gallery.databinding.FragmentAccompanySingRecordBinding
import cn.peldarel.tiaoyin.gallery.databinding.FragmentApmEditBinding
import cn.peldarel.tiaoyin.gallery.databinding.FragmentApmRecordBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** The song record screen (from the home rank's sing-the-same button): a take's effects and volume, the song's covers; an accompaniment recorded from a profile, and one marked, test-sung and uploaded from a web page. */
@RunWith(RobolectricTestRunner::class)
class SongRecordJobsTest : StartJobs() {
    private var annPost = 0L

    /** Ann's liked post, which the rank lists; Bob (with a portrait) logs in and opens the record screen from it. */
    private fun opened(p: String): SongRecordActivity {
        recorder()
        KVStore.putBoolean("has_show_msheet_guide", true) // the record screen's guide video seen before
        AppServer.setConfig("bolShowDayRank", 1)
        annPost = AppServer.addVoicePost(AppServer.addUser("${p}1", "Ann", 2, "pw${p}1"), "Ann's song", 5000)
        send(otherPhone("${p}2", "Cid", "pw${p}2"), "w/like", "wId" to "$annPost")
        AppServer.addPortrait(AppServer.addUser("${p}3", "Bob", 1, "pw${p}3"))
        click((rankReplyButton(mainTab("${p}3", "pw${p}3")).parent as View).findViewById<View>(R.id.btn_same)!!)
        val screen = StartApp.follow() as SongRecordActivity
        val record = screen.mSongRecordFragment
        assertTrue(showsSoon({ record.mBinding.root }, "满天都是小星星"))
        return screen
    }

    /** The record screen with a 7 s take recorded. */
    private fun recorded(p: String): SongRecordActivity {
        val screen = opened(p)
        val record = screen.mSongRecordFragment
        chordSamplesLoaded()
        click(record.mBinding.record)
        StartApp.hold(7000)
        click(record.mBinding.record)
        assertTrue(StartApp.until(20_000L) { record.mStateModel.recordState == RecordState.RECORDED })
        StartApp.settle(1000)
        return screen
    }

    /** The cover (the singer's own picture) picked and the song posted: the server's post as the app sent it. */
    private fun posted(screen: SongRecordActivity): Map<*, *> {
        val record = screen.mSongRecordFragment
        click(record.mBinding.songCover)
        val cover = StartApp.follow() as SelectSongCoverActivity
        click(find(cover.window.decorView, cover.getString(R.string.personal_head), R.id.check))
        click(cover.findViewById<View>(R.id.left_icon_view)!!)
        StartApp.follow()
        click(record.mBinding.nextStep)
        assertTrue(StartApp.until(20_000L) { screen.isFinishing })
        return send(UserSession.uid, "w/profile", "wId" to "${annPost + 1}")["whisper"] as Map<*, *> // Bob's, the next post
    }

    /** After the take: an effect picked on the effects tab and the voice's slider set on the volume tab, sent with the song. */
    @Test
    fun effectAndVolumeReachThePostedSong() {
        val screen = recorded("1370000030")
        val edit = screen.findViewById<View>(R.id.effect_select)!!
        StartApp.screenshot(screen, "song-record-effects")
        click(find(edit, screen.getString(R.string.sound_effect_bathroom)))
        val tile = find(edit, screen.getString(R.string.sound_effect_bathroom)) as ViewGroup
        assertEquals(1f, tile.getChildAt(0).alpha) // the picked effect lit, the others dimmed
        val record = screen.mSongRecordFragment // the record screen's player plays the new render
        assertTrue(StartApp.until(5_000L) { record.mBinding.songLayout.player.mVoiceUrl == Uri.fromFile(record.filterFile).toString() })
        click(row(edit, "音量"))
        StartApp.screenshot(screen, "song-record-volume")
        // a tap at a quarter of the voice's slider
        val voice = StartApp.touchable(edit.findViewById<SeekBar>(R.id.volume_seek_bar)!!)
        val x = voice.paddingLeft + (voice.width - voice.paddingLeft - voice.paddingRight) / 4f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { voice.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, it, x, voice.height / 2f, 0)) }
        StartApp.settle(500)
        assertEquals(25, voice.progress)
        val song = posted(screen)
        // the bathroom's effect (type 1) goes out as 2; the voice's -5 (of -10..10) as (-5 - 0.5) * 200 / 3
        assertEquals(listOf(2.0, -366.0), listOf(song["acoustics"], song["volume"]))
    }

    /** The record screen's cover button (on where the server's bolCVSing is 1): the song's covers listed, one played and liked. */
    @Test
    fun coversOfTheSongAreListedAndLiked() {
        AppServer.setConfig("bolCVSing", 1)
        val cover = AppServer.addCover(AppServer.addUser("13700000314", "Dee", 2, "pw13700000314"), 6000)
        val screen = opened("1370000031")
        click(screen.mSongRecordFragment.mBinding.coverUp)
        val covers = dialog().window!!.decorView
        StartApp.screenshot(covers, "song-record-covers")
        click(find(covers, "Dee").findViewById<View>(R.id.play)!!)
        click(find(covers, "Dee").findViewById<View>(R.id.like)!!)
        StartApp.screenshot(covers, "song-record-cover-liked")
        assertTrue(shown(find(covers, "Dee"), "1") != null) // the like counted on the playing row
        val liked = send(UserSession.uid, "w/profile", "wId" to "$cover")["whisper"] as Map<*, *>
        assertEquals(listOf(1.0, 1.0), listOf(liked["hasLiked"], liked["likeNum"]))
    }

    /** The list's row that shows these words in its text (a search result's lyric carries its chord marks). */
    private fun line(list: View, words: String) = find(list, (shown(list, words, true) as TextView).text.toString())

    /** A 7 s take on a page's record button (shown once recorded: the page's given button). */
    private fun take(page: View, shown: Int) {
        click(page.findViewById(R.id.record)!!)
        StartApp.hold(7000)
        click(page.findViewById(R.id.record)!!)
        assertTrue(StartApp.until(20_000L) { page.findViewById<View>(shown)!!.isShown })
    }

    /** Another user's accompaniment on their profile, its use button: an accompaniment recorded on the guitar, a take sung over it, both published. */
    @Test
    fun anAccompanimentIsRecordedAndPublishedFromAProfile() {
        recorder()
        val owner = otherPhone("13700000321", "Apo", "pw13700000321", 2)
        send(owner, "apm/add", "sId" to "9001", "apmVoiceKey" to "apm-take", "apmMsDuration" to "3000", "testVoiceKey" to "apm-test")
        AppServer.addUser("13700000322", "Bob", 1, "pw13700000322")
        UserRouter.showUserById(mainTab("13700000322", "pw13700000322"), owner)
        val profile = StartApp.follow()
        val pager = details(profile).viewPager
        assertTrue(StartApp.until(15_000L) { (0 until (pager.adapter?.count ?: 0)).any { pager.adapter!!.getPageTitle(it) == profile.getString(R.string.apm) } })
        details(profile).tabLayout.setCurrentTab((0 until pager.adapter!!.count).first { pager.adapter!!.getPageTitle(it) == profile.getString(R.string.apm) })
        assertTrue(StartApp.until(15_000L) { views(profile.window.decorView).any { it.id == R.id.use && it.isShown } })
        click(views(profile.window.decorView).first { it.id == R.id.use && it.isShown })
        val apm = StartApp.follow() as ApmRecordActivity
        val record = apm.supportFragmentManager.fragments.filterIsInstance<ApmRecordFragment>().single().requireView()
        click(find(record, apm.getString(R.string.instrument_guitar)))
        take(record, R.id.next_step)
        StartApp.screenshot(apm, "apm-recorded")
        click(record.findViewById(R.id.next_step)!!)
        val complete = apm.supportFragmentManager.fragments.filterIsInstance<ApmCompleteFragment>().single().requireView()
        // the take uploaded, the pager turns to the sing-over page
        assertTrue(StartApp.until(15_000L) { apm.findViewById<ViewPager>(R.id.view_pager)!!.currentItem == 1 })
        StartApp.settle(1000)
        take(complete, R.id.submit)
        StartApp.screenshot(apm, "apm-sung")
        click(complete.findViewById(R.id.submit)!!)
        assertTrue(StartApp.until(20_000L) { apm.isFinishing })
        val mine = ((send(UserSession.uid, "u/apmlist", "yUId" to UserSession.uid!!)["apmList"] as Map<*, *>)["apm"] as List<*>).single() as Map<*, *>
        assertEquals(listOf(9001.0, 5.0, 2.0), listOf(mine["sId"], mine["apmType"], mine["apmInstrument"]))
        assertTrue((mine["apmMsDuration"] as Double) > 5000 && (mine["testMsDuration"] as Double) > 5000)
    }

    /**
     * A web page's upload link (the Me tab's honour page) opens the musicians' page: a song found by a hot word, an
     * accompaniment recorded on the keyboard, each lyric line marked as it plays, a take sung over it through the
     * effects panel, both uploaded with the marked lines.
     */
    @Test
    fun anAccompanimentIsMarkedTestSungAndUploadedFromAWebPage() {
        recorder()
        AppServer.setConfig("honorUrl", AppServer.BASE_URL + "h5/honor")
        val web = meMenu(meTab("13700000331"), R.string.profile_honor)
        val page = views(web.window.decorView).filterIsInstance<WebView>().single()
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "eryu://jump#{\"type\":\"uploadApm\"}"))
        val musicians = StartApp.follow() as HighMusicianActivity
        StartApp.screenshot(musicians, "apm-musicians")
        click(musicians.findViewById<View>(R.id.upload)!!)
        val search = StartApp.follow() as SearchActivity
        val results = search.findViewById<View>(R.id.container)!!
        click(find(results, "小星星"))
        assertTrue(showsSoon({ results }, "一闪一闪"))
        click(line(results, "一闪一闪"))
        val upload = StartApp.follow() as AccompanyRecordUploadActivity
        val pager = upload.findViewById<ViewPager>(R.id.view_pager)!!
        val pages = upload.supportFragmentManager.fragments.filter { it.javaClass.name.contains("Accompany") }.map { it.requireView() }
        val record = DataBindingUtil.getBinding<FragmentApmRecordBinding>(pages[0])!!
        click(find(record.root, "键盘"))
        StartApp.screenshot(upload, "apm-upload-record")
        click(record.recordButton)
        StartApp.hold(20_000) // the phone's microphone gives its samples at a mono rate, the recorder reads stereo: 10 s
        click(record.recordButton)
        assertTrue(StartApp.until(20_000L) { pager.currentItem == 1 })
        // the take plays; each line marked as it plays
        val edit = DataBindingUtil.getBinding<FragmentApmEditBinding>(pages[1])!!
        ShadowChoreographer.setPaused(true) // frames at the clock's pace: the take's scrolling bars don't run the clock on to their end
        StartApp.touchable(edit.playerView).performClick()
        val lines = listOf("一闪一闪", "满天都是", "挂在天上", "好像许多")
        for (words in lines) { // a quick tap each, while the take plays on
            StartApp.hold(300)
            StartApp.touchable(line(edit.recyclerView, words).findViewById<View>(R.id.sign)!!).performClick()
        }
        ShadowChoreographer.setPaused(false)
        StartApp.settle(1000)
        StartApp.screenshot(upload, "apm-upload-marked")
        click(edit.completeButton)
        assertTrue(StartApp.until(5_000L) { pager.currentItem == 2 })
        val sing = DataBindingUtil.getBinding<FragmentAccompanySingRecordBinding>(pages[2])!!
        click(sing.recordButton)
        // its 3 s count-down runs on the app's clock (at the test's pace, slower on a loaded machine): the take, 6 s, once it records
        assertTrue(StartApp.until(15_000L) { sing.stateViewModel!!.recordState == RecordState.RECORDING })
        StartApp.hold(12_000) // the recorder reads stereo from the mono microphone: 6 s
        StartApp.screenshot(upload, "apm-upload-sing")
        click(sing.recordButton)
        assertTrue(StartApp.until(20_000L) { pager.currentItem == 3 })
        // the voice's render through the effects panel, an effect picked
        val complete = pages[3]
        val effects = complete.findViewById<View>(R.id.effect_select)!!
        click(find(effects, upload.getString(R.string.sound_effect_bathroom)))
        val takes = ViewModelProvider(upload).get(AccompanyRecordUploadViewModel::class.java)
        assertTrue(StartApp.until(10_000L) { takes.filterFile != null })
        StartApp.screenshot(upload, "apm-upload-complete")
        click(complete.findViewById(R.id.next_step)!!)
        assertTrue(StartApp.until(20_000L) { upload.isFinishing })
        val mine = ((send(UserSession.uid, "u/apmlist", "yUId" to UserSession.uid!!)["apmList"] as Map<*, *>)["apm"] as List<*>).single() as Map<*, *>
        assertEquals(listOf(9001.0, "小星星", 2.0), listOf(mine["sId"], mine["songName"], mine["apmType"]))
        val marked = (mine["apmRule"] as Map<*, *>)["apmContentList"] as List<*>
        assertEquals(lines, marked.map { (it as Map<*, *>)["text"].toString().take(4) })
        assertTrue(marked.all { ((it as Map<*, *>)["msDuration"] as Double) > 0 })
    }
}
