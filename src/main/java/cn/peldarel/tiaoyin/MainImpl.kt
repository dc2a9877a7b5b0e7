/*
 * Router-registered IMainService implementation under "/main/call", which the application looks up
 * by interface to request the ZXID and start device risk control. Its other methods take no
 * action.
 */
package cn.peldarel.tiaoyin

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.sdk.api.ZXManager

@Route(path="/main/call", name="MainImpl")
class MainImpl: IMainService {
    override fun init(context: Context?) {
    }

    fun initAfterPrivacyChecked() {

    }

    fun gotoMain(
        context: Context,
        tab: Int,
        bolForceRefresh: Boolean
    ) {

    }

    override fun initRiskControl() {
        DeviceRiskManager.init()
    }

    fun clearUserInfo() {

    }

    /**
     * The ZXID arrives asynchronously in ZxidCallback, and any exception thrown here is printed,
     * not rethrown, so startup continues.
     */
    override fun initZxId() {
        try {
            // 初始化sdk后， 可以主动调用接口来获取ZXID
            ZXManager.getZXID(ZxidCallback());
        } catch (exception: Exception) {
            exception.printStackTrace();
        }
    }


}
