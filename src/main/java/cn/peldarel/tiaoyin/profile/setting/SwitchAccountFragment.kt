/*
 * Shows the signed-in user's account list and lets the user switch to another account in it.
 * onCreateView inflates the layout and runs initView, which sets up the RecyclerView, adds the
 * header and listeners, and requests the list; the first returned user goes into the header and
 * the rest fill the adapter. Tapping the header avatar or a row asks for confirmation, then calls
 * the account login endpoint with the chosen uid and the device id. On success the session uid and
 * user are replaced, the header and rows are rebound, a sex-based filter value is stored and the
 * optional login callback receives the result.
 */
package cn.peldarel.tiaoyin.profile.setting

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.Callback
import app.kv.KvStore
import app.network.HttpClient
import app.context.DeviceIdStore
import app.rx.bindToLifecycle2
import app.rx.bindUntilEvent2
import app.session.UserSession
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.AccountList
import cn.peldarel.tiaoyin.common.bean.LoginData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.service.UserApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityChildAccountBinding
import cn.peldarel.tiaoyin.profile.databinding.FooterAddChildAccountBinding
import cn.peldarel.tiaoyin.profile.databinding.HeaderChildAccountBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class SwitchAccountFragment : BaseFragment() {
    /**
     * Set through setLoginCallback; when null, a successful switch notifies no one outside this
     * fragment.
     */
    private var loginCallback: Callback<LoginData?>? = null
    private lateinit var headerBinding: HeaderChildAccountBinding
    private lateinit var footerBinding: FooterAddChildAccountBinding
    private val accountService = HttpClient.retrofit.create(UserApi::class.java)

    private lateinit var binding: ActivityChildAccountBinding
    private val adapter = CommonRecyclerViewAdapter<User>()

    /**
     * Registers User rows against item_child_account so the adapter already knows its row layout
     * when initView attaches it.
     */
    init {
        val delegate = ViewTypeDelegate<User>()
        delegate.registerClassType(User::class.java, R.layout.item_child_account)
        adapter.setMultiTypeDelegate(delegate)
    }

    @SuppressLint("CheckResult")
    fun loadAccounts() {
        // Without a session uid no request is made and the list keeps its current contents.
        val uid = UserSession.uid ?: return
        // The parsed AccountList goes to onAccountListLoaded and any request error goes to
        // showLoadError.
        accountService.accountList(uid).bindToLifecycle2(this)
            .subscribe(
                { data -> onAccountListLoaded(data) },
                { e -> showLoadError(e) })
    }

    private fun showLoadError(e: Throwable) {
        e.printStackTrace()
        ToastUtil.toastText(e.message)
    }

    private fun onAccountListLoaded(data: AccountList) {
        // A server-reported error shows its user message and leaves the header and rows unchanged.
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }
        val userList = data.userList
        // A null or empty list also leaves the header and rows as they were.
        if (userList.isNullOrEmpty()) return
        // Works on a copy so removing the header user does not touch data.userList; for a list [A,
        // B, C], A goes to the header and the rows become [B, C].
        val rest = ArrayList<User>(userList)
        userList.firstOrNull()?.let {
            headerBinding.user = it
            rest.remove(it)
        }
        adapter.setNewData(rest)
    }

    private fun setListeners() {
        setOnAdapterItemClickListener()
        headerBinding.avatar.setOnClickListener {
            onHeaderClick()
        }
    }

    private fun setOnAdapterItemClickListener() {
        adapter.setOnItemClickListener { _, _, position ->
            onAdapterItemClick(position)
        }
    }

    private fun onAdapterItemClick(position: Int) {
        // A position with no item is ignored.
        val item = adapter.getItem(position) ?: return
        confirmSwitch(item)
    }

    private fun onHeaderClick() {
        val user = headerBinding.user ?: return
        confirmSwitch(user)
    }

    @SuppressLint("CheckResult")
    private fun confirmSwitch(item: User) {
        // The dialog opens only when the target has a userBase and its uId differs from the
        // current session user's; tapping the account already in use does nothing.
        if (item.userBase?.uId != UserSession.user?.userBase?.uId && item.userBase != null) {
            DialogHelper.showMessageTwoButtonDialog(
                requireContext(),
                "是否退出当前账号切换到：${item.userBase!!.eyShowId}登录",
                positiveText = requireContext().getString(R.string.switch_account_yes), positiveRunnable = {
                    performSwitch(item)
                }, negativeText = getString(R.string.cancel), negativeRunnable = {
                }
            )
        }
    }

    private fun performSwitch(item: User) {
        // This progress toast stays up until onSwitchSuccess or onSwitchFailure hides it.
        DialogHelper.showColoredToast(requireContext())
        System.currentTimeMillis()
        // confirmSwitch reaches here only when userBase is non-null; a missing device id is sent
        // as an empty string.
        accountService.accountLogin(
            item.userBase!!.uId,
            DeviceIdStore.getInstance().deviceId ?: ""
        ).bindToLifecycle2(this)
            .subscribe(
                { data -> onSwitchSuccess(data) },
                { e -> onSwitchFailure(e) }
            )
    }

    private fun onSwitchSuccess(data: LoginData) {
        // Hidden before the error check so both the error path and the success path clear the
        // progress toast.
        DialogHelper.hideToast()
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }

        LiveRouter.hideLiveInter()
        // The session is updated before rebinding so the header and rows are redrawn against the
        // new account.
        UserSession.uid=data.uId
        UserSession.user = data.user
        // 刷新 header 显示
        headerBinding.user = headerBinding.user
        // Rebinds the existing rows without reloading the list from the server.
        adapter.notifyDataSetChanged()

        val sex = data.user?.userBase?.sex
        // Stores a value swapped from the user's sex: sex 1 stores 2, sex 2 stores 1, and null or
        // any other value stores 3.
        KvStore.putInt2(
            "card_filter_sex", (
                    if (sex == 1)
                        2
                    else if (sex == 2)
                        1
                    else
                        3)
        )
        // 如有登录回调，通知外部
        loginCallback?.callback(data)
    }

    private fun onSwitchFailure(e: Throwable) {
        e.printStackTrace()
        DialogHelper.hideToast()
        ToastUtil.toastText(e.message)
    }

    /**
     * Requires binding to be assigned first; headerBinding is created here before setListeners,
     * which reads it.
     */
    fun initView() {
        binding.title.text = getString(R.string.switch_account)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .color(Color.parseColor("#80D5D7DC"))
                .sizeResId(R.dimen.default_gap_2)
                .build()
        )

        // header
        headerBinding = HeaderChildAccountBinding.inflate(layoutInflater, binding.recyclerView, false)
        // The header is added before any data arrives so onAccountListLoaded can fill it with the
        // first user.
        adapter.addHeaderView(headerBinding.root)

        //footer
        footerBinding =
            FooterAddChildAccountBinding.inflate(layoutInflater, binding.recyclerView, false)

        setListeners()
        loadAccounts()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId = R.layout.activity_child_account
        // Inflated with no parent and not attached; the returned root is handed back to the
        // fragment host.
        binding = DataBindingUtil.inflate(inflater, layoutId, null, false)
        initView()

        loadAccounts()
        return binding.root
    }

    /**
     * Passing null clears any earlier callback.
     */
    fun setLoginCallback(callback: Callback<LoginData?>?) {
        loginCallback = callback
    }
}
