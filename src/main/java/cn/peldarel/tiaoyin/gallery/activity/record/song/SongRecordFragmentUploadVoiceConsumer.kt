/*
 * Handles the result of a voice upload for SongRecordFragment: an upload error only shows a toast,
 * otherwise the data and an image limit go into the view model. With nextStep selected and a
 * portrait key present, it fetches a lyric preview and publishes the song with the portrait as its
 * only image; otherwise it opens the image picker. Preview or publish failures hide the progress
 * dialog and re-enable nextStep.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import android.annotation.SuppressLint
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import cn.peldarel.tiaoyin.common.modules.Account
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.square.post.PostCode
import com.donkingliang.imageselector.utils.ImageSelector
import com.maning.mndialoglibrary.MProgressDialog
import io.reactivex.functions.Consumer
import kotlin.math.ceil

internal class SongRecordFragmentUploadVoiceConsumer(private val fragment: SongRecordFragment) :
    Consumer<UpVoiceData> {

    @SuppressLint("CheckResult")
    override fun accept(data: UpVoiceData) {
        if (data.hasError) {
            ToastUtils.showToast(fragment.context, data.error.usermsg)
            return
        }
        // One image is allowed per started four units of duration, rounded up: a duration of 10
        // gives ceil(2.5) = 3, 8 gives 2, and 0 gives 0.
        fragment.mViewModel.maxImageNum = ceil(data.duration.toDouble() / 4).toInt()
        fragment.mViewModel.upVoiceData.value = data

        val portraitKey = Account.mUser?.userBase?.portraitKey
        // songInfo and the upVoiceData set just above are both forced non-null in the call below,
        // so a null songInfo throws inside accept.
        if (fragment.mBinding.nextStep.isSelected && portraitKey != null) {
            val imageArray = arrayListOf(portraitKey)
            fragment.mViewModel.localImageArray.value = imageArray
            fragment.mWhisperService
                .lyricPreview(
                    fragment.mViewModel.songInfo!!.sId,
                    fragment.mViewModel.upVoiceData.value!!.duration,
                    fragment.mViewModel.upVoiceData.value!!.msDuration,
                    fragment.mStateModel.singType + 1, 0L
                )
                .subscribe({ preview ->
                    if (preview.hasError) {
                        // On a preview error nothing is submitted; the progress dialog is hidden
                        // and nextStep is enabled again.
                        MProgressDialog.dismissProgress()
                        ToastUtils.showToast(fragment.context, preview.error.usermsg)
                        fragment.mBinding.nextStep.isEnabled = true
                        return@subscribe
                    } else {
                        fragment.mViewModel.content = preview.content
                        // The portrait's key is the one image, sent as is (bolUsePortrait 1).
                        fragment.mViewModel.imageList = arrayListOf(PhotoWallItemData(photoKey = portraitKey))
                        fragment.presenter.publishSong(1, 0, false).subscribe({ published ->
                            (fragment.activity as BaseActivity?)?.finishWithResult(BBResult(-1, published.whisper))
                            ToastUtils.showToast(fragment.context, R.string.submit_succ)
                        }, {
                            it.printStackTrace()
                            MProgressDialog.dismissProgress()
                            ToastUtils.showToast(fragment.context, R.string.net_timeout)
                            fragment.mBinding.nextStep.isEnabled = true
                        })
                    }
                }, {
                    // A failed preview request gets the same recovery as a preview error, but with
                    // a timeout message.
                    MProgressDialog.dismissProgress()
                    ToastUtils.showToast(fragment.context, R.string.net_timeout)
                    fragment.mBinding.nextStep.isEnabled = true
                })
        } else {
            // The user picks up to maxImageNum images, starting from those already chosen; the
            // picker's result returns to the fragment under SONG_RECORD_REQUEST_CODE.
            ImageSelector.builder().useCamera(true)
                .setSingle(false)
                .setMaxSelectCount(fragment.mViewModel.maxImageNum)
                .setSelected(fragment.mViewModel.localImageArray.value)
                .setViewImage(true)
                .start(fragment, PostCode.SONG_RECORD_REQUEST_CODE)
            // nextStep is enabled again only after 500 ms rather than at once, while the picker is
            // starting.
            fragment.mBinding.nextStep.postDelayed({
                fragment.mBinding.nextStep.isEnabled = true
            },500)
        }
    }
}
