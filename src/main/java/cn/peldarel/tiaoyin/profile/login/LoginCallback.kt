/*
 * Contract a login page implements so its parts can switch login type, go back, submit params,
 * query state and toggle progress.
 */
package cn.peldarel.tiaoyin.profile.login

import java.util.HashMap

/**
 * 登录页面回调接口
 */
interface LoginCallback {
    fun switchLoginType(loginType: LoginType)
    fun onBack()
    fun submitParams(params: HashMap<String, String>)
    fun isPhoneValid(): Boolean
    fun isSmsMode(): Boolean
    fun showProgress()
    fun hideProgress()
    fun setTagVisible(showTag: Boolean)
}
