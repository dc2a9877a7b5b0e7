/*
 * Bottom-anchored dialog that fetches one gift-wall group, found by its dcId and yuId, and shows
 * it. onCreate reads the arguments and sets the dialog's height, gravity and outside-tap
 * behaviour. onCreateView creates the service, then inflates the binding, then calls initViews,
 * which ends by starting the request. A successful response fills the header binding and a
 * three-column gift grid, and tapping a gift opens its detail screen. The pending request is kept
 * in loadDisposable so that loadDcInfo and onDestroyView can cancel it.
 */
package cn.peldarel.tiaoyin.profile.giftwall

import app.network.HttpClient
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.DcGiftWallItem
import cn.peldarel.tiaoyin.common.bean.GiftWall
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.RoomData
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.GiftwallDcFragmentBinding
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import cn.peldarel.tiaoyin.common.router.ProfileRouter
import cn.peldarel.tiaoyin.common.service.LiveRoomApi

@SuppressLint("CheckResult")
class GiftWallDcFragment : BaseDialogFragment() {
    private var service: LiveRoomApi? = null
    private var dcItem: DcGiftWallItem? = null
    private var yuId: String? = null
    private var dialogMode: Boolean = false
    lateinit var binding: GiftwallDcFragmentBinding
    private lateinit var adapter: CommonRecyclerViewAdapter<GiftWall>
    /**
     * Holds the one request in flight, so it can be cancelled when the fetch is restarted or the
     * view is destroyed.
     */
    private var loadDisposable: Disposable? = null

    private var user: User? = null
    private var room: RoomData? = null

    private fun initViews() {
        // The layout's highlighted variable follows dialog mode.
        binding.highlighted = dialogMode
        // Each click on the back button dismisses the fragment.
        RxView.clicks(binding.backButton).subscribe {
            dismiss()
        }
        // Three cells per row, so 7 gifts fill rows of 3, 3 and 1.
        binding.dcList.layoutManager = GridLayoutManager(requireContext(), 3)
        val dcDelegate = ViewTypeDelegate<GiftWall>()
        dcDelegate.registerClassType(GiftWall::class.java, R.layout.gift_dc_item)
        adapter = CommonRecyclerViewAdapter()
        adapter.setMultiTypeDelegate(dcDelegate)
        binding.dcList.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as GiftWall
            // Uses the user passed in the arguments, not one taken from the fetched response.
            ProfileRouter.toGiftWallDetail(requireActivity(), item, user!!,room,dialogMode)
        }

        // Called last, once the adapter is attached, so the response always has a grid to fill.
        loadDcInfo()
    }

    private fun loadDcInfo() {
        // Cancelling the earlier request first means an older response cannot overwrite newer
        // data.
        loadDisposable?.dispose()
        loadDisposable = service!!.getDcGiftWall(dcItem!!.dcId, yuId!!).subscribe({
            // A response flagged hasError leaves the header and grid as they were. A network
            // failure only prints the stack trace.
            if (!it.hasError) {
                // dcInfo fills the header through data binding, and giftList replaces the grid
                // contents.
                binding.item = it.dcInfo
                adapter.setNewData(it.giftList)
            }
        },{
            it.printStackTrace()
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dcInfo and user are cast as non-null, so the arguments must contain both. Room may be
        // absent.
        dcItem = requireArguments().getSerializable("dcInfo") as DcGiftWallItem
        yuId = requireArguments().getString("yUId")
        user = requireArguments().getSerializable("user") as User
        room = requireArguments().getSerializable("room") as RoomData?
        dialogMode = requireArguments().getBoolean("isDialog")
        // In dialog mode the height is fixed by the default_gap_900 dimension; otherwise the
        // dialog fills the screen height.
        height = if (dialogMode) resources.getDimensionPixelOffset(cn.peldarel.bblib.R.dimen.default_gap_900) else WindowManager.LayoutParams.MATCH_PARENT
        cancelOutSide = true
        gravity = Gravity.BOTTOM
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The service must exist before initViews runs, because initViews calls loadDcInfo, which
        // uses it.
        service =  HttpClient.retrofit.create(LiveRoomApi::class.java)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.giftwall_dc_fragment, container, false)
        initViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Immersive status-bar setup is applied only when the fragment is not in dialog mode.
        if (!dialogMode) {
            ImmersionBar.with(this)
                .keyboardEnable(true)
                .init()
        }
    }

    override fun onDestroyView() {
        // Cancels a pending request so its callback cannot reach the binding after the view is
        // gone.
        loadDisposable?.dispose()
        loadDisposable = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores each value under the key that onCreate reads back.
         */
        fun newInstance(dcItem: DcGiftWallItem, yuId: String, user: User, room: RoomData?,isDialog: Boolean): GiftWallDcFragment {
            val fragment = GiftWallDcFragment()
            val args= Bundle()
            args.putSerializable("dcInfo", dcItem)
            args.putString("yUId", yuId)
            args.putBoolean("isDialog", isDialog)
            args.putSerializable("user", user)
            args.putSerializable("room", room)
            fragment.arguments = args
            return fragment
        }
    }
}
