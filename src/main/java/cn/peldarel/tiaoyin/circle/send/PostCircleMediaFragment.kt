/*
 * Shows and edits the media attached to a circle post: audio, video, a link and picked images, all
 * kept in an activity-scoped CircleViewModel shared with the host. Codes posted to resultLiveData
 * drive the views: 1, 2 and 3 refresh the audio, video cover and link views, while each delete
 * button clears its field, hides its layout and posts 4. Images live in a child
 * ImageSelectFragment created on first use; its callback turns the selected paths into PicItems on
 * the view model and copies photo keys across by index. Playback is paused on stop and when audio
 * is deleted.
 */
package cn.peldarel.tiaoyin.circle.send

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.PostCircleMediaFragmentBinding
import cn.peldarel.tiaoyin.circle.send.viewmodel.CircleViewModel
import cn.peldarel.tiaoyin.common.post.bean.PicItem
import cn.peldarel.tiaoyin.common.post.bean.PostPicture
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import imageutil.ImageTypeUtils
import rx.Observable
import com.jakewharton.rxbinding2.view.RxView
import scheduler.AppSchedulers
import cn.peldarel.tiaoyin.common.router.VideoRouter
class PostCircleMediaFragment : BaseFragment() {
    interface OnFinishListener {
        fun onFinish()
    }

    private lateinit var mBinding: PostCircleMediaFragmentBinding
    private lateinit var mData: CircleViewModel
    private var imageFragment: ImageSelectFragment? = null
    private var listener: OnFinishListener? = null

