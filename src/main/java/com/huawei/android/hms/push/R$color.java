/*
 * Holds three color resource IDs, identical in value to the base and openid copies.
 */
package com.huawei.android.hms.push;

public final class R$color {
    public static final int emui_color_gray_1 = 0x7f0601ac;
    public static final int emui_color_gray_10 = 0x7f0601ad;
    public static final int emui_color_gray_7 = 0x7f0601ae;

    private R$color() {
    }
}
