package cn.peldarel.tiaoyin.profile

import android.Manifest
import android.net.Uri
import android.view.View
import app.session.UserSession
import appserver.AppServer
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.tiaoyin.gallery.activity.GuideShareActivity
import cn.peldarel.tiaoyin.gallery.test.VoiceTestActivity
import cn.peldarel.tiaoyin.media.voice.AudioLevelMeter
import cn.peldarel.tiaoyin.profile.test.ProfileTestInstruResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers

/** The voice tests of the Me tab's interest tests, one a JVM (the chords player loads once a process). */
@RunWith(RobolectricTestRunner::class)
class VoiceTestJobsTest : StartJobs() {
    @Test
    fun aVipUserSeesTheVoiceTestsResultWithNoRewardVideo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        microphone()
        AppServer.setConfig("recordChannelCount", 1)
        // the platform shows a reward video before a test's result, but not to VIP users
        AppServer.setConfig("bolPaperAdVideo", 1)
        AppServer.grantVip(AppServer.addUser("13900000031", "Vip", 1, "pw31"))
        val tests = meMenu(mainTab("13900000031", "pw31"), R.string.profile_interest_test)
        val (voice, binding) = voiceTest(tests)
        click(binding.recordButton)
        StartApp.hold(3000)
        click(binding.recordButton)
        assertTrue(StartApp.until(10_000L) { binding.titleText.isShown })
        click(binding.titleText)
        assertTrue(StartApp.until(15_000L) {
            voice.supportFragmentManager.fragments.any { it is ProfileTestInstruResultFragment && it.isAdded && it.view?.isShown == true }
        })
        // asked to watch no video
        assertTrue(ShadowDialog.getShownDialogs().none { shown(it.window!!.decorView, voice.getString(R.string.look_ad_to_see_result)) != null })
    }

    @Test
    fun theToneTestsResultCardIsSharedToWeChat() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        microphone()
        AppServer.setConfig("recordChannelCount", 1)
        // the phone's player tells a recorded file's length from its samples (44.1 kHz mono)
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            val file = java.io.File(Uri.parse(ReflectionHelpers.getField<String>(source, "dataSource")).path ?: "")
            if (file.isFile) ShadowMediaPlayer.MediaInfo((file.length() * 1000 / 88200).toInt(), 0) else null
        }
        val tests = fromMeMenu("13900000032", R.string.profile_interest_test)
        assertTrue(showsSoon({ tests.window.decorView }, "音色测试"))
        click(find(tests.window.decorView, "音色测试", R.id.btn_test))
        val voice = StartApp.follow() as VoiceTestActivity
        // the song's two lines to sing show before recording
        val lines = ((send(UserSession.uid, "u/tonecardlist")["cardList"] as Map<*, *>)["cardInfo"] as List<*>)[0] as Map<*, *>
        assertTrue(StartApp.until(10_000L) { shown(voice.window.decorView, lines["firstLyric"] as String) != null })
        assertTrue(shown(voice.window.decorView, lines["secondLyric"] as String) != null)
        StartApp.screenshot(voice, "voice-test")
        click(voice.findViewById<View>(R.id.record_button)!!)
        StartApp.hold(4000)
        click(voice.findViewById<View>(R.id.record_button)!!)
        StartApp.settle(1000)
        click(voice.findViewById<View>(R.id.hint_text)!!)
        // the take is uploaded and read; the result card follows the analysis
        val card = StartApp.followStarted(GuideShareActivity::class.java)
        StartApp.screenshot(card, "voice-test-result")
        // it shows the tone the server found for this take
        val tone = send(UserSession.uid, "u/toneres")["guideResult"] as Map<*, *>
        assertTrue(texts(card).containsAll(listOf(tone["similarPerson"], tone["result"])))
        click(card.findViewById<View>(R.id.share_weixin_view)!!)
        assertTrue(StartApp.until(15_000L) { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals("_ShareActivity", shadowOf(app).nextStartedActivity?.component?.className?.substringAfterLast('.'))
        assertTrue(ReflectionHelpers.getStaticField<ShareItem>(RxShare::class.java, "mData").bitmap != null)
        // Complete keeps this tone on the user's profile and closes the card
        click(shown(card.window.decorView, card.getString(R.string.complete))!!)
        assertTrue(StartApp.until(15_000L) { card.isFinishing })
        val kept = (send(UserSession.uid, "u/profile")["user"] as Map<*, *>)["guideResInfo"] as Map<*, *>
        assertEquals(tone["shareImageUrl"], kept["toneUrl"])
    }

    /** The accuracy test's level meter: a quiet read (1024 samples of 100) after a loud, longer one is measured from its own samples, 10 log10(1024 * 100² / 2048) dB. */
    @Test
    fun aQuietReadAfterALoudOneMeasuresQuiet() {
        fun read(bytes: Int, sample: Int) = ByteArray(bytes) { if (it % 2 == 0) sample.toByte() else (sample shr 8).toByte() }
        AudioLevelMeter.computeDecibels(read(4096, 10000), 4096)
        assertEquals(10 * Math.log10(5000.0), AudioLevelMeter.computeDecibels(read(2048, 100), 2048), 0.01)
    }
}
