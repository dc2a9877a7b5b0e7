/*
 * Holds a single style resource ID; instances cannot be created.
 */
package com.huawei.android.hms.openid;

public final class R$style {
    public static final int Base_Translucent = 0x7f1100eb;

    private R$style() {
    }
}
