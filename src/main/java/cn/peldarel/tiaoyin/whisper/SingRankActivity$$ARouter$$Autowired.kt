package cn.peldarel.tiaoyin.whisper

import com.alibaba.android.arouter.facade.service.SerializationService
import injection.AutowiredInjector
import routing.Router

class `SingRankActivity$$ARouter$$Autowired` : AutowiredInjector {
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val containerActivityARouterBean = target as SingRankActivity
        // A missing "tId" extra keeps the field's current value.
        containerActivityARouterBean.rankTagId = containerActivityARouterBean.intent.getLongExtra("tId", containerActivityARouterBean.rankTagId)
        // "yUId" is read only when extras exist. A missing extras bundle or key keeps the current
        // otherUserId.
        containerActivityARouterBean.otherUserId = if (containerActivityARouterBean.intent.getExtras() == null) containerActivityARouterBean.otherUserId else containerActivityARouterBean.intent.getExtras()!!.getString("yUId", containerActivityARouterBean.otherUserId)
    }
}
