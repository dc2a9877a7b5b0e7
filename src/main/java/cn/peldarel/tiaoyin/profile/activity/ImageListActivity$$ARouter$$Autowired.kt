/*
 * Copies routed intent extras into an ImageListActivity. inject looks up ARouter's
 * SerializationService and uses it to parse the "urlList" extra string into a List<String>, then
 * reads "index" as an int. When no serialization service is registered, urlList keeps its value
 * and an error is logged, but index is still read.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
/**
 * Fills the routed intent extras into [ImageListActivity]. */
class `ImageListActivity$$ARouter$$Autowired` : ISyringe {

  private var  serializationService:SerializationService?=null
  override fun inject(target: Any) {
    serializationService= ARouter.getInstance().navigation( SerializationService::class.java)
    val substitute = target as cn.peldarel.tiaoyin.profile.activity.ImageListActivity
    if (null != serializationService) {
      substitute.urlList = serializationService!!.parseObject(substitute.getIntent().getStringExtra("urlList"), object : TypeWrapper<List<String>>() {}.getType()) as List<String>?
    }else{
      Log.e("ARouter::", "You want automatic inject the field 'urlList' in class 'ImageListActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    // The field's current value, 0 unless set earlier, is the default when the extra is absent.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index)
  }
}
