/*
 * Lets a viewer bid in the room's current auction by picking one of several preset prices. The
 * prices come from the activity-scoped RoomViewModel's partyInfo.bidPriceList and are shown in a
 * three-column grid where exactly one entry is selected, the first one by default. Confirm sends
 * bidAuction with the room zId, the auctionId and the selected price. The server's user message is
 * toasted either way, but only a successful reply closes the dialog.
 */
package cn.peldarel.tiaoyin.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.live.AuctionPrice
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.LivePaimaiAddDialogBinding
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import app.network.HttpClient
import app.util.ToastUtil

class LivePaiMaiAddDialog : DialogFragment() {
    private lateinit var roomViewModel: RoomViewModel
    private lateinit var binding: LivePaimaiAddDialogBinding
    private val service: LiveRoomApi = HttpClient.retrofit.create(LiveRoomApi::class.java)
    /**
     * The adapter is built over this list, but the click handler and submit both read the local
     * auctionPriceList built in initView.
     */
    private val auctionPrices = arrayListOf<AuctionPrice>()
    private val adapter = CommonRecyclerViewAdapter(auctionPrices)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.comment_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity, so the dialog reads the same liveRoom and partyInfo as the
        // screen hosting it.
        roomViewModel = ViewModelProvider(requireActivity()).get(
            RoomViewModel::class.java
        )
        binding = DataBindingUtil.inflate(inflater, R.layout.live_paimai_add_dialog, container, false)
        initView()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter

        val delegate = ViewTypeDelegate<AuctionPrice>()
        delegate.registerClassType(
            AuctionPrice::class.java,
            R.layout.item_paimai_price
        )
        adapter.multiTypeDelegate = delegate
        val auctionPriceList = arrayListOf<AuctionPrice>()
        // bidPriceList is comma-separated integers; "10,50,100" gives three prices. If it is null
        // the list stays empty and nothing is selected. A non-numeric entry throws in toInt().
        roomViewModel.partyInfo.value?.bidPriceList?.split(",")
            ?.forEach {
                auctionPriceList.add(AuctionPrice(it.toInt(), false))
            }
        // Preselecting the first entry lets Confirm work without a tap; for "10,50,100" it bids 10
        // unless another cell is tapped.
        auctionPriceList.firstOrNull()?.isSelect = true
        adapter.setNewData(auctionPriceList)
        // Single selection: clear every flag, then set the tapped position; a full refresh is
        // needed because two cells change.
        adapter.setOnItemClickListener { _, _, position ->
            auctionPriceList.forEach {
                it.isSelect = false
            }
            auctionPriceList[position].isSelect = true
            adapter.notifyDataSetChanged()
        }

        RxView.clicks(binding.closeView).subscribe {
            onCancelClick(it)
        }
        RxView.clicks(binding.cancelView).subscribe {
            onCloseClick(it)
        }
        RxView.clicks(binding.confirmView).subscribe {
            onSubmitClick(auctionPriceList, it)
        }
    }

    private fun onSubmitClick(auctionPriceList: List<AuctionPrice>, it: Any?) {
        // The loop keeps the last selected entry, and the click handler leaves at most one. With
        // an empty list nothing is selected, so 0 is sent.
        var price = 0
        auctionPriceList.forEach {
            if(it.isSelect){
                price = it.price
            }
        }
        // A missing room or party falls back to 0 for zId or auctionId.
        service.bidAuction(
            roomViewModel.liveRoom.value?.zId ?: 0,
            roomViewModel.partyInfo.value?.auctionId ?: 0,
            price
        )
            .subscribe({
                onSubmitResult(it)
            }, {
                onSubmitError(it)
            })
    }

    private fun onSubmitError(it: Throwable) {
        // Failures are only logged, and the dialog stays open with no message shown.
        it.printStackTrace()

    }

    private fun onSubmitResult(it: CommonData) {
        // Both branches toast usermsg; only the success path dismisses.
        if (it.hasError) {
            ToastUtil.postTextToast(context, it.error.usermsg)
            return
        }
        ToastUtil.postTextToast(context, it.error.usermsg)
        dismiss()
    }

    private fun onCancelClick(it: Any?) {
        dismiss()
    }

    private fun onCloseClick(it: Any?) {
        dismiss()
    }

}
