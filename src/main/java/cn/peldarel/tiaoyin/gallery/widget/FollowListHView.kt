package cn.peldarel.tiaoyin.gallery.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.session.UserSession
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ItemFollowListHHeaderBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The row above the latest feed: the user's own portrait first (tapping it goes to the
 * ClickListener), then the followed users with a new whisper, unread ones checked.
 */
class FollowListHView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    interface ClickListener {
        fun onClick()
    }

    private var clickListener: ClickListener? = null
    private val listAdapter = CommonRecyclerViewAdapter<WhisperData>()
    private val headBinding: ItemFollowListHHeaderBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_follow_list_h_header, this, false)
    private var disposable: Disposable? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val delegate = ViewTypeDelegate<WhisperData>()
        delegate.registerClassType(WhisperData::class.java, R.layout.item_follow_list_h)
        listAdapter.setMultiTypeDelegate(delegate)
        headBinding.root.setOnClickListener { clickListener?.onClick() }
        listAdapter.addHeaderView(headBinding.root, 0, LinearLayout.HORIZONTAL)
        listAdapter.setOnItemClickListener { _, _, position ->
            listAdapter.getItem(position)?.let { UserRouter.showUser(context, it.user) }
        }
        adapter = listAdapter
    }

    fun setOnClickListener(listener: ClickListener) {
        clickListener = listener
    }

    @SuppressLint("CheckResult")
    fun refresh() {
        headBinding.user = UserSession.user
        disposable?.dispose()
        disposable = RetrofitClient.retrofit.create(WhisperService::class.java).followList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listAdapter.setNewData(it.pageData()?.list) }, { it.printStackTrace() })
    }

    /** Reloads the row when the page shows again (read marks change while away). */
    fun refreshData() {
        refresh()
    }
}
