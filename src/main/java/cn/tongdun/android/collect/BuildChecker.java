package cn.tongdun.android.collect;

import android.os.Build;

public class BuildChecker {

    private static final String BUILD_NAME = decode("792260266c185017530d42195e1446", 91);

    /**
     * True on an exact, case-sensitive match of either value. A null PRODUCT or DEVICE never
     * matches.
     */
    public static boolean matchesBuild() {
        return BUILD_NAME.equals(Build.PRODUCT) || BUILD_NAME.equals(Build.DEVICE);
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
            byte mask1 = (byte) (key ^ 112);
            bArr[0] = (byte) (bArr[0] ^ 17);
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
