package app.export

import android.content.Context
import cn.peldarel.tiaoyin.common.bean.WhisperData
import io.reactivex.Observable
import stats.EventTracker

object ExportFactory {
    fun create(context: Context, whisper: WhisperData, id: String): Observable<Any> {

        EventTracker.track("save_video")
        // 视频作品类型
        return when (whisper.wType) {
            6 -> VideoExportObservable(context, whisper, id)
            else -> WhisperToVideoFactory.create(context, whisper, id)
        }
    }
}
