/*
 * Fills ProfileDetailsEditActivity's user and scrollToEnd fields from the launching intent. The
 * user is parsed from the "user" string extra by the SerializationService that ARouter provides.
 * If no service is found, an error is logged and user keeps its value. scrollToEnd reads the
 * "isScrollToBottom" boolean extra and keeps its current value when the extra is absent.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.User
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
open class `ProfileDetailsEditActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute = target as ProfileDetailsEditActivity
    if (service != null) {
      // The anonymous TypeWrapper subclass captures User as a reflective Type for the parser.
      substitute.user = service.parseObject(substitute.intent.getStringExtra("user"), object: TypeWrapper<User>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'user' in class 'ProfileDetailsEditActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }

    substitute.scrollToEnd = substitute.intent.getBooleanExtra("isScrollToBottom",
        substitute.scrollToEnd)
  }
}
