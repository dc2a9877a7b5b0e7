package com.huawei.hms.baselegacyapi;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int emui_color_gray_1 = 0x7f0601ac;
        public static final int emui_color_gray_10 = 0x7f0601ad;
        public static final int emui_color_gray_7 = 0x7f0601ae;

        private color() {
        }
    }

    public static final class ViewIds {
        public static final int enable_service_text = 0x7f09035f;

        private ViewIds() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 0x7f0c0039;

        private layout() {
        }
    }

    public static final class string {
        public static final int hms_apk_not_installed_hints = 0x7f100445;
        public static final int hms_bindfaildlg_message = 0x7f100446;
        public static final int hms_bindfaildlg_title = 0x7f100447;
        public static final int hms_confirm = 0x7f100448;
        public static final int hms_is_spoof = 0x7f100449;
        public static final int hms_spoof_hints = 0x7f10044b;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 0x7f1100eb;

        private style() {
        }
    }
}
