/*
 * Turns WhisperData into an IVideoView for callers reaching it through the ARouter path
 * /gallery/chordview_creator; init does no setup and the class keeps no fields.
 */
package cn.peldarel.tiaoyin.gallery.chord.widget

import android.content.Context

import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.modules.IChordViewCreator

import com.alibaba.android.arouter.facade.annotation.Route

import cn.peldarel.viewrecorder.inter.IVideoView

@Route(path = "/gallery/chordview_creator", name = "ChordViewCreatorImpl")
class ChordViewCreatorImpl : IChordViewCreator {

    override fun init(context: Context?) {
    }

    /**
     * Every call returns a new ChordsRecordableView carrying the data.
     */
    override fun createChordView(context: Context, data: WhisperData): IVideoView {
        return ChordsRecordableView(context).apply {
            // apply assigns the data before the return, so the caller gets a view that already
            // holds it.
            mWhisperData = data
        }
    }

}
