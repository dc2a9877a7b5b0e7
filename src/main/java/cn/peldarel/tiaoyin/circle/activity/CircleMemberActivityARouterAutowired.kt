/*
 * Injects the circle field of a CircleMemberActivity. inject looks up ARouter's
 * SerializationService, casts the target to CircleMemberActivity and copies the "circle"
 * Serializable extra from its intent, which leaves null when the extra is absent.
 */
package cn.peldarel.tiaoyin.circle.activity

import cn.peldarel.tiaoyin.common.bean.Circle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `CircleMemberActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val activity = target as CircleMemberActivity
        activity.circle = activity.intent.getSerializableExtra("circle") as Circle?
    }
}
