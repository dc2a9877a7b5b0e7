package cn.peldarel.tiaoyin.profile.activity

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import t7.b_2
import u7.g_2
import v7.a_2

/**
 * Fills the routed intent extras into [ImageListActivity]. */
class `ImageListActivity$$ARouter$$Autowired` : g_2 {

  private var  serializationService:SerializationService?=null
  override fun inject(target: Any) {
    serializationService= a_2.c().g( SerializationService::class.java)
    val substitute = target as cn.peldarel.tiaoyin.profile.activity.ImageListActivity
    if (null != serializationService) {
      // urlList is set only when a SerializationService is registered; otherwise it keeps its
      // value and an error is logged.
      substitute.urlList = serializationService!!.parseObject(substitute.getIntent().getStringExtra("urlList"), object : b_2<List<String>>() {}.getType()) as List<String>?
    }else{
      Log.e("ARouter::", "You want automatic inject the field 'urlList' in class 'ImageListActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    // The current field value is the default, so a missing "index" extra leaves it at 0.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index)
  }
}
