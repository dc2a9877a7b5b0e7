/*
 * Fills SearchActivity's public fields from the launching intent's extras. SongInfo, SongTag and
 * User arrive as strings and are parsed through ARouter's SerializationService, which is looked up
 * on each inject call. If none is registered, each of those fields is left unchanged and an error
 * is logged. The integer sourceType and the string keyword need no parser and fall back to the
 * field's current value when the extra is missing.
 */
package cn.peldarel.tiaoyin.gallery.activity.search

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.User
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
public class `SearchActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchActivity
        val service = serializationService
        if (service != null) {
            substitute.song = service.parseObject(substitute.intent.getStringExtra("song"), object : TypeWrapper<SongInfo>(){}.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'song' in class 'SearchActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (service != null) {
            substitute.tag = service.parseObject(substitute.intent.getStringExtra("tag"), object : TypeWrapper<SongTag>(){}.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'tag' in class 'SearchActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // Read from the key from, not sourceType; with no such extra the existing value, 0 by
        // default, is kept.
        substitute.sourceType = substitute.intent.getIntExtra("from", substitute.sourceType)
        if (service != null) {
            substitute.fromUser = service.parseObject(substitute.intent.getStringExtra("fromUser"), object : TypeWrapper<User>(){}.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'fromUser' in class 'SearchActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        val extras = substitute.intent.extras
        // getString with a default returns the current keyword only when the key is absent, and a
        // null extras bundle also keeps it.
        substitute.keyword = if (extras == null) substitute.keyword else extras.getString("keyword", substitute.keyword)
    }

}
