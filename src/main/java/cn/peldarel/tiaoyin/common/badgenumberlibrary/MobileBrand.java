/*
 * Defines device manufacturer names as string constants. Their capitalization varies by entry: one
 * is all lowercase, another all uppercase. A case-sensitive comparison against a reported brand
 * therefore matches only that exact spelling.
 */
package cn.peldarel.tiaoyin.common.badgenumberlibrary;

public class MobileBrand {
    public final static String HUAWEI = "Huawei";
    public final static String XIAOMI = "Xiaomi";
    public final static String SONY = "Sony";
    public final static String LG = "LG";
    public final static String MEIZU = "Meizu";
    public final static String OPPO = "OPPO";
    public final static String SAMSUNG = "samsung";
    public final static String ZTE = "ZTE";
    public final static String YULONG = "YuLong";
    public final static String VIVO = "vivo";
    public final static String LENOVO = "LENOVO";
    public final static String LETV = "Letv";
}
