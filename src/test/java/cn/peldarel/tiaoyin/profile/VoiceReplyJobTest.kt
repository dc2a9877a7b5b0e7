package cn.peldarel.tiaoyin.profile

import android.Manifest
import android.content.pm.PackageManager
import android.media.SoundPool
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.gallery.activity.record.song.SongRecordActivity
import cn.peldarel.tiaoyin.gallery.activity.record.splay.SplayCompleteFragment
import cn.peldarel.tiaoyin.gallery.activity.record.splay.SplayRecordActivity
import cn.peldarel.tiaoyin.gallery.activity.record.splay.SplaySelectChordFragment
import cn.peldarel.tiaoyin.gallery.activity.record.splay.SplaySettingFragment
import cn.peldarel.tiaoyin.common.viewmodel.SplayViewModel
import cn.peldarel.tiaoyin.gallery.chord.ChordsPlayer
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView
import cn.peldarel.tiaoyin.gallery.databinding.SplayCompleteFragmentBinding
import cn.peldarel.tiaoyin.gallery.databinding.SplaySelectChordFragmentBinding
import cn.peldarel.tiaoyin.gallery.databinding.SplaySettingFragmentBinding
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import appserver.AppServer
import cn.peldarel.tiaoyin.MainTabActivity
import cn.peldarel.tiaoyin.ProfileJobs
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.gallery.activity.record.reply.SongReplyActivity
import cn.peldarel.tiaoyin.profile.activity.VReplyListActivity
import cn.peldarel.tiaoyin.profile.databinding.ItemVReplyBinding
import cn.peldarel.tiaoyin.profile.fragment.ProfileMSheetFragment
import cn.peldarel.tiaoyin.profile.fragment.WhisperVreplyFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** Singing a voice reply to another user's voice post from the home rank's reply button; the Me tab's replies list it, and delete it. */
@RunWith(RobolectricTestRunner::class)
class VoiceReplyJobTest : StartJobs() {
    @Test
    fun voiceReplyFromTheRankIsListedInMyRepliesAndDeleted() {
        // the phone's part: the permissions, the microphone and AAC encoder, and a player that tells a recorded file's
        // length from its samples
        recorder()
        // Ann's voice post, liked, on the home tab's overall rank
        AppServer.setConfig("bolShowDayRank", 1)
        val ann = AppServer.addUser("13600000101", "Ann", 2, "pw13600000101")
        val wId = AppServer.addVoicePost(ann, "Ann's morning song", 5000)
        send(otherPhone("13600000102", "Cid", "pw13600000102"), "w/like", "wId" to "$wId")
        AppServer.addUser("13600000103", "Bob", 1, "pw13600000103")
        val tabs = mainTab("13600000103", "pw13600000103")
        click(rankReplyButton(tabs))
        // the reply screen: a take of 7 s, sent
        val screen = StartApp.follow() as SongReplyActivity
        assertTrue(showsSoon({ screen.mBinding.splayLayout.root }, "挂在天上放光明")) // the song to sing over (splay/next), its lyric
        click(screen.mBinding.record)
        StartApp.hold(7000)
        click(screen.mBinding.record)
        StartApp.until(10_000L) { screen.filterFile?.isFile == true }
        click(screen.mBinding.submit)
        StartApp.until(15_000L) { screen.isFinishing }
        assertTrue(StartApp.follow() is MainTabActivity)
        // the Me tab's replies: the first page (mine) lists it, Ann's post with Bob's reply of the take's length
        click(tabs.findViewById<View>(R.id.mine_tab)!!)
        click(me(tabs).menuSection.imageSection.moreLayout)
        val list = StartApp.follow() as VReplyListActivity
        val mine = (list.mBinding.viewPager.adapter as FragmentPagerAdapter).getItem(0) as WhisperVreplyFragment
        var row: ItemVReplyBinding? = null
        StartApp.until(15_000L) {
            row = views(mine.requireView()).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemVReplyBinding }
            row != null
        }
        assertNotNull(shown(row!!.root, "刚刚"))
        val reply = row!!.whisperData!!
        assertEquals("Ann", reply.user!!.userBase!!.nickName)
        assertEquals("Bob", reply.replyUser!!.userBase!!.nickName)
        assertTrue(reply.wDesc!!.audio[1].msDuration >= 6000)
        // deleting it: the list's edit switch shows the rows' boxes; its box ticked, the delete button, confirmed
        click(list.mBinding.statusText)
        click(views(mine.requireView()).mapNotNull { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemVReplyBinding)?.checkBox }
            .first { it.isShown })
        click(list.mBinding.deleteButton)
        ok()
        assertTrue(showsSoon({ mine.requireView() }, list.getString(R.string.reply_my_empty)))
    }
}

