/*
 * Shows a full-width, bottom-anchored dialog listing the CpItem entries for the user passed in as
 * the "uId" argument. onCreateView sizes the window and inflates the binding, then calls initView,
 * initAdapter and refresh in that order. refresh fetches the list through LiveRoomApi. The result
 * either fills the adapter or shows a toast. Tapping an item or the title's right icon opens an H5
 * page, and closing can publish the viewed user to UserSession.userData before dismissing.
 */
package cn.peldarel.tiaoyin.cp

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
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.CpItem
import cn.peldarel.tiaoyin.common.bean.CpListData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserBase
import cn.peldarel.tiaoyin.common.databinding.FragmentPartnerListBinding
import com.gyf.immersionbar.ImmersionBar
import app.session.SysDataManager
import app.session.UserSession
import app.network.HttpClient
import com.jakewharton.rxbinding2.view.RxView
import app.util.ToastUtil
class PartnerListFragment : BaseDialogFragment() {
    lateinit var mBinding: FragmentPartnerListBinding
    private var adapter: CommonRecyclerViewAdapter<CpItem>? = null
    private var user: User? = null
    private var showUserAfterClose = false
    private val api = HttpClient.retrofit.create(LiveRoomApi::class.java)

    companion object {
        // The bundle keys written here are the ones initView and refresh read back, so renaming
        // one side breaks the other.
        fun newInstance(uId: String, showUserAfterClose: Boolean): PartnerListFragment {
            val fragment = PartnerListFragment()
            val bundle = Bundle()
            bundle.putString("uId", uId)
            bundle.putBoolean("showUserAfterClose", showUserAfterClose)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.comment_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        gravity = Gravity.BOTTOM
        dialog?.window?.setWindowAnimations(R.style.comment_dialog_animation)
        dialog?.setCanceledOnTouchOutside(true)
        // The binding must exist before initView and initAdapter touch its views. The adapter is
        // created before refresh sends the request, so onCpListReturn can use adapter!!.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_partner_list, container, false)
        ImmersionBar.with(this).reset().init()
        initView()
        initAdapter()
        refresh()
        return mBinding.root
    }

    fun initView() {
        showUserAfterClose = requireArguments().getBoolean("showUserAfterClose", false)
        RxView.clicks(mBinding.commonTitle.rightIconView).subscribe(this::onBtnQuestionClick)
        RxView.clicks(mBinding.btnClose).subscribe(this::onCloseClick)
    }

    private fun initAdapter() {
        adapter = CommonRecyclerViewAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
        val delegate = ViewTypeDelegate<CpItem>()
        delegate.registerClassType(CpItem::class.java, R.layout.item_partner)
        adapter!!.multiTypeDelegate = delegate
        adapter!!.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as CpItem
            // Entries without a user id are ignored. An entry that has an id is still expected to
            // carry cpInfo, because of the !! below.
            if (item.user?.uId.isNullOrBlank()) {
                return@setOnItemClickListener
            }
            val url =
                SysDataManager.sysResumeData?.appConf?.cpCabinH5Url + "&uId=${UserSession.uid}&yUId=${item.user!!.uId}&cpId=${item.cpInfo!!.cpId}"
            WebViewLauncher.showFullScreenDialog(requireContext(), url)
        }
    }

    @SuppressLint("CheckResult")
    override fun refresh() {
        // A missing argument falls back to an empty id. The User built here holds only that id and
        // is what onCloseClick may publish.
        val uId = requireArguments().getString("uId", "")!!
        user = User(userBase = UserBase(uId))
        // The subscription is not kept, which is why the CheckResult lint warning is suppressed
        // above.
        api.getCpList(uId)
            .subscribe(this::onCpListReturn, this::onCpListError)
    }

    private fun onCloseClick(o: Any) {
        if (showUserAfterClose) {
            // This publishes only when the fragment was created with showUserAfterClose set to
            // true.
            UserSession.userData.value = user
        }
        dismiss()
    }

    private fun onBtnQuestionClick(o: Any) {
        val url = SysDataManager.sysResumeData?.appConf?.cpCabinHelpH5Url
        WebViewLauncher.showFullScreenDialog(requireContext(), url)
    }

    private fun onCpListReturn(cpListData: CpListData) {
        // When the server reports an error, its message is shown and the current list is left as
        // it was.
        if (cpListData.hasError) {
            ToastUtil.toastText(cpListData.error.usermsg)
            return
        }
        // setNewData replaces the whole list instead of appending to it.
        adapter!!.setNewData(cpListData.cpList)
    }

    private fun onCpListError(e1: Throwable) {
        // Request failures are only logged, so the user sees an unchanged list with no message.
        e1.printStackTrace()
    }
}
