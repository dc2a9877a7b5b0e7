/*
 * Holds one style resource ID, equal to the openid copy's value.
 */
package com.huawei.android.hms.push;

public final class R$style {
    public static final int Base_Translucent = 0x7f1100eb;

    private R$style() {
    }
}
