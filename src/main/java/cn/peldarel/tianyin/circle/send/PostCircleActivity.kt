/*
 * Screen for composing a post to a circle: text, pictures, audio, a video draft, a link, a
 * visibility choice and an optional target circle. The draft lives in a CircleViewModel (data),
 * which the text watcher, the media fragment and the upload callbacks all write.
 * PostCircleController (model) reads that state to refresh the send button and the media views.
 * post() sends a video draft to PostVideoQueue and closes the screen; otherwise it uploads any
 * pending audio and pictures, and whichever upload finishes last calls submitPost() to send the
 * form through CircleApi.
 */
package cn.peldarel.tianyin.circle.send

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.HttpClient
import app.post.PostVideoQueue
import app.rx.bindToLifecycle2
import app.session.UserSession
import app.util.AudioFileHelper
import app.util.KeyboardVisibilityWatcher
import app.util.ToastUtil
import cn.quarofen.imageselector.ImageSelectorWithoutFolderFragment
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.PostCircleActivityBinding
import cn.peldarel.tianyin.circle.send.viewmodel.CircleViewModel
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.CircleApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.MediaUploader
import com.maning.mndialoglibrary.MProgressDialog
import permission.PermissionHelper
import postcircle.PostCircleController
import builder.ImageSelectorBuilder
import java.io.File

@Route(path = "/circle/post")
class PostCircleActivity : BaseActivity() {

