/*
 * Returns a new WhisperChorusListItem from each createDelegate call; init is a no-op, so no setup
 * order applies.
 */
package gallery

import android.content.Context
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateProvider
import cn.peldarel.tiaoyin.gallery.viewmodel.WhisperChorusListItem

class PhotoPickerProvider : BaseLayoutDelegateProvider<WhisperChorusListItem> {
    override fun createDelegate(): WhisperChorusListItem {
        return WhisperChorusListItem()
    }

    override fun init(context: Context?) {
    }
}
