/*
 * Chooses the video-export observable for a WhisperData and passes context and id through
 * unchanged.
 */
package app.export

import android.content.Context
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.whisper.video.whisper.WhisperHeaderObservable
import cn.peldarel.tiaoyin.whisper.video.whisper.WhisperDescObservable
import cn.peldarel.tiaoyin.whisper.video.whisper.WhisperToVideoObservable

object WhisperToVideoFactory {

    fun create(context: Context, whisper: WhisperData, id: String): WhisperToVideoObservable {
        val instrument = whisper.instrument
        // This check runs before the mode check, so a RAP whisper with either instrument field
        // non-empty still gets WhisperDescObservable. Otherwise RAP gets the header variant and
        // anything else gets the base class.
        if (!instrument.isNullOrEmpty() || !whisper.replyInstrument.isNullOrEmpty()) {
            return WhisperDescObservable(context, whisper, id)
        }
        if (whisper.getMode() == WhisperData.RAP) {
            return WhisperHeaderObservable(context, whisper, id)
        }
        return WhisperToVideoObservable(context, whisper, id)
    }
}
