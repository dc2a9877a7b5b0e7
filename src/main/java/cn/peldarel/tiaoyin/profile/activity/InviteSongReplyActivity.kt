/*
 * Shows the invite screen and wires up its three buttons. Invite opens an InviteWxReplyDialog.
 * Share hands a ShareItem, built from the loaded ShareInfo, to ShareHelper. Save goes through
 * PermissionHelper before reaching savePicture. onCreate binds the layout, registers the activity
 * as the click listener and starts the inviteInfo request, whose result fills shareInfo. Both
 * sharing and saveShareImage rely on that request having succeeded first.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.InviteWxReplyDialog
import app.context.AppContext
import app.network.HttpClient
import app.util.FileDownloader
import app.util.FileStorage
import cn.peldarel.bblib.utils.Location
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.tiaoyin.common.bean.InviteData
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import cn.peldarel.tiaoyin.common.service.UserApi
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.media.util.ImageFileUtil
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityInviteSongReplyBinding
import java.io.File
import kotlin.jvm.internal.Ref
import permission.PermissionHelper

class InviteSongReplyActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityInviteSongReplyBinding
    /**
     * Stays null until onInviteDataLoaded runs, so share clicks before that point do nothing.
     */
    private var shareInfo: ShareInfo? = null
    /**
     * Both services are built once per activity instance from the shared HttpClient.retrofit.
     */
    private val accountService = HttpClient.retrofit.create(UserApi::class.java)!!
    private val inviteService = HttpClient.retrofit.create(UserService::class.java)!!
    /**
     * Dispatches on the clicked view's id. A null view or any id other than the three buttons
     * falls through with no effect.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_invite -> {
                InviteWxReplyDialog(
                        this,
                        "", true
                ).show()
            }
            R.id.btn_share -> {
                // A local copy of the mutable property, so the null check below smart-casts for
                // the rest of the block.
                val shareInfo = this.shareInfo
                if (shareInfo != null) {
                    val item = ShareItem(
                            shareInfo.h5Url,
                            shareInfo.title,
                            shareInfo.content,
                            shareInfo.imgUrl
                    )
                    // This sets the flag on the stored ShareInfo object itself, so it stays set
                    // for later shares too.
                    shareInfo.isInvite = true
                    ShareHelper.createShare(this, item, shareInfo)
                            .subscribe(
                                    { onShareResult(it) },
                                    { onShareError(it) }
                            )
                }
            }
            R.id.btn_save -> {
                // savePicture is reached only through the Runnable given here. The second callback
                // is null.
                PermissionHelper.requestPermissions(
                        this, getString(R.string.save_pic_permission),
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                        Runnable {
                            savePicture()
                        }, null
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_song_reply)
        initClickListeners()
        // Starts the request that fills shareInfo.
        loadInviteData()
    }

    private fun initClickListeners() {
        binding.btnInvite.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the base handling, the request code and grant results are also passed to the
        // two-argument overload.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun onShareResult(shareItem: ShareResult<Any>) {
    }

    private fun onShareError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun savePicture() {
        requestStoragePermissions(true)
    }

    @SuppressLint("CheckResult")
    private fun loadInviteData() {
        inviteService.inviteInfo()
                .subscribe(
                        { onInviteDataLoaded(it) },
                        { onInviteDataError(it) }
                )
    }

    private fun onInviteDataLoaded(data: InviteData) {
        // Only the shareFriendH5Url part of the response is kept. It is itself a ShareInfo holding
        // the url, title, content and image used for sharing.
        shareInfo = data.shareFriendH5Url
    }

    private fun onInviteDataError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    @SuppressLint("CheckResult")
    fun saveShareImage(isToast: Boolean) {
        // A mutable holder for the target file, which the error lambda reads later to delete it.
        val file = Ref.ObjectRef<File?>()
        file.element = ImageFileUtil.createImageFile()
        if (file.element == null) {
            // no image file available, fall back to a new file in the cache folder
            file.element = FileStorage.createFile(
                    "share_${System.currentTimeMillis()}.jpg", Location.CACHE
            )
        }
        // Both `!!` throw NullPointerException if shareInfo or its imgUrl is still null, so this
        // must only run after the invite data has loaded.
        FileDownloader.downloadAsync(file.element!!, shareInfo?.imgUrl!!)
                .subscribe(
                        {
                            // A null result neither toasts nor scans.
                            if (it != null) {
                                if (isToast) {
                                    ToastUtil.postTextToast(
                                            AppContext.application,
                                            "图片插入相册"
                                    )
                                }
                                ImageFileUtil.scanFile(it)
                            }
                        },
                        {
                            it.printStackTrace()
                            // On a failed download, the file created for it is removed.
                            FileStorage.deleteFile(file.element)
                        }
                )

    }

    private fun onDeleteSuccess(result: Int?) {

    }

    private fun onDeleteError(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
