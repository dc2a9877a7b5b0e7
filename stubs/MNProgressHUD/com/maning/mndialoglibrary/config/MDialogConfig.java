// Stands in for MNProgressHUD (com.github.maning0303:MNProgressHUD, not served here):
// the look of a progress dialog: frame colour and corner radius, spinner and text colours.
package com.maning.mndialoglibrary.config;

import android.graphics.Color;

public class MDialogConfig {

    public int backgroundViewColor = 0xB3000000;
    public float cornerRadius = 8f;
    public int progressColor = Color.WHITE;
    public int textColor = Color.WHITE;

    public static class Builder {
        private final MDialogConfig config = new MDialogConfig();

        public Builder setBackgroundViewColor(int color) {
            config.backgroundViewColor = color;
            return this;
        }

        public Builder setCornerRadius(float radius) {
            config.cornerRadius = radius;
            return this;
        }

        public Builder setProgressColor(int color) {
            config.progressColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            config.textColor = color;
            return this;
        }

        public MDialogConfig build() {
            return config;
        }
    }
}
