package cn.peldarel.tianyin.circle.send

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.Circle
import com.alibaba.android.arouter.facade.service.SerializationService
import routermodel.TypeReference
import routertemplate.AutowiredInjector
import routerlauncher.Router

class `PostCircleActivity$$ARouter$$Autowired` : AutowiredInjector {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The service is looked up again on every injection.
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        val substitute = target as PostCircleActivity
        if (null != serializationService) {
            // The "circle" intent extra is parsed as JSON into a Circle.
            substitute.circle =
                serializationService!!.parseObject(
                    substitute.intent.getStringExtra("circle"),
                    object : TypeReference<Circle?>() {}.type
                )
        } else {
            // Without a SerializationService, circle keeps its current value and only this error
            // is logged.
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'circle' in class 'PostCircleActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
