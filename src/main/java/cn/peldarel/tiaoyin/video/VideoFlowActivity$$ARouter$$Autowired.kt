/*
 * Copies the launch extras of a VideoFlowActivity intent into that activity's fields. Primitive
 * and string extras fall back to the field's current value when their key is absent. Object extras
 * arrive as strings and are parsed by the SerializationService fetched from ARouter. When no such
 * service is registered, each object field is skipped and an error is logged. Call inject only
 * after the activity's intent is set and before anything reads these fields.
 */
package cn.peldarel.tiaoyin.video

import android.util.Log
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.ReplyData
import cn.peldarel.tiaoyin.common.bean.WhisperData
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.model.TypeWrapper
class `VideoFlowActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The service is looked up again on every inject call, so a service registered later takes
        // effect on the next injection.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute = target as VideoFlowActivity
        
        // Each getter's default is the field's current value, so a missing key keeps the declared
        // initial value; for example, wId stays 0.
        substitute.wId = substitute.intent.getLongExtra("wId", substitute.wId)
        substitute.scope = substitute.intent.getIntExtra("scope", substitute.scope!!)
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
        
        // Unlike the primitive fields, object fields take whatever parseObject returns, with no
        // fallback to their previous value.
        if (null != serializationService) {
            // Object extras arrive as strings. The anonymous TypeWrapper keeps the generic
            // argument at runtime for parsing.
            substitute.livePosition = serializationService?.parseObject(substitute.intent.getStringExtra("livePosition"), object : TypeWrapper<BBMutableLiveData<Int>>() {}.type) as BBMutableLiveData<Int>?
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'livePosition' in class 'VideoFlowActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (null != serializationService) {
            substitute.loadMoreLiveData = serializationService?.parseObject(substitute.intent.getStringExtra("loadMoreLiveData"), object : TypeWrapper<BBMutableLiveData<Any>>() {}.type) as BBMutableLiveData<Any>?
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'loadMoreLiveData' in class 'VideoFlowActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (null != serializationService) {
            // This extra is read under the key "data", not under the field name whisperList.
            substitute.whisperList = serializationService?.parseObject(substitute.intent.getStringExtra("data"), object : TypeWrapper<List<WhisperData>>() {}.type) as List<WhisperData>?
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'data' in class 'VideoFlowActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // The elvis operator keeps uId when the intent carries no extras bundle at all.
        substitute.uId = substitute.intent.extras?.getString("uId", substitute.uId) ?: substitute.uId
        if (null != serializationService) {
            substitute.replyData = serializationService?.parseObject(substitute.intent.getStringExtra("replyData"), object : TypeWrapper<ReplyData>() {}.type) as ReplyData?
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'replayData' in class 'VideoFlowActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        substitute.seekTo = substitute.intent.getLongExtra("seekTo", substitute.seekTo)
        substitute.needDestroy = substitute.intent.getBooleanExtra("needDestroy", substitute.needDestroy)
    }
}
