/*
 * Publishes WhisperLayoutDelegate at the ARouter path /song/whisper; init does nothing and the
 * provider keeps no fields.
 */
package cn.peldarel.tiaoyin.gallery.provider

import android.content.Context

import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateProvider
import cn.peldarel.tiaoyin.gallery.viewmodel.WhisperLayoutDelegate

import com.alibaba.android.arouter.facade.annotation.Route

@Route(
    path = "/song/whisper", name = "WhisperLayoutDelegateProvider"
)
class WhisperLayoutDelegateProvider : BaseLayoutDelegateProvider<WhisperLayoutDelegate> {
    override fun init(context: Context?) {

    }

    /**
     * Nothing is cached: every call constructs a separate WhisperLayoutDelegate.
     */
    override fun createDelegate(): WhisperLayoutDelegate {
        return WhisperLayoutDelegate()
    }
}
