/*
 * Shows a bottom-anchored dialog inside a live room where the user picks a recharge amount from a
 * three-column grid and chooses a payment method. onCreateView takes the activity-scoped
 * RechargeViewModel and RoomViewModel, gives the view model the host activity and the event
 * source, then inflates the binding, wires the click handlers, starts the observers and fetches
 * the price list. The chosen item and pay method live on RechargeViewModel, which the layout reads
 * through data binding; the dialog only keeps the selected flag on each PayItem consistent. A
 * successful pay result from PayHelper refreshes the session's system data.
 */
package cn.peldarel.tiaoyin.live.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.pay.PayItem
import cn.peldarel.tiaoyin.common.service.PayApi
import cn.peldarel.tiaoyin.common.util.PayHelper
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.LiveRechargeDialogBinding
import cn.peldarel.tiaoyin.live.viewmodel.RechargeViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import app.context.AppContext
import app.network.HttpClient
import app.rx.bindUntilEvent2
import app.session.UserSession

/**
 * 房间内充值
 */
class RechargeDialog : BaseDialogFragment() {

    private lateinit var binding: LiveRechargeDialogBinding
    private lateinit var viewModel: RechargeViewModel
    private lateinit var roomViewModel: RoomViewModel
    /**
     * Copied into viewModel.payExtra only in onCreateView, so setEventFrom must run before the
     * view is created; later calls never reach the view model.
     */
    private var eventFrom: String = ""

    private val payService = HttpClient.retrofit.create(PayApi::class.java)

    private val adapter = CommonRecyclerViewAdapter<PayItem>()

    private fun observeViewModels() {
        // Only result 1 counts as success here; any other result is ignored.
        PayHelper.payResultLiveData.observe(this) {
            if (it.result == 1) {
                UserSession.refreshSysData()
            }
        }
        // Each emission replaces the user and reassigns the binding variable so the layout reads
        // the view model again.
        roomViewModel.mutedUser.observe(this) {
            viewModel.user = it
            binding.viewModel = viewModel
        }
    }

    @SuppressLint("CheckResult")
    private fun requestPayList() {
        // The subscription is bound to ON_DESTROY so a late response is dropped instead of
        // touching a destroyed dialog.
        payService.getPayItemList().bindUntilEvent2(this, Lifecycle.Event.ON_DESTROY).subscribe({
            // Normal items come first and itemListHigh items follow in one flat list; for example
            // 6 normal plus 3 high items give 9 cells, three rows in the grid.
            ArrayList<PayItem>().apply {
                addAll(it.itemList.item)
                addAll(it.itemListHigh.item)
            }.apply {
                // The first item is preselected so a non-empty list always has a payItem; with an
                // empty list payItem keeps whatever value it had.
                if (isNotEmpty()) {
                    viewModel.payItem = this[0]
                    viewModel.payItem!!.selected = true
                }
                viewModel.payStatus = it.isBan
                adapter.setNewData(this)
                adapter.addChildClickId(R.id.root)
                // The tap handler is attached only after the list arrives, so cells are not
                // clickable before the data is set.
                adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                    val data = adapter.getItem(position) as PayItem
                    if (view.id == R.id.root) {
                        selectItem(data)
                    }
                }
            }
        }, {
            it.printStackTrace()
            ToastUtils.showToast(AppContext.context!!, "网络异常，请重试")
        })
    }

    private fun selectItem(data: PayItem) {
        // Items are matched by price, so tapping the current item, or any other item with the same
        // price, changes nothing.
        if (data.price == viewModel.payItem?.price) {
            return
        }
        // Clear the old item's flag and redraw only its cell before marking the new one, leaving
        // exactly one selected cell.
        viewModel.payItem?.let {
            it.selected = false
            adapter.refreshItem(it)
        }
        data.selected = true
        adapter.refreshItem(data)
        viewModel.payItem = data
    }

    private fun initView() {
        binding.rechargeList.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.rechargeList.adapter = adapter
        binding.viewModel = viewModel
        // Maps PayItem to the item_recharge_dialog cell layout.
        val typeDelegate = ViewTypeDelegate<PayItem>()
        typeDelegate.registerClassType(PayItem::class.java, R.layout.item_recharge_dialog)
        adapter.setMultiTypeDelegate(typeDelegate)
        binding.payByWxFrame.setOnClickListener {
            it.isSelected = true
            binding.payByZfbFrame.isSelected = false
            viewModel.payMethod = 3
        }
        // The default method is 2 (Alipay), with payByZfbFrame selected; WeChat is 3. Each frame's
        // handler clears the other one, so exactly one frame stays selected.
        viewModel.payMethod = 2
        binding.payByZfbFrame.isSelected = true
        binding.payByZfbFrame.setOnClickListener {
            it.isSelected = true
            binding.payByWxFrame.isSelected = false
            viewModel.payMethod = 2
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.comment_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both view models are scoped to the activity, so their state outlives this dialog and is
        // shared with anything else in that activity.
        viewModel = ViewModelProvider(requireActivity()).get(RechargeViewModel::class.java)
        roomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        viewModel.activity = requireActivity() as BaseActivity
        viewModel.payExtra = eventFrom
        // Makes the window full-width, wrap-height and pinned to the bottom, with the dialog's
        // enter and exit animation.
        dialog?.window?.run {
            attributes?.let {
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
                it.gravity = Gravity.BOTTOM
                it.windowAnimations = R.style.comment_dialog_animation
                attributes = it
            }
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.live_recharge_dialog, container, false)
        initView()
        observeViewModels()
        requestPayList()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // On every resume the width is set to the display's pixel width, and a touch outside the
        // dialog dismisses it.
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    override fun setEventFrom(eventFrom: String) {
        this.eventFrom = eventFrom
    }
}
