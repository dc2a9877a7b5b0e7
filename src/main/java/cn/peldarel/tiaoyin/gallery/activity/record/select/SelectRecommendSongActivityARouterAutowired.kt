/*
 * Injects ARouter route parameters into SelectRecommendSongActivity. inject copies the "isMask"
 * boolean extra into mask, keeping the field's current value when the extra is missing.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.select

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `SelectRecommendSongActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)


        val instance = target as SelectRecommendSongActivity
        instance.mask = instance.intent.getBooleanExtra("isMask", instance.mask)

    }
}
