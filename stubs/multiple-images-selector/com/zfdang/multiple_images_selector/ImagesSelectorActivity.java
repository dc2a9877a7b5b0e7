// Stands in for multiple-images-selector (com.zfdang.multiple-images-selector, not served here): a
// grid of the device's pictures of at least the given size in bytes, newest first; tapping marks one
// (up to the limit) and the done button returns the marked paths, in order, under
// "selector_results". It has no camera cell. The grid is ImageSelector's stand-in's, with this
// library's extras, size filter and result key.
package com.zfdang.multiple_images_selector;

import android.content.Intent;
import android.provider.MediaStore;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

public class ImagesSelectorActivity extends ImageSelectorActivity {

    private int minSize;

    @Override
    protected ArrayList<String> readExtras(Intent in) {
        max = in.getIntExtra("selector_max_image_number", 9);
        minSize = in.getIntExtra("selector_min_image_size", 0);
        return in.getStringArrayListExtra("selector_initial_selected_list");
    }

    @Override
    protected String resultKey() {
        return "selector_results";
    }

    @Override
    protected void loadImages() {
        loadImages(MediaStore.Images.Media.SIZE + " >= ?", new String[]{String.valueOf(minSize)});
    }
}
