/*
 * Copies the "cId" long extra from the launching intent into CircleDetailsActivity.circleId,
 * keeping the field's current value when the extra is absent. It also looks up and stores
 * ARouter's SerializationService.
 */
package cn.peldarel.tianyin.circle.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the route extras into [CircleDetailsActivity]. */
class `CircleDetailsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as CircleDetailsActivity
        substitute.circleId = substitute.getIntent().getLongExtra(
            "cId",
            substitute.circleId
        )
    }
}
