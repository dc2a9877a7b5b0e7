// Stands in for Stetho's OkHttp 3 interceptor (com.facebook.stetho:stetho-okhttp3, not served here):
// passes each call on and, once Stetho is initialised, logs its method, URL, status and time.
package com.facebook.stetho.okhttp3;

import android.util.Log;

import com.facebook.stetho.Stetho;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {

    private static final String TAG = "StethoInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (Stetho.isInitialized()) {
            Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code()
                    + " in " + (System.nanoTime() - start) / 1_000_000 + " ms");
        }
        return response;
    }
}
