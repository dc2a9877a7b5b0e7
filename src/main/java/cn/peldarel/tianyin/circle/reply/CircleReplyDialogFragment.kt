/*
 * Shows a bottom-anchored dialog that hosts a CircleReplyFragment for one whisper and puts its
 * comment count in the header. Callers pass the whisper through setWhisper before showing, because
 * initView hands it to the child fragment while the view is built. onCreateView sets the window
 * attributes and inflates the layout. onResume then resizes the window, and the child reports
 * loaded data back through replyListener.
 */
package cn.peldarel.tianyin.circle.reply

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.CircleCommentListLayoutBinding
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.CommentFlow

class CircleReplyDialogFragment : DialogFragment() {

    private lateinit var binding: CircleCommentListLayoutBinding

    private var whisper: CWhisper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.comment_dialog_style)
        // The whisper comes only through setWhisper, so the instance is kept when the screen is
        // recreated (turned, say) instead of being rebuilt without it.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog?.window
        // When there is no dialog or window, the attributes stay null, so the safe calls below
        // change nothing.
        val layoutParams = if (dialog == null || window == null) null else window.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.windowAnimations = R.style.comment_dialog_animation
        dialog?.window?.attributes = layoutParams

        binding = DataBindingUtil.inflate(inflater, R.layout.circle_comment_list_layout, container, false)
        initView()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        val h = dm.heightPixels

        // dialog takes four fifths of the screen height
        val mParams = ((h * 4) / 5)

        dialog?.setCanceledOnTouchOutside(true)
        // This runs on every resume and replaces the WRAP_CONTENT height set in onCreateView. For
        // example, a 1920 px tall display gives 1536 px.
        dialog?.window?.setLayout(dm.widthPixels, mParams)
    }


    @SuppressLint("CheckResult")
    fun initView() {
        val fragment = CircleReplyFragment()
        fragment.headerInitFlag = 1
        // If setWhisper has not been called by now, null is passed to the child.
        fragment.bindWhisper(whisper)
        // replace swaps out any child already in the container, so a rebuilt view does not stack
        // fragments.
        childFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()


        RxView.clicks(binding.btnClose).subscribe {
            dismissAllowingStateLoss()
        }

        // The commit above is asynchronous, so this listener is set before the child starts
        // loading.
        fragment.replyListener = object : CircleReplyFragment.OnReplyLoadedListener {
            override fun onReplyLoaded(data: CommentFlow) {
                // For example, a replyNum of 12 shows "12条评论".
                binding.commentNum.text = "${data.replyList.replyNum}条评论"
            }
        }

    }


    fun setWhisper(whisper: CWhisper?) {
        this.whisper = whisper
    }

    fun show(fragmentManager: FragmentManager) {
        try {
            // Any exception from show is swallowed, so the dialog simply does not appear.
            show(fragmentManager, "comment")
        } catch (ex: Exception) {
        }
    }
}
