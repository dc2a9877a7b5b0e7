/*
 * Fills SelectUserActivity.shareInfo from the launch intent for ARouter. inject looks up the
 * registered SerializationService on every call and parses the intent's "data" string extra into a
 * ShareInfo. If no such service exists, it only logs an error and leaves the field untouched.
 */
package cn.peldarel.tiaoyin.im.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectUserActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if the target is any other class.
        val `this` = target as SelectUserActivity
        if (serializationService != null) {
            `this`.shareInfo =
                serializationService!!.parseObject(
                    `this`.intent.getStringExtra("data"),
                    object : TypeWrapper<ShareInfo?>() {}.type
                )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'data' in class 'SelectUserActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
