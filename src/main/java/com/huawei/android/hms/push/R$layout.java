/*
 * Holds two layout resource IDs as constants; the class cannot be instantiated.
 */
package com.huawei.android.hms.push;

public final class R$layout {
    public static final int activity_endisable_service = 0x7f0c0039;

    public static final int hwpush_trans_activity = 0x7f0c0228;

    private R$layout() {
    }
}
