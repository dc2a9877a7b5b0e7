/*
 * ARouter injector for CircleIdentityAuthActivity. It copies the "cId" Long extra into circleId
 * and keeps the field's current value when the extra is absent.
 */
package cn.peldarel.tianyin.circle.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `CircleIdentityAuthActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(obj: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = obj as CircleIdentityAuthActivity
        substitute.circleId = substitute.intent.getLongExtra("cId", substitute.circleId)
    }
}
