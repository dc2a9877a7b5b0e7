/*
 * Bottom-sheet dialog for live-room PK: it lists users that can be invited, starts or cancels
 * random matching, and toggles whether the room accepts PK. Server calls go through one PkApi
 * service, and each reply goes to a success handler (toast on error, else update state) or an
 * error handler (toast). Match state is shared through the "pk_pipei_start" timestamp in KvStore,
 * which matchTimer reads every second. The activity-scoped RoomViewModel supplies the room id, the
 * current PK info and the open-PK flag, and must be fetched before any view is built.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.kv.KvStore
import app.list.paging.PagingListHelper
import app.network.HttpClient
import app.util.TimeFormatter
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.PkApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.PkListDialogBinding
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.functions.Consumer
import io.reactivex.Observable

/**
 * Views and handlers may only be used between onCreateView and dismissal, because mBinding and
 * mRoomViewModel are lateinit and set in onCreateView.
 */
class PKListDialog : BaseDialogFragment() {

    /**
     * Built once per dialog instance from the shared Retrofit client and used by the pager and
     * every action handler.
     */
    private val mService = HttpClient.retrofit.create(PkApi::class.java)

    /**
     * Pages the invitable-user list. The first page requests with no parameters, and later pages
     * send the key/value pair of the previous page.
     */
    inner class PKListPager(mRecyclerView: CommonRecyclerView, mAdapter: CommonRecyclerViewAdapter<User>) : PagingListHelper<User>(mRecyclerView, mAdapter) {

        // On a successful refresh, flags the currently invited user in the new page.
        private val refreshObserver: Consumer<in IPageWapper<out User>> = Consumer {
            val list = it.pageData()?.list
            if (list != null) {
                markPKInvites(list)
            }
        }

        // Does the same marking for every further page, so rows keep a correct invite flag after
        // scrolling.
        private val loadMoreObserver: Consumer<in IPageWapper<out User>> = Consumer {
            val list = it.pageData()?.list
            if (list != null) {
                markPKInvites(list)
            }
        }

        override fun requestRefresh(): Observable<out IPageWapper<out User>> {
            return mService.getPkUserList()
        }

        override fun requestLoadMore(mPage: IPage<out User>): Observable<out IPageWapper<out User>> {
            val kv = HashMap<String, String>()
            val pKey = mPage.pageKey
            val pValue = mPage.pageValue
            // If the previous page has no key or value, an empty map is sent.
            if (pKey != null && pValue != null) {
                kv[pKey] = pValue
            }
            return mService.getPkUserList(kv)
        }

        override val refreshSuccessConsumer get() = refreshObserver

        override val loadMoreSuccessConsumer get() = loadMoreObserver

    }

    private lateinit var mRoomViewModel: RoomViewModel

    private lateinit var mBinding: PkListDialogBinding

    private val adapter = CommonRecyclerViewAdapter<User>()

    // Marks the user that has already been invited to PK in the current PK info
    private fun markPKInvites(uList: List<User>) {
        for (item in uList) {
            // Kotlin == on nullable values is true when both sides are null. So with no PK info
            // and a user whose userBase is null, that row is flagged as invited.
            item.isPKInvite = item.userBase?.uId == mRoomViewModel.pkInfoLive.value?.yUser?.userBase?.uId
        }
    }

    /**
     * If matching is in progress, asks for confirmation to cancel it. Otherwise starts a match for
     * the room, using room id 0 when no room is loaded.
     */
    private fun onMatchClicked(it: Any) {
        val pkInfo = mRoomViewModel.pkInfoLive.value
        // status 1000: random matching is in progress
        if (pkInfo != null && pkInfo.status == 1000) {
            context?.let { ctx ->
                DialogHelper.showTitledTwoButtonDialog(ctx, "是否取消匹配", "再等等", null, "取消匹配", Runnable {
                    doCancelMatch()
                })
            }
            return
        }
        mService.matchPk(mRoomViewModel.liveRoom.value?.zId ?: 0L)
                .subscribe({ onMatchStarted(it) }, { onMatchError(it) })
    }

