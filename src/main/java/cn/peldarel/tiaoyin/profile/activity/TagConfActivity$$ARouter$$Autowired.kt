/*
 * Fills TagConfActivity's tagList from the launching intent by deserializing its "tagList" string
 * extra through ARouter's SerializationService, and logs an error instead when no such service is
 * available.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.ProfileTagList
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `TagConfActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(context: Any?) {

        // The service is looked up again on every inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val instance = context as TagConfActivity

        if (null != serializationService) {
            // The anonymous TypeWrapper subclass carries the ProfileTagList type for parsing; the
            // cast is nullable, so a null parse result is stored as null.
            instance.tagList = serializationService!!.parseObject<ProfileTagList>(
                instance.intent.getStringExtra("tagList"),
                object :
                    TypeWrapper<ProfileTagList>() {}.type) as ProfileTagList?
        } else {
            // Without a service, tagList keeps its previous value, and TagConfActivity.onCreate
            // finishes when that value is null.
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'tagList' in class 'TagConfActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }

}
