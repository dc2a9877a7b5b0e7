package cn.tongdun.android.collect;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class NetworkHelper {

    /**
     * Any exception, including a missing package, yields null. Flags 0 request no extra data.
     */
    public static PackageInfo getPackageInfo(PackageManager pManager, String qualifier) {
        PackageInfo info = null;
        try {
            info = pManager.getPackageInfo(qualifier, 0);
        } catch (Exception e) {
        }
        return info;
    }

    @TargetApi(23)
    public static String getMac() {
        // Strictly above 23, so API 23 itself returns "".
        if (Build.VERSION.SDK_INT > 23) {
            try {
                List<NetworkInterface> interfaces = Collections
                        .list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface networkInterface : interfaces) {
                    // Only the first interface whose name matches, ignoring case, is used.
                    if (networkInterface.getName().equalsIgnoreCase(decode("2f017a0e24", 120))) {
                        byte[] bMac = networkInterface.getHardwareAddress();
                        if (bMac == null) {
                            return "";
                        }
                        StringBuilder buf = new StringBuilder();
                        for (byte aBMac : bMac) {
                            buf.append(String.format(Locale.US, decode("7d6c270645", 27), aBMac));
                        }
                        // Drops one trailing character after all bytes are formatted. An empty
                        // address skips this.
                        if (buf.length() > 0) {
                            buf.deleteCharAt(buf.length() - 1);
                        }
                        return buf.toString().toLowerCase();
                    }
                }
            } catch (Exception e) {
            }
        }
        return "";
    }

    public static boolean isDebuggable(Context context) {
        // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE.
        return context.getApplicationInfo() != null
                && (context.getApplicationInfo().flags & 2) != 0;
    }

    public static String getSystemProperty(String paramString) {
        String result = "";
        try {
            Class cls = Class.forName(decode("39076b1176177b5d3a41673c4d364a27421a60077f126814751863", 106));
            String str = (String) cls.getMethod(decode("3f4476", 36),
                    new Class[]{String.class})
                    .invoke(cls, new Object[]{paramString});
            result = str;
        } catch (Throwable ultimate) {

        }
        return result;
    }

    // Decodes a hex string that was encoded with a chained XOR mask
    public static String decode(String s, int key) {
        try {
            String charPool = "0123456789abcdef";
            int length = s.length() / 2;
            char[] charArray = s.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int index1 = charPool.indexOf(charArray[pos]);
                int index2 = charPool.indexOf(charArray[pos + 1]);
                bArr[i] = (byte) ((index1 << 4) | index2);
            }
            byte mask1 = (byte) (key ^ 98);
            bArr[0] = (byte) (bArr[0] ^ 88);
            byte prev = bArr[0];
            for (int i = 1; i < length; i++) {
                byte tmp = bArr[i];
                bArr[i] = (byte) ((bArr[i] ^ prev) ^ mask1);
                prev = tmp;
            }
            return new String(bArr, "utf-8");
        } catch (Exception ultimate) {
            ultimate.printStackTrace();
            return "";
        }
    }
}
