/*
 * Copies the "cId" long extra from the launching intent into CircleIdentityAuthActivity.circleId,
 * keeping the field's current value when the extra is absent. It also looks up ARouter's
 * SerializationService but does not use it here.
 */
package cn.peldarel.tiaoyin.circle.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `CircleIdentityAuthActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CircleIdentityAuthActivity
        substitute.circleId = substitute.intent.getLongExtra("cId", substitute.circleId)
    }
}
