/*
 * Shows the members of one circle. onCreate sets up the layout through data binding and then calls
 * loadCircleMembers, which requests the circle's member list by cId. On success, adminList fills
 * bigOwnerList with the owner row layout, and ownerList fills smallOwnerList with the small owner
 * row layout, each through a new CommonRecyclerViewAdapter. On an API error, the user message is
 * shown as a toast. binding must be set before loadCircleMembers runs, because that method writes
 * binding.circle first.
 */
package cn.peldarel.tianyin.circle.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.ActivityCircleMemberBinding
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserList
import cn.peldarel.tiaoyin.common.service.CircleApi
import app.network.HttpClient
import app.util.ToastUtil

@Route(path = "/circle/member")
class CircleMemberActivity : BaseActivity() {

    private lateinit var binding: ActivityCircleMemberBinding

    @JvmField
    var circle: Circle? = null

    private val circleService: CircleApi

    init {
        circleService = HttpClient.retrofit.create(CircleApi::class.java)
    }

    @SuppressLint("CheckResult")
    private fun loadCircleMembers() {
        binding.circle = circle

        circle?.let {
            // The second argument asks for page 1. cId must be non-null, or !! throws before the
            // request is built.
            circleService.getCircleMemberList(it.cId!!,1)
                .subscribe({
                    if (it.hasError) {
                        ToastUtil.postTextToast(this, it.error.usermsg)
                    } else {
                        showAdmins(it.adminList)
                        showOwners(it.ownerList)
                    }

                }, {
                    it.printStackTrace()
                })
        }
    }

    private fun showAdmins(ownerList: UserList) {
        val bigAdapter = CommonRecyclerViewAdapter<User>()
        val typeDelegate = ViewTypeDelegate<User>()
        typeDelegate.registerClassType(User::class.java,R.layout.item_circle_member_owner)

        bigAdapter.setMultiTypeDelegate(typeDelegate)
        bigAdapter.setNewData(ownerList.user)

        binding.bigOwnerList.layoutManager = LinearLayoutManager(this)
        binding.bigOwnerList.adapter = bigAdapter
    }

    private fun showOwners(ownerList: UserList) {
        val bigAdapter = CommonRecyclerViewAdapter<User>()
        val typeDelegate = ViewTypeDelegate<User>()
        typeDelegate.registerClassType(User::class.java,R.layout.item_circle_member_small_owner)

        bigAdapter.setMultiTypeDelegate(typeDelegate)
        bigAdapter.setNewData(ownerList.user)

        binding.smallOwnerList.layoutManager = LinearLayoutManager(this)
        binding.smallOwnerList.adapter = bigAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_circle_member)
        loadCircleMembers()
    }
}
