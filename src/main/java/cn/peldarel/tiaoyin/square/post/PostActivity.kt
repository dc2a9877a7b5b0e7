/*
 * Lets the user compose and publish a post made of text, an optional recorded voice clip, picked
 * images and an optional location. bindEvents wires RxBinding streams so that edits run checkPost,
 * which recomputes the PostStatue held by the binding and decides whether there is anything to
 * post. Tapping the title bar runs startUpload. It uploads the images in sequence, collects their
 * keys and then calls submit, or calls submit directly when no images were picked. submit sends
 * everything through PostService.add and on success passes the created whisper to
 * setResultAndFinish. mPosting blocks a second upload while one is in flight and is cleared on
 * each failure path.
 */
package cn.peldarel.tiaoyin.square.post

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import android.location.Address
import android.os.Bundle
import android.view.View

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.lbs.BdLocationMananger
import cn.peldarel.bblib.log.BBLog
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import cn.peldarel.tiaoyin.common.router.SquareRouter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.UploadUtil
import cn.peldarel.tiaoyin.common.widget.ImageGridWidget
import cn.peldarel.tiaoyin.media.voice.AudioBus
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.square.R
import cn.peldarel.tiaoyin.square.bean.WhisperResponseData
import cn.peldarel.tiaoyin.square.databinding.ActivityPostBinding
import cn.peldarel.tiaoyin.square.post.service.PostService

import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
@Route(path = "/square/post")
class PostActivity : BaseActivity() {

    lateinit var mBinding: ActivityPostBinding
    /**
     * Set when an upload starts and cleared only on failures, so repeated taps on the title bar
     * cannot submit the post twice; on success it stays set.
     */
    var mPosting = false
    val mPostService = RetrofitClient.retrofit.create(PostService::class.java)
    /**
     * Non-null only after a successful location lookup; while it is null, submit sends isHideGps
     * as 1.
     */
    var mAddress: Address? = null

