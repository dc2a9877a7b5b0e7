/*
 * Lists the signed-in user's child accounts, lets the user register a new one and switches the
 * session to a chosen account. onCreate builds the list with a header and inflates an add footer
 * without attaching it, then loads the accounts. The list response puts the first account in the
 * header and the rest in the rows, and shows the footer only when bolCanAddChild is 1. Tapping the
 * header or a row asks for confirmation, then calls childLogin and replaces the UserSession user.
 * It stores a card filter sex, refetches system data and opens the main tab. Every request goes
 * through bindToLifecycle2 with this activity.
 */
package cn.peldarel.tiaoyin.profile.setting

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.DeviceIdStore
import app.kv.KvStore
import app.network.HttpClient
import app.rx.bindToLifecycle2
import app.session.SysDataManager
import app.session.UserSession
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.user.ChildAccountAddResponse
import cn.peldarel.tiaoyin.common.bean.user.ChildAccountList
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.router.MainRouter
import cn.peldarel.tiaoyin.common.service.MainApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gift.GiftManager
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityChildAccountBinding
import cn.peldarel.tiaoyin.profile.databinding.FooterAddChildAccountBinding
import cn.peldarel.tiaoyin.profile.databinding.HeaderChildAccountBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/childAccount")
class ChildAccountActivity : BaseActivity() {

    private lateinit var mBinding: ActivityChildAccountBinding
    private lateinit var mHeader: HeaderChildAccountBinding
    private lateinit var mFooter: FooterAddChildAccountBinding

    private val childAccountService = HttpClient.retrofit.create(MainApi::class.java)

    /**
     * Only User is registered, so every row inflates item_child_account.
     */
    private val adapter = CommonRecyclerViewAdapter<User>().apply {
        setMultiTypeDelegate(ViewTypeDelegate<User>().apply {
            registerClassType(User::class.java, R.layout.item_child_account)
        })
    }

    /**
     * Only a value of exactly 1 attaches the footer; any other value removes it. The parent check
     * stops the same view being added twice, since an Android view that already has a parent
     * cannot be attached again.
     */
    private fun updateFooterVisibility(bolCanAddChild: Int) {
        if (bolCanAddChild == 1) {
            if (mFooter.root.parent == null) {
                adapter.addFooterView(mFooter.root)
            }
        } else {
            adapter.removeFooterView(mFooter.root)
        }
    }

    @SuppressLint("CheckResult")
    private fun addChildAccount() {
        // The loading toast shown here is hidden by both the success callback and the error
        // callback.
        DialogHelper.showColoredToast(this)
        childAccountService.childAdd()
            .bindToLifecycle2(this)
            .subscribe(
                { onAddChildAccountResponse(this, it) },
                { onAddChildAccountError(it) }
            )
    }

    private fun onAddChildAccountResponse(activity: ChildAccountActivity, response: ChildAccountAddResponse) {
        DialogHelper.hideToast()
        if (response.hasError) {
            ToastUtil.toastText(response.error.usermsg)
            return
        }

        // The new account goes in at data index 0, just under the header. The footer is then
        // checked again, because the response carries a fresh bolCanAddChild.
        activity.adapter.addData(0, response.user)
        activity.updateFooterVisibility(response.bolCanAddChild)
    }

    private fun onAddChildAccountError(t: Throwable) {
        t.printStackTrace()
        DialogHelper.hideToast()
        ToastUtil.toastText(t.message)
    }

    @SuppressLint("CheckResult")
    private fun loadChildAccounts() {
        childAccountService.childList()
            .bindToLifecycle2(this)
            .subscribe(
                { onChildAccountListResponse(this, it) },
                { onChildAccountListError(it) }
            )
    }

    private fun onChildAccountListResponse(activity: ChildAccountActivity, response: ChildAccountList) {
        if (response.hasError) {
            ToastUtil.toastText(response.error.usermsg)
            return
        }

        // A null or empty list returns early and leaves the header, the rows and the footer as
        // they were, so the footer stays detached after the first load.
        val userList = response.userList ?: return

        if (userList.isEmpty()) return

        // The header takes the first account and the rows get a copy without it. For example, [A,
        // B, C] gives header A and rows [B, C]; remove drops the first equal element, which is
        // index 0.
        val remainingAccounts = ArrayList(userList)
        val firstUser = userList.firstOrNull()

        firstUser?.let {
            activity.mHeader.user = it
            remainingAccounts.remove(it)
        }

        activity.adapter.setNewData(remainingAccounts)
        activity.updateFooterVisibility(response.bolCanAddChild)
    }

