package cn.peldarel.tianyin.circle.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import template.AutowiredInjector
import launcher.Router

class `CircleBanRecordListActivity$$ARouter$$Autowired` : AutowiredInjector {
    private var serializationService: SerializationService? = null

    /**
     * Reads the "cId" long extra into circleId, keeping the current value when the extra is
     * absent.
     */
    override fun inject(obj: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        obj as CircleBanRecordListActivity
        val intentKey = "cId"
        obj.circleId = obj.intent.getLongExtra(intentKey, obj.circleId)
    }
}
