// Stand-in for androidx.databinding:databinding-adapters ImageViewBindingAdapter (not served by
// the registry): the ImageView setter that generated bindings call for android:src.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
