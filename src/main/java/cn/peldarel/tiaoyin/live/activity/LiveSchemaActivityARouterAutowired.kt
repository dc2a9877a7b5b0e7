/*
 * Copies the needAuth boolean extra into a LiveSchemaActivity; any other target type makes the
 * cast throw ClassCastException.
 */
package cn.peldarel.tiaoyin.live.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the intent extras of [LiveSchemaActivity] into its fields. */
public class `LiveSchemaActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: LiveSchemaActivity = target as LiveSchemaActivity
    // The field's current value is the default, so needAuth stays false when the extra is absent.
    substitute.needAuth = substitute.getIntent().getBooleanExtra("needAuth", substitute.needAuth)
  }
}
