/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package cn.peldarel.tiaoyin.live.viewmodel

import androidx.lifecycle.ViewModel

class ActivityViewModel : ViewModel()
