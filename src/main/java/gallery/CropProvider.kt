package gallery

import android.content.Context
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateProvider
import cn.peldarel.tiaoyin.gallery.viewmodel.CropViewModel

class CropProvider : BaseLayoutDelegateProvider<CropViewModel> {
    /**
     * Builds a new CropViewModel on each call.
     */
    override fun createDelegate(): CropViewModel {
        return CropViewModel()
    }

    /**
     * Requires no initialisation; the context is ignored.
     */
    override fun init(context: Context?) {
    }
}
