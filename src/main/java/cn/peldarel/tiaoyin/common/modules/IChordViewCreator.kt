package cn.peldarel.tiaoyin.common.modules

import android.content.Context
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.viewrecorder.inter.IVideoView
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Returns an IVideoView built for the given whisperData.
 */
interface IChordViewCreator:IProvider {
    fun createChordView(context: Context, whisperData:WhisperData): IVideoView
}
