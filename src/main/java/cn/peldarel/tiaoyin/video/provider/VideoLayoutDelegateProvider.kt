/*
 * Registers a router-discoverable provider that creates the layout delegate for video whisper
 * items.
 */
package cn.peldarel.tiaoyin.video.provider

import android.content.Context
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegate
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateProvider
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.video.viewmodel.VideoLayoutDelegate
import com.alibaba.android.arouter.facade.annotation.Route

@Route(name = "VideoLayoutDelegateProvider", path = "/video/whisper")
class VideoLayoutDelegateProvider : BaseLayoutDelegateProvider<BaseLayoutDelegate<WhisperData>> {
    /**
     * Returns a fresh VideoLayoutDelegate on every call, so no delegate is shared between callers.
     */
    override fun createDelegate(): VideoLayoutDelegate = VideoLayoutDelegate()
    /**
     * Needs no setup, so the router's init hook does nothing.
     */
    override fun init(context: Context?) = Unit
}
