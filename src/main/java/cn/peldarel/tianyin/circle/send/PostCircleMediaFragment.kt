/*
 * Shows the media attached to a circle post: one audio clip, one video draft, one hyperlink and a
 * set of pictures, all held in an activity-scoped CircleViewModel. The view model's uploadProgress
 * value picks which section to redraw. Each close button clears its attachment, hides its section
 * and writes 4 back. Pictures come from a child ImageSelectFragment created on first need. Its
 * callback turns the selection into a PostPicture, reads each file's size and GIF flag on an IO
 * thread, then copies photo keys across by index.
 */
package cn.peldarel.tianyin.circle.send

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.PostCircleMediaFragmentBinding
import cn.peldarel.tianyin.circle.send.viewmodel.CircleViewModel
import cn.peldarel.tiaoyin.common.post.bean.PicItem
import cn.peldarel.tiaoyin.common.post.bean.PostPicture
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import app.util.BitmapUtil

class PostCircleMediaFragment : BaseFragment() {
    /**
     * Notified only when the image selector's callback reports type 3.
     */
    interface Listener {
        fun onFinish()
    }

    private lateinit var mBinding: PostCircleMediaFragmentBinding
    private var mListener: Listener? = null
    private lateinit var mData: CircleViewModel
    /**
     * Stays null until ensureImageSelector runs, so syncPicKeys does nothing before then.
     */
    private var mImageSelectFragment: ImageSelectFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.post_circle_media_fragment, container, false
        )
        // Scoping to the activity returns the same CircleViewModel to every owner in that
        // activity, so attachments set elsewhere show up here.
        mData = ViewModelProvider(requireActivity()).get(CircleViewModel::class.java)
        bindObservers()
        return mBinding.root
    }

    @SuppressLint("CheckResult")
    private fun bindObservers() {
        // 1: audio, 2: video, 3: link
        mData.uploadProgress.observe(viewLifecycleOwner, Observer {
            // Any other value, such as the 4 written by the close handlers, matches no branch, so
            // no section is redrawn.
            when (it) {
                1 -> showAudio()
                2 -> showCover()
                3 -> showLink()
            }
        })

        RxView.clicks(mBinding.audioClose)
            .subscribe {
                mBinding.audioLayout.visibility = View.GONE
                mData.audio = null
                // Writing 4 tells other observers that the attachments changed, without re-showing
                // any section here.
                mData.uploadProgress.value = 4
                // Stops any playback of the clip being removed.
                pausePlayer()
            }

        RxView.clicks(mBinding.videoClose)
            .subscribe {
                mBinding.videoLayout.visibility = View.GONE
                mData.videoDraft = null
                mData.uploadProgress.value = 4
            }

        RxView.clicks(mBinding.linkClose)
            .subscribe {
                mBinding.linkLayout.visibility = View.GONE
                mData.hyperLink = null
                mData.uploadProgress.value = 4
            }

        RxView.clicks(mBinding.linkLayout)
            .subscribe {
                WebViewLauncher.openUrl(requireActivity(), mData.hyperLink?.content)
            }

        RxView.clicks(mBinding.videoLayout)
            .subscribe {
                VideoRouter.openPreview(requireActivity(), mData.createPostVideoData()!!)
            }
    }


    private fun ensureImageSelector() {
        if (mImageSelectFragment != null) {
            return
        }
        mImageSelectFragment = ImageSelectFragment().apply {
            enabled = false
            // The commit runs even after state is saved, at the cost of the transaction being lost
            // if the activity is restored.
            this@PostCircleMediaFragment.childFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    this
                )
                .commitAllowingStateLoss()
            // A type of 3 ends the flow through the listener; any other type re-reads the current
            // selection.
            callback = Consumer { type ->
                if (type == 3) {
                    mListener?.onFinish()
                } else {
                    if (mImageSelectFragment!!.selectedImages.isNullOrEmpty()) {
                        mBinding.imageSelectLayout.visibility = View.GONE
                        mData.picture = null
                    } else {
                        mBinding.imageSelectLayout.visibility = View.VISIBLE
                        val images = mImageSelectFragment?.selectedImages ?: emptyList()
                        if (images.isNotEmpty()) {
                            submitPictures()
                        }
                    }
                    // Set on every branch other than 3, whether the selection became empty or not.
                    mData.uploadProgress.value = 4
                }
            }
        }
    }


    private fun submitPictures() {
        // Builds one PicItem per selected path, keeping the selection order.
        val picItems = mutableListOf<PicItem>()
        mImageSelectFragment?.selectedImages?.forEach {
            picItems.add(PicItem(it))
        }
        if (picItems.isEmpty()) {
            mData.picture = null
        } else {
            mData.picture = PostPicture(picItems)
            // Width, height and the GIF flag are filled on an IO thread, and this method returns
            // before that work ends.
            Observable.fromIterable(picItems)
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    val options = BitmapFactory.Options()
                    // Only the bounds are decoded, so no pixels are allocated; a file that cannot
                    // be decoded leaves outWidth and outHeight at -1.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(it.localPath, options)
                    it.width = options.outWidth
                    it.height = options.outHeight
                    it.bolGif = BitmapUtil.isGifFile(it.localPath)
                }
                .subscribe({
                }, {
                    it.printStackTrace()
                })
        }
        // Runs at once, not after the background decode, because keys don't depend on image size.
        syncPicKeys()
    }

    private fun showAudio() {
        if (mData.audio == null) {
            mBinding.audioLayout.visibility = View.GONE
        } else {
            mBinding.audioPlayer.audio = mData.audio
            mBinding.audioLayout.visibility = View.VISIBLE
        }
    }

    private fun showLink() {
        if (mData.hyperLink == null) {
            mBinding.linkLayout.visibility = View.GONE
        } else {
            mBinding.linkText.text = mData.hyperLink?.content
            mBinding.linkLayout.visibility = View.VISIBLE
        }
    }

    private fun showCover() {
        if (mData.videoDraft == null) {
            mBinding.videoLayout.visibility = View.GONE
        } else {
            // localCover is parsed as a URI string.
            mBinding.coverImage.setImageURI(Uri.parse(mData.videoDraft?.localCover))
            mBinding.videoLayout.visibility = View.VISIBLE
        }
    }

    fun showImageSelector() {
        ensureImageSelector()
        // Deferred to a later main-thread pass, so the child fragment just committed by
        // ensureImageSelector has a chance to attach before its wall is reloaded.
        mBinding.root.post {
            mImageSelectFragment!!.reloadPhotoWall()
            // with no picture picked yet, the wall has no add cell to tap: the picker opens at once
            if (mImageSelectFragment!!.selectedImages.isEmpty()) {
                mImageSelectFragment!!.selectImages()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        pausePlayer()
    }

    private fun pausePlayer() {
        // Sent on the "play_request" channel, so any player listening there pauses, not just this
        // one.
        val audioRequest = PlayRequest(RequestStatus.PAUSE, 0)
        PlayHub.engine.post("play_request", audioRequest)
    }

    fun setImages(images: List<String>) {
        ensureImageSelector()
        mImageSelectFragment?.updateImages(images)
    }

    /**
     * Pairs wall items and pictures by position and skips items whose key is null or empty. For
     * example, wall keys "a", "" and "c" set picList[0] to "a" and picList[2] to "c", leaving
     * picList[1] unchanged. If no PostPicture exists, nothing is written.
     */
    fun syncPicKeys(){
        val pics = mData.picture?.picList
        mImageSelectFragment?.photoWallItems?.forEachIndexed { index, photoWallItemData ->
            if(!photoWallItemData.photoKey.isNullOrEmpty()){
                pics?.get(index)?.picKey = photoWallItemData.photoKey
            }
        }
    }

    /**
     * Passing null removes the listener, so type 3 then does nothing.
     */
    fun setListener(listener: Listener?) {
        mListener = listener
    }
}
