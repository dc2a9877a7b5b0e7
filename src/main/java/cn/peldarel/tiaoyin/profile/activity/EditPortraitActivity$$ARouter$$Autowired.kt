/*
 * Copies the uri and title extras from the launching Intent into EditPortraitActivity's photoUri
 * and title fields, which its onCreate then reads.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.net.Uri
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `EditPortraitActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditPortraitActivity
        // The field is assigned even when the extra is missing, which leaves it null; loadPhoto
        // then loads nothing.
        substitute.photoUri = substitute.intent.getParcelableExtra<Uri>("uri")
        substitute.title = if (substitute.intent.extras == null)
            substitute.title
        else
            substitute.intent.extras!!.getString("title", substitute.title)
    }
}
