/*
 * Fills GuideShareActivity's two @Autowired fields from its launch intent. inject gets the
 * SerializationService from ARouter, then parses the "data" extra as GuideResult and the
 * "testSong" extra as VoiceTestSong. When no service is found, it only logs an error for each
 * field and leaves both fields unchanged. It must run before onCreate reads guideResult.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.GuideResult
import cn.peldarel.tiaoyin.common.bean.song.VoiceTestSong
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `GuideShareActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as GuideShareActivity
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass carries the full target type to parseObject, and
            // the cast accepts a null parse result.
            substitute.guideResult = serializationService!!.parseObject(substitute.intent.getStringExtra("data"), object : TypeWrapper<GuideResult>() {

            }.type) as GuideResult?
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'data' in class 'GuideShareActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (null != serializationService) {
            substitute.testSong = serializationService!!.parseObject(substitute.intent.getStringExtra("testSong"), object : TypeWrapper<VoiceTestSong>() {

            }.type) as VoiceTestSong?
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'testSong' in class 'GuideShareActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