    /**
     * Filled from the "circle" intent extra by the ARouter injector. post() and submitPost() read
     * data.circle, not this field.
     */
    var circle: Circle? = null
    private lateinit var binding: PostCircleActivityBinding
    lateinit var data: CircleViewModel
    /**
     * Built when the activity is constructed, so it can be used before onCreate finishes.
     */
    private val circleService: CircleApi = HttpClient.retrofit.create(CircleApi::class.java)
    private lateinit var mediaFragment: PostCircleMediaFragment
    private lateinit var model: PostCircleController
    /**
     * Stays null until openGallery runs, which happens only after the storage permissions are
     * granted.
     */
    private var galleryFragment: ImageSelectorWithoutFolderFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.post_circle_activity)
        data = ViewModelProvider(this).get(CircleViewModel::class.java)
        // Must be created after binding and data, because initViews registers callbacks that use
        // all three.
        model = PostCircleController(this, binding)

        initViews()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Also passes the results to the gallery fragment, if it exists, so it can handle them
        // too.
        galleryFragment?.onRequestPermissionsResult(requestCode,permissions, grantResults)
    }

    override fun onBack() {
        // While a progress dialog is showing, back only hides it and the screen stays open.
        if (MProgressDialog.isShowing()) {
            DialogHelper.hideToast()
            return
        }
        // Leaves at once only when there is no text, audio, video draft, picture or link. The
        // visibility choice and the chosen circle are not checked. Any other case asks for
        // confirmation, and finish() runs only if the user agrees.
        if (TextUtils.isEmpty(data.content) && data.audio==null && data.videoDraft==null&& data.picture==null && data.hyperLink==null)
            super.onBack()
        else {
            DialogHelper.showMessageDialog(this, "当前已有编辑的内容，是否退出", Runnable {
                finish()
            })
        }
    }

    private fun initViews() {
        mediaFragment = PostCircleMediaFragment().apply {
            setListener(object : PostCircleMediaFragment.Listener {
                override fun onFinish() {
                    hideGallery()
                }
            })
        }
        // Allows state loss, so the commit does not throw if the activity state was already saved.
        supportFragmentManager.beginTransaction().replace(R.id.container, mediaFragment)
            .commitAllowingStateLoss()
        val keyboardWatcher = KeyboardVisibilityWatcher()
        keyboardWatcher.attachTo(this)
        // Showing the keyboard collapses the gallery panel.
        keyboardWatcher.setListener(object : KeyboardVisibilityWatcher.VisibilityListener {
            override fun onVisibilityChanged(keyboardVisible: Boolean) {
                if (keyboardVisible) {
                    hideGallery()
                }
            }

        })

        // Starts as public (pub = 0) and marked selected, until the user picks another option.
        updateWhoCanSee(createDefaultWhoCanSee())
        binding.whoCanSeeItem.root.setOnClickListener {
            // The picker's result is applied only on RESULT_OK, so cancelling keeps the current
            // choice. Errors are only printed.
            SongRouter.selectWhoCanSee(this, data.whoCanSee).subscribe(
                {
                    if (it.code == Activity.RESULT_OK) {
                        updateWhoCanSee(it.data as WhoCanSee)
                    }
                },
                { e -> e.printStackTrace() }
            )
        }

        binding.content.setmOnTObjectDeleteListener(model)
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Stores the text without its TObject spans, then refreshes the send button on
                // every edit.
                data.content = binding.content.getContentWithoutTObject()
                model.updateSendButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Runs on every upload progress change. It also resyncs the gallery's selection with the
        // local paths of the current pictures, and clears it when there is no picture.
        data.uploadProgress.observe(this, {
            model.updateSendButton()
            model.refreshMediaState()

            val list = mutableListOf<String>()
            data.picture?.picList?.forEach {
                list.add(it.localPath)
            }
            galleryFragment?.setSelectedPaths(list)
        })
        // Opens the gallery only after both storage permissions are granted. A denial has no
        // handler (null).
        PermissionHelper.requestPermissions(this, getString(R.string.browser_pic_permission),
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            Runnable { openGallery() }, null)

        initRecommendList()
    }

    private fun createDefaultWhoCanSee(): WhoCanSee {
        return WhoCanSee(
            pub = 0,
            content = getString(R.string.who_can_see_public),
            desc = getString(R.string.who_can_see_public_desc),
            selected = true
        )
    }

    private fun updateWhoCanSee(whoCanSee: WhoCanSee) {
        data.whoCanSee = whoCanSee
        binding.whoCanSee = whoCanSee
    }

    @SuppressLint("CheckResult")
    private fun openGallery() {
        // Multi-select with no camera and no crop, capped at 9. The selected paths replace the
        // images in the media fragment.
        val fragment = ImageSelectorBuilder.builder()
            .useCamera(false)
            .setSingle(false)
            .setCrop(false)
            .setMaxSelectCount(9)
            .setOnSelectListener { callbackId, path, selectResults ->
                val files = selectResults.map {
                    it.path
                }
                mediaFragment.setImages(files)
            }
            .buildWithoutFolderFragment()
        galleryFragment = fragment
        supportFragmentManager.beginTransaction().replace(R.id.gallery_container, fragment)
            .commitAllowingStateLoss()
    }


    @SuppressLint("CheckResult")
    private fun initRecommendList() {
        binding.recommendList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val delegate = ViewTypeDelegate<Circle>()
        delegate.registerClassType(Circle::class.java, R.layout.item_post_circle_recommend)

        val adapter = CommonRecyclerViewAdapter<Circle>()
        adapter.setMultiTypeDelegate(delegate)
        // An item with cId 0 is the placeholder and triggers fetchCircles. Any other item,
        // including one with a null cId, is selected as the target circle.
        adapter.setOnItemClickListener { _, _, position ->
            val circle = adapter.getItem(position) ?: return@setOnItemClickListener
            // the placeholder entry has cId 0
            if (circle.cId == null || circle.cId != 0L)
                model.selectCircle(circle)
            else
                model.fetchCircles()
            adapter.notifyDataSetChanged()
        }
        binding.recommendList.adapter = adapter

        // Shows the placeholder alone right away, before the network result arrives.
        adapter.setNewData(arrayListOf<Circle>().apply {
            val empty = Circle()
            empty.cId = 0
            add(empty)
        })
        // Requests recommendations with argument 1, bound to this activity's lifecycle. On success
        // the placeholder stays first, followed by at most five circles. For example, eight
        // returned circles give six items. An error shows its user message instead.
        circleService.getCircleReclist(1).bindToLifecycle2(this)
            .subscribe({ flow ->
                if (flow.hasError)
                    ToastUtil.toastText(flow.error.usermsg)
                else {
                    val list = flow.circleList.circle
                    val customList = arrayListOf<Circle>().apply {
                        val empty = Circle()
                        empty.cId = 0
                        add(empty)
                        // With an empty result, only the placeholder remains.
                        if (!list.isEmpty())
                            addAll(list.take(5))
                    }
                    adapter.setNewData(customList)
                }
            }, { it.printStackTrace() })
    }

    fun hideGallery() {
        // Returns early if the panel is already gone, so the fragment removal runs only once per
        // visible period.
        if (binding.galleryContainer.visibility == View.GONE)
            return
        binding.galleryContainer.visibility = View.GONE
        galleryFragment?.also {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    /**
     * Returns early when the chosen circle has bolCanAdd == 0. It then shows that circle's tipMsg.
     */
    fun post() {
        val circle = data.circle
        if(circle!=null &&circle.bolCanAdd==0){
            ToastUtil.postTextToast(this, circle.tipMsg)
            return
        }

        // Deletes the video draft's photo files asynchronously. Nothing waits for these deletions
        // before going on.
        data.videoDraft?.photoList?.forEach { path ->
            AudioFileHelper.delete(File(path))
                .subscribe({}, { it.printStackTrace() })
        }
        // Video posts are handed to PostVideoQueue and the screen closes at once. Nothing is
        // uploaded or submitted here.
        if (data.videoDraft != null && data.createPostVideoData() != null) {
            PostVideoQueue.enqueue(data.createPostVideoData()!!)
            ToastUtil.postResToast(this, R.string.circle_posting_video_tip)
            finish()
            return
        }

        // Syncs the picture keys from the media fragment before their readiness is checked below.
        mediaFragment.syncPicKeys()
        DialogHelper.showColoredToast(this, "帖子发布中...")
        // stays true when no media needs uploading first
        var uploadSucc = true
        data.audio?.also {
            if (!it.isReady) {
                // The second argument is whole seconds from integer division. For example, 4500 ms
                // gives 4.
                MediaUploader.uploadVoice(
                    File(it.localPath), it.voiceMsDuration / 1000,
                    it.voiceMsDuration, type = 2
                )
                    .subscribe(
                        { video ->
                            if (video.hasError) {
                                DialogHelper.hideToast()
                                ToastUtil.postTextToast(this, video.error.usermsg)
                                return@subscribe
                            }
                            it.voiceKey = video.voiceKey
                            it.voiceMsDuration = video.msDuration
                            // Submits only if the pictures are also done. Otherwise the last
                            // picture upload to finish submits instead.
                            if (data.picture == null || data.picture!!.isReady())
                                submitPost()
                        },
                        {
                            it.printStackTrace()
                            DialogHelper.hideToast()
                        }
                    )
                // Starting an upload clears the flag, so the direct submit at the end is skipped
                // and an upload callback submits instead.
                uploadSucc = false
            }
        }

        data.picture?.also {
            if (!it.isReady()) {
                // Starts one upload for each picture that is not ready, and they run at the same
                // time. For example, with three pending pictures, only the success that leaves all
                // three with keys sees every check pass and submits.
                it.picList.forEach {
                    if (!it.isReady) {
                        MediaUploader.uploadPicFromPath(it.localPath, isCompress = true)
                            .subscribe(
                                { pic ->
                                    if (pic.hasError) {
                                        DialogHelper.hideToast()
                                        ToastUtil.postResToast(this, R.string.upload_pic_fail)
                                        return@subscribe
                                    }
                                    it.picKey = pic.picKey
                                    if ((data.audio == null || data.audio!!.isReady)
                                        && (data.picture == null || data.picture!!.isReady())
                                    )
                                        submitPost()
                                },
                                {
                                    DialogHelper.hideToast()
                                }
                            )
                    }

                }

                uploadSucc = false
            }
        }

        // True only when no audio or picture upload was started, so the post is sent right away.
        if (uploadSucc)
            submitPost()
    }

    private fun submitPost() {
        // Builds the form fields: text always, pic as JSON, voiceKey with its duration in ms, and
        // url from the link.
        val map = hashMapOf<String, String>()
        data.content.also {
            map.put("text", it)
        }
        data.picture?.also {
            map.put("pic", it.toJsonString())
        }

        data.audio?.also {
            // This expects the audio to be uploaded by now. It is non-null only after the upload
            // callback sets it.
            map.put("voiceKey", it.voiceKey!!)
            map.put("voiceMsDuration", it.voiceMsDuration.toString())
        }

        data.hyperLink?.also {
            map.put("url", it.content)
        }

        // With no chosen circle the id sent is 0, and with no visibility choice pub is 0.
        circleService.addCircleReply(data.circle?.cId ?: 0, data.whoCanSee?.pub ?: 0, map)
            .subscribe(
                {
                    DialogHelper.hideToast()
                    if (it.hasError) {
                        ToastUtil.postTextToast(this, it.error.usermsg)
                    } else {
                        // Publishes the new post to UserSession.eventLive, then closes with
                        // RESULT_OK carrying the same object.
                        UserSession.eventLive.postValue(it.cWhisper)
                        ToastUtil.postResToast(this, R.string.submit_succ)
                        finishWithResult(BBResult(Activity.RESULT_OK, it.cWhisper))
                    }
                },
                {
                    it.printStackTrace()
                    DialogHelper.hideToast()
                    ToastUtil.postTextToast(this, "帖子发布失败")
                }
            )

    }

    /**
     * Asks the media fragment to show its image selector again.
     */
    fun refreshMedia() {
        mediaFragment.showImageSelector()
    }
}
