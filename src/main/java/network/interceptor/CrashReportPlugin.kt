package network.interceptor

import android.util.Log
import com.tencent.bugly.crashreport.CrashReport
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Reports failed calls (an exception, or an HTTP error status) to the crash reporter with the URL,
 * then hands the outcome on unchanged.
 */
class CrashReportPlugin : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            CrashReport.postException(CATEGORY, e.javaClass.name, "${request.method} $url: ${e.message}",
                Log.getStackTraceString(e), null)
            throw e
        }
        if (!response.isSuccessful) {
            CrashReport.postException(CATEGORY, "HTTP ${response.code}", "${request.method} $url",
                "", null)
        }
        return response
    }

    private companion object {
        /** The crash reporter's category for errors caught by the app (Java). */
        const val CATEGORY = 4
    }
}
