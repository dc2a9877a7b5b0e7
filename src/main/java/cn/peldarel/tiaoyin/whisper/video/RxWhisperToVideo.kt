/*
 * Logs a save_video event and picks the converter: whisper type 6 uses
 * VideoWhisperToVideoObservable, and every other type uses WhisperToVideoObservable.
 */
package cn.peldarel.tiaoyin.whisper.video

import android.content.Context

import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.tiaoyin.common.bean.WhisperData

import io.reactivex.Observable

object RxWhisperToVideo {
    fun start(context: Context, whisper: WhisperData, id: Long): Observable<Any> {
        Statistics.onEvent("save_video")
        if (whisper.wType != 6) {
            return WhisperToVideoObservable(context, whisper, id)
        } else {
            return VideoWhisperToVideoObservable(context, whisper, id)
        }
    }
}
