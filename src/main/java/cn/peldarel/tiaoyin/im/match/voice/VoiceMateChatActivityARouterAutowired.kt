package cn.peldarel.tiaoyin.im.match.voice

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.mate.TelMsgList
import cn.peldarel.tiaoyin.common.bean.mate.TelRoom
import com.alibaba.android.arouter.facade.service.SerializationService
import t7.TypeReference
import u7.AutowiredInjector
import v7.Router

/**
 * Fills VoiceMateChatActivity fields from intent extras, parsing telRoom and msgList through the
 * SerializationService.
 */
class `VoiceMateChatActivity$$ARouter$$Autowired`:AutowiredInjector{

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        this.serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val activity = target as VoiceMateChatActivity
        // Without a serialization service the object fields keep their values and only an error is
        // logged.
        if (null != serializationService) {
            activity.telRoom =
                this.serializationService?.parseObject(
                    activity.intent.getStringExtra("telRoom"),
                    object : TypeReference<TelRoom>() {

                    }.type
                ) as TelRoom?
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'telRoom' in class 'VoiceMateChatActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // A missing extra keeps the field's current value, 0 unless set before.
        activity.waitStatus = activity.intent.getIntExtra("waitStatus", activity.waitStatus)
        if (null != serializationService) {
            activity.msgList = this.serializationService?.parseObject(
                activity.intent.getStringExtra("msgList"),
                (object : TypeReference<TelMsgList>() {}.type)
            ) as TelMsgList?
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'msgList' in class 'VoiceMateChatActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }

    }
}
