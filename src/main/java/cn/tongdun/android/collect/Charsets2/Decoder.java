package cn.tongdun.android.collect.Charsets2;

/**
 * 字符解码器
 * 提供混淆字符串的解码能力
 */
public class Decoder {

    /**
     * Each constant is decoded once at class initialization. decode catches its own exceptions, so
     * a bad entry becomes "" instead of failing the class.
     */
    public static final String ENC_A = decode("666c247b3b", 119);
    public static final String ENC_B = decode("34376b2176277b", 62);
    public static final String ENC_C = decode("344a61744e7846", 93);
    public static final String ENC_D = decode("215f3d1132143e1f2446604b2955", 73);
    public static final String ENC_E = decode("01234f3f433f473d4b3146", 53);

    public static final String ENC_F = decode("21183d41204c", 14);

    public static final String ENC_G = decode("7b5d3e1420", 1);

    public static final String ENC_H = decode("2003674872", 4);

    public static final String ENC_I = decode("3d1f681b6b527e523744691e721f7b1c6a072a4721567a187512630f650232"
            + "6e55790a7b17721877113c55254924", 5);
    public static final String ENC_J = decode("7a3f2035362830256749005e5f5c42554d50441b00021c03", 119);

    public static final String ENC_K = decode("3d5668526b1b7e1b370d695772567b556a4e2a0e211f7a51755b6346654b2e07"
            + "22062a0924", 76);
    public static final String ENC_L = decode("7a3d2037362a30277b6b776a7f6571", 117);

    public static final String ENC_M = decode("3d6268666b2f7e2f37393328252f7f7564746d777c6c3c2c373d6c73637975647369240543121c1001190e1c0757434e5f4f", 120);
    public static final String ENC_N = decode("3d4f684b6b027e0237143305250"
            + "27f5864596d5a7c413c013710"
            + "6c5e6354"
            + "75497344380834093c0632", 85);

    /**
     * null is not a compile-time constant, so readers of these fields load Decoder rather than
     * inlining the value.
     */
    public static final String SLOT_A = null;
    public static final String SLOT_B = null;
    public static final String SLOT_C = null;
    public static final String SLOT_D = null;
    public static final String SLOT_E = null;
    public static final String SLOT_F = null;
    public static final String SLOT_G = null;
    public static final String SLOT_H = null;
    public static final String SLOT_I = null;

    public static final String SLOT_J = decode("21447652", 82);

    /**
     * 混淆字符串解码
     * 解码规则：hex decode -> byte[0] 与 0x55 异或 -> idx1+ 与前一个原始字节及 (key ^ 6) 异或
     *
     * @param encoded 编码后的 hex 字符串
     * @param key     解密秘钥
     * @return 解码后的字符串，失败时为空串
     */
    public static String decode(String encoded, int key) {
        // Input must be lowercase hex, since other characters give indexOf -1 and a wrong byte,
        // not an exception. An odd length drops the last character, and an empty input fails on
        // byOrigin[0] and returns "". Example: key 1 gives byKey 1 ^ 6 = 7.
        try {
            final String HEX_CHARS = "0123456789abcdef";

            // 1. 16进制转换，每两个字符为一位，转为byte[]
            int len = encoded.length() / 2;
            char[] sc = encoded.toCharArray();
            byte[] byOrigin = new byte[len];
            for (int i = 0; i < len; i++) {
                int n = (HEX_CHARS.indexOf(sc[2 * i]) << 4) | HEX_CHARS.indexOf(sc[2 * i + 1]);
                byOrigin[i] = (byte) n;
            }

            // 2. byte[0] 与 0x55 异或
            byte byKey = (byte) (key ^ 6);
            byte byFrist = (byte) 0x55;
            byOrigin[0] = (byte) (byOrigin[0] ^ byFrist);

            // 3. idx>=1 的byte[i] 与 前一个原始字节byte[i-1]及秘钥异或
            byte byTmp = byOrigin[0];
            for (int i = 1; i < len; i++) {
                // by keeps the undecoded byte because byOrigin[i] is overwritten next. For i = 1
                // the chain value is byte 0 after its 0x55 mask.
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