    private fun pausePlayback() {
        // Sends a PAUSE request with 0 on the "play_request" channel; used by the audio delete
        // button and onStop.
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.PAUSE, 0))
    }

    private fun resetImageSelection(fragment: PostCircleMediaFragment) {
        // The !! needs imageFragment already set, which showImageSelector ensures by calling
        // ensureImageFragment before posting this.
        fragment.imageFragment!!.openSelector()
    }

    /**
     * Rebuilds the list from scratch on each call and replaces mData.picture, so no earlier
     * PicItem survives; an empty selection sets picture to null.
     */
    private fun loadPicItems() {
        val picItemList = arrayListOf<PicItem>()
        imageFragment?.getSelectedPaths()?.forEach {
            picItemList.add(PicItem(it))
        }

        if (picItemList.isEmpty()) {
            mData.picture = null
        } else {
            mData.picture = PostPicture(picItemList)
            // Read image bounds off the main thread without decoding the pixels
            Observable.from(picItemList)
                .subscribeOn(AppSchedulers.background())
                .doOnNext {
                    // These fields are filled later on a background thread, on the same PicItems
                    // already stored in mData.picture, so a reader right after this method may
                    // still see unset sizes; errors are only printed.
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(it.localPath, options)
                    it.width = options.outWidth
                    it.height = options.outHeight
                    it.bolGif = ImageTypeUtils.isGif(it.localPath)
                }
                .subscribe({}, { ex -> ex.printStackTrace() })
        }

        // Runs at once, without waiting for the bounds pass, since it only copies photo keys.
        syncPhotoKeys()
    }

    @SuppressLint("CheckResult")
    private fun observeViewModel() {
        // 1: audio, 2: video, 3: link
        mData.resultLiveData.observe(viewLifecycleOwner) {
            // Any other code, including the 4 posted by the delete buttons, matches no branch and
            // changes nothing here.
            when (it) {
                1 -> {
                    updateAudioView()
                    return@observe
                }
                2 -> {
                    updateCoverView()
                    return@observe
                }
                3 -> {
                    updateLinkView()
                    return@observe
                }
            }
        }

        RxView.clicks(mBinding.deleteAudio).subscribe {
            mBinding.audioLayout.visibility = View.GONE
            mData.postAudio = null
            // Posting 4 tells other observers of the shared view model that the attachments
            // changed.
            mData.resultLiveData.value = 4
            pausePlayback()
        }

        RxView.clicks(mBinding.deleteVideo).subscribe {
            mBinding.videoLayout.visibility = View.GONE
            mData.video = null
            mData.resultLiveData.value = 4
        }

        RxView.clicks(mBinding.deleteLink).subscribe {
            mBinding.linkLayout.visibility = View.GONE
            mData.hyperLink = null
            mData.resultLiveData.value = 4
        }

        RxView.clicks(mBinding.linkLayout).subscribe {
            ShareHelper.openUrl(
                requireActivity(), mData.hyperLink?.content
            )
        }

        RxView.clicks(mBinding.videoLayout).subscribe {
            // The !! throws if createPostVideoData returns null; this layout is only made visible
            // by updateCoverView when mData.video is set.
            VideoRouter.playVideo(
                requireActivity(),
                mData.createPostVideoData()!!
            )
        }

    }

    private fun ensureImageFragment() {
        // Creates and attaches the child fragment only once; later calls reuse it.
        if (imageFragment == null) {
            imageFragment = ImageSelectFragment().apply {
                setEditable(false)
            }
            childFragmentManager.beginTransaction()
                .replace(R.id.container, imageFragment!!)
                .commitAllowingStateLoss()
            imageFragment!!.setCallback {
                // Callback code 3 means finish; any other value, null included, resyncs the image
                // state and posts 4.
                if (null != it && it == 3) {
                    listener?.onFinish()
                } else {
                    // No selected paths hides the image area and clears the picture instead of
                    // keeping a stale one.
                    if (imageFragment!!.getSelectedPaths().isNullOrEmpty()) {
                        mBinding.imageLayout.visibility = View.GONE
                        mData.picture = null
                    } else {
                        mBinding.imageLayout.visibility = View.VISIBLE
                        if(!imageFragment?.getSelectedPaths().isNullOrEmpty()) {
                            loadPicItems()
                        }
                    }
                    mData.resultLiveData.value = 4
                }
            }
        }
    }

    private fun updateAudioView() {
        if (mData.postAudio == null) {
            mBinding.audioLayout.visibility = View.GONE
            return
        }

        mBinding.audioPlayer.audio = mData.postAudio
        mBinding.audioLayout.visibility = View.VISIBLE
    }

    private fun updateLinkView() {
        if (mData.hyperLink == null) {
            mBinding.linkLayout.visibility = View.GONE
            return
        }

        mBinding.linkText.text = mData.hyperLink?.content
        mBinding.linkLayout.visibility = View.VISIBLE
    }

    private fun updateCoverView() {
        if (mData.video == null) {
            mBinding.videoLayout.visibility = View.GONE
            return
        }

        // Uri.parse needs a non-null string, so a video with a null coverUrl would throw here.
        mBinding.videoCover.setImageURI(Uri.parse(mData.video?.coverUrl))
        mBinding.videoLayout.visibility = View.VISIBLE
    }

    fun setImages(images: List<String>) {
        ensureImageFragment()
        imageFragment?.replaceImages(images)
    }

    fun setOnFinishListener(fnishListener: OnFinishListener?) {
        listener = fnishListener
    }

    fun showImageSelector() {
        ensureImageFragment()
        // Posted to the view's queue so the selector opens after the current pass rather than
        // during ensureImageFragment.
        mBinding.root.post { resetImageSelection(this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.post_circle_media_fragment,
                container,
                false
            )
        // Scoped to the activity, so the same CircleViewModel instance is shared with the host and
        // its other fragments.
        mData = ViewModelProvider(requireActivity()).get(CircleViewModel::class.java)
        observeViewModel()
        return mBinding.root
    }

    override fun onStop() {
        super.onStop()
        pausePlayback()
    }

    /**
     * Pairs photo wall items with picList by position: the item at index 2 with a non-empty key
     * sets picList[2].picKey. Empty keys are skipped, and the lists must be in the same order with
     * picList at least as long.
     */
    fun syncPhotoKeys() {
        val picItemList = mData.picture?.picList
        if (imageFragment != null) {
            imageFragment?.getPhotoWallItems()?.forEachIndexed { index, item ->
                if (!TextUtils.isEmpty(item.photoKey) && picItemList != null) {
                    picItemList[index]?.picKey = item.photoKey
                }
            }
        }
    }

}
