/*
 * Supplies the chord recording view through the IChordViewCreator module interface: init does
 * nothing, and createChordView builds a ChordsRecordableView with the given WhisperData and
 * returns it as an IVideoView.
 */
package cn.peldarel.tiaoyin.gallery.chord.widget

import android.content.Context
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.modules.IChordViewCreator
import cn.peldarel.viewrecorder.inter.IVideoView

class ChordViewCreator: IChordViewCreator {
    override fun init(context: Context?) {
    }

    /**
     * Returns a new ChordsRecordableView on each call, carrying whisperData.
     */
    override fun createChordView(context: Context, whisperData: WhisperData): IVideoView {
        return ChordsRecordableView(context).apply {
            this.mWhisperData = whisperData
        }
    }
}
