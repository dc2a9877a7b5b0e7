/*
 * Lets a user manage one circle: change its avatar, name and brief, search users, and appoint or
 * remove owners through CircleApi calls. onCreate binds the layout, then setupViews wires the
 * search list, the input and the click listeners, and loadOwners fetches the member list and hands
 * its owners to showOwners. All of these paths share the circle field, which must be set before
 * onCreate because most of them dereference it with !!. Successful edits write the new value back
 * into circle and reassign binding.circle to refresh the views. Each request reports server errors
 * and failures with a toast or a printed stack trace.
 */
package cn.peldarel.tianyin.circle.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.tianyin.circle.BR

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.ActivityCircleManageBinding
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserList
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.CircleRouter
import cn.peldarel.tiaoyin.common.service.CircleApi
import com.tbruyelle.rxpermissions2.RxPermissions

import app.network.HttpClient

import permission.PermissionHelper

import app.util.MediaPicker
import app.util.ToastUtil

@Route(path = "/circle/manage")
class CircleManageActivity : BaseActivity(), View.OnClickListener {

    @JvmField
    var circle: Circle? = null

    private lateinit var binding: ActivityCircleManageBinding
    /**
     * One Retrofit proxy for CircleApi, created when the activity is constructed and used for all
     * circle requests in this class.
     */
    private val circleService: CircleApi = HttpClient.retrofit.create(CircleApi::class.java)

