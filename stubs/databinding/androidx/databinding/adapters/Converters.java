// Stand-in for androidx.databinding:databinding-adapters Converters (not served by the registry):
// turns a color int bound to a Drawable attribute into a drawable.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
