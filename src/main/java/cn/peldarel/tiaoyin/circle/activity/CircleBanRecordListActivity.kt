/*
 * Shows a paged list of users recorded as banned in one circle and lets the viewer lift a ban from
 * any row. The circle id arrives through routing under the key "cId" into circleId. PageDelegate
 * fetches the first page with getBanRecords and later pages with getMoreBanRecords. Tapping a
 * row's cancel_ban view opens a confirm dialog, and only after confirmation does doUnban call
 * updateBan and drop that row from the adapter.
 */
package cn.peldarel.tiaoyin.circle.activity

import cn.peldarel.bblib.network.RetrofitClient
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.ActivityBanRecordListBinding
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.util.DialogHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.util.ToastUtil
import io.reactivex.Observable
import u3.CircleRepository
import v3.PageDelegate

@Route(path = "/circle/banRecord")
class CircleBanRecordListActivity : BaseActivity() {

    /**
     * Filled from the intent extra "cId" by the injector class and left at 0 when that extra is
     * absent, so the requests below would then use circle 0.
     */
    @Autowired(name = "cId")
    @JvmField
    var circleId = 0L

    private lateinit var mBinding: ActivityBanRecordListBinding

    private lateinit var mDelegate: PageDelegate<User>

    private val repository: CircleRepository =
        RetrofitClient.retrofit.create(CircleRepository::class.java)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ban_record_list)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this).sizeResId(cn.peldarel.bblib.R.dimen.default_gap_40)
                .colorResId(android.R.color.transparent).build()
        )

        // loadFirst asks for page one. loadNext sends the key and value that the previous page
        // reported as a one-entry map. The !! calls throw if a page without a next key is passed
        // in.
        mDelegate = object : PageDelegate<User>(mBinding.recyclerView) {
            override fun loadNext(page: IPage<out User>): Observable<out IPageWapper<out User>> {
                return repository.getMoreBanRecords(circleId, hashMapOf(page.pageKey!! to page.pageValue!!))
            }

            override fun loadFirst(): Observable<out IPageWapper<out User>> {
                return repository.getBanRecords(circleId)
            }
        }

        mDelegate.setItemDelegate(ViewTypeDelegate<User>().apply {
            registerClassType(User::class.java,R.layout.item_circle_ban)
        })

        // Only child views registered here send taps to the listener below.
        mDelegate.adapter().addClickViewId(R.id.cancel_ban)
        mDelegate.adapter().onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                val data = adapter.data[position] as User
                // A user without userBase or nickname gives an empty name in the dialog text.
                val name = data.userBase?.nickName ?: ""
                DialogHelper.showConfirmDialog(this, "确定解除对 $name 的禁言") {
                    doUnban(data)
                }
            }
    }

    private fun doUnban(user: User) {
        // When userBase is null an empty uId is sent. An error reported by the server shows its
        // usermsg and keeps the row. On success the row is removed locally with no reload. A
        // failed request shows a retry toast.
        repository.updateBan(circleId, uId = user.userBase?.uId ?: "", type = 2).subscribe(
            {
                if (it.hasError) {
                    ToastUtil.postTextToast(this, it.error.usermsg)
                    return@subscribe
                }
                mDelegate.adapter().removeItem(user)
                ToastUtil.postTextToast(this, "取消禁言成功")
            }, {
                it.printStackTrace()
                ToastUtil.postTextToast(this, "取消禁言失败，请重试")
            })
    }
}
