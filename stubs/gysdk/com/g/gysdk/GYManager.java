// Stand-in for the GeYan (Getui) one-key login SDK's com.g.gysdk.GYManager. No carrier is asked:
// pre-login masks a phone number kept for this install, and a login tap with the terms ticked
// hands out a fresh random token (with the install's gyuid) for the app to send to its server.
// Callbacks run on the main looper, as the SDK's do.
package com.g.gysdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.UUID;

public class GYManager {
    private static final int CODE_SUCCESS = 30000;
    private static final int CODE_FAILED = 30001;
    private static final long PRELOGIN_VALID_MS = 10 * 60 * 1000L;

    private static final GYManager INSTANCE = new GYManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private boolean initialized;
    private GyPreloginResult preLoginResult;

    public static GYManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setDebug(boolean debug) {
    }

    public void setChannel(String channel) {
    }

    public void init(GyConfig config) {
        context = config.context;
        initialized = true;
        if (config.callBack != null) {
            deliver(config.callBack, new GYResponse(true, CODE_SUCCESS, "init success", gyuid()));
        }
    }

    public void ePreLogin(int timeout, GyCallBack callBack) {
        if (!initialized) {
            deliver(callBack, new GYResponse(false, CODE_FAILED, "sdk not initialized", null));
            return;
        }
        String number = maskedNumber();
        preLoginResult = new GyPreloginResult(number, System.currentTimeMillis() + PRELOGIN_VALID_MS);
        JSONObject msg = new JSONObject();
        try {
            msg.put("number", number);
        } catch (JSONException ignored) {
        }
        deliver(callBack, new GYResponse(true, CODE_SUCCESS, msg.toString(), gyuid()));
    }

    public GyPreloginResult getPreLoginResult() {
        return preLoginResult != null ? preLoginResult : new GyPreloginResult(null, 0);
    }

    public boolean isPreLoginResultValid() {
        return preLoginResult != null && preLoginResult.isValid();
    }

    /**
     * Shows the masked number in the app's number view and watches its login button: each tap is
     * passed to the app's listener, and the first tap made with the terms box ticked logs in.
     */
    public void eAccountLogin(final EloginActivityParam param, int timeout, final GyCallBack callBack) {
        if (!isPreLoginResultValid()) {
            deliver(callBack, new GYResponse(false, CODE_FAILED, "pre-login result missing or expired", gyuid()));
            return;
        }
        if (param == null || param.loginButton == null || param.numberTextview == null) {
            if (param != null && param.uiErrorListener != null) {
                param.uiErrorListener.onError("login button or number view missing");
            }
            deliver(callBack, new GYResponse(false, CODE_FAILED, "login views missing", gyuid()));
            return;
        }
        param.numberTextview.setText(preLoginResult.getNumber());
        final boolean[] done = {false};
        param.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean agreed = param.privacyCheckbox == null || param.privacyCheckbox.isChecked();
                if (param.loginOnClickListener != null) {
                    param.loginOnClickListener.onClick(v);
                }
                if (!agreed || done[0]) {
                    return;
                }
                done[0] = true;
                if (!isPreLoginResultValid()) {
                    deliver(callBack, new GYResponse(false, CODE_FAILED, "pre-login result expired", gyuid()));
                    return;
                }
                JSONObject data = new JSONObject();
                JSONObject msg = new JSONObject();
                try {
                    data.put("token", UUID.randomUUID().toString());
                    data.put("expiredTime", System.currentTimeMillis() + PRELOGIN_VALID_MS);
                    msg.put("data", data);
                } catch (JSONException ignored) {
                }
                preLoginResult = null;
                deliver(callBack, new GYResponse(true, CODE_SUCCESS, msg.toString(), gyuid()));
            }
        });
    }

    private void deliver(final GyCallBack callBack, final GYResponse response) {
        if (callBack == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccess()) {
                    callBack.onSuccess(response);
                } else {
                    callBack.onFailed(response);
                }
            }
        });
    }

    private SharedPreferences prefs() {
        return context == null ? null : context.getSharedPreferences("gysdk_stand_in", Context.MODE_PRIVATE);
    }

    private String gyuid() {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return null;
        }
        String uid = prefs.getString("gyuid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("gyuid", uid).apply();
        }
        return uid;
    }

    /** The phone number this install answers with, drawn once and shown masked (e.g. 138****1234). */
    private String maskedNumber() {
        SharedPreferences prefs = prefs();
        String number = prefs == null ? null : prefs.getString("number", null);
        if (number == null) {
            SecureRandom random = new SecureRandom();
            StringBuilder sb = new StringBuilder("1");
            sb.append(3 + random.nextInt(7));
            for (int i = 0; i < 9; i++) {
                sb.append(random.nextInt(10));
            }
            number = sb.toString();
            if (prefs != null) {
                prefs.edit().putString("number", number).apply();
            }
        }
        return number.substring(0, 3) + "****" + number.substring(7);
    }
}
