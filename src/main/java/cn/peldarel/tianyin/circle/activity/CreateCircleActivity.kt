/*
 * Collects the fields of a new circle and submits a request to create it. Each row tap opens an
 * editor through CircleRouter; the avatar goes through permission checks, an image picker and a
 * portrait editor instead. Every result is written into the shared circle draft and its view, and
 * then updateCreateEnabled re-evaluates the create button. The button is enabled only when the
 * agreement box is ticked and name, avatar, brief, reason and contact are all non-empty, which is
 * what submitCreate's !! assertions rely on.
 */
package cn.peldarel.tianyin.circle.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import image.ImageLoader2
import app.network.HttpClient
import app.util.MediaPicker
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.ActivityCreateCircleBinding
import cn.peldarel.tianyin.circle.databinding.DialogCreateCircleSchemaBinding
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.router.CircleRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.CircleApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import permission.PermissionHelper
@Route(path = "/circle/create")
class CreateCircleActivity : BaseActivity(), View.OnClickListener {
    private val circleService: CircleApi
    /**
     * A single draft shared by every editor callback and by submitCreate. Its fields start unset,
     * so the create button starts disabled.
     */
    private val circle: Circle

    private lateinit var binding: ActivityCreateCircleBinding

    init {
        circleService = HttpClient.retrofit.create(CircleApi::class.java)
        circle = Circle()
    }

    /**
     * Example: with the box ticked and name, avatar, brief and reason set but contact still null
     * or empty, isEmpty on contact is true and the button stays disabled.
     */
    private fun updateCreateEnabled() {
        binding.create.isEnabled = binding.checked
                && !TextUtils.isEmpty(circle.name)
                && !TextUtils.isEmpty(circle.avatar)
                && !TextUtils.isEmpty(circle.brief)
                && !TextUtils.isEmpty(circle.reason)
                && !TextUtils.isEmpty(circle.contact);
    }

    private fun bindClickListeners() {
        // Starts unchecked, so updateCreateEnabled cannot pass until the user taps the check box.
        binding.checked = false;
        binding.back.setOnClickListener(this)
        binding.circleAvatar.setOnClickListener(this)
        binding.selectAvatar.setOnClickListener(this)
        binding.circleName.setOnClickListener(this)
        binding.circleDesc.setOnClickListener(this)
        binding.circleReason.setOnClickListener(this)
        binding.circleContact.setOnClickListener(this)
        binding.check.setOnClickListener(this)
        binding.create.setOnClickListener(this)
        binding.ermiSchame.setOnClickListener(this)
    }

    @SuppressLint("CheckResult")
    private fun requestPermissions() {
        RxPermissions(this).request(
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE,
            CAMERA
        )
            .subscribe {
                // If permission is denied, the flow stops here and no picker opens.
                if (!it) return@subscribe;

                MediaPicker
                    .pickImage(this, "")
                    .subscribe {
                        // The picked result is passed to UserRouter.editPortrait, titled with the
                        // select-circle-avatar string. Its result carries the UpPicData read
                        // below.
                        UserRouter
                            .editPortrait(
                                this@CreateCircleActivity,
                                it,
                                getString(R.string.select_circle_avatar)
                            )
                            .subscribe {
                                // Only a RESULT_OK result updates the draft. The displayed image
                                // uses picUrl, while the draft stores picKey, which is the value
                                // createCircle receives.
                                if (it.code == Activity.RESULT_OK) {
                                    ImageLoader2.display(
                                        (it.data as UpPicData).picUrl,
                                        binding.circleAvatar
                                    )
                                    circle.avatar = (it.data as UpPicData).picKey
                                    updateCreateEnabled()
                                }
                            }
                    }
            }
    }

