package cn.tongdun.android.collect.Charsets2;

/**
 * 解码得到的常量
 */
public class ConstantsHolder {
    /**
     * A one-byte input skips the chaining loop, so its key has no effect.
     */
    public static final String TAG_A = Decoder.decode("23", 88);
    public static final String TAG_B = Decoder.decode("3a45", 95);
    public static final String TAG_C = Decoder.decode("21", 99);
    public static final String TAG_D = Decoder.decode("31", 75);
    public static final String TAG_E = Decoder.decode("3647", 86);
}
