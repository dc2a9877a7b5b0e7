/*
 * Shows a paged list of the user's contacts, each row with a follow button and a shield button.
 * ContactListPager loads the first page from contactlist(), binds that whole result to
 * mBinding.userList through its refresh consumer, and requests later pages with the previous
 * page's key and value. A follow tap sends a request only when the user is not yet followed and
 * marks the row followed after success. A shield tap switches the icon at once and sends the
 * shield request, whose result is not used.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.ResultUserList
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.AccountService
import cn.peldarel.tiaoyin.common.service.UserApi2
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityContactListBinding
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/contactlist")
@SuppressLint("CheckResult")
class ContactListActivity:BaseActivity(){

    lateinit var mBinding: ActivityContactListBinding
    lateinit var mDelegate : PagingListHelper<User>
    /**
     * Three Retrofit services from the same shared client: contacts listing, follow, and
     * shielding.
     */
    val mAccountService: AccountService = HttpClient.retrofit.create(AccountService::class.java)
    private val mFollowService = HttpClient.retrofit.create(FollowService::class.java)
    private val mBlockService = HttpClient.retrofit.create(UserApi2::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_list)
        mBinding.setTitle(resources.getString(R.string.my_contact))
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.isItemPrefetchEnabled = true
        mLayoutManager.initialPrefetchItemCount =2
        mBinding.recyclerView.layoutManager = mLayoutManager
        // mDelegate must be set before the adapter calls below, which go through it.
        mDelegate = ContactListPager(mBinding.recyclerView)
        val multiDelegate = ViewTypeDelegate<User>()
        multiDelegate.registerClassType(User::class.java, R.layout.item_user_contact)
        mDelegate.setMultiTypeDelegate(multiDelegate)
        // Both child ids must be registered, or taps on them never reach the listener below.
        mDelegate.adapter
            .addChildClickId(R.id.follow)
        mDelegate.adapter
            .addChildClickId(R.id.pingbi)
        mDelegate.adapter.setOnItemChildClickListener { adapter, view, position ->
            val user =  adapter.getItem(position) as User
            if(view.id == R.id.follow) {
                // A null userFollow makes this comparison false, so no request is sent; only an
                // exact 0 triggers following.
                if(user.userFollow?.hasFollow==0) {
                    val uId = user.userBase?.uId?:""
                    mFollowService.addFollow(uId, null, user.eventFrom, null).subscribe({
                        // The row changes only after the request succeeds: hasFollow becomes 1 and
                        // notifyItemChanged redraws that position, which also blocks a second
                        // follow request on the next tap.
                        user.userFollow?.hasFollow=1
                        adapter.notifyItemChanged(position)
                    }, {
                        it.printStackTrace()
                    })
                }
            }
            if (view.id == R.id.pingbi){
                (view as ImageView).setImageResource(R.drawable.icon_pingbi_sel)
                // A missing uId is sent as an empty string.
                val s = user.userBase?.uId?:""
                mBlockService.shieldUser(s).subscribe({

                },{
                    it.printStackTrace()
                })
            }
        }
    }


    inner class ContactListPager(view: CommonRecyclerView) : PagingListHelper<User>(view){

        /**
         * Assumes the refresh result is a ResultUserList; any other IPageWapper makes this cast
         * throw.
         */
        private val mEmitter = Consumer<IPageWapper<out User>> {
            val wapper = it as ResultUserList
            mBinding.userList = wapper
        }

        /**
         * Supplies mEmitter as the consumer for refresh results, which is how the first page
         * reaches the binding's userList.
         */
        override val refreshSuccessConsumer: Consumer<in IPageWapper<out User>>? get() {
            return mEmitter
        }

        override fun requestRefresh(): Observable<out IPageWapper<User>> {
            return mAccountService.contactlist()
        }

        /**
         * If either the page key or value is null, contactlist is called with an empty map.
         */
        override fun requestLoadMore(page: IPage<out User>): Observable<out IPageWapper<out User>> {
            val param = HashMap<String,String>()
            if(page.pageKey != null && page.pageValue != null) {
                param[page.pageKey!!] = page.pageValue!!
            }
            return mAccountService.contactlist(param)
        }
    }
}
