/*
 * Adds a fixed set of common parameters to outgoing requests, signs the full parameter set, and
 * turns failures in the rest of the chain into a JSON error response. Form-encoded POST bodies are
 * rebuilt with the extra fields, while every other request gets them as URL query parameters. The
 * final parameters are collected into a map, serialized to JSON, Base64-encoded and passed to the
 * native signer, whose result is appended as the sig query parameter.
 */
package cn.peldarel.tiaoyin.common.network

import android.content.Context
import android.os.Build
import android.text.TextUtils

import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface
import app.context.AppContext
import cn.peldarel.bblib.utils.JsonUtil
import cn.peldarel.bblib.utils.TimeUtil
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.ErrorData
import cn.peldarel.tiaoyin.common.util.Base64Util
import app.session.UserSession
import app.util.AppMetaInfo

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

import org.json.JSONObject

class CommonParamInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val method = request.method
        var tmpRequest = request
        // Only form-encoded POST bodies are rewritten; GET, other methods and POSTs with JSON or
        // multipart bodies take the query-string path below.
        if ("POST" == request.method && request.body is FormBody) {
            if (request.body is FormBody) {
                val builder = request.newBuilder()
                val newBuild = FormBody.Builder()
                val oldFormBody = request.body as FormBody
                val formSize = oldFormBody.size
                // Existing fields are copied in their encoded form, so addEncoded does not encode
                // them a second time; fields with a null or empty name are dropped.
                for (i in 0 until formSize) {
                    val encodeName = oldFormBody.encodedName(i)
                    if (encodeName == null || encodeName.isEmpty()){
                        continue
                    }
                    newBuild.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i))
                }
                // uId is sent only when UserSession.uid is non-empty.
                if (!TextUtils.isEmpty(UserSession.uid)) {
                    newBuild.add("uId", UserSession.uid!!)
                }
                newBuild.add("appName", "app_ey")
                newBuild.add("deviceOs", "Android")
                newBuild.add("deviceOp", Build.VERSION.RELEASE)
                newBuild.add("appVersion", AppMetaInfo.versionName ?: "")
                newBuild.add("apiVersion", AppMetaInfo.apiVersion ?: "")
                newBuild.add("channel", AppMetaInfo.channel)
                newBuild.add("netType", "WLAN")
                // ts is the current time in seconds, taken as the request passes through, so it is
                // covered by the signature.
                newBuild.add("ts", TimeUtil.getCurrentTimeSeconds().toString())


                tmpRequest = builder.method(request.method, newBuild.build()).build()

                if (tmpRequest.body != null) {
                    tmpRequest.body!!.writeTo(Buffer())
                }

            }
        } else {
            val url = request.url
            // addQueryParameter appends, so a name already present in the URL ends up twice, and
            // the signing map below then reads only the first value for that name.
            val builder = url.newBuilder().addQueryParameter("appName", "app_ey")
                    .addQueryParameter("deviceOs", "Android").addQueryParameter("deviceOp", Build.VERSION.RELEASE)
                    .addQueryParameter("appVersion", AppMetaInfo.versionName ?: "")
                    .addQueryParameter("apiVersion", AppMetaInfo.apiVersion ?: "")
                    .addQueryParameter("channel", AppMetaInfo.channel)
                    .addQueryParameter("netType", "WLAN")
                    .addQueryParameter("ts", TimeUtil.getCurrentTimeSeconds().toString())
            if (!TextUtils.isEmpty(UserSession.uid)) {
                builder.addQueryParameter("uId", UserSession.uid)
            }
            val addParamUrl = builder.build()

            tmpRequest = tmpRequest.newBuilder().url(addParamUrl).build()
        }

        // the signature covers all parameters, including the common ones added above
        val requestMap = HashMap<String, String>()

        if ("POST" == method && tmpRequest.body is FormBody) {
            val body = tmpRequest.body
            if (body is FormBody) {
                val formBody = body
                val bodySize = formBody.size
                for (i in 0 until bodySize) {
                    val key = formBody.name(i)
                    val value = formBody.value(i)
                    // Form fields are read decoded, and a repeated name keeps its last value, e.g.
                    // tag=a then tag=b leaves only tag=b in the map.
                    requestMap[key] = value
                }
            }
        } else {
            val httpUrl = tmpRequest.url
            val names = httpUrl.queryParameterNames
            for (i in names) {
                val value = httpUrl.queryParameter(i) ?: ""
                requestMap[i] = value
            }
        }

        // Key order in the JSON follows HashMap iteration, not request order; sig is added
        // afterwards, so it is never part of the signed data.
        val sigJsonString = JSONObject(requestMap as Map<*, *>?).toString()
        if (sigJsonString != null) {
            try {
                val sigBytesEncode = sigJsonString.toByteArray(Charset.forName("UTF-8"))
                val sigEncode = Base64Util.encode(sigBytesEncode)
                val sig = NDKAdapterInterface.sharedInstance().getRequestSignEY(sigEncode)
                // When the native signer returns null the request goes out without sig; for POST
                // the signature still goes into the URL, not the form body.
                if (sig != null) {
                    val url = tmpRequest.url.newBuilder().addQueryParameter("sig", sig).build()
                    tmpRequest = tmpRequest.newBuilder().url(url).build()
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

        }

        var response: Response? = null
        try {
            // Any Throwable from the rest of the chain, including IO failures, is caught here, so
            // callers always receive a response.
            response = chain.proceed(tmpRequest)
        } catch (t: Throwable) {
            t.printStackTrace()

            val data = CommonData()
            val error = ErrorData(500, "network error!", "网络错误")
            data.error = error

            var responseBody = JsonUtil.toJson(data).toResponseBody("application/json".toMediaTypeOrNull())
            // The fallback has HTTP status 200 and a CommonData body whose error carries code 500,
            // so callers must check the body's error to detect the failure.
            response = Response.Builder()
                    .body(responseBody)
                    .request(tmpRequest)
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("error")
                    .build()
        }
        return response!!
    }
}
