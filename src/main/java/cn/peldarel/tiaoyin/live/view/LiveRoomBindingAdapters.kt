/*
 * Pushes background picture and SVGA URLs into LiveRoomBgImageView's inner binding. The values
 * come either from a whole LiveRoom, where a null room sets both URLs to null, or from separate
 * attributes.
 */
package cn.peldarel.tiaoyin.live.view

import androidx.databinding.BindingAdapter

import cn.peldarel.tiaoyin.common.bean.live.LiveRoom

@BindingAdapter("data")
fun bindLiveRoom(view: LiveRoomBgImageView, liveRoom: LiveRoom?) {
    view.mBinding.setBgPicUrl(liveRoom?.bgPicUrl)
    view.mBinding.setBgSvgaUrl(liveRoom?.bgSvgaUrl)
}

/**
 * Because requireAll is false, an attribute missing from the layout arrives as null.
 */
@BindingAdapter(value = ["bgPicUrl", "bgSvgaUrl"], requireAll = false)
fun bindBgUrls(view: LiveRoomBgImageView, bgPicUrl: String?, bgSvgaUrl: String?) {
    view.mBinding.setBgPicUrl(bgPicUrl)
    view.mBinding.setBgSvgaUrl(bgSvgaUrl)
}
