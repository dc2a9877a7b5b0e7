/*
 * Collects a new circle's name, avatar, brief, reason and contact into one local Circle and
 * submits it as a creation request. Clicks on every wired view go to onClick. onClick opens an
 * edit screen for each text field, runs the permission, pick, crop and upload chain for the
 * avatar, toggles the agreement check or shows the schema dialog. After each change,
 * updateSubmitEnabled decides whether create may be pressed, and submitCircle relies on that gate
 * because it force-unwraps all five fields. A successful creation shows a toast and closes the
 * screen.
 */
package cn.peldarel.tiaoyin.circle.activity

import cn.peldarel.bblib.network.RetrofitClient
import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import b2.PermissionHelper
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.ActivityCreateCircleBinding
import cn.peldarel.tiaoyin.circle.databinding.DialogCreateCircleSchemaBinding
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.util.DialogHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.tbruyelle.rxpermissions2.RxPermissions
import g2.ImagePicker
import app.util.ToastUtil
import ji.LoadingHelper
import t3.CircleNavigator
import t3.ProfileNavigator
import u3.CircleRepository
import cn.peldarel.bblib.image.ImageLoader
@Route(path = "/circle/create")
class CreateCircleActivity : BaseActivity(), View.OnClickListener {
    private lateinit var viewBinding: ActivityCreateCircleBinding

    private val circleService: CircleRepository =
        RetrofitClient.retrofit.create(CircleRepository::class.java)

