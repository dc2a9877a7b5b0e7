package cn.peldarel.tiaoyin.profile

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.View
import app.session.UserSession
import appserver.AppServer
import cn.peldarel.tiaoyin.ProfileJobs
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.common.bean.PostVideoData
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.media.util.ImageFileUtil
import cn.peldarel.tiaoyin.profile.activity.InviteActivity
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsActivity
import cn.peldarel.tiaoyin.profile.fragment.ProfileCardFlowFragment
import cn.peldarel.tiaoyin.profile.fragment.UploadProgressFrament
import cn.peldarel.tiaoyin.profile.setting.SettingsJobs
import cn.peldarel.tiaoyin.video.DraftsActivity
import draft.DraftManager
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.net.URL
import java.nio.ByteBuffer
import kotlin.random.Random
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.Suite
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/** The invite page, from the settings of the Me tab (SettingsJobs' style). */
@RunWith(RobolectricTestRunner::class)
class UploadJobsTest : SettingsJobs() {
    @Test
    fun invitePosterIsSavedToTheAlbum() {
        AppServer.addUser("13500000001", "Ivy", 2, null)
        val invite = tap(settings("13500000001"), R.string.profile_invite_friend) as InviteActivity
        assertTrue(StartApp.until(15_000L) { invite.mBinding.inviteData != null })
        val poster = URL(invite.mBinding.inviteData!!.share.imgUrl).readBytes()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        click(invite.findViewById<View>(R.id.share_xiazai_view)!!)
        StartApp.settle(2000)
        assertTrue(StartApp.until(10_000) { shadowOf(app).broadcastIntents.any { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE } })
        val scanned = shadowOf(app).broadcastIntents.last { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }
        assertArrayEquals(poster, File(scanned.data!!.path!!).readBytes())
        assertEquals(ImageFileUtil.getCameraDirectory(), File(scanned.data!!.path!!).parentFile)
    }
}

/** A saved video draft re-posted from the Me tab's drafts: the progress panel, the uploads, the post. */
@RunWith(RobolectricTestRunner::class)
class VideoDraftJobTest : ProfileJobs() {
    private fun box(type: String, vararg body: ByteArray) = ByteArrayOutputStream().also { out ->
        DataOutputStream(out).run { writeInt(8 + body.sumOf { it.size }); writeBytes(type); body.forEach { write(it) } }
    }.toByteArray()

    @Test
    fun savedVideoDraftIsUploadedAndPosted() {
        val tabs = meTab("13700000031", "Vic")
        // A 4 s MP4 (timescale 1000), its moov first: 250 kB of media data, three upload blocks
        val mvhd = ByteBuffer.allocate(100).putInt(12, 1000).putInt(16, 4000).array()
        val mp4 = box("ftyp", "isom".toByteArray(), ByteArray(4), "isom".toByteArray()) +
            box("moov", box("mvhd", mvhd)) + box("mdat", Random(1).nextBytes(250_000))
        val file = File(tabs.filesDir, "draft.mp4").apply { writeBytes(mp4) }
        // The phone's decoder: Robolectric decodes no video, so it is told the length and first frame
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000")
        ShadowMediaMetadataRetriever.addFrame(file.path, 0, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888))
        val draft = PostVideoData(file.path, duration = 4000, content = "my first video")
        DraftManager.saveDraft(draft.draftKey, draft)
        StartApp.settle(500)
        StartApp.click(me(tabs).topBinding.bottomLayout)
        val drafts = StartApp.follow() as DraftsActivity
        val list = drafts.mBinding.recyclerView.apply { scrollToPosition(1) }
        rows(list)
        StartApp.touchable(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.send)!!).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, page<UploadProgressFrament>(tabs).requireView().visibility)
        StartApp.until(30_000L) { page<UploadProgressFrament>(tabs).requireView().visibility == View.GONE }
        assertEquals(View.GONE, page<UploadProgressFrament>(tabs).requireView().visibility)
        UserRouter.showUserById(tabs, UserSession.uid!!)
        val cards = page<ProfileCardFlowFragment>(StartApp.follow() as ProfileDetailsActivity)
        rows(cards.requireView().findViewById(R.id.recycler_view)!!)
        assertTrue(StartApp.until(15_000L) { cards.getAdapter().data.filterIsInstance<WhisperData>().isNotEmpty() })
        val post = cards.getAdapter().data.filterIsInstance<WhisperData>().single()
        assertArrayEquals(mp4, URL(post.wDesc!!.video!!.videoUrl).readBytes())
        assertTrue(DraftManager.getDrafts().isEmpty())
    }
}

/** The Me tab's uploads, video drafts and voice replies in one JVM, one class after another, each on a fresh server stand-in. */
@RunWith(Suite::class)
@Suite.SuiteClasses(
    UploadJobsTest::class,
    VideoDraftJobTest::class,
    VoiceReplyJobTest::class,
    SplaySheetJobTest::class
)
class ProfileMediaJobsSuite
