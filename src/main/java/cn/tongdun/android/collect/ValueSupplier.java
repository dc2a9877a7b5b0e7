package cn.tongdun.android.collect;

import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ValueSupplier {

    private static final String PACKAGE_NAME = decode("5269612a2e272b2c282f2b606879703b3332276c626070746362",
            121);

    private static final String PACKAGE_MARKER = decode("5c6f752e3d333122263e2933",
            106);

    /**
     * && binds before ||. An empty or null value leaves only the package check.
     */
    public static boolean isSuspicious(PackageManager pManager, String value) {
        if (NetworkHelper.getPackageInfo(pManager, PACKAGE_NAME) != null
                || !TextUtils.isEmpty(value) && value.contains(PACKAGE_MARKER)) {
            return true;
        }
        return false;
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
            byte mask1 = (byte) (key ^ 28);
            bArr[0] = (byte) (bArr[0] ^ 49);
            byte prev = bArr[0];
            for (int i = 1; i < length; i++) {
                byte tmp = bArr[i];
                bArr[i] = (byte) ((bArr[i] ^ prev) ^ mask1);
                prev = tmp;
            }
            return new String(bArr, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
