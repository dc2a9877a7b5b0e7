/*
 * Runs system login requests through a UserApi built from the shared Retrofit client and publishes
 * each non-error response on loginData. The three entry points differ only in request shape: named
 * fields plus the device id, a map plus the device id, or a map alone. On an error response each
 * one toasts the server's user message and publishes nothing. On success, the uid and response go
 * into UserSession only when the response has no userList, but the response is published either
 * way. startMainTab then waits for SysDataManager.fetchSysResume, reads UserSession.loginData to
 * send tab-enter stats and pick a main-tab route, and finishes the activity.
 */
package cn.peldarel.tiaoyin.profile.login

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.context.AppContext
import app.context.DeviceIdStore
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.LoginData
import cn.peldarel.tiaoyin.common.router.MainRouter
import cn.peldarel.tiaoyin.common.service.UserApi
import cn.peldarel.tiaoyin.common.stat.PageFormatter
import cn.peldarel.tiaoyin.common.stat.TabEnterEventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import app.logging.Logger
import app.network.HttpClient
import app.session.SysDataManager
import app.session.UserSession
import cn.peldarel.bblib.stat.Statistics
import app.util.ToastUtil

class LoginViewModel : ViewModel() {

    private var disposable: Disposable? = null

    /**
     * Observers also get responses with a non-empty userList, for which UserSession was not
     * updated, so they must tell the two cases apart.
     */
    val loginData = BBMutableLiveData<LoginData>()


    /**
     * Coroutines started in viewModelScope are cancelled by the framework when the ViewModel is
     * cleared; this only releases the held Disposable.
     */
    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        disposable = null
    }

    private val accountService= HttpClient.retrofit.create(UserApi::class.java)



    /**
     * Every field but type defaults to an empty string (areaCode to "+86"), so a caller passes
     * only the fields its login type uses; the device id is always added from DeviceIdStore.
     */
    @SuppressLint("CheckResult")
    fun sysLoginWithCode(
        type: Int,
        code: String="",
        telNum: String="",
        verifyCode: String="",
        areaCode: String="+86",
        gyToken: String="",
        gyUid: String="",
        accessToken: String="",
        openId: String="",
        password: String="",
        publicKey: String=""
    ) {
        // viewModelScope runs on the main dispatcher, so loginData.value can be set directly after
        // the call returns.
        viewModelScope.launch {

            val result = accountService.sysLogin(
                type = type,
                deviceId = DeviceIdStore.getInstance().deviceId,
                code = code,
                telNum = telNum,
                verifyCode = verifyCode,
                areaCode = areaCode,
                gyToken = gyToken,
                gyUid = gyUid,
                accessToken = accessToken,
                openId = openId,
                password = password,
                publicKey = publicKey
            )

            // The toast is hidden before the error check, so it is dismissed whether or not the
            // login failed.
            DialogHelper.hideToast()

            if (result.hasError) {
                Statistics.onEvent("sysLogin failed")
                ToastUtil.toastText(result.error.usermsg)
                return@launch
            }
            // A null or empty userList is the only case that writes uid and loginData into
            // UserSession.
            if (result.userList.isNullOrEmpty()) {
                Statistics.onEvent("sysLogin success")
                UserSession.uid = result.uId
                UserSession.loginData = result
            }
            loginData.value = result
        }
    }

    @SuppressLint("CheckResult")
    fun sysLoginWithParams(params:HashMap<String,String>) {
        viewModelScope.launch {
            val result = accountService.sysLoginWithMap(params, DeviceIdStore.getInstance().deviceId)
            if (result.hasError) {
                Statistics.onEvent("sysLogin failed")
                ToastUtil.toastText(result.error.usermsg)
                return@launch
            }
            if (result.userList.isNullOrEmpty()) {
                Logger.info("sysLogin success ${result.uId}")
                UserSession.uid = result.uId
                UserSession.loginData = result
            }

            loginData.value = result
        }
    }

    /**
     * 用手机码登录
     */
    @SuppressLint("CheckResult")
    fun sysPhoneLogin(params: HashMap<String, String>) {

        viewModelScope.launch {
            val result = accountService.phoneLogin(params)

            if (result.hasError) {
                Statistics.onEvent("sysLogin failed")
                ToastUtil.toastText(result.error.usermsg)
                return@launch
            }
            if (result.userList.isNullOrEmpty()) {
                Statistics.onEvent("sysLogin success")
                UserSession.uid = result.uId
                UserSession.loginData = result
            }
            loginData.value = result
        }

    }


    /**
     * The route depends on the UserSession.loginData that a successful login stored, so it is
     * meant to run after loginData has published a result.
     */
    fun startMainTab(activity: FragmentActivity?, from: Int) {
        SysDataManager.fetchSysResume(fun(success: Boolean) {
            // With no activity, the callback returns before hiding the toast or routing.
            val activityNotNull = activity ?: return
            DialogHelper.hideToast()

            if (success) {
                if (from == 1) {

                    // Sent for every from == 1, before the defaultTab checks below may send
                    // another.
                    TabEnterEventStat.newEvent("tab_enter")
                        .withFrom(PageFormatter.formatPage("31"))
                        .putString("curPage", "14")
                        .send()
                }

                val defaultTab = UserSession.loginData?.defaultTab
                if (defaultTab == "im" && from == 1) {
                    TabEnterEventStat.newEvent("tab_enter")
                        .withFrom(PageFormatter.formatPage("31"))
                        .putString("curPage", "14")
                        .send()
                } else if (defaultTab == "whisper" && from == 1) {
                    TabEnterEventStat.newEvent("tab_enter")
                        .withFrom(PageFormatter.formatPage("31"))
                        .putString("curPage", "1.2")
                        .send()
                }


                // Example: loginData is null, so isReg is not 1 and defaultTab is blank, and the
                // voice-sea route opens with showVoiceSea false; isReg 0 with defaultTab "whisper"
                // opens the default-tab route with "whisper".
                if (UserSession.loginData?.isReg == 1 || defaultTab.isNullOrBlank()) {
                    MainRouter.openMainTabWithVoiceSea(activityNotNull, showVoiceSea = UserSession.loginData?.bolEnterVoiceSea  == 1)
                } else {
                    MainRouter.openMainTabWithDefault(
                        activityNotNull,
                        defaultTab,
                        showVoiceSea = UserSession.loginData?.bolEnterVoiceSea  == 1
                    )
                }
                activityNotNull.finish()
            } else {
                // On failure the activity stays open, and the toast uses the application context
                // rather than the possibly null activity.
                ToastUtil.postTextToast(AppContext.application, "网络异常，请重试")
            }
        });

    }
}
