// Stand-in for the Weibo SDK's com.sina.weibo.sdk.web.WebActivity (declared in the app's
// manifest). Where the SDK's page asks Weibo to sign the user in, this one answers itself and
// finishes with the answer as its result: a fresh random access token for a uid kept for this
// install and app key.
package com.sina.weibo.sdk.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.security.SecureRandom;

public class WebActivity extends Activity {
    public static final String EXTRA_APP_KEY = "key_app_key";
    public static final String EXTRA_REDIRECT_URL = "key_redirect_url";
    public static final String EXTRA_SCOPE = "key_scope";

    private static final long EXPIRES_IN = 157679999L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecureRandom random = new SecureRandom();
        Intent result = new Intent();
        result.putExtra("uid", uid(getIntent().getStringExtra(EXTRA_APP_KEY), random));
        result.putExtra("access_token", "2." + randomHex(random, 16));
        result.putExtra("refresh_token", "2." + randomHex(random, 16));
        result.putExtra("expires_in", String.valueOf(EXPIRES_IN));
        setResult(RESULT_OK, result);
        finish();
    }

    private String uid(String appKey, SecureRandom random) {
        SharedPreferences prefs = getSharedPreferences("weibo_sdk_stand_in", Context.MODE_PRIVATE);
        String key = "uid_" + appKey;
        String uid = prefs.getString(key, null);
        if (uid == null) {
            uid = String.valueOf(1000000000L + (random.nextLong() & Long.MAX_VALUE) % 9000000000L);
            prefs.edit().putString(key, uid).apply();
        }
        return uid;
    }

    private static String randomHex(SecureRandom random, int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
