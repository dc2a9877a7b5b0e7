/*
 * Holds one view ID constant; the private constructor prevents instances.
 */
package com.huawei.android.hms.base;

public final class R$id {
    public static final int enable_service_text = 0x7f09035f;

    private R$id() {
    }
}
