/*
 * ARouter calls inject with a ChatUserListFragment and fills shareInfo by parsing its "data"
 * argument through the registered SerializationService. When no such service exists, an error is
 * logged and shareInfo is left as it was.
 */
package cn.peldarel.tiaoyin.im.fragment

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the "data" argument of ChatUserListFragment into its shareInfo field
class `ChatUserListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val target = `object` as ChatUserListFragment
        if (null != service) {
            // arguments!! throws if the fragment was created without arguments, and a missing
            // "data" key hands null to parseObject.
            target.shareInfo = service.parseObject(target.arguments!!.getString("data"), object : TypeWrapper<ShareInfo>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'data' in class 'ChatUserListFragment' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
