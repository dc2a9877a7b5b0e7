/*
 * Holds eight string constants. Each one is produced when the class initialises, by passing a hex
 * string and key to this class's own decode, which uses k ^ 119 with a first-byte mask of 117.
 */
package cn.tongdun.android.identity.provider;

public class ServiceConstants {

    /**
     * Static initialisers run in declaration order on first use of the class; a decoding failure
     * prints a stack trace and leaves that constant empty instead of stopping initialisation.
     */
    public static final String KEY_1 = decode("3a11531c", 124);
    public static final String KEY_2 = decode("344a5d47", 41);
    public static final String KEY_3 = decode("313b5836", 93);
    public static final String KEY_4 = decode("166f612c27213b2c2e3d707c6f69646e69240e2231373a1037", 20);
    public static final String KEY_5 = decode("163f617c27713b7c2e6d702c6f39643e69", 68);
    public static final String KEY_6 = decode("165e611d27103b1d2e0c704d6f58645f69150e380f33152e1a313007270338093e", 37);
    public static final String KEY_7 = decode("1462767f707e30333c317f77726b7f7e6e202f3f3a343d397758684d635c75516e5d784a7c557653", 23);
    public static final String KEY_8 = decode("072533692475217d6b25783279287f293f6820683f752277", 79);

    /**
     * Has the same key derivation as IdProviderWm.decode, but masks the first byte with 117, so
     * inputs are not interchangeable between the two.
     */
    public static String decode(String input, int k) {
        String rs = "";
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                // Two hex characters make one byte, so a 50-character input such as KEY_4's yields
                // 25 bytes before UTF-8 decoding.
                b[i] = (byte) (0xff & (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | ("0123456789abcdef".indexOf(chars[i * 2 + 1]))));
            }
            byte key = (byte) (k ^ 119);
            b[0] = (byte) (b[0] ^ 117);
            byte lastTemp = b[0];
            for (int i = 1; i < len; i++) {
                byte temp = b[i];
                b[i] = (byte) (lastTemp ^ b[i] ^ key);
                lastTemp = temp;
            }

            rs = new String(b, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rs;
    }
}
