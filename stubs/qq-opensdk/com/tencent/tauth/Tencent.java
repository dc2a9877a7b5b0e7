// Stand-in for the QQ open SDK's com.tencent.tauth.Tencent. Sign-in and share start the SDK's
// AssistActivity for a result, as the SDK does; that activity plays the QQ app's part and answers
// (see AssistActivity). The result comes back through the caller's onActivityResult, where
// onActivityResultData hands the JSON answer to the app's IUiListener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.common.AssistActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;

    private static boolean permissionGranted;

    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        if (appId == null || appId.isEmpty() || context == null) {
            return null;
        }
        return new Tencent(appId, context);
    }

    public String getAppId() {
        return appId;
    }

    public boolean isQQInstalled(Context context) {
        return true;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        if (!permissionGranted) {
            if (listener != null) {
                listener.onError(new UiError(-1, "permission not granted", "call setIsPermissionGranted first"));
            }
            return -1;
        }
        Bundle params = new Bundle();
        params.putString("scope", scope);
        start(activity, REQUEST_LOGIN, AssistActivity.ACTION_LOGIN, params);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        start(activity, REQUEST_QQ_SHARE, AssistActivity.ACTION_SHARE, params);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        start(activity, REQUEST_QZONE_SHARE, AssistActivity.ACTION_SHARE, params);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        start(activity, REQUEST_QZONE_SHARE, AssistActivity.ACTION_SHARE, params);
    }

    private void start(Activity activity, int requestCode, String action, Bundle params) {
        Intent intent = new Intent(activity, AssistActivity.class);
        intent.putExtra(AssistActivity.EXTRA_ACTION, action);
        intent.putExtra(AssistActivity.EXTRA_APP_ID, appId);
        intent.putExtra(AssistActivity.EXTRA_PARAMS, params == null ? new Bundle() : params);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Hands a result that AssistActivity gave back to the listener; returns false for results of
     * other requests.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN && requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE) {
            return false;
        }
        if (listener == null) {
            return true;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onCancel();
            return true;
        }
        int errorCode = data.getIntExtra(AssistActivity.EXTRA_ERROR_CODE, 0);
        if (errorCode != 0) {
            listener.onError(new UiError(errorCode, data.getStringExtra(AssistActivity.EXTRA_ERROR_MSG), null));
            return true;
        }
        try {
            listener.onComplete(new JSONObject(data.getStringExtra(AssistActivity.EXTRA_RESPONSE)));
        } catch (JSONException | NullPointerException e) {
            listener.onError(new UiError(-4, "bad response", String.valueOf(e.getMessage())));
        }
        return true;
    }
}
