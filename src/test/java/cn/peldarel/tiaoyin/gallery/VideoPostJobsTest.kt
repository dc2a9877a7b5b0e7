package cn.peldarel.tiaoyin.gallery

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.tiaoyin.video.post.PostVideoModel
import cn.peldarel.tiaoyin.video.post.SelectCoverActivity
import cn.peldarel.tiaoyin.video.view.decals.DecalsEditWrapper
import android.net.Uri
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.SeekBar
import android.widget.GridView
import android.widget.ImageView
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
import cn.peldarel.tiaoyin.whisper.PhoneRecorder
import cn.peldarel.tiaoyin.whisper.PhoneExtractor
import cn.peldarel.tiaoyin.whisper.PhoneVideoEncoder
import cn.peldarel.tiaoyin.whisper.aacTrack
import cn.peldarel.tiaoyin.MainTabActivity
import cn.peldarel.tiaoyin.profile.setting.CommonSettingActivity
import cn.peldarel.tiaoyin.video.trim.VideoTrimmerActivity
import cn.peldarel.bblib.utils.BBFile
import android.content.Intent
import android.provider.MediaStore
import com.cyranor.cameralibrary.engine.recorder.PreviewRecorder
import java.io.File
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.URL
import java.nio.ByteBuffer
import kotlin.random.Random
import org.junit.Assert.assertArrayEquals
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers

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
@Config(shadows = [PhoneDecoder::class, PhoneRecorder::class])
class VideoPostJobsTest : ProfileJobs() {
    private fun box(type: String, vararg body: ByteArray) = ByteArrayOutputStream().also { out ->
        DataOutputStream(out).run { writeInt(8 + body.sumOf { it.size }); writeBytes(type); body.forEach { write(it) } }
    }.toByteArray()

    /** The app closed after each job, its screens destroyed: none stays on the process-wide bus to send the next job's upload again. */
    @After
    fun closeApp() {
        while (StartApp.stack.isNotEmpty()) StartApp.stack.pop().destroy()
    }

    /** The circle page of another user's circle, from the following feed's circle finder. */
    private fun circlePage(tel: String, name: String, before: (MainTabActivity) -> Unit = {}): CircleDetailsActivity {
        val captain = otherPhone("1${tel.drop(1).reversed()}", "Cap", "video66")
        send(captain, "c/create", "name" to name, "brief" to "about $name")
        AppServer.addUser(tel, "Ada", 1, "video66")
        val tabs = mainTab(tel, "video66")
        before(tabs)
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

    /** The circle's publish button, its post screen's video choice: the video post's first step. */
    private fun videoPost(tel: String, name: String, before: (MainTabActivity) -> Unit = {}): PostVideoActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val circle = circlePage(tel, name, before)
        click(circle.findViewById(R.id.publish_cw)!!)
        val post = StartApp.follow() as PostCircleActivity
        click(post.findViewById(R.id.btn_video)!!)
        StartApp.settle(500)
        click(row(dialog().window!!.decorView, "确认"))
        return StartApp.follow() as PostVideoActivity
    }

