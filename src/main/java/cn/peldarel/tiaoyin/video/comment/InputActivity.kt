/*
 * Full-screen text entry for a video comment that returns what was typed to its caller as an
 * InputData result. onCreate binds the layout, then setupListeners wires the text watcher, the
 * emoji panel callbacks, the buttons and a keyboard-visibility listener. Finally it applies the
 * incoming inputData, so that field has to be assigned before onCreate reaches setupListeners.
 * Leaving by back or by tapping the blank area returns action 0 with the current text. Sending
 * from the button or the emoji panel returns action 3, but only when the text is not blank.
 */
package cn.peldarel.tiaoyin.video.comment

import cn.peldarel.bblib.utils.ViewUtil
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.post.PostHandler
import app.util.KeyboardUtil
import app.util.KeyboardVisibilityWatcher
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.post.bean.InputData
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.ActivityInputBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/video/commentInput")
class InputActivity : BaseActivity() {

    private lateinit var mBinding: ActivityInputBinding

    @JvmField
    var inputData: InputData? = null


    private fun finishWithContent() {
        // Action 0 marks leaving without sending; the current text is still returned, even when it
        // is empty.
        finishWithResult(BBResult(Activity.RESULT_OK, InputData(0, mBinding.content.text.toString())))
    }

    @SuppressLint("CheckResult")
    private fun setupListeners() {

        val elements = arrayOf(mBinding.inputLayout, mBinding.btnEmoji, mBinding.send)
        // Hands the input row, the emoji button and the send button to BaseActivity's exempt list.
        addExemptViews(*elements)
        // 文本输入变化处理
        mBinding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Runs on every edit and is true as soon as any character is present, so "  "
                // shows the controls, yet both send paths still refuse it because they check
                // isBlank.
                mBinding.visible = !TextUtils.isEmpty(mBinding.content.text.toString())
            }
        })

        // 表情包选中
        mBinding.emoji.setOnStateChangedListener { str ->
            when {
                "post_emoji" == str -> {
                    // Whitespace-only text is ignored here, the same check that onSendClicked
                    // makes.
                    if (mBinding.content.text.toString().isBlank()) {
                        return@setOnStateChangedListener
                    }
                    postContent()
                }
                "back_emoji" == str -> {
                    //删除文字
                    mBinding.content.onKeyDown(KeyEvent.KEYCODE_DEL, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                }
                // Any other non-null state string is treated as emoji text and inserted into the
                // content field.
                str != null -> ViewUtil.insertChar(mBinding.content, str)
                else -> {
                }
            }
        }
        // NoOpPostHandler returns false for every call.
        mBinding.emoji.setPostHandler(NoOpPostHandler())

        // 点击表情按钮
        RxView.clicks(mBinding.btnEmoji).subscribe {
            onEmojiClicked()
        }

        // 确认
        RxView.clicks(mBinding.send).subscribe {
            onSendClicked()
        }

        //取消
        RxView.clicks(mBinding.blank).subscribe {
            onBackClicked()
        }

        // 键盘弹出时收起表情面板
        val watcher = KeyboardVisibilityWatcher().apply {
            attachTo(this@InputActivity)
        }
        // Only the keyboard-shown event is handled: the emoji panel is hidden and the expression
        // icon restored, so the panel and the keyboard are not shown together.
        watcher.setListener { keyboardVisible ->
            if (keyboardVisible) {
                mBinding.emoji.visibility = View.GONE
                mBinding.btnEmoji.setImageResource(R.drawable.icon_bottom_chat_expression)
                mBinding.content.visibility = View.VISIBLE
                mBinding.content.requestFocus()
                KeyboardUtil.showKeyboard(mBinding.content)
                mBinding.content.isFocusableInTouchMode = true
                mBinding.content.requestFocus()
            }
        }

        // 初始化显示之前的信息
        when(inputData?.action){
            // Action 1 restores a previous hint and draft, then opens the keyboard.
            1->{
                mBinding.content.hint = inputData?.hint
                mBinding.content.setText(inputData?.content)
                KeyboardUtil.showKeyboard(mBinding.content)
            }
            // Action 2 opens with the emoji panel instead; any other action, or a null inputData,
            // leaves the default layout.
            2->{
                toggleEmojiPanel()
            }
        }
    }

    private fun onEmojiClicked() {
        toggleEmojiPanel()
    }

    private fun onSendClicked() {
        if (mBinding.content.text.toString().isBlank()) {
            return
        }

        postContent()
    }

    private fun onBackClicked() {
        finishWithContent()
    }


    private fun postContent() {
        val postContent = mBinding.content.text.toString()
        // Action 3 marks a send, which sets it apart from the action 0 dismissal in
        // finishWithContent.
        finishWithResult(BBResult(Activity.RESULT_OK, InputData(3, postContent)))

    }

    private fun toggleEmojiPanel() {
        // A GONE panel means keyboard mode, so this switches to the panel, shows the input icon
        // and hides the keyboard through the current focus; otherwise it reverses each of those
        // steps.
        if (mBinding.emoji.visibility == View.GONE) {
            mBinding.btnEmoji.setImageResource(R.drawable.icon_bottom_chat_input)
            mBinding.emoji.visibility = View.VISIBLE
            mBinding.content.visibility = View.VISIBLE
            KeyboardUtil.hideKeyboard(currentFocus)
        } else {
            mBinding.emoji.visibility = View.GONE
            mBinding.btnEmoji.setImageResource(R.drawable.icon_bottom_chat_expression)
            mBinding.content.visibility = View.VISIBLE
            mBinding.content.requestFocus()
            KeyboardUtil.showKeyboard(mBinding.content)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setupListeners, which dereferences mBinding throughout.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_input)

        setupListeners()
    }

    override fun onBack() {
        // After the base handling, the current text is returned as an action 0 result.
        super.onBack()
        finishWithContent()
    }

    class NoOpPostHandler : PostHandler {
        override fun onPost(type: Int, content: String?, obj: Any?): Boolean {
            return false
        }
    }
}
