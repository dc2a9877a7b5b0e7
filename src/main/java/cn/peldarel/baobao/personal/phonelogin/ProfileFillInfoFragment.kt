/*
 * Lets a signed-in user set a nickname, sex and portrait, then submit them to the account service.
 * The layout is bound to the current account user, and mUser and the binding are replaced whenever
 * the account LiveData emits. Nickname edits are written straight into that user object and
 * rebound. A portrait goes through a bottom dialog, a permission request, gallery or camera, and
 * then the portrait edit screen, whose result is kept in picData and shown at once. A successful
 * submit clears the registration flag, opens the main tab and finishes the host activity.
 */
package cn.peldarel.baobao.personal.phonelogin

import android.Manifest
import android.app.Activity
import android.app.Dialog
import androidx.lifecycle.Observer
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.bblib.utils.PickImageUtil
import cn.peldarel.bblib.utils.SoftInputUtil
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.databinding.ItemAddImageLayoutBinding
import cn.peldarel.tiaoyin.common.modules.Account
import cn.peldarel.tiaoyin.common.router.AppRouter
import cn.peldarel.tiaoyin.common.router.ProfileRouter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ProfileFillInfoBinding
import cn.peldarel.tiaoyin.profile.login.LoginInterface
import cn.peldarel.tiaoyin.profile.service.AccountService

import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions2.RxPermissions

import java.util.HashMap

class ProfileFillInfoFragment : BaseFragment() {
    lateinit var mBinding: ProfileFillInfoBinding
    /**
     * Result of the portrait edit screen; only its picKey is sent on submit, so null means no
     * portrait field is sent.
     */
    var picData: UpPicData? = null
    /**
     * Edits to the nickname and portrait change the object this points to, and each LiveData
     * emission replaces it.
     */
    var mUser: User? = null
    var rxPermissions: RxPermissions? = null
    var mAccountService: AccountService = RetrofitClient.getRetrofit().create(AccountService::class.java)!!


    private var mListener: LoginInterface? = null

    private val mWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        // Each change copies the whole field text into the user's nickname and rebinds; with no
        // user loaded the text stays only in the view.
        override fun afterTextChanged(s: Editable) {
            val nickName = mBinding.nickName.text.toString()
            val user = mUser ?: return
            user.userBase.nickName = nickName
            mBinding.data = user
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.profile_fill_info, container, false)
        mUser = Account.mUser
        mBinding.data = Account.mUser
        // The observer is tied to the fragment's lifecycle; a null emission makes the watcher stop
        // writing and makes onUpdate return early.
        Account.mUserLiveData.observe(this, object : Observer<User?>{
            override fun onChanged(t: User?) {
                mUser = t
                mBinding.data = t
            }
        })
        initView()
        return mBinding.root
    }

    /**
     * 初始化界面
     */
    fun initView() {
        mBinding.nickName.addTextChangedListener(mWatcher)
        // Needs an attached activity, or the non-null assertion throws.
        rxPermissions = RxPermissions(activity!!)

        // The upload button and the head image both open the same chooser dialog.
        RxView.clicks(mBinding.uploadPortrait).subscribe {
            onEditHeader()
        }
        RxView.clicks(mBinding.head).subscribe {
            onEditHeader()
        }

        RxView.clicks(mBinding.submit).subscribe {
            onUpdate()
        }

    }

    fun onBack() {
        SoftInputUtil.hide(mBinding.nickName)
        mListener?.onBack()
    }

    /**
     * The male button maps to 1; any other state, including no button checked, maps to 2.
     */
    val sexValue: Int
        get() = if (mBinding.sex.checkedRadioButtonId == R.id.male) {
            1
        } else {
            2
        }

    fun onEditHeader() {
        Statistics.onEvent("login_fill_portrait_click")
        val mImageAddBinding = DataBindingUtil.inflate<ItemAddImageLayoutBinding>(LayoutInflater.from(context),
                cn.peldarel.tiaoyin.common.R.layout.item_add_image_layout, null, false)
        // Declared before assignment so the click lambdas below can dismiss it.
        var dialog: Dialog? = null
        dialog = DialogHelper.showCenteredDialog(context!!, mImageAddBinding.root, Gravity.BOTTOM)

        RxView.clicks(mImageAddBinding.cancel).subscribe {
            dialog?.dismiss()
        }
        RxView.clicks(mImageAddBinding.camera).subscribe {
            dialog?.dismiss()

            takePhoto()

        }
        RxView.clicks(mImageAddBinding.gallery).subscribe {
            dialog?.dismiss()

            pickImage()
        }
    }

    fun pickImage() {
        // The emitted boolean is true only if every requested permission was granted; otherwise
        // the pick is silently dropped.
        RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe {
                    if (!it) {
                        return@subscribe
                    }
                    PickImageUtil.selectImage(context as Activity, "")
                            .subscribe { uri ->
                                ProfileRouter.gotoPortraitEdit(context as BaseActivity, uri)
                                        .subscribe {
                                            // Only RESULT_OK updates anything, so a cancelled edit
                                            // keeps the earlier portrait and picData; mUser must
                                            // be non-null here or this throws.
                                            if (it.code == Activity.RESULT_OK) {
                                                picData = it.data
                                                mUser!!.userBase.portraitUrl = it.data!!.picUrl
                                                mBinding.data = mUser
                                                Statistics.onEvent("login_fill_portrait_done")
                                            }

                                        }
                            }
                }
    }

    fun takePhoto() {
        // Same flow as pickImage, but the camera permission is also required.
        RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe {
                    if (!it) {
                        return@subscribe
                    }
                    PickImageUtil.takeCamera(context as Activity).subscribe { uri ->
                        ProfileRouter.gotoPortraitEdit(context as BaseActivity, uri)
                                .subscribe {
                                    if (it.code == Activity.RESULT_OK) {
                                        picData = it.data
                                        mUser!!.userBase.portraitUrl = it.data!!.picUrl
                                        mBinding.data = mUser
                                        Statistics.onEvent("login_fill_portrait_done")
                                    }

                                }
                    }
                }
    }


    fun onUpdate() {
        // Submitting does nothing until a user has been loaded.
        mUser ?: return
        val nickName = mBinding.nickName.text.toString()
        // An empty nickname shows a prompt instead of submitting; a nickname of only spaces still
        // passes.
        if (nickName.isNotEmpty()) {
            val map = HashMap<String, String>()
            map["nickName"] = nickName
            // For example, a female choice and nickname Bob give the map {nickName=Bob, sex=2},
            // plus portraitKey if a portrait was uploaded.
            map["sex"] = sexValue.toString()
            picData?.let {
                map["portraitKey"] = it.picKey
            }

            mAccountService.uUpdate(map)
                    .subscribe { t ->
                        if (t.hasError) {
                            ToastUtils.showToast(context, t.error.usermsg)
                            return@subscribe
                        }

                        //更改头像与昵称后，将保存状态改下
                        KVStore.putInt("needReg" + Account.getUID(), 0)
                        mUser = t.user
                        AppRouter.startMainTab(context!!, 0)
                        activity!!.finish()
                    }
            // Logged when the request is sent, before any response arrives.
            Statistics.onEvent("profile_guide_details_completed_click")
            return
        }
        ToastUtils.showToast(context, "请填写昵称")

    }

    /**
     * The listener is used only by onBack.
     */
    fun setListener(listener: LoginInterface) {
        mListener = listener
    }
}