    /**
     * Inflates the schema layout without a parent, so the dialog helper can host its root view.
     */
    private fun showSchemaDialog() {
        val surDialogBinding:
                DialogCreateCircleSchemaBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_create_circle_schema,
            null,
            false
        )
        // showCenteredDialog may return null. In that case nothing is shown and the close button does
        // nothing.
        val surDialog = DialogHelper.showCenteredDialog(
            this,
            surDialogBinding.root, Gravity.CENTER
        );
        surDialog?.show()
        surDialogBinding.closeButton.setOnClickListener {
            surDialog?.dismiss()
        }
    }

    @SuppressLint("CheckResult")
    private fun submitCreate() {
        // Shown and dismissed through DialogHelper on both the success and
        // the failure path.
        DialogHelper.showColoredToast(this)
        // These !! assertions rely on updateCreateEnabled having enabled the button only when all
        // five fields are non-empty.
        circleService.createCircle(
            circle.name!!,
            circle.avatar!!,
            circle.brief!!,
            circle.reason!!,
            circle.contact!!
        )
            .subscribe({
                DialogHelper.hideToast()
                if (it.hasError) {
                    ToastUtil.postTextToast(this@CreateCircleActivity, it.error.usermsg)
                } else {
                    ToastUtil.postResToast(this@CreateCircleActivity, R.string.apply_create_circle_success)
                    finish()
                }

            }, {
                it.printStackTrace()
                DialogHelper.hideToast()

                // Failures of the call itself show the throwable's message instead of a server
                // usermsg.
                ToastUtil.postTextToast(this@CreateCircleActivity, it.message)
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> finish()
            // Both the avatar image and its select button go through PermissionHelper, which is
            // handed requestPermissions as its Runnable.
            R.id.circle_avatar, R.id.select_avatar -> {
                PermissionHelper.requestPermissions(
                    this,
                    getString(R.string.circle_create_permission_tips),
                    arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA),
                    Runnable { this.requestPermissions() },
                    null
                )
            }

            // The last argument is the length limit passed to the editor: 10 for the name, 40 for
            // brief and contact, and 200 for reason.
            R.id.circle_name -> {
                openEditor(
                    EditCircleInfoActivity.getTypeName(),
                    getString(R.string.edit_circle_name),
                    circle.name ?: "",
                    10
                )
            }
            R.id.circle_desc -> {
                openEditor(
                    EditCircleInfoActivity.getTypeDesc(),
                    getString(R.string.edit_circle_desc),
                    circle.brief ?: "",
                    40
                )
            }

            // Reason uses the Location editor type, and contact below uses the Intro type.
            // openEditor maps those same types back to reason and contact, so each pair must stay
            // matched.
            R.id.circle_reason -> {
                openEditor(
                    EditCircleInfoActivity.getTypeLocation(),
                    getString(R.string.edit_circle_reason),
                    circle.reason ?: "",
                    200
                )
            }

            R.id.circle_contact -> {
                openEditor(
                    EditCircleInfoActivity.getTypeIntro(),
                    getString(R.string.edit_circle_contact),
                    circle.contact ?: "",
                    40
                )
            }

            R.id.check -> {
                // Toggling re-evaluates the button at once, so unticking disables create even when
                // every field is filled.
                binding.checked = !binding.checked
                updateCreateEnabled()
            }

            R.id.ermi_schame -> {
                showSchemaDialog()
            }

            R.id.create -> {
                submitCreate()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_circle)
        bindClickListeners()
    }

    /**
     * type both picks the editor and, when RESULT_OK comes back, decides which draft field and
     * view receive the returned string. A cancelled edit leaves the draft and the button
     * unchanged.
     */
    @SuppressLint("CheckResult")
    private fun openEditor(type: Int, hint: String, text: String, len: Int) {
        CircleRouter.editCircleField(this, type, hint, text, len)
            .subscribe({
                if (it.code == Activity.RESULT_OK) {
                    if (type == EditCircleInfoActivity.getTypeName()) {
                        circle.name = it.data as String
                        binding.circleName.setText(it.data as String)
                    } else if (type == EditCircleInfoActivity.getTypeDesc()) {
                        circle.brief = it.data as String
                        binding.circleDesc.setText(it.data as String)
                    } else if (type == EditCircleInfoActivity.getTypeLocation()) {
                        circle.reason = it.data as String
                        binding.circleReason.setText(it.data as String)
                    } else if (type == EditCircleInfoActivity.getTypeIntro()) {
                        circle.contact = it.data as String
                        binding.circleContact.setText(it.data as String)
                    }
                    updateCreateEnabled()
                }
            }, {
                it.printStackTrace()
            })
    }
}
