package com.huawei.android.hms.push;

/**
 * Superset of the base strings. hms_push_channel fills the 0x7f10044a gap that those copies skip.
 * app_name's ID overlaps none in the other copies.
 */
public final class R$string {
    public static final int app_name = 0x7f1000a6;

    public static final int hms_apk_not_installed_hints = 0x7f100445;
    public static final int hms_bindfaildlg_message = 0x7f100446;
    public static final int hms_bindfaildlg_title = 0x7f100447;
    public static final int hms_confirm = 0x7f100448;
    public static final int hms_is_spoof = 0x7f100449;
    public static final int hms_push_channel = 0x7f10044a;
    public static final int hms_spoof_hints = 0x7f10044b;

    public static final int push_cat_body = 0x7f10077b;
    public static final int push_cat_head = 0x7f10077c;

    private R$string() {
    }
}
