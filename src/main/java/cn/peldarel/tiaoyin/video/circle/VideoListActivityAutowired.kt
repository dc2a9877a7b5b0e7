/*
 * Fills the routed fields of VideoListActivity from its launching Intent. The "data" extra is read
 * as a string and turned into a CWhisper by the router's SerializationService; the other three
 * fields are read as plain extras, with their current values used as defaults.
 */
package cn.peldarel.tiaoyin.video.circle

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.CWhisper
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `VideoListActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService : SerializationService? = null

  override fun inject(target: Any?) {
    // If no SerializationService is registered this is null, whisper is left as it was, and only
    // an error is logged.
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute = target as VideoListActivity
    if (service != null) {
      substitute.whisper = service.parseObject(substitute.intent.getStringExtra("data"), object : TypeWrapper<CWhisper>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'VideoListActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    
    // If the Intent has no extras or no "from" key, the existing value is kept.
    substitute.from = substitute.intent.extras?.getString("from", substitute.from) ?: substitute.from
    substitute.seekTo = substitute.intent.getLongExtra("seekTo", substitute.seekTo)
    substitute.needDestroy = substitute.intent.getBooleanExtra("needDestroy", substitute.needDestroy)
    
  }
}
