/*
 * Shows a test result for the user named by uId. onCreate inflates the binding, then setupViews
 * fetches the result through PaperApi and wires the click streams. onPaperLoaded either finishes
 * the screen, shows the empty state, or stores paperResult and styles the page in
 * updateResultView. The handlers share paperResult, isSelf, expanded and shareBitmap, and the
 * retake, toggle and share handlers read paperResult, which is only set once the fetch succeeds.
 * Sharing downloads the report image on first use and then reuses it, while saving asks for
 * storage permission before openReport.
 */
package cn.peldarel.tiaoyin.profile.test

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.AppContext
import image.ImageLoader2
import app.network.HttpClient
import app.rx.bindToLifecycle2
import app.rx.bindUntilEvent2
import com.jakewharton.rxbinding2.view.RxView
import app.session.UserSession
import app.util.AudioFileHelper
import app.util.FileDownloader
import app.util.FileStorage
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.tiaoyin.common.bean.ExamOption
import cn.peldarel.tiaoyin.common.router.ProfileTestRouter
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.media.util.ImageFileUtil
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.data.PaperExamResult
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileTestOtherResultBinding
import com.google.gson.JsonObject
import com.tbruyelle.rxpermissions2.RxPermissions
import permission.PermissionHelper
import java.io.File
import java.util.LinkedList

/**
 * 测试结果
 */
@SuppressLint("CheckResult")
class ProfileTestResultOtherActivity : BaseActivity() {

    lateinit var mBinding: ActivityProfileTestOtherResultBinding

    /**
     * Filled by the ARouter injector from the "uId" extra. setupViews finishes the activity when
     * it is still null.
     */
    @JvmField
    var uId: String? = null

    /**
     * Null until the first share downloads the report image; later shares reuse it without
     * downloading again.
     */
    private var shareBitmap: Bitmap? = null

    /**
     * Set only after a fetch that has no error and a non-null exam; until then the handlers see
     * null.
     */
    private var paperResult: PaperExamResult? = null


    /**
     * True while the radar shows compare mode; mirrored into the binding's compareMode on each
     * toggle.
     */
    private var expanded: Boolean = false
    /**
     * True when uId equals the signed-in user's own uId. It picks which paper id the try-test
     * button opens and whether the share text is shown.
     */
    private var isSelf: Boolean = false
    lateinit var mAdapter: CommonRecyclerViewAdapter<ExamOption>
    private val rxPermissions: RxPermissions = RxPermissions(this)


    private val paperService: PaperApi = HttpClient.retrofit.create<PaperApi>(PaperApi::class.java)


    private fun showImageLoadError(err: Throwable) {
        err.printStackTrace()
        ToastUtil.postTextToast(this@ProfileTestResultOtherActivity, "图片加载失败")
    }

    /**
     * An error response shows the server's user message and closes the screen. A response without
     * an exam shows the empty view. Otherwise paperResult is stored before updateResultView, which
     * reads it through !!.
     */
    private fun onPaperLoaded(res: PaperExamResult) {
        if (res.hasError) {
            ToastUtil.postTextToast(this@ProfileTestResultOtherActivity, res.error.usermsg)
            finish()
        } else {
            if (res.exam == null) {
                showEmptyState()
            } else {
                mBinding.examResult = res
                paperResult = res
                updateResultView()
            }
        }
    }

    /**
     * Requests storage read and write; openReport runs only from the grant callback, and nothing
     * is passed for denial.
     */
    private fun onSavePicClick(o: Any) {
        PermissionHelper.requestPermissions(this, getString(R.string.save_pic_permission),
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                {
                    openReport()
                }, null)
    }

