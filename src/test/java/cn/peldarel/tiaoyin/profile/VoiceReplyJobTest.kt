package cn.peldarel.tiaoyin.profile

import android.Manifest
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import appserver.AppServer
import cn.peldarel.tiaoyin.MainTabActivity
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.fragment.HomeFragment
import cn.peldarel.tiaoyin.gallery.DayRankFragment
import cn.peldarel.tiaoyin.gallery.activity.record.reply.SongReplyActivity
import cn.peldarel.tiaoyin.profile.activity.VReplyListActivity
import cn.peldarel.tiaoyin.profile.databinding.ItemVReplyBinding
import cn.peldarel.tiaoyin.profile.fragment.WhisperVreplyFragment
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        microphone()
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            val uri = Uri.parse(ReflectionHelpers.getField<String>(source, "dataSource"))
            val file = File(uri.path ?: "")
            if (uri.scheme == "file" && file.isFile) ShadowMediaPlayer.MediaInfo((file.length() * 1000 / 88200).toInt(), 0) else null
        }
        // Ann's voice post, liked, on the home tab's overall rank
        AppServer.setConfig("bolShowDayRank", 1)
        val ann = AppServer.addUser("13600000101", "Ann", 2, "pw13600000101")
        val wId = AppServer.addVoicePost(ann, "Ann's morning song", 5000)
        send(otherPhone("13600000102", "Cid", "pw13600000102"), "w/like", "wId" to "$wId")
        AppServer.addUser("13600000103", "Bob", 1, "pw13600000103")
        val tabs = mainTab("13600000103", "pw13600000103")
        val home = tabs.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val pager = home.requireView().findViewById<ViewPager>(R.id.view_pager)!!
        pager.currentItem = pager.adapter!!.count - 1
        StartApp.settle(1000)
        val rank = home.childFragmentManager.fragments.filterIsInstance<DayRankFragment>().first()
        var button: View? = null
        repeat(15) {
            button = button ?: views(rank.requireView()).firstOrNull { it.id == R.id.btn_jiechang && it.isShown }
            if (button == null) StartApp.settle(1000)
        }
        click(button!!)
        // the reply screen: a take of 7 s, sent
        val screen = StartApp.follow() as SongReplyActivity
        assertTrue(showsSoon({ screen.mBinding.splayLayout.root }, "挂在天上放光明")) // the song to sing over (splay/next), its lyric
        click(screen.mBinding.record)
        StartApp.settle(7000)
        click(screen.mBinding.record)
        repeat(10) { if (screen.filterFile?.isFile != true) StartApp.settle(1000) }
        click(screen.mBinding.submit)
        repeat(15) { if (!screen.isFinishing) StartApp.settle(1000) }
        assertTrue(StartApp.follow() is MainTabActivity)
        // the Me tab's replies: the first page (mine) lists it, Ann's post with Bob's reply of the take's length
        click(tabs.findViewById<View>(R.id.tab_me)!!)
        click(me(tabs).menuSection.imageSection.moreLayout)
        val list = StartApp.follow() as VReplyListActivity
        val mine = (list.mBinding.viewPager.adapter as FragmentPagerAdapter).getItem(0) as WhisperVreplyFragment
        var row: ItemVReplyBinding? = null
        repeat(15) {
            row = views(mine.requireView()).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemVReplyBinding }
            if (row == null) StartApp.settle(1000)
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