    private fun onChildAccountListError(t: Throwable) {
        t.printStackTrace()
        ToastUtil.toastText(t.message)
    }

    private fun bindListeners() {
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(this, adapter, view, position)
        }

        mHeader.avatar.setOnClickListener {
            onHeaderClick(this, it)
        }

        mFooter.root.setOnClickListener {
            onFooterClick(this, it)
        }
    }

    private fun onItemClick(activity: ChildAccountActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item from the adapter ends the click with nothing done.
        val user = activity.adapter.getItem(position) ?: return
        activity.switchChildAccount(user)
    }

    private fun onHeaderClick(activity: ChildAccountActivity, view: View) {
        val user = activity.mHeader.user ?: return
        activity.switchChildAccount(user)
    }

    private fun onFooterClick(activity: ChildAccountActivity, view: View) {
        DialogHelper.showMessageTwoButtonDialog(
            activity,
            message = "是否要注册一个新的小号",
            positiveText = "确认注册",
            positiveRunnable = { onAddAccountConfirmed(activity) },
            negativeText = activity.getString(R.string.cancel),
            negativeRunnable = { onAddAccountCancelled() }
        )
    }

    private fun onAddAccountConfirmed(activity: ChildAccountActivity) {
        activity.addChildAccount()
    }

    private fun onAddAccountCancelled() {
    }

    @SuppressLint("CheckResult")
    private fun switchChildAccount(user: User) {
        // The account already signed in is compared by uId and ignored. If both users lack
        // userBase, null equals null and it returns too.
        if (user.userBase?.uId == UserSession.user?.userBase?.uId) {
            return
        }

        val userBase = user.userBase ?: return

        DialogHelper.showMessageTwoButtonDialog(
            this,
            message = "是否退出当前账号切换到：${userBase.eyShowId}登录",
            positiveText = getString(R.string.switch_account_yes),
            positiveRunnable = { onSwitchConfirmed(this, user) },
            negativeText = getString(R.string.cancel),
            negativeRunnable = { onSwitchCancelled() }
        )
    }

    private fun onSwitchConfirmed(activity: ChildAccountActivity, user: User) {
        DialogHelper.showColoredToast(activity)

        // The !! cannot fail here, because switchChildAccount returns before showing the dialog
        // when userBase is null. A null device id is sent as an empty string.
        activity.childAccountService.childLogin(
            user.userBase!!.uId,
            DeviceIdStore.getInstance().deviceId ?: ""
        )
            .bindToLifecycle2(activity)
            .subscribe(
                { onSwitchAccountResponse(activity, it) },
                { onSwitchAccountError(it) }
            )
    }

    private fun onSwitchAccountResponse(activity: ChildAccountActivity, response: ChildAccountAddResponse) {
        DialogHelper.hideToast()
        if (response.hasError) {
            ToastUtil.toastText(response.error.usermsg)
            return
        }

        // Order matters: the session is replaced before the views refresh, and the main tab opens
        // only in the fetchAll callback, after the gift cache is cleared.
        LiveRouter.hideLiveInter()

        UserSession.uid = response.uId
        UserSession.user = response.user

        // 更新头部信息
        activity.mHeader.user = activity.mHeader.user
        activity.adapter.notifyDataSetChanged()

        // 根据新用户的性别设置筛选条件
        val userSex = response.user.userBase?.sex
        // The stored filter is the opposite sex value: sex 1 stores 2, sex 2 stores 1, and null or
        // any other value stores 3.
        val filterSex = when (userSex) {
            1 -> 2
            2 -> 1
            else -> 3
        }
        KvStore.putInt2("card_filter_sex", filterSex)

        SysDataManager.fetchAll { _ ->
            GiftManager.instance.clearGiftCache()
            MainRouter.openMainTab(activity)
        }
    }

    private fun onSwitchAccountError(t: Throwable) {
        t.printStackTrace()
        DialogHelper.hideToast()
        ToastUtil.toastText(t.message)
    }

    private fun onSwitchCancelled() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // mHeader and mFooter are lateinit, so both must be inflated before bindListeners and
        // before any list response arrives. Inflating with the RecyclerView as parent but attach
        // false gives correct layout params without adding the view; only the header is added now.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_child_account)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#80D5D7DC"))
                .sizeResId(R.dimen.default_gap_2)
                .build()
        )

        mHeader = HeaderChildAccountBinding.inflate(layoutInflater, mBinding.recyclerView, false)
        adapter.addHeaderView(mHeader.root)

        mFooter = FooterAddChildAccountBinding.inflate(layoutInflater, mBinding.recyclerView, false)

        bindListeners()

        loadChildAccounts()
    }
}
