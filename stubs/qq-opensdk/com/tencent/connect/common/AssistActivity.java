// Stand-in for the QQ open SDK's com.tencent.connect.common.AssistActivity (declared in the app's
// manifest). Where the SDK's activity hands the request to the QQ app and relays its answer, this
// one answers itself and finishes with the answer as its result: sign-in gives a fresh random
// access token with an openid kept for this install and app id; a share with something to share
// completes, an empty one fails.
package com.tencent.connect.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

public class AssistActivity extends Activity {
    public static final String EXTRA_ACTION = "key_action";
    public static final String EXTRA_APP_ID = "key_app_id";
    public static final String EXTRA_PARAMS = "key_params";
    public static final String EXTRA_RESPONSE = "key_response";
    public static final String EXTRA_ERROR_CODE = "key_error_code";
    public static final String EXTRA_ERROR_MSG = "key_error_msg";
    public static final String ACTION_LOGIN = "action_login";
    public static final String ACTION_SHARE = "action_share";

    private static final long EXPIRES_IN = 7776000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Intent result = new Intent();
        Bundle params = request.getBundleExtra(EXTRA_PARAMS);
        try {
            if (ACTION_LOGIN.equals(request.getStringExtra(EXTRA_ACTION))) {
                String accessToken = randomHex(16);
                JSONObject json = new JSONObject();
                json.put("ret", 0);
                json.put("openid", openId(request.getStringExtra(EXTRA_APP_ID)));
                json.put("access_token", accessToken);
                json.put("pay_token", randomHex(16));
                json.put("expires_in", String.valueOf(EXPIRES_IN));
                json.put("expires_time", System.currentTimeMillis() + EXPIRES_IN * 1000);
                json.put("msg", "");
                result.putExtra(EXTRA_RESPONSE, json.toString());
            } else if (params != null && hasContent(params)) {
                result.putExtra(EXTRA_RESPONSE, new JSONObject().put("ret", 0).toString());
            } else {
                result.putExtra(EXTRA_ERROR_CODE, -6);
                result.putExtra(EXTRA_ERROR_MSG, "nothing to share");
            }
        } catch (JSONException e) {
            result.putExtra(EXTRA_ERROR_CODE, -4);
            result.putExtra(EXTRA_ERROR_MSG, e.getMessage());
        }
        setResult(RESULT_OK, result);
        finish();
    }

    private static boolean hasContent(Bundle params) {
        for (String key : new String[] {"title", "summary", "targetUrl", "imageUrl", "imageLocalUrl"}) {
            if (params.get(key) != null) {
                return true;
            }
        }
        return false;
    }

    private String openId(String appId) {
        SharedPreferences prefs = getSharedPreferences("qq_opensdk_stand_in", Context.MODE_PRIVATE);
        String key = "openid_" + appId;
        String openId = prefs.getString(key, null);
        if (openId == null) {
            openId = randomHex(16).toUpperCase();
            prefs.edit().putString(key, openId).apply();
        }
        return openId;
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        new SecureRandom().nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
