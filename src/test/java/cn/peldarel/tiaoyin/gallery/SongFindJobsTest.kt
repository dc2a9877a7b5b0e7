package cn.peldarel.tiaoyin.gallery

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.media.SoundPool
import android.net.Uri
import android.os.Environment
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.gallery.chord.ChordsPlayer
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import java.io.File
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.session.UserSession
import appserver.AppServer
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.gallery.activity.SearchSongByNameListActivity
import cn.peldarel.tiaoyin.gallery.activity.SongListActivity
import cn.peldarel.tiaoyin.gallery.activity.SongUploadActivity
import cn.peldarel.tiaoyin.gallery.activity.TagCloudActivity
import cn.peldarel.tiaoyin.gallery.activity.search.SearchActivity
import cn.peldarel.tiaoyin.gallery.activity.mask.WhisperMaskProfileActivity
import cn.peldarel.tiaoyin.gallery.activity.record.select.SelectRecommendSongActivity
import cn.peldarel.tiaoyin.gallery.activity.record.song.SongRecordActivity
import cn.peldarel.tiaoyin.gallery.activity.record.song.SongRecordFragment
import cn.peldarel.tiaoyin.gallery.databinding.ActivityWhisperMaskProfileBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** Finding the song to sing (tags, guess-you-like, by name) and uploading a missing one, from the launcher on. */
@RunWith(RobolectricTestRunner::class)
class SongFindJobsTest : StartJobs() {
    /** A person's tap on a text box, which takes the focus. */
    private fun tapBox(box: TextView) {
        click(box)
        box.requestFocus()
        StartApp.settle(1000)
    }

    /** The list's row that shows a text holding this. */
    private fun rowOf(list: View, text: String): View {
        var view = shown(list, text, true) ?: throw AssertionError("not shown: $text")
        while (view.parent !== list) view = view.parent as View
        return view
    }

    /** The record screen's tag cloud: a tag tapped lists its songs, one picked is set to sing. */
    @Test
    fun tagTappedListsItsSongs() {
        val record = recordScreen("1370003710")
        click(record.mBinding.splayLayout.more)
        val cloud = StartApp.follow() as TagCloudActivity
        assertTrue(showsSoon({ cloud.mBinding.list }, "儿歌"))
        StartApp.screenshot(cloud, "song-tag-cloud")
        click(find(cloud.mBinding.list, "儿歌"))
        val list = StartApp.follow() as SongListActivity
        assertTrue(showsSoon({ list.mBinding.list }, "一闪一闪"))
        StartApp.screenshot(list, "song-tag-list")
        click(rowOf(list.mBinding.list, "一闪一闪"))
        StartApp.follow()
        StartApp.follow()
        assertEquals(9001L, record.mBinding.song?.sId)
    }

    /** The search screen's tag list (under its hot words): a tag tapped lists its songs, one picked goes back to the record screen. */
    @Test
    fun searchScreenTagListsItsSongs() {
        val record = recordScreen("1370003716")
        click(record.mBinding.splayLayout.search)
        val search = StartApp.follow() as SearchActivity
        val tags = search.findViewById<ViewGroup>(R.id.recycler_view)!!
        assertTrue(showsSoon({ tags }, "歌手"))
        StartApp.screenshot(search, "song-search-tags")
        // the tag's row in the list under the topic's index row (the cloud above shows it too)
        click((0 until tags.childCount).map { tags.getChildAt(it) }.last { shown(it, "儿歌") != null })
        val list = StartApp.follow() as SongListActivity
        assertTrue(showsSoon({ list.mBinding.list }, "一闪一闪"))
        click(rowOf(list.mBinding.list, "一闪一闪"))
        assertTrue(StartApp.follow() === record.requireActivity())
        assertEquals(9001L, record.mBinding.song?.sId)
    }

