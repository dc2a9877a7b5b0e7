// Stand-in for the Weibo SDK's IWBAPI implementation. authorize starts the SDK's auth page
// (WebActivity) for a result, as the SDK does; that page plays Weibo's part and answers, and
// authorizeCallback turns the answer into an Oauth2AccessToken for the listener.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.web.WebActivity;

final class WBApiImpl implements IWBAPI {
    static final int REQUEST_AUTH = 32973;

    private AuthInfo authInfo;
    private WbAuthListener authListener;

    WBApiImpl(Context context) {
    }

    @Override
    public void registerApp(Context context, AuthInfo authInfo, final SdkListener listener) {
        this.authInfo = authInfo;
        if (listener == null) {
            return;
        }
        final boolean ok = authInfo != null && authInfo.getAppKey() != null && !authInfo.getAppKey().isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    listener.onInitSuccess();
                } else {
                    listener.onInitFailure(new IllegalArgumentException("no app key"));
                }
            }
        });
    }

    @Override
    public boolean isWBAppInstalled() {
        return true;
    }

    @Override
    public void authorize(Activity activity, WbAuthListener listener) {
        authListener = listener;
        if (authInfo == null) {
            if (listener != null) {
                listener.onError(new UiError(-1, "registerApp was not called", null));
            }
            return;
        }
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(WebActivity.EXTRA_APP_KEY, authInfo.getAppKey());
        intent.putExtra(WebActivity.EXTRA_REDIRECT_URL, authInfo.getRedirectUrl());
        intent.putExtra(WebActivity.EXTRA_SCOPE, authInfo.getScope());
        activity.startActivityForResult(intent, REQUEST_AUTH);
    }

    @Override
    public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_AUTH || authListener == null) {
            return;
        }
        WbAuthListener listener = authListener;
        authListener = null;
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onCancel();
            return;
        }
        Oauth2AccessToken token = Oauth2AccessToken.parseAccessToken(data.getExtras());
        if (token == null) {
            listener.onError(new UiError(-2, "no access token in answer", null));
        } else {
            listener.onComplete(token);
        }
    }
}
