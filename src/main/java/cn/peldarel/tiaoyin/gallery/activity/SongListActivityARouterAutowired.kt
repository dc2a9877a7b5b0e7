/*
 * Fills SongListActivity's navigation fields from its launch Intent. tag, song and fromUser arrive
 * as string extras and are parsed through the router's SerializationService, which is looked up
 * again on each inject call. When no such service exists, those three fields keep their values and
 * an error is logged for each. type and from are read as int extras, with the field's current
 * value as the default. onCreate finishes when tag is null, so this has to run before it.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.User
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.launcher.ARouter
class `SongListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if inject is handed anything other than a SongListActivity.
        val substitute: SongListActivity = `object` as SongListActivity
        if (null != serializationService) {
            substitute.tag = serializationService!!.parseObject(
                substitute.intent.getStringExtra("tag"),
                object : TypeWrapper<SongTag?>() {}.type
            ) as SongTag?
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'tag' in class 'SongListActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        if (null != serializationService) {
            substitute.song = serializationService!!.parseObject(
                substitute.intent.getStringExtra("song"),
                object : TypeWrapper<SongInfo?>() {}.type
            ) as SongInfo?
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'song' in class 'SongListActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        if (null != serializationService) {
            substitute.fromUser = serializationService!!.parseObject(
                substitute.intent.getStringExtra("fromUser"),
                object : TypeWrapper<User?>() {}.type
            ) as User?
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'fromUser' in class 'SongListActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // The current value is the default, so an absent extra leaves type and from as they were,
        // 0 unless set earlier.
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type)
        substitute.from = substitute.getIntent().getIntExtra("from", substitute.from)
    }
}
