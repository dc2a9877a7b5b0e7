/*
 * Copies the long extra "cId" from the launching intent into CircleBanRecordListActivity.circleId
 * and keeps the field's current value when the extra is missing. A target of any other type makes
 * the cast throw.
 */
package cn.peldarel.tiaoyin.circle.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
open class `CircleBanRecordListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as CircleBanRecordListActivity

        target.circleId = target.intent.getLongExtra("cId", target.circleId)

    }

}
