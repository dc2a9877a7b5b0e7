package cn.peldarel.tiaoyin.profile.imageviewer

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import com.alibaba.android.arouter.facade.service.SerializationService
import reflection.TypeReference
import inject.AutowiredInjector
import router.Router

class `ImageGalleryActivity$$ARouter$$Autowired` : AutowiredInjector {
    private var serializationService: SerializationService?=null

    /**
     * Fills photos from the JSON in the "data" extra. With no SerializationService, photos keeps
     * its empty default. initialIndex falls back to its current value when "index" is absent.
     */
    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ImageGalleryActivity
        serializationService?.let {
            substitute.photos = it.parseObject(substitute.intent.getStringExtra("data"), object : TypeReference<MutableList<PhotoWallItemData?>?>() {}.type) as MutableList<PhotoWallItemData>
        } ?: Log.e("ARouter::", "You want automatic inject the field 'mData' in class 'ImageGalleryActivity' , then you should implement 'SerializationService' to support object auto inject!")
        substitute.initialIndex = substitute.intent.getIntExtra("index", substitute.initialIndex)
    }

}
