package cn.tongdun.android.config;

import cn.tongdun.android.PrivacyPolicy.CryptoUtils.AesCipher;
import cn.tongdun.android.PrivacyPolicy.CryptoUtils.Logger;
import cn.tongdun.android.bridge.VerifyResponse;
import cn.tongdun.android.bridge.VerifyResult;
import cn.tongdun.android.keys.KeyHelper;
import cn.tongdun.android.verify.RemoteDelegate;
import cn.tongdun.android.verify.VerifyDelegate;

import java.io.UnsupportedEncodingException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignatureVerifier {

    private static VerifyResult parseResult(JSONObject jsonObject) {
        DefaultVerifyResult result = new DefaultVerifyResult();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("ik");
            if (null != jsonArray) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    result.addCode(jsonArray.getInt(i));
                }
            }
        } catch (JSONException e) {
        }
        return result;
    }

    public static VerifyResponse verify(String cipherText, PublicKey publicKey, PrivateKey privateKey, String message) {
        FailedVerifyResponse result = new FailedVerifyResponse();
        try {
            byte[] sharedKey = KeyHelper.deriveKey(privateKey, publicKey);
            if (sharedKey.length == 32) {
                String decrypted = AesCipher.toText(AesCipher.decrypt(cipherText, Arrays.copyOfRange(sharedKey, 0, 16), "nicaiwohuiyongsa".getBytes("utf-8")));
                JSONObject jsonObject = new JSONObject(decrypted);
                logDispatch(decrypted);
                result.setResult(parseResult(jsonObject));
                result.setMessage(message);
            }
        } catch (JSONException | UnsupportedEncodingException ignore) {
        }
        return result;
    }

    private static void logDispatch(final String message) {
        Throwable throwable = new Throwable();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        if (null != stackTrace && stackTrace.length >= 3) {
            // index 2 is the class that called verify
            final String caller = stackTrace[2].getClassName();
            Logger.log(
                    (VerifyDelegate.class.getName().equals(caller) ?
                            "local" :
                            RemoteDelegate.class.getName().equals(caller) ?
                                    "remote" :
                                    "unknown"
                    ) + " 配置下发: " + message
            );
        } else {
            Logger.log(" 配置下发: " + message);
        }
    }
}
