/*
 * Shows a paged list of blocked users and lets each one be unblocked. onCreate sets the content
 * view, builds a text-only empty-state view and then calls initRecyclerView, which wires the
 * layout manager, the pager, a single item type and a tap handler on each row's R.id.black view. A
 * tap opens a confirmation dialog; confirming calls removeBlack, and on success the row is dropped
 * locally without refetching. BlackListPager loads the first page with no parameters and each
 * later page with the key and value carried by the previous page.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.BlackUser
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityUserListBinding
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/u/blacklist")
@SuppressLint("CheckResult")
class BlackListActivity:BaseActivity(){

    lateinit var mBinding: ActivityUserListBinding
    lateinit var mDelegate : PagingListHelper<BlackUser>
    /**
     * Created from the shared Retrofit client when the activity is constructed, before onCreate
     * runs.
     */
    val mProfileService: UserService = HttpClient.retrofit.create(UserService::class.java)
    lateinit var mEmptyBinding:WhisperEmptyLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_list)
        // Inflated with a null parent and attachToRoot false, so it belongs to no layout until the
        // recycler view takes it as its empty view.
        mEmptyBinding= DataBindingUtil.inflate(LayoutInflater.from(this),cn.peldarel.tiaoyin.whisper.R.layout.whisper_empty_layout,null,false)
        mEmptyBinding.reloadView.setText(getString(R.string.black_empty))
        // Passing 0 for all four positions clears any drawables the layout set, leaving only the
        // text.
        mEmptyBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        mBinding.recyclerView.setEmptyView(mEmptyBinding.root)
        mBinding.setTitle(resources.getString(R.string.profile_black))
        // Must run after mBinding is assigned, because it reads mBinding.recyclerView.
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.isItemPrefetchEnabled = true
        mLayoutManager.initialPrefetchItemCount =2
        mBinding.recyclerView.layoutManager = mLayoutManager
        // mDelegate has to be assigned here before its adapter is touched in the following lines.
        mDelegate = BlackListPager(mBinding.recyclerView)
        val multiDelegate = ViewTypeDelegate<BlackUser>()
        multiDelegate.registerClassType(BlackUser::class.java, R.layout.item_user_black)
        mDelegate.setMultiTypeDelegate(multiDelegate)
        // Only taps on children registered with addChildClickId reach the child click listener, so
        // this enables it for R.id.black.
        mDelegate.adapter
            .addChildClickId(R.id.black)
        mDelegate.adapter.setOnItemChildClickListener { adapter, view, position ->
            val user =  adapter.data[position] as BlackUser
            // unblockUser runs only from the dialog's confirm callback; dismissing it does
            // nothing.
            DialogHelper.showMessageDialog(this, "确认解除拉黑此人吗？"){
                unblockUser(user)
            }
        }
    }

    private fun unblockUser(user :BlackUser){
        // A missing uId is sent as an empty string rather than skipping the request.
        val uId = user.user.userBase?.uId ?:""
        mProfileService.removeBlack(uId).subscribe({
            // A response can arrive normally yet carry hasError; then the server's usermsg is
            // shown and the list is left as is.
            if(it.hasError){
                ToastUtil.postTextToast(this,it.error.usermsg)
            }else{
                ToastUtil.postTextToast(this,getString(R.string.unblac_done))
                // The item is removed by identity rather than by position, followed by a full
                // rebind of the list.
                mDelegate.adapter.removeItem(user)
                mDelegate.adapter.notifyDataSetChanged()
            }
        },{
            // Network failures are only printed; no toast appears and the row stays.
            it.printStackTrace()
        })
    }

    inner class BlackListPager(view: CommonRecyclerView) : PagingListHelper<BlackUser>(view){

        override fun requestRefresh(): Observable<out IPageWapper<BlackUser>> {
            return mProfileService.blackList()
        }

        /**
         * Copies the previous page's pageKey and pageValue into the query map; if either is null
         * the map stays empty and the request has no paging parameter. For example key "cursor"
         * with value "20" gives {cursor=20}.
         */
        override fun requestLoadMore(page: IPage<out BlackUser>): Observable<out IPageWapper<out BlackUser>> {
            val param = HashMap<String,String>()
            if(page.pageKey != null && page.pageValue != null) {
                param[page.pageKey!!] = page.pageValue!!
            }
            return mProfileService.blackList(param)
        }
    }
}
