/*
 * Fills SearchActivity's song and tag fields from its intent: each extra is read as a string and
 * parsed by ARouter's SerializationService into the field's type. The service is looked up again
 * on every inject call. If none is registered, both fields keep their current values and one error
 * is logged for each.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.util.Log

import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTag

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `SearchActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity: SearchActivity = `object` as SearchActivity
        if (null != serializationService) {
             // getStringExtra gives null when the "song" extra is missing, and that null is handed
             // to parseObject as it is.
             activity.song = serializationService!!.parseObject(activity.getIntent().getStringExtra("song"), object : TypeWrapper<SongInfo?>() {
            }.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'song' in class 'SearchActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (null != serializationService) {
             activity.tag = serializationService!!.parseObject(activity.getIntent().getStringExtra("tag"), object : TypeWrapper<SongTag?>() {
            }.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'tag' in class 'SearchActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
