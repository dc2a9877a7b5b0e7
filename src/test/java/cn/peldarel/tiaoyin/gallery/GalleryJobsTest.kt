package cn.peldarel.tiaoyin.gallery

import android.Manifest
import android.media.SoundPool
import android.net.Uri
import cn.peldarel.tiaoyin.gallery.chord.ChordsPlayer
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import appserver.AppServer
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.gallery.activity.record.SelectSongCoverActivity
import cn.peldarel.tiaoyin.gallery.activity.record.song.SongRecordActivity
import cn.peldarel.tiaoyin.gallery.activity.record.song.SongRecordFragment
import cn.peldarel.tiaoyin.gallery.activity.record.WhoCanSeeActivity
import cn.peldarel.tiaoyin.gallery.activity.search.SearchActivity
import cn.peldarel.tiaoyin.gallery.activity.search.SearchResultFragment
import cn.peldarel.tiaoyin.video.VideoPlayActivity
import org.robolectric.shadows.ShadowVideoView
import androidx.viewpager.widget.ViewPager
import app.room.LocationType
import cn.peldarel.tiaoyin.fragment.HomeCardFlowFragment
import cn.peldarel.tiaoyin.fragment.HomeFragment
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import app.network.HttpClient
import app.session.UserSession
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.gallery.activity.ProfileWhisperCollectionActivity
import cn.peldarel.tiaoyin.gallery.activity.MaskRankActivity
import cn.peldarel.tiaoyin.gallery.activity.record.select.SelectRecommendSongActivity
import android.graphics.Rect
import cn.peldarel.tiaoyin.gallery.activity.mask.WhisperMaskProfileActivity
import cn.peldarel.tiaoyin.gallery.databinding.ActivityWhisperMaskProfileBinding
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.Suite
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
        // the audience: the singer alone, shown on the screen and sent with the song
        click(record.mBinding.selectPub.root)
        val who = StartApp.follow() as WhoCanSeeActivity
        click(row(who.window.decorView, who.getString(R.string.who_can_see_personal)))
        click(who.findViewById<View>(R.id.left_icon_view)!!)
        StartApp.follow()
        assertTrue(shown(record.mBinding.selectPub.root, screen.getString(R.string.who_can_see_personal)) != null)
        assertEquals(screen.getString(R.string.post), record.mBinding.nextStep.text.toString())
        click(record.mBinding.nextStep)
        StartApp.until(20_000L) { screen.isFinishing }
        assertTrue(screen.isFinishing)
        val song = send(UserSession.uid, "w/profile", "wId" to "${wId + 1}")["whisper"] as Map<*, *> // Bob's, the next post
        assertEquals(listOf("一闪一闪亮晶晶", 1.0), listOf((song["content"] as String).lines().first(), song["selfPub"]))
        // the home tab's recommended cards, all sexes shown, list Bob's song with its lyric
        assertTrue(StartApp.follow() === tabs)
        val home = tabs.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        home.requireView().findViewById<ViewPager>(R.id.view_pager)!!.currentItem = 1
        click(home.requireView().findViewById<View>(R.id.back_button)!!)
        click(dialog().findViewById<View>(R.id.filter_all)!!)
        val cards = home.childFragmentManager.fragments.filterIsInstance<HomeCardFlowFragment>().first { it.scope == LocationType.recommend() }
        assertTrue(showsSoon({ cards.mBinding.list }, "一闪一闪亮晶晶"))
    }

    /** The record screen's search: a suggestion shown while typing, tapped, lists the song. */
    @Test
    fun songIsFoundFromASuggestion() {
        click(recordScreen("1370000020").mBinding.splayLayout.search)
        val search = StartApp.follow() as SearchActivity
        StartApp.type(search.findViewById<TextView>(R.id.search)!!, "星星")
        val suggestions = search.findViewById<View>(R.id.recycler_like)!!
        assertTrue(showsSoon({ suggestions }, "小星星"))
        click(row(suggestions, "小星星"))
        assertTrue(showsSoon({ search.findViewById<View>(R.id.container)!! }, "一闪一闪"))
    }

    /** The record screen's search: a hot word tapped lists the song. */
    @Test
    fun songIsFoundFromAHotWord() {
        click(recordScreen("1370000021").mBinding.splayLayout.search)
        val search = StartApp.follow() as SearchActivity
        click(find(search.findViewById<View>(R.id.container)!!, "小星星"))
        assertTrue(showsSoon({ search.findViewById<View>(R.id.container)!! }, "一闪一闪"))
    }

    /** The record screen's search: a word of the song's lyric, entered, opens the lyrics tab. */
    @Test
    fun lyricWordOpensTheLyricsTab() {
        click(recordScreen("1370000023").mBinding.splayLayout.search)
        val search = StartApp.follow() as SearchActivity
        val box = search.findViewById<TextView>(R.id.search)!!
        StartApp.type(box, "满天")
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        StartApp.settle(1500)
        val results = search.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().single()
        val pager = results.requireView().findViewById<ViewPager>(R.id.view_pager)!!
        assertTrue(StartApp.until(10_000L) { pager.adapter?.getPageTitle(pager.currentItem) == "歌词" })
    }

    /** The record screen's about button plays the guide video. */
    @Test
    fun aboutVideoPlaysFromTheRecordScreen() {
        click(recordScreen("1370000022").mBinding.about)
        val video = shadowOf(StartApp.followStarted(VideoPlayActivity::class.java).mBinding.videoView)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        assertTrue(video.videoURIString, video.videoURIString.endsWith("/" + R.raw.lcyd))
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
        rankReplyButton(tabs)
        val home = tabs.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val rank = home.childFragmentManager.fragments.filterIsInstance<DayRankFragment>().first()
        assertTrue(StartApp.until(15_000L) { rank.mBinding.list.findViewById<View>(R.id.btn_more)?.isShown == true })
        val more = rank.mBinding.list.findViewById<View>(R.id.btn_more)!!
        // the first row's number view: its medal alone, no text
        assertEquals("", ((more.parent.parent as ViewGroup).getChildAt(3) as TextView).text.toString())
        click(more)
        tapDialog(R.string.report)
        tapDialog(R.string.report_item3)
        assertTrue(StartApp.until(10_000) { AppServer.reports().isNotEmpty() })
        val sent = AppServer.reports().last()
        assertEquals(listOf(ann, wId.toString(), "3"), listOf(sent["yUId"], sent["wId"], sent["type"]))
    }

    /** The home tab's gold rank (the last tab): the posts given gifts, the most worth first. */
    @Test
    fun goldRankListsGiftedPosts() {
        AppServer.setConfig("bolShowGainRank", 1)
        try {
            goldRank()
        } finally {
            AppServer.setConfig("bolShowGainRank", 0) // the next job's overall rank is the home tab's last page again
        }
    }

    private fun goldRank() {
        val ann = AppServer.addUser("13700000121", "Ann", 2, "pw13700000121")
        val dan = AppServer.addUser("13700000124", "Dan", 1, null)
        val rose = AppServer.addPost(ann, "Ann's rose song", 0)
        val candy = AppServer.addPost(dan, "Dan's candy song", 0)
        AppServer.addPost(ann, "Ann's quiet song", 0)
        val cid = otherPhone("13700000122", "Cid", "pw13700000122")
        AppServer.addBalance(cid, 100, 0)
        send(cid, "w/sgift", "wId" to "$rose", "giftId" to "1")
        send(cid, "w/sgift", "wId" to "$candy", "giftId" to "2")
        AppServer.addUser("13700000123", "Bob", 1, "pw13700000123")
        val tabs = mainTab("13700000123", "pw13700000123")
        val home = tabs.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val pager = home.requireView().findViewById<ViewPager>(R.id.view_pager)!!
        pager.currentItem = pager.adapter!!.count - 1
        val gold = home.childFragmentManager.fragments.filterIsInstance<GoldRankFragment>().first()
        assertTrue(texts(gold.mBinding.list).toString(), showsSoon({ gold.mBinding.list }, "Dan"))
        assertEquals(listOf(candy, rose), gold.mAdapter.data.map { it.wId })
    }

    /** The Me tab's collected posts (HomeFlowFragment's collect scope): the more menu's opened on a post's row. */
    private fun collected(tel: String, posts: (String) -> List<Long>): HomeFlowFragment {
        val tabs = meTab(tel)
        val wIds = posts(UserSession.uid!!)
        wIds.forEach { HttpClient.retrofit.create(WhisperService::class.java).collectWhisper(it, 1).subscribe() }
        val collect = meMenu(tabs, R.string.my_collect) as ProfileWhisperCollectionActivity
        val flow = collect.supportFragmentManager.fragments.filterIsInstance<HomeFlowFragment>().first()
        StartApp.until(15_000L) { flow.whisperAdapter.data.size == wIds.size }
        return flow
    }

    /** The wIds the server lists as the logged-in user's collected posts. */
    private fun collectedOnServer(): List<Any?> =
        ((send(UserSession.uid, "u/collectlist")["whisperList"] as Map<*, *>)["whisper"] as List<*>).map { (it as Map<*, *>)["wId"] }

    private fun moreOf(flow: HomeFlowFragment, text: String) {
        assertTrue(texts(flow.mBinding.list).toString(), showsSoon({ flow.mBinding.list }, text))
        scrollToAndClick(find(flow.mBinding.list, text, R.id.btn_more))
    }

    /** Others' collected posts: one not of interest and one blocked leave the feed, and the server lists neither again. */
    @Test
    fun collectedPostsHiddenAndBlocked() {
        val ann = AppServer.addUser("13700000131", "Ann", 2, null)
        val dull = AppServer.addPost(ann, "Ann's dull song", 0)
        val rude = AppServer.addPost(AppServer.addUser("13700000133", "Dan", 1, null), "Dan's rude song", 0)
        val flow = collected("13700000132") { listOf(dull, rude) }
        moreOf(flow, "Ann")
        tapDialog(R.string.no_interest)
        moreOf(flow, "Dan")
        tapDialog(R.string.block_user)
        StartApp.settle(1000)
        assertTrue(StartApp.until(10_000) { flow.whisperAdapter.data.isEmpty() })
        assertTrue(StartApp.until(10_000) { collectedOnServer().isEmpty() })
    }

    /** Another's collected post reported for a reason: the server holds the report, the post leaves the feed. */
    @Test
    fun collectedPostIsReported() {
        val ann = AppServer.addUser("13700000141", "Ann", 2, null)
        val wId = AppServer.addPost(ann, "Ann's loud song", 0)
        val flow = collected("13700000142") { listOf(wId) }
        moreOf(flow, "Ann")
        tapDialog(R.string.report)
        tapDialog(R.string.report_item3)
        StartApp.settle(1000)
        assertTrue(StartApp.until(10_000) { AppServer.reports().isNotEmpty() })
        val sent = AppServer.reports().last()
        assertEquals(listOf(ann, wId.toString(), "3", "1"), listOf(sent["yUId"], sent["wId"], sent["type"], sent["source"]))
        assertTrue(StartApp.until(10_000) { flow.whisperAdapter.data.isEmpty() })
    }

    /** One's own collected post deleted from its more menu after confirming: gone from the feed and the server. */
    @Test
    fun ownCollectedPostIsDeleted() {
        val flow = collected("13700000151") { listOf(AppServer.addPost(it, "my own song", 0)) }
        moreOf(flow, "W13700000151")
        tapDialog(R.string.delete)
        click(row(dialog().window!!.decorView, dialog().context.getString(R.string.confirm)))
        StartApp.settle(1000)
        assertTrue(StartApp.until(10_000) { flow.whisperAdapter.data.isEmpty() })
        assertTrue(StartApp.until(10_000) { collectedOnServer().isEmpty() })
    }

    /** The mask fight from the Me tab's menu: two masked songs paired, the first voted for once heard, its singer first on the host rank. */
    @Test
    fun maskFightIsVotedAndRanked() {
        AppServer.setConfig("bolShowMask", 1)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        val ann = AppServer.addUser("13700000161", "Ann", 2, null)
        val eve = AppServer.addUser("13700000162", "Eve", 2, null)
        val first = AppServer.addMaskPost(ann, "Ann's masked song", 5000)
        AppServer.addMaskPost(eve, "Eve's masked song", 5000)
        val mask = meMenu(meTab("13700000163"), R.string.whisper_mask) as WhisperMaskProfileActivity
        val binding = DataBindingUtil.getBinding<ActivityWhisperMaskProfileBinding>(mask.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        @Suppress("UNCHECKED_CAST")
        val fights = binding.whisperMaskPkList.adapter as CommonRecyclerViewAdapter<MaskPkInfo>
        StartApp.until(15_000L) { fights.data.firstOrNull()?.canVote?.get() == true }
        assertEquals(listOf(first), fights.data.map { it.pkId })
        assertTrue(fights.data.single().canVote.get())
        click(row(binding.whisperMaskPkList, "投给第一位"))
        StartApp.until(15_000L) { fights.data.single().myVote == 1 }
        assertEquals(1, fights.data.single().myVote)
        click(binding.topIcon)
        val rank = StartApp.follow() as MaskRankActivity
        assertTrue(showsSoon({ rank.window.decorView }, "Ann"))
        val top = (send(UserSession.uid, "mask/hostrank")["rankList"] as List<*>).first() as Map<*, *>
        assertEquals(listOf("Ann", 1.0), listOf(((top["user"] as Map<*, *>)["userBase"] as Map<*, *>)["nickName"], top["score"]))
    }

    /** The overall rank's live strip: five hosts live, their rooms shown beside the ranked posts; one tapped opens its room. */
    @Test
    fun dayRankLiveStripOpensARoom() {
        AppServer.setConfig("bolShowDayRank", 1)
        val rooms = listOf("Amy", "Ben", "Cat", "Dot", "Eli").mapIndexed { i, nick ->
            val host = otherPhone("1370000017$i", nick, "pw1370000017$i")
            ((send(host, "zfm/create", "roomType" to "0", "title" to "$nick's room", "tagName" to "聊天")["room"] as Map<*, *>)["zId"] as Double).toLong()
        }
        AppServer.addUser("13700000179", "Bob", 1, "pw13700000179")
        val tabs = mainTab("13700000179", "pw13700000179")
        val home = tabs.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val pager = home.requireView().findViewById<ViewPager>(R.id.view_pager)!!
        pager.currentItem = pager.adapter!!.count - 1
        StartApp.settle(1000)
        val rank = home.childFragmentManager.fragments.filterIsInstance<DayRankFragment>().first()
        showsSoon({ rank.mBinding.rankList }, "Cat")
        StartApp.screenshot(tabs, "gallery-live-strip")
        assertTrue(texts(rank.mBinding.rankList).toString(), showsSoon({ rank.mBinding.rankList }, "Cat"))
        click(row(rank.mBinding.rankList, "Cat"))
        val room = StartApp.followStarted(KtvActivity::class.java)
        StartApp.screenshot(room, "gallery-live-room")
        assertTrue(showsSoon({ room.window.decorView }, "Cat"))
    }

    /** The Me tab's mask fight screen of a user with diamonds, whose own masked song (sent once logged in) fights Ann's. */
    private fun maskScreen(tel: String, annTel: String, fight: (Long) -> Unit = {}): ActivityWhisperMaskProfileBinding {
        AppServer.setConfig("bolShowMask", 1)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        val ann = AppServer.addUser(annTel, "Ann", 2, null)
        val tabs = meTab(tel, 100)
        val pkId = AppServer.addMaskPost(ann, "Ann's masked song", 5000)
        AppServer.addMaskPost(UserSession.uid!!, "my masked song", 5000)
        fight(pkId)
        val mask = meMenu(tabs, R.string.whisper_mask) as WhisperMaskProfileActivity
        val binding = DataBindingUtil.getBinding<ActivityWhisperMaskProfileBinding>(mask.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        StartApp.until(15_000L) { binding.profileResponse?.maskPkInfo != null }
        return binding
    }

    /** Scrolls the screen as a person does until the view shows whole, then taps it. */
    private fun scrollToAndClick(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        StartApp.settle(500)
        click(view)
    }

    /** The prop card dialog shows the card; its use button pays for it. */
    private fun useCard(name: String) {
        assertTrue(showsSoon({ dialog().window!!.decorView }, name))
        click(dialog().findViewById<View>(R.id.confirm_button)!!)
    }

    private fun maskProfile() = send(UserSession.uid, "mask/profile")

    /** The uncover card on one's own fight: paid for, it shows both singers to the user. */
    @Test
    fun maskUncoverCardShowsTheSingers() {
        val binding = maskScreen("13700000182", "13700000187")
        StartApp.screenshot(binding.root.context as WhisperMaskProfileActivity, "gallery-mask-cards")
        scrollToAndClick(binding.cardView)
        useCard("揭面卡")
        StartApp.until(15_000L) { binding.profileResponse!!.maskPkInfo!!.isShow }
        assertTrue(binding.profileResponse!!.maskPkInfo!!.isShow)
        assertEquals(true, (maskProfile()["maskPkInfo"] as Map<*, *>)["isShow"])
        assertEquals(90, AppServer.balance(UserSession.uid!!)[0])
    }

    /** The revive card on one's own fight lost to a vote for Ann: paid for, the fight is pending again. */
    @Test
    fun maskReviveCardReopensALostFight() {
        val binding = maskScreen("13700000183", "13700000188") { pkId ->
            send(otherPhone("13700000184", "Cid", "pw13700000184"), "mask/vote", "pkId" to "$pkId", "wId" to "$pkId")
        }
        scrollToAndClick(row(binding.root, "复活卡"))
        useCard("复活卡")
        StartApp.until(15_000L) { (maskProfile()["maskPkInfo"] as Map<*, *>)["status"] == 0.0 }
        assertEquals(0.0, (maskProfile()["maskPkInfo"] as Map<*, *>)["status"])
        assertEquals(70, AppServer.balance(UserSession.uid!!)[0])
    }

    /** The extra card once the day's free entry is used: paid for, an entry more, and the song to sing is picked next. */
    @Test
    fun maskExtraCardAddsAnEntry() {
        recorder()
        val binding = maskScreen("13700000185", "13700000189")
        scrollToAndClick(row(binding.root, binding.root.context.getString(R.string.qudalei, 0)))
        useCard("加赛卡")
        // the song list opens on the card's answer from the server
        StartApp.followStarted(SelectRecommendSongActivity::class.java)
        assertEquals(1.0, (maskProfile()["userMask"] as Map<*, *>)["maskFreeNum"])
        assertEquals(80, AppServer.balance(UserSession.uid!!)[0])
    }
}

/** The gallery's and video flow's jobs in one JVM, one class after another, each on a fresh server stand-in. */
@RunWith(Suite::class)
@Suite.SuiteClasses(
    GalleryJobsTest::class,
    VideoFlowJobsTest::class
)
class GalleryJobsSuite
