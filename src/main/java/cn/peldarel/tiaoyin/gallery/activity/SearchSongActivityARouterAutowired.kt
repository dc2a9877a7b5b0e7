/*
 * Copies intent extras into the autowired fields of SearchSongActivity when ARouter calls inject.
 * song and tag are parsed from string extras by the SerializationService that ARouter finds on
 * each call. If no such service is found, an error is logged and those fields stay unchanged.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTag
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchSongActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchSongActivity
        val service = serializationService
        if (service != null) {
            substitute.song = service.parseObject(
                substitute.intent.getStringExtra("song"),
                object : TypeWrapper<SongInfo?>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'song' in class 'SearchSongActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        if (service != null) {
            substitute.tag = service.parseObject(
                substitute.intent.getStringExtra("tag"),
                object : TypeWrapper<SongTag?>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'tag' in class 'SearchSongActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }

        // from needs no serialization service; its current value is the default when the extra is
        // absent.
        substitute.from = substitute.intent.getIntExtra("from", substitute.from)
    }
}
