/*
 * Lets the user edit a single text value and returns the trimmed text to the caller through
 * finishWithResult. The caller chooses the mode with type, the heading with title and the starting
 * text with value. onCreate uses type to size the input and cap its length. Tapping complete runs
 * submitInput, which rejects an empty nickname or signature with a toast.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityEditInfoBinding
import cn.peldarel.bblib.utils.ViewUtil
import app.util.ToastUtil

/**
 * 编辑个人资料
 */
class EditInfoActivity : BaseActivity() {

    companion object {
        var TYPE_NICK = 1  // 修改昵称
        var TYPE_SIGN = 2  // 修改签名
        private var TYPE_OTHER = 3  // 修改其他信息
    }

    lateinit var mBinding: ActivityEditInfoBinding

    @JvmField
    var type = 0
    @JvmField
    var title = ""
    @JvmField
    var value = ""

    private fun submitInput(obj: Any) {
        // Whitespace-only input counts as empty, since "  " trims to "". TYPE_OTHER falls through
        // and submits the empty string, and a type outside 1 to 3 returns without finishing.
        if (mBinding.valueInput.text.toString().trim().isEmpty()){
            if (type == TYPE_OTHER){

            }else if (type == TYPE_NICK){
                ToastUtil.postTextToast(this,"昵称不能为空")
                return
            }else if (type == TYPE_SIGN){
                ToastUtil.postTextToast(this,"签名不能为空")
                return
            }else{
                return
            }
        }
        // The result carries code -1 and the trimmed text as its payload.
        val result = BBResult<Any>(-1, mBinding.valueInput.text.toString().trim())
        finishWithResult(result)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_info)

        if (type == TYPE_SIGN) {
            mBinding.valueInput.layoutParams.height = ViewUtil.dip2px(this, 74f)
            // A signature may be up to 26 characters long; a nickname or other value may be up to
            // 8.
            mBinding.valueInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(26))
        } else if (type == TYPE_NICK || this.type == TYPE_OTHER) {
            mBinding.valueInput.layoutParams.height = ViewUtil.dip2px(this, 74f)
            mBinding.valueInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
        }
        // The listener returns true, marking the action handled, only for a non-null Enter key
        // event; every other action returns false.
        mBinding.valueInput.setOnEditorActionListener { textView: TextView, i: Int, keyEvent: KeyEvent? ->
            isEnterKey(textView, i, keyEvent)
        }
        mBinding.value = title
        mBinding.valueInput.setText(value)
        // Puts the cursor at the trimmed length; for "ab " that is 2, before the trailing space.
        mBinding.valueInput.setSelection(mBinding.valueInput.text.toString().trim().length)
        RxView.clicks(mBinding.complete).subscribe { submitInput(it) }
    }

    private fun isEnterKey(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
        return keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER
    }
}
