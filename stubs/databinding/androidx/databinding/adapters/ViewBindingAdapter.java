// Stand-in for androidx.databinding:databinding-adapters ViewBindingAdapter (not served by the
// registry): the View setters that generated bindings call for android:background and
// android:paddingLeft.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setPaddingLeft(View view, float paddingLeft) {
        view.setPadding(Math.round(paddingLeft), view.getPaddingTop(), view.getPaddingRight(),
                view.getPaddingBottom());
    }
}
