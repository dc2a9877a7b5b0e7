/*
 * Injects the circle field of CircleManageActivity from the intent's "circle" string extra,
 * turning it into a Circle through ARouter's SerializationService. inject looks the service up on
 * each call. If no service is registered, it only logs an error and leaves circle unchanged.
 */
package cn.peldarel.tianyin.circle.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CircleManageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: com.alibaba.android.arouter.facade.service.SerializationService? = null

    override fun inject(target: kotlin.Any) {
        serializationService = ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService::class.java)

        val substitute: cn.peldarel.tianyin.circle.activity.CircleManageActivity = target as cn.peldarel.tianyin.circle.activity.CircleManageActivity
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass carries the full Circle type to parseObject.
            substitute.circle =
                serializationService!!.parseObject(substitute.getIntent().getStringExtra("circle"), object : TypeWrapper<cn.peldarel.tiaoyin.common.bean.Circle>() {
                }.getType())
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'circle' in class 'CircleManageActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
