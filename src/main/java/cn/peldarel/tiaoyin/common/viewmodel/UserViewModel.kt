/*
 * Gives screens the account's user live data and, whenever one is created, sets its value to
 * Account.mUser.
 */
package cn.peldarel.tiaoyin.common.viewmodel

import androidx.lifecycle.ViewModel

import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.modules.Account

class UserViewModel : ViewModel() {
    var mUser: BBMutableLiveData<User> = Account.mUserLiveData

    init {
        mUser.value = Account.mUser
    }
}
