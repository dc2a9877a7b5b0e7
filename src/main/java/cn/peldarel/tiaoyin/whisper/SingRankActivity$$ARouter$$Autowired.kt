/*
 * Injects launch extras into a SingRankActivity through ARouter's ISyringe hook. It copies the
 * long "tId" into rankTagId and the string "yUId" into otherUserId, keeping each field's current
 * value when the extra is absent.
 */
package cn.peldarel.tiaoyin.whisper

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SingRankActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val containerActivityARouterBean = target as SingRankActivity
        containerActivityARouterBean.rankTagId = containerActivityARouterBean.intent.getLongExtra("tId", containerActivityARouterBean.rankTagId)
        // With no extras bundle the field is left as it is. Both fields must be set before
        // SingRankActivity.init, which passes them to the fragments.
        containerActivityARouterBean.otherUserId = if (containerActivityARouterBean.intent.getExtras() == null) containerActivityARouterBean.otherUserId else containerActivityARouterBean.intent.getExtras()!!.getString("yUId", containerActivityARouterBean.otherUserId)
    }
}
