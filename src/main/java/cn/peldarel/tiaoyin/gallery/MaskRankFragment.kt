/*
 * Shows a ranking of mask hosts. onCreateView inflates the layout, sets up the list with its empty
 * view and item layout, then starts the request that rankType selects. A successful response binds
 * the current user and replaces the list. A response flagged as an error shows the server's
 * message as a toast and keeps the old list, while a failed request is only printed. initView runs
 * before loadRankData because onRankLoaded writes to mBinding and adapter.
 */
package cn.peldarel.tiaoyin.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.HttpClient
import app.context.AppContext
import app.util.ToastUtil
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.whisper.MaskHostRank
import cn.peldarel.tiaoyin.common.bean.whisper.MaskHostRankData
import cn.peldarel.tiaoyin.common.databinding.EmptyGiftRankBinding
import cn.peldarel.tiaoyin.common.fragment.BaseStaticsStayTimeFragment
import cn.peldarel.tiaoyin.common.service.MaskApi
import cn.peldarel.tiaoyin.gallery.databinding.MaskRankFragmentBinding
import io.reactivex.Observable

class MaskRankFragment : BaseStaticsStayTimeFragment() {
    lateinit var mEmptyBinding: EmptyGiftRankBinding
    lateinit var mBinding: MaskRankFragmentBinding
    /**
     * 1 selects the daily ranking; any other value selects the other ranking endpoint.
     */
    private var rankType = 1
    private val rankService:MaskApi = HttpClient.retrofit.create(MaskApi::class.java)
    private val adapter = CommonRecyclerViewAdapter<MaskHostRank>()

    companion object Factory {
        @JvmStatic
        fun newInstance(rankType:Int):MaskRankFragment {
            val fragment = MaskRankFragment()
            // Set as a plain field, not through fragment arguments.
            fragment.rankType = rankType
            return fragment
        }
    }

    fun loadRankData(){
        var rankObservable:Observable<MaskHostRankData> = if(rankType == 1) {
            rankService.getHostRankDay()
        } else {
            rankService.getHostRank()
        }

        // The Disposable returned here is not stored.
        rankObservable.subscribe({
            onRankLoaded(it)
        },{
            onRankError(it)
        })
    }

    fun initView(){
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Inflated without a parent and given to the list as the view to show when the adapter has
        // no items.
        mEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.empty_gift_rank, null, false)
        mBinding.recyclerView.setEmptyView(mEmptyBinding.root)
        val delegate = ViewTypeDelegate<MaskHostRank>()
        // Each MaskHostRank row is drawn with item_mask_rank.
        delegate.registerClassType(MaskHostRank::class.java, R.layout.item_mask_rank)
        adapter.setMultiTypeDelegate(delegate)
        mBinding.recyclerView.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.mask_rank_fragment, container, false)
        initView()
        loadRankData()
        return mBinding.root
    }

    private fun onRankLoaded(data: MaskHostRankData){
        if(data.hasError){
            // Uses the application context for the toast rather than the fragment's context.
            ToastUtil.postTextToast(AppContext.application, data.error.usermsg)
            return
        }

        mBinding.currUser = data.currUser
        // Copies the rows into a mutable list for the adapter; they replace the current rows
        // rather than being added to them.
        adapter.setNewData(data.rankList.toMutableList())
    }

    private fun onRankError(e:Throwable){
        e.printStackTrace()
    }
}
