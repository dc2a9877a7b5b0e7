package cn.peldarel.tiaoyin.profile

import android.Manifest
import android.content.Intent
import android.view.View
import appserver.AppServer
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.profile.activity.InviteActivity
import cn.peldarel.tiaoyin.profile.setting.SettingsJobs
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The invite page, from the settings of the Me tab (SettingsJobs' style). */
@RunWith(RobolectricTestRunner::class)
class UploadJobsTest : SettingsJobs() {
    @Test
    fun invitePosterIsSavedToTheAlbum() {
        AppServer.addUser("13500000001", "Ivy", 2, null)
        val invite = tap(settings("13500000001"), R.string.profile_invite_friend) as InviteActivity
        val poster = URL(invite.mBinding.inviteData!!.share.imgUrl).readBytes()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        click(invite.findViewById<View>(R.id.share_xiazai_view)!!)
        StartApp.settle(2000)
        val scanned = shadowOf(app).broadcastIntents.last { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }
        assertArrayEquals(poster, File(scanned.data!!.path!!).readBytes())
    }
}
