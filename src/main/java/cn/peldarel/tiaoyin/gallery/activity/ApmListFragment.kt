/*
 * Shows a paged list of Apm entries for the song held in the activity-scoped PostViewModel,
 * fetched through ApmService. A RecyclerLogicDelegate issues refresh and load-more requests, and
 * after each refresh it re-adds one header for declining an APM. Row clicks toggle an audio
 * preview through AudioBus, follow the entry's user, or store the entry in the view model.
 * Choosing or declining writes "use_apm" to KVStore and dismisses the ApmSelectDialog tagged "apm"
 * if it is showing.
 */
package cn.peldarel.tiaoyin.gallery.activity

import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.Apm
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.ApmService
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.followAndLog
import cn.peldarel.tiaoyin.common.sugar.RecyclerLogicDelegate
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ApmListFragmentBinding
import cn.peldarel.tiaoyin.gallery.databinding.ItemNoApmBinding
import cn.peldarel.tiaoyin.media.voice.AudioBus
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.square.post.PostViewModel

import io.reactivex.Observable
import io.reactivex.functions.Consumer

class ApmListFragment : Fragment() {

    enum class TYPE {
        NEWEST,
        HOTTEST
    }

    private lateinit var mBinding: ApmListFragmentBinding
    /**
     * Item last toggled by a play button, kept so the previous row can be reset when another row
     * is played.
     */
    private var mCurrent: Apm? = null //当前

    private lateinit var mDelegate: RecyclerLogicDelegate<Apm>
    internal lateinit var mVideoModel: PostViewModel
    internal val mService = RetrofitClient.retrofit.create(ApmService::class.java)

    private val mFollowService = RetrofitClient.retrofit.create(FollowService::class.java)

    private val mAdapter = CommonRecyclerViewAdapter<Apm>()

    /**
     * Read on every refresh and load-more, so a change applies from the next request: HOTTEST is
     * sent as 0 and NEWEST as 1.
     */
    var type = TYPE.HOTTEST


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.apm_list_fragment, container, false)
        // Scoped to the activity, so songInfo and the chosen apm are shared with whatever else
        // uses PostViewModel in that activity.
        mVideoModel = ViewModelProviders.of(activity!!).get(PostViewModel::class.java)
        initView()

        return mBinding.root
    }


    private fun initView() {

        val binding = DataBindingUtil.inflate<ItemNoApmBinding>(LayoutInflater.from(activity), R.layout.item_no_apm, mBinding.root as ViewGroup, false)
        mDelegate = object : RecyclerLogicDelegate<Apm>(mBinding.list, mAdapter) {
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<Apm>>? = Consumer {
                // Clearing all headers first keeps the header from being added again on each
                // refresh, and useApm is reread so it reflects the stored flag, which defaults to
                // true.
                mAdapter.removeAllHeaderView()
                binding.useApm = KVStore.getBoolean("use_apm", true)
                mAdapter.addHeaderView(binding.root)
            }

            override fun refresh(): Observable<out IPageWapper<Apm>>? {
                return mService.apmList(mVideoModel.songInfo?.sId ?: 0, if (type == TYPE.HOTTEST) 0 else 1)
            }

            override fun loadMore(page: IPage<Apm>): Observable<out IPageWapper<Apm>>? {
                // The page's key and value become a one-entry query map, and a null key or value
                // is sent as an empty string.
                return mService.apmList(mVideoModel.songInfo?.sId ?: 0, if (type == TYPE.HOTTEST) 0 else 1, hashMapOf((page.pageKey ?: "") to (page.pageValue ?: "")))
            }

        }

        mDelegate.setup(ViewTypeDelegate<Apm>().apply { registerClassType(Apm::class.java, R.layout.item_apm_list) })
        mBinding.list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
        mBinding.list.adapter = mAdapter

        mAdapter.addChildClickId(R.id.play)
        mAdapter.addChildClickId(R.id.follow)//关注
        mAdapter.addChildClickId(R.id.apm_use)// 点击使用APM

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as Apm

            when (view.id) {
                R.id.play -> {
                    onPlayorStop(data, position)
                }
                R.id.follow -> {
                    onFollow(data, position)
                }
                R.id.apm_use -> {
                    onUseApm(data)
                }
            }
        }

        binding.root.setOnClickListener {
            onNoUseApm()
        }

    }

    /**
     * Declining stores false so the header shows the not-used state on the next refresh, and it
     * leaves the view model's apm untouched.
     */
    private fun onNoUseApm() {
        KVStore.putBoolean("use_apm", false)
        (activity?.supportFragmentManager?.findFragmentByTag("apm") as? ApmSelectDialog)?.let {
            if (it.showsDialog) {
                it.dismiss()
            }
        }

    }

    private fun onUseApm(data: Apm) {
        mVideoModel.apm = data
        mVideoModel.bolManualApm = 1
        // Choosing an entry turns the use_apm flag back on, undoing an earlier decline.
        KVStore.putBoolean("use_apm", true)
        (activity?.supportFragmentManager?.findFragmentByTag("apm") as? ApmSelectDialog)?.let {
            if (it.showsDialog) {
                it.dismiss()
            }
        }
    }


    private fun onFollow(data: Apm, position: Int) {
        // The follow state is shown at once, and reverted if the request fails (hasError).
        val prevFollow = data.user?.userFollow?.hasFollow
        data.user?.userFollow?.hasFollow = 1
        mAdapter.setData(position, data)
        data.user?.userBase!!.uId.let {
            mFollowService.followAndLog(it).subscribe { result ->
                if (result.hasError) {
                    prevFollow?.let { prev -> data.user?.userFollow?.hasFollow = prev }
                    mAdapter.setData(position, data)
                }
            }
        }
    }


    private fun onPlayorStop(data: Apm, position: Int) {

        //将正在播放的清空
        mCurrent?.let {
            // Only a different item is reset here, so clicking the same item again falls through
            // to the toggle below, which pauses it.
            if (it != data) {
                it.isPlaying = false
                val curPos = mAdapter.data.indexOf(mCurrent)
                val itemCount = mAdapter.itemCount
                if (curPos >= 0 && itemCount > curPos) {
                    // Adapter rows count headers too, so with one header the item at data index 2
                    // is row 3.
                    mAdapter.notifyItemChanged(curPos + mAdapter.headerLayoutCount)
                }
            }
        }
        mCurrent = data

        data.isPlaying = !data.isPlaying
        mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount)

        // Sends PLAY or PAUSE for this item's single voice url on the "play_request" channel,
        // matching the flag just toggled.
        AudioBus.bus.post("play_request", PlayRequest(if (data.isPlaying) RequestStatus.PLAY else RequestStatus.PAUSE,
                0, listOf(data.apmVoiceUrl), activity as BaseActivity, null, true))

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pauses any preview started from this list once its view is destroyed.
        stopPlay()
    }

    private fun stopPlay() {
        AudioBus.bus.post("play_request", PlayRequest(RequestStatus.PAUSE, 0))
    }


}
