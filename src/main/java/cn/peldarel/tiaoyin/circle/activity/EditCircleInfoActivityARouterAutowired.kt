/*
 * Reads EditCircleInfoActivity's route extras back into its fields. Each field keeps its current
 * value when the matching extra is missing.
 */
package cn.peldarel.tiaoyin.circle.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
// Copies the route extras into the activity's @Autowired fields.
class `EditCircleInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as EditCircleInfoActivity
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    // If the intent has no extras bundle, or the stored string is null, the elvis falls back to
    // the field's current value.
    substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
    substitute.value = substitute.intent.extras?.getString("value", substitute.value) ?: substitute.value
    // getIntExtra returns the passed default when the key is absent, so length stays -1 unless the
    // caller sets it.
    substitute.length = substitute.intent.getIntExtra("length", substitute.length)
  }
}
