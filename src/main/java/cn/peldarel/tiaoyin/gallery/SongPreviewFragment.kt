/*
 * Lets the user pick, order and edit pictures to go with a recorded song, previews the result, and
 * then publishes it. State is shared through a PostViewModel scoped to the host activity:
 * localImageArray holds the selected local paths, imageList holds PhotoWallItemData entries kept
 * in step with those paths, and upVoiceData sets how many pictures the picker allows. Results from
 * the image selector and from the edit screen both write localImageArray, and its observer
 * rebuilds imageList and redraws the preview. On completion, pictures without a photoKey are
 * uploaded in order, and their keys are sent with the voice key to mVoiceService.add; on success
 * the activity finishes with the returned whisper.
 */
package cn.peldarel.tiaoyin.gallery

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.log.BBLog
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.RxFile
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.tiaoyin.common.bean.ContentPreview
import cn.peldarel.tiaoyin.common.bean.ErrorData
import cn.peldarel.tiaoyin.common.bean.ImageEditResult
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import cn.peldarel.tiaoyin.common.bean.WDescSong
import cn.peldarel.tiaoyin.common.bean.WhisperResponseData
import cn.peldarel.tiaoyin.common.modules.Account
import cn.peldarel.tiaoyin.common.modules.Setting
import cn.peldarel.tiaoyin.common.post.VoicePostHelper
import cn.peldarel.tiaoyin.common.router.SquareRouter
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.util.UploadUtil
import cn.peldarel.tiaoyin.common.viewmodel.ProfileRefresh
import cn.peldarel.tiaoyin.common.viewmodel.ShowContactModel
import cn.peldarel.tiaoyin.gallery.databinding.SongPreviewFragmentBinding
import cn.peldarel.tiaoyin.square.post.ISubFragment
import cn.peldarel.tiaoyin.square.post.PostCode
import cn.peldarel.tiaoyin.square.post.PostViewModel

