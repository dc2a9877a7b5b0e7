/*
 * Holds the selected tag index as observable data for whoever shares this view model.
 */
package cn.peldarel.tiaoyin.common.viewmodel

import androidx.lifecycle.ViewModel
import cn.peldarel.bblib.lifecycle.BBMutableLiveData

class TagSelectModel : ViewModel() {
    val tagIndex = BBMutableLiveData<Int>()
}