    /**
     * Set only when the recorder returns RESULT_OK; checkPost treats its presence as postable
     * content.
     */
    var mUpVoiceData: UpVoiceData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_post)
        bindEvents()
        showPoi()
        // Runs after bindEvents and showPoi, so the screen starts in NONE whatever state those
        // calls set.
        mBinding.state = PostStatue.NONE
    }

    private fun bindEvents() {
        RxView.clicks(mBinding.audioSel)
                .subscribe {
                    requestVoice()
                }

        // The title bar acts as the send button: checkPost(true) shows a toast and stops the send
        // when there is nothing to post.
        RxView.clicks(mBinding.titleBar)
                .subscribe {
                    if (!checkPost(true)) {
                        return@subscribe
                    }
                    startUpload()
                }

        // Adding or removing an image changes what checkPost counts as content, so the state and
        // postability are recomputed.
        mBinding.imagePicker.setCallback(object : ImageGridWidget.ImageCallback {
            override fun onDel(data: PhotoWallItemData?, position: Int) {
                checkPost()
            }

            override fun onAdd(data: PhotoWallItemData, position: Int) {
                checkPost()
            }

        })

        RxView.clicks(mBinding.back)
                .subscribe {
                    checkFinish()
                }

        RxTextView.afterTextChangeEvents(mBinding.contentText)
                .subscribe { checkPost() }


        RxView.clicks(mBinding.location)
                .subscribe {
                    showPoi()
                }

        // Delegates to the picker's own add button, so images come in through the widget's flow
        // and its onAdd callback.
        RxView.clicks(mBinding.imageSel)
                .subscribe({ mBinding.imagePicker.addImage.root.performClick() })

        RxView.clicks(mBinding.clear)
                .subscribe {
                    hidePoi()
                }


        // Drops the shown clip and broadcasts a STOP on the play_request channel so that any
        // playing preview halts.
        RxView.clicks(mBinding.clearAudio)
                .subscribe {
                    mBinding.audio = null
                    mBinding.state = PostStatue.NONE
                    val request = PlayRequest(RequestStatus.STOP, 0)
                    AudioBus.bus.post("play_request", request)
                }
    }

    /**
     * Closes at once only when the text is blank and the state shows no audio or image; otherwise
     * a dialog asks for confirmation and finish runs from its Runnable.
     */
    fun checkFinish() {
        if (mBinding.contentText.text.isNullOrBlank() && mBinding.state != PostStatue.AUDIO && mBinding.state != PostStatue.IMAGE) {
            finish()
            return
        }
        DialogHelper.showMessageDialog(this, getString(R.string.exit_remind), Runnable { finish() })
    }

    override fun onBackPressedSupport() {
        checkFinish()
    }

    /**
     * Recomputes the state with image taking precedence over audio, and audio over NONE, then
     * reports whether there is anything to post. For example, a recorded clip plus two images sets
     * IMAGE and returns true. Blank text with neither returns false, and the toast appears only
     * when showToast is true.
     */
    fun checkPost(showToast: Boolean = false): Boolean {
        mBinding.state = PostStatue.NONE
        if (mUpVoiceData != null) {
            mBinding.state = PostStatue.AUDIO
        }
        if (mBinding.imagePicker.mData.isNotEmpty()) {
            mBinding.state = PostStatue.IMAGE
        }

        if (!mBinding.contentText.text.isNullOrBlank()) {
            return true
        }

        if (mUpVoiceData != null) {
            return true
        }
        if (mBinding.imagePicker.mData.isNotEmpty()) {
            return true
        }

        if (showToast) {
            ToastUtils.showToast(this, "请输入内容")
        }
        return false
    }

    /**
     * Opens the recorder through SquareRouter and acts only on RESULT_OK; any other result leaves
     * the previous clip untouched.
     */
    private fun requestVoice() {
        SquareRouter.startRecord(this)
                .subscribe {
                    if (it.code == Activity.RESULT_OK) {
                        mUpVoiceData = it.data
                        mBinding.audio = mUpVoiceData
                        mBinding.state = PostStatue.AUDIO
                        checkPost()
                    }
                }
    }

    /**
     * Restores the placeholder location look and clears mAddress, so the next submit reports the
     * location as hidden.
     */
    fun hidePoi() {
        mBinding.clear.visibility = View.GONE
        mBinding.poiText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_find_location_s, 0, 0, 0)
        mBinding.poiText.setTextColor(resources.getColor(R.color.text_black))
        mBinding.poiText.text = getString(R.string.location_selct)
        mAddress = null
    }

    /**
     * Asks BdLocationMananger for an address. A code of 0 with a non-null result fills mAddress
     * and shows its adminArea; any other outcome shows the message s as a toast.
     */
    private fun showPoi() {
        val address = BdLocationMananger.getInstance().getAddress(false, object : BdLocationMananger.LocationCallBack {
            override fun OnLocationGeted(i: Int, s: String?, customAddress: BdLocationMananger.CustomAddress?) {
                if (customAddress != null && i == 0) {
                    mAddress = customAddress.address
                    mBinding.poiText.text = mAddress!!.adminArea
                    mBinding.clear.visibility = View.VISIBLE
                    mBinding.poiText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_find_location_s, 0, 0, 0)
                    return
                }
                ToastUtils.showToast(this@PostActivity, s)
            }
        })
        // A null return also falls back to the cleared location UI through hidePoi.
        if (address == null) {
            hidePoi()
        }
    }

    private fun startUpload() {
        // Guarded by mPosting, so a second tap during an upload does nothing.
        if (mPosting) {
            return
        }
        mPosting = true

        val picArray = mBinding.imagePicker.mData
        val uploads = ArrayList<Observable<UpPicData>>()
        // Builds one upload Observable per picked image, in picker order.
        for (item in picArray) {
            uploads.add(UploadUtil.uploadPic(item.picUrl))
        }
        val picKeys = ArrayList<UpPicData>()
        if (uploads.size > 0) {
            // concat subscribes to the uploads one after another on a new thread and delivers
            // results on the main thread, so picKeys fills in picker order.
            Observable.concat(uploads).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<UpPicData> {
                        // Runs once every upload has emitted, then hands the collected keys and
                        // any voice clip to submit.
                        override fun onComplete() {
                            submit(picKeys, mUpVoiceData)
                        }

                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(t: UpPicData) {
                            // A result flagged hasError is logged and left out of picKeys, so
                            // submit goes on with the remaining keys.
                            if (t.hasError) {
                                BBLog.e("error", "error")
                                return
                            }
                            picKeys.add(t)
                        }

                        // A thrown upload error ends the chain before onComplete, so nothing is
                        // submitted and mPosting is reset for another attempt.
                        override fun onError(e: Throwable) {
                            ToastUtils.showToast(this@PostActivity, "图片上传失败")
                            mPosting = false
                        }

                    })
        } else {
            submit(null, mUpVoiceData)
        }

    }

    /**
     * Every finish also broadcasts a STOP play request, so audio started from this screen does not
     * keep playing.
     */
    override fun finish() {
        super.finish()
        val request = PlayRequest(RequestStatus.STOP, 0)
        AudioBus.bus.post("play_request", request)
    }

    fun submit(data: List<UpPicData>?, voice: UpVoiceData?) {
        val content = mBinding.contentText.text.toString()
        var photoKeys = ""
        // Image keys are joined with commas, for example keys a and b become "a,b"; with no images
        // photoKeys stays empty.
        if (data != null && data.size > 0) {
            val keys = ArrayList<String?>()
            for (it in data) {
                keys.add(it.picKey)
            }
            photoKeys = keys.joinToString(",")
        }
        // Without a voice clip, haveAudio is 0, audioLength defaults to 1 and audioKey is empty.
        val haveAudio = if (voice != null) 1 else 0
        val audioLength = voice?.duration ?: 1
        val audioKey = voice?.voiceKey ?: ""

        // Only this flag is sent; mAddress itself is not passed to add.
        val isHideGps = if (mAddress == null) 1 else 0

        mPostService
                .add(content, haveAudio, photoKeys, audioKey, audioLength, isHideGps)
                .subscribe(object : Consumer<WhisperResponseData> {
                    override fun accept(data: WhisperResponseData) {
                        // Server-reported errors arrive through hasError and error.usermsg
                        // inherited from CommonData; they reset mPosting and show the user
                        // message.
                        if (data.hasError) {
                            mPosting = false
                            ToastUtils.showToast(this@PostActivity, data.error.usermsg)
                            return
                        }
                        ToastUtils.showToast(this@PostActivity, getString(R.string.whisper_submit_done))
                        // On success the created whisper is handed back as a RESULT_OK result.
                        setResultAndFinish(BBResult(Activity.RESULT_OK, data.whisper))
                    }
                }, object : Consumer<Throwable> {
                    // Request failures are only logged, and mPosting is reset so the user can try
                    // again.
                    override fun accept(e: Throwable) {
                        BBLog.e("error", e.toString())
                        mPosting = false
                    }
                })

    }
}
