/*
 * Keeps the signed-in UID and user profile in a process-wide singleton and saves both to key-value
 * storage. Setting UID stores it and resets IM state. Setting mUser stores it and publishes it
 * through mUserLiveData. doRefresh fetches the profile and assigns it through that setter, so
 * observers see the new user.
 */
package cn.peldarel.tiaoyin.common.modules

import android.content.Context

import cn.peldarel.bblib.db.KVStore
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.JsonUtil
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.router.MainRouter
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.service.UserApi2
import cn.peldarel.tiaoyin.common.service.userProfile

object Account {

    val storage = RetrofitClient.retrofit.create(UserApi2::class.java)

    var UID: String? = KVStore.getString("UID", null)
        set(value) {
            field = value
            KVStore.putString("UID", value)
            ImRouter.resetImState()
        }

    // Restores the cached user stored as JSON under "USER"
    var mUser: User? = run {
        // The initializer writes the backing field directly, so loading neither saves again nor
        // touches mUserLiveData, which is initialized only after this property.
        var user: User? = null
        try {
            if (com.lusfold.androidkeyvaluestore.KVStore.getInstance().keyExists("USER")) {
                user = JsonUtil.convertJson(com.lusfold.androidkeyvaluestore.KVStore.getInstance().get("USER"), User::class.java)
            }
        } catch (e: Exception) {
            // A read or parse failure is printed, and the user stays null.
            e.printStackTrace()
        }
        user
    }
        set(value) {
            field = value
            KVStore.putObject("USER", value)
            mUserLiveData.value = value
        }

    var mUserLiveData: BBMutableLiveData<User> = BBMutableLiveData()

    fun doRefresh() {
        storage.userProfile().subscribe({ rsp: UserProfileRsp ->
            if (!rsp.hasError) {
                mUser = rsp.user
            }
        }, {})
    }

    fun isLogin(): Boolean {
        // An empty or blank UID, such as the one logout writes, counts as logged out.
        return !UID.isNullOrBlank()
    }

    fun logout(context: Context) {
        Account.UID = ""
        MainRouter.openMain(context)
        ImRouter.resetImState()
    }

}
