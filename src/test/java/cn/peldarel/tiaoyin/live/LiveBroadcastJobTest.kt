package cn.peldarel.tiaoyin.live

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import appserver.AppServer
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.databinding.LivePreviewFmBinding
import cn.peldarel.tiaoyin.live.fragment.room.LivePreviewFmFragment
import cn.peldarel.tiaoyin.profile.activity.EditPortraitActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/**
 * Going live from the create-room preview. A class of its own: once live, the app's LiveRouter holds
 * the host's room and refuses to enter another's (LiveRoomJobsTest's jobs) in the same process.
 */
@RunWith(RobolectricTestRunner::class)
class LiveBroadcastJobTest : StartJobs() {
    @Test
    fun aHostGoesLiveWithATitleATagAndACover() {
        val caster = AppServer.addUser("13900000004", "Caster", 2, "pw4")
        val tabs = mainTab("13900000004", "pw4")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        LiveRouter.openLiveRoomCreate(tabs)
        val room = StartApp.follow() as KtvActivity
        val preview = DataBindingUtil.getBinding<LivePreviewFmBinding>(
            room.supportFragmentManager.fragments.first { it is LivePreviewFmFragment }.requireView())!!
        assertTrue(showsSoon({ preview.root }, "唱歌"))
        StartApp.type(preview.liveEditText, "my first show")
        click(find(preview.root, "唱歌"))
        assertFalse(preview.createLiveButton.isEnabled)
        click(preview.coverImage)
        click(dialog().findViewById<View>(R.id.submit)!!)
        val file = File(room.cacheDir, "cover.png")
        FileOutputStream(file).use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(room).receiveResult(shadowOf(room).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val crop = StartApp.follow() as EditPortraitActivity
        click(crop.mBinding.commonTitle.subtitleView)
        StartApp.follow()
        click(preview.createLiveButton)
        val live = { ((send(caster, "zfm/hotlist")["roomList"] as Map<*, *>)["room"] as List<*>).map { it as Map<*, *> } }
        assertTrue(StartApp.until(10_000) { live().any { it["title"] == "my first show" && it["tagName"] == "唱歌" && it["coverPicUrl"] != "" } })
        assertTrue(StartApp.until(15_000) { !preview.root.isShown })
        assertTrue(showsSoon({ room.window.decorView }, "1人"))
    }

}

/** The create preview's tag picker, opened from its "more" entry. A class of its own, as above. */
@RunWith(RobolectricTestRunner::class)
class LiveTagSelectJobTest : StartJobs() {
    @Test
    fun theTagPickerListsEveryTagUnderAllTags() {
        AppServer.addUser("13900000005", "Picker", 2, "pw5")
        LiveRouter.openLiveRoomCreate(mainTab("13900000005", "pw5"))
        val room = StartApp.follow() as KtvActivity
        val preview = DataBindingUtil.getBinding<LivePreviewFmBinding>(
            room.supportFragmentManager.fragments.first { it is LivePreviewFmFragment }.requireView())!!
        assertTrue(showsSoon({ preview.root }, room.getString(R.string.more)))
        click(find(preview.root, room.getString(R.string.more)))
        // the recent tags are the first three; the fourth shows only under all tags
        assertTrue(showsSoon({ dialog().findViewById<View>(R.id.all_live_tag_list)!! }, "游戏"))
    }
}
