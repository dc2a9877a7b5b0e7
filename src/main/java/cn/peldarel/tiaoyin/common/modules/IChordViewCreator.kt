package cn.peldarel.tiaoyin.common.modules

import android.content.Context
import cn.peldarel.tiaoyin.common.bean.WhisperData
import render.FrameRenderer
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Returns a FrameRenderer built for the given whisperData.
 */
interface IChordViewCreator:IProvider {
    fun createChordView(context: Context, whisperData:WhisperData): FrameRenderer
}
