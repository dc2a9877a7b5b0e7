/*
 * Shows the members of the circle passed in through the router. onCreate binds the layout and
 * calls loadMembers. loadMembers binds the circle to the view, requests its member list and fills
 * two RecyclerViews from the response. The response's adminList goes to the adminList view through
 * setupOwnerList, and its ownerList goes to the ownerList view through setupSmallOwnerList. The
 * circle field must be injected before onCreate runs, because loadMembers reads it once and stops
 * when it is null.
 */
package cn.peldarel.tiaoyin.circle.activity

import cn.peldarel.bblib.network.RetrofitClient
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.ActivityCircleMemberBinding
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserList
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.ToastUtil
import u3.CircleRepository

@Route(path = "/circle/member")
class CircleMemberActivity : BaseActivity() {
    private lateinit var viewBinding: ActivityCircleMemberBinding
    /**
     * Filled from the intent extra named "circle" by the ARouter injector; it stays null when no
     * such extra is sent.
     */
    @Autowired(name = "circle")
    @JvmField
    var circle: Circle? = null

    private val circleService: CircleRepository =
        RetrofitClient.retrofit.create(CircleRepository::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_circle_member)
        loadMembers()
    }

    @SuppressLint("CheckResult")
    private fun loadMembers() {
        // The binding is set before the null check, so the layout still receives the value,
        // possibly null, when no circle was passed.
        viewBinding.setCircle(circle)
        // Local non-null copy; with no circle the method returns without making any request.
        val circle = circle ?: return
        // The !! requires the circle to carry a cId; a null cId throws here before the request is
        // built.
        circleService.getMemberList(circle.cId!!, 1)
            .subscribe(
                { memberList ->
                    if (memberList.hasError) {
                        // A response flagged hasError shows its user message and skips filling
                        // both lists.
                        ToastUtil.postTextToast(this@CircleMemberActivity, memberList.error.usermsg)
                        return@subscribe
                    }
                    setupOwnerList(memberList.adminList)
                    setupSmallOwnerList(memberList.ownerList)
                },
                { throwable ->
                    throwable.printStackTrace()
                    ToastUtil.postTextToast(this@CircleMemberActivity, throwable.localizedMessage ?: throwable.toString())
                }
            )
    }

    /**
     * Builds a new adapter on each call with a single view type, mapping User to the owner item
     * layout in a vertical list; calling it again replaces the previous adapter.
     */
    private fun setupOwnerList(ownerList: UserList) {
        val adapter = CommonRecyclerViewAdapter<User>()
        val delegate = ViewTypeDelegate<User>().apply {
            registerClassType(User::class.java, R.layout.item_circle_member_owner)
        }
        adapter.setMultiTypeDelegate(delegate)
        adapter.setNewData(ownerList.user)
        viewBinding.adminList.layoutManager = LinearLayoutManager(this)
        viewBinding.adminList.adapter = adapter
    }

    private fun setupSmallOwnerList(ownerList: UserList) {
        val adapter = CommonRecyclerViewAdapter<User>()
        val delegate = ViewTypeDelegate<User>().apply {
            registerClassType(User::class.java, R.layout.item_circle_member_small_owner)
        }
        adapter.setMultiTypeDelegate(delegate)
        adapter.setNewData(ownerList.user)
        viewBinding.ownerList.layoutManager = LinearLayoutManager(this)
        viewBinding.ownerList.adapter = adapter
    }
}
