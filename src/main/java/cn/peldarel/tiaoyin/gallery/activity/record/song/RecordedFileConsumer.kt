/*
 * Takes a finished recording file and computes its MD5 and duration. Zip waits for both before
 * building LocalVoiceData from them. The take is then either rejected as too short or uploaded.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import cn.peldarel.bblib.utils.RxFile
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.gallery.R
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import java.io.File

internal class RecordedFileConsumer(private val fragment: SongRecordFragment) : Consumer<File> {

    override fun accept(t: File) {

        Observable.zip(RxFile.md5(t), RxFile.durationMs(t), BiFunction({ md5: String, duration: Int ->
            LocalVoiceData(md5, duration / 1000, duration, t)
        })).subscribe({ localVoiceData ->
            if (localVoiceData.duration < 5) {
                // A take that is too short shows a toast and re-enables nextStep so the user can
                // try again.
                ToastUtils.showToast(fragment.context!!, fragment.getString(R.string.error_too_short))
                fragment.mBinding.nextStep.isEnabled = true
            } else if (localVoiceData.md5 != null) {
                // Upload happens only when an MD5 is present. With a null MD5, nothing else
                // happens.
                fragment.uploadVoice(localVoiceData)
            }
        }, {
            // If either the MD5 or the duration lookup fails, nextStep is re-enabled and nothing
            // is uploaded.
            fragment.mBinding.nextStep.isEnabled = true
        })
    }
}
