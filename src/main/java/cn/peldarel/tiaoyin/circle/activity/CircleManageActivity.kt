/*
 * Lets the user manage one circle: edit its name, brief and avatar, and grant or revoke owners.
 * onCreate inflates the binding, then initViews wires search and clicks, then loadMembers fetches
 * owners. The circle field is the shared state, bound into the layout with setCircle. After each
 * confirmed server update it is changed in place and rebound. The avatar path chains permission
 * prompt, RxPermissions request, image pick, crop and upload, each step subscribing to the
 * previous one's stream. The owner actions, the edits and the avatar upload all read
 * circle!!.cId!!, so they need circle and its id to be set.
 */
package cn.peldarel.tiaoyin.circle.activity

import cn.peldarel.bblib.network.RetrofitClient
import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.ActivityCircleManageBinding
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserList
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tbruyelle.rxpermissions2.RxPermissions
import util.ImagePicker
import app.util.ToastUtil
import cn.peldarel.tiaoyin.circle.BR
import navigation.CircleNavigator
import navigation.ProfileNavigator
import repository.CircleRepository
import io.reactivex.functions.Consumer
import permission.PermissionHelper

@Route(path = "/circle/manage")
class CircleManageActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityCircleManageBinding

    /**
     * One Retrofit-backed CircleRepository serves searching, member loading, owner changes and all
     * three circle updates.
     */
    private val circleService = RetrofitClient.retrofit.create(CircleRepository::class.java)

    @JvmField
    @Autowired(name = "circle")
    var circle: Circle? = null

    /**
     * Search result rows get the user's role in this circle through getUserRole, which is 0 when
     * the user holds none.
     */
    private val searchAdapter = CommonRecyclerViewAdapter<User>().apply {
        setItemBinder(object :CommonRecyclerViewAdapter.ItemBinder<User>(){
            override fun bind(helper: BaseBindingViewHolder, item: User) {
                helper.mBinding!!.setVariable(BR.role,getUserRole(item))
            }
        })
    }

    /**
     * Owner list adapter. Its row layout, binder and listeners are set in showOwners, but addOwner
     * may append to it before that runs.
     */
    private val ownerAdapter = CommonRecyclerViewAdapter<User>()

    @SuppressLint("CheckResult")
    private fun initViews() {
        val multiTypeDelegate = ViewTypeDelegate<User>()
        multiTypeDelegate.registerClassType(User::class.java, R.layout.item_circle_search_user)
        searchAdapter.setMultiTypeDelegate(multiTypeDelegate)
        binding.searchList.layoutManager = LinearLayoutManager(this)
        binding.searchList.adapter = searchAdapter
        searchAdapter.addChildClickViewIds(R.id.add_owner)
        searchAdapter.addChildClickViewIds(R.id.delowner)
        // Child taps are routed by view id. add_owner grants and delowner revokes ownership for
        // the User at the tapped position.
        searchAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.add_owner->{
                    val user = adapter.data[position] as User
                    addOwner(user)
                }
                R.id.delowner->{
                    val user = adapter.data[position] as User
                    removeOwner(user)
                }
            }
        }
        // Pushes the current circle into the layout. The update callbacks call it again because
        // Circle is changed in place.
        binding.setCircle(circle)
        binding.searchInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                
            }

            // Mirrors the typed text into the searchText binding variable. addOwner resets that
            // variable to null after a grant.
            override fun afterTextChanged(s: Editable?) {
                binding.setSearchText(s.toString())
            }

        })
        // A search runs only on Enter key-up. For example, typing "ab" then Enter calls
        // searchUser("ab"), while empty input sends nothing. Any Enter key-up is consumed (true);
        // all other key events return false.
        binding.searchInput.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP){
                val key = binding.searchInput.text.toString()
                if(!TextUtils.isEmpty(key)){
                    circleService.searchUser(key)
                        .subscribe(Consumer { 
                            // Server errors come in the body as hasError. The message is toasted
                            // and the previous results stay in the list.
                            if(it.hasError){
                                ToastUtil.postTextToast(this, it.error.usermsg)
                                return@Consumer
                            }
                            searchAdapter.setNewData(it.userList.user)
                        },Consumer { it.printStackTrace() })
                }
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        binding.head.setOnClickListener(this)
        binding.circleName.setOnClickListener(this)
        binding.circleEasyDesc.setOnClickListener(this)
    }


    @SuppressLint("CheckResult")
    private fun loadMembers() {
        // With no circle nothing is requested. Otherwise members are fetched for cId with a second
        // argument of 0, and only ownerList from the response is displayed.
        val c = circle?:return
        circleService.members(c.cId!!,0).subscribe(Consumer {
            if (it.hasError){
                ToastUtil.postTextToast(this, it.error.usermsg)
                return@Consumer
            }
            showOwners(it.ownerList)
        },Consumer{it.printStackTrace()})
    }

    /**
     * Runs on every successful member load. It sets the row layout, data, layout manager, adapter,
     * child-click id and listener of ownerAdapter each time.
     */
    private fun showOwners(ownerList: UserList) {
        val multiTypeDelegate = ViewTypeDelegate<User>()
        multiTypeDelegate.registerClassType(User::class.java, R.layout.item_circle_small_owner_manage)
        ownerAdapter.setMultiTypeDelegate(multiTypeDelegate)
        ownerAdapter.setNewData(ownerList.user)
        binding.ownerList.layoutManager = LinearLayoutManager(this)
        binding.ownerList.adapter = ownerAdapter
        ownerAdapter.addChildClickViewIds(R.id.delowner)
        // Owner rows all bind the circle's own role (0 if null), unlike search rows, which compute
        // a role per user.
        ownerAdapter.setItemBinder(object :CommonRecyclerViewAdapter.ItemBinder<User>(){
            override fun bind(helper: BaseBindingViewHolder, item: User) {
                helper.mBinding?.setVariable(BR.role,this@CircleManageActivity.circle?.role?:0)
            }
        })
        ownerAdapter.setOnItemChildClickListener{ adapter, view, position ->
            when(view.id){
                R.id.delowner->{
                    val user = adapter.data[position] as User
                    removeOwner(user)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun removeOwner(user: User) {
        // A user without a uId is sent as an empty string. On success the row leaves the owner
        // list only; the search list is not refreshed.
        circleService.removeOwner(circle!!.cId!!,user.userBase?.uId?:"")
            .subscribe(Consumer {
                if (it.hasError){
                    ToastUtil.postTextToast(this, it.error.usermsg)
                    return@Consumer
                }
                ownerAdapter.removeItem(user)
                ToastUtil.postTextToast(this, "免任成功")
            },Consumer {
                it.printStackTrace()
                ToastUtil.postTextToast(this, "网络异常，请重试")
            })
    }

    @SuppressLint("CheckResult")
    private fun addOwner(user: User) {
        // On success the user is appended to the owner list and the search text binding is
        // cleared. Any failure toasts a network error.
        circleService.addOwner(circle!!.cId!!,user.userBase?.uId?:"")
            .subscribe(Consumer {
                if (it.hasError){
                    ToastUtil.postTextToast(this, it.error.usermsg)
                    return@Consumer
                }
                ownerAdapter.addData(user)
                binding.setSearchText(null)
                ToastUtil.postTextToast(this, "授任成功")
            },Consumer {
                it.printStackTrace()
                ToastUtil.postTextToast(this, "网络异常，请重试")
            })
    }

    /**
     * indexOf relies on Circle's equals to find this circle among the user's circles. For example,
     * with userCircle [A, B] where B equals circle, pos is 1 and B.role is returned. The result is
     * 0 when the list is null or holds no match.
     */
    private fun getUserRole(user: User):Int{
        user.userCircle?.let {
            val pos = it.indexOf(circle)
            if (pos != -1){
                return it[pos].role
            }
        }
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_manage)
        initViews()
        loadMembers()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.head->{
                requestAvatarPermission()
            }
            R.id.circle_name->{
                editCircleName()
            }
            R.id.circle_easy_desc->{
                editCircleDesc()
            }
        }
    }

    private fun editCircleDesc() {
        // The brief is capped at 40 characters and the name at 10. A null current value is passed
        // as an empty string.
        editCircleField(EditCircleInfoActivity.briefType(), getString(R.string.edit_circle_desc), circle!!.brief?:"", 40)
    }

    private fun editCircleName() {
        editCircleField(EditCircleInfoActivity.nameType(), getString(R.string.edit_circle_name), circle!!.name?:"", 10)
    }

    @SuppressLint("CheckResult")
    private fun editCircleField(fieldNo: Int, title: String, value: String, maxLength: Int) {
        // The editor's result stream drives the update. Only a result with code -1 proceeds, and
        // its data is cast to the new String value.
        CircleNavigator.editField(this, fieldNo, title, value, maxLength).subscribe(Consumer {
            if (it.code == -1){
                if (fieldNo == EditCircleInfoActivity.nameType()){
                    // The name is sent alone as a named argument, so the other fields are left out
                    // of this call.
                    circleService.updateCircle(circle!!.cId!!,name = it.data as String?)
                        .subscribe(Consumer {response ->
                            when{
                                response.hasError->{
                                    ToastUtil.postTextToast(this, "名称更新失败，请重试")
                                }
                                else->{
                                    ToastUtil.postTextToast(this, "更新名称成功")
                                    // `it` here is still the editor result, not the response. The
                                    // local circle changes only after the server accepts the
                                    // value.
                                    circle!!.name = it.data as String?
                                    binding.setCircle(circle)
                                }
                            }
                        },Consumer{response ->
                            ToastUtil.postTextToast(this, "名称更新失败，请重试")
                            response.printStackTrace()
                        })
                }else if(fieldNo == EditCircleInfoActivity.briefType()){
                    // The brief path mirrors the name path, sending only the brief.
                    circleService.updateCircle(circle!!.cId!!,brief = it.data as String?)
                        .subscribe(Consumer {response ->
                            when{
                                response.hasError->{
                                    ToastUtil.postTextToast(this, "简介更新失败，请重试")
                                }
                                else->{
                                    ToastUtil.postTextToast(this, "更新简介成功")
                                    circle!!.brief = it.data as String?
                                    binding.setCircle(circle)
                                }
                            }
                        },Consumer{response ->
                            ToastUtil.postTextToast(this, "简介更新失败，请重试")
                            response.printStackTrace()
                        })
                }
            }
        },Consumer{
            it.printStackTrace()
        })
    }

    private fun requestAvatarPermission(){
        // From API 33 (TIRAMISU) only CAMERA is requested. Older versions also ask for external
        // storage read and write. The explanatory text is picked by the same threshold.
        val permissions = when{
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU->{
                arrayOf(
                    Manifest.permission.CAMERA
                )
            }
            else->{
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            }
        }
        val msg = when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> getString(
                cn.peldarel.tiaoyin.common.R.string.circle_create_permission_tips)
            else->getString(cn.peldarel.tiaoyin.common.R.string.circle_create_permission_tiramisu_tips)
        }
        // PermissionHelper shows msg first. On success the same permission set is requested again
        // through RxPermissions, whose Boolean gates the picker. With onFailure set to null, a
        // refusal ends the flow here.
        PermissionHelper.instance.
        requestPermissions(this,
            msg,
            *permissions,
            onSuccess = {
                requestStoragePermission(this,permissions)
            }, onFailure = null)
    }

    @SuppressLint("CheckResult")
    private fun requestStoragePermission(context: BaseActivity, permissions: Array<String>){
        // RxPermissions emits a single Boolean, which is true only when every requested permission
        // is granted.
        RxPermissions(context).request(*permissions)
            .subscribe {result ->
                onPermissionResult(context,result)
            }
    }

    @SuppressLint("CheckResult")
    private fun onPermissionResult(context: BaseActivity, result: Boolean) {
        if (!result) return
        // A denied request stops the chain. The picked image Uri is handed on to cropping.
        ImagePicker.instance.pickImage(context,"")
            .subscribe {uri ->
                onAvatarImagePicked(context,uri)
            }
    }

    @SuppressLint("CheckResult")
    private fun onAvatarImagePicked(context: BaseActivity, uri: Uri?) {
        // The crop screen is titled with select_circle_avatar, and its BBResult goes straight to
        // uploadAvatar.
        ProfileNavigator.instance
            .cropAvatar(context,uri!!,context.getString(R.string.select_circle_avatar))
            .subscribe {
                uploadAvatar(context,it)
            }
    }

    @SuppressLint("CheckResult")
    private fun uploadAvatar(context: BaseActivity, result: BBResult) {
        // Only a crop result with code -1 is uploaded. The server receives picKey, while the local
        // circle stores picUrl for display after success.
        if (result.code != -1) return
         circleService
             .updateCircle(circle!!.cId!!,avatar = (result.data!! as UpPicData).picKey)
                .subscribe(Consumer{
                    when{
                        it.hasError -> ToastUtil.postTextToast(context, "头像更新失败，请重试")
                        else->{
                            ToastUtil.postTextToast(context, "更新头像成功")
                            circle!!.avatar = (result.data!! as UpPicData).picUrl
                            binding.setCircle(circle)
                        }
                    }
                },Consumer {
                    ToastUtil.postTextToast(context, "头像更新失败，请重试")
                    it.printStackTrace()
                })
    }
}
