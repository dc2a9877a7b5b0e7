/*
 * OkHttp interceptor that adds common parameters to each request and signs them. Form-encoded
 * POSTs get the parameters appended to the body; every other request gets them in the query. All
 * resulting parameters are gathered into JSON, Base64-encoded and signed natively, and the
 * signature is appended as the sig query parameter. A failure further down the chain comes back as
 * a synthetic JSON error response instead of an exception.
 */
package network.interceptor

import android.os.Build
import app.context.AppContext
import app.session.UserSession
import app.util.AppMetaInfo
import app.util.GsonUtils
import app.util.TimeFormatter
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.ErrorData
import cn.peldarel.tiaoyin.common.util.Base64Util
import com.bytedance.hume.readapk.HumeSDK
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.util.HashMap

class AnalyticsPlugin : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var originalRequest = chain.request()
        var method = originalRequest.method

        // The HumeSDK channel is used only when it starts with "ad_jrtt"; null, blank or other
        // values fall back to AppMetaInfo.channel.
        var channelName= HumeSDK.getChannel(AppContext.application)
        if(channelName.isNullOrBlank() || !channelName.startsWith("ad_jrtt")){
            channelName=AppMetaInfo.channel
        }

        // A POST whose body is JSON or multipart takes the query branch below, so its parameters
        // go into the URL.
        if (originalRequest.method == "POST" && originalRequest.body  is FormBody) {
            if (originalRequest.body as? FormBody != null) {

                val builder = originalRequest.newBuilder()
                val newBody = FormBody.Builder()
                val oldBody=originalRequest.body as FormBody
                for(i in 0 until oldBody.size){
                    // Fields with an empty encoded name are dropped when the body is rebuilt.
                    if(!oldBody.encodedName(i).isNullOrEmpty()){
                        newBody.addEncoded(oldBody.encodedName(i),oldBody.encodedValue(i))
                    }
                }

                if(!UserSession.uid.isNullOrEmpty()){
                    // Added after the copied fields and before the common ones; in the query
                    // branch uId comes last.
                    newBody.add("uId", UserSession.uid!!)

                }
                newBody.add("appName", "app_ey");
                newBody.add("deviceOs", "Android");
                newBody.add("deviceOp", Build.VERSION.RELEASE);
                newBody.add("appVersion", AppMetaInfo.versionName ?: "");
                newBody.add("apiVersion", AppMetaInfo.apiVersion ?: "");
                newBody.add("channel", channelName);
                newBody.add("ts", TimeFormatter.currentServerTimeSeconds().toString());
                originalRequest=builder.method(originalRequest.method, newBody.build()).build()
                originalRequest.body?.writeTo(Buffer())
            }

        } else {
            val oldUrlBuilder = originalRequest.url.newBuilder()
            .addQueryParameter("appName", "app_ey")
            .addQueryParameter("deviceOs", "Android")
            .addQueryParameter("deviceOp", Build.VERSION.RELEASE)
            .addQueryParameter("appVersion", AppMetaInfo.versionName ?: "")
            .addQueryParameter("apiVersion", AppMetaInfo.apiVersion ?: "")
            .addQueryParameter("channel", channelName)
            .addQueryParameter("ts", TimeFormatter.currentServerTimeSeconds().toString())

            if(!UserSession.uid.isNullOrEmpty()){
                oldUrlBuilder.addQueryParameter("uId", UserSession.uid)

            }

            originalRequest = originalRequest.newBuilder().url(oldUrlBuilder.build())
                .build()
        }

        val headers = HashMap<String, String>()
        // Uses the method captured before the rewrite; the rewrite keeps the method, so this
        // matches the branch taken above.
        if (method == "POST" && originalRequest.body  is FormBody) {
            val formBody = originalRequest.body
            if (formBody is FormBody) {
                // Decoded names and values; a repeated name keeps only its last value.
                for (i in 0 until formBody.size) {
                    val name = formBody.name(i)
                    val value = formBody.value(i)
                    headers[name] = value
                }
            }
        } else {
            val newUrl = originalRequest.url
            // Includes parameters already on the original URL; for a repeated name only its first
            // value is signed.
            for (key in newUrl.queryParameterNames) {
                headers[key] = newUrl.queryParameter(key) ?: ""
            }
        }
        // HashMap iteration order decides the key order of the JSON string that gets signed.
        val headerStr = JSONObject(headers as Map<*, *>).toString()

        // Sign the collected parameters natively and append the signature to the URL
        try {
            val bytes = headerStr.toByteArray(charset("UTF-8"))
            val newBase64Str = Base64Util.encode(bytes)

            // A null signature sends the request unsigned; for form POSTs the signature goes into
            // the URL, not the body.
            val sign = NDKAdapterInterface.sharedInstance().getRequestSignEY(newBase64Str)
            if (sign != null) {
                val url = originalRequest.url.newBuilder().addQueryParameter("sig", sign).build()
                originalRequest = originalRequest.newBuilder().url(url).build()
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        try {
            // Any Throwable becomes HTTP 200 with message "error" and a CommonData body whose
            // error code is 500, so callers must check the body's error, not the status.
            return chain.proceed(originalRequest)
        } catch (e:Throwable) {
            e.printStackTrace()
            val commonData = CommonData()
            commonData.error = ErrorData(500, "network error!", "网络错误")
            val body = ResponseBody.create("application/json".toMediaTypeOrNull(), GsonUtils.toJson(commonData))
            return Response.Builder()
                .request(originalRequest)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("error")
                .body(body)
                .build()

        }
    }
}
