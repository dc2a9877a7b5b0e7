/*
 * Fills CircleReplyInputActivity.inputData from the intent's "data" string extra by parsing it as
 * InputData through ARouter's SerializationService. When no such service is registered, the field
 * is left unchanged and an error is logged.
 */
package cn.peldarel.tianyin.circle.reply

import android.util.Log
import cn.peldarel.tiaoyin.common.post.bean.InputData
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `CircleReplyInputActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any) {
        // The service is looked up again on each inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not a CircleReplyInputActivity.
        val srcTarget = target as CircleReplyInputActivity
        var objectSerialData: Any?
        if (serializationService != null) {
            // getStringExtra yields null when the extra is absent; what parseObject returns then
            // depends on the service.
            objectSerialData = serializationService!!.parseObject(
                srcTarget.intent.getStringExtra("data"),
                object : TypeWrapper<InputData?>() {}.getType()
            )
            srcTarget.inputData = objectSerialData as InputData?
        } else {
            Log.e(
                "ARouter::", "You want automatic inject the field 'inputData' in class " +
                        "'CircleReplyInputActivity' , then you should implement 'SerializationService' " +
                        "to support object auto inject!"
            )
        }

    }
}