    /** Guess-you-like, from the mask fight's entry: the songs listed, one picked for singing. */
    @Test
    fun guessYouLikeSongIsPickedForSinging() {
        AppServer.setConfig("bolShowMask", 1)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        AppServer.addMaskPost(AppServer.addUser("13700037121", "Ann", 2, null), "Ann's masked song", 5000)
        val mask = meMenu(meTab("13700037122"), R.string.whisper_mask) as WhisperMaskProfileActivity
        val binding = DataBindingUtil.getBinding<ActivityWhisperMaskProfileBinding>(mask.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        click(find(binding.root, mask.getString(R.string.qudalei, 1)))
        val pick = StartApp.followStarted(SelectRecommendSongActivity::class.java)
        val songs = pick.findViewById<View>(R.id.list)!!
        assertTrue(showsSoon({ songs }, "小星星"))
        StartApp.screenshot(pick, "song-guess-you-like")
        click(rowOf(songs, "小星星"))
        val record = StartApp.follow() as SongRecordActivity
        assertTrue(showsSoon({ record.mSongRecordFragment.mBinding.root }, "满天都是小星星"))
    }

    /** The record screen's upload menu: a song missing from the library sent with its lyric, then set to sing. */
    @Test
    fun missingSongIsUploaded() {
        val record = recordScreen("1370003713")
        click(record.mBinding.uploadReport)
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.upload_song)!!)
        val upload = StartApp.follow() as SongUploadActivity
        for ((id, text) in listOf(R.id.song to "月亮船", R.id.firstlyric_1 to "弯弯的月亮", R.id.firstlyric_2 to "像只小小船",
                R.id.secondlyric_1 to "小小船儿", R.id.secondlyric_2 to "两头尖")) {
            StartApp.type(upload.findViewById<TextView>(id)!!, text)
        }
        StartApp.screenshot(upload, "song-upload")
        click(upload.findViewById<View>(R.id.submit)!!)
        StartApp.follow()
        StartApp.screenshot(record.requireActivity(), "song-uploaded")
        assertEquals("月亮船", record.mBinding.song?.songName)
        assertTrue(showsSoon({ record.mBinding.root }, "月亮船"))
        val held = (send(UserSession.uid, "song/searchbysong", "name" to "月亮船")["songList"] as Map<*, *>)["song"] as List<*>
        assertEquals(listOf("弯弯的月亮\n像只小小船"), held.map { (it as Map<*, *>)["firstLyric"] })
    }

    /** A song name typed on the upload form that the library holds: its songs listed by name, one opened to sing. */
    @Test
    fun songInTheLibraryIsFoundByName() {
        val record = recordScreen("1370003714")
        click(record.mBinding.uploadReport)
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.upload_song)!!)
        val upload = StartApp.follow() as SongUploadActivity
        tapBox(upload.findViewById<TextView>(R.id.song)!!)
        StartApp.type(upload.findViewById<TextView>(R.id.song)!!, "小星星")
        tapBox(upload.findViewById<TextView>(R.id.firstlyric_1)!!) // the name's box left: the library asked for the name
        assertTrue(showsSoon({ dialog().window!!.decorView }, upload.getString(R.string.song_lyric_already_have_format, 1)))
        click(row(dialog().window!!.decorView, upload.getString(R.string.look)))
        val byName = StartApp.follow() as SearchSongByNameListActivity
        assertTrue(showsSoon({ byName.mBinding.list }, "一闪一闪"))
        StartApp.screenshot(byName, "song-by-name")
        click(rowOf(byName.mBinding.list, "一闪一闪"))
        val sing = StartApp.follow() as SongRecordActivity
        assertTrue(showsSoon({ sing.mSongRecordFragment.mBinding.root }, "满天都是小星星"))
    }

    /** The song post's topic: the sung song's preview page, its topic list's picker, the topic posted with the song. */
    @Test
    fun topicPickedForTheSungSongIsPosted() {
        val record = recordScreen("1370003715")
        chordSamplesLoaded()
        click(record.mBinding.record)
        StartApp.hold(7000)
        click(record.mBinding.record)
        assertTrue(StartApp.until(20_000L) { record.mStateModel.recordState == RecordState.RECORDED })
        // the next step asks for the post's pictures: one picked in the album
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val pic = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "stage.png")
        pic.parentFile!!.mkdirs()
        pic.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
                MatrixCursor(columns).apply { addRow(arrayOf(pic.path)) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        })
        click(record.mBinding.nextStep)
        val picker = StartApp.followStarted()
        val grid = views(picker.window.decorView).filterIsInstance<GridView>().single()
        assertTrue(StartApp.until(15_000L) { grid.childCount == 1 })
        grid.performItemClick(StartApp.touchable(grid.getChildAt(0)), 0, grid.getItemIdAtPosition(0))
        click(views(picker.window.decorView).filterIsInstance<Button>().first()) // done (the camera button follows it)
        val screen = StartApp.follow() as SongRecordActivity
        // the preview's topic list: its first chip opens the topic picker, a topic picked shows on the page
        val topics = screen.mPreviewFragment.requireView().findViewById<View>(R.id.topic_list)!!
        click(find(topics, "+ 话题"))
        val pick = StartApp.follow()
        click(find(pick.findViewById<View>(R.id.list)!!, "#晚安"))
        StartApp.follow()
        StartApp.screenshot(screen, "song-preview-topic")
        assertTrue(showsSoon({ screen.mPreviewFragment.requireView().findViewById<View>(R.id.input)!! }, "#晚安"))
        click(screen.mPreviewFragment.requireView().findViewById<View>(R.id.complete)!!)
        StartApp.until(20_000L) { screen.isFinishing }
        val posts = send(UserSession.uid, "u/whisperlist", "yUId" to UserSession.uid!!).toString()
        assertTrue(posts, "topicName=晚安" in posts)
    }
}
