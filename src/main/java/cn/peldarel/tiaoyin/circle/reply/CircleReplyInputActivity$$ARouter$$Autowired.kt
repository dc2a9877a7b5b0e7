/*
 * Fills CircleReplyInputActivity's inputData field from its launch intent. inject looks up a
 * SerializationService through ARouter, casts the target to the activity and parses the "data"
 * string extra into an InputData, using a TypeWrapper to keep the generic type. When no
 * serialization service is registered, the field is left unchanged and only an error is logged.
 */
package cn.peldarel.tiaoyin.circle.reply

import android.util.Log
import cn.peldarel.tiaoyin.common.post.bean.InputData
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
// ARouter finds this class by its name to inject the @Autowired fields
class `CircleReplyInputActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than this activity makes the cast throw.
        val activity: CircleReplyInputActivity = target as CircleReplyInputActivity
        if (null != serializationService) {
            activity.inputData = serializationService?.parseObject(
                activity.getIntent().getStringExtra("data"),
                object : TypeWrapper<InputData>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'inputData' in class 'CircleReplyInputActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
