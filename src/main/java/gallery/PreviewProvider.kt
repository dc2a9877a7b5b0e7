/*
 * Produces a fresh WhisperCardItem on every createDelegate call; init leaves the context unused.
 */
package gallery

import android.content.Context
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateProvider
import cn.peldarel.tiaoyin.gallery.viewmodel.WhisperCardItem

class PreviewProvider :BaseLayoutDelegateProvider<WhisperCardItem> {
    override fun createDelegate(): WhisperCardItem {
        return WhisperCardItem()
    }

    override fun init(context: Context?) {
    }
}
