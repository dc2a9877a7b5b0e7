package app.network

import android.app.Application
import android.os.Looper
import app.context.AppContext
import appserver.AppServer
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.service.PassportApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's HTTP stack reaches the host that network_host names, and a refusal comes back as the
 * error envelope that the screens read (hasError, usermsg), not as a failed call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpClientTest {

    @Test
    fun refusalArrivesAsTheErrorEnvelope() {
        AppServer.start()
        AppContext.init(RuntimeEnvironment.getApplication())
        val passport = HttpClient.retrofit.create(PassportApi::class.java)

        // Nobody has logged in, so the server refuses to send a code for the bound phone. Answers
        // are observed on the main thread, which the test's looper runs.
        var answer: CommonData? = null
        passport.getVerifyCode().subscribe { answer = it }
        val end = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertTrue(answer!!.hasError)
        assertEquals(401, answer!!.error.errno)
        assertTrue(answer!!.error.usermsg.isNotEmpty())
    }
}
