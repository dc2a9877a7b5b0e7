/*
 * Parses a server JSON reply, checks its digest against the client public key, and then runs
 * signature verification. On success it stores the returned values and the client private key in
 * preferences.
 */
package cn.tongdun.android.verify;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import cn.tongdun.android.bridge.VerifyResponse;
import cn.tongdun.android.config.FailedVerifyResponse;
import cn.tongdun.android.config.SignatureVerifier;
import cn.tongdun.android.core.AppContextHolder;
import cn.tongdun.android.network.CryptoUtils;
import cn.tongdun.android.core.network.PreferenceStore;
import cn.tongdun.android.keys.KeyHelper;

import java.security.PrivateKey;
import java.security.PublicKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析数据
 */
public class ResultParser implements Verifier {

    @Override
    public VerifyResponse verify(String webResult,
                                 PublicKey cliPublicKey, PrivateKey cliPrivateKey,
                                 String key) {
        final String code = "code";
        final String result = "result";
        final String sign = "s";
        final String value = "v";
        final String valuekey = "k";
        final String valuecontext = "c";
        try {
            // Malformed JSON or a missing required field throws JSONException, which is swallowed,
            // so a FailedVerifyResponse is returned.
            JSONObject json = new JSONObject(webResult);
            // Any code other than "000" skips straight to the failed response and leaves stored
            // values untouched.
            if ("000".equals(json.getString(code))) {
                JSONObject jo = json.getJSONObject(result);
                // optString yields "" for a missing v, while s, k and c are required and throw if
                // absent.
                String v = jo.optString(value);
                String s = jo.getString(sign);
                String k = jo.getString(valuekey);
                String c = jo.getString(valuecontext);
                // The client public key is re-encoded as URL-safe, unwrapped Base64 and forms the
                // start of the digest input, followed by k, v and c in that order.
                String pkStr = new String(Base64.encode(
                        cliPublicKey.getEncoded(), Base64.NO_WRAP | Base64.URL_SAFE));
                Context context = AppContextHolder.get();
                // Passes only when s equals that digest, s and v are non-empty, and v differs from
                // the caller's key; k is then decoded into the server public key.
                if (s.equals(CryptoUtils.digest(pkStr + k + v + c))
                        && !TextUtils.isEmpty(s) && !TextUtils.isEmpty(v) && !v.equals(key)) {
                    VerifyResponse response = SignatureVerifier.verify(c,
                            KeyHelper.publicKeyFromBytes(Base64.decode(k,
                                            Base64.NO_WRAP | Base64.URL_SAFE)), cliPrivateKey, v);
                    // Only a verified response overwrites the stored entries.
                    if (response.isVerified()) {
                        PreferenceStore.put(context, "vk", v);
                        PreferenceStore.put(context, "ck", c);
                        PreferenceStore.put(context, "bk", k);
                        PreferenceStore.put(context, "ik", new String(Base64.encode(
                                cliPrivateKey.getEncoded(), Base64.NO_WRAP | Base64.URL_SAFE)));
                    }
                    return response;
                } else {
                    // On a failed check, an empty c or the literal "null" blanks all four stored
                    // entries.
                    if (TextUtils.isEmpty(c) || c.equals("null")) {
                        clear(context);
                    }

                }
            }
        } catch (JSONException ignored) {
        }
        return new FailedVerifyResponse();
    }

    /**
     * 清空
     */
    private void clear(Context context) {
        PreferenceStore.put(context, "vk", "");
        PreferenceStore.put(context, "ck", "");
        PreferenceStore.put(context, "bk", "");
        PreferenceStore.put(context, "ik", "");
    }
}
