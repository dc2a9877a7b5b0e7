/*
 * Lists the user's accounts in a two-column grid and starts a phone-token login for the one the
 * user taps. The host first passes a LoginData to setLoginData, which fills the adapter. A tap
 * either logs in directly or asks for confirmation first, then loginWithUser builds a request map
 * for the activity-scoped LoginViewModel. The back button and the system back key both go to the
 * listener.
 */
package cn.peldarel.tiaoyin.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.common.bean.LoginData
import cn.peldarel.tiaoyin.common.bean.UserBase
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.databinding.SwitchAccountFragmentBinding
import cn.peldarel.tiaoyin.DeviceRiskManager
import cn.peldarel.tiaoyin.profile.login.LoginCallback
import cn.peldarel.tiaoyin.profile.login.LoginViewModel
import app.context.AppContext
import app.context.DeviceIdStore
import com.jakewharton.rxbinding2.view.RxView

class LoginAccountFragment : BaseFragment() {

    /**
     * Set only in onCreateView, so no view is touched before the view is created.
     */
    lateinit var mBinding: SwitchAccountFragmentBinding
    private val adapter = CommonRecyclerViewAdapter<UserBase>()
    var listener: LoginCallback? = null
    /**
     * Shared with the host activity, so whichever observer handles the sysPhoneLogin result lives
     * outside this fragment.
     */
    private val viewModel: LoginViewModel by activityViewModels()


    @SuppressLint("CheckResult")
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent and not attached; the fragment framework adds the returned
        // root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.switch_account_fragment, null, false)
        initView()
        return mBinding.root
    }

    private fun initView() {
        mBinding.titleText.text = getString(R.string.switchAccountText)
        mBinding.accountList.layoutManager = GridLayoutManager(context, 2)
        mBinding.accountList.adapter = adapter
        val type = ViewTypeDelegate<UserBase>().apply {
            registerClassType(UserBase::class.java, R.layout.switch_account_item)
        }
        adapter.multiTypeDelegate = type
        // An entry with no uId logs in at once, while an existing account needs the user to
        // confirm the switch.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as UserBase
            if (TextUtils.isEmpty(data.uId)) {
                loginWithUser(data)
            } else {
                DialogHelper.showTwoButtonDialog(requireContext(), null, "是否要切换账号到：" + data.eyId + "登录", positiveRunnable = {
                    loginWithUser(data)
                }, negativeText = getString(R.string.cancel))
            }
        }
        RxView.clicks(mBinding.backButton).subscribe {
            listener?.onBack()
        }

    }


    /**
     * Must only run after setLoginData has stored a LoginData with a non-null phoneLoginToken, or
     * the forced unwraps throw.
     */
    private fun loginWithUser(userbase: UserBase) {
        val map = hashMapOf<String, String>()
        // yUId is sent only for an existing account, so the blank entry logs in without choosing
        // one.
        if (!TextUtils.isEmpty(userbase.uId)) {
            map["yUId"] = userbase.uId
        }
        val login = loginData
        map["phoneLoginToken"] = login!!.phoneLoginToken!!
        map["tdBlackBox"] = DeviceRiskManager.getDeviceToken(AppContext.application!!)

        val deviceId = DeviceIdStore.getInstance().deviceId
            // A missing device id is sent as an empty string, so the key is always present.
            map["deviceId"] = if(deviceId == null) "" else deviceId
        viewModel.sysPhoneLogin(map)

    }


    private var loginData: LoginData? = null

    fun setLoginData(it: LoginData?) {
        this.loginData = it

        val list = mutableListOf<UserBase>()
        // A null userList adds nothing, so only the extra entry can appear; for example, two users
        // with bolPhoneRegistered 0 give three grid items.
        it?.userList.let {
            if (it != null) {
                list.addAll(it)
            }
        }

        // Extra entry without a uId, logged in without picking an existing account
        if (it == null || it.bolPhoneRegistered != 1) {
            list.add(UserBase())
        }

        adapter.setNewData(list)
    }

    /**
     * Returning true consumes the back press so it only reaches the listener.
     */
    override fun onBackPressedSupport(): Boolean {
        listener?.onBack()
        return true
    }


}
