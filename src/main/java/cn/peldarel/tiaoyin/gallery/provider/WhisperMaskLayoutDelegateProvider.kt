/*
 * Publishes WhisperMaskLayoutDelegate at the ARouter path /song/whisperMask; init does nothing and
 * the provider holds no fields.
 */
package cn.peldarel.tiaoyin.gallery.provider

import android.content.Context

import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateProvider
import cn.peldarel.tiaoyin.gallery.viewmodel.WhisperMaskLayoutDelegate

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/song/whisperMask", name = "WhisperMaskLayoutDelegateProvider")
class WhisperMaskLayoutDelegateProvider : BaseLayoutDelegateProvider<WhisperMaskLayoutDelegate> {
    override fun init(context: Context?) {

    }

    /**
     * A new delegate comes back on every call, and none is kept.
     */
    override fun createDelegate(): WhisperMaskLayoutDelegate {
        return WhisperMaskLayoutDelegate()
    }
}
