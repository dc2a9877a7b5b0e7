/*
 * Shows a user ranking in a tall dialog and loads it from LiveService each time the content is
 * shown or the refresh icon is tapped. createContentView inflates the binding, creates the
 * service, builds a vertical list using gallarex_user_rank and wires the back and refresh clicks.
 * onContentShown and handleRefreshClick both load through subscribeRank. The latest request is
 * held in disposable and disposed when the root view is detached from its window.
 */
package gallarex

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.HttpClient
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.GallarexUserRank
import cn.peldarel.tiaoyin.common.bean.GallarexUserRankData
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.gift.wheel.BaseWheelDialog
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.GallarexRankDialogBinding
import io.reactivex.disposables.Disposable

@SuppressLint("CheckResult")
class GallarexRankDialog(context: Context) : BaseWheelDialog(context) {
    lateinit var mRightAdapter: CommonRecyclerViewAdapter<GallarexUserRank>
    lateinit var mLiveService: LiveService
    lateinit var mBinding: GallarexRankDialogBinding
    private var disposable: Disposable? = null
    var isLoaded = false
        private set

    private fun handleRankData(data: GallarexUserRankData) {
        // A response flagged hasError shows error.usermsg as a toast and returns before the
        // adapter is touched, so the previous ranking stays on screen.
        if (data.hasError) {
            ToastUtil.postTextToast(context, data.error.usermsg)
            return
        }
        mRightAdapter.setNewData(data.rankList)
    }

    private fun handleCloseClick(o: Any?) {
        dismiss()
    }

    private fun handleRefreshClick(o: Any?) {
        subscribeRank()
        // The toast is posted right after the request starts, not when the new data arrives.
        ToastUtil.postTextToast(context, context.resources.getString(R.string.wheel_rank_refreshed))
    }

    private fun logError(throwable: Throwable) {
        // Network failures only print a stack trace, and the list stays as it was.
        throwable.printStackTrace()
    }

    override fun createContentView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.gallarex_rank_dialog, null, false
        )
        dialogView = mBinding.root
        // Only the height is set here, from default_gap_1000.
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_1000)
        mLiveService = HttpClient.retrofit.create(LiveService::class.java)
        mRightAdapter = CommonRecyclerViewAdapter(mutableListOf())
        mBinding.recyclerView.adapter = mRightAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)

        ViewTypeDelegate<GallarexUserRank>().apply {
            mRightAdapter.setMultiTypeDelegate(this)
            registerClassType(GallarexUserRank::class.java, R.layout.gallarex_user_rank)
        }
        RxView.clicks(mBinding.backImage).subscribe { handleCloseClick(it) }
        RxView.clicks(mBinding.refreshImage).subscribe { handleRefreshClick(it) }
        // Disposing on detach keeps a pending request from delivering into the list once the
        // dialog view has left the window.
        mBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                disposable?.dispose()
            }
        })
    }

    override fun onContentShown() {
        subscribeRank()
    }

    private fun subscribeRank() {
        // Each call replaces disposable with the new subscription, so the detach listener disposes
        // only the most recent request.
        disposable = mLiveService.getGallarexUserRank().subscribe({ data: GallarexUserRankData -> handleRankData(data) }
        ) { throwable: Throwable -> logError(throwable) }
    }
}
