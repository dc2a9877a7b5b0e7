package app.util

import http.GET
import http.GetRequest
import http.Url
import okhttp3.ResponseBody
import retrofit2.Call

interface DownloadApi {
    /**
     * The url argument is the full address for each call.
     */
    @GetRequest
    @GET
    suspend fun download(@Url url: String): ResponseBody

    /**
     * Returns a Call so callers outside coroutines can execute or enqueue it.
     */
    @GetRequest
    @GET
    fun downloadCall(@Url url: String): Call<ResponseBody>
}
