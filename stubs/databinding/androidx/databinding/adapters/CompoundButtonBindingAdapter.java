// Stand-in for androidx.databinding:databinding-adapters CompoundButtonBindingAdapter (not served
// by the registry): android:checked, set only when it differs so no listener fires needlessly.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
