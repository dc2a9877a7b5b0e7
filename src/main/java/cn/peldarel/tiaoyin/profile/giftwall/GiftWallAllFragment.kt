/*
 * Shows a four-column grid of the gifts in a gift-wall list, using data handed in from outside
 * rather than loaded here. onCreateView inflates the binding and then calls initViews, which reads
 * the arguments and sets up the adapter. The owner must call bindData only after that, because
 * bindData uses the binding and the adapter. Tapping a gift opens its detail screen through
 * ProfileRouter, using the user from the most recently bound data.
 */
package cn.peldarel.tiaoyin.profile.giftwall

import app.network.HttpClient
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.GiftWall
import cn.peldarel.tiaoyin.common.bean.GiftWallListData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.RoomData
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.GiftwallAllFragmentBinding
import cn.peldarel.tiaoyin.common.router.ProfileRouter
import cn.peldarel.tiaoyin.common.service.LiveRoomApi

/**
 * 礼物墙总的一个fragment
 */
@SuppressLint("CheckResult")
class GiftWallAllFragment : BaseFragment() {
    private var service: LiveRoomApi? = null
    private var type: Int = 0
    private var yuId: String? = null
    private var dialogMode: Boolean = false
    private var user: User? = null
    private var room: RoomData? = null

    /**
     * Holds the last value given to bindData; the click handler takes its user from here, so a tap
     * uses the most recent bind.
     */
    private var listData: GiftWallListData? = null
    /**
     * Created in initViews; bindData writes to it, so bindData must not run before onCreateView.
     */
    private lateinit var adapter: CommonRecyclerViewAdapter<GiftWall>
    lateinit var binding: GiftwallAllFragmentBinding

    private fun initViews() {
        // The arguments are read each time the view is created, because initViews is called from
        // onCreateView and not from onCreate.
        user = requireArguments().getSerializable("user") as User?
        room = requireArguments().getSerializable("room") as RoomData?
        type = requireArguments().getInt("type")
        yuId = requireArguments().getString("yUId")
        dialogMode = requireArguments().getBoolean("isDialog")

        // Four cells per row, so 10 gifts are laid out as rows of 4, 4 and 2.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        val dcDelegate = ViewTypeDelegate<GiftWall>()
        // Only GiftWall is registered, so every cell uses the portrait layout.
        dcDelegate.registerClassType(GiftWall::class.java, R.layout.giftwall_item_has_portrait)
        adapter = CommonRecyclerViewAdapter()
        adapter.setMultiTypeDelegate(dcDelegate)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as GiftWall
            // Passes the tapped gift, the user from the bound list, the room from the arguments
            // and the dialog flag on to the detail screen.
            ProfileRouter.toGiftWallDetail(requireActivity(), item, listData!!.user, room,dialogMode)
        }
    }

    /**
     * Sets the layout's listData variable and replaces the grid with the gift list inside allInfo.
     */
    fun bindData(data: GiftWallListData) {
        binding.listData = data
        listData = data
        adapter.setNewData(listData!!.allInfo?.giftList)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before initViews runs, because initViews sets up
        // binding.recyclerView.
        binding = DataBindingUtil.inflate(inflater, R.layout.giftwall_all_fragment, container, false)
        service = HttpClient.retrofit.create(LiveRoomApi::class.java)
        initViews()
        return binding.root
    }

    companion object {
        /**
         * Stores each parameter under the key that initViews reads back, including the "yUId"
         * spelling.
         */
        fun newInstance(type: Int, yuId: String, isDialog: Boolean, room: RoomData?): GiftWallAllFragment {
            val fragment = GiftWallAllFragment()
            val args = Bundle()
            args.putInt("type", type)
            args.putString("yUId", yuId)
            args.putBoolean("isDialog", isDialog)
            args.putSerializable("room", room)
            fragment.arguments = args
            return fragment
        }
    }

}
