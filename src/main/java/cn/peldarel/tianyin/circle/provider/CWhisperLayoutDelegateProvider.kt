package cn.peldarel.tianyin.circle.provider

import android.content.Context

import cn.peldarel.tianyin.circle.viewmodel.CWhisperItemBinder
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegate
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateProvider
import cn.peldarel.tiaoyin.common.bean.CWhisper

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registered with ARouter under this path so the card adapters can look the circle-whisper item
 * up by route.
 */
@Route(path = "/circle/cwhisper", name = "CWhisperLayoutDelegateProvider")
class CWhisperLayoutDelegateProvider :
    BaseLayoutDelegateProvider<BaseLayoutDelegate<CWhisper>> {
    override fun init(context: Context?) {

    }

    /**
     * Returns a new delegate on every call; instances are not shared.
     */
    override fun createDelegate(): CWhisperItemBinder {
        return CWhisperItemBinder()
    }
}
