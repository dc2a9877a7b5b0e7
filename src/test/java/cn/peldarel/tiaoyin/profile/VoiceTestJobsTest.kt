package cn.peldarel.tiaoyin.profile

import android.Manifest
import android.media.SoundPool
import androidx.databinding.DataBindingUtil
import appserver.AppServer
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.gallery.chord.ChordsPlayer
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView
import cn.peldarel.tiaoyin.profile.databinding.ProfileTestInstruStartFragmentBinding
import cn.peldarel.tiaoyin.profile.test.ProfileTestInstruResultFragment
import cn.peldarel.tiaoyin.profile.test.ProfileTestInstruStartFragment
import cn.peldarel.tiaoyin.profile.test.ProfileTestInstrumentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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
        assertTrue(showsSoon({ tests.window.decorView }, "声音测试"))
        click(find(tests.window.decorView, "声音测试", R.id.btn_test))
        val voice = StartApp.follow() as ProfileTestInstrumentActivity
        StartApp.settle(2000)
        val start = voice.supportFragmentManager.fragments.first { it is ProfileTestInstruStartFragment }
        val binding = DataBindingUtil.getBinding<ProfileTestInstruStartFragmentBinding>(start.requireView())!!
        val player = ReflectionHelpers.getStaticField<ChordsPlayer>(ChordsView::class.java, "chordsPlayer")
        val pool = ReflectionHelpers.getField<SoundPool>(player, "soundPool")
        assertTrue(StartApp.until(15_000L) { player.isLoading })
        ReflectionHelpers.getField<SoundPool.OnLoadCompleteListener>(shadowOf(pool), "listener").onLoadComplete(pool, player.lastSoundId, 0)
        StartApp.settle(1500)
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
}
