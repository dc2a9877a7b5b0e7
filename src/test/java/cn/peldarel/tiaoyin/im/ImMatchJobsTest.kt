package cn.peldarel.tiaoyin.im

import android.Manifest
import appserver.AppServer
import cn.peldarel.tiaoyin.MainTabActivity
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.im.match.sea.VoiceSeaActivity
import cn.peldarel.tiaoyin.im.match.voice.VoiceMateChatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The matching jobs of the voice sea (the Me tab's entry): a voice call with another user. */
@RunWith(RobolectricTestRunner::class)
class ImMatchJobsTest : StartJobs() {
    private val secret = "match1234"

    private fun voiceSea(tel: String): VoiceSeaActivity {
        AppServer.setConfig("bolOpenVoiceSea", 1)
        AppServer.addUser(tel, "Me", 1, secret)
        return meMenu(mainTab(tel, secret), R.string.voice_sea) as VoiceSeaActivity
    }

    @Test
    fun voiceMatchCallsAnotherUser() {
        AppServer.setConfig("bolRTel", 1)
        AppServer.setConfig("userRTelNum", 3)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        AppServer.addUser("13600000083", "Nora", 2, secret)
        val sea = voiceSea("13600000084")
        click(row(sea.window.decorView, sea.getString(R.string.today_left_count_format, "3")))
        val call = StartApp.follow() as VoiceMateChatActivity
        assertTrue(showsSoon({ call.window.decorView }, "Nora"))
    }
}
