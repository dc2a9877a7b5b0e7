/*
 * Fills TopicWhisperActivity's topic and topicId from the launching intent. topic is parsed from
 * the "data" string extra through ARouter's SerializationService. When no such service is found,
 * topic is left untouched and an error is logged. topicId takes the "topicId" int extra and keeps
 * the field's current value when the extra is absent.
 */
package cn.peldarel.tiaoyin.whisper

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.WhisperTopic
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TopicWhisperActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject( target:Any  ) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val activity = target as TopicWhisperActivity
        val substitute = target
        if (null != serializationService) {
            substitute.topic = serializationService!!.parseObject<WhisperTopic>(activity.getIntent().getStringExtra("data"), object :
                TypeWrapper<WhisperTopic>(){}.type
            ) as WhisperTopic?
        } else {
            Log.e("ARouter::", java.lang.String.format("You want automatic inject the field '%s' in class '%s' , then you should implement '%s' to support object auto inject!", "mTopic", "TopicWhisperActivity", "SerializationService"))
        }
        // This runs whatever the service lookup found, so a bare topicId still reaches the
        // activity.
        substitute.topicId = activity.getIntent().getIntExtra("topicId", substitute.topicId)
    }
}
