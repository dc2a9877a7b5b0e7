/*
 * Reads the "cId" long extra from the launching intent into the activity's circleId, after
 * fetching ARouter's SerializationService.
 */
package cn.peldarel.tianyin.circle.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `CircleBanRecordListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(obj: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        obj as CircleBanRecordListActivity
        val intentKey = "cId"
        // The field's current value (0 by default) is the fallback, so a missing extra leaves
        // circleId unchanged.
        obj.circleId = obj.intent.getLongExtra(intentKey, obj.circleId)
    }
}