    private fun onMatchStarted(resp: CommonData) {
        if (resp.hasError) {
            ToastUtil.toastText(resp.error.usermsg)
            return
        }
        // The saved start time drives matchTimer. It stays non-zero while matching, and
        // onCancelMatchSuccess resets it to 0.
        KvStore.putLong2("pk_pipei_start", System.currentTimeMillis())
        // Starts the one-second timer loop at once.
        mBinding.root.post(matchTimer)
    }

    private fun onMatchError(err: Throwable) {
        err.printStackTrace()
        ToastUtil.toastText("匹配失败，请重试")
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.adapter = adapter
        adapter.multiTypeDelegate = ViewTypeDelegate<User>().apply {
            this.registerClassType(User::class.java, R.layout.item_pk_list)
        }
        // The pager gets the recycler view and adapter at construction, and no reference to it is
        // kept here.
        PKListPager(mBinding.recyclerView, adapter)
        adapter.addChildClickId(R.id.invite)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as User
            if (view.id == R.id.invite) {
                // A row already flagged as invited offers cancellation. Any other row sends an
                // invite.
                if (item.isPKInvite) {
                    DialogHelper.showTitledTwoButtonDialog(
                            requireContext(), "是否取消邀请", "再等等",
                            null, getString(R.string.cancel_pk_invite),
                            Runnable {
                                doCancelInvite(item, adapter, position)
                            })
                } else {
                    mService.invitePk(mRoomViewModel.liveRoom.value?.zId
                            ?: 0L, item.userBase?.uId ?: "")
                            .subscribe({ resp ->
                                onInviteResult(resp)
                            }, { err ->
                                onInviteError(err)
                            })
                    // The dialog closes right after the invite request is sent, without waiting
                    // for the reply, so only a toast reports the result.
                    dismiss()
                }
            }
        }
        RxView.clicks(mBinding.dialogFrame).subscribe(Consumer {
            onMatchClicked(it)
        })
        RxView.clicks(mBinding.closeButton).subscribe(Consumer {
            onTogglePKClicked(it)
        })
        // Runs last, because it needs mBinding and the ViewModel to be ready.
        restoreMatchState()
    }

    private fun doCancelMatch() {
        // Cancels using the current PK id from the ViewModel, or 0 if there is none.
        mService.cancelPkMatch(mRoomViewModel.liveRoom.value?.zId ?: 0L,
                mRoomViewModel.pkInfoLive.value?.pkId ?: 0)
                .subscribe({ onCancelMatchSuccess(it) }, { onCancelMatchError(it) })
    }

    private fun onCancelMatchSuccess(resp: CommonData) {
        if (resp.hasError) {
            ToastUtil.toastText(resp.error.usermsg)
            return
        }
        // Clearing the timestamp makes any pending matchTimer tick return without rescheduling.
        KvStore.putLong2("pk_pipei_start", 0L)
        showIdleState()
    }

    private fun onCancelMatchError(err: Throwable) {
        err.printStackTrace()
        ToastUtil.toastText("取消匹配失败")
    }

    private fun onTogglePKClicked(it: Any) {
        // Sends the opposite of the current state: 0 when PK is open, 1 when it is closed.
        val target = if (mRoomViewModel.isUserOpenPK()) 0 else 1
        mService.switchPk(mRoomViewModel.liveRoom.value?.zId ?: 0L, target)
                .subscribe({ onTogglePKResult(target, it) }, { onTogglePKError(it) })
    }

    private fun onTogglePKResult(target: Int, resp: CommonData) {
        if (resp.hasError) {
            ToastUtil.toastText(resp.error.usermsg)
            return
        }
        // Writes the new flag into the room and then reads it back through isUserOpenPK. If
        // liveRoom is null, the write is skipped and the list visibility stays as it was.
        mRoomViewModel.liveRoom.value?.bolUserOpenPK = target
        mBinding.showList = mRoomViewModel.isUserOpenPK()
    }

    private fun onTogglePKError(err: Throwable) {
        err.printStackTrace()
        ToastUtil.toastText("设置失败，请重试")
    }

    private fun onInviteResult(resp: CommonData) {
        if (resp.hasError) {
            ToastUtil.toastText(resp.error.usermsg)
        }
    }

    private fun onInviteError(err: Throwable) {
        err.printStackTrace()
        ToastUtil.toastText("邀请失败")
    }

    /**
     * Cancels by the current PK id, not by the row's user. The item and position are passed only
     * so the row can be refreshed on success.
     */
    private fun doCancelInvite(item: User, adapter: BaseQuickAdapter<*, *>, position: Int) {
        mService.cancelPkInvite(mRoomViewModel.liveRoom.value?.zId ?: 0L,
                mRoomViewModel.pkInfoLive.value?.pkId ?: 0)
                .subscribe({ onCancelInviteSuccess(item, adapter, position, it) }, { onCancelInviteError(it) })
    }

    private fun onCancelInviteSuccess(item: User, adapter: BaseQuickAdapter<*, *>, position: Int, resp: CommonData) {
        if (resp.hasError) {
            ToastUtil.toastText(resp.error.usermsg)
            return
        }
        item.isPKInvite = false
        // Uses the position captured at click time to redraw only that row without its invite
        // flag.
        adapter.notifyItemChanged(position)
    }

    private fun onCancelInviteError(err: Throwable) {
        err.printStackTrace()
        ToastUtil.toastText("取消邀请失败")
    }

    private fun showIdleState() {
        // Stops the timer before the context check, so the loop ends even when the dialog is
        // detached.
        mBinding.root.removeCallbacks(matchTimer)
        // getString needs an attached fragment, so the title is left unchanged when the context is
        // gone.
        if (context == null) {
            return
        }
        mBinding.titleView.text = getString(R.string.pk_random_desc)
    }

    private fun restoreMatchState() {
        // With no PK info, neither the timer nor the idle title is applied.
        val info = mRoomViewModel.pkInfoLive.value ?: return
        if (info.status == 1000) {
            mBinding.root.post(matchTimer)
        } else {
            showIdleState()
        }
    }

    // Shows the elapsed matching time, refreshed every second
    private val matchTimer = object : Runnable {
        override fun run() {
            val start = KvStore.getLong("pk_pipei_start", 0L)
            if (start == 0L || context == null) {
                return
            }
            // Elapsed time since the stored start. For example, a start 65,000 ms ago gives a
            // duration of 65000, which is passed to formatDuration.
            val duration = System.currentTimeMillis() - start
            mBinding.titleView.text = getString(R.string.pk_pipei_format, TimeFormatter.formatDuration(duration))
            // Reschedules itself one second later. The loop ends only through removeCallbacks or a
            // cleared timestamp.
            mBinding.root.postDelayed(this, 1000)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Removes any pending tick so the timer stops touching the binding after dismissal.
        mBinding.root.removeCallbacks(matchTimer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the activity's ViewModel, so PK info and room data are the same as in the rest of
        // the room screen.
        mRoomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        gravity = Gravity.BOTTOM
        mBinding = PkListDialogBinding.inflate(inflater, container, false)
        initView()
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.comment_dialog_style)
    }

    override fun onResume() {
        super.onResume()
        val dm = DisplayMetrics()
        (requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(dm)
        dialog?.setCanceledOnTouchOutside(true)
        // Makes the dialog full screen width and as tall as its content.
        dialog?.window?.setLayout(dm.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT)
        // Re-reads the open-PK flag on every resume, so list visibility follows changes made while
        // the dialog was hidden.
        mBinding.showList = mRoomViewModel.isUserOpenPK()
    }


}
