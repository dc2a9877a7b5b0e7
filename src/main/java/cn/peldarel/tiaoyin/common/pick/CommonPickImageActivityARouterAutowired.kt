/*
 * Copies the maxCount intent extra into a CommonPickImageActivity; any other target type makes the
 * cast throw ClassCastException.
 */
package cn.peldarel.tiaoyin.common.pick

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.bytedance.bdtracker.op1

/**
 * Injects the intent extras of [CommonPickImageActivity] into its fields. */
public class `CommonPickImageActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = op1.a().a(SerializationService::class.java)
    val substitute: CommonPickImageActivity = target as CommonPickImageActivity
    // The field's current value is the default, so a missing extra leaves maxCount unchanged.
    substitute.maxCount = substitute.getIntent().getIntExtra("maxCount", substitute.maxCount)
  }
}
