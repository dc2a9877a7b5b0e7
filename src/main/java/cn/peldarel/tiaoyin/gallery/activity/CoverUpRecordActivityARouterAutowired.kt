/*
 * Fills CoverUpRecordActivity's song field from the intent. It looks up ARouter's
 * SerializationService and parses the "song" string extra into a SongInfo. When no such service is
 * registered, it only logs an error and leaves song unchanged.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.util.Log

import cn.peldarel.tiaoyin.common.bean.SongInfo

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CoverUpRecordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    // The service is looked up again on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CoverUpRecordActivity
    if (serializationService != null) {
      substitute.song = serializationService!!.parseObject(substitute.intent.getStringExtra("song"), object : TypeWrapper<SongInfo?>() {

      }.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'song' in class 'CoverUpRecordActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
