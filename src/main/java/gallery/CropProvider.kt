/*
 * Hands out CoverUpLayoutDelegate instances as a BaseLayoutDelegateProvider; init ignores its
 * context, so the provider needs no setup before createDelegate.
 */
package gallery

import android.content.Context
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateProvider
import cn.peldarel.tiaoyin.gallery.viewmodel.CoverUpLayoutDelegate

class CropProvider : BaseLayoutDelegateProvider<CoverUpLayoutDelegate> {
    /**
     * Builds a new CoverUpLayoutDelegate on each call.
     */
    override fun createDelegate(): CoverUpLayoutDelegate {
        return CoverUpLayoutDelegate()
    }

    override fun init(context: Context?) {
    }
}
