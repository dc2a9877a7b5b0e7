// Stands in for FlycoTabLayout (com.flyco.tablayout:FlycoTabLayout_Lib, not served here): told
// when a tab is chosen, or chosen again while already current.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
