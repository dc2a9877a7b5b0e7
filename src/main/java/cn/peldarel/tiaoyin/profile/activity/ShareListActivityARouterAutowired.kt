/*
 * Fills ShareListActivity.data by asking ARouter for a SerializationService and parsing the "data"
 * string extra into WhisperData. Without that service, the field is left unchanged and only an
 * error is logged.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.WhisperData
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<target>$$ARouter$$Autowired"
class `ShareListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The service is looked up again on each inject call and stored in the field.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // A target that is not a ShareListActivity throws ClassCastException here.
        val substitute = target as ShareListActivity

        if (null != serializationService) {
            substitute.data = serializationService!!.parseObject(substitute.intent.getStringExtra("data"),
                    object : TypeWrapper<WhisperData>() {

                    }.getType()) as WhisperData?
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'data' in class 'ShareListActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
