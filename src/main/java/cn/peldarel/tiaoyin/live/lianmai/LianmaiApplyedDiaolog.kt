/*
 * Bottom dialog for the host that lists users who asked to join the mic, in a horizontal list with
 * accept and reject buttons on each row. A MsgFlow supplies two lists: szroomWList fills the
 * adapter, and szroomRList is checked before an accept. setMsgFlow can be called again to refresh
 * the rows, and it closes the dialog once the waiting list is empty or missing. Accept calls
 * createLiveSub and closes on success. Reject calls rejectLiveSub and leaves the dialog open.
 * Errors are shown as toasts.
 */
package cn.peldarel.tiaoyin.live.lianmai

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.HttpClient
import app.util.ToastUtil
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.live.MsgFlow
import cn.peldarel.tiaoyin.common.bean.live.SZRoomUserData
import cn.peldarel.tiaoyin.common.bean.live.TrtcParam
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.DialogLianmaiApplyedBinding

class LianmaiApplyedDiaolog : BaseDialogFragment() {
    private var initialMsgFlow: MsgFlow? = null
    private var currentTrtcParam: TrtcParam? = null
    private var trtcParam: TrtcParam? = null
    private var roomService = HttpClient.retrofit.create(LiveService::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.comment_dialog_style)
    }

    lateinit var mBinding: DialogLianmaiApplyedBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        gravity = Gravity.BOTTOM
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_lianmai_applyed, container, false)
        initView()
        // Runs after initView, so the adapter is already attached. It reapplies the stored flow
        // and dismisses at once if that flow has no waiting users.
        setMsgFlow(initialMsgFlow ?: msgFlow)
        currentTrtcParam = trtcParam
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume, once the dialog window exists: full display width in pixels, height
        // fitted to the content, and a tap outside cancels the dialog.
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setLayout(metrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun initView() {
        mBinding.userList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.userList.adapter = adapter
        val mapping = ViewTypeDelegate<SZRoomUserData>()
        mapping.registerClassType(
            SZRoomUserData::class.java,
            R.layout.lianmai_applyed_item
        )
        // Every row is an SZRoomUserData drawn with lianmai_applyed_item. The listener below tells
        // apart the two child ids registered next.
        adapter.setMultiTypeDelegate(mapping)
        adapter.addChildClickId(R.id.btn_reject)
        adapter.addChildClickId(R.id.btn_accept)
        // A row whose item is null is ignored, and the clicked button's id picks reject or accept.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item: SZRoomUserData? = adapter.getItem(position) as SZRoomUserData?
            if (item != null) {
                if (view.id == R.id.btn_reject) {
                    requestReject(item)
                } else if (view.id == R.id.btn_accept) {
                    onAcceptClick(item)
                }
            }
        }
        // Fills the list if a flow was set before the view existed. onCreateView then passes the
        // same flow to setMsgFlow.
        msgFlow?.let {
            val list = it.szroomWList?.szroomList
            if (list != null) {
                adapter.setNewData(list)
            }
        }

    }

    private var msgFlow: MsgFlow? = null
    /**
     * Created with the fragment, so setMsgFlow can fill it before the view is inflated.
     */
    private var adapter = CommonRecyclerViewAdapter<SZRoomUserData>(mutableListOf())

    /**
     * Keeps the flow for later accept checks and replaces the adapter's rows with szroomWList. A
     * null flow or null list keeps the previous rows. Null or empty both dismiss the dialog.
     */
    fun setMsgFlow(data: MsgFlow?) {
        msgFlow = data
        msgFlow?.let {
            val list = it.szroomWList?.szroomList
            if (list != null) {
                adapter.setNewData(list)
            }
        }
        if (data?.szroomWList?.szroomList.isNullOrEmpty()) {
            dismiss()
        }
    }

    /**
     * Accept goes ahead only when szroomRList and its list exist. With 0 or 1 entries,
     * createLiveSub is called; with 2 or more, a toast is shown instead. If the flow, szroomRList
     * or its list is null, the click does nothing.
     */
    private fun onAcceptClick(data: SZRoomUserData) {
        msgFlow?.let {
            val szroomRList = it.szroomRList
            szroomRList?.let {
                val list = szroomRList.szroomList
                list?.let {
                    if (it.size >= 2) {
                        ToastUtil.postTextToast(this.context, getString(R.string.lm_oversize))
                        return
                    }
                    requestAccept(data.szId)
                }
            }
        }
    }

    private fun requestReject(data: SZRoomUserData) {
        // The row is not removed here, and the dialog stays open; only a later setMsgFlow changes
        // the list.
        roomService.rejectLiveSub(data.szId)
            .subscribe({ it ->
                if (it.hasError) {
                    ToastUtil.postTextToast(context, it.error.usermsg)
                }
            }, {
                it.printStackTrace()
                ToastUtil.postTextToast(context, it.message ?: it.toString())
            })
    }

    private fun requestAccept(szId: Long) {
        roomService.createLiveSub(szId)
            .subscribe({
                if (it.hasError) {
                    ToastUtil.postTextToast(context, it.error.usermsg)
                } else {
                    // A successful accept closes the dialog; an error keeps it open with a toast.
                    dismiss()
                }
            }, {
                it.printStackTrace()
                ToastUtil.postTextToast(context, it.message ?: it.toString())
            })
    }
}
