/*
 * Shows one expression group's download row. Assigning data sets the starting state from
 * hasDownload and subscribes to DownloadStateDispatcher for that group id. After that, each
 * dispatched DownloadState writes state and progress into the binding. Clicks come in through
 * RxView: one text starts ExpressionDownloadManager's download and the other deletes the local
 * copy. The observer is keyed by group id, so it is removed under the old id before the group
 * changes and again when the view leaves the window.
 */
package cn.peldarel.tiaoyin.face.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.bean.ExpressionGroupInfo
import cn.peldarel.tiaoyin.face.databinding.DownloadItemViewBinding
import cn.peldarel.tiaoyin.face.manager.DownloadState
import cn.peldarel.tiaoyin.face.manager.DownloadStateDispatcher
import cn.peldarel.tiaoyin.face.manager.ExpressionDownloadManager
import cn.peldarel.tiaoyin.face.manager.LocalExprGroupStore

/**
 * The Disposables returned by the click subscriptions in init are not stored by this class.
 */
@SuppressLint("CheckResult")
class DownloadItemView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private var group: ExpressionGroupInfo? = null
    private val binding = DownloadItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * A single observer instance is used so that the removeObserver calls can find the same object
     * again.
     */
    private val downloadObserver = Observer<DownloadState> { onDownloadStateChanged(it) }

    init {
        RxView.clicks(binding.removeText).subscribe { onPreviewClick() }
        RxView.clicks(binding.statusText).subscribe { onDownloadClick() }
    }

    var data: ExpressionGroupInfo?
        get() = group
        set(value) {
            // The observer is removed under the previous group's id first; otherwise a reused view
            // would keep getting that group's updates.
            group?.run { DownloadStateDispatcher.removeObserver(exprGroupId, downloadObserver) }
            group = value
            value?.run {
                // The starting state is 4 when the group is already downloaded and 0 otherwise.
                binding.state = if (hasDownload) 4 else 0
                DownloadStateDispatcher.addObserver(exprGroupId, downloadObserver)
            }
        }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        group?.run { DownloadStateDispatcher.removeObserver(exprGroupId, downloadObserver) }
    }

    private fun onPreviewClick() {
        group?.run {
            ExpressionDownloadManager.startDownload(this)
        }
    }

    private fun onDownloadClick() {
        group?.run {
            // Deletes the stored group and sets the row back to state 0 directly, without waiting
            // for a dispatched update.
            LocalExprGroupStore.removeLocalGroup(exprGroupId)
            binding.state = 0
        }
    }

    private fun onDownloadStateChanged(itemDownloadState: DownloadState) {
        group?.let {
            // Updates for any other group id are ignored, for example one that arrives after data
            // was switched.
            if (itemDownloadState.groupId == it.exprGroupId) {
                binding.run {
                    state = itemDownloadState.state
                    progress = itemDownloadState.percent
                }
            }
        }
    }
}
