/*
 * Injects SingImgListActivity's uId from the launching intent's "uId" string extra.
 */
package cn.peldarel.tiaoyin.profile.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `SingImgListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SingImgListActivity
        // The extra's absence or null extras leave uId at its current value.
        substitute!!.uId =
            substitute!!.intent?.extras?.getString("uId", substitute!!.uId) ?: substitute!!.uId
    }
}
