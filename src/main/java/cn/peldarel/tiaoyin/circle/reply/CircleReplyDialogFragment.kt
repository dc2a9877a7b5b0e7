/*
 * Shows the replies to a whisper in a dialog pinned to the bottom of the screen, full width and
 * four fifths of the display tall. The caller sets the whisper and then calls show; onCreateView
 * fits the window, inflates the layout and runs initView, which puts a CircleReplyFragment in the
 * container, wires the close button and rewrites the reply count each time the fragment loads
 * replies.
 */
package cn.peldarel.tiaoyin.circle.reply

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.CircleCommentListLayoutBinding
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.CommentFlow

import com.jakewharton.rxbinding2.view.RxView
class CircleReplyDialogFragment : DialogFragment() {

    private var whisper: CWhisper? = null

    private lateinit var mBinding: CircleCommentListLayoutBinding

    /**
     * Must come before the view is created, since initView reads the whisper only once.
     */
    fun setWhisper(whisper: CWhisper?) {
        this.whisper = whisper
    }

    /**
     * The click subscription's Disposable is not kept, which is what the CheckResult suppression
     * covers.
     */
    @SuppressLint("CheckResult")
    fun initView() {
        var replyFragment = CircleReplyFragment().apply {
            setHeaderMode(1)
            bindWhisper(whisper)
        }

        childFragmentManager.beginTransaction().replace(R.id.container, replyFragment).commitAllowingStateLoss()

        RxView.clicks(mBinding.close).subscribe { dismissAllowingStateLoss() }

        replyFragment.setReplyListener(object : CircleReplyFragment.ReplyListener{
            override fun onReplyLoaded(commentFlow: CommentFlow) {
                // The header has no count until the first load; 5 replies read "5条评论".
                mBinding.replyNum.text = "${commentFlow.replyList.replyNum}条评论"
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, cn.peldarel.tiaoyin.common.R.style.comment_dialog_style)
        // The whisper comes only through setWhisper, so the instance is kept when the screen is
        // recreated (turned, say) instead of being rebuilt without it.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The calls are null-safe, so without a dialog or window nothing changes; the height set
        // here is later replaced in onResume.
        val params = dialog?.window?.attributes
        params?.width = FrameLayout.LayoutParams.MATCH_PARENT
        params?.height = FrameLayout.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = cn.peldarel.tiaoyin.common.R.style.comment_dialog_animation
        dialog?.window?.attributes = params

        mBinding = DataBindingUtil.inflate(inflater,
            R.layout.circle_comment_list_layout, container, false)
        initView()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        // On a display 2400 pixels tall, h is 1920.
        val h = dm.heightPixels * 4 / 5
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setLayout(dm.widthPixels, h)
    }

    fun show(fragmentManager: FragmentManager) {
        // Any exception thrown while showing is swallowed, and the dialog then just does not
        // appear.
        try {
            show(fragmentManager, "comment")
        } catch (e: Exception) {
        }
    }
}
