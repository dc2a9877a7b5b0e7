/*
 * Small string helpers for IPv4 text, hex dumps, splitting and blank checks. Their literals
 * (separators, padding, a regex) are kept as hex strings and turned into text at runtime by
 * decode. MATCH_PATTERN is compiled once, at class load, from one of them.
 */
package cn.tongdun.android.device.info;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern MATCH_PATTERN = Pattern.compile(decode("0a4d444a2a2137395f1811717a6c6305623d7a1a11070d6b6f085753346b796a0d180b020c6c67717f195e57373c2a2543247b3c5c57414b2d294e1115722d3f2d6d65233c", 32));


    public static String intToIp(int i) {
        // Octets come out lowest byte first, so 0x0100A8C0 gives 192, 168, 0, 1 in that order,
        // with decoded separators between them.
        return (i & 0xFF) + decode("7a", 45)
                + ((i >> 8) & 0xFF) + decode("7a", 55)
                + ((i >> 16) & 0xFF) + decode("7a", 61)
                + (i >> 24 & 0xFF);
    }

    public static String prefixLengthToMask(int prefixLength) {
        // Zero is handled apart because Java masks shift distances to five bits, so a shift of 32
        // would leave all ones. A value of 24 gives 0xFFFFFF00, printed highest byte first as
        // 255,255,255,0.
        int mask = prefixLength == 0 ? 0 : 0xffffffff << (32 - prefixLength);

        return ((mask >> 24) & 0xFF) + decode("7a", 23) +
                ((mask >> 16) & 0xFF) + decode("7a", 18) +
                ((mask >> 8) & 0xFF) + decode("7a", 9) +
                (mask & 0xFF);
    }

    /**
     * Returns a delimited, lower-case, two-digit, hex `String` of the `byte[]`
     * passed in.
     *
     * @param d a `byte[]` to be converted.
     * @return the hex string.
     */
    public static String bytesToDelimitedHex(byte[] d) {
        if (d != null) {
            StringBuffer sb = new StringBuffer(d.length);

            for (byte b : d) {
                // Negative bytes map to 0-255. One-digit results get the decoded padding string in
                // front, and the decoded delimiter follows every octet.
                String octet = Integer.toHexString(b & 0xff);

                if (octet.length() == 1) {
                    sb.append(decode("64", 50));
                    sb.append(octet);
                } else {
                    sb.append(octet);
                }

                sb.append(decode("6e", 43));
            }

            // Remove trailing delimiter
            return String.valueOf(sb.substring(0, Math.max(0, sb.length() - 1)));
        }

        return "";
    }

    /**
     * 反转字符串
     *
     * @param str 要处理的字符串
     */
    public static String reverseString(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }

        return new StringBuilder(str).reverse().toString();
    }

    public static boolean isBlank(String param) {
        return param == null || "".equals(param.trim()) || param.length() == 0;
    }

    public static boolean allBlank(String... params) {
        if (params == null) {
            return true;
        }

        for (String p : params) {
            // Unlike isBlank, a whitespace-only argument counts as non-blank here and makes the
            // result false.
            if (p != null && !"".equals(p) && p.length() > 0) {
                return false;
            }
        }

        return true;
    }

    public static List split(String str, String token) {
        List arr = new ArrayList();

        if (str == null || str.length() == 0) {
            return arr;
        }

        if (token == null || token.length() == 0) {
            arr.add(str);

            return arr;
        }

        if (str.equals(token)) {
            return arr;
        }

        // Each pass cuts at the first token. A leading token is stripped without adding a piece,
        // so empty pieces never appear; "a,,b" split on "," gives [a, b].
        for (int i = str.indexOf(token); i != -1; i = str.indexOf(token)) {
            if (i == 0) {// 如果分隔符处于头部
                str = str.substring(i + token.length());

                continue;
            }

            if (i >= 1) {
                // 截取
                String oneStr = str.substring(0, i);

                arr.add(oneStr);

                // 重置str，去掉上面已经截取的
                str = str.substring(i + token.length());
            }
        }

        // Text after the last token is kept only when isBlank rejects it.
        if (!isBlank(str)) {
            arr.add(str);
        }

        return arr;
    }

    /**
     * 字符串解密
     *
     * @param content 加密后的十六进制小写字符串
     * @param year    解密用的密钥
     * @return 返回解密后的字符串
     */
    public static String decode(String content, int year) {
        try {
            // Two lowercase hex digits make one byte, and a trailing odd digit is ignored.
            int keyLen = content.length() / 2;
            char inByte[] = content.toCharArray();
            byte outByte[] = new byte[keyLen];
            for (int i = 0; i < keyLen; i++) {
                int tempCh1 = ("0123456789abcdef".indexOf(inByte[2 * i])) << 4;
                int tempCh2 = "0123456789abcdef".indexOf(inByte[2 * i + 1]);
                outByte[i] = (byte) (tempCh1 | tempCh2);
            }
            // Only the low byte of year ^ 0x1b is the key; for example, 32 ^ 27 = 59.
            year = year ^ 0x1b;
            byte key = (byte) year;
            // The first byte is XORed with 0x54. Each later byte is XORed with the key and with
            // the previous byte as it was before decoding, which is why tempByte is saved first.
            outByte[0] ^= 0x54;
            byte lastByte = outByte[0];
            for (int i = 1; i < keyLen; i++) {
                byte tempByte = outByte[i];
                outByte[i] ^= lastByte ^ key;
                lastByte = tempByte;
            }
            String outSstr = new String(outByte, "utf-8");
            return outSstr;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean matchesPattern(String str) {
        // matches() requires the whole string to fit the pattern, not just a substring.
        return MATCH_PATTERN.matcher(str).matches();
    }


}
