/*
 * Fills WhisperPostFragment.topic from the fragment's "topic" argument: ARouter's
 * SerializationService parses that string into a WhisperTopic, and onCreate triggers this through
 * ARouter.inject before the view is built. Without such a service, only an error is logged and
 * topic stays null.
 */
package cn.peldarel.tiaoyin.square.post

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.WhisperTopic
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WhisperPostFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        val service = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        serializationService = service
        // Requires a WhisperPostFragment that was created with arguments.
        val target = `object` as WhisperPostFragment
        if (null != service) {
            target.topic = service.parseObject(
                target.arguments!!.getString("topic"),
                object :
                    TypeWrapper<WhisperTopic>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'mTopic' in class 'WhisperPostFragment' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }

}
