/*
 * Fills PostVideoActivity's subTitle and pageFrom from the launching intent, keeping each field's
 * current value when its extra or the extras bundle is absent. init reads both fields in onCreate,
 * so this injection has to happen first.
 */
package cn.peldarel.tiaoyin.video.post

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `PostVideoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PostVideoActivity
        substitute.subTitle = substitute.intent.extras?.getString("subTitle", substitute.subTitle) ?: substitute.subTitle
        substitute.pageFrom = substitute.intent.getIntExtra("pageFrom",substitute.pageFrom)

    }
}
