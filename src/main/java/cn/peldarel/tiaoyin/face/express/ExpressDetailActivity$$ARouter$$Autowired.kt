/*
 * Fills ExpressDetailActivity's groupInfo from its launching intent. inject looks up a
 * SerializationService through ARouter and parses the "groupInfo" string extra into an
 * ExpressionGroupInfo. It logs an error when no service is found or when the field is still null
 * afterwards.
 */
package cn.peldarel.tiaoyin.face.express

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.ExpressionGroupInfo
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.model.TypeWrapper
class `ExpressDetailActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        // This cast throws if target is null or is not an ExpressDetailActivity.
        val substitute: ExpressDetailActivity = target as ExpressDetailActivity
        if (null != service) {
            substitute.groupInfo = service.parseObject(
                substitute.getIntent().getStringExtra("groupInfo"),
                object : TypeWrapper<ExpressionGroupInfo?>() {}.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'groupInfo' in class 'ExpressDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // Checked after both branches, so this log fires whether the service was missing or the
        // parse gave null.
        if (null == substitute.groupInfo) {
            Log.e("ARouter::", "The field 'groupInfo' is null, in class '" + ExpressDetailActivity::class.java.getName() + "!")
        }
    }
}
