package cn.peldarel.tiaoyin.live

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import appserver.LiveRoutes
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.profile.activity.EditPortraitActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.FileOutputStream

/** An official warning reaching a live host, whose dialog leads to a new cover. A class of its own, as LiveLinkMicHostJobTest. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeSleep::class])
class LiveWarningJobTest : LiveHostJobs() {
    @Test
    fun aWarnedHostUploadsANewCover() {
        val room = goLive()
        val before = liveRoom()["coverPicUrl"]
        LiveRoutes.warnHost(zId, "封面不符合规范", "请上传本人清晰的照片")
        assertTrue(showsSoon({ dialog().window!!.decorView }, "封面不符合规范"))
        val warning = dialog()
        assertTrue(shown(warning.window!!.decorView, "请上传本人清晰的照片") != null)
        click(warning.findViewById<View>(R.id.submit_button)!!)
        val file = File(room.cacheDir, "new-cover.png")
        FileOutputStream(file).use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(room).receiveResult(shadowOf(room).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val crop = StartApp.follow() as EditPortraitActivity
        click(crop.mBinding.commonTitle.subtitleView)
        StartApp.follow()
        assertTrue(StartApp.until(10_000) { liveRoom()["coverPicUrl"] != before })
        assertTrue(StartApp.until(15_000) { !warning.isShowing })
    }
}
