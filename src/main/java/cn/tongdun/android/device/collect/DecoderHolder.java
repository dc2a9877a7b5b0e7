/*
 * Pairs a process-wide singleton with a static helper that turns hex text into a UTF-8 string by
 * undoing a chained XOR; two constants are decoded when the class loads.
 */
package cn.tongdun.android.device.collect;

public class DecoderHolder {
    private static final DecoderHolder INSTANCE = new DecoderHolder();

    private static final String ENCODED_A =
            decode("6c403d07240c3501", 117);
    private static final String ENCODED_B =
            decode("6c383d7f247435797c20612469", 13);

    private String firstValue = null;

    private String secondValue = null;

    private DecoderHolder() {
    }

    public static DecoderHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Decodes a hex string whose bytes are chained with XOR: the first byte uses a fixed key,
     * each later byte the previous encoded byte and a key derived from {@code data}.
     */
    public static String decode(String mark, int data) {

        try {

            // Two hex digits make one byte; an odd trailing digit is dropped.
            int length = mark.length() / 2;
            char[] chars = mark.toCharArray();
            final String hexString = "0123456789abcdef";

            byte[] tmp = new byte[length];
            int pos;
            for (int i = 0; i < length; i++) {
                pos = i * 2;
                // Only lowercase hex digits are recognized; any other character gives indexOf -1
                // and a wrong byte, not an exception.
                tmp[i] = (byte) (hexString.indexOf(chars[pos]) << 4 | hexString.indexOf(chars[pos + 1]));
            }

            int first_key = 0x18;
            // An empty mark makes length zero, so this index throws and the catch returns "".
            tmp[0] = (byte) (tmp[0] ^ first_key);
            byte lastByte = tmp[0];
            byte origByte;

            // Only the low 8 bits survive the cast; for example data 0x25 gives a key of zero,
            // leaving just the chain with the previous byte.
            final byte second_key = (byte) (data ^ 0x25);
            for (int i = 1; i < length; i++) {
                origByte = tmp[i];
                tmp[i] = (byte) (lastByte ^ (tmp[i]) ^ second_key);
                // The chain uses the previous encoded byte, so origByte must be saved before
                // tmp[i] is overwritten.
                lastByte = origByte;
            }

            return new String(tmp, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public String getSecondValue() {
        return secondValue;
    }
}
