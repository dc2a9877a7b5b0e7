package com.huawei.android.hms.push2;

/**
 * Holds only app_name, whose ID overlaps none in the other copies.
 */
public final class R$string {
    public static final int app_name = 0x7f1000a6;

    private R$string() {
    }
}
