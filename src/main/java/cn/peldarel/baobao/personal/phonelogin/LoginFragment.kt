/*
 * Shows the login choice screen and forwards taps to the LoginInterface set via setListener: the
 * phone button records the "login_onclick_phone" event and asks the listener to move on with
 * onNext, and the WeChat button asks it to log in with type 2.
 */
package cn.peldarel.baobao.personal.phonelogin

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.LoginFragmentBinding
import cn.peldarel.tiaoyin.profile.login.LoginInterface

import com.jakewharton.rxbinding2.view.RxView

class LoginFragment : BaseFragment() {

    lateinit var mBinding: LoginFragmentBinding
    /**
     * Stays null until setListener is called; taps before then do nothing because of the safe
     * calls.
     */
    private var mListener: LoginInterface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false)
        RxView.clicks(mBinding.phoneLogin).subscribe {
            Statistics.onEvent("login_onclick_phone")
            mListener?.onNext()
        }
        // The value 2 is passed through to the listener as is; only the LoginInterface
        // implementation gives it meaning.
        RxView.clicks(mBinding.wxLogin).subscribe({
            mListener?.login(2)
        })
        return mBinding.root
    }

    fun setListener(listener: LoginInterface) {
        mListener = listener
    }
}