/**
 * A sheet made from the song record screen's upload menu (the screen opened from the home rank's sing-the-same button):
 * a chord set on the song's lyric, a take strummed over it, saved; the screen's next song carries it, and the Me tab's
 * sheet tab lists it and opens the record screen on it.
 */
@RunWith(RobolectricTestRunner::class)
class SplaySheetJobTest : ProfileJobs() {
    /** The sheet screen's pickers: a key scrolled to on the left, then a chord on the right, is the chord set. */
    @Test
    fun chordScrolledToOnThePickersIsTheChordSet() {
        recorder()
        KVStore.putBoolean("has_show_msheet_guide", true)
        AppServer.setConfig("bolShowDayRank", 1)
        val wId = AppServer.addVoicePost(AppServer.addUser("13600000122", "Eli", 1, "pw13600000122"), "Eli's evening song", 5000)
        send(otherPhone("13600000123", "Fay", "pw13600000123"), "w/like", "wId" to "$wId")
        AppServer.addUser("13600000121", "Dee", 2, "pw13600000121")
        click((rankReplyButton(mainTab("13600000121", "pw13600000121")).parent as View).findViewById<View>(R.id.btn_same)!!)
        val record = (StartApp.follow() as SongRecordActivity).mSongRecordFragment
        assertTrue(showsSoon({ record.mBinding.root }, "满天都是小星星"))
        click(record.mBinding.uploadReport)
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.splay_upload)!!)
        val splay = StartApp.follow() as SplayRecordActivity
        StartApp.settle(1000)
        val chords = DataBindingUtil.getBinding<SplaySelectChordFragmentBinding>(
            splay.supportFragmentManager.fragments.first { it is SplaySelectChordFragment }.requireView())!!
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) } // the chord heard on each pick
        // each picker dragged up by one row, as a finger scrolls it: the second key, then its second chord
        listOf(chords.leftPicker, chords.rightPicker).forEach { picker ->
            val now = SystemClock.uptimeMillis()
            val y = StartApp.touchable(picker).height / 2f
            listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to y - picker.height, MotionEvent.ACTION_UP to y - picker.height)
                .forEach { (action, at) -> picker.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, at, 0)) }
            StartApp.settle(600)
        }
        val key = chords.leftPicker.displayedValues[chords.leftPicker.value]
        val name = chords.rightPicker.displayedValues[chords.rightPicker.value]
        assertEquals(listOf(1, 1), listOf(chords.leftPicker.value, chords.rightPicker.value))
        click(chords.nextButton)
        StartApp.settle(1000)
        val set = ViewModelProvider(splay).get(SplayViewModel::class.java).chords.single()
        assertEquals(listOf(key, name), listOf(set.left, set.right))
    }

    @Test
    fun sheetSavedFromTheRecordScreenComesBackWithTheSong() {
        recorder()
        KVStore.putBoolean("has_show_msheet_guide", true) // the sheet guide's video seen before
        // Eli's voice post, liked, on the home tab's overall rank
        AppServer.setConfig("bolShowDayRank", 1)
        val eli = AppServer.addUser("13600000112", "Eli", 1, "pw13600000112")
        val wId = AppServer.addVoicePost(eli, "Eli's evening song", 5000)
        send(otherPhone("13600000113", "Fay", "pw13600000113"), "w/like", "wId" to "$wId")
        AppServer.addUser("13600000111", "Dee", 2, "pw13600000111")
        val tabs = mainTab("13600000111", "pw13600000111")
        click((rankReplyButton(tabs).parent as View).findViewById<View>(R.id.btn_same)!!)
        val record = (StartApp.follow() as SongRecordActivity).mSongRecordFragment
        assertTrue(showsSoon({ record.mBinding.root }, "满天都是小星星")) // the song (song/next)
        // the upload menu's sheet entry opens the sheet screen on this song
        click(record.mBinding.uploadReport)
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.splay_upload)!!)
        val splay = StartApp.follow() as SplayRecordActivity
        StartApp.settle(1000)
        val chords = splay.supportFragmentManager.fragments.first { it is SplaySelectChordFragment }
        click(DataBindingUtil.getBinding<SplaySelectChordFragmentBinding>(chords.requireView())!!.nextButton) // the piano's C
        StartApp.settle(1000)
        val setting = DataBindingUtil.getBinding<SplaySettingFragmentBinding>(
            splay.supportFragmentManager.fragments.first { it is SplaySettingFragment }.requireView())!!
        click(row(setting.chordEditView, "满"))
        chordSamplesLoaded()
        val ripple = find(setting.chordsView.mBinding.rootLayout, "C", R.id.ripple)
        val now = SystemClock.uptimeMillis()
        StartApp.touchable(ripple).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        ripple.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 1f, 1f, 0))
        StartApp.settle(1000)
        click(setting.next)
        // a take of 7 s, stopped once the record ring shows 7 s (the take's length counts its samples, and the
        // microphone's mono samples fill this stereo take at half speed), saved (splay/upload)
        val complete = DataBindingUtil.getBinding<SplayCompleteFragmentBinding>(
            splay.supportFragmentManager.fragments.first { it is SplayCompleteFragment }.requireView())!!
        // the microphone not yet allowed: the record button asks for it, and the take starts once it is granted
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO)
        click(complete.recordButton)
        val asked = shadowOf(splay).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        splay.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertTrue(StartApp.until(30_000L) { complete.progressBar.progress >= 7f })
        click(complete.recordButton)
        StartApp.until(20_000L) { complete.recordState == RecordState.RECORDED }
        assertEquals(RecordState.RECORDED, complete.recordState) // the stereo take remixed (BBAudioEffect.remix)
        click(complete.recordHintText)
        StartApp.until(20_000L) { splay.isFinishing }
        assertTrue(splay.isFinishing)
        // the record screen's next song comes with Dee's sheet (song/next, then splay/next), C on its 满
        click(record.mBinding.splayLayout.next)
        StartApp.until(15_000L) { record.mViewModel.songInfo?.mSheet != null }
        val sheet = record.mViewModel.songInfo!!.mSheet!!
        assertEquals("Dee", sheet.user.userBase!!.nickName)
        assertTrue(sheet.getSheetFirstLyric(), "[C]满" in sheet.getSheetFirstLyric())
        // back on the main tab, the Me tab pulled to refresh shows a sheet tab (u/msheetlist): the sheet's song
        record.requireActivity().onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(StartApp.follow() === tabs)
        click(tabs.findViewById<View>(R.id.mine_tab)!!)
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(me(tabs).refreshLayout, "mListener").onRefresh()
        val titles = me(tabs).viewPager.adapter!!
        StartApp.until(15_000L) { (0 until titles.count).any { titles.getPageTitle(it) == tabs.getString(R.string.msheet) } }
        me(tabs).tabLayout.setCurrentTab((0 until titles.count).first { titles.getPageTitle(it) == tabs.getString(R.string.msheet) })
        // the tabs' sheet is dragged up over the header, as a person drags it
        BottomSheetBehavior.from(me(tabs).appBar.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
        StartApp.settle(1500)
        val list = page<ProfileMSheetFragment>(tabs).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(StartApp.until(15_000L) { shownIn(list).contains(sheet.getSongWithSinger()) })
        val shown = shownIn(list)
        assertTrue(shown.toString(), shown.contains(sheet.getSongWithSinger()))
        // its button opens the record screen on that sheet
        click(list.findViewById<View>(R.id.use)!!)
        val again = StartApp.follow() as SongRecordActivity
        assertEquals(sheet.mSheetId, again.songInfo!!.mSheet!!.mSheetId)
    }
}