    /** A camera clip recorded, previewed, described and published: uploaded from the Me tab's panel, listed on the profile. */
    @Test
    fun aCameraClipIsRecordedAndPublished() {
        val video = videoPost("13680000002", "Kites")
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

    /** The album's pictures (the phone's media store), and a player telling a 16-bit mono 44.1 kHz take's length. */
    private fun album(vararg colors: Int, clip: File? = null): List<File> {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val pics = colors.mapIndexed { i, color ->
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "kite$i.png").apply {
                parentFile!!.mkdirs()
                outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) = MatrixCursor(columns).apply {
                // the videos' table lists the clip, the pictures' the pictures
                if (uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI) clip?.let { addRow(arrayOf(it.path)) }
                else pics.forEach { addRow(if (columns?.size == 1) arrayOf(it.path) else arrayOf(it.path, it.lastModified() / 1000, it.name, "image/png")) }
            }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        })
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            val path = ReflectionHelpers.getField<String>(source, "dataSource")
            val f = File(Uri.parse(path).path ?: "")
            // the server's background tracks are 2 s long
            if (f.isFile) ShadowMediaPlayer.MediaInfo((f.length() * 1000 / 88200).toInt(), 0) else if (path.startsWith("http")) ShadowMediaPlayer.MediaInfo(2000, 0) else null
        }
        return pics
    }

    /** In the start screen's album picker: the album's first picture picked and confirmed, back on the post screen. */
    private fun pick(video: PostVideoActivity) {
        val picker = StartApp.follow()
        val grid = views(picker.window.decorView).filterIsInstance<GridView>().single()
        assertTrue(StartApp.until(15_000L) { grid.childCount > 0 })
        grid.performItemClick(StartApp.touchable(grid.getChildAt(0)), 0, grid.getItemIdAtPosition(0))
        click(views(picker.window.decorView).filterIsInstance<Button>().first()) // done (the camera button follows it)
        assertTrue(StartApp.follow() === video)
    }

    /** The voice-over screen of a post of the album's first picture (the start screen's album button). */
    private fun voiceOver(tel: String, name: String, vararg colors: Int, before: (MainTabActivity) -> Unit = {}): PostVideoActivity {
        album(*colors)
        val video = videoPost(tel, name, before)
        click(video.startFragment.binding.gallery)
        pick(video)
        assertTrue(StartApp.until(10_000L) { video.audioFragment.mBinding.recordButton.isShown })
        return video
    }

    /** A voice-over past 3.5 s recorded and completed, previewed: on to the publish page. */
    private fun record(video: PostVideoActivity) {
        preview(video)
        click(video.findViewById(R.id.next)!!)
        StartApp.settle(500)
    }

    /** A voice-over past 3.5 s recorded (the done button hidden while it records) and completed: the preview. */
    private fun preview(video: PostVideoActivity) {
        val voice = video.audioFragment.mBinding
        click(voice.recordButton)
        assertTrue(StartApp.until(10_000L) { (voice.durationText.text.toString().removeSuffix("s").toFloatOrNull() ?: 0f) > 3.5f })
        assertFalse(voice.doneButton.isShown)
        click(voice.recordButton)
        StartApp.settle(500)
        PreviewRecorder.getInstance().getSegmentPaths().forEach {
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(it), MediaFormat.createAudioFormat("audio/raw", 44100, 1), File(it).readBytes())
        }
        click(voice.doneButton)
        assertTrue(StartApp.until(15_000L) { video.previewFragment.isResumed })
        StartApp.screenshot(video, "video-post-pictures-preview")
    }

    /** The voice-over recorded, described and published: the server's post. */
    private fun publish(video: PostVideoActivity, words: String): Map<*, *> {
        record(video)
        return described(video, words)
    }

    /** The publish page: described and published, the server's post. */
    private fun described(video: PostVideoActivity, words: String): Map<*, *> {
        StartApp.type(video.findViewById<TextView>(R.id.desc_edit)!!, words)
        click(video.findViewById(R.id.publish)!!)
        val posts = { ((send(UserSession.uid!!, "u/whisperlist")["whisperList"] as Map<*, *>)["whisper"] as List<*>).map { it as Map<*, *> } }
        assertTrue(StartApp.until(30_000L) { posts().any { words in it.toString() } })
        return posts().first { words in it.toString() }
    }

    /** The common settings' auto-save switch turned on, as the Me tab's settings open them; back on the home tab. */
    private fun autoSaveOn(tabs: MainTabActivity) {
        click(tabs.findViewById(R.id.mine_tab)!!)
        click(me(tabs).topBinding.settingImage)
        val settings = StartApp.follow()
        click(row(settings.window.decorView, settings.getString(R.string.profile_common_setting)))
        val common = StartApp.follow() as CommonSettingActivity
        StartApp.touchable(common.mBinding.notifySwitch).toggle()
        StartApp.settle(1500)
        common.finish()
        settings.finish()
        assertTrue(StartApp.follow() === tabs)
        click(tabs.findViewById(R.id.home_tab)!!)
    }

    /**
     * With the settings' auto-save on, pictures picked in the album instead of a clip, a voice-over of the 59 s length
     * recorded over them, previewed, published, listed with both and saved to the album as an MP4.
     */
    @Test
    @Config(shadows = [PhoneExtractor::class, PhoneVideoEncoder.Codec::class, PhoneVideoEncoder.Texture::class,
        PhoneVideoEncoder.Egl::class, PhoneVideoEncoder.EglExt::class, PhoneVideoEncoder.Gl::class])
    fun picturesWithAVoiceOverArePublished() {
        val video = voiceOver("13680000003", "Gliders", Color.RED, before = ::autoSaveOn)
        StartApp.screenshot(video, "video-post-pictures")
        val voice = video.audioFragment.mBinding
        click(voice.time59s)
        assertEquals(listOf(59000L, 590f), listOf(PreviewRecorder.getInstance().getMaxDuration(), voice.recordProgress.progressMax))
        preview(video)
        // the phone's extractor reads the voice-over (downloaded for the album's MP4) and the app's closing clips as AAC
        val app = RuntimeEnvironment.getApplication()
        val take = ViewModelProvider(video)[PostVideoModel::class.java].upVoiceData.value!!.voiceUrl
        for ((name, ms) in listOf("temp_${take.hashCode()}.aac" to 2000, "temp_ermi.aac" to 3000, "temp_empty.aac" to 500)) {
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.fromFile(BBFile.getFile(name))),
                MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1), aacTrack(ms))
        }
        click(video.findViewById(R.id.next)!!)
        StartApp.settle(500)
        described(video, "gliders at dusk")
        UserRouter.showUserById(StartApp.follow(), UserSession.uid!!)
        val cards = page<ProfileCardFlowFragment>(StartApp.follow() as ProfileDetailsActivity)
        rows(cards.requireView().findViewById(R.id.recycler_view)!!)
        val listed = cards.getAdapter().data.filterIsInstance<WhisperData>().single().wDesc!!
        assertTrue(URL(listed.pic.single().url).readBytes().isNotEmpty())
        assertTrue(URL(listed.voice.url).readBytes().size > 3 * 88200)
        val scanned = { shadowOf(app).broadcastIntents.lastOrNull { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }?.data?.path }
        assertTrue(StartApp.until(90_000L) { scanned()?.endsWith(".mp4") == true })
        assertTrue(File(scanned()!!).length() > 2 * 2048)
    }

    /** The start screen's album button: a video picked from the album, trimmed on the trim screen, on to the preview. */
    @Test
    fun aVideoPickedFromTheAlbumIsTrimmed() {
        val mvhd = ByteBuffer.allocate(100).putInt(12, 1000).putInt(16, 4000).array()
        val clip = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "kites.mp4")
        clip.parentFile!!.mkdirs()
        clip.writeBytes(box("ftyp", "isom".toByteArray(), ByteArray(4), "isom".toByteArray()) + box("moov", box("mvhd", mvhd)) + box("mdat", Random(3).nextBytes(20_000)))
        ShadowMediaMetadataRetriever.addMetadata(clip.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720")
        ShadowMediaMetadataRetriever.addMetadata(clip.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280")
        album(clip = clip)
        val video = videoPost("13680000010", "Rooks")
        click(video.startFragment.binding.gallery)
        val picker = StartApp.follow()
        val grid = views(picker.window.decorView).filterIsInstance<GridView>().single()
        assertTrue(StartApp.until(15_000L) { grid.childCount == 1 })
        StartApp.screenshot(picker, "video-post-album-video")
        grid.performItemClick(StartApp.touchable(grid.getChildAt(0)), 0, grid.getItemIdAtPosition(0))
        val trim = StartApp.follow() as VideoTrimmerActivity
        StartApp.screenshot(trim, "video-post-trim")
        click(row(trim.window.decorView, trim.getString(R.string.confirm)))
        assertTrue(StartApp.follow() === video)
        assertTrue(StartApp.until(15_000L) { video.previewFragment.isResumed })
        val trimmed = File(ViewModelProvider(video)[PostVideoModel::class.java].imageArrayLive.value!!.single())
        assertArrayEquals(clip.readBytes(), trimmed.readBytes())
    }

    /** The voice-over screen's pictures button: another album picture added shows in its pager and is posted with the first. */
    @Test
    fun aPictureAddedOnTheVoiceOverIsPostedWithTheFirst() {
        val video = voiceOver("13680000004", "Kites", Color.RED, Color.BLUE)
        click(video.audioFragment.mBinding.imageButton)
        // the common picker: the second picture's corner mark picks it, the confirm button adds it
        val picker = StartApp.follow()
        val cells = picker.findViewById<ViewGroup>(R.id.rv_image)!!
        assertTrue(StartApp.until(15_000L) { cells.childCount == 2 })
        click((cells.getChildAt(1) as ViewGroup).getChildAt(1))
        click(picker.findViewById<View>(R.id.confirm_button)!!)
        assertTrue(StartApp.follow() === video)
        assertTrue(StartApp.until(15_000L) { video.audioFragment.mBinding.imagePager.adapter?.count == 2 })
        assertEquals(2, (publish(video, "two kites")["picUrls"] as List<*>).size)
    }

    /** The voice-over screen's background button: a colour tapped in its row becomes the post's background. */
    @Test
    fun aBackgroundPickedOnTheVoiceOverIsThePosts() {
        val video = voiceOver("13680000005", "Swifts", Color.RED)
        click(video.audioFragment.mBinding.backgroundButton)
        val row = dialog().window!!.decorView
        StartApp.screenshot(video, "video-post-background")
        val colour = views(row).filter { it.isShown && it.background is ColorDrawable && it.hasOnClickListeners() }[2]
        click(colour)
        assertFalse(dialog().isShowing)
        assertEquals((colour.background as ColorDrawable).color, ViewModelProvider(video)[PostVideoModel::class.java].backgroundDrawable.color)
    }

    /** The voice-over screen's cover button: the picture completed in the cover picker is the cover on the publish page. */
    @Test
    fun aCoverPickedOnTheVoiceOverShowsOnThePublishPage() {
        val video = voiceOver("13680000006", "Larks", Color.RED)
        click(video.audioFragment.mBinding.coverButton)
        val covers = StartApp.follow() as SelectCoverActivity
        StartApp.screenshot(covers, "video-post-cover")
        click(covers.findViewById(R.id.complete)!!)
        assertTrue(StartApp.follow() === video)
        record(video)
        assertCover(video, Color.RED)
        StartApp.screenshot(video, "video-post-cover-publish")
    }

    /** The publish page's topic button: a topic picked in its list names the post on the server. */
    @Test
    fun aTopicPickedOnThePublishPageNamesThePost() {
        val video = voiceOver("13680000009", "Owls", Color.GRAY)
        record(video)
        click(video.findViewById(R.id.tag_select)!!)
        val topics = dialog().window!!.decorView
        assertTrue(showsSoon({ topics }, "#日常"))
        click(row(topics, "#日常"))
        assertTrue((shown(topics, "#日常") as CheckedTextView).isChecked)
        StartApp.screenshot(topics, "video-post-topics")
        click(topics.findViewById(R.id.close)!!)
        assertTrue(showsSoon({ video.findViewById(R.id.tag_list_view)!! }, "#日常"))
        StartApp.screenshot(video, "video-post-topic-publish")
        val topic = (described(video, "owls at night")["topicList"] as List<*>).single() as Map<*, *>
        assertEquals("日常", topic["topicTitle"])
    }

    /** The publish page shows the post's cover, a picture of this colour. */
    private fun assertCover(video: PostVideoActivity, color: Int) {
        val cover = video.findViewById<ImageView>(R.id.cover)!!
        val middle = { Bitmap.createBitmap(cover.width, cover.height, Bitmap.Config.ARGB_8888).also { cover.draw(Canvas(it)) }.getPixel(cover.width / 2, cover.height / 2) }
        assertTrue(StartApp.until(10_000L) { cover.isShown && middle() == color })
    }

    /** The preview's tools: the music tab opened, the voice's volume on the player, a custom subtitle typed and posted, a sticker and the cover on the publish page. */
    @Test
    fun thePreviewsToolsSetVolumeSubtitlesStickersAndCover() {
        val video = voiceOver("13680000007", "Terns", Color.BLUE)
        preview(video)
        val tools = video.previewFragment.binding
        StartApp.screenshot(video, "video-post-preview-tools")
        click(tools.selectMusic)
        val sheet = dialog().window!!.decorView
        assertTrue(sheet.findViewById<View>(R.id.select_music)!!.isShown && !sheet.findViewById<View>(R.id.select_volume)!!.isShown)
        click(sheet.findViewById(R.id.close)!!)
        click(tools.volume)
        StartApp.screenshot(sheet, "video-post-volume")
        // a tap at a quarter of the voice's slider
        val voice = StartApp.touchable(sheet.findViewById<SeekBar>(R.id.video_seek_bar)!!)
        val x = voice.paddingLeft + (voice.width - voice.paddingLeft - voice.paddingRight) / 4f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { voice.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, it, x, voice.height / 2f, 0)) }
        StartApp.settle(500)
        assertEquals(0.25f, tools.videoPlayer.mSimpleExoPlayer!!.volume, 0.02f)
        click(sheet.findViewById(R.id.close)!!)
        click(tools.subtitle)
        val types = dialog().window!!.decorView
        StartApp.screenshot(types, "video-post-subtitles")
        click(row(types, "自定义"))
        assertTrue((shown(types, "自定义") as CheckedTextView).isChecked)
        click(types.findViewById(R.id.close_view)!!)
        // the custom type's editor shows over the preview: the subtitle typed there goes with the post
        StartApp.type(StartApp.touchable(tools.danmakuEditView.findViewById<TextView>(R.id.input)!!), "terns over the bay")
        StartApp.screenshot(video, "video-post-subtitle-editor")
        click(tools.decals)
        // the emoji page (the picture stickers are GIFs, which the GIF library's native decoder draws)
        click(tools.selectDecalsView.findViewById(R.id.emoji_decals)!!)
        val stickers = views(tools.selectDecalsView).filterIsInstance<RecyclerView>().first { it.getGlobalVisibleRect(Rect()) }
        assertTrue(StartApp.until(5_000L) { stickers.childCount > 0 })
        StartApp.screenshot(video, "video-post-stickers")
        click(stickers.getChildAt(0))
        click(tools.selectDecalsView.findViewById(R.id.close)!!)
        assertTrue(StartApp.touchable(tools.videoContainer.getChildAt(0)) is DecalsEditWrapper)
        click(tools.cover)
        click(StartApp.follow().findViewById(R.id.complete)!!)
        assertTrue(StartApp.follow() === video)
        click(video.findViewById(R.id.next)!!)
        assertCover(video, Color.BLUE)
        StartApp.screenshot(video, "video-post-stickers-publish")
        StartApp.touchable(video.findViewById<ViewGroup>(R.id.decals_layout)!!.getChildAt(0))
        assertEquals("terns over the bay", described(video, "terns at sea")["content"])
    }

    /** The preview's music tab: the server's tracks listed, one picked plays under the preview and is mixed into the posted voice. */
    @Test
    fun musicPickedOnThePreviewPlaysUnderItAndGoesWithThePost() {
        val video = voiceOver("13680000008", "Herons", Color.GREEN)
        preview(video)
        val tools = video.previewFragment.binding
        click(tools.selectMusic)
        val sheet = dialog().window!!.decorView
        assertTrue(StartApp.until(5_000L) { shown(sheet, "Paper Lanterns") != null })
        StartApp.screenshot(sheet, "video-post-music")
        click(row(sheet, "Harbor Lights"))
        assertTrue((shown(sheet, "Harbor Lights") as CheckedTextView).isChecked)
        click(sheet.findViewById(R.id.close)!!)
        val track = ((send(UserSession.uid!!, "w/addconf")["whisperAddConf"] as Map<*, *>)["bgmList"] as List<*>)
            .map { it as Map<*, *> }.first { it["bgmName"] == "Harbor Lights" }["audioUrl"] as String
        val player = ReflectionHelpers.getField<android.media.MediaPlayer>(tools.videoPlayer, "mediaPlayer")
        assertEquals(DataSource.toDataSource(track), shadowOf(player).dataSource)
        assertTrue(StartApp.until(5_000L) { player.isPlaying })
        // the phone's extractor reads the take and the track (16-bit mono, 8 kHz, after its WAV header) for the mix
        val model = ViewModelProvider(video)[PostVideoModel::class.java]
        val take = model.localVoiceData!!.file
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(take.path), MediaFormat.createAudioFormat("audio/raw", 44100, 1), take.readBytes())
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(track), MediaFormat.createAudioFormat("audio/raw", 8000, 1), URL(track).readBytes().copyOfRange(44, 32044))
        val voiceOver = model.upVoiceData.value!!.voiceUrl
        click(video.findViewById(R.id.next)!!)
        StartApp.settle(500)
        val posted = described(video, "herons with music")["voiceUrl"] as String
        assertTrue(posted != voiceOver && URL(posted).readBytes().size > 3 * 88200)
    }
}
