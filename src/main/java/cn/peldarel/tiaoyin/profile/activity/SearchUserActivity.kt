/*
 * Turns text typed in the search field into user lookups on the profile service and shows the
 * matches as a tappable list. Each edit to non-empty text, and each Enter key press, calls
 * refreshSug. Clearing the field empties the list without a request. The list object
 * mSearchSugList is shared between the adapter and refreshSug. Tapping a row opens either a
 * whisper chat or the user's profile.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.network.RetrofitClient
import app.util.KeyboardUtil
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.ResultUserList
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.router.ProfileRouter
import cn.peldarel.tiaoyin.common.service.ProfileService
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivitySearchUserBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView

@Route(path = "/u/search")
@SuppressLint("CheckResult")
class SearchUserActivity : BaseActivity() {

    lateinit var mBinding: ActivitySearchUserBinding
    /**
     * One service instance per activity, used by every refreshSug call.
     */
    val mProfileService = RetrofitClient.retrofit.create(ProfileService::class.java)
    /**
     * Cleared and refilled in place by refreshSug and the empty-text branch, with each change
     * followed by notifyDataSetChanged on the adapter built from it.
     */
    var mSearchSugList = ArrayList<User>()
    var mSearchSugAdapter = CommonRecyclerViewAdapter<User>(mSearchSugList)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView and setupSearchSugList, since both read the lateinit mBinding.
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_search_user)

        initView()
        setupSearchSugList()
    }

    fun initView(){

        RxView.clicks(mBinding.cancel).subscribe {
            finish()
        }

        mBinding.search.setOnKeyListener { v, keyCode, event ->
            // 66 is the Enter key
            if (keyCode == 66) {
                val key = mBinding.search.text.toString()
                KeyboardUtil.hideKeyboard(mBinding.search)
                refreshSug(key)
            }
            // Returning false leaves the key event unconsumed, so the field still gets its default
            // key handling.
            return@setOnKeyListener false
        }

        mBinding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val key = mBinding.search.text.toString()
                // Empty text clears the shown results locally instead of sending a search with an
                // empty keyword.
                if (key.isEmpty()) {
                    mSearchSugList.clear()
                    mSearchSugAdapter.notifyDataSetChanged()
                } else {
                    refreshSug(key)
                }
            }
        })
    }

    private fun setupSearchSugList() {
        mBinding.recyclerLike.adapter = mSearchSugAdapter
        mBinding.recyclerLike.layoutManager = LinearLayoutManager(mBinding.root.context)
        val multiTypeDelegate = ViewTypeDelegate<User>()
        // Every User item is drawn with item_user_search.
        multiTypeDelegate.registerClassType(User::class.java, R.layout.item_user_search)
        mSearchSugAdapter.setMultiTypeDelegate(multiTypeDelegate)
        // Registering R.id.root routes row taps to the child click listener set below.
        mSearchSugAdapter.addChildClickId(R.id.root)
        mSearchSugAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // The cast holds because the adapter's list only takes User items.
                val data = adapter.getItem(position) as User
                // Special users open a whisper chat through ImRouter, and all others open their
                // profile page.
                if(data.isSpecial()){
                    ImRouter.openCWhisper(this@SearchUserActivity, data, null)
                }else{
                    ProfileRouter.viewProfile(this@SearchUserActivity, data)
                }
            }
        })
    }



    fun refreshSug(keyword: String) {
        mProfileService.userSearch(keyword).subscribe { result: ResultUserList ->
            if (result.hasError) {
                ToastUtils.showToast(this@SearchUserActivity, result.error.usermsg)
            } else {
                mSearchSugList.clear()
                mSearchSugList.addAll(result.userList.user)
                mSearchSugAdapter.notifyDataSetChanged()
                // The tip follows the server's userNum, not the list size: userNum 0 shows it, and
                // any positive count hides it.
                if (result.userList.userNum > 0) {
                    mBinding.tip.visibility = View.GONE
                } else {
                    mBinding.tip.visibility = View.VISIBLE
                }
            }
        }
    }
}
