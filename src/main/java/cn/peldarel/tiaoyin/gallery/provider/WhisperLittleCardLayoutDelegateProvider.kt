/*
 * Publishes WhisperLittleCardLayoutDelegate at the ARouter path /song/whisperLittle; init is empty
 * and the provider itself holds no state.
 */
package cn.peldarel.tiaoyin.gallery.provider

import android.content.Context

import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateProvider
import cn.peldarel.tiaoyin.gallery.viewmodel.WhisperLittleCardLayoutDelegate

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/song/whisperLittle", name = "WhisperLittleCardLayoutDelegateProvider")
class WhisperLittleCardLayoutDelegateProvider :
    BaseLayoutDelegateProvider<WhisperLittleCardLayoutDelegate> {
    override fun init(context: Context?) {

    }

    /**
     * Each call constructs a separate delegate; none is cached or reused.
     */
    override fun createDelegate(): WhisperLittleCardLayoutDelegate {
        return WhisperLittleCardLayoutDelegate()
    }
}