    private val searchAdapter = CommonRecyclerViewAdapter<User>().apply {
        setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<User> {
            // Binds each search result with that user's role in this circle, or 0 when the user
            // has no matching circle entry.
            override fun bind(helper: BaseBindingViewHolder, item: User) {
                val role = getRoleInCircle(item)
                helper.mBinding!!.setVariable(BR.role, role)
            }
        })
    }

    private val ownerAdapter = CommonRecyclerViewAdapter<User>()

    @SuppressLint("CheckResult")
    private fun requestAvatarPermissions() {
        // Asks for storage and camera access, then chains image picking, portrait editing and the
        // server update; each step runs only after the previous one emits.
        RxPermissions(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ).subscribe { granted ->
                if (granted) {
                    MediaPicker.pickImage(this, "")
                        .subscribe { uri ->
                            UserRouter
                                .editPortrait(this@CircleManageActivity, uri, getString(R.string.select_circle_avatar))
                                .subscribe { result ->
                                    if (result.code == Activity.RESULT_OK) {
                                        // Only the uploaded picture key is sent to the server,
                                        // while the picture URL from the same result is what the
                                        // local circle shows afterwards.
                                        circleService.updateCircleInfo(circle!!.cId!!, (result.data as UpPicData).picKey)
                                            .subscribe({ data ->
                                                if (data.hasError) {
                                                    ToastUtil.postTextToast(this, "头像更新失败，请重试")
                                                    return@subscribe
                                                }
                                                ToastUtil.postTextToast(this, "更新头像成功")
                                                circle!!.avatar = (result.data as UpPicData).picUrl
                                                // Reassigning the binding variable makes the layout
                                                // redraw with the new avatar.
                                                binding.circle = circle
                                            }, { e ->
                                                ToastUtil.postTextToast(this, "头像更新失败，请重试")
                                                e.printStackTrace()
                                            })
                                    }
                                }
                        }
                }
            }
    }

    /**
     * Shows the owners from the member response; each call re-registers the row layout, replaces
     * the data and re-adds the delete click id and the binder.
     */
    private fun showOwners(ownerList: UserList) {
        val delegate = ViewTypeDelegate<User>().apply {
            registerClassType(User::class.java, R.layout.item_circle_small_owner_manage)
        }
        ownerAdapter.setMultiTypeDelegate(delegate)
        ownerAdapter.setNewData(ownerList.user)

        binding.smallOwnerList.layoutManager = LinearLayoutManager(this)
        binding.smallOwnerList.adapter = ownerAdapter

        ownerAdapter.addChildClickId(R.id.delowner)
        ownerAdapter.setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<User> {
            override fun bind(helper: BaseBindingViewHolder, item: User) {
                // Every owner row gets the circle's own role rather than the row user's,
                // defaulting to 0 when circle is null.
                helper.mBinding?.setVariable(
                    BR.role,
                    circle?.role ?: 0
                )
            }
        })
        ownerAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.delowner -> {
                    // The position comes from the adapter, so the removed user is the one
                    // currently shown in that row.
                    removeOwner(adapter.data[position] as User)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun addOwner(user: User) {
        // A user without userBase is sent with an empty id instead of failing here.
        circleService.addOwner(circle!!.cId!!, user.userBase?.uId ?: "")
            .subscribe({ data ->
                if (data.hasError) {
                    ToastUtil.postTextToast(this, data.error.usermsg)
                    return@subscribe
                }
                // On success the user is appended to the visible owner list without a reload, and
                // setting keyword to null resets the bound search text.
                ownerAdapter.addData(user)
                binding.keyword = null
                ToastUtil.postTextToast(this, "授任成功")
            }, { e ->
                e.printStackTrace()
                ToastUtil.postTextToast(this, "网络异常，请重试")
            })
    }

    @SuppressLint("CheckResult")
    private fun setupViews() {
        val delegate = ViewTypeDelegate<User>().apply {
            registerClassType(User::class.java, R.layout.item_circle_search_user)
        }
        searchAdapter.setMultiTypeDelegate(delegate)

        binding.searchList.layoutManager = LinearLayoutManager(this)
        binding.searchList.adapter = searchAdapter

        // Search rows route both appoint and remove clicks, so a user can be changed straight from
        // the results.
        searchAdapter.addChildClickId(R.id.add_owner)
        searchAdapter.addChildClickId(R.id.delowner)
        searchAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.add_owner -> {
                    addOwner(adapter.data[position] as User)
                }

                R.id.delowner -> {
                    removeOwner(adapter.data[position] as User)
                }
            }
        }
        binding.circle = circle

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Mirrors the typed text into the binding so layout expressions see the current
                // keyword.
                binding.keyword = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Enter on key-up starts a search and consumes the event, even when the input is empty;
        // every other key event, including Enter key-down, returns false.
        binding.searchInput.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                val string = binding.searchInput.text.toString()
                if (!TextUtils.isEmpty(string)) {
                    circleService.searchCircleUser(string)
                        .subscribe({ user ->
                            if (user.hasError) {
                                ToastUtil.postTextToast(this, user.error.usermsg)
                                return@subscribe
                            }
                            // Results replace the previous list rather than adding to it.
                            searchAdapter.setNewData(user.userList.user)
                        }, {
                            it.printStackTrace()
                        })
                }
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        // These views report to onClick, which picks the action by view id.
        binding.avatarImage.setOnClickListener(this)
        binding.nameText.setOnClickListener(this)
        binding.briefText.setOnClickListener(this)
    }

    @SuppressLint("CheckResult")
    private fun removeOwner(user: User) {
        circleService.deleteOwner(circle!!.cId!!, user.userBase?.uId ?: "")
            .subscribe({ data ->
                if (data.hasError) {
                    ToastUtil.postTextToast(this, data.error.usermsg)
                    return@subscribe
                }
                // Only the owner list is updated; the search list keeps its old rows until the
                // next search.
                ownerAdapter.removeItem(user)
                ToastUtil.postTextToast(this, "免任成功")
            }, { e ->
                e.printStackTrace()
                ToastUtil.postTextToast(this, "网络异常，请重试")
            })
    }

    /**
     * Finds this circle in the user's circle list with indexOf, which compares by equals, and
     * returns that entry's role. Example: a user with circles [A, B] and circle equal to B gives
     * B's role; a null list or no match gives 0.
     */
    private fun getRoleInCircle(user: User): Int {
        val userCircle = user.userCircle ?: return 0
        val index = userCircle.indexOf(circle)
        if (index != -1) {
            return userCircle[index].role
        }
        return 0
    }

    @SuppressLint("CheckResult")
    private fun loadOwners() {
        // Without a circle there is nothing to load, so the request is skipped.
        circle ?: return
        circleService.getCircleMemberList(circle!!.cId!!, 0).subscribe({ list ->
            if (list.hasError) {
                ToastUtil.postTextToast(this, list.error.usermsg)
                return@subscribe
            }
            // Only the owner part of the member response is shown here.
            showOwners(list.ownerList)
        }, {
            it.printStackTrace()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupViews and loadOwners, which both use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_manage)
        setupViews()
        loadOwners()
    }

    @SuppressLint("CheckResult")
    private fun showEditDialog(type: Int, title: String, value: String, maxLength: Int) {
        // Opens the field editor and, on RESULT_OK, sends the returned string to the server; type
        // decides whether it becomes the name or the brief.
        CircleRouter.editCircleField(this, type, title, value, maxLength)
            .subscribe({ result ->
                if (result.code == Activity.RESULT_OK) {
                    if (type == EditCircleInfoActivity.getTypeName()) {
                        // 编辑名称
                        circleService.updateCircleInfo(circle!!.cId!!, null, result.data as String)
                            .subscribe({ data ->
                                if (data.hasError) {
                                    ToastUtil.postTextToast(this, "名称更新失败，请重试")
                                    return@subscribe
                                }
                                ToastUtil.postTextToast(this, "更新名称成功")
                                circle!!.name = result.data as String
                                binding.circle = circle
                            }, {
                                ToastUtil.postTextToast(this, "名称更新失败，请重试")
                                it.printStackTrace()
                            })
                    } else if (type == EditCircleInfoActivity.getTypeDesc()) {
                        // The brief is passed in the slot after the name, with the name left null.
                        circleService.updateCircleInfo(circle!!.cId!!, null, null, result.data as String)
                            .subscribe({ data ->
                                if (data.hasError) {
                                    ToastUtil.postTextToast(this, "简介更新失败，请重试")
                                    return@subscribe
                                }
                                ToastUtil.postTextToast(this, "更新简介成功")
                                circle!!.brief = result.data as String
                                binding.circle = circle
                            }, {
                                ToastUtil.postTextToast(this, "简介更新失败，请重试")
                                it.printStackTrace()
                            })
                    }
                }
            }, { it.printStackTrace() })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.head -> {
                // Passes requestAvatarPermissions as the callback, and that method requests the
                // same permissions again through RxPermissions before picking an image.
                PermissionHelper.requestPermissions(this, getString(R.string.circle_create_permission_tips),
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                    ),
                    { requestAvatarPermissions() }, null)
            }

            // Name edits are capped at 10 characters and brief edits below at 40; a null current
            // value opens the editor empty.
            R.id.circle_name -> {
                // 编辑名称
                showEditDialog(EditCircleInfoActivity.getTypeName(),
                    getString(R.string.edit_circle_name), circle!!.name ?: "", 10)
            }

            R.id.circle_easy_desc -> {
                // 编辑简介
                showEditDialog(EditCircleInfoActivity.getTypeDesc(), getString(R.string.edit_circle_desc),
                    circle!!.brief ?: "", 40)
            }
        }
    }
}
