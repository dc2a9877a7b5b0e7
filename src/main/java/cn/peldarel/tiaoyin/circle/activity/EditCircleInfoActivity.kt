/*
 * Lets the user edit one piece of text and returns the trimmed result to the screen that opened
 * it. The four @Autowired fields take their values from the route's extras, and onCreate reads
 * them when it sets up the screen. onCreate shows the title, caps the input length when one is
 * given and preloads the current value. Each confirm click either rejects blank text with a toast
 * or returns the text with RESULT_OK through deliverResult.
 */
package cn.peldarel.tiaoyin.circle.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.ActivityEditCircleInfoBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
@Route(path = "/circle/edit")
class EditCircleInfoActivity : BaseActivity() {
    @Autowired(name = "type")
    @JvmField
    var type = 0
    @Autowired(name = "title")
    @JvmField
    var title = ""
    @Autowired(name = "value")
    @JvmField
    var value = ""
    /**
     * The value -1 means no length cap; any other value becomes the input's maximum character
     * count.
     */
    @Autowired(name = "length")
    @JvmField
    var length = -1

    lateinit var mBinding: ActivityEditCircleInfoBinding
    companion object {
        var TYPE_FIRST = 1
        var TYPE_SECOND = 2
        var TYPE_THIRD = 3
        var TYPE_FOURTH = 4

        var REQUEST_CODE_ONE = 200
        var REQUEST_CODE_TWO = 201
        var REQUEST_CODE_THREE = 202
        var REQUEST_CODE_FOUR = 203

    }
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_circle_info)
        mBinding.setTitle(title)
        if (length != -1) {
            // Assigning this one-element array replaces any filters the input already had with
            // just the length cap.
            val filters = arrayOfNulls<InputFilter>(1)
            filters[0] = InputFilter.LengthFilter(length)
            mBinding.input.filters = filters
        }
        mBinding.input.setText(value)
        mBinding.input.setSelection(mBinding.input.text.trim().toString().length)
        // Each confirm click is checked again, so the user can fix blank input and press confirm
        // once more.
        RxView.clicks(mBinding.confirm).subscribe {
            // Text that is only whitespace trims to empty, so it is rejected like an empty field.
            if (mBinding.input.text.trim().toString().isEmpty()){
                ToastUtil.postTextToast(this, "内容不能为空")

            } else {
                deliverResult(BBResult(Activity.RESULT_OK, mBinding.input.text.trim().toString()))
            }
        }
    }

}