    /**
     * Form state, filled in piece by piece by the edit and avatar callbacks and read by
     * updateSubmitEnabled and submitCircle.
     */
    private val circle = Circle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_circle)
        setupClickListeners()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> finish()
            R.id.circle_avatar, R.id.select_avatar -> requestMediaPermissions()
            // Each text field opens the editor with its current value, or an empty string when
            // unset, and a length cap: 10 for the name, 40 for the brief and the contact, 200 for
            // the reason.
            R.id.circle_name -> showEditDialog(
                EditCircleInfoActivity.typeName,
                getString(R.string.edit_circle_name),
                circle.name ?: "",
                10
            )

            R.id.circle_desc -> showEditDialog(
                EditCircleInfoActivity.typeBrief,
                getString(R.string.edit_circle_desc),
                circle.brief ?: "",
                40
            )

            R.id.circle_reason -> showEditDialog(
                EditCircleInfoActivity.typeReason,
                getString(R.string.edit_circle_reason),
                circle.reason ?: "",
                200
            )

            R.id.circle_contact -> showEditDialog(
                EditCircleInfoActivity.typeContact,
                getString(R.string.edit_circle_contact),
                circle.contact ?: "",
                40
            )

            R.id.check -> {
                // Flips the agreement flag held in the binding, then re-runs the gate, since the
                // flag is one of its six conditions.
                viewBinding.setChecked(!viewBinding.getChecked())
                updateSubmitEnabled()
            }

            R.id.ermi_schame -> showSchemaDialog()
            R.id.create -> submitCircle()
        }
    }

    private fun requestMediaPermissions() {
        // On API 33 and above only the camera permission is requested, with the matching tips
        // string; below that, storage read and write are requested as well.
        val requiresTiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        val permissions = if (requiresTiramisu) {
            arrayOf(Manifest.permission.CAMERA)
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            )
        }

        // Passes the chosen tips text and permission list, with the runtime request as the
        // callback.
        PermissionHelper.requestWithTips(
            this,
            getString(
                if (requiresTiramisu)
                    cn.peldarel.tiaoyin.common.R.string.circle_create_permission_tiramisu_tips
                else
                    cn.peldarel.tiaoyin.common.R.string.circle_create_permission_tips
            ),
            permissions,
            { requestRuntimePermissions(permissions) },
            null,
        )
    }

    /**
     * Each stage starts only from the previous stage's emission. Granted permissions open the
     * picker, the picked path goes to crop and upload, and a result with code -1 updates the
     * avatar. A refusal or any other code leaves the circle unchanged.
     */
    private fun requestRuntimePermissions(permissions: Array<String>) {
        RxPermissions(this)
            .request(*permissions)
            .subscribe { aBoolean ->
                if (aBoolean != true) return@subscribe
                ImagePicker.pickImage(this, "")
                    .subscribe { imagePath ->
                        ProfileNavigator.cropAndUpload(this, imagePath, getString(R.string.select_circle_avatar))
                            .subscribe { item ->
                                if (item.code == -1) {
                                    val upPicData = item.data as UpPicData
                                    // The uploaded picture's URL is used only for display; its key
                                    // is what gets stored on the circle and later submitted.
                                    val avatarUrl = upPicData.picUrl
                                    val avatarView = viewBinding.circleAvatar
                                    ImageLoader.loadImage(avatarUrl, avatarView)
                                    circle.avatar = (item.data as UpPicData).picKey
                                    updateSubmitEnabled()
                                }
                            }
                    }
            }
    }

    @SuppressLint("CheckResult")
    private fun showEditDialog(type: Int, title: String, value: String, maxLength: Int) {
        CircleNavigator.editCircleInfo(
            this,
            type,
            title,
            value,
            maxLength,
        )
            .subscribe(
                { result: BBResult ->
                    if (result.code == -1) {
                        // The type passed in picks which circle field and which TextView receive
                        // the returned string, so the two stay in step; an unknown type changes
                        // nothing but still re-runs the gate.
                        when (type) {
                            EditCircleInfoActivity.typeName -> {
                                circle.name = result.data as String?
                                viewBinding.circleName.text = result.data as String?
                            }
                            EditCircleInfoActivity.typeBrief -> {
                                circle.brief = result.data as String?
                                viewBinding.circleDesc.text = result.data as String?
                            }
                            EditCircleInfoActivity.typeReason -> {
                                circle.reason = result.data as String?
                                viewBinding.circleReason.text = result.data as String?
                            }
                            EditCircleInfoActivity.typeContact -> {
                                circle.contact = result.data as String?
                                viewBinding.circleContact.text = result.data as String?
                            }
                        }
                        updateSubmitEnabled()
                    }
                },
                { obj: Throwable -> obj.printStackTrace() }
            )
    }

    private fun updateSubmitEnabled() {
        // Enabled only when the box is checked and all five fields are non-empty, with
        // TextUtils.isEmpty treating null and empty alike. For example, a checked box with every
        // field filled except the contact keeps the button disabled.
        viewBinding.create.isEnabled = viewBinding.getChecked() &&
                !TextUtils.isEmpty(circle.name) &&
                !TextUtils.isEmpty(circle.avatar) &&
                !TextUtils.isEmpty(circle.brief) &&
                !TextUtils.isEmpty(circle.reason) &&
                !TextUtils.isEmpty(circle.contact)
    }

    @SuppressLint("CheckResult")
    private fun submitCircle() {
        // The loading view shown here is dismissed in both the success callback and the error
        // callback.
        DialogHelper.showLoading(this)
        // The !! unwraps depend on the gate in updateSubmitEnabled; a null field here throws
        // before any request is made.
        circleService.createCircle(
            circle.name!!,
            circle.avatar!!,
            circle.brief!!,
            circle.reason!!,
            circle.contact!!
        )
            .subscribe(
                { result ->
                    LoadingHelper.dismiss()
                    // On a flagged error the loading view is already gone; the message is shown
                    // and the screen stays open with the form intact for another try.
                    if (result.hasError) {
                        ToastUtil.postTextToast(this@CreateCircleActivity, result.error.usermsg)
                        return@subscribe
                    }
                    ToastUtil.postResToast(this@CreateCircleActivity, R.string.apply_create_circle_success)
                    finish()
                },
                { throwable ->
                    throwable.printStackTrace()
                    LoadingHelper.dismiss()
                    ToastUtil.postTextToast(this@CreateCircleActivity, throwable.message)
                }
            )
    }

    private fun showSchemaDialog() {
        val dialogBinding = DataBindingUtil.inflate<DialogCreateCircleSchemaBinding>(
            layoutInflater,
            R.layout.dialog_create_circle_schema,
            null,
            false
        )
        val dialog = DialogHelper.createDialog(this, dialogBinding.root, Gravity.CENTER)
        // createDialog returns a nullable dialog, so showing it and the dismiss click are both
        // skipped when it returns null.
        dialog?.show()
        dialogBinding.b.setOnClickListener { dialog?.dismiss() }
    }

    private fun setupClickListeners() {
        // The flag starts false, so the agreement must be ticked before the gate can pass.
        viewBinding.setChecked(false)
        viewBinding.back.setOnClickListener(this)
        viewBinding.circleAvatar.setOnClickListener(this)

        viewBinding.selectAvatar.setOnClickListener(this)
        viewBinding.circleName.setOnClickListener(this)
        viewBinding.circleDesc.setOnClickListener(this)
        viewBinding.circleReason.setOnClickListener(this)
        viewBinding.circleContact.setOnClickListener(this)
        viewBinding.check.setOnClickListener(this)
        viewBinding.create.setOnClickListener(this)
        viewBinding.ermiSchame.setOnClickListener(this)
    }
}
