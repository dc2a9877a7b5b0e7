/*
 * Fills a SelectSongCoverFromActivity's fields from its launching intent, reading the extras
 * "sId", "type" and "maxCount" into songId, type and maxCount. When an extra is absent, the field
 * keeps its current value.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `SelectSongCoverFromActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Begin inject in activity
     */
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is any other class.
        val substitute =
            target as SelectSongCoverFromActivity
        substitute.songId = substitute.intent.getLongExtra("sId", substitute.songId)
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.maxCount = substitute.intent.getIntExtra("maxCount", substitute.maxCount)
    }

}
