/*
 * Sets the circle field of a PostCircleActivity from the string extra "circle" in its launching
 * intent, using ARouter's SerializationService to parse that string into a Circle. When no such
 * service is registered, it only logs an error and leaves the field as it was.
 */
package cn.peldarel.tianyin.circle.send

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.Circle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `PostCircleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The service is looked up again on every inject call. A target that is not a
        // PostCircleActivity makes this cast throw.
        val substitute = target as PostCircleActivity
        if (null != serializationService) {
            substitute.circle =
                serializationService!!.parseObject(
                    substitute.intent.getStringExtra("circle"),
                    object : TypeWrapper<Circle?>() {}.type
                )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'circle' in class 'PostCircleActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
