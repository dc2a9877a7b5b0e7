/*
 * Retrofit endpoint that streams a GET from a full URL without buffering the body in memory.
 */
package cn.peldarel.bblib.utils

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>

}
