/*
 * Shows a dialog anchored to the bottom that lists the users of the current room's party, each row
 * carrying a button that opens that user's gift wall. onCreate reads the RoomData argument and
 * creates the Retrofit service, and onCreateView inflates the binding and then calls setupList,
 * which needs both to be set already. setupList wires the adapter and starts the list request, and
 * onDestroyView releases the Disposable that setupList stores.
 */
package cn.peldarel.tiaoyin.live.giftwall

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.GiftWallPartyItem
import cn.peldarel.tiaoyin.common.bean.live.RoomData
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.GiftwallPartyLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import cn.peldarel.tiaoyin.common.router.ProfileRouter
import app.network.HttpClient
import io.reactivex.disposables.Disposable

/**
 * The CheckResult lint warning is suppressed for the whole class.
 */
@SuppressLint("CheckResult")
@Route(path = "/live/giftwallparty")
class GiftwallPartyFragment : BaseDialogFragment() {

    private var giftwallService: LiveRoomApi? = null
    lateinit var mBinding : GiftwallPartyLayoutBinding
    private var roomData : RoomData? = null
    /**
     * Sets up a one-type adapter, then subscribes to the party list for roomData's zId. It uses
     * the service and room set in onCreate; the !! on roomData throws if the "room" argument was
     * absent.
     */
    private fun setupList() {
        mBinding.recyclerView.layoutManager=
            LinearLayoutManager(requireContext())
        val mulType = ViewTypeDelegate<GiftWallPartyItem>().apply {
            registerClassType(GiftWallPartyItem::class.java, R.layout.giftwall_party_item)
        }
        adapter = CommonRecyclerViewAdapter()
        adapter!!.setMultiTypeDelegate(mulType)
        adapter!!.addChildClickId(R.id.btn)
        // Only taps on the view with id btn do anything. The tapped row's user and the current
        // roomData are passed to the gift wall route, along with the flag true.
        adapter!!.setOnItemChildClickListener { quickAdapter, view, position ->
            if (view.id == R.id.btn) {
                val item = quickAdapter.getItem(position) as GiftWallPartyItem
                ProfileRouter.toGiftWall(requireContext(), item.user, roomData,true)
            }
        }
        mBinding.recyclerView.adapter = adapter
        listDisposable = giftwallService!!.getGiftWallPartyList(roomData!!.zId)
            .subscribe({ data ->
                if (data.hasError) {
                    return@subscribe
                }
                adapter!!.setNewData(data.userList)
            },{ error ->
                error.printStackTrace()
            })
    }

    private var listDisposable: Disposable? = null

    /**
     * Disposing here stops a late response from pushing data into an adapter whose RecyclerView
     * has been destroyed.
     */
    override fun onDestroyView() {
        listDisposable?.dispose()
        listDisposable = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, cn.peldarel.tiaoyin.profile.R.style.MyDialog)
        giftwallService = HttpClient.retrofit.create(LiveRoomApi::class.java)
        // The room comes in as a Serializable under the key "room". A missing entry gives null
        // here and only fails later, in setupList.
        roomData= requireArguments().getSerializable("room") as RoomData?
        height = resources.getDimensionPixelOffset(cn.peldarel.bblib.R.dimen.default_gap_750)
        gravity = Gravity.BOTTOM
    }

    private var adapter: CommonRecyclerViewAdapter<GiftWallPartyItem> ?= null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.giftwall_party_layout, container, false)
        setupList()

        return mBinding.root
    }
}
