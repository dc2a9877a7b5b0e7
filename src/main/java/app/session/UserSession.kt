/*
 * Holds the signed-in user's uid, profile and login data, restoring each from local storage at
 * startup and persisting every assignment through its setter. LiveData fields let the UI observe
 * user and login changes. logout and logoutAndNavigate clear identity and reset related state
 * through the routers.
 */
package app.session

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.LoginData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.login.GySdk
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.router.MainRouter
import cn.peldarel.tiaoyin.common.service.UserApi2
import cn.peldarel.tiaoyin.common.service.userProfile
import app.kv.KvStore
import app.network.HttpClient
import com.lusfold.androidkeyvaluestore.KVStore
import app.util.GsonUtils

object UserSession {

    val storage = HttpClient.retrofit.create(UserApi2::class.java)

    /**
     * Each assignment also resets IM state, so logoutAndNavigate triggers that reset twice: once
     * through logout setting uid and once directly.
     */
    var uid: String? = KvStore.getString("UID", null)
        set(value) {
            field = value
            KvStore.putString2("UID", value)
            ImRouter.resetImState()
        }

    val userData = MutableLiveData<User>()

    // Restored from local storage without writing it back
    var user: User? = try {
            if (KVStore.getInstance().keyExists("USER")) {
                val json = KVStore.getInstance().get("USER")
                GsonUtils.fromJson(json, User::class.java)
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        set(value) {
            field = value
            KvStore.putValue("USER", value)
            // A null user is persisted but not published, so userLive observers keep the last user
            // after logout.
            if (field != null) {
                userLive.setValue(value)
            }
        }

    val userLive = BBMutableLiveData<User>()
    val userProfileLive = BBMutableLiveData<UserProfileRsp>()

    /**
     * Unlike user, the restored loginData is not pushed into loginDataLive at startup; only later
     * assignments are posted.
     */
    var loginData: LoginData? = try {
            if (KVStore.getInstance().keyExists("LoginData")) {
                val json = KVStore.getInstance().get("LoginData")
                GsonUtils.fromJson(json, LoginData::class.java)
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        set(value) {
            field = value
            KvStore.putValue("LoginData", value)
            loginDataLive.postValue(value)
        }

    val loginDataLive = BBMutableLiveData<LoginData>()

    /**
     * Placed after userLive's declaration so the field exists when the restored user is published.
     */
    init {
        if (user != null) {
            userLive.setValue(user)
        }
    }

    fun logout() {
        // isLoggedIn treats a blank uid as logged out.
        uid = ""
        user = null
        GiftRouter.clear3()
        GySdk.loginStatus.setValue(GySdk.GyLoginStatus.INIT)
    }

    val eventLive = BBMutableLiveData<Any>()

    fun logoutAndNavigate(context: Context) {
        logout()
        MainRouter.openMain(context)
        ImRouter.resetImState()
        LiveRouter.hideLiveInter()
    }

    @SuppressLint("CheckResult")
    fun refreshSysData() {
        // Only the donate-rank and medal flags are copied into SysDataManager, and the fetched
        // user itself is not stored. An error or missing user leaves both flags unchanged.
        storage.userProfile().subscribe({ rsp ->
            if (rsp.hasError) {
                return@subscribe
            }
            if (rsp.user != null) {
                SysDataManager.bolDonateRankInData = rsp.bolDonateRankInData
                SysDataManager.bolMedalInData = rsp.bolMedalInData
            }
        }) { e ->
            e.printStackTrace()
        }
    }

    fun isLoggedIn(): Boolean = !uid.isNullOrBlank()

    fun isYouthMode(): Boolean = user?.userBase?.bolOpenYouth == 1

}
