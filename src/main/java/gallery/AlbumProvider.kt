/*
 * Supplies a fresh WhisperChorusListItem-style WhisperChorusListLittleItem from each
 * createDelegate call; init takes no action with its context.
 */
package gallery

import android.content.Context
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateProvider
import cn.peldarel.tiaoyin.gallery.viewmodel.WhisperChorusListLittleItem

class AlbumProvider : BaseLayoutDelegateProvider<WhisperChorusListLittleItem> {
    override fun createDelegate(): WhisperChorusListLittleItem {
        return WhisperChorusListLittleItem()
    }

    override fun init(context: Context?) {

    }
}
