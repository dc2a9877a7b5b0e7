// Stand-in for the Weibo SDK's com.sina.weibo.sdk.auth.Oauth2AccessToken.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

public class Oauth2AccessToken {
    private String uid = "";
    private String accessToken = "";
    private String refreshToken = "";
    private long expiresTime;
    private String screenName = "";

    public static Oauth2AccessToken parseAccessToken(Bundle bundle) {
        if (bundle == null || TextUtils.isEmpty(bundle.getString("access_token"))) {
            return null;
        }
        Oauth2AccessToken token = new Oauth2AccessToken();
        token.uid = bundle.getString("uid", "");
        token.accessToken = bundle.getString("access_token", "");
        token.refreshToken = bundle.getString("refresh_token", "");
        token.screenName = bundle.getString("screen_name", "");
        try {
            long expiresIn = Long.parseLong(bundle.getString("expires_in", "0"));
            token.expiresTime = expiresIn == 0 ? 0 : System.currentTimeMillis() + expiresIn * 1000;
        } catch (NumberFormatException e) {
            token.expiresTime = 0;
        }
        return token;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(accessToken) && (expiresTime == 0 || System.currentTimeMillis() < expiresTime);
    }

    public String getUid() {
        return uid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public String getScreenName() {
        return screenName;
    }
}
