/*
 * Builds one shared OkHttp client and two Retrofit instances, one based on NetworkConfig.HOST and
 * one on NetworkConfig.MEDIA, both with the same converter, call adapter and client. The init
 * block needs AppContext.application set and also loads NetworkConfig. addInterceptor rebuilds the
 * client and both Retrofit instances, so callers must read retrofit or retrofitMedia again
 * afterwards. addCallAdapterFactory changes only retrofit. Rebuilt clients keep the same
 * dispatcher, so cancelAll reaches every call.
 */
package cn.peldarel.bblib.network

import app.context.AppContext
import cn.peldarel.bblib.log.BBLog
import com.facebook.stetho.Stetho
import com.facebook.stetho.okhttp3.StethoInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import app.network.RxCallAdapterFactory
import retrofit2.CallAdapter
import retrofit2.Retrofit

object RetrofitClient {

    private val TAG = "RetrofitClient"
    var httpclient: OkHttpClient
        private set
    var retrofit: Retrofit
        private set
    var retrofitMedia: Retrofit
        private set

    private val dispatcher = Dispatcher()

    init {
        // Caps concurrent requests across all hosts at 30; further calls wait in the dispatcher's
        // queue.
        dispatcher.maxRequests = 30
        Stetho.initializeWithDefaults(AppContext.application!!)

        httpclient = OkHttpClient().newBuilder().apply {
            readTimeout(15, TimeUnit.SECONDS)
            connectTimeout(7, TimeUnit.SECONDS)
            addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val oldRequest = chain.request()
                    val request = oldRequest.newBuilder().addHeader("User-Agent", NetworkConfig.UA).build()
                    var queryStr = request.url.toString()
                    (request.body as? FormBody)?.run {
                        (0 until this.size).forEach {
                            queryStr += if (queryStr.contains("?")) {
                                "&"
                            } else {
                                "?"
                            } + this.encodedName(it) + "=" + this.encodedValue(it)
                        }
                    }
                    BBLog.i(queryStr)
                    return chain.proceed(request)
                }
            })

            addInterceptor(StethoInterceptor())
            dispatcher(dispatcher)
        }.build()

        retrofit = Retrofit.Builder()
                .baseUrl(NetworkConfig.HOST)
                .addConverterFactory(GsonSafeConverterFactory.create())
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .client(httpclient)
                .build()

        retrofitMedia = Retrofit.Builder()
                .baseUrl(NetworkConfig.MEDIA)
                .addConverterFactory(GsonSafeConverterFactory.create())
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .client(httpclient)
                .build()
    }


    fun addInterceptor(interceptor: Interceptor) {
        httpclient = httpclient.newBuilder().run {
            // Index 0 places each new interceptor ahead of the User-Agent/logging and Stetho
            // interceptors, so the most recently added one runs first.
            interceptors().add(0, interceptor)
            build()
        }
        retrofit = retrofit.newBuilder()
                .client(httpclient).build()
        retrofitMedia = retrofitMedia.newBuilder()
                .client(httpclient).build()

    }

    fun addCallAdapterFactory(factory: CallAdapter.Factory) {
        // retrofitMedia keeps only the original call adapter factory.
        retrofit = retrofit.newBuilder()
                .addCallAdapterFactory(factory).build()
    }


    /**
     * Cancels both queued and running calls on the shared dispatcher.
     */
    fun cancelAll() {
        dispatcher.cancelAll()
    }


}
