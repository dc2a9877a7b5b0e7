/*
 * Converts between byte arrays and hexadecimal text at two characters per byte. toHex writes
 * uppercase digits, and fromHex parses pairs in either case, so fromHex(toHex(b)) restores any
 * non-empty b.
 */
package cn.tongdun.android.device.crypto;

public class HexUtils {
    public static String toHex(byte[] bytes) {
        if (bytes != null) {
            StringBuffer hexStr = new StringBuffer();

            for (int i = 0; i < bytes.length; i++) {
                // The 0xFF mask keeps negative bytes in 0-255, so -1 gives "ff" rather than
                // "ffffffff", and a single digit such as "a" is padded to "0a".
                String str = Integer.toHexString(bytes[i] & 0xFF);

                if (str.length() == 1) {
                    str = "0" + str;
                }

                hexStr.append(str.toUpperCase());
            }

            return hexStr.toString();
        }

        return "";
    }

    public static byte[] fromHex(String hex) {
        byte[] ret = null;
        String s;

        if (hex != null) {
            if (hex.length() < 1) {
                return null;
            }

            ret = new byte[hex.length() / 2];

            for (int i = 0; i < hex.length() / 2; ++i) {
                s = hex.substring(i * 2, i * 2 + 1);
                // Each pair is the high nibble times 16 plus the low nibble, so "1F" gives 1*16+15
                // = 31.
                ret[i] = (byte) (Integer.parseInt(s, 16) * 16);
                s = hex.substring(i * 2 + 1, i * 2 + 2);
                ret[i] = (byte) (ret[i] + Integer.parseInt(s, 16));
            }
        }

        return ret;
    }
}
