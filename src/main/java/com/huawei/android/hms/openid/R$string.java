/*
 * Holds string resource IDs: six shared with the base copy at equal values, plus two more; the
 * value between hms_is_spoof and hms_spoof_hints has no constant here.
 */
package com.huawei.android.hms.openid;

public final class R$string {
    public static final int hms_apk_not_installed_hints = 0x7f100445;
    public static final int hms_bindfaildlg_message = 0x7f100446;
    public static final int hms_bindfaildlg_title = 0x7f100447;
    public static final int hms_confirm = 0x7f100448;
    public static final int hms_is_spoof = 0x7f100449;
    public static final int hms_spoof_hints = 0x7f10044b;

    public static final int push_cat_body = 0x7f10077b;
    public static final int push_cat_head = 0x7f10077c;

    private R$string() {
    }
}
