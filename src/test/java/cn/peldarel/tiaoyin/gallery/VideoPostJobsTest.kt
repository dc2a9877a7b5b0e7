package cn.peldarel.tiaoyin.gallery

import android.Manifest
import android.graphics.Bitmap
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.session.UserSession
import appserver.AppServer
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.fragment.HomeFragment
import cn.peldarel.tiaoyin.fragment.HomeMyFollowFragment
import cn.peldarel.tiaoyin.ProfileJobs
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsActivity
import cn.peldarel.tiaoyin.profile.fragment.ProfileCardFlowFragment
import cn.peldarel.tiaoyin.video.post.PostVideoActivity
import cn.peldarel.tianyin.circle.activity.CircleDetailsActivity
import cn.peldarel.tianyin.circle.send.PostCircleActivity
import com.cyranor.cameralibrary.engine.recorder.PreviewRecorder
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.URL
import java.nio.ByteBuffer
import kotlin.random.Random
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/** The phone's decoder: Robolectric decodes no video, so every clip is told 4 s long with a plain first frame. */
@Implements(MediaMetadataRetriever::class)
class PhoneDecoder : ShadowMediaMetadataRetriever() {
    @Implementation
    override fun extractMetadata(keyCode: Int): String? =
        if (keyCode == MediaMetadataRetriever.METADATA_KEY_DURATION) "4000" else super.extractMetadata(keyCode)

    @Implementation
    override fun getFrameAtTime(timeUs: Long, option: Int): Bitmap = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888)
}

/** The short video post (PostVideoActivity), reached from a circle's post screen, its video button. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhoneDecoder::class])
class VideoPostJobsTest : ProfileJobs() {
    private fun box(type: String, vararg body: ByteArray) = ByteArrayOutputStream().also { out ->
        DataOutputStream(out).run { writeInt(8 + body.sumOf { it.size }); writeBytes(type); body.forEach { write(it) } }
    }.toByteArray()

    /** The circle page of another user's circle, from the following feed's circle finder. */
    private fun circlePage(tel: String, name: String): CircleDetailsActivity {
        val captain = otherPhone("1${tel.drop(1).reversed()}", "Cap", "video66")
        send(captain, "c/create", "name" to name, "brief" to "about $name")
        AppServer.addUser(tel, "Ada", 1, "video66")
        val tabs = mainTab(tel, "video66")
        val home = tabs.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        home.requireView().findViewById<ViewPager>(R.id.view_pager)!!.currentItem = 0
        val circles = home.childFragmentManager.fragments.filterIsInstance<HomeMyFollowFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.circle_list)!!
        StartApp.until(15_000L) { circles.isShown && circles.childCount > 1 }
        circles.scrollToPosition(circles.adapter!!.itemCount - 1)
        StartApp.settle(500)
        click(circles.findViewHolderForAdapterPosition(circles.adapter!!.itemCount - 1)!!.itemView)
        val finder = StartApp.follow().window.decorView
        assertTrue(StartApp.until(15_000L) { shown(finder, name) != null })
        click(find(finder, name))
        return StartApp.follow() as CircleDetailsActivity
    }

    /** A camera clip recorded, previewed, described and published: uploaded from the Me tab's panel, listed on the profile. */
    @Test
    fun aCameraClipIsRecordedAndPublished() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val circle = circlePage("13680000002", "Kites")
        click(circle.findViewById(R.id.publish_cw)!!)
        val post = StartApp.follow() as PostCircleActivity
        click(post.findViewById(R.id.btn_video)!!)
        StartApp.settle(500)
        click(row(dialog().window!!.decorView, "确认"))
        val video = StartApp.follow() as PostVideoActivity
        StartApp.screenshot(video, "video-post-start")
        val start = video.startFragment.binding
        click(start.record59)
        click(start.recordButton)
        // a take of some seconds, the time shown beside the button
        assertTrue(StartApp.until(10_000L) { (start.recordTime.text.toString().removeSuffix("s").toFloatOrNull() ?: 0f) > 3.5f })
        click(start.recordButton)
        StartApp.settle(500)
        click(video.findViewById(R.id.next)!!)
        StartApp.settle(500)
        // The camera's take: a 4 s MP4 (timescale 1000), its moov first, as the clip's one sample
        val mvhd = ByteBuffer.allocate(100).putInt(12, 1000).putInt(16, 4000).array()
        val mp4 = box("ftyp", "isom".toByteArray(), ByteArray(4), "isom".toByteArray()) +
            box("moov", box("mvhd", mvhd)) + box("mdat", Random(2).nextBytes(20_000))
        PreviewRecorder.getInstance().getSegmentPaths().forEach {
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(it), MediaFormat.createVideoFormat("video/avc", 720, 1280), mp4)
        }
        StartApp.screenshot(video, "video-post-preview")
        click(video.findViewById(R.id.next)!!)
        StartApp.settle(500)
        StartApp.type(video.findViewById<TextView>(R.id.desc_edit)!!, "kites over the hill")
        StartApp.screenshot(video, "video-post-complete")
        click(video.findViewById(R.id.publish)!!)
        // the Me tab's upload panel sends it once the clip is made
        val uid = UserSession.uid!!
        assertTrue(StartApp.until(30_000L) { "kites over the hill" in send(uid, "u/whisperlist").toString() })
        UserRouter.showUserById(StartApp.follow(), uid)
        val profile = StartApp.follow() as ProfileDetailsActivity
        val cards = page<ProfileCardFlowFragment>(profile)
        rows(cards.requireView().findViewById(R.id.recycler_view)!!)
        val listed = cards.getAdapter().data.filterIsInstance<WhisperData>().single()
        assertArrayEquals(mp4, URL(listed.wDesc!!.video!!.videoUrl).readBytes())
    }
}
