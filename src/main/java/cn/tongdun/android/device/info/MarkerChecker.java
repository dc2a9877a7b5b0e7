/*
 * Reports whether a string contains a fixed marker, which decode builds from hex once, when the
 * class loads.
 */
package cn.tongdun.android.device.info;

import android.text.TextUtils;

public class MarkerChecker
{
    private static final String MARKER = decode("567a5f77597c43253a142c13143e17", 94);

    public static boolean containsMarker(String str)
    {
        // Null or empty input gives false before contains is reached, so callers may pass null.
        return !TextUtils.isEmpty(str) && str.contains(MARKER);
    }

    // Decodes a hex string obfuscated with a chained XOR.
    public static String decode(String str, int key) {
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[i * 2]) << 4 | "0123456789abcdef"
                        .indexOf(chars[i * 2 + 1]));
            }
            // Same steps as the other decode methods, but with the key XOR 0x15 and a first-byte
            // mask of 0x2, so the same hex text gives different output here.
            byte r = (byte) (key ^ 0x15);

            bytes[0] = (byte) (bytes[0] ^ 0x2);

            byte pre = bytes[0];
            for (int i = 1; i < len; i++) {
                byte temp = bytes[i];
                bytes[i] = (byte) (pre ^ bytes[i] ^ r);

                pre = temp;
            }
            return new String(bytes, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
