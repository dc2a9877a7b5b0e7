package cn.peldarel.tiaoyin.profile.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.ProfileItem
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TagSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TagSelectActivity
        if (null != serializationService) {
            substitute.tagList = serializationService!!.parseObject(
                substitute.intent.getStringExtra("tagList"),
                object : TypeWrapper<List<ProfileItem>>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'tagList' in class 'TagSelectActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
    }
}
