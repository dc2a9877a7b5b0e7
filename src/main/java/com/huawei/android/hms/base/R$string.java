/*
 * Holds six string resource IDs; the values match the openid and push copies, so lookups through
 * either class resolve alike.
 */
package com.huawei.android.hms.base;

public final class R$string {
    public static final int hms_apk_not_installed_hints = 0x7f100445;
    public static final int hms_bindfaildlg_message = 0x7f100446;
    public static final int hms_bindfaildlg_title = 0x7f100447;
    public static final int hms_confirm = 0x7f100448;
    public static final int hms_is_spoof = 0x7f100449;
    public static final int hms_spoof_hints = 0x7f10044b;

    private R$string() {
    }
}
