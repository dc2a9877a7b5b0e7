package cn.peldarel.tiaoyin.gallery.chord.widget

import android.content.Context
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.modules.IChordViewCreator
import render.FrameRenderer

class ChordViewCreator: IChordViewCreator {
    override fun init(context: Context?) {
    }

    /**
     * Returns a new ChordsRecordableView on each call, carrying whisperData even when it is null.
     */
    override fun createChordView(context: Context, whisperData: WhisperData?): FrameRenderer {
        return ChordsRecordableView(context).apply {
            this.mWhisperData = whisperData
        }
    }
}
