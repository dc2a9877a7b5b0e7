/*
 * Retrofit endpoints that fetch an absolute URL as a streamed body, either by suspend call or as a
 * Call.
 */
package app.util

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import okhttp3.ResponseBody
import retrofit2.Call

interface DownloadApi {
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody

    @Streaming
    @GET
    fun downloadCall(@Url url: String): Call<ResponseBody>
}
