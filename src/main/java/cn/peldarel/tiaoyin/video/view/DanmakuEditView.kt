/*
 * Hosts a text input whose every visible edit is written into the activity-scoped PostVideoModel's
 * videoData.content and shown as a count in textLength. Setup runs once from the constructor.
 * Later, restoreContent copies the stored content back into the field, and the delete button
 * empties it; both changes pass through the same watcher.
 */
package cn.peldarel.tiaoyin.video.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.DanmakuEditPreviewBinding
import cn.peldarel.tiaoyin.video.post.PostVideoModel

class DanmakuEditView: FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ): super(context, attrs, defStyle) {
        // Both shorter constructors chain here, so inflation and listener setup run exactly once
        // per instance.
        initView()
    }

    private lateinit var mBinding: DanmakuEditPreviewBinding
    private lateinit var mViewModel: PostVideoModel

    private fun initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.danmaku_edit_preview, this, true)
        // The model is scoped to the hosting activity, so other views there share the same
        // videoData; a context that is not a FragmentActivity makes this cast throw.
        mViewModel = ViewModelProvider(context as FragmentActivity)
            .get(PostVideoModel::class.java)

        mBinding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // While hidden, edits (including setText from restoreContent) neither update the
                // counter nor overwrite the model's content.
                if (visibility != View.VISIBLE) {
                    return
                }
                // character count of the current text
                val length = s?.length ?: (75 - s!!.length)
                mBinding.textLength.text = length.toString()
                mViewModel.videoData.content = s.toString()
            }
        })


        // Clearing fires afterTextChanged, so when visible the counter drops to 0 and the model's
        // content becomes empty.
        RxView.clicks(mBinding.btnDelete).subscribe {
            mBinding.input.text!!.clear()
        }
    }

    fun restoreContent() {
        mBinding.input.setText(mViewModel.videoData.content)
    }

}
