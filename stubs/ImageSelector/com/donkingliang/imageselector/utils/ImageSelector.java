// Stands in for ImageSelector (com.github.donkingliang:ImageSelector, not served here): opens
// ImageSelectorActivity to pick pictures from the device; the chosen paths come back in the
// result intent under SELECT_RESULT; with the camera, a picture taken by the phone's camera app comes
// back alone, marked IS_CAMERA_IMAGE; with showVideo the device's videos are listed too, and a video
// picked comes back alone, marked IS_VIDEO.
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
    public static final String USE_CAMERA = "use_camera";
    public static final String IS_CAMERA_IMAGE = "is_camera_image";
    public static final String SHOW_VIDEO = "show_video";
    public static final String IS_VIDEO = "is_video";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean single;
        private int maxSelectCount;
        private ArrayList<String> selected;
        private boolean camera;
        private boolean video;

        /** With the camera: a button over the grid takes a picture, which comes back alone (IS_CAMERA_IMAGE). */
        public Builder useCamera(boolean useCamera) {
            this.camera = useCamera;
            return this;
        }

        /** The device's videos listed after its pictures; a video tapped comes back alone (IS_VIDEO). */
        public Builder showVideo(boolean showVideo) {
            this.video = showVideo;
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
            intent.putExtra(USE_CAMERA, camera);
            intent.putExtra(SHOW_VIDEO, video);
            activity.startActivityForResult(intent, requestCode);
        }

        public void start(Fragment fragment, int requestCode) {
            Intent intent = new Intent(fragment.requireContext(), ImageSelectorActivity.class);
            intent.putExtra(MAX_SELECT_COUNT, maxSelectCount);
            intent.putExtra(IS_SINGLE, single);
            intent.putStringArrayListExtra(SELECTED, selected);
            intent.putExtra(USE_CAMERA, camera);
            intent.putExtra(SHOW_VIDEO, video);
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
