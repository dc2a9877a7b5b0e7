package cn.peldarel.tiaoyin.whisper

import android.Manifest
import android.content.Intent
import android.media.MediaFormat
import android.net.Uri
import android.view.View
import app.session.UserSession
import appserver.AppServer
import cn.peldarel.bblib.utils.BBFile
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.video.VideoFlowActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** Posts saved to the album as MP4s from their share sheets (the phone's video encoder and decoder: PhoneVideoEncoder). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhoneVideoEncoder.Codec::class, PhoneVideoEncoder.Texture::class, PhoneVideoEncoder.Egl::class, PhoneVideoEncoder.EglExt::class, PhoneVideoEncoder.Gl::class])
class ExportVideoJobTest : StartJobs() {
    @Test
    fun aVoicePostIsExportedAsAnMp4ToTheAlbum() {
        val ann = AppServer.addUser("13670000071", "Ann", 2, "mp4s123")
        val wId = AppServer.addPicturedVoicePost(ann, "Ann's song", 2000)
        AppServer.addUser("13670000072", "Mo", 1, "mp4s123")
        val tabs = mainTab("13670000072", "mp4s123")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        WhisperRouter.openWhisperDetailById(tabs, wId)
        val detail = StartApp.follow() as WhisperDetailActivity
        assertTrue(showsSoon({ detail.window.decorView }, "Ann"))
        // the phone's extractor reads the downloaded voice and the app's opening and closing clips as AAC
        val voice = (send(UserSession.uid, "w/profile", "wId" to "$wId")["whisper"] as Map<*, *>)["voiceUrl"] as String
        for (name in listOf("temp_${voice.hashCode()}.aac", "temp_ermi.aac", "temp_empty.aac")) {
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.fromFile(BBFile.getFile(name))),
                MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1), ByteArray(2048) { it.toByte() })
        }
        click(detail.findViewById<View>(R.id.operate)!!)
        tapDialog(R.string.share)
        click(dialog().window!!.decorView.findViewById<View>(R.id.download)!!)
        assertTrue(StartApp.until(90_000L) { ShadowToast.getTextOfLatestToast() == "下载成功" })
        // the progress dialog showed the export's progress until it was done
        val progress = texts(dialog().window!!.decorView)
        assertTrue(progress.toString(), progress.any { it.startsWith("正在下载") } && !dialog().isShowing)
        val scan = shadowOf(app).broadcastIntents.last { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }
        val mp4 = File(scan.data!!.path!!)
        // more than the three clips' audio: the frames are in it
        assertTrue(mp4.path, mp4.name.endsWith(".mp4") && mp4.length() > 3 * 2048)
    }

    /** Another user's video post from its share button in the video flow: its clip with its sound, then its cover, as an MP4. */
    @Test
    fun aVideoPostIsExportedAsAnMp4ToTheAlbum() {
        val ann = AppServer.addUser("13670000073", "Ann", 2, "mp4s123")
        val wId = AppServer.addVideoPost(ann, "Ann's clip", 1000, ByteArray(4096) { it.toByte() })
        AppServer.addUser("13670000074", "Mo", 1, "mp4s123")
        val tabs = mainTab("13670000074", "mp4s123")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        WhisperRouter.routeWhisper(tabs, wId)
        val flow = StartApp.followStarted() as VideoFlowActivity
        StartApp.screenshot(flow, "video-flow")
        assertTrue(texts(flow).toString(), showsSoon({ flow.window.decorView }, "Ann's clip"))
        // the phone's extractor reads the downloaded clip (a picture track and a sound track) and the closing clip
        val video = ((send(UserSession.uid, "w/profile", "wId" to "$wId")["whisper"] as Map<*, *>)["wDesc"] as Map<*, *>)["video"] as Map<*, *>
        val clip = DataSource.toDataSource(app, Uri.fromFile(BBFile.getFile("temp_${video["videoUrl"]}.mp4")))
        ShadowMediaExtractor.addTrack(clip, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 64, 36), ByteArray(1024) { it.toByte() })
        ShadowMediaExtractor.addTrack(clip, MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1), ByteArray(2048) { it.toByte() })
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.fromFile(BBFile.getFile("temp_ermi.aac"))),
            MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1), ByteArray(2048) { it.toByte() })
        click(views(flow.window.decorView).first { it.id == R.id.btn_share && it.isShown })
        click(dialog().window!!.decorView.findViewById<View>(R.id.download)!!)
        assertTrue(StartApp.until(90_000L) { ShadowToast.getTextOfLatestToast() == "下载成功" })
        val scan = shadowOf(app).broadcastIntents.last { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }
        val mp4 = File(scan.data!!.path!!)
        // more than the two clips' sound: the frames are in it
        assertTrue(mp4.path, mp4.name.endsWith(".mp4") && mp4.length() > 2 * 2048)
    }
}
