/*
 * Login choice screen that inflates its layout through data binding and forwards button clicks to
 * a listener given by setListener. The phone button logs a statistics event and calls onNext. The
 * WeChat button calls login(2). Clicks that come before a listener is set are dropped, since the
 * listener is null-checked.
 */
package cn.peldarel.tiaoyin.profile.login

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.LoginFragmentBinding
import com.jakewharton.rxbinding2.view.RxView

class LoginFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView, so reading it before the view exists throws.
     */
    lateinit var mBinding: LoginFragmentBinding
    private var mListener: LoginInterface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false)

        // 手机登录

        RxView.clicks(mBinding.phoneLogin).subscribe {
            Statistics.onEvent("login_onclick_phone")
            mListener?.onNext()
        }

        // 2 = WeChat login
        RxView.clicks(mBinding.wxLogin).subscribe {
            mListener?.login(2)
        }

        return mBinding.root
    }


    /**
     * May be called after onCreateView, because the click lambdas read mListener at click time.
     */
    fun setListener(listener: LoginInterface) {
        mListener = listener
    }
}
