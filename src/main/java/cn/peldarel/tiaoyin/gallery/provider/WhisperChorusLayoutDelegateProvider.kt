/*
 * Publishes WhisperChorusLayoutDelegate at the ARouter path /song/chorus; init does nothing and
 * the provider holds no state.
 */
package cn.peldarel.tiaoyin.gallery.provider

import android.content.Context

import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateProvider
import cn.peldarel.tiaoyin.gallery.viewmodel.WhisperChorusLayoutDelegate

import com.alibaba.android.arouter.facade.annotation.Route

@Route(
    path = "/song/chorus", name = "WhisperChorusLayoutDelegateProvider"
)
class WhisperChorusLayoutDelegateProvider : BaseLayoutDelegateProvider<WhisperChorusLayoutDelegate> {
    override fun init(context: Context?) {

    }

    /**
     * Each call builds a fresh delegate, so the from value, listener and flags set on one list's
     * delegate never reach another's.
     */
    override fun createDelegate(): WhisperChorusLayoutDelegate {
        return WhisperChorusLayoutDelegate()
    }
}
