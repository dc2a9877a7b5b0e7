// Stands in for ImageSelector (com.github.donkingliang:ImageSelector, not served here): opens
// ImageSelectorActivity to pick pictures from the device; the chosen paths come back in the
// result intent under SELECT_RESULT.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

public class ImageSelector {

    public static final String SELECT_RESULT = "select_result";
    public static final String MAX_SELECT_COUNT = "max_select_count";
    public static final String IS_SINGLE = "is_single";
    public static final String SELECTED = "selected";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean single;
        private int maxSelectCount;
        private ArrayList<String> selected;

        /** The picker here has no camera cell; kept for the callers' builder chain. */
        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        /** 0 or less: no limit. */
        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public Builder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        /** Tapping a picture selects it here, with no separate preview; kept for the builder chain. */
        public Builder setViewImage(boolean viewImage) {
            return this;
        }

        /** Tapping a picture selects it here, with no separate preview; kept for the builder chain. */
        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(MAX_SELECT_COUNT, maxSelectCount);
            intent.putExtra(IS_SINGLE, single);
            intent.putStringArrayListExtra(SELECTED, selected);
            activity.startActivityForResult(intent, requestCode);
        }

        public void start(Fragment fragment, int requestCode) {
            Intent intent = new Intent(fragment.requireContext(), ImageSelectorActivity.class);
            intent.putExtra(MAX_SELECT_COUNT, maxSelectCount);
            intent.putExtra(IS_SINGLE, single);
            intent.putStringArrayListExtra(SELECTED, selected);
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
