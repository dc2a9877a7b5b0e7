package postcircle

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.PostCircleActivityBinding
import cn.peldarel.tianyin.circle.send.PostCircleActivity
import cn.peldarel.tianyin.circle.send.PostCircleAudioFragment
import cn.peldarel.tianyin.circle.send.PostCircleHyperLinkFragment
import cn.peldarel.tianyin.circle.send.PostCircleVideoFragment
import cn.peldarel.tianyin.circle.send.viewmodel.CircleViewModel
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.router.CircleRouter
import cn.peldarel.tiaoyin.common.widget.edit.TEditText
import tobject.TEditObject

/**
 * The post screen's toolbar and circle choice: send, voice, picture, video and link buttons, and
 * the chosen circle, which stands as a "#name" object at the head of the text. A video goes alone;
 * voice, pictures and a link go together.
 */
@SuppressLint("CheckResult")
class PostCircleController(
    private val activity: PostCircleActivity,
    private val binding: PostCircleActivityBinding
) : TEditText.ObjectDeleteListener {

    private val data = ViewModelProvider(activity).get(CircleViewModel::class.java)
    private val send: View = binding.root.findViewById<View>(R.id.send)!!
    private val btnAudio: View = binding.root.findViewById<View>(R.id.btn_audio)!!
    private val btnPic: View = binding.root.findViewById<View>(R.id.btn_pic)!!
    private val btnLink: View = binding.root.findViewById<View>(R.id.btn_link)!!

    init {
        RxView.clicks(send).subscribe { activity.post() }
        RxView.clicks(btnAudio).subscribe {
            activity.hideGallery()
            PostCircleAudioFragment().show(activity.supportFragmentManager, "audio")
        }
        RxView.clicks(btnPic).subscribe { activity.refreshMedia() }
        RxView.clicks(binding.btnVideo).subscribe {
            activity.hideGallery()
            PostCircleVideoFragment().show(activity.supportFragmentManager, "video")
        }
        RxView.clicks(btnLink).subscribe {
            PostCircleHyperLinkFragment().show(activity.supportFragmentManager, "link")
        }
        activity.circle?.let { selectCircle(it) }
        refreshMediaState()
        updateSendButton()
    }

    /** Send is enabled once the draft holds text or any media. */
    fun updateSendButton() {
        setEnabled(send, data.content.isNotBlank() || data.audio != null || data.videoDraft != null
                || data.picture != null || data.hyperLink != null)
    }

    /** A video excludes the other media and they exclude it; one voice and one link at most. */
    fun refreshMediaState() {
        val video = data.videoDraft != null
        setEnabled(btnAudio, !video && data.audio == null)
        setEnabled(btnPic, !video)
        setEnabled(btnLink, !video && data.hyperLink == null)
        setEnabled(binding.btnVideo, !video && data.audio == null && data.picture == null && data.hyperLink == null)
    }

    fun selectCircle(circle: Circle) {
        // Choosing the current circle again would put its name in the text twice.
        if (circle.cId == data.circle?.cId) return
        data.circle?.isSelected = false
        circle.isSelected = true
        data.circle = circle
        val obj = TEditObject()
        obj.prefix = "#"
        obj.str = circle.name ?: ""
        obj.type = 1
        obj.data = circle
        binding.content.setObject(obj, 1)
    }

    /** Opens the list of all circles the user may post to; the one picked is chosen. */
    fun fetchCircles() {
        CircleRouter.selectCirclePost(activity).subscribe({
            if (it.code == Activity.RESULT_OK) {
                selectCircle(it.data as Circle)
            }
        }, { it.printStackTrace() })
    }

    override fun onObjectDeleted(obj: TEditObject) {
        val circle = obj.data as? Circle ?: return
        if (circle == data.circle) {
            circle.isSelected = false
            data.circle = null
        }
    }

    private fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        view.alpha = if (enabled) 1.0f else 0.3f
    }
}
