/*
 * Asks for a gift count and hands it back as the activity result. initViews wires everything once
 * the layout is bound. The send button reads the field and calls sendGift, which keeps only counts
 * from 10 to 9999 and finishes with that number. The close button and the keyboard being hidden
 * both just call finish. The keyboard is shown on start, and when the watcher reports it shown,
 * the field is made visible and focused.
 */
package cn.peldarel.tiaoyin.common.gift.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.databinding.ActivityGiftNumInputBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

import app.util.KeyboardUtil
import app.util.KeyboardVisibilityWatcher
import app.util.ToastUtil

import com.jakewharton.rxbinding2.view.RxView

@Route(path = "/common/giftinput")
class GiftNumInputActivity : BaseActivity() {

    private lateinit var mBinding: ActivityGiftNumInputBinding

    /**
     * The ARouter injector fills this from the launching intent's "data" int extra, and it keeps
     * 10 when the extra is absent.
     */
    @JvmField
    @Autowired(name = "data", required = false)
    var sendNum = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_gift_num_input)
        initViews()
    }

    @SuppressLint("CheckResult")
    private fun initViews() {
        addExemptViews(mBinding.inputLayout, mBinding.send)
        mBinding.input.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {
                mBinding.input.text.toString()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
        // A blank field is ignored here, so sendGift only ever parses non-blank text.
        RxView.clicks(mBinding.send).subscribe {
            if(mBinding.input.text.toString().isBlank()){
                return@subscribe
            }
            sendGift()
        }
        RxView.clicks(mBinding.close).subscribe {
            finish()
        }
        KeyboardVisibilityWatcher().apply {
            attachTo(this@GiftNumInputActivity)
            setListener(object :KeyboardVisibilityWatcher.VisibilityListener{
                override fun onVisibilityChanged(shown: Boolean) {
                    //键盘收起来了关闭页面
                    if (shown) {
                        mBinding.input.visibility = View.VISIBLE
                        mBinding.input.requestFocus()
                        mBinding.input.isFocusableInTouchMode = true
                        KeyboardUtil.showKeyboard(mBinding.input)
                    } else {
                        finish()
                    }
                }
            })
        }

        KeyboardUtil.showKeyboard(mBinding.input)
    }

    private fun sendGift() {
        val num = mBinding.input.text.toString().toInt()
        // Accepts 10 to 9999 inclusive: 9 and 10000 each show a toast and leave the page open,
        // while 10 and 9999 pass.
        if (num < 10) {
            ToastUtil.toastText("最少送出10个礼物")
            return
        }
        if(num > 9999){
            ToastUtil.toastText("最大数量9999")
            return
        }
        // Returns the count to the caller in a BBResult with code -1.
        finishWithResult(BBResult<Any>(-1, num))
    }

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
    }
}
