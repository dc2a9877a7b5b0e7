/*
 * Copies userId, type and liveType from the GiftRankActivity intent, keeping each field's current
 * value when its extra is absent.
 */
package cn.peldarel.tiaoyin.live.activity.rank

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GiftRankActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java!!
        )
        val substitute = target as GiftRankActivity
        // userId is read through the extras Bundle only when one exists, so a launch without
        // extras leaves it untouched.
        substitute.userId = if (substitute.intent.getExtras() == null) substitute.userId else substitute.intent.getExtras()!!.getString("userId", substitute.userId)
        // The !! needs type and liveType to be non-null before injection, and their defaults of 0
        // satisfy this.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type!!)
        substitute.liveType = substitute.intent.getIntExtra("liveType", substitute.liveType!!)
    }
}