    private fun onTryTestClick(o: Any) {
        // For the user's own result this is their last paper id; for others it is the signed-in
        // user's next paper id. A next id of 0 becomes 1 and a null from either branch becomes 1,
        // so 0 → 1, null → 1 and 5 → 5.
        val examId = run {
            if (isSelf)
                paperResult?.examSelf?.lastExamPaperId
            else {
                val examId = UserSession.user?.userBase?.paperResult?.nextExamPaperId
                if (examId !=null && examId == 0)
                     1
                else examId
            }
        }?:1
        // Reports kind 1 when the button currently shows the try-test label, and kind 2 for any
        // other label.
        if(mBinding.goToResult.text.toString() == getString(R.string.profile_try_test)){
            BehaviorReporter.reportPaper(1,examId)
        }else{
            BehaviorReporter.reportPaper(2,examId)
        }
        ProfileTestRouter.openTestProcess(this, examId)
    }

    private fun onRetakeClick(o: Any) {
        // Always retakes the viewer's own last paper, defaulting to 1, and always reports kind 1.
        val examId = paperResult?.examSelf?.lastExamPaperId?:1
        BehaviorReporter.reportPaper(1,examId)
        ProfileTestRouter.openTestProcess(this, examId)
    }

    private fun onToggleDetailClick(o: Any) {
        // Redraws the radar with the flag opposite to the current state and sends the type-3
        // record only when expanding. Then it flips expanded and pushes it to the binding so the
        // layout follows.
        if (expanded) {
            mBinding.radar.setData(paperResult, false)
        } else {
            mBinding.radar.setData(paperResult, true)

            val paramsS = JsonObject()
            paramsS.addProperty("type", 3)

            BehaviorReporter.sendRecord(
                30,
                paramsS.toString()
            )

        }
        expanded = !expanded
        mBinding.compareMode = expanded
    }

    private fun onShareResult(result: ShareResult<Any>) {

    }

    private fun share(type: Int) {
        // Callers reach this only with shareBitmap set. An immutable ARGB_8888 copy is shared, so
        // the cached bitmap itself is never handed to RxShare.
        val shareImagePlatform = shareBitmap!!.copy(Bitmap.Config.ARGB_8888, false)

        // Only the bitmap argument is filled; every other field of the share item is null.
        val shareItem = ShareItem(null, null, null, null, shareImagePlatform)


        RxShare.share(this, shareItem, type)
            .subscribe {
                onShareResult(it)
            }
    }


    private fun onShareClick(type: Int) {
        val paperResult = paperResult
        // With no cached bitmap but a loaded result, the report image is downloaded, cached and
        // shared, and the download is disposed on ON_DESTROY. With no result yet nothing is
        // shared, but the record below is still sent on every click.
        if (shareBitmap == null && paperResult != null) {
            ImageLoader2.loadObservable(paperResult.downloadReportUrl)
                    .bindUntilEvent2(this, Lifecycle.Event.ON_DESTROY)
                    .subscribe({
                        shareBitmap = it
                        share(type)
                    }, this::showImageLoadError)
        } else if (shareBitmap != null) {
            share(type)
        }

        val paramsS = JsonObject()
        paramsS.addProperty("type", 1)

        BehaviorReporter.sendRecord(
            30,
            paramsS.toString()
        )

    }


    @SuppressLint("CheckResult")
    private fun openReport() {

        // If no result is loaded, an empty url is passed on.
        val url = paperResult?.downloadReportUrl ?: ""
        openUrlWithStoragePermission(url)
    }

    /**
     * Save report image.
     *
     * @param url image url
     */
    @SuppressLint("CheckResult")
    fun saveReportImage(url: String) {
        // If createImageFile returns null, a timestamped jpg under cache is used instead, e.g.
        // cache/test_<millis>.jpg. Success goes to onImageSaved and failure to onSaveError.
        var file: File? = ImageFileUtil.createImageFile()
        if (file == null) {
            file = FileStorage.getFile("cache/test_" + System.currentTimeMillis() + ".jpg")
        }
        FileDownloader
            .downloadAsync(file!!, url)
            .subscribe(
                { resFile -> onImageSaved(resFile) },
                { error -> onSaveError(file, error) }
            )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets the storage-permission flow see the request code and grant results after the base
        // class has handled them.
        onStoragePermissionResult(requestCode, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent. Only root is then installed as the content view.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.activity_profile_test_other_result,
            null,
            false
        )
        // mBinding must be assigned before setupViews, which reads it on every line.
        setContentView(mBinding.root)

        setupViews()
    }

