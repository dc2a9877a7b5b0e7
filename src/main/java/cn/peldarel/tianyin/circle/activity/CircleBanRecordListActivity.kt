/*
 * Shows a paged list of the users banned in one circle and lets the viewer lift a ban from any
 * row. BanRecordDelegate builds the first-page and next-page requests from CircleApi using the
 * activity's circleId, so that id must be injected before paging starts. Tapping a row's
 * cancel_ban button opens a confirmation dialog. Confirming sends the ban call. A successful
 * response removes that user from the delegate's adapter, while any failure is shown as a toast.
 */
package cn.peldarel.tianyin.circle.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.paging.PagingListHelper
import app.network.HttpClient
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.CircleApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.ActivityBanRecordListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.Observable

@Route(path = "/circle/banRecord")
class CircleBanRecordListActivity : BaseActivity() {

    @JvmField
    var circleId: Long = 0

    private val mCircleService: CircleApi = HttpClient.retrofit.create(CircleApi::class.java)

    class BanRecordDelegate(private val activity: CircleBanRecordListActivity, view: CommonRecyclerView) : PagingListHelper<User>(view) {
        // The page's single key/value pair becomes the only query entry. Both must be non-null, or
        // the !! operators throw.
        override fun requestLoadMore(page: IPage<out User>): Observable<out IPageWapper<out User>> {
            return activity.mCircleService.circleBanUserList(
                activity.circleId,
                mutableMapOf(page.pageKey!! to page.pageValue!!)
            )
        }

        // The first page is requested without any paging parameter.
        override fun requestRefresh(): Observable<out IPageWapper<out User>>? {
            return activity.mCircleService.circleBanUserList(activity.circleId)
        }
    }

    private lateinit var mBinding: ActivityBanRecordListBinding

    /**
     * Assigned in onCreate. The unban callbacks reach this adapter to drop the row that was
     * unbanned.
     */
    private lateinit var mDelegate: PagingListHelper<User>

    companion object {
        private fun showUnbanConfirm(
            activity: CircleBanRecordListActivity,
            adapter: BaseQuickAdapter<*, *>?,
            view: View?,
            position: Int
        ) {
            // Assumes the item at this position is a User. A null adapter or an item of another
            // type throws here.
            val user = adapter!!.data[position] as User
            // The nickname falls back to an empty string when userBase or its nickName is null.
            val msg = "确定解除对 ${user.userBase?.nickName.orEmpty()} 的禁言"
            DialogHelper.showMessageDialog(activity, msg) {
                unbanUser(activity, user)
            }
        }

        private fun unbanUser(activity: CircleBanRecordListActivity, user: User) {
            // Passes the user's uId, or an empty string if it is missing, with type 2. The
            // response goes to onUnbanResult and any thrown error goes to onUnbanError.
            activity.mCircleService.ban(
                activity.circleId,
                yUId = user.userBase?.uId.orEmpty(),
                type = 2
            )
                .subscribe({ data ->
                    onUnbanResult(activity, user, data)
                }, { throwable ->
                    onUnbanError(activity, throwable)
                })
        }

        private fun onUnbanError(activity: CircleBanRecordListActivity, throwable: Throwable) {
            throwable.printStackTrace()
            ToastUtil.postTextToast(activity, "取消禁言失败，请重试")
        }

        private fun onUnbanResult(
            activity: CircleBanRecordListActivity,
            user: User,
            data: CommonData
        ) {
            // A response can arrive normally and still carry an error. In that case its user
            // message is shown and the row stays in the list.
            if (data.hasError) {
                ToastUtil.postTextToast(activity, data.error.usermsg)
                return
            }
            // The row is removed only after the server reports success, so the list keeps matching
            // the server's ban state.
            activity.mDelegate.adapter.removeItem(user)
            ToastUtil.postTextToast(activity, "取消禁言成功")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ban_record_list)

        mBinding.list.layoutManager = LinearLayoutManager(this)
        // Adds a default_gap_40-sized divider in the tran color between rows, so it acts as
        // spacing.
        mBinding.list.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this).sizeResId(
                R.dimen.default_gap_40
            ).colorResId(R.color.tran).build()
        )
        // Every User is rendered with item_circle_ban. Registering cancel_ban as a child click id
        // is needed for the child click listener to fire on that button.
        mDelegate = BanRecordDelegate(this, mBinding.list).apply {
            val typeDelegate = ViewTypeDelegate<User>()
            typeDelegate.registerClassType(User::class.java, R.layout.item_circle_ban)
            this.setMultiTypeDelegate(typeDelegate)
            this.adapter.addChildClickId(R.id.cancel_ban)
            this.adapter.setOnItemChildClickListener { adapter, view, position ->
                showUnbanConfirm(this@CircleBanRecordListActivity, adapter, view, position)
            }
        }
    }
}
