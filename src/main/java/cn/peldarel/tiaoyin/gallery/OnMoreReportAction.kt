/*
 * Sends a report for the whisper with the chosen reason index and a fixed 1, using an empty user
 * id when none exists. It shows the report-done toast without waiting for the request, then
 * re-runs auto play after 30 ms; the item stays in the list.
 */
package cn.peldarel.tiaoyin.gallery

import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.whisper.R
import app.util.ToastUtil

internal class OnMoreReportAction constructor(
    private val fragment: HomeFlowFragment,
    private val data: WhisperData,
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        fragment.mWhisperService.reportWhisper(
            data.user?.userBase?.uId ?: "",
            data.wId,
            i,
            1
        ).subscribe({}, { throwable ->
            throwable.printStackTrace()
        })
        ToastUtil.postTextToast(fragment.context, fragment.activity?.resources?.getString(R.string.report_done) ?: "")
        fragment.mBinding.root.postDelayed({ fragment.playVisible() }, 30)
    }
}
