/*
 * Fills an ImageEditActivity's fields from the Intent that started it. localImages is read as a
 * serializable list, and maxCount, position and isAdd fall back to the activity's current values.
 * imagelist is a string parsed through ARouter's SerializationService; without that service,
 * mImageList stays as it was and an error is logged.
 */
package cn.peldarel.tiaoyin.square.post

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `ImageEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(
                SerializationService::class.java
            )

        // The target must be an ImageEditActivity; the cast throws otherwise.
        val obj = target as ImageEditActivity

        // Null when the extra is absent.
        obj.selectedImages = obj.intent.getSerializableExtra("localImages") as ArrayList<String>?

        obj.maxCount = obj.intent.getIntExtra("maxCount",obj.maxCount)
        obj.position = obj.intent.getIntExtra("position",obj.position)
        obj.addMode = obj.intent.getBooleanExtra("isAdd",obj.addMode)

        if (null != serializationService) {
            // The TypeWrapper subclass keeps the generic element type, so the parser can build
            // PhotoWallItemData items.
            obj.mImageList = serializationService!!.parseObject(
                    obj.intent.getStringExtra("imagelist"),
                    object : TypeWrapper<MutableList<PhotoWallItemData>?>() {}.getType()
            ) as MutableList<PhotoWallItemData>
        } else {
            Log.e(
                "ARouter::", "You want automatic inject the field 'mImageList' in class 'ImageEditActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
