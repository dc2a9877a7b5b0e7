/*
 * Fills ShareListActivity.data by parsing the launching intent's "data" string extra into a
 * ShareInfo through ARouter's SerializationService. The target passed to inject has to be a
 * ShareListActivity. If no SerializationService is found, the field is left unset and an error is
 * logged.
 */
package cn.peldarel.tiaoyin.im.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.model.TypeWrapper
class `ShareListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The service is looked up again on every inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShareListActivity
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass carries ShareInfo as the type to parse into.
            substitute.data = serializationService!!.parseObject(substitute.getIntent().getStringExtra("data"), object : TypeWrapper<ShareInfo>() {

            }.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'data' in class 'ShareListActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

    }

}
