package cn.peldarel.tiaoyin.gallery

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import appserver.AppServer
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.video.TopicListActivity
import cn.peldarel.tiaoyin.video.VideoFlowActivity
import cn.peldarel.tiaoyin.video.post.PostVideoActivity
import cn.peldarel.tiaoyin.video.comment.InputActivity
import cn.peldarel.tiaoyin.whisper.CommentListWidgetView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The full-screen video flow's actions on another user's video post, each from the program's start. */
@RunWith(RobolectricTestRunner::class)
class VideoFlowJobsTest : StartJobs() {
    private val secret = "flow1234"

    /** Ann's video post (words: clip), opened in the video flow by a new user logged in on tel: the flow, that user's uId, the post's wId. */
    private fun flow(tel: String, clip: String, ann: String = AppServer.addUser(tel.dropLast(1) + "9", "Ann", 2, secret), topic: Int = 0): Triple<Activity, String, Long> {
        val me = AppServer.addUser(tel, "Mo$tel", 1, secret)
        val (flow, wId) = open(mainTab(tel, secret), ann, clip, topic)
        return Triple(flow, me, wId)
    }

    /** A new video post of ann's (words: clip) opened from a screen in the video flow: the flow and the post's wId. */
    private fun open(from: Activity, ann: String, clip: String, topic: Int = 0): Pair<Activity, Long> {
        val wId = AppServer.addVideoPost(ann, clip, 1000, ByteArray(4096) { it.toByte() }, topic)
        WhisperRouter.routeWhisper(from, wId)
        val flow = StartApp.followStarted()
        assertTrue(showsSoon({ flow.window.decorView }, clip))
        return flow to wId
    }

    private fun shownView(a: Activity, id: Int) = views(a.window.decorView).first { it.id == id && it.isShown && it.height > 0 }

    @Test
    fun aCommentIsPostedFromTheFlowsCommentList() {
        val (flow, _, wId) = flow("13785000021", "Ann's song")
        click(shownView(flow, R.id.btn_reply))
        val sheet = dialog().window!!.decorView
        click(views(sheet).filterIsInstance<CommentListWidgetView>().first().mBinding.contentText)
        val input = StartApp.follow() as InputActivity
        StartApp.type(views(input.window.decorView).filterIsInstance<EditText>().first(), "great moves")
        click(input.findViewById<View>(R.id.send)!!)
        StartApp.follow()
        assertTrue(StartApp.until(10_000) { AppServer.replyTexts(wId) == listOf("great moves") })
        assertTrue(showsSoon({ sheet }, "great moves"))
        StartApp.screenshot(sheet, "video-flow-comments")
    }

    /** The post as me sees it on the server. */
    private fun post(me: String, wId: Long) = send(me, "w/profile", "wId" to "$wId")["whisper"] as Map<*, *>

    @Test
    fun aVideoPostIsLikedInTheFlow() {
        val (flow, me, wId) = flow("13785000031", "Ann's dance")
        click(shownView(flow, R.id.btn_zan))
        assertTrue(StartApp.until(10_000) { post(me, wId)["likeNum"] == 1.0 && post(me, wId)["hasLiked"] == 1.0 })
        assertTrue(showsSoon({ shownView(flow, R.id.btn_zan) }, "1"))
    }

    @Test
    fun thePostsAuthorIsFollowedFromTheFlow() {
        val (flow, me, wId) = flow("13785000041", "Ann's walk")
        click(shownView(flow, R.id.follow))
        assertTrue(StartApp.until(10_000) { ((post(me, wId)["user"] as Map<*, *>)["userFollow"] as Map<*, *>)["hasFollow"] == 1.0 })
        assertTrue(StartApp.until(5_000) { views(flow.window.decorView).none { it.id == R.id.follow && it.isShown } })
        StartApp.screenshot(flow.window.decorView, "video-flow-followed")
    }

    /** The topic tag (topic 4: 晚安) on a video in the flow: the topic's grid lists its posts. */
    @Test
    fun aVideosTopicTagOpensTheTopicsGrid() {
        val ann = AppServer.addUser("13785000069", "Ann", 2, secret)
        AppServer.addVideoPost(ann, "Ann's lullaby", 1000, ByteArray(4096) { it.toByte() }, 4)
        val (flow, _, _) = flow("13785000061", "Ann's night song", ann, 4)
        click(row(flow.window.decorView, "#晚安"))
        val grid = StartApp.follow() as TopicListActivity
        assertTrue(showsSoon({ grid.window.decorView }, "Ann's lullaby") && showsSoon({ grid.window.decorView }, "Ann's night song"))
        assertTrue(showsSoon({ grid.window.decorView }, "#晚安"))
        StartApp.screenshot(grid.window.decorView, "video-topic-grid")
        // a cell tapped: the flow opens at that post (the grid's second)
        var cell = shown(grid.window.decorView, "Ann's lullaby", true)!!
        while (cell.findViewById<View>(R.id.image_view) == null) cell = cell.parent as View
        click(cell.findViewById(R.id.image_view)!!)
        val cellFlow = StartApp.follow() as VideoFlowActivity
        assertTrue(showsSoon({ cellFlow.window.decorView }, "Ann's lullaby") && shown(cellFlow.window.decorView, "Ann's night song", true) == null)
        StartApp.screenshot(cellFlow.window.decorView, "video-topic-cell-flow")
        cellFlow.onBackPressed()
        // the grid's Post button: the video post page
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        assertTrue(StartApp.follow() === grid)
        click(grid.mBinding.editButton)
        val post = StartApp.follow() as PostVideoActivity
        StartApp.touchable(post.startFragment.binding.recordButton)
    }

    /** The wIds of the latest posts that me may see on the server. */
    private fun latest(me: String) = ((send(me, "w/latestlist")["whisperList"] as Map<*, *>)["whisper"] as List<*>).map { (it as Map<*, *>)["wId"] }

    private fun gone(a: Activity, text: String) =
        StartApp.until(5_000) { views(a.window.decorView).none { it is TextView && it.isShown && it.text.contains(text) } }

    @Test
    fun postsNotOfInterestAndOfABlockedUserLeaveTheFlow() {
        val ann = AppServer.addUser("13785000059", "Ann", 2, secret)
        val dan = AppServer.addUser("13785000058", "Dan", 1, secret)
        val (flow, me, dull) = flow("13785000051", "Ann's dull clip", ann)
        click(shownView(flow, R.id.btn_more))
        tapDialog(R.string.no_interest)
        assertTrue(StartApp.until(10_000) { dull.toDouble() !in latest(me) })
        assertTrue(gone(flow, "Ann's dull clip"))
        val (next, rude) = open(flow, dan, "Dan's rude clip")
        click(shownView(next, R.id.btn_more))
        tapDialog(R.string.block_user)
        assertTrue(StartApp.until(10_000) { rude.toDouble() !in latest(me) })
        assertTrue(gone(next, "Dan's rude clip"))
        StartApp.screenshot(next.window.decorView, "video-flow-emptied")
    }

    @Test
    fun aVipPinsTheirOwnPostFromTheFlow() {
        val me = AppServer.addUser("13785000061", "Vic", 1, secret)
        AppServer.grantVip(me)
        val (flow, wId) = open(mainTab("13785000061", secret), me, "Vic's own clip")
        click(shownView(flow, R.id.btn_more))
        tapDialog(R.string.top)
        assertTrue(StartApp.until(10_000) { post(me, wId)["bolStickTop"] == 1.0 })
    }
}
