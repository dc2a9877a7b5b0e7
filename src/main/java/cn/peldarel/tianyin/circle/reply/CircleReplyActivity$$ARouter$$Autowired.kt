/*
 * Fills the reply activity's whisper field from its launch intent. It looks up the router's
 * SerializationService and parses the "cWhisper" string extra into a CWhisper. If no such service
 * is registered, it only logs an error and the field keeps its old value.
 */
package cn.peldarel.tianyin.circle.reply

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.CWhisper
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CircleReplyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        // A target of any other class throws ClassCastException here.
        val substitute = target as CircleReplyActivity
        if (service != null) {
            // The anonymous TypeWrapper subclass keeps the CWhisper type at runtime for the
            // parser. The extra key "cWhisper" differs from the field name.
            substitute.whisper = service.parseObject<CWhisper>(
                substitute.intent.getStringExtra("cWhisper"),
                object : TypeWrapper<CWhisper>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'cWhisper' in class 'CircleReplyActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
