/*
 * Fills ImageGalleryActivity's fields from its launching intent. The "data" string extra is parsed
 * into the photo list through ARouter's SerializationService, and the "index" int extra becomes
 * initialIndex. Without a SerializationService, the photo list is left unchanged and only an error
 * is logged. If the "index" extra is missing, the existing initialIndex is kept.
 */
package cn.peldarel.tiaoyin.profile.imageviewer

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `ImageGalleryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService?=null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ImageGalleryActivity
        serializationService?.let {
            substitute.photos = it.parseObject(substitute.intent.getStringExtra("data"), object : TypeWrapper<MutableList<PhotoWallItemData?>?>() {}.type) as MutableList<PhotoWallItemData>
        } ?: Log.e("ARouter::", "You want automatic inject the field 'mData' in class 'ImageGalleryActivity' , then you should implement 'SerializationService' to support object auto inject!")
        substitute.initialIndex = substitute.intent.getIntExtra("index", substitute.initialIndex)
    }

}
