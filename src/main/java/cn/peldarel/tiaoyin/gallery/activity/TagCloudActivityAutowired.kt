/*
 * Fills TagCloudActivity's song, tag and from fields from the extras of the intent that launched
 * it. song and tag arrive as strings and are parsed into objects by the SerializationService that
 * ARouter looks up. If no such service is found, an error is logged and the field keeps its
 * current value. from is read directly as an int extra.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTag
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `TagCloudActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(`object`: Any) {
        // The service is looked up again on every inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other object type fails this cast with ClassCastException.
        val substitute = `object` as TagCloudActivity
        substitute.song = if (null != serializationService) serializationService!!.parseObject(
            substitute.intent.getStringExtra("song"),
            object : TypeWrapper<SongInfo?>() {
            }.type
        ) as SongInfo? else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'song' in class 'TagCloudActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
            substitute.song
        }
        substitute.tag = if (null != serializationService) serializationService!!.parseObject(
            substitute.intent.getStringExtra("tag"),
            object : TypeWrapper<SongTag?>() {
            }.type
        ) as SongTag? else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'tag' in class 'TagCloudActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
            substitute.tag
        }
        // A missing from extra keeps the field's current value, which is 0 by default.
        substitute.from = substitute.intent.getIntExtra("from", substitute.from)
    }
}
