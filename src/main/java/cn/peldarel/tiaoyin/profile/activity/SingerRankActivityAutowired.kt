/*
 * Fills SingerRankActivity's fields from its launching intent. mTag is deserialised from the JSON
 * string in the "tag" extra via ARouter's SerializationService. rankType is read from the "type"
 * int extra. When no serialization service is registered, an error is logged and mTag keeps its
 * prior value, which makes the activity finish itself in onCreate.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.SongTag
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `SingerRankActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SingerRankActivity
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass captures the generic type SongTag? so the service
            // can parse into it.
            substitute!!.mTag = serializationService!!.parseObject<SongTag>(
                substitute!!.intent.getStringExtra("tag"),
                object : TypeWrapper<SongTag?>() {
                }.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'mTag' in class 'SingerRankActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // The current rankType is the default, so a missing "type" extra leaves it at 1.
        substitute!!.rankType =
            substitute!!.intent.getIntExtra("type", substitute!!.rankType)
    }
}
