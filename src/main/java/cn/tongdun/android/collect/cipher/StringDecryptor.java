package cn.tongdun.android.collect.cipher;

import cn.tongdun.android.collect.Charsets2;
import cn.tongdun.android.network.HttpClient;

import java.util.Map;

/**
 * 字符串解密器
 */
public class StringDecryptor extends HttpClient {

    /**
     * One shared handler is passed to every send call, and it parses the response map.
     */
    private static Charsets2 decoderInstance = new MapValueHandler();

    public static String decrypt(String url, Map props, byte[] encrypted, int timeout) throws Exception {
        return send(url, props, encrypted, timeout, decoderInstance);
    }

    /**
     * 混淆字符串解码
     * 规则：hex decode -> byte[0] 与 0x18 异或 -> idx1+ 与前一个原始字节及 (key ^ 0x57) 异或
     *
     * @param encoded 编码后的 hex 字符串
     * @param key     解密秘钥
     * @return 解码后的字符串，失败时为空串
     */
    public static String decode(String encoded, int key) {
        // Same scheme as Decoder.decode, but with first-byte mask 0x18 and key ^ 0x57; for
        // example, key 1 gives byKey 0x56. Input must be lowercase hex, since any other character
        // makes indexOf return -1 and yields a wrong byte without throwing.
        try {
            final String hexKey = "0123456789abcdef";
            // 1. 16进制转换，每两个字符为一位，转为byte[]
            int len = encoded.length() / 2;
            char[] sc = encoded.toCharArray();
            byte[] byOrigin = new byte[len];
            for (int i = 0; i < len; i++) {
                int n = (hexKey.indexOf(sc[2 * i]) << 4) | hexKey.indexOf(sc[2 * i + 1]);
                byOrigin[i] = (byte) n;
            }
            // 2. byte[0] 与 0x18 异或
            byte byKey = (byte) (key ^ 0x57);
            byte byFrist = (byte) 0x18;
            byOrigin[0] = (byte) (byOrigin[0] ^ byFrist);
            // 3. idx>=1 的byte[i] 与 前一个原始字节byte[i-1]及秘钥异或
            byte byTmp = byOrigin[0];
            // For i = 1 the chain uses byte 0 after its 0x18 mask; from i = 2 on, it uses the
            // undecoded previous byte saved in by.
            for (int i = 1; i < len; i++) {
                byte by = byOrigin[i];
                byOrigin[i] = (byte) (byTmp ^ byOrigin[i] ^ byKey);
                byTmp = by;
            }
            return new String(byOrigin, "utf-8");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }
}
