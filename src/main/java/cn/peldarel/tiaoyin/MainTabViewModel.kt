/*
 * Keeps the showVoiceSea flag for the main tab screen across configuration changes, false by
 * default.
 */
package cn.peldarel.tiaoyin

import androidx.lifecycle.ViewModel

class MainTabViewModel : ViewModel() {
    var showVoiceSea: Boolean = false
}
