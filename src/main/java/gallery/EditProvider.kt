/*
 * Creates a new WhisperCardLittleItem per createDelegate call, and its init does nothing with the
 * context it receives.
 */
package gallery

import android.content.Context
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateProvider
import cn.peldarel.tiaoyin.gallery.viewmodel.WhisperCardLittleItem

class EditProvider : BaseLayoutDelegateProvider<WhisperCardLittleItem> {
    override fun createDelegate(): WhisperCardLittleItem {
        return WhisperCardLittleItem()
    }

    override fun init(context: Context?) {

    }
}
