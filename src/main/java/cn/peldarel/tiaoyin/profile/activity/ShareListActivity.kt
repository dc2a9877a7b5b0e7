/*
 * Shows a paged list of users from ImService.invitelist and, when a row is tapped, sends the
 * injected WhisperData's share details to that user through ImService.invite.
 * RecyclerLogicDelegate drives the paging: refresh fetches the first page, and loadMore passes the
 * previous page's key and value as the query map. A successful invite closes the screen, and every
 * finish call runs ProfileRefresh.doRefresh before the activity ends. Without injected data, row
 * taps send nothing.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.sugar.RecyclerLogicDelegate
import cn.peldarel.tiaoyin.common.viewmodel.ProfileRefresh
import cn.peldarel.tiaoyin.im.service.ImService
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityUserListBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.Observable

@Route(path = "/u/sharelist")
@SuppressLint("CheckResult")
class ShareListActivity : BaseActivity() {
    /**
     * Set by the ARouter injector from the "data" intent extra; it stays null when no
     * SerializationService is available.
     */
    @JvmField
    @Autowired(name = "data")
    var data: WhisperData? = null
    lateinit var mBinding: ActivityUserListBinding
    lateinit var mDelegate: RecyclerLogicDelegate<User>
    /**
     * Created when the activity object is constructed, before onCreate, and used for both the
     * paging requests and the invite call.
     */
    var mImService: ImService = RetrofitClient.retrofit.create(ImService::class.java)!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_list)
        mBinding.title = resources.getString(R.string.my_share)
        setupList()
    }

    private fun setupList() {
        val manager = LinearLayoutManager(this)
        manager.isItemPrefetchEnabled = true
        manager.initialPrefetchItemCount = 2
        mBinding.recyclerView.layoutManager = manager
        mDelegate = object : RecyclerLogicDelegate<User>(mBinding.recyclerView) {
            override fun loadMore(page: IPage<User>): Observable<out IPageWapper<User>>? {
                val map = HashMap<String, String>()
                // The paging parameter is added only when both key and value are non-null; for
                // example, with key "cursor" and a null value, the request goes out with an empty
                // map.
                if (page.pageKey != null && page.pageValue != null) {
                    map[page.pageKey!!] = page.pageValue!!
                }
                return mImService.invitelist(map)
            }

            override fun refresh(): Observable<out IPageWapper<User>> {
                return mImService.invitelist()
            }
        }
        val delegate = ViewTypeDelegate<User>()
        delegate.registerClassType(User::class.java, R.layout.item_user)
        mDelegate.setup(delegate)
        // Child clicks are registered on each item's R.id.root view, which is what fires the
        // listener below.
        mDelegate.mAdapter.addChildClickId(R.id.root)
        mDelegate.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val user = adapter.getItem(position) as User
            data?.let {
                // Missing share fields fall back to 0 or an empty string, so the request always
                // carries every parameter.
                mImService.invite(
                    user.userBase!!.uId,
                    it.wId,
                    it.shareInfo?.type ?: 0,
                    it.shareInfo?.title ?: "",
                    it.shareInfo?.content ?: "",
                    it.shareInfo?.imgUrl ?: "",
                    it.shareInfo?.extra ?: ""
                )
                    .subscribe {
                        // On an error, the server's user message is shown and the screen stays
                        // open, so another user can be picked.
                        if (it.hasError) {
                            ToastUtils.showToast(this, it.error.usermsg)
                        } else {
                            ToastUtils.showToast(this, "分享成功")
                            finish()
                        }
                    }
            }
        }
    }

    /**
     * Overridden so the profile refresh runs on every finish call, including the one after a
     * successful share.
     */
    override fun finish() {
        ProfileRefresh.doRefresh()
        super.finish()
    }

}
