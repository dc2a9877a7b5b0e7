/*
 * Shows a test result image and shares or saves it when the shared view model reports a selected
 * share option. The view model is taken from the host activity, so the selection index and result
 * data come from that activity-scoped model. The binding gets the model and is rebound each time
 * the result data changes. A selection index maps to WeChat chat, WeChat timeline, Weibo, QQ or
 * saving the image. Both WeChat paths first download the image as a bitmap.
 */
package cn.peldarel.tiaoyin.profile.test

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.tiaoyin.common.util.ImageSaver
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.data.PaperAddData
import cn.peldarel.tiaoyin.profile.databinding.ProfileTestInstruResultFragmentBinding
import cn.peldarel.tiaoyin.profile.viewmodel.TestInstruViewModel
import app.context.AppContext
import com.bumptech.glide.Glide
import app.util.ToastUtil

class ProfileTestInstruResultFragment: BaseFragment() {

    private lateinit var mViewModel: TestInstruViewModel
    private lateinit var mBinding: ProfileTestInstruResultFragmentBinding

    private fun handleShareAction(position:Int) {
        // Reads the share image url from the current result data, which must already be set when a
        // selection arrives. Index 4 saves that url as an image and skips the in-progress toast.
        // Indexes 0 to 3 share it, and any other index only shows the toast.
        val url = mViewModel.paperAddLiveData.value!!.paperResult.toneResult.shareImageUrl
        val shareItem = ShareItem(imageUrl = url)
        if (position != 4) {
            ToastUtil.postTextToast(activity, "正在分享…")
        }
        when(position) {
            0 -> shareWechat(requireActivity(), shareItem)
            1 -> shareWechatTimeline(requireActivity(), shareItem)
            2 -> RxShare.shareWeibo(requireActivity(), shareItem).subscribe { }
            3 -> RxShare.shareQQ(requireActivity(), shareItem, SharePlatform.QQ).subscribe { }
            4 -> ImageSaver.saveImage(shareItem.imageUrl!!)
        }
    }

    @SuppressLint("CheckResult")
    private fun shareWechat(context:Context, shareItem: ShareItem) {
        // With no url the item is shared as it is. Otherwise Glide loads the image through the
        // application context, and the share runs from the load callback, or a failure toast is
        // shown.
        if (shareItem.imageUrl.isNullOrEmpty()) {
            RxShare.share(context as Activity, shareItem, SharePlatform.WX).subscribe { }
        } else {
            Glide.with(AppContext.application!!)
                .asBitmap()
                .load(shareItem.imageUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        ToastUtil.postTextToast(context, context.getString(cn.peldarel.tiaoyin.common.R.string.share_fail))
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The downloaded bitmap replaces the url on the item before it is shared.
                        shareItem.bitmap = resource
                        shareItem.imageUrl = null
                        RxShare.share(context as Activity, shareItem, SharePlatform.WX).subscribe { }
                    }
                })
        }
    }

    @SuppressLint("CheckResult")
    private fun shareWechatTimeline(context: Context, shareItem: ShareItem) {
        // Same flow as the chat share, but it targets the timeline platform.
        if (shareItem.imageUrl.isNullOrEmpty()) {
            RxShare.share(context as Activity, shareItem, SharePlatform.WX_TIMELINE).subscribe {  }
        } else {
            Glide.with(AppContext.application!!)
                .asBitmap()
                .load(shareItem.imageUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        ToastUtil.postTextToast(context, context.getString(cn.peldarel.tiaoyin.common.R.string.share_fail))
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        shareItem.bitmap = resource
                        shareItem.imageUrl = null
                        RxShare.share(context as Activity, shareItem, SharePlatform.WX_TIMELINE).subscribe {  }
                    }
                })
        }
    }


    private fun initView() {
        mBinding.resultImage.refreshDrawableState()
        // Assigning the model again in the data observer below makes the binding re-read the
        // latest result.
        mBinding.viewModel = mViewModel
        mViewModel.selectedIndexLiveData.observe(viewLifecycleOwner, Observer {
            handleShareAction(it)
        })
        mViewModel.paperAddLiveData.observe(viewLifecycleOwner, Observer<PaperAddData> {
            mBinding.viewModel = mViewModel
        })
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity rather than this fragment, so its data is shared and outlives the
        // fragment. It must be assigned before initView, which observes it.
        mViewModel = ViewModelProvider(requireActivity()).get(TestInstruViewModel::class.java)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.profile_test_instru_result_fragment, container, false)
        initView()
        return mBinding.root
    }
}
