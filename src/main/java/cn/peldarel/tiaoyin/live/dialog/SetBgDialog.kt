/*
 * Shows a bottom dialog listing room background pictures in a three-column grid; tapping one marks
 * it and asks LiveSetBgViewModel to apply it to the current room. The view model first receives
 * the activity's RoomViewModel, initView then starts loadBgPics, and observeData marks the
 * matching picture on each list emission before handing the list to the adapter. selectedPic is
 * the single tracked selection, and the isSelected flags on Pic objects are kept in step with it.
 */
package cn.peldarel.tiaoyin.live.dialog

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.Pic
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.LiveSetBgDialogBinding
import cn.peldarel.tiaoyin.live.viewmodel.LiveSetBgViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import com.chad.library.adapter.base.BaseQuickAdapter

class SetBgDialog : BaseDialogFragment() {

    private lateinit var binding: LiveSetBgDialogBinding
    private lateinit var viewModel: LiveSetBgViewModel
    private lateinit var roomViewModel: RoomViewModel

    /**
     * The instance currently flagged as selected; selections are compared by picKey.
     */
    private var selectedPic: Pic? = null

    private val adapter = CommonRecyclerViewAdapter<Pic>()

    private fun observeData() {
        viewModel.bgPicLiveData.observe(this) {
            // A selection is looked up again only when there is none or the new list lacks this
            // exact instance (identity check). The key comes from the previous selection, else
            // from the room's current bgPicKey; if several pictures share that key, only the first
            // is marked.
            if (selectedPic == null || it.none { p -> p === selectedPic }) {
                val bgPicKey = selectedPic?.picKey ?: roomViewModel.liveRoom.value?.bgPicKey
                val selectList = ArrayList<Pic>()
                it.forEach {
                    if (it.picKey == bgPicKey) {
                        selectList.add(it)
                    }
                }
                // With no match, selectedPic keeps its old value and no cell is marked.
                if (!selectList.isNullOrEmpty()) {
                    selectedPic = selectList[0]
                    selectedPic!!.isSelected = true
                }
            }
            adapter.setNewData(it)
        }
    }

    private fun selectPic(pic: Pic) {
        // Tapping the already selected key returns early, so the background request is not sent
        // twice.
        if (pic.picKey == selectedPic?.picKey) {
            return
        }
        selectedPic?.let {
            it.isSelected = false
            adapter.refreshItem(it)
        }
        pic.isSelected = true
        adapter.refreshItem(pic)
        selectedPic = pic
        // The change is requested right on tap with no confirm step; zId falls back to 0 when the
        // room has not loaded.
        viewModel.setBackground(roomViewModel.liveRoom.value?.zId ?: 0L, pic.picKey, pic.svgaKey)
    }

    private fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.adapter = adapter
        val typeDelegate = ViewTypeDelegate<Pic>()
        typeDelegate.registerClassType(Pic::class.java, R.layout.item_live_set_bg)
        adapter.setMultiTypeDelegate(typeDelegate)
        adapter.addChildClickId(R.id.root)
        adapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as Pic
            if (view.id == R.id.root) {
                selectPic(data)
            }
        })
        // Starting the load before observeData attaches loses nothing, because LiveData hands its
        // latest value to a new observer.
        viewModel.loadBgPics()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.comment_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(requireActivity()).get(LiveSetBgViewModel::class.java)
        roomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        // Must be set before initView calls loadBgPics, since the view model is handed the room
        // state here.
        viewModel.roomViewModel = roomViewModel
        dialog?.window?.run {
            attributes?.let {
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
                it.gravity = Gravity.BOTTOM
                it.windowAnimations = R.style.comment_dialog_animation
                attributes = it
            }
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.live_set_bg_dialog, container, false)
        initView()
        observeData()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        // Re-applies the screen-pixel width on every resume and lets a touch outside the dialog
        // dismiss it.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
