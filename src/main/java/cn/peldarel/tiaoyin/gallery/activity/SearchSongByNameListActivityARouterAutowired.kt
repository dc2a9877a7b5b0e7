package cn.peldarel.tiaoyin.gallery.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import u7.g_2
import v7.a_2

class `SearchSongByNameListActivity$$ARouter$$Autowired` : g_2 {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = a_2.c().g(SerializationService::class.java)

        target as SearchSongByNameListActivity
        // If extras are missing or have no "name", the existing songName is kept.
        target.songName =
            target.intent.extras?.getString("name", target.songName) ?: target.songName
    }
}
