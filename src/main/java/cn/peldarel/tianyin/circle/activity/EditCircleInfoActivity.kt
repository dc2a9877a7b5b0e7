/*
 * Lets the user edit one text value and returns it to the caller. The launch intent supplies the
 * screen's title, the starting text and an optional maximum length, and onCreate applies them in
 * that order. A click on the complete view runs submitContent, which finishes with the trimmed
 * text as an OK result, or shows a toast when the text is blank.
 */
package cn.peldarel.tianyin.circle.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.ActivityEditCircleInfoBinding
import app.util.ToastUtil
@Route(path = "/circle/edit")
class EditCircleInfoActivity : BaseActivity() {
    /**
     * The injector fills this field and title, value and length from intent extras with the same
     * names; onCreate reads title, value and length, so they have to be set before it uses them.
     */
    @JvmField
    var type: Int = 0

    @JvmField
    var title: String? = ""

    @JvmField
    var value: String? = ""

    // -1 means no length limit on the input
    @JvmField
    var length: Int = -1

    lateinit var mBinding: ActivityEditCircleInfoBinding

    /**
     * Blank or whitespace-only input shows a toast and keeps the screen open; otherwise the result
     * carries the trimmed text, so "  ab " comes back as "ab".
     */
    private fun submitContent(any: Any) {
        if (mBinding.valueInput.text.toString().trim().isEmpty()) {
            ToastUtil.postTextToast(this, "内容不能为空")
        } else {
            finishWithResult(BBResult(Activity.RESULT_OK, mBinding.valueInput.text.toString().trim()))
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_circle_info)

        mBinding.setText(title)
        // Any value other than -1 installs a LengthFilter, which cuts typed or pasted text at that
        // many characters; a length of 0 would block all input.
        if(length != -1) {
            val filterArray: Array<InputFilter?> = arrayOfNulls(1)
            filterArray[0] = InputFilter.LengthFilter(length)
            mBinding.valueInput.filters = filterArray
        }
        mBinding.valueInput.setText(value)
        // The cursor goes to the trimmed length, which is never more than the full text length, so
        // the selection always stays in range.
        mBinding.valueInput.setSelection(mBinding.valueInput.text.toString().trim().length)
        RxView.clicks(mBinding.completeView).subscribe { submitContent(it) }
    }


    companion object {
        private var TYPE_NAME = 1
        private var TYPE_DESC = 2
        private var TYPE_LOCATION = 3
        private var TYPE_INTRO = 4

        private var REQUEST_NAME = 200
        private var REQUEST_DESC = 201
        private var REQUEST_LOCATION = 202
        private var REQUEST_INTRO = 203

        fun getTypeName(): Int {
            return TYPE_NAME
        }

        fun getTypeDesc(): Int {
            return TYPE_DESC
        }

        fun getTypeLocation(): Int {
            return TYPE_LOCATION
        }

        fun getTypeIntro(): Int {
            return TYPE_INTRO
        }
    }
}
