// Stands in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): told
// the date chosen when the time picker's submit button is tapped.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
