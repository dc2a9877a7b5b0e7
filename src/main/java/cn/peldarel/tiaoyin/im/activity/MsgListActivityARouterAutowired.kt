package cn.peldarel.tiaoyin.im.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
/**
 * Fills MsgListActivity's fields from its launch intent. String extras are parsed by ARouter's
 * SerializationService into typed objects. The extra "whisper" goes into whisperData and
 * "cWhisper" into whisper, so the key names do not match the field names. If no
 * SerializationService is found, each object field is left as it was and an error is logged for
 * it. mode is read directly as an int extra and needs no service.
 */
class `MsgListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // Looked up again on every inject; all four parse branches depend on this one result.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MsgListActivity

        if (null != serializationService) {
            substitute.chat =
                serializationService!!.parseObject(
                    substitute.intent.getStringExtra("chat"),
                    object : TypeWrapper<Chat>() {}.type
                )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'chat' in class 'MsgListActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        if (null != serializationService) {
            substitute.user =
                serializationService!!.parseObject(
                    substitute.intent.getStringExtra("user"),
                    object : TypeWrapper<User>() {}.type
                )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'user' in class 'MsgListActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        if (null != serializationService) {
            substitute.whisperData =
                serializationService!!.parseObject(
                    substitute.intent.getStringExtra("whisper"),
                    object : TypeWrapper<WhisperData>() {}.type
                )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'whisperData' in class 'MsgListActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        if (null != serializationService) {
            substitute.whisper =
                serializationService!!.parseObject(
                    substitute.intent.getStringExtra("cWhisper"),
                    object : TypeWrapper<CWhisper>() {}.type
                )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'whisper' in class 'MsgListActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }

        // The activity's current mode is the default, so a missing "from" extra keeps its value.
        substitute.mode = substitute.intent.getIntExtra("from", substitute.mode)


    }
}
