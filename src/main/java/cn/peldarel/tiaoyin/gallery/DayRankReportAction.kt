/*
 * Reports a whisper with the chosen reason, toasts a confirmation, then resumes visible playback
 * after a short delay.
 */
package cn.peldarel.tiaoyin.gallery

import app.util.ToastUtil
import cn.peldarel.tiaoyin.common.bean.WhisperData

class DayRankReportAction(
    private val fragment: DayRankFragment,
    private val data: WhisperData
) : (Int) -> Unit {
    override fun invoke(reason: Int) {
        // A missing user id is sent as an empty string. Success is ignored and errors are only
        // printed.
        fragment.whisperService.reportWhisper(data.user?.userBase?.uId ?: "", data.wId, reason, 1)
            .subscribe(
                { },
                { throwable -> throwable.printStackTrace() }
            )

        // Shown at once, whatever the request's outcome.
        ToastUtil.postTextToast(fragment.context, fragment.activity?.resources?.getString(cn.peldarel.tiaoyin.whisper.R.string.report_done) ?: "")

        fragment.mBinding.root.postDelayed({
            fragment.playVisible()
        }, 30)
    }
}
