/*
 * Fills the reply activity's `card` and `from` fields from the extras of the Intent that launched
 * it. `inject` asks ARouter for a SerializationService. If one is found, it parses the "card"
 * string extra into WhisperData. If none is found, it logs an error and leaves `card` as it was.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.reply;

import android.util.Log;

import cn.peldarel.tiaoyin.common.bean.WhisperData;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SongReplyActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SongReplyActivity substitute = (SongReplyActivity)target;
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the generic WhisperData type, so the parser
            // knows what to build.
            substitute.card = serializationService.parseObject(substitute.getIntent().getStringExtra("card"), new TypeWrapper<WhisperData>() {}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'card' in class 'SongReplyActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }

        // Passing the field's current value as the default keeps it (0 unless changed) when the
        // extra is absent.
        substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
    }
}
