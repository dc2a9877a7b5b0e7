/*
 * Downloads a URL through Retrofit's DownloadService and writes the response body to the given
 * file. It does this either synchronously through BBFile or as an Observable through RxFile.
 */
package cn.peldarel.bblib.utils

import cn.peldarel.bblib.network.NetworkConfig
import app.network.RxCallAdapterFactory

import com.facebook.stetho.okhttp3.StethoInterceptor

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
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

object BBDownload {
    /**
     * 创建RetrofitClient
     */
    val retrofitClient: Retrofit
        get() {
            // Every read of the getter builds a new OkHttp client and Retrofit instance. Each has
            // a 30-second read timeout, a 20-second connect timeout, Stetho inspection and
            // NetworkConfig.HOST as the base URL.
            val builder = OkHttpClient().newBuilder()
            builder.readTimeout(30, TimeUnit.SECONDS)
            builder.connectTimeout(20, TimeUnit.SECONDS)
            builder.addInterceptor(StethoInterceptor())
            val client = builder.build()
            val retrofit = Retrofit.Builder()
                    .baseUrl(NetworkConfig.HOST)
                    .addCallAdapterFactory(RxCallAdapterFactory.create())
                    .client(client)
                    .build()
            return retrofit
        }

    /**
     * 下载文件
     */
    @Throws(IOException::class)
    fun downloadFileSync(file: File, url: String): File? {
        val apiService = retrofitClient.create(DownloadService::class.java)
        val call = apiService.downloadFile(url)
        val response = call.execute()
        // An unsuccessful HTTP status returns null, while network failures from execute are thrown
        // as IOException.
        if (response?.isSuccessful!!) {
            return BBFile.saveResponseBodyToFile(file, response.body()!!)

        }
        return null
    }

    /**
     * 下载文件
     */
    fun downloadFile(file: File, url: String): Observable<File> {
        // Nothing is requested until the Observable is subscribed, and each subscription makes its
        // own request.
        val observable = Observable.create<File> { e ->
            val apiService = retrofitClient.create(DownloadService::class.java)
            val call = apiService.downloadFile(url)
            var saveDisposable: Disposable? = null
            // Disposing the subscriber cancels the HTTP call and any save that is in progress.
            e.setCancellable {
                call.cancel()
                saveDisposable?.dispose()
            }
            call.enqueue(object : Callback<ResponseBody?> {
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    // tryOnError drops the error when the subscriber has already disposed.
                    e.tryOnError(t)
                }

                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    if (response.isSuccessful) {
                        saveDisposable = RxFile.saveResponseBody(file, response.body()!!)
                                .subscribe(Consumer { t: File? ->
                                    if (t != null) {
                                        e.onNext(t)
                                        e.onComplete()
                                    }
                                }, Consumer { throwable: Throwable? ->
                                    e.tryOnError(throwable!!)
                                })
                        // If disposal happened before saveDisposable was assigned, the cancel
                        // action saw null, so the save is disposed here instead.
                        if (e.isDisposed) {
                            saveDisposable?.dispose()
                        }
                    } else {
                        // A non-2xx status becomes an IOException that carries the HTTP message.
                        e.tryOnError(IOException(response.message()))
                    }
                }
            })
        }
        return observable
    }


}
