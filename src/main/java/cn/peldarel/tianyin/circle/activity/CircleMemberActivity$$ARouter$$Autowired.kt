package cn.peldarel.tianyin.circle.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.Circle
import com.alibaba.android.arouter.facade.service.SerializationService
import inject.AutowiredInjector
import routing.Router
import types.TypeReference

class `CircleMemberActivity$$ARouter$$Autowired` : AutowiredInjector {

  private var serializationService: SerializationService? = null

  // Fills the "circle" extra through the registered SerializationService.
  override fun inject(target: Any) {
    // The service is looked up on every inject, so one registered later is still found.
    serializationService = Router.getInstance().getService(SerializationService::class.java)
    var substitute = target as CircleMemberActivity
    val service = serializationService
    if (service != null) {
      // The anonymous TypeReference subclass keeps the generic type for the parser. A missing
      // extra hands null to parseObject.
      substitute.circle = service.parseObject(substitute.getIntent().getStringExtra("circle"), object : TypeReference<Circle>() {
      }.type)
    } else {
      // Without the service the field keeps its previous value and the gap is only logged.
      Log.e("ARouter::", "You want automatic inject the field 'circle' in class 'CircleMemberActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
