/*
 * Copies the "name" string extra from the launching intent into
 * SearchSongByNameListActivity.songName. The field keeps its current value when the intent has no
 * extras or lacks that key.
 */
package cn.peldarel.tiaoyin.gallery.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `SearchSongByNameListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        target as SearchSongByNameListActivity
        target.songName =
            target.intent.extras?.getString("name", target.songName) ?: target.songName
    }
}