import com.chad.library.adapter.base.listener.OnItemDragListener
import com.donkingliang.imageselector.utils.ImageSelector
import com.jakewharton.rxbinding2.view.RxView
import com.maning.mndialoglibrary.MProgressDialog
import com.maning.mndialoglibrary.config.MDialogConfig

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SongPreviewFragment: BaseFragment() {
    lateinit var mBinding: SongPreviewFragmentBinding
    lateinit var mViewModel: PostViewModel
    lateinit var mWhisperService: WhisperService
    lateinit var mVoiceService: VoiceService
    /**
     * Blocks repeated taps on complete. It is set in onComplete and cleared only on an upload
     * error or a server error; on success the activity finishes instead.
     */
    var mPosting =false
    /**
     * Assigned from outside this class; onBackPressed hands control back to it.
     */
    var mSubListener: ISubFragment?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.song_preview_fragment, null, false) as SongPreviewFragmentBinding
        // The view model is scoped to the activity so sibling fragments see the same post state.
        // The call throws if the fragment is detached.
        mViewModel = ViewModelProviders.of(activity!!).get(PostViewModel::class.java)
        mVoiceService = RetrofitClient.retrofit.create(VoiceService::class.java)
        mWhisperService = RetrofitClient.retrofit.create(WhisperService::class.java)
        // Must run after mBinding and mViewModel are assigned, because the observers and listeners
        // read both.
        initView()

        return mBinding.root
    }

    fun initView(){
        // Reconciles imageList with the new path list while keeping entries that already carry
        // upload data. Example: imageList [A, B], t [B, C] gives localImages [A, B]; A is removed
        // and C is appended, so the result is [B, C] with B unchanged. Kept entries stay in their
        // old order and new paths follow in t's order.
        mViewModel.localImageArray.observe(this, object : Observer<ArrayList<String>?> {
            override fun onChanged(t: ArrayList<String>?) {
                // A null or empty list clears imageList and the picker. refreshMedia is not called
                // here, so the last preview stays on screen.
                if(t== null || t.size==0){
                    mViewModel.imageList = null
                    mBinding.imagePicker.setMData(arrayListOf())
                    return
                }

                val localImages = arrayListOf<String>()
                val images = arrayListOf<PhotoWallItemData>()

                val imageList = mViewModel.imageList
                if(imageList != null) {
                    images.addAll(mViewModel.imageList!!)
                }

                mViewModel.imageList?.forEach {
                    localImages.add(it.localPath)
                }

                // Iterates the view model's list while removing from the separate copy `images`,
                // so iteration and removal never touch the same list.
                mViewModel.imageList?.forEach {
                    if (!t.contains(it.localPath)) {
                        images.remove(it)
                    }
                }

                t.forEach {
                    if (!localImages.contains(it)) {
                        images.add(PhotoWallItemData(localPath = it))
                    }
                }


                mViewModel.imageList = images
                mBinding.imagePicker.setMData(mViewModel.imageList!!)

                refreshMedia()
            }
        })

        mViewModel.upVoiceData.observe(this, object : Observer<UpVoiceData?> {
            override fun onChanged(upVoiceData: UpVoiceData?) {
                if (upVoiceData != null) {
                    // Allows one picture per started block of 4 duration units. Example: a
                    // duration of 10 gives ceil(2.5) = 3.
                    mBinding.imagePicker.setMMaxNum(Math.ceil(upVoiceData.duration / 4.0).toInt())
                }
            }

        })



        RxView.clicks(mBinding.complete).subscribe { onComplete() }
        RxView.clicks(mBinding.back).subscribe { onBackPressed()}
        mBinding.imagePicker.mAdapter!!.setOnItemClickListener {
            adapter , view, position ->
            onImageClicked(position)
        }

        // While a picture is dragged it rotates and playback stops. When the drag ends, the
        // adapter's reordered data becomes imageList and the preview is redrawn.
        mBinding.imagePicker.mAdapter!!.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {
                source?.itemView?.clearAnimation()
            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                viewHolder?.itemView?.startAnimation(mBinding.imagePicker.rotateAnim)
                mBinding.mediaView.stop()
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                viewHolder?.itemView?.clearAnimation()
                // Assigns the adapter's own data list, so imageList and the picker share the same
                // list object afterward.
                mViewModel.imageList = mBinding.imagePicker.mAdapter!!.data
                refreshMedia()
            }

        })

        RxView.clicks(mBinding.imagePicker.addImage!!.root).subscribe {
            onAdd()
        }
    }

    /**
     * Opens the edit screen with the current lists and the tapped position. A result with at least
     * one local image replaces both lists. imageList is set first, so the observer triggered by
     * localImageArray reconciles against the edited entries. An empty result is ignored, so
     * clearing every picture there changes nothing here.
     */
    fun onImageClicked(position: Int){
        SquareRouter.imageEdit(activity as BaseActivity, mViewModel.maxImageNum,
            mViewModel.localImageArray.value, mViewModel.imageList, position = position).subscribe(object : Consumer<BBResult<ImageEditResult>> {
            override fun accept(t: BBResult<ImageEditResult>?) {
                if(t==null){
                    return
                }
                val imageEditData = t.data

                if(imageEditData==null || imageEditData.localimages==null){
                    return
                }
                if(imageEditData.localimages!!.size>0) {
                    mViewModel.imageList=imageEditData.imagelist
                    mViewModel.localImageArray.value = imageEditData.localimages
                }

            }

        })
    }

    /**
     * Starts a multi-select picker with camera support, capped at maxImageNum and preselecting the
     * current paths. Its result arrives in onActivityResult.
     */
    fun onAdd(){
        ImageSelector.builder()
            .useCamera(true)
            .setSingle(false)
            .setMaxSelectCount(mViewModel.maxImageNum)
            .setSelected(mViewModel.localImageArray.value)
            .setViewImage(true)
            .start(this, PostCode.SONG_PREVIEW_REQUEST_CODE)
    }

    /**
     * Fetches preview content for the song and recording durations, stores it in the view model
     * and redraws the preview. A response with an error is ignored. The call throws if songInfo or
     * upVoiceData is not set.
     */
    fun onPreview(){
        mWhisperService.vLyricpreview(mViewModel.songInfo!!.sId, mViewModel.upVoiceData.value!!.duration,
                mViewModel.upVoiceData.value!!.msDuration).subscribe { t: ContentPreview ->
            if(t.hasError){
                return@subscribe
            }
            mViewModel.content = t.content
            mBinding.wdesc = VoicePostHelper.parse(
                mViewModel.upVoiceData.value!!,
                mViewModel.imageList, WDescSong(mViewModel.songInfo?.songName?:"",mViewModel.songInfo?.singerName?:""),
                mViewModel.content
            )
        }
    }

    fun onStopMedia(){
        // This can be called before onCreateView has run, so the binding is checked first.
        if(::mBinding.isInitialized) {
            mBinding.mediaView.stop()
        }
    }

    override fun onBackPressed(){
        onStopMedia()
        mSubListener?.onPostBack()
    }

    /**
     * Builds one Observable per picture in imageList order. Pictures without a photoKey are
     * uploaded. Pictures that already have a key get an Observable that immediately emits an
     * UpPicData with the stored key and url.
     */
    fun onComplete(){
        if(mPosting){
            return
        }
        mPosting = true
        val list=arrayListOf<String>()
        val obList = arrayListOf<Observable<UpPicData>>()

        mViewModel.imageList?.forEach { data ->
            if(TextUtils.isEmpty(data.photoKey)){
                obList.add(UploadUtil.uploadPic(data.localPath, type = 1))
            }else{
                obList.add(Observable.create(object : ObservableOnSubscribe<UpPicData> {
                    override fun subscribe(emitter: ObservableEmitter<UpPicData>) {
                        val pic = UpPicData(data.photoKey, data.picUrl)
                        pic.error = (ErrorData(200, "", ""))
                        emitter.onNext(pic)
                        emitter.onComplete()
                    }

                }))
            }
        }

        if(obList.size >0){
            // concat subscribes to each source only after the previous one completes, so keys
            // reach `list` in picture order. A result with hasError is logged and skipped, so
            // submit can receive fewer keys than there are pictures. An error stops the whole
            // chain and lets the user try again.
            Observable.concat(obList)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<UpPicData> {
                    override fun onComplete() {
                        submit(list)
                    }
                    override fun onError(e: Throwable) {
                        ToastUtils.showToast(context, "图片上传失败")
                        mPosting = false
                    }
                    override fun onNext(t: UpPicData) {
                        if(t.hasError){
                            BBLog.e("error","error")
                            return
                        }
                        list.add(t.picKey)
                    }
                    override fun onSubscribe(d: Disposable) {
                    }
                });
        }else{
            // With no pictures (imageList null or empty), the post is submitted with an empty key
            // list.
            submit(list)
        }
    }

    /**
     * Redraws the preview only when imageList exists. It throws if upVoiceData has no value,
     * because that value is used unchecked.
     */
    fun refreshMedia(){
        if(mViewModel.imageList!=null){
            mBinding.wdesc = VoicePostHelper.parse(
                mViewModel.upVoiceData.value!!,
                mViewModel.imageList!!, WDescSong(mViewModel.songInfo?.songName?:"",mViewModel.songInfo?.singerName?:""),
                mViewModel.content
            )
        }
    }

    @SuppressLint("CheckResult")
    fun submit(picKeyList: List<String>){
        val config = MDialogConfig.Builder()
            .setBackgroundViewColor(0x80000000.toInt())//背景边框的颜色
            .setCornerRadius(15f)//背景边框的弧度
            .setProgressColor(activity!!.resources.getColor(cn.peldarel.tiaoyin.whisper.R.color.yellow))//风火轮的颜色
            .setTextColor(activity!!.resources.getColor(cn.peldarel.tiaoyin.whisper.R.color.white))//字体的颜色
            .build();
        MProgressDialog.showProgress(activity, "领唱发布中...", config)
        mVoiceService.add(mViewModel.upVoiceData.value!!.voiceKey, mViewModel.upVoiceData.value!!.duration,
                mViewModel.upVoiceData.value!!.msDuration,
                picKeyList.joinToString(","),
            mViewModel.songInfo!!.sId, mViewModel.songInfo?.isCustomSing?:0)
            .subscribe(object : Consumer<WhisperResponseData> {
                override fun accept(t: WhisperResponseData) {
                    // On a server error the flag is reset so the user can resubmit, the server's
                    // user message is shown, and the dialog is closed.
                    if(t.hasError){
                        mPosting = false
                        ToastUtils.showToast(context,t.error.usermsg)
                        MProgressDialog.dismissProgress()
                        return
                    }
                    ProfileRefresh.doRefresh()

                    // After a successful post the local file is deleted. The reference is cleared
                    // only when the delete emits.
                    mViewModel.file?.let {
                        RxFile.delete(it).subscribe{
                            mViewModel.file = null
                        }
                    }

                    // On the first post, a user without a bound phone number is prompted to bind
                    // one.
                    if(t.bolFirst==1){
                        Account.mUser?.userBase?.apply {
                            if(this.hasBindTel ==0){
                                ShowContactModel.doShowBindPhone()
                            }
                        }
                    }

                    // Auto-save starts a download only when the returned whisper has a description
                    // and the activity is still alive.
                    if(Setting.mIsAutoSaveVideo){
                        if(t.whisper?.wDesc!=null) {
                            if (activity != null && !activity!!.isFinishing) {
                                WhisperRouter.startDownload(context!!, t.whisper!!, false).subscribe {
                                }
                            }
                        }
                    }
                    (activity as BaseActivity?)?.setResultAndFinish(BBResult(BaseActivity.RESULT_OK, t.whisper))

                    MProgressDialog.dismissProgress()
                    ToastUtils.showToast(context,getString(R.string.submit_succ))
                }

            })
    }

    /**
     * The selector's path list replaces localImageArray, which triggers the reconciling observer.
     * resultCode is not checked; only a non-null intent causes an update.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == PostCode.SONG_PREVIEW_REQUEST_CODE){
            if (data != null) {
                val list=data.getStringArrayListExtra(ImageSelector.SELECT_RESULT)
                mViewModel.localImageArray.value = list
            }
        }
    }
}
