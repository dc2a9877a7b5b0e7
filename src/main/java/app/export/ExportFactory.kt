/*
 * Records a save-video statistic, then picks the exporter by the whisper's type: type 6 gets a
 * VideoExportObservable and any other type goes to WhisperToVideoFactory.
 */
package app.export

import android.content.Context
import cn.peldarel.tiaoyin.common.bean.WhisperData
import io.reactivex.Observable
import cn.peldarel.bblib.stat.Statistics
object ExportFactory {
    fun create(context: Context, whisper: WhisperData, id: String): Observable<Any> {

        // This runs on every call, before the type is checked, so both branches are counted.
        Statistics.onEvent("save_video")
        // 视频作品类型
        return when (whisper.wType) {
            6 -> VideoExportObservable(context, whisper, id)
            else -> WhisperToVideoFactory.create(context, whisper, id)
        }
    }
}
