/*
 * A debug screen that sets up OauthManager and wires four buttons to login flows. Each click on
 * the first three buttons starts a WeChat, QQ or Weibo login through RxLogin and logs the status
 * it emits; the fourth button's handler does nothing. The config is set in onCreate, before any
 * button can be clicked.
 */
package cn.peldarel.oauth.debug

import android.os.Bundle
import android.util.Log

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.jakewharton.rxbinding2.view.RxView

import cn.peldarel.oauth.OauthConfig
import cn.peldarel.oauth.OauthManager
import cn.peldarel.oauth.R
import cn.peldarel.oauth.databinding.ActivityMainBinding
import cn.peldarel.oauth.login.RxLogin

class DebugActivity : FragmentActivity() {

    lateinit var mBinding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Must run before any RxLogin call. Login instances read OauthManager.config with !!,
        // so an uninitialised config throws NullPointerException.
        OauthManager.init(OauthConfig.Builder
                .setQqId("YOUR_QQ_APP_ID")
                .setWxId("YOUR_WX_APP_ID")
                .setWeiboId("YOUR_WEIBO_APP_ID")
                .setWxSecret("YOUR_WX_APP_SECRET")
                .build())

        // The inner subscribe runs once per click, so each click starts its own login and its own
        // log line.
        RxView.clicks(mBinding.button).subscribe {
            RxLogin.loginWx(this, false).subscribe {
                // Concatenating with "" turns the status into a String for Log.
                Log.e("hhhha ", "" + it.status)
            }
        }

        RxView.clicks(mBinding.button2).subscribe {
            RxLogin.loginQQ(this, false).subscribe {
                Log.e("hhhha ", "" + it.status)
            }
        }

        RxView.clicks(mBinding.button3).subscribe {
            RxLogin.loginWeibo(this, false)
                .subscribe {
                    Log.e("hhhha ", "" + it.status)
                }
        }

        RxView.clicks(mBinding.button4).subscribe {
        }
    }
}
