package cn.peldarel.tiaoyin.live.activity.rank

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.WhisperData
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the extras of /live/songGiftRank (WhisperRouter.openSongGiftRank: type, yUId and the
 * whisper) into SongGiftRankActivity's fields.
 */
class `SongGiftRankActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SongGiftRankActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.userId = substitute.intent.extras?.getString("yUId", substitute.userId) ?: substitute.userId
        if (null != serializationService) {
            substitute.whisper = serializationService!!.parseObject(
                substitute.intent.getStringExtra("whisper"),
                object : TypeWrapper<WhisperData>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'whisper' in class 'SongGiftRankActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
