/*
 * Fills VoiceMateChatActivity's telRoom, waitStatus and msgList from the activity's current intent
 * extras. telRoom and msgList arrive as strings and are parsed by a SerializationService that is
 * looked up on each inject. When no service is found, those two fields keep their values and an
 * error is logged for each. waitStatus is read as an int extra and keeps its current value when
 * the extra is absent. Since it reads activity.intent, a new intent has to be set before inject,
 * as onNewIntent does.
 */
package cn.peldarel.tiaoyin.im.match.voice

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.mate.TelMsgList
import cn.peldarel.tiaoyin.common.bean.mate.TelRoom
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VoiceMateChatActivity$$ARouter$$Autowired`:ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // Looked up again on every inject rather than kept from an earlier call.
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as VoiceMateChatActivity
        if (null != serializationService) {
            // Whatever parseObject returns, cast to a nullable TelRoom, replaces the field.
            activity.telRoom =
                this.serializationService?.parseObject(
                    activity.intent.getStringExtra("telRoom"),
                    object : TypeWrapper<TelRoom>() {

                    }.type
                ) as TelRoom?
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'telRoom' in class 'VoiceMateChatActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // With no waitStatus extra the field stays at its existing value, which is 0 on first
        // launch.
        activity.waitStatus = activity.intent.getIntExtra("waitStatus", activity.waitStatus)
        if (null != serializationService) {
            activity.msgList = this.serializationService?.parseObject(
                activity.intent.getStringExtra("msgList"),
                (object : TypeWrapper<TelMsgList>() {}.type)
            ) as TelMsgList?
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'msgList' in class 'VoiceMateChatActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }

    }
}
