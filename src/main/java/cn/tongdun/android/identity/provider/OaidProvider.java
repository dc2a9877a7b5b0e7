/*
 * Reads device identifiers from an external identifier service through a bound binder. getIntent
 * names that service's component and action, and isSupported checks that its package is installed.
 * Once the binder connects, onServiceConnected stores the interface in a static field that every
 * instance shares, then notifies the listener. getAaid, getVaid and getOaid all go through
 * readValue, which returns null until that connection exists. queryValue sends the app's package
 * name and a hex digest of its first signature with each query, and caches both in static fields
 * after the first successful computation.
 */
package cn.tongdun.android.identity.provider;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.security.MessageDigest;

import cn.tongdun.android.core.util.AppInfo;
import cn.tongdun.android.identity.provider.BinderListener;
import cn.tongdun.android.identity.provider.ServiceBinder;

public class OaidProvider extends ServiceBinder {

    /**
     * provider AIDL接口
     */
    private static IIdentifierProvider identifierStub;
    /**
     * 应用包名，获取后缓存
     */
    private static String packageName = "";
    /**
     * 应用签名报文摘要，获取后缓存
     */
    private static String signatureHash;

    public OaidProvider(Context context, BinderListener listener) {
        super(context, listener);
    }

    @Nullable
    @Override
    public String getOaidKey() {
        // This value comes from AppInfo, not from the bound service.
        return queryOaid();
    }

    private String queryOaid() {
        return AppInfo.getValue(Constants.oaidKey);
    }

    String readValue(Context context, String key) {
        // The stub is set only in onServiceConnected, so calls made before binding completes
        // return null.
        if (identifierStub == null) {
            return null;
        }
        return queryValue(context, key);
    }

    @SuppressLint("PackageManagerGetSignatures")
    static String queryValue(Context context, String key) {
        try {
            // Both cached fields are static, so they are filled once per process. If no signatures
            // are found, signatureHash stays empty and is recomputed on the next call.
            if (TextUtils.isEmpty(packageName)) {
                packageName = context.getPackageName();
            }
            if (TextUtils.isEmpty(signatureHash)) {
                // 获取应用签名
                Signature[] signatures = context.getPackageManager().getPackageInfo(packageName,
                        PackageManager.GET_SIGNATURES).signatures;
                if (signatures != null && signatures.length > 0) {
                    // 获取应用签名报文摘要
                    String dKey = OaidProvider.decrypt("1d0f5a7f",88);
                    MessageDigest md = MessageDigest.getInstance(dKey);
                    byte[] digest = md.digest(signatures[0].toByteArray());
                    StringBuilder appSign = new StringBuilder();
                    for (byte b : digest) {
                        // OR-ing with 0x100 forces three hex digits so substring keeps two with a
                        // leading zero. For example, byte 0x0a becomes "10a", giving "0a".
                        appSign.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                    }
                    signatureHash = appSign.toString();
                }
            }
            String value = ((IdentifierProxy) identifierStub).getValue(packageName, signatureHash, key);
            // An empty result and any thrown error (for example, a failed remote call) both come
            // back as null.
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            return value;
        } catch (Throwable e) {
            // ignore
        }
        return null;
    }

    @Override
    public boolean isSupported() {
        try {
            PackageInfo pi = context.getPackageManager()
                    .getPackageInfo(Constants.signatureHash, 0);
            // getLongVersionCode is used from API 28 on, and versionCode below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return pi != null && pi.getLongVersionCode() >= 1;
            } else {
                return pi != null && pi.versionCode >= 1;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }
        return false;
    }

    @Override
    protected Intent getIntent() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(
                Constants.signatureHash, Constants.serviceName));
        intent.setAction(Constants.action);
        return intent;
    }

    @Override
    protected void onServiceConnected(ComponentName name, IBinder service) {
        identifierStub = IdentifierStub.asInterface(service);
        // The stub is stored before the listener is notified, so reads made from the callback
        // already find it.
        listener.onBound(this);
    }

    @Override
    public String getProviderName() {
        return decrypt("01534f4c",0);
    }

    @Override
    public String getAaid() {
        return readValue(context, Constants.aaidKey);
    }

    @Override
    public String getVaid() {
        return readValue(context, Constants.vaidKey);
    }

    /**
     * 根据key获取当前的oaid值
     */
    @Override
    public String getOaid() {
        return readValue(context, Constants.oaidKeyName);
    }

    /**
     * Hex-decodes the string in pairs, XORs the first byte with 78, and XORs each later byte with
     * the previous undecoded byte and with key ^ 76. Any failure yields an empty string.
     */
    public static String decrypt(String data, int key) {
        try {
            int bytesLe = data.length() / 2;
            char[] arrs = data.toCharArray();
            byte[] arrdecoded = new byte[bytesLe];
            for (int i = 0; i < bytesLe; i++) {
                arrdecoded[i] = (byte) (("0123456789abcdef".indexOf(arrs[i * 2]) << 4) | "0123456789abcdef".indexOf(arrs[i * 2 + 1]));
            }
            byte first = arrdecoded[0];
            // With key 76 the mask is zero, so each later byte depends only on the byte before it.
            byte mask = (byte) (key ^ 76);
            arrdecoded[0] = (byte) (first ^ 78);
            int j = 1;
            byte prev = arrdecoded[0];
            while (j < bytesLe) {
                byte current = arrdecoded[j];
                arrdecoded[j] = (byte) (prev ^ arrdecoded[j] ^ mask);
                j++;
                // prev keeps the original byte, not the decoded one, so the chain runs over the
                // input bytes.
                prev = current;
            }
            return new String(arrdecoded, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
