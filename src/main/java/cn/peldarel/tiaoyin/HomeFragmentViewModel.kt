/*
 * Holds the home screen's selected tab index across configuration changes, starting at 0.
 */
package cn.peldarel.tiaoyin

import androidx.lifecycle.ViewModel

class HomeFragmentViewModel : ViewModel() {
    var currentTab: Int = 0
}
