// Stands in for FlycoTabLayout (com.flyco.tablayout:FlycoTabLayout_Lib, not served here): one
// tab of a CommonTabLayout: its title and its icons (0 for none).
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