    fun setupViews() {
        // Without uId there is nothing to fetch, so the screen closes; the return stops wiring
        // views on an activity that is finishing.
        if (uId == null) {
            finish()
            return
        }

        // Needs a signed-in user because of the !!. When viewing someone else's result, the share
        // divider and share text are hidden.
        isSelf = uId == UserSession.user!!.userBase?.uId
        if (!isSelf) {
            mBinding.shareDialogLine1.visibility = View.GONE
            mBinding.shareText.visibility = View.GONE
        }
        // Starts empty and is filled by updateResultView with the exam's options, each rendered
        // through examoption_layout.
        mAdapter = CommonRecyclerViewAdapter(LinkedList<ExamOption>())
        val delegate = ViewTypeDelegate<ExamOption>()
        delegate.registerClassType(
            ExamOption::class.java,
            R.layout.examoption_layout
        )
        mAdapter.setMultiTypeDelegate(delegate)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)


        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // A successful response goes to onPaperLoaded; failures are only logged and leave the
        // freshly inflated page as it is.
        paperService.fetchPaperResult(uId!!)
            .subscribe({
                onPaperLoaded(it)
            }, { it.printStackTrace() })


        // Each clickable view gets its own stream. The four share views pass their platform
        // constant to onShareClick, and the download view goes through the permission path.
        RxView.clicks(mBinding.goToResult)
            .subscribe {
                onTryTestClick(it)
            }


        RxView.clicks(mBinding.testBtn)
            .subscribe {
                onRetakeClick(it)
            }

        //点击展开
        RxView.clicks(mBinding.compareText)
            .subscribe {
                onToggleDetailClick(it)
            }


        RxView.clicks(mBinding.shareWeixinView)
            .subscribe {
                onShareClick(SharePlatform.WX)
            }

        RxView.clicks(mBinding.shareWeixinFriendView)
            .subscribe {
                onShareClick(SharePlatform.WX_TIMELINE)
            }

        RxView.clicks(mBinding.shareQqFriendView)
            .subscribe {
                onShareClick(SharePlatform.QQ)
            }

        RxView.clicks(mBinding.shareQzoneView)
            .subscribe {
                onShareClick(SharePlatform.QZONE)
            }

