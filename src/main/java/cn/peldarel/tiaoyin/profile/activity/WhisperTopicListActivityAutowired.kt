/*
 * Fills WhisperTopicListActivity.wTopic from its launch intent. inject fetches ARouter's
 * SerializationService, reads the "topic" string extra and parses it into a WTopic. If no such
 * service is registered, it logs an error and leaves the field unchanged.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.whisper.WTopic
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `WhisperTopicListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target other than WhisperTopicListActivity.
        val substitute = `object` as WhisperTopicListActivity
        if (serializationService != null) {
            substitute.wTopic = serializationService!!.parseObject(substitute.intent.getStringExtra("topic"), object :
                TypeWrapper<WTopic?>() {}.getType())
        } else {
            Log.e("ARouter::",
                "You want automatic inject the field 'wTopic' in class 'WhisperTopicListActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
