/*
 * Fills ReportActivity's routed fields from its launch intent. inject casts the target, then reads
 * the UId string and the reportItem and reportSource ints. When an extra is missing, each field
 * keeps its current value, so the defaults declared in ReportActivity remain.
 */
package cn.peldarel.tiaoyin.profile.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `ReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java).also {
                val target = o as ReportActivity

                target.uid = if (target.intent.extras == null) target.uid else target.intent.extras!!.getString("UId", target.uid)
                target.reportItem = target.intent.getIntExtra("reportItem", target.reportItem)
                target.reportSource = target.intent.getIntExtra("reportSource", target.reportSource)
            }
    }
}
