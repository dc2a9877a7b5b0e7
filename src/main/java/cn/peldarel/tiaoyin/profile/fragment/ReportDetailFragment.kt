/*
 * Collects the details of a report: up to nine images in a three-column grid that ends in an add
 * tile, free text, and a submit button. picList drives the adapter, and photoItems mirrors it for
 * uploading. onActivityResult rebuilds both lists from the image selector, and the close button
 * removes an entry from both. On submit, buildReportRequest shows a progress toast and uploadPics
 * turns photoItems into a comma-joined key string. That string is sent with the host
 * ReportActivity's uid and reportItem and with reportSource; on success the fragment shows a toast
 * and finishes the activity.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.CommonSpaceItemDecoration
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.ErrorData
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.ReportPic
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.service.UserApi2
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.activity.ReportActivity
import cn.peldarel.tiaoyin.profile.databinding.FragmentReportDetailBinding

import com.donkingliang.imageselector.utils.ImageSelector
import io.reactivex.Maybe
import io.reactivex.Observable
import app.network.HttpClient
import app.rx.bindToLifecycle2
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.ToastUtil
import io.reactivex.schedulers.Schedulers
class ReportDetailFragment : BaseFragment() {

    companion object Factory {
        /**
         * Builds the fragment with its report source, which reportContent later receives unchanged
         * as its last argument.
         */
        fun newInstance(reportSource: Int): ReportDetailFragment {
            return ReportDetailFragment().apply {
                arguments = Bundle().apply { putInt("reportSource", reportSource) }
            }
        }
    }

    private lateinit var mBinding: FragmentReportDetailBinding

    private val reportService = HttpClient.retrofit.create(UserApi2::class.java)

    @SuppressLint("CheckResult")
    private fun initView() {
        val lm = GridLayoutManager(context, 3)
        mBinding.list.apply {
            layoutManager = lm
            adapter = picAdapter
            addItemDecoration(CommonSpaceItemDecoration(this@ReportDetailFragment.resources
                .getDimensionPixelOffset(R.dimen.default_gap_10),
                this@ReportDetailFragment.resources.getDimensionPixelOffset(R.dimen.default_gap_10), false,false,false, false,false, ColorDrawable(ContextCompat.getColor(requireContext(), R.color.white))
            ))
        }
        picAdapter.multiTypeDelegate = ViewTypeDelegate<ReportPic>().apply {
            registerClassType(ReportPic::class.java, R.layout.item_report_pic)
        }
        // The edit entry is the add tile, and onActivityResult appends it again after every
        // selection so it stays last.
        picList.add(ReportPic(isEdit = true))
        picAdapter.notifyDataSetChanged()

        picAdapter.addChildClickId(R.id.add)
        picAdapter.addChildClickId(R.id.close)
        picAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.close -> {
                    // Removes the tapped picture from both lists, matching photoItems by local
                    // path because both were built from the same selected path strings.
                    val pic = adapter.getItem(position) as ReportPic
                    picList.remove(pic)
                    photoItems.removeAll { it.localPath == pic.url }
                    picAdapter.notifyItemRemoved(position)
                }
                R.id.add -> {
                    val list = ArrayList<String>()
                    // Only entries with a non-empty url are passed to the picker as preselected,
                    // so the user edits the current selection instead of adding to it.
                    for (reportPic in picList) {
                        if (reportPic.url.isNotEmpty()) {
                            list.add(reportPic.url)
                        }
                    }

                    // onActivityResult checks for request code 101, and the cap of nine applies to
                    // the whole selection.
                    ImageSelector.builder().useCamera(true).setSingle(false).setMaxSelectCount(9)
                        .setSelected(list)
                        .setViewImage(true).start(this, 101)
                }
            }
        }

        // Each click starts a fresh upload-and-report chain, and only that inner chain is bound to
        // the lifecycle.
        RxView.clicks(mBinding.submit).subscribe {
            buildReportRequest().bindToLifecycle2(this).subscribe({ data ->
                DialogHelper.hideToast()
                // A response can still carry a server error; its user message is shown and the
                // activity stays open.
                if (data.hasError) {
                    ToastUtil.toastText(data.error.usermsg)
                } else {
                    activity?.run {
                        ToastUtil.postTextToast(this, "举报成功")
                        finish()
                    }
                }
            }, { throwable ->
                throwable.printStackTrace()
                DialogHelper.hideToast()
                // Uses the throwable's message when there is one, which includes the upload-count
                // failure thrown in uploadPics.
                ToastUtil.toastText(throwable.message?:"举报失败，请重试")
            })

        }
    }

    private fun buildReportRequest(): Observable<CommonData> {
        // The progress toast starts here and is hidden by both callbacks in initView, or by
        // uploadPics on error.
        DialogHelper.showColoredToast(requireContext(), "举报提交中..")
        return uploadPics().flatMapObservable { reportPics ->
            val activity = activity as ReportActivity
            // The cast assumes the host is ReportActivity, and a null uid is sent as an empty
            // string.
            reportService.reportContent(activity.uid?:"", activity.reportItem, reportPics, mBinding.content.text.toString(), reportSource)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            val list = data.getStringArrayListExtra("select_result")
            // The selector was seeded with the current urls, so its result is taken as the
            // complete new selection. Both lists are rebuilt, and each new item carries only a
            // local path.
            photoItems.clear()
            list?.forEach {
                photoItems.add(PhotoWallItemData(localPath = it))
            }

            picList.clear()
            list?.forEach {
                picList.add(ReportPic(it))
            }
            picList.add(ReportPic(isEdit = true))
            picAdapter.notifyDataSetChanged()
        }
    }

    private val picList = ArrayList<ReportPic>()

    private val photoItems = ArrayList<PhotoWallItemData>()

    /**
     * Holds picList itself, so the handlers change picList and then notify this adapter.
     */
    private val picAdapter = CommonRecyclerViewAdapter(picList)


    private fun uploadPics(): Maybe<String> {
        val picKeys =  ArrayList<String?>()
        var oList = ArrayList<Observable<UpPicData>>()
        for (item in photoItems) {
            if (TextUtils.isEmpty(item.photoKey)) {
                oList.add(
                    MediaUploader.uploadPicFromPath(item.localPath, 0, 1, false)
                )
            } else {
                // already uploaded, reuse the existing key
                oList.add(
                    Observable.create {
                        // Wraps the stored key and url so a photo that is already uploaded goes
                        // through the same key collection as a fresh upload.
                        it.onNext(UpPicData(item.photoKey, item.picUrl).apply {
                            error = ErrorData(200, "", "")
                        })
                        it.onComplete()
                    }
                )
            }
        }
        if (oList.size > 0) {
            // concat runs the sources one after another, so keys arrive in photoItems order, and
            // they are added to picKeys on the main thread.
            return Observable.concat(oList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { DialogHelper.hideToast() }
                .doOnNext {
                    if (!it.hasError) {
                        // A result with an error adds no key, and the final count check catches
                        // this. For example, if one of three photos fails, picKeys holds only 2 of
                        // 3 and the chain fails. If all three succeed, reduce collapses the stream
                        // into one Maybe and the output is "k1,k2,k3".
                        picKeys.add(it.picKey)
                    }
                }
                .reduce { _, _ -> UpPicData() }
                .map { if (picKeys.size != oList.size) throw IllegalArgumentException("图片上传失败请重试") else picKeys.joinToString(",") }
        } else {
            // With no photos the report is still sent, with an empty picture string.
            return Maybe.just("")
        }
    }


    /**
     * Kept in arguments by newInstance, so a recreated fragment still has it; -1 when not given.
     */
    val reportSource get() = arguments?.getInt("reportSource", -1) ?: -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mBinding has to be assigned before initView runs, because initView reads it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_detail, container, false)
        initView()
        return mBinding.root
    }

}
