package cn.tongdun.android.collect.Charsets2;

/**
 * 可修改的静态配置项
 */
public class AppConfig2 {
    /**
     * Read as milliseconds, 3000 is three seconds and 600000 is ten minutes.
     */
    public static int TIMEOUT_MS = 3000;
    public static int CACHE_MS = 600000;

    /**
     * The SLOT_* sources are null, so these fields start null, and reading them initializes
     * Decoder and runs its decodes.
     */
    public static String HOST = Decoder.SLOT_C;
    public static String PATH = Decoder.SLOT_D;
    public static String ACCOUNT = Decoder.SLOT_B;
    public static String TOKEN = Decoder.SLOT_A;

    public static boolean DEBUG = false;
    public static boolean FLAG_A = false;
    public static boolean FLAG_B = false;

    public static int MAX_COUNT = Integer.MAX_VALUE;

    public static String SOURCE = Decoder.SLOT_F;
    public static String SCOPE = Decoder.SLOT_I;

    public static boolean FLAG_C = false;
    public static boolean FLAG_D = true;
    public static boolean FLAG_E = false;
    public static boolean FLAG_F = true;
    public static boolean FLAG_G = true;

    public static String NAME = null;
    public static String LABEL = Decoder.SLOT_E;
    public static String REGION = Decoder.SLOT_H;

    public static boolean FLAG_H = true;
    public static boolean FLAG_I = true;
    public static boolean FLAG_J = false;

    public static int RETRY = 0;
}
