/*
 * Shared live value signals contact display requests as codes: 0 at start, 1 to show contacts, 2
 * to show phone binding.
 */
package cn.peldarel.tiaoyin.common.viewmodel

import cn.peldarel.bblib.lifecycle.BBMutableLiveData

object ShowContactModel {
    var mShowContactLiveData = BBMutableLiveData<Int>()

    init {
        mShowContactLiveData.value = 0
    }

    fun doShow() {
        mShowContactLiveData.value = 1
    }

    fun doShowBindPhone() {
        mShowContactLiveData.value = 2
    }
}
