/*
 * Fills SplayRecordActivity.songInfo from the "song" intent extra, a serialized string that
 * ARouter's SerializationService parses into a SongInfo.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.splay

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.SongInfo
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.model.TypeWrapper
class `SplayRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The service is looked up on every inject call and is null when the app registers none.
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as SplayRecordActivity
        substitute.songInfo =
            if (null != serializationService) serializationService!!.parseObject(
                substitute.intent.getStringExtra("song"),
                object : TypeWrapper<SongInfo?>() {}.type
            ) as SongInfo? else {
                Log.e(
                    "ARouter::",
                    "You want automatic inject the field 'song' in class 'SplayRecordActivity' , then you should implement 'SerializationService' to support object auto inject!"
                )
                // Without a service the error is logged and songInfo keeps its current value.
                substitute.songInfo
            }
    }

}
