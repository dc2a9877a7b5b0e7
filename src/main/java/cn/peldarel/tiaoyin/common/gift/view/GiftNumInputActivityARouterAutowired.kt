/*
 * Sets GiftNumInputActivity.sendNum from the launching intent's "data" int extra, and keeps the
 * field's current value when that extra is absent.
 */
package cn.peldarel.tiaoyin.common.gift.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `GiftNumInputActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService:SerializationService?=null

    override fun inject(`object`: Any?) {
        serializationService=ARouter.getInstance().navigation(SerializationService::class.java)
        val target=`object` as GiftNumInputActivity
        target.sendNum = target.intent.getIntExtra("data", target.sendNum)
    }

}
