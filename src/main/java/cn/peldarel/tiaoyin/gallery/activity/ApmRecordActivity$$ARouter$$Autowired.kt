/*
 * Fills ApmRecordActivity's routed fields from its launching intent: inject parses the "song"
 * string extra into a SongInfo through ARouter's SerializationService and reads the "from" int
 * extra directly.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.SongInfo
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ApmRecordActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The service is looked up on every inject call. If none is registered, song is left
        // unchanged and only an error is logged.
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = target as ApmRecordActivity
        if (null != serializationService) {
            t.song = serializationService!!.parseObject<SongInfo>(t.intent.getStringExtra("song"), object : TypeWrapper<SongInfo>() {

            }.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'song' in class 'ApmRecordActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // Passing the current value as the default keeps from as it was (0 unless set earlier)
        // when the extra is absent.
        t.from = t.intent.getIntExtra("from", t.from)
    }

}
