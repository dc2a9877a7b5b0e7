/*
 * Shared live value signals profile events as codes: 0 at start, 1 for a refresh, 2 after a login
 * switch.
 */
package cn.peldarel.tiaoyin.common.viewmodel

import cn.peldarel.bblib.lifecycle.BBMutableLiveData

object ProfileRefresh {
    var mRefreshUserLiveData = BBMutableLiveData<Int>()

    init {
        mRefreshUserLiveData.value = 0
    }

    fun doRefresh() {
        mRefreshUserLiveData.value = 1
    }

    //切换登陆
    fun changeLogin() {
        mRefreshUserLiveData.value = 2
    }
}
