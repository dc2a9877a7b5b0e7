package cn.peldarel.tianyin.circle.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.Circle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.model.TypeWrapper
class `CircleMemberActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  // Fills the "circle" extra through the registered SerializationService.
  override fun inject(target: Any) {
    // The service is looked up on every inject, so one registered later is still found.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute = target as CircleMemberActivity
    val service = serializationService
    if (service != null) {
      // The anonymous TypeWrapper subclass keeps the generic type for the parser. A missing
      // extra hands null to parseObject.
      substitute.circle = service.parseObject(substitute.getIntent().getStringExtra("circle"), object : TypeWrapper<Circle>() {
      }.type)
    } else {
      // Without the service the field keeps its previous value and the gap is only logged.
      Log.e("ARouter::", "You want automatic inject the field 'circle' in class 'CircleMemberActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
