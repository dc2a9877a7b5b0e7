package cn.peldarel.tiaoyin.im

import android.Manifest
import androidx.databinding.DataBindingUtil
import appserver.AppServer
import cn.peldarel.tiaoyin.MainTabActivity
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.im.activity.MsgListActivity
import cn.peldarel.tiaoyin.im.databinding.FragmentVoiceSeaBinding
import cn.peldarel.tiaoyin.im.match.sea.VoiceSeaActivity
import cn.peldarel.tiaoyin.im.match.voice.VoiceMateChatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.Suite
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The matching jobs of the voice sea (the Me tab's entry): a text match and a voice call with another user.
 * One job a class: the server stand-in keeps its users for the JVM, and a match picks any user of the other sex.
 */
abstract class ImMatchJobs : StartJobs() {
    protected val secret = "match1234"

    protected fun voiceSea(tel: String): VoiceSeaActivity {
        AppServer.setConfig("bolOpenVoiceSea", 1)
        AppServer.addUser(tel, "Me", 1, secret)
        return meMenu(mainTab(tel, secret), R.string.voice_sea) as VoiceSeaActivity
    }
}

@RunWith(RobolectricTestRunner::class)
class ImMatchJobsTest : ImMatchJobs() {
    @Test
    fun voiceMatchCallsAnotherUser() {
        AppServer.setConfig("bolRTel", 1)
        AppServer.setConfig("userRTelNum", 3)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        AppServer.addUser("13600000083", "Nora", 2, secret)
        val sea = voiceSea("13600000084")
        assertTrue(showsSoon({ sea.window.decorView }, sea.getString(R.string.today_left_count_format, "3")))
        click(row(sea.window.decorView, sea.getString(R.string.today_left_count_format, "3")))
        // the call opens on the match's answer from the server
        val call = StartApp.followStarted(VoiceMateChatActivity::class.java)
        assertTrue(showsSoon({ call.window.decorView }, "Nora"))
    }
}

@RunWith(RobolectricTestRunner::class)
class TextMatchJobTest : ImMatchJobs() {
    @Test
    fun textMatchOpensAChatWithAnotherUser() {
        AppServer.setConfig("bolFallsAttractMate", 1)
        AppServer.addUser("13600000081", "Mia", 2, secret)
        val sea = voiceSea("13600000082")
        val fragment = sea.supportFragmentManager.fragments.first()
        click(DataBindingUtil.getBinding<FragmentVoiceSeaBinding>(fragment.requireView())!!.llOpenCount)
        val chat = StartApp.followStarted(MsgListActivity::class.java)
        assertTrue(showsSoon({ chat.window.decorView }, "Mia"))
    }
}

/** The matches, the voice sea and the pushes in one JVM, one class after another, each on a fresh server stand-in. */
@RunWith(Suite::class)
@Suite.SuiteClasses(
    ImMatchJobsTest::class,
    TextMatchJobTest::class,
    VoiceSeaJobTest::class,
    WhisperJobsTest::class
)
class ImMatchJobsSuite
