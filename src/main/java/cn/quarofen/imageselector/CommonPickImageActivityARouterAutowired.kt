/*
 * Injects intent extras into CommonPickImageActivity for ARouter. inject reads the int extra
 * maxCount and keeps the field's current value when the extra is absent. The target must be a
 * CommonPickImageActivity, or the cast throws.
 */
package cn.quarofen.imageselector

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommonPickImageActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommonPickImageActivity

        substitute.maxCount = substitute.intent.getIntExtra("maxCount", substitute.maxCount)
    }
}