        RxView.clicks(mBinding.shareXiazaiView)
            .subscribe {
                onSavePicClick(it)
            }
    }

    private fun onImageSaved(file: File?) {
        // A null file means nothing was saved, so there is no toast and no scan.
        if (file != null) {
            ToastUtil.postTextToast(
                AppContext.application,
                "图片已保存至相册"
            )
            ImageFileUtil.scanFile(file)
        }
    }


    private fun onDeleteSuccess(integer: Int) {

    }

    private fun onDeleteError(error: Throwable) {
        error.printStackTrace()
    }

    private fun onSaveError(file: File?, error: Throwable) {
        // After logging, the target file is deleted so a failed download does not leave a file
        // behind. A null file returns before any delete.
        error.printStackTrace()
        AudioFileHelper
            .delete(file ?: return)
            .subscribe(
                { result -> onDeleteSuccess(result) },
                { deleteError -> onDeleteError(deleteError) }
            )
    }

    fun updateResultView() {
        // paperResult must already be set, because of the !!. It fills the list, then swaps the
        // empty view for the scroll view.
        mAdapter.setNewData(paperResult!!.exam.examResOption)
        mBinding.emptyView.visibility = View.GONE
        mBinding.scrollView.visibility = View.VISIBLE

        val sex = paperResult?.exam?.sex

        // Index values 1 to 4 each pick a page color, an icon and backgrounds for the list and
        // description panels. The result background is chosen by sex within each index. Any other
        // index keeps the layout's default look.
        when (paperResult?.exam?.lastExamMaxIndex) {
            1 -> {
                mBinding.root.setBackgroundResource(R.color.test_bg1)
                mBinding.icon.setImageResource(R.drawable.icon_cs_gxxn)
                mBinding.recyclerView.setBackgroundResource(R.drawable.profile_test_1)
                mBinding.resultDesc.setBackgroundResource(R.drawable.profile_test_1)

                if (sex == 2) {
                    mBinding.result.setBackgroundResource(R.drawable.bg_mgwr)
                    mBinding.hasTaken = false
                } else {
                    mBinding.result.setBackgroundResource(R.drawable.bg_gxxn)
                    mBinding.hasTaken = true
                }

            }
            2 -> {
                mBinding.root.setBackgroundResource(R.color.test_bg2)
                mBinding.icon.setImageResource(R.drawable.icon_cs_cwzm)
                mBinding.recyclerView.setBackgroundResource(R.drawable.profile_test_2)
                mBinding.resultDesc.setBackgroundResource(R.drawable.profile_test_2)

                if (sex == 1) {
                    mBinding.result.setBackgroundResource(R.drawable.bg_cwzm)
                    mBinding.hasTaken = false
                } else {
                    mBinding.result.setBackgroundResource(R.drawable.bg_ajch)
                    mBinding.hasTaken = true
                }


            }

            3 -> {
                mBinding.root.setBackgroundResource(R.color.test_bg3)
                mBinding.icon.setImageResource(R.drawable.icon_cs_wxhl)
                mBinding.recyclerView.setBackgroundResource(R.drawable.profile_test_3)
                mBinding.resultDesc.setBackgroundResource(R.drawable.profile_test_3)

                if (sex == 2) {
                    mBinding.result.setBackgroundResource(R.drawable.bg_yqsn)
                    mBinding.hasTaken = false
                } else {
                    mBinding.result.setBackgroundResource(R.drawable.bg_wxhl)
                    mBinding.hasTaken = false
                }
            }

            4 -> {
                mBinding.root.setBackgroundResource(R.color.test_bg4)
                mBinding.icon.setImageResource(R.drawable.icon_cs_rxgg)
                mBinding.recyclerView.setBackgroundResource(R.drawable.profile_test_4)
                mBinding.resultDesc.setBackgroundResource(R.drawable.profile_test_4)

                if (sex == 2) {
                    mBinding.result.setBackgroundResource(R.drawable.bg_yzss)
                    mBinding.hasTaken = false
                } else {
                    mBinding.result.setBackgroundResource(R.drawable.bg_rxgg)
                    mBinding.hasTaken = false
                }
            }
        }

        // Sets the paperTag left margin from index and sex. Index 2 with sex 2 gives
        // default_gap_230 and returns early, and index 1 with sex 1 also gives 230. Every other
        // combination gives default_gap_76, e.g. index 1 with sex 2 → 76.
        val params = mBinding.paperTag.layoutParams as RelativeLayout.LayoutParams
        if (paperResult?.exam?.lastExamMaxIndex == 2) {
            if (sex == 2) {
                params.leftMargin = resources.getDimensionPixelOffset(R.dimen.default_gap_230)
                // The early return still draws the radar in non-compare mode, the same way the
                // final line does.
                mBinding.radar.setData(paperResult, false)
                return
            }
        }

        if (paperResult?.exam?.lastExamMaxIndex == 1) {
            if (sex == 1) {
                params.leftMargin = resources.getDimensionPixelOffset(R.dimen.default_gap_230)
            } else {
                params.leftMargin = resources.getDimensionPixelOffset(R.dimen.default_gap_76)
            }
        } else {
            params.leftMargin = resources.getDimensionPixelOffset(R.dimen.default_gap_76)
        }
        mBinding.radar.setData(paperResult, false)
    }

    fun showEmptyState() {
        // Used when the response has no exam: it shows the empty view on the bg_test_result
        // background and hides the result content.
        mBinding.root.setBackgroundResource(R.drawable.bg_test_result)
        mBinding.emptyView.visibility = View.VISIBLE
        mBinding.scrollView.visibility = View.GONE
    }
}
