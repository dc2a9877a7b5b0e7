/*
 * Fills the three route-annotated fields of SongRecordActivity from the intent that launched it.
 * guide and from keep their current values when the extra is absent. songInfo arrives as a string
 * and is parsed through the app's SerializationService. If no such service is registered, songInfo
 * is left unchanged and an error is logged.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.SongInfo
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SongRecordActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SongRecordActivity
        substitute.guide = substitute.intent.getBooleanExtra("guide", substitute.guide)
        if (null != serializationService) {
            substitute.songInfo = serializationService!!.parseObject(substitute.intent.getStringExtra("songInfo"), object : TypeWrapper<SongInfo>() {

            }.type) as SongInfo?
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'songInfo' in class 'SongRecordActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        substitute.from = substitute.intent.getIntExtra("from", substitute.from)
    }
}
