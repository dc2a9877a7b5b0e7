package cn.peldarel.tiaoyin.profile.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.User
import com.alibaba.android.arouter.facade.service.SerializationService
import launcher.Router
import model.TypeReference
import template.AutowiredInjector

open class `ProfileDetailsEditActivity$$ARouter$$Autowired` : AutowiredInjector {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = Router.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute = target as ProfileDetailsEditActivity
    // user is only set when a SerializationService is registered. Otherwise the field keeps its
    // value and an error is logged.
    if (service != null) {
      substitute.user = service.parseObject(substitute.intent.getStringExtra("user"), object: TypeReference<User>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'user' in class 'ProfileDetailsEditActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }

    // The extra key "isScrollToBottom" differs from the field name. A missing extra keeps the
    // current value.
    substitute.scrollToEnd = substitute.intent.getBooleanExtra("isScrollToBottom",
        substitute.scrollToEnd)
  }
}
