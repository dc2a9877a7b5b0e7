package cn.peldarel.tiaoyin.whisper

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import cn.peldarel.tiaoyin.MainTabActivity
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.view.CommonRefreshLayout
import cn.peldarel.tiaoyin.square.post.NewPostActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment

/**
 * The whisper tab (the main tab's discover button, WhisperFragment): its follow, recommend and global
 * feeds, the topic square, a topic's page and posting a whisper from it, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class WhisperTabJobsTest : StartJobs() {

    /** Logs in as a new user and taps the main tab's discover button: the whisper tab, on its recommend page. */
    private fun whisperTab(tel: String, nick: String): Pair<MainTabActivity, WhisperFragment> {
        AppServer.addUser(tel, nick, 2, "pw$tel")
        val tabs = mainTab(tel, "pw$tel")
        click(tabs.findViewById<View>(R.id.discover_tab)!!)
        StartApp.settle(1000)
        return tabs to tabs.supportFragmentManager.fragments.filterIsInstance<WhisperFragment>().single()
    }

    private fun recommend(whisper: WhisperFragment) =
        whisper.childFragmentManager.fragments.filterIsInstance<WhisperRecommendFragment>().single()

    private fun flow(host: List<androidx.fragment.app.Fragment>, scope: Int) =
        host.filterIsInstance<WhisperFlowFragment>().single { it.scope == scope }

    /** Taps the title of a page on a tab strip. */
    private fun page(strip: View, title: String) {
        click(row(strip, title))
        StartApp.settle(500)
    }

    /** The list pulled down, as a person pulls it to refresh. */
    private fun pull(list: RecyclerView) {
        (list.parent as CommonRefreshLayout).autoRefresh()
        StartApp.settle(1500)
    }

    /** The shown user names on a feed's rows, top first. */
    private fun names(list: RecyclerView, vararg of: String) = texts(list).filter { it in of }

    @Test
    fun followRecommendAndGlobalFeedsListOtherUsersPosts() {
        val fay = otherPhone("13690000102", "Fay", "pw2", 2)
        val gus = otherPhone("13690000103", "Gus", "pw3")
        val fays = AppServer.addPicturedVoicePost(fay, "月亮出来了", 4000)
        val guss = AppServer.addPicturedVoicePost(gus, "早上好", 4000)
        send(gus, "w/like", "wId" to "$fays")
        send(fay, "w/like", "wId" to "$guss")
        send(otherPhone("13690000104", "Lin", "pw4"), "w/like", "wId" to "$guss")
        val (_, whisper) = whisperTab("13690000101", "Ivy")
        // recommend: the most liked first (Gus's post twice, Fay's once)
        val rec = recommend(whisper).mBinding.list
        assertTrue(showsSoon({ rec }, "Fay"))
        assertEquals(listOf("Gus", "Fay"), names(rec, "Gus", "Fay"))
        // Fay followed from her row's follow icon; the follow page, pulled, lists only her
        click(find(rec, "Fay", R.id.follow))
        page(whisper.binding!!.tabLayout, "关注")
        val follow = flow(whisper.childFragmentManager.fragments, WhisperConfig.PAGE_FOLLOW).binding.list
        pull(follow)
        assertTrue(showsSoon({ follow }, "Fay"))
        assertFalse("Gus" in texts(follow))
        // global: every post, the newest first
        page(whisper.binding!!.tabLayout, "全球")
        val global = flow(whisper.childFragmentManager.fragments, WhisperConfig.PAGE_LATEST).binding.list
        assertTrue(showsSoon({ global }, "Fay"))
        assertEquals(listOf("Gus", "Fay"), names(global, "Gus", "Fay"))
    }

    @Test
    fun topicSquareFromTheRecommendHeaderOpensATopicsPage() {
        val hal = otherPhone("13690000202", "Hal", "pw2", 2)
        AppServer.addVoicePost(hal, "晚安，好梦", 4000, 4) // the stand-in's topic 4, 晚安
        val (tabs, whisper) = whisperTab("13690000201", "Ivy")
        // the recommend header's topics, swiped to their end: More opens the square
        val chips = recommend(whisper).mTopicBinding.topicList
        assertTrue(StartApp.until(15_000L) { chips.adapter!!.itemCount == 6 })
        chips.scrollToPosition(5)
        StartApp.settle(500)
        click(row(chips, tabs.getString(R.string.more)))
        val square = StartApp.follow() as TopicSquareActivity
        val topics = square.mBinding.recyclerView
        assertTrue(showsSoon({ topics }, "翻唱"))
        assertEquals(listOf("翻唱", "原创", "日常", "晚安", "乐器"), texts(topics).filter { it.isNotEmpty() })
        // a topic tapped: its page, its title over the posts naming it
        click(row(topics, "晚安"))
        val topic = StartApp.follow() as TopicWhisperActivity
        assertTrue(showsSoon({ topic.binding.viewPager }, "Hal"))
        assertTrue(StartApp.until(15_000L) { shown(topic.window.decorView, "晚安") != null })
    }

    @Test
    fun aFeedRowsTopicOpensTheTopicsHotAndLatestPages() {
        val joy = otherPhone("13690000302", "Joy", "pw2", 2)
        val liked = AppServer.addVoicePost(joy, "第一首", 4000, 3) // the stand-in's topic 3, 日常
        val newest = AppServer.addVoicePost(joy, "第二首", 4000, 3)
        send(otherPhone("13690000303", "Kim", "pw3"), "w/like", "wId" to "$liked")
        val (tabs, whisper) = whisperTab("13690000301", "Ivy")
        page(whisper.binding!!.tabLayout, "全球")
        val global = flow(whisper.childFragmentManager.fragments, WhisperConfig.PAGE_LATEST).binding.list
        val label = tabs.getString(R.string.topic_recommend, "日常")
        assertTrue(showsSoon({ global }, label))
        click(row(global, label))
        val topic = StartApp.follow() as TopicWhisperActivity
        assertTrue(StartApp.until(15_000L) { shown(topic.binding.root, "日常") != null })
        val pages = topic.supportFragmentManager.fragments
        // hot: the liked one first; latest: the newest first
        val hot = flow(pages, WhisperConfig.PAGE_TOPIC_HOT)
        assertTrue(showsSoon({ hot.binding.list }, "Joy"))
        assertEquals(listOf(liked, newest), hot.adapter.data.map { it.wId })
        page(topic.binding.tabLayout, tabs.getString(R.string.latest))
        val latest = flow(pages, WhisperConfig.PAGE_TOPIC_LATEST)
        assertTrue(showsSoon({ latest.binding.list }, "Joy"))
        assertEquals(listOf(newest, liked), latest.adapter.data.map { it.wId })
    }

    @Test
    fun aWhisperPostedFromATopicPageShowsInTheGlobalFeed() {
        recorder()
        // the phone's album: one picture
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val pic = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "moon.png")
        pic.parentFile!!.mkdirs()
        pic.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.YELLOW) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
                MatrixCursor(columns).apply { addRow(arrayOf(pic.path)) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // another user's post: the recommend page shows its header of topics above rows only
        AppServer.addVoicePost(otherPhone("13690000402", "Max", "pw2"), "早安", 4000)
        val (tabs, whisper) = whisperTab("13690000401", "Eve")
        // the recommend header's first topic, 翻唱, then its page's post button
        val chips = recommend(whisper).mTopicBinding.topicList
        click(row(chips, tabs.getString(R.string.topic_recommend, "翻唱")))
        val topic = StartApp.follow() as TopicWhisperActivity
        click(topic.binding.postButton)
        val post = StartApp.follow() as NewPostActivity
        val record = post.mRecordFragment.mBinding
        // the note card holds the words read while recording
        val words = "今晚的月亮很圆。\n晚安。"
        click(record.bianqian)
        StartApp.type(record.content.input, words)
        click(record.record)
        assertTrue(StartApp.until(15_000L) { record.recordNumberProgress.progress >= 3f })
        click(record.record)
        assertTrue(StartApp.until(15_000L) { record.defaultText.isShown })
        // next: the take uploaded, then the album picker for its pictures
        click(record.defaultText)
        val picker = StartApp.follow()
        val grid = views(picker.window.decorView).filterIsInstance<GridView>().single()
        assertTrue(StartApp.until(15_000L) { grid.childCount > 0 })
        grid.performItemClick(StartApp.touchable(grid.getChildAt(0)), 0, grid.getItemIdAtPosition(0))
        click(views(picker.window.decorView).filterIsInstance<Button>().first()) // done (the camera button follows it)
        assertTrue(StartApp.follow() === post)
        // the post page: the card's words, their speech preview in lines, the picture and the topic
        val page = post.mPostFragment.binding
        assertTrue(StartApp.until(15_000L) { page.descData?.content?.size == 2 })
        assertEquals(words, page.postTextContent.input.text.toString())
        assertEquals(listOf("今晚的月亮很圆。", "晚安。"), page.descData!!.content.map { it.text })
        assertEquals(1, page.descData!!.pic.size)
        assertEquals("翻唱", page.topicLayout.selectTopicButton.text.toString())
        click(page.failureButton)
        assertTrue(StartApp.until(20_000L) { post.isFinishing })
        assertTrue(StartApp.follow() === topic)
        // back on the whisper tab, the global feed pulled: the post, with its picture, voice and topic
        click(topic.binding.backButton)
        assertTrue(StartApp.follow() === tabs)
        page(whisper.binding!!.tabLayout, "全球")
        val global = flow(whisper.childFragmentManager.fragments, WhisperConfig.PAGE_LATEST)
        pull(global.binding.list)
        assertTrue(showsSoon({ global.binding.list }, "Eve"))
        val mine = global.adapter.data.first()
        assertEquals(words, mine.content)
        assertEquals("翻唱", mine.topicTitle)
        assertEquals(1, mine.wDesc!!.pic.size)
        assertTrue(mine.wDesc!!.voice.msDuration >= 3000)
        assertTrue(showsSoon({ global.binding.list }, tabs.getString(R.string.topic_recommend, "翻唱")))
    }
}
