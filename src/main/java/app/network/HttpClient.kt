/*
 * Builds one shared OkHttpClient and two Retrofit instances, one for NetworkConfig.host and one
 * for NetworkConfig.mediaUrl, both using Gson conversion and Rx call adapters. Every request
 * passes through intercept, which adds the User-Agent and logs the decoded URL, and then through
 * Stetho's interceptor. addInterceptor rebuilds the client and both Retrofit instances, so only
 * services created afterwards use the new interceptor. All clients share one Dispatcher, which
 * lets cancelAll stop every queued or running call.
 */
package app.network

import app.context.AppContext
import app.logging.Logger
import com.facebook.stetho.Stetho
import com.facebook.stetho.okhttp3.StethoInterceptor
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

object HttpClient {
    private val TAG: String = HttpClient::class.java.simpleName
    /**
     * Kept as a field so rebuilt clients reuse it; it raises OkHttp's per-host limit from 5 to 30
     * concurrent requests.
     */
    private val dispatcher = Dispatcher().apply {
        maxRequestsPerHost = 30
    }
    private lateinit var client: OkHttpClient
    lateinit var retrofit: Retrofit
        private set
    lateinit var mediaRetrofit: Retrofit
        private set // Retrofit instance for the media host

    init {
        client = OkHttpClient().newBuilder().apply {
            readTimeout(15, TimeUnit.SECONDS)
            connectTimeout(7, TimeUnit.SECONDS)
            // Added ahead of StethoInterceptor, so Stetho sees the request with the User-Agent
            // header already set.
            addInterceptor { chain -> intercept(chain) }
            // Requires AppContext.application to be set before HttpClient is first touched;
            // otherwise the !! throws during init.
            Stetho.initializeWithDefaults(AppContext.application!!)
            addInterceptor(StethoInterceptor())
            interceptors()
            dispatcher(dispatcher)
        }.build()

        retrofit = Retrofit.Builder().apply {
            baseUrl(NetworkConfig.host)
            addConverterFactory(GsonConverterFactory.createDefault())
            addCallAdapterFactory(RxCallAdapterFactory.create())
            client(client)
        }.build()

        mediaRetrofit = Retrofit.Builder().apply {
            baseUrl(NetworkConfig.mediaUrl)
            addConverterFactory(GsonConverterFactory.createDefault())
            addCallAdapterFactory(RxCallAdapterFactory.create())
            client(client)
        }.build()
    }

    // Adds the User-Agent header and logs the URL with any form fields appended as query parameters.
    private fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("User-Agent", NetworkConfig.userAgent)
            .build()
        var requestLog: String = request.url.toString()

        if (request.body is FormBody) {
            val body = request.body as FormBody
            for (i in 0 until body.size) {
                requestLog += if (requestLog.contains("?")) {
                    "&"
                } else {
                    "?"
                }
                requestLog += body.encodedName(i) + "=" + body.encodedValue(i)
            }
        }
        // Decoded after joining because both the URL and the form pairs are taken in encoded form.
        requestLog = URLDecoder.decode(requestLog, "utf-8")
        Logger.error(requestLog)
        return chain.proceed(request)
    }

    fun addInterceptor(interceptor: Interceptor) {
        client = client.newBuilder().apply {
            // Index 0 places the new interceptor ahead of intercept and StethoInterceptor, and of
            // any interceptor added earlier.
            interceptors().add(0, interceptor)
        }.build()

        retrofit = retrofit.newBuilder().apply {
            client(client)
        }.build()

        mediaRetrofit = mediaRetrofit.newBuilder().apply {
            client(client)
        }.build()
    }

    /**
     * Cancel all pending and active network requests
     */
    fun cancelAll() {
        dispatcher.cancelAll()
    }
}
