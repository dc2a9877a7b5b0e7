/*
 * Copies the routed "image" extra into an ImagePreviewActivity. inject fetches ARouter's
 * SerializationService and parses the extra string into an Image with it. With no service
 * registered, image keeps its current value and an error is logged. No other extras are read.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.Image
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
/**
 * Fills the routed intent extras into [ImagePreviewActivity]. */
class `ImagePreviewActivity$$ARouter$$Autowired` : ISyringe {

  private var  serializationService:SerializationService?=null
  override fun inject(target: Any) {
    serializationService= ARouter.getInstance().navigation( SerializationService::class.java)
    val substitute = target as cn.peldarel.tiaoyin.profile.activity.ImagePreviewActivity
    if (null != serializationService) {
      // The TypeWrapper subclass carries the full Image type to parseObject.
      substitute.image = serializationService!!.parseObject(substitute.getIntent().getStringExtra("image"), object : TypeWrapper<Image>() {}.getType()) as Image?
    }else{
      Log.e("ARouter::", "You want automatic inject the field 'image' in class 'ImagePreviewActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
