/*
 * Fills ProfileDetailsActivity's routed fields from its launch intent. inject looks up ARouter's
 * SerializationService, then parses the "user", "voiceInfo" and "cardInfo" string extras into
 * objects. If the service is missing, it logs an error for each of those fields and leaves them as
 * they were. uId is copied as a plain string extra either way, and onCreate later rejects an empty
 * one.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.LocalVoiceInfo
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProfileDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: com.alibaba.android.arouter.facade.service.SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
        val substitute = target as ProfileDetailsActivity
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass carries the full target type to parseObject; a
            // missing extra hands it a null string.
            substitute.mUser = serializationService!!.parseObject(substitute.getIntent().getStringExtra("user"), object : com.alibaba.android.arouter.facade.model.TypeWrapper<User>() {

            }.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mUser' in class 'ProfileDetailsActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (null != serializationService) {
            substitute.voiceInfo = serializationService!!.parseObject(substitute.getIntent().getStringExtra("voiceInfo"), object : com.alibaba.android.arouter.facade.model.TypeWrapper<LocalVoiceInfo>() {

            }.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'voiceInfo' in class 'ProfileDetailsActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (null != serializationService) {
            substitute.cardInfo = serializationService!!.parseObject(substitute.getIntent().getStringExtra("cardInfo"), object : TypeWrapper<WhisperData>() {

            }.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'cardInfo' in class 'ProfileDetailsActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // Overwrites the "" default, so a missing extra leaves uId null, which onCreate treats
        // like an empty id.
        substitute.uId = substitute.getIntent().getStringExtra("uId")
    }
}
