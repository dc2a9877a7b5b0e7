package cn.peldarel.tiaoyin.gallery.activity.record.accompany

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.SongInfo
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AccompanyRecordUploadActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // song (SongRouter.uploadApm's withObject) arrives as a string extra, parsed by SerializationService.
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = target as AccompanyRecordUploadActivity
        if (null != serializationService) {
            t.songInfo = serializationService!!.parseObject<SongInfo>(t.intent.getStringExtra("song"), object : TypeWrapper<SongInfo>() {

            }.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'song' in class 'AccompanyRecordUploadActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }

}
