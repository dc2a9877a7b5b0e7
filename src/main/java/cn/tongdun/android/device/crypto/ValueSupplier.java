package cn.tongdun.android.device.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ValueSupplier {
    private static final String ALGORITHM = decode("6b6e57", 23);
    private static final String CHARSET = decode("5f47670c72", 59);

    public static byte[] encrypt(byte[] data, byte[] pwd) {
        if (data != null && pwd != null) {
            try {
                SecretKeySpec key = new SecretKeySpec(pwd, ALGORITHM);
                Cipher cipher = Cipher.getInstance(decode("6b42573e3d383c55434e4b5e2d3b1c3e1c331b3a", 59));
                cipher.init(1, key);
                return HexUtils.toHex(cipher.doFinal(data)).getBytes(CHARSET);
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static byte[] decrypt(byte[] data, byte[] pwd) throws Exception {
        if (data != null && pwd != null) {
            SecretKeySpec key = new SecretKeySpec(pwd, ALGORITHM);
            Cipher cipher = Cipher.getInstance(decode("6b6f57133d153c7843634b732d161c131c1e1b17", 22));
            cipher.init(2, key);
            return cipher.doFinal(HexUtils.fromHex(new String(data, CHARSET)));
        } else {
            return null;
        }
    }

    public static String decode(String emailCode,
                                int code) {
        try {
            int codeLen = emailCode.length() / 2;
            char[] chars = emailCode.toCharArray();
            byte[] decodeBytes = new byte[codeLen];
            for (int i = 0; i < codeLen; i++) {
                String codeStr = "0123456789abcdef";
                int code1 = (codeStr.indexOf(chars[2 * i])) << 4;
                int code2 = codeStr.indexOf(chars[2 * i + 1]);
                decodeBytes[i] = (byte) (code1 | code2);
            }
            code = code ^ 0x7d;
            byte firstByte = (byte) code;
            decodeBytes[0] ^= 0x2a;
            byte cur = decodeBytes[0];
            for (int i = 1, e = decodeBytes.length; i < e; i++) {
                byte tmp = decodeBytes[i];
                decodeBytes[i] ^= cur ^ firstByte;
                cur = tmp;
            }
            String rightCode = new String(decodeBytes, "utf-8");
            return rightCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
