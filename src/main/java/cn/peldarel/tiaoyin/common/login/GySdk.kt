/*
 * Wraps GYManager setup and pre-login, publishing progress through two observable values,
 * initSuccess and loginStatus. init2 must run first: it resets loginStatus to INIT and starts SDK
 * init only while initSuccess is not yet true. preLogin then moves INIT to PRELOGINING, and its
 * callback wrapper records PRELOGINED or PREGIN_FAILED before forwarding to the caller's callback.
 */
package cn.peldarel.tiaoyin.common.login

import android.content.Context
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.g.gysdk.GyConfig
import app.util.AppMetaInfo

object GySdk {
    val initSuccess = BBMutableLiveData<Boolean>()
    val loginStatus = BBMutableLiveData<GyLoginStatus>()

    enum class GyLoginStatus {
        INIT, PRELOGINING, PRELOGINED, PREGIN_FAILED, LOGINING, LOGINED, LOGIN_FAILED
    }

    fun init2(context: Context, callback: GyCallBack?) {
        loginStatus.value = GyLoginStatus.INIT
        if (initSuccess.value != true) {
            GYManager.getInstance().setDebug(true)
            GYManager.getInstance().setChannel(AppMetaInfo.channel)
            val configBuilder = GyConfig.with(context)
                .callBack(InitCallback(callback))
            GYManager.getInstance().init(configBuilder.build());
        }
    }


    /**
     * Runs only from INIT, so calling again while a pre-login is pending or finished does nothing
     * until init2 resets the status; timeout is passed straight to ePreLogin.
     */
    fun preLogin(timeout: Int, callback: GyCallBack?) {
        if (loginStatus.value != GyLoginStatus.INIT) {
            return
        }
        loginStatus.value = GyLoginStatus.PRELOGINING
        GYManager.getInstance().ePreLogin(timeout, PreLoginCallback(callback));
    }

    private class PreLoginCallback(val callback: GyCallBack?) : GyCallBack {
        override fun onFailed(response: GYResponse?) {
            loginStatus.value = GyLoginStatus.PREGIN_FAILED
            callback?.onFailed(response)
        }

        override fun onSuccess(response: GYResponse?) {
            loginStatus.value = GyLoginStatus.PRELOGINED
            callback?.onSuccess(response)
        }
    }

    private class InitCallback(val callback: GyCallBack?) : GyCallBack {
        override fun onSuccess(response: GYResponse?) {
            initSuccess.value = true
            callback?.onSuccess(response)
        }

        /**
         * A failure leaves initSuccess unset, so the next init2 call tries SDK init again.
         */
        override fun onFailed(response: GYResponse?) {
            callback?.onFailed(response)
        }

    }

}
