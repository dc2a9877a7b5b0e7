package cn.peldarel.tiaoyin.common.modules

import android.content.Context
import cn.peldarel.tiaoyin.common.bean.WhisperData
import render.FrameRenderer
import service.BaseService

/**
 * Returns a FrameRenderer built for the given whisperData.
 */
interface IChordViewCreator:BaseService {
    fun createChordView(context: Context, whisperData:WhisperData): FrameRenderer
}
