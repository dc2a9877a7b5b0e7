/*
 * Lists the gift records for the current live room through a paging helper backed by
 * LiveService.getGiftLog. onCreateView inflates the binding and gets the activity-scoped
 * RoomViewModel. onActivityCreated then builds the list, which needs that binding to exist first.
 * A refresh requests the first page with only the room id. Each load-more also passes the page's
 * key and value as a query parameter. The back view writes 12 to the shared notifyCount.
 */
package cn.peldarel.tiaoyin.live.fragment.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.live.Log
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.FragmentGiftRecordBinding
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper

class GiftRecordFragment : BaseFragment() {


	private lateinit var mBinding: FragmentGiftRecordBinding
	private lateinit var mRoomModel: RoomViewModel
	private lateinit var recordPager: PagingListHelper<Log>
	private val mLiveService: LiveService =
		HttpClient.retrofit.create(LiveService::class.java)

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		setupList()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?): View? {
		mBinding =
			DataBindingUtil.inflate(inflater, R.layout.fragment_gift_record, container, false)
		mRoomModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
		initView()
		return mBinding.root
	}

	fun initView() {
		RxView.clicks(mBinding.backView).subscribe { mRoomModel.notifyCount.value = 12 }
	}

	private fun setupList() {
		val manager = LinearLayoutManager(activity)
		manager.isItemPrefetchEnabled = true
		manager.initialPrefetchItemCount = 2
		mBinding.recordRecycler.layoutManager = manager
		val delegate = ViewTypeDelegate<Log>()
		// Every row is a Log rendered with item_live_log, and no other type is registered.
		delegate.registerClassType(Log::class.java, R.layout.item_live_log)
		recordPager = object : PagingListHelper<Log>(mBinding.recordRecycler){
			override fun requestLoadMore(page: IPage<out Log>): Observable<out IPageWapper<out Log>?>? {
				val params: MutableMap<String, String> =
					HashMap<String, String>()
				// The paging parameter is added only when both key and value are non-null;
				// otherwise the request carries an empty map.
				if (page.pageKey != null && page.pageValue != null) {
					params[page.pageKey!!] = page.pageValue!!
				}
				// If the liveRoom LiveData holds no value, 0 is sent as the room id.
				return mLiveService.getGiftLog(mRoomModel.liveRoom.value?.zId ?: 0L, params)
			}

			override fun requestRefresh(): Observable<out IPageWapper<out Log>?>? {
				// A refresh omits paging parameters, so the service returns its first page for
				// that room.
				return mLiveService.getGiftLog(mRoomModel.liveRoom.value?.zId ?: 0L)
			}

		}
		recordPager.setMultiTypeDelegate(delegate)


	}

}
