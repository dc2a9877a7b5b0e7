/*
 * Downloads files over Retrofit with one shared client built lazily: OkHttp with a 30 s read
 * timeout, a 20 s connect timeout, a Stetho interceptor and at most ten concurrent requests per
 * host. downloadAsync enqueues the call, hands a successful body to AudioFileHelper.downloadFile
 * for saving, broadcasts a media scan of the file and then emits it. Disposing that Observable
 * cancels both the call and the save. downloadFileSync makes the same request and saves on the
 * calling thread, without the scan.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import com.facebook.stetho.okhttp3.StethoInterceptor
import app.context.AppContext
import app.network.NetworkConfig
import app.network.RxCallAdapterFactory
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

object FileDownloader {

    private var retrofitClient: Retrofit? = null

    /**
     * Built on first access and cached in retrofitClient; the base URL is taken from
     * NetworkConfig.host at that moment.
     */
    private val retrofit: Retrofit
        get() = retrofitClient ?: run {
            val builder = OkHttpClient().newBuilder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(StethoInterceptor())
            builder.dispatcher(okhttp3.Dispatcher().apply { maxRequestsPerHost = 10 })
            val client = builder.build()
            Retrofit.Builder()
                .baseUrl(NetworkConfig.host)
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .client(
                    client
                ).build().also {
                    retrofitClient = it
                }
        }

    /**
     * Initialised when the object is first used, and that first use also builds the Retrofit
     * client.
     */
    val apiService: DownloadApi = retrofit.create(
        DownloadApi::class.java
    )


    private val drawableCache = hashMapOf<String, Drawable>()

    @SuppressLint("CheckResult")
    fun downloadAsync(file: File, url: String, consumer: Consumer<Int>? = null): Observable<File> {
        return Observable.create<File> { emitter ->
            val call = retrofit.create(DownloadApi::class.java).downloadCall(url)
            // Disposing the emitter cancels the HTTP call, and the save subscription is added to
            // the same container later, so disposal also stops the save.
            val disposables = CompositeDisposable(Disposables.fromAction { call.cancel() })
            emitter.setDisposable(disposables)
            call
                .enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        emitter.tryOnError(t)
                    }

                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        // A non-2xx response becomes an IOException carrying the HTTP message. A
                        // successful one is saved through AudioFileHelper on io, and the callbacks
                        // below run on the main thread.
                        if (response.isSuccessful) {
                            //判断是否下载成功
                            disposables.add(AudioFileHelper
                                .downloadFile(file, response.body()!!, consumer)
                                .subscribe({
                                    // The media scanner broadcast is sent before the file is
                                    // emitted and the stream completes.
                                    it?.let { _ ->
                                        AppContext.application!!
                                            .sendBroadcast(
                                                Intent(
                                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                    Uri.fromFile(
                                                        file
                                                    )
                                                )
                                            )
                                        emitter.onNext(it)
                                        emitter.onComplete()
                                    }
                                }, {
                                    emitter.tryOnError(it)
                                }))

                        } else {
                            emitter.tryOnError(IOException(response.message()))
                        }
                    }

                })

        }
    }

    fun downloadFileSync(file: File, url: String): File? {
        // A new DownloadApi is created on each call from the shared Retrofit, and execute()
        // blocks, so this cannot run on the Android main thread.
        val apiService = retrofit.create(
            DownloadApi::class.java
        )
        val bodyResponse = apiService.downloadCall(url).execute()
        if (bodyResponse.isSuccessful) {
            return FileStorage.saveResponseBody(file, bodyResponse.body()!!)
        }
        // An unsuccessful response gives null without the body being read.
        return null
    }
}
