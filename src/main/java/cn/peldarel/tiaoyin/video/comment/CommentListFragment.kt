/*
 * Shows a comment list as a dialog anchored to the bottom of the screen and passes its settings to
 * the embedded CommentListWidgetView. Callers set whisper data, reply data, report type, scan
 * status, source and listener through the CommentDialog methods, then call show. Values set before
 * the view exists are held in fields and copied into the widget by initView during onCreateView.
 * Most later changes are forwarded at once. After the widget loads, the title shows the reply
 * count, and on resume the dialog's height is set to four fifths of the screen.
 */
package cn.peldarel.tiaoyin.video.comment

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
import cn.peldarel.tiaoyin.common.bean.CommentFlow
import cn.peldarel.tiaoyin.common.bean.ReplyData
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.CommentListLayoutBinding
import cn.peldarel.tiaoyin.whisper.CommentListWidgetView
import whisper.CommentDialog
import whisper.CommentResultListener

class CommentListFragment: DialogFragment(), CommentDialog {

    /**
     * No setter forwards this value. The widget only receives it in initView, so it must be set
     * before the view is created.
     */
    var listener:CommentResultListener? = null
    /**
     * Each of these setters stores the value and forwards it to the widget only once the binding
     * is inflated; before that, initView copies it later.
     */
    var mWhisperData: WhisperData? = null
        set(value) {
            field = value
            if (::mBinding.isInitialized) {
                mBinding.commentList.mWhisperData = value
            }
        }

    var replyData : ReplyData? = null
        set(value) {
            field = value
            if (::mBinding.isInitialized) {
                mBinding.commentList.replyData = value
            }
        }

    var mReportType: Int = 0
        set(value) {
            field = value
            if (::mBinding.isInitialized) {
                mBinding.commentList.mReportType = value
            }
        }

    var mScanStatus = 0
        set(value) {
            field = value
            if (::mBinding.isInitialized) {
                mBinding.commentList.mScanStatus = value
            }
        }

    var mFrom: String? = null
        set(value) {
            field = value
            if (::mBinding.isInitialized) {
                mBinding.commentList.mFrom = value
            }
        }

    private lateinit var mBinding: CommentListLayoutBinding

    override fun show(fragmentManager: FragmentManager) {
        try {
            super.show(fragmentManager, null)

        }catch (e:Exception) {

        }
    }

    override fun setFrom(from: String){
        mFrom = from
    }

    override fun setWhisperData(whisperData: WhisperData) {
        mWhisperData = whisperData
    }

    override fun setScanStatus(status: Int) {
        mScanStatus = status
    }

    override fun setOnCommentResultListener(listener: CommentResultListener) {
        this.listener = listener
    }

    override fun setReportType(type: Int) {
        mReportType = type
    }

    @SuppressLint("CheckResult")
    fun initView(){
        mBinding.commentList.mWhisperData = mWhisperData
        mBinding.commentList.mScanStatus = mScanStatus
        mBinding.commentList.mFrom = mFrom
        mBinding.commentList.replyData = replyData
        mBinding.commentList.mReportType = mReportType
        mBinding.commentList.onCommentResultListener = listener
        mBinding.commentList.refresh()
        // Tapping the avatar closes the dialog, allowing state loss so the dismissal still works
        // after the state has been saved.
        RxView.clicks(mBinding.avatar).subscribe {
            dismissAllowingStateLoss()
        }
        mBinding.commentList.listener = object : CommentListWidgetView.CommentFlowListener {
            override fun onLoaded(data: CommentFlow) {
                // The title shows the loaded whisper's reply count, for example 12, followed by
                // the comment suffix.
                mBinding.title.text = "${data.whisper.replyNum}条评论"
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.comment_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window starts at full width and content height, pinned to the bottom with the
        // comment animation; onResume later replaces this size.
        dialog?.apply {
            window?.apply {
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.BOTTOM
                params.windowAnimations = R.style.comment_dialog_animation
                attributes = params
            }
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.comment_list_layout, container, false)
        initView()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The height is four fifths of the screen, so 2000 px gives 1600. Integer division drops
        // any remainder, so 2001 px also gives 1600.
        val i = 4 * displayMetrics.heightPixels / 5
        dialog?.setCanceledOnTouchOutside(true)
        //设置窗口的宽高
        dialog?.window?.setLayout(displayMetrics.widthPixels, i)
    }

}
