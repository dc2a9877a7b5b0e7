/*
 * Edits the danmaku text and keeps it in the activity-scoped PostVideoModel's sourcePath, which
 * also serves as this page's label. Each edit updates a length counter and writes the text to the
 * model, so the text outlives this view and is what getLabel returns.
 */
package cn.peldarel.tiaoyin.video.damanku

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.model.Labeled
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.DanmakuInputBinding
import cn.peldarel.tiaoyin.video.post.PostVideoModel

class DanmakuInputFragment : BaseFragment(), Labeled {

    private lateinit var mBinding: DanmakuInputBinding
    private lateinit var mViewModel: PostVideoModel

    private fun initView() {
        mBinding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Counts characters; for example, "hi!" shows 3.
                val len = s!!.length
                mBinding.textLength.text = len.toString()
                mViewModel.sourcePath=s.toString()
            }

        })

        // This runs after the watcher is attached, so restoring the saved text also fills in the
        // length counter.
        mBinding.input.setText(mViewModel.sourcePath)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.danmaku_input,
            container,
            false
        )

        // The model must be assigned before initView, which reads and writes sourcePath.
        mViewModel = ViewModelProvider(requireActivity()).get(PostVideoModel::class.java)

        initView()
        return mBinding.root
    }

    override fun getLabel(): String {
        return mViewModel.sourcePath
    }
}
