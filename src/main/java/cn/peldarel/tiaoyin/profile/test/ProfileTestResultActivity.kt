/*
 * Shows a finished test's report for the routed PaperResult, loading its image from
 * downloadReportUrl. Share opens a share sheet built from shareReportUrl. A successful "download"
 * choice saves that image to a file, scans it into the gallery and shows a toast. A failed
 * download deletes the file. Every finish call here closes with result code -1 and no data.
 */
package cn.peldarel.tiaoyin.profile.test

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import app.network.HttpClient

import app.util.AudioFileHelper
import app.util.FileDownloader
import app.util.FileStorage
import app.util.ToastUtil

import app.context.AppContext

import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.media.util.ImageFileUtil
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.data.PaperResult
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileTestResultBinding

import java.io.File

class ProfileTestResultActivity: BaseActivity() {

    @JvmField
    var paperResult = PaperResult("","")

    @JvmField
    var mode = 0

    private val paperApi = HttpClient.retrofit.create(PaperApi::class.java)

    lateinit var binding: ActivityProfileTestResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_profile_test_result, null, false)
        setContentView(binding.root)
        bindViews()
    }

    @SuppressLint("CheckResult")
    fun bindViews() {
        binding.result = paperResult
        binding.imageView.setImageURI(Uri.parse(paperResult.downloadReportUrl))
        RxView.clicks(binding.closeButton).subscribe(::onBackClicked)
        RxView.clicks(binding.shareButton).subscribe(::onShareClicked)
    }

    private fun onBackClicked(it: Any) {
        finish()
    }

    private fun onShareClicked(it: Any) {
        // Only the share-report URL fills the ShareItem; the other four slots are null.
        val shareItem = ShareItem(null, null, null, paperResult.shareReportUrl, null)
        ShareHelper.createDownloadShare(this, shareItem, true)
            .subscribe(::onShareResult)
    }

    private fun onShareResult(it: ShareResult<Any>) {
        // Anything but SUCCESS ends handling, and among successes only the "download" choice saves
        // the image.
        if (it.status != OauthStatus.SUCCESS) {
            return
        }
        if (it.data == "download") {
            saveReportImage(paperResult.shareReportUrl)
        }
    }

    @SuppressLint("CheckResult")
    private fun saveReportImage(url: String) {
        // When createImageFile yields null, a cache file named by the current millisecond is used
        // instead.
        val file = ImageFileUtil.createImageFile() ?: FileStorage.resolveFile("cache/test_${System.currentTimeMillis()}.jpg")

        FileDownloader.downloadAsync(file, url)
            .subscribe(::onImageSaved, {
                it.printStackTrace()
                // On a failed download the target file is deleted so no partial image is left; the
                // delete result is ignored.
                AudioFileHelper.delete(file)
                    .subscribe(::onFileDeleted, ::logDeleteError)
            })
    }

    private fun onImageSaved(file: File?) {
        // A null file means nothing was saved, so no toast or media scan happens.
        if (file == null) return
        ToastUtil.postTextToast(AppContext.application, "图片已保存至相册")
        ImageFileUtil.scanFile(file)
    }

    private fun onFileDeleted(it: Int?) {
    }

    private fun logDeleteError(it: Throwable) {
        it.printStackTrace()
    }

    override fun finish() {
        // Overriding finish sends every close made through it, including the close button, through
        // finishWithResult with code -1 and null data.
        finishWithResult(BBResult(-1, null))
    }
}
