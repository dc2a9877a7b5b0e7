package cn.peldarel.tiaoyin.profile

import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ScrollView
import androidx.lifecycle.ViewModelProvider
import app.session.UserSession
import appserver.AppServer
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.StartJobs
import cn.peldarel.tiaoyin.profile.test.ProfileTestInstruResultFragment
import cn.peldarel.tiaoyin.profile.viewmodel.TestInstruViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The voice test of the Me tab's interest tests: record over the test song's chords, send, see the tone. */
@RunWith(RobolectricTestRunner::class)
class InstrumentJobTest : StartJobs() {
    @Test
    fun voiceTestRecordsOverTheChordsAndShowsTheTone() {
        // the phone's part: the permissions, the microphone and AAC encoder
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        microphone()
        // mono: a stereo take goes through the audio-effect library's remix, which its stand-in lacks
        AppServer.setConfig("recordChannelCount", 1)
        val tests = fromMeMenu("13600000091", R.string.profile_interest_test)
        val (voice, binding) = voiceTest(tests)
        val chords = binding.chordsView.mBinding.rootLayout
        assertEquals(listOf("C", "F", "G"), texts(chords))
        assertTrue(binding.recordButton.isEnabled)
        click(binding.recordButton)
        assertTrue(binding.progressBar.isShown)
        for (chord in listOf("C", "F", "G")) {
            val ripple = find(chords, chord, R.id.ripple)
            val now = SystemClock.uptimeMillis()
            StartApp.touchable(ripple).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            ripple.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 1f, 1f, 0))
            StartApp.hold(1500)
        }
        click(binding.recordButton)
        StartApp.until(10_000L) { binding.titleText.isShown }
        assertTrue(binding.titleText.isShown)
        assertEquals("""[{"chord":"C"},{"chord":"F"},{"chord":"G"}]""",
            ViewModelProvider(voice).get(TestInstruViewModel::class.java).sheetChords.toString())
        click(binding.titleText)
        StartApp.until(15_000L) { voice.supportFragmentManager.fragments.any { it is ProfileTestInstruResultFragment } }
        val result = voice.supportFragmentManager.fragments.first { it is ProfileTestInstruResultFragment }
        assertTrue(result.requireView().isShown)
        // the result shows the tone /paper/add found for this voice and these chords, on its colour
        val tone = (send(UserSession.uid, "paper/paperres", "paperId" to "1")["paperResult"] as Map<*, *>)["toneResult"] as Map<*, *>
        val shown = views(result.requireView()).first { it is ScrollView }.background as ColorDrawable
        assertEquals((tone["bgColor"] as Double).toLong().toInt() or 0xFF000000.toInt(), shown.color)
    }
}
