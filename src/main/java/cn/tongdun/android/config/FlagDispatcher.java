/*
 * Reads stored key text and a cached config from preferences and, when the needed entries are
 * present and parse into keys, hands them to a ConfigObservable with a VerifyDelegate parser to
 * produce the response; otherwise an empty response is returned. The report path generates a new
 * key pair, posts partner code, channel code, package name and the encoded public key, then runs
 * the server reply through a ConfigObservable with a ResultParser, notifying the caller's observer
 * if it is still reachable.
 */
package cn.tongdun.android.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import cn.tongdun.android.keys.KeyHelper;
import cn.tongdun.android.network.TaskExecutor;
import cn.tongdun.android.network.ContextHolder;
import cn.tongdun.android.network.util.Constants;
import cn.tongdun.android.network.util.HttpHelper;
import cn.tongdun.android.network.util.Logger;
import cn.tongdun.android.network.util.PreferenceStore;
import cn.tongdun.android.verify.ResultParser;
import cn.tongdun.android.verify.VerifyDelegate;
import cn.tongdun.android.bridge.VerifyResponse;

import java.lang.ref.WeakReference;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public class FlagDispatcher {

    /**
     * Fallback returned by collect whenever stored keys or config are missing or cannot be parsed.
     */
    public static VerifyResponse create() {
        return new EmptyVerifyResponse();
    }

    /**
     * Cache-only path with null partner code and observer, so no background task is queued.
     */
    public static VerifyResponse fetch() {
        return collect((String)null, true, (Observer)null);
    }

    /**
     * Non-cache path: a ConfigTask is queued before the cache is read, so the returned response
     * reflects stored data while the refresh runs separately.
     */
    public static VerifyResponse collect(String partnerCode, Observer observer) {
        return collect(partnerCode, false, observer);
    }

    // Verifies with the stored keys; unless cache-only, also starts a background config refresh.
    private static VerifyResponse collect(String partnerCode, boolean isCache, Observer observer) {
        Context context = ContextHolder.getContext();
        // Each value defaults to an empty string when absent; the verify key may stay empty
        // because only the other three are checked below.
        String publicKeyText = (String) PreferenceStore.get(context, "bk", "");
        String privateKeyText = (String) PreferenceStore.get(context, "ik", "");
        String cachedConfig = (String) PreferenceStore.get(context, "ck", "");
        String verifyKey = (String) PreferenceStore.get(context, "vk", "");
        if (!isCache) {
            TaskExecutor.execute(new ConfigTask(partnerCode, observer));
        }

        if (!TextUtils.isEmpty(publicKeyText) && !TextUtils.isEmpty(privateKeyText) && !TextUtils.isEmpty(cachedConfig)) {
            // Flag 10 combines Base64.URL_SAFE and NO_WRAP, matching how report encodes the public
            // key.
            PublicKey publicKey = KeyHelper.toPublicKey(Base64.decode(publicKeyText, 10));
            PrivateKey privateKey = KeyHelper.toPrivateKey(Base64.decode(privateKeyText, 10));
            // Key parsing can yield null for malformed stored text, which falls through to the
            // empty response.
            if (publicKey != null && privateKey != null) {
                ConfigObservable observable = new ConfigObservable();
                observable.setParser(new VerifyDelegate());
                return observable.execute(cachedConfig, publicKey, privateKey, verifyKey);
            }
        }

        return create();
    }

    static void report(String partnerCode, WeakReference observerRef) {
        // A fresh pair per call; its public half goes into the request and both halves are passed
        // to the observable with the reply.
        KeyPair keyPair = KeyHelper.generateKeyPair();
        if (keyPair != null && keyPair.getPublic() != null && keyPair.getPrivate() != null) {
            String response = buildRequest(partnerCode, new String(Base64.encode(keyPair.getPublic().getEncoded(), 10)));
            Logger.log("Collect config -->" + response);
            ConfigObservable observable = new ConfigObservable();
            // The observer is held weakly, so it is attached only if it has not been collected.
            Observer observer = (Observer) observerRef.get();
            if (observer != null) {
                observable.addObserver(observer);
            }

            observable.setParser(new ResultParser());
            observable.execute(response, keyPair.getPublic(), keyPair.getPrivate(), "");
            // Clearing observers after execute stops the observable from keeping the caller's
            // observer.
            observable.deleteObservers();
        }
    }

    private static String buildRequest(String partnerCode, String encodedPublicKey) {
        Context context = ContextHolder.getContext();
        // A null context gives an empty package name instead of failing.
        String packageName = context != null ? context.getPackageName() : "";
        Map params = new HashMap<>();
        params.put("partnerCode", partnerCode);
        params.put("channelCode", Constants.CHANNEL_CODE);
        params.put("appPackageName", packageName);
        params.put("s", encodedPublicKey);
        // The parameter map is encrypted together with Constants.URL and posted; the returned
        // string is the server reply.
        return HttpHelper.post(HttpHelper.encrypt(Constants.URL, params));
    }
}
