/*
 * A dialog fragment, anchored to the bottom of the screen, that loads the CpItem list for a user
 * id and shows it in a RecyclerView. newInstance writes the arguments. onCreateView sets up the
 * window and the binding, then calls initView, initAdapter and refresh in that order. Tapping an
 * item opens a full-screen web page built from the configured URL and the ids. Tapping the blank
 * area can publish a User built from the id to UserSession.userData before the dialog closes.
 */
package cn.peldarel.tiaoyin.common.util.cn.peldarel.tiaoyin.cp

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.session.SysDataManager
import app.session.UserSession

import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.webview.WebViewLauncher
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.CpItem
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserBase
import cn.peldarel.tiaoyin.common.databinding.FragmentPartnerListBinding
import cn.peldarel.tiaoyin.common.service.LiveRoomApi

import com.gyf.immersionbar.ImmersionBar

import app.network.HttpClient
import app.util.ToastUtil

class PartnerListFragment : BaseDialogFragment() {

    /**
     * initView and refresh read these arguments back with requireArguments, so a fragment made
     * without this factory throws there.
     */
    companion object PartnerListFactory {
        fun newInstance(
            uId: String,
            showUserAfterClose: Boolean
        ): PartnerListFragment {
            val fragment = PartnerListFragment()
            val bundle = Bundle()
            bundle.putString("uId", uId)
            bundle.putBoolean("showUserAfterClose", showUserAfterClose)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val partnerService =
        HttpClient.retrofit.create(LiveRoomApi::class.java)

    /**
     * Copied from the "showUserAfterClose" argument and checked when the blank area is tapped.
     */
    private var showUser = false
    /**
     * Built in refresh from the argument id alone, with no other user fields filled.
     */
    private var user: User? = null
    private var adapter: CommonRecyclerViewAdapter<CpItem>? =
        null
    lateinit var mBinding: FragmentPartnerListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.comment_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The attributes are changed in place and written back two lines below; if the dialog or
        // its window is null, every safe call here is skipped.
        val params = this.dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = R.style.comment_dialog_animation
        // 如果你单独给 dialog 设置了 attributes（params），需要把这些参数重新设置回 window
        this.dialog?.window?.attributes = params
        this.dialog?.setCanceledOnTouchOutside(true)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_partner_list, container, false)
        ImmersionBar.with(this).reset().init()
        // initAdapter must run before refresh, because the success callback uses adapter with !!.
        initView()
        initAdapter()
        refresh()
        return mBinding.root
    }

    fun initView() {
        val bundles = requireArguments()
        showUser = bundles.getBoolean("showUserAfterClose", false)

        // The help URL comes through a safe-call chain, so it is null when the config is missing.
        RxView.clicks(mBinding.commonTitle.rightIconView)
            .subscribe {
                WebViewLauncher.showFullScreenDialog(requireContext(),
                SysDataManager.sysResumeData?.appConf?.cpCabinHelpH5Url)
            }
        RxView.clicks(mBinding.blankView).subscribe {
            if (showUser) {
                UserSession.userData.value = user
            }
            dismiss()
        }
    }

    @SuppressLint("CheckResult")
    override fun refresh() {
        val bundle = requireArguments()
        // A missing "uId" argument falls back to "", which is still sent to getCpList.
        val uId = bundle.getString("uId", "")
        user = User(userBase = UserBase(uId))
        // If hasError is set, the server's usermsg is shown as a toast; otherwise the list
        // replaces the adapter's data. Failed requests are only logged.
        partnerService.getCpList(uId)
            .subscribe({ data ->
                if (data.hasError) {
                    ToastUtil.toastText(data.error.usermsg)
                } else {
                    adapter!!.setNewData(data.cpList)
                }
            }, { it.printStackTrace() })
    }

    private fun initAdapter() {
        // Inside apply, this is the new adapter, so it is attached to the RecyclerView before the
        // field is assigned.
        adapter = CommonRecyclerViewAdapter<CpItem>().apply {
            mBinding.recyclerView.layoutManager =
                LinearLayoutManager(requireContext())
            mBinding.recyclerView.adapter = this
            val delegate = ViewTypeDelegate<CpItem>()
            // Only one view type is registered, so every CpItem uses item_partner.
            delegate.registerClassType(CpItem::class.java, R.layout.item_partner)
            setMultiTypeDelegate(delegate)

            setOnItemClickListener { adapter, _, index ->
                val item = adapter.getItem(index) as CpItem
                val uId = item.user?.uId
                // Items whose user id is null or blank do nothing when tapped.
                if (uId.isNullOrBlank()) {
                    return@setOnItemClickListener
                }
                // The query parameters are joined with & after the configured base URL; the user
                // !! holds because of the check above, while cpInfo!! throws for an item that has
                // no cpInfo.
                val url = "${SysDataManager.sysResumeData?.appConf?.cpCabinH5Url}" +
                        "&uId=${UserSession.uid}&yUId=${item.user!!.uId}" +
                        "&cpId=${item.cpInfo!!.cpId}"
                WebViewLauncher.showFullScreenDialog(requireContext(), url)
            }
        }
    }
}
