/*
 * Fills InputActivity.inputData by parsing the "data" intent extra into an InputData with
 * ARouter's SerializationService. If no such service is registered, the field is left untouched
 * and an error is logged.
 */
package cn.peldarel.tiaoyin.video.comment

import android.util.Log
import cn.peldarel.tiaoyin.common.post.bean.InputData
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `InputActivity$$ARouter$$Autowired`: ISyringe {
  
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    // The service is looked up again on every inject and stored in serializationService.
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    // The cast throws if target is not an InputActivity.
    val substitute = target as InputActivity
    
    if (null != service) {
      substitute.inputData = service.parseObject(substitute.intent.getStringExtra("data"), object : TypeWrapper<InputData>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'inputData' in class 'InputActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
