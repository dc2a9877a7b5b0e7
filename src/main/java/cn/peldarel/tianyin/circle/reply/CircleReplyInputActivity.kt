/*
 * Collects a reply made of text, emoji, an optional audio recording and an optional picture, and
 * hands it back to the caller as an InputData result when the screen finishes. onCreate seeds a
 * CircleViewModel with any audio from inputData, and initViews wires the emoji panel, buttons and
 * keyboard watcher, then picks a starting mode from inputData.action. Sending returns action 3.
 * Leaving by back or by tapping the blank area returns action 0. Both carry RESULT_OK and the
 * current text, audio and picture from the ViewModel.
 */
package cn.peldarel.tianyin.circle.reply

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.session.SysDataManager
import cn.peldarel.bblib.utils.ViewUtil
import app.util.KeyboardUtil
import app.util.KeyboardVisibilityWatcher
import app.post.PostHandler
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.CircleReplyInputActivityBinding
import cn.peldarel.tianyin.circle.send.PostCircleAudioFragment
import cn.peldarel.tianyin.circle.send.PostCircleMediaFragment
import cn.peldarel.tianyin.circle.send.viewmodel.CircleViewModel
import cn.peldarel.tiaoyin.common.post.bean.InputData
import emoji.OnStateChangedListener

@Route(path = "/circle/input")
class CircleReplyInputActivity : BaseActivity() {

    @JvmField
    var inputData: InputData? = null

    private lateinit var mBinding: CircleReplyInputActivityBinding
    private lateinit var mData: CircleViewModel
    private lateinit var mMediaLayout: PostCircleMediaFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.circle_reply_input_activity)
        mData = ViewModelProvider(this).get(CircleViewModel::class.java)
        // Copies any audio passed in, so a reopened draft keeps its recording and the audio button
        // starts disabled.
        mData.audio = inputData?.audio
        // Setting a value here means the observer registered in initViews receives it once the
        // activity is active, so updateSendButton runs at least once.
        mData.uploadProgress.value = 1
        initViews()
    }

    @SuppressLint("CheckResult")
    private fun initViews() {
        addExemptViews(mBinding.send)
        mMediaLayout = PostCircleMediaFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, mMediaLayout)
            .commitAllowingStateLoss()

        // A remote config value of 1 hides the audio button; any other value or a missing config
        // leaves it shown.
        if (SysDataManager.sysResumeData?.appConf?.bolCloseCWReplyMedia == 1) {
            mBinding.btnAudio.visibility = View.GONE
        }

        mBinding.emojiLayout.setOnStateChangedListener(object : OnStateChangedListener {
            override fun onStateChanged(tab: String) {
                // "post_emoji" sends, "back_emoji" deletes one character as a delete key press
                // would, and any other tab string is inserted into the text as-is.
                when (tab) {
                    "post_emoji" ->
                        if (mBinding.content.text.toString().isBlank())
                            // Stricter than submitPost: whitespace-only text such as "  " is
                            // rejected here even if audio or a picture is attached.
                            return
                        else
                            submitPost()

                    "back_emoji" -> mBinding.content.onKeyDown(
                        KeyEvent.KEYCODE_DEL,
                        KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                    )

                    else -> ViewUtil.insertChar(mBinding.content, tab)
                }
            }

        })
        // The emoji layout gets a handler whose onPost always returns false.
        mBinding.emojiLayout.setPostHandler(NoOpPostHandler())

        mData.uploadProgress.observe(this, this::updateSendButton)

        RxView.clicks(mBinding.btnEmojiToggle).subscribe { toggleEmojiPanel() }
        RxView.clicks(mBinding.send).subscribe { submitPost() }
        RxView.clicks(mBinding.blankView).subscribe { returnInputData() }
        RxView.clicks(mBinding.btnAudio).subscribe { onAudioClick() }
        RxView.clicks(mBinding.btnPic).subscribe { onMediaClick() }

        val watcher = KeyboardVisibilityWatcher()
        watcher.attachTo(this)
        watcher.setListener(object : KeyboardVisibilityWatcher.VisibilityListener {
            override fun onVisibilityChanged(keyboardVisible: Boolean) {
                // Only the keyboard-shown case is handled: the emoji panel is hidden so the two
                // never show together; hiding the keyboard changes nothing.
                if (keyboardVisible) {
                    mBinding.emojiLayout.visibility = View.GONE
                    mBinding.content.visibility = View.VISIBLE
                    mBinding.content.requestFocus()
                    KeyboardUtil.showKeyboard(mBinding.content)
                    mBinding.content.isFocusableInTouchMode = true
                    mBinding.content.requestFocus()
                }
            }
        })

        // Action 1 pre-fills the hint and text and opens the keyboard, action 4 does the same with
        // a 200-character limit and no picture button, action 2 opens the emoji panel, and null or
        // any other action leaves the defaults.
        when (inputData?.action) {
            1 -> {
                mBinding.content.hint = inputData?.hint
                mBinding.content.setText(inputData?.content)
                KeyboardUtil.showKeyboard(mBinding.content)
            }

            4 -> {
                mBinding.content.hint = inputData?.hint
                mBinding.content.setText(inputData?.content)
                // The filter is set after setText, so it limits later edits but does not trim
                // pre-filled text.
                mBinding.content.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
                KeyboardUtil.showKeyboard(mBinding.content)
                mBinding.btnPic.visibility = View.GONE
            }

            2 -> toggleEmojiPanel()
        }
    }

    /**
     * Reads mData.audio, not the upload progress: the audio button is dimmed to 0.3 alpha and
     * disabled while a recording exists, so only one can be attached.
     */
    private fun updateSendButton(uploadProgress: Int?) {
        // 已有录音时禁用录音按钮
        if (mData.audio == null) {
            mBinding.btnAudio.isEnabled = true
            mBinding.btnAudio.alpha = 1.0f
        } else {
            mBinding.btnAudio.isEnabled = false
            mBinding.btnAudio.alpha = 0.3f
        }
    }

    private fun submitPost() {
        val text = mBinding.content.text.toString().orEmpty()
        // Nothing is returned when there is no text, audio or picture; for example text " " with
        // no audio still passes, because only emptiness is checked.
        if(text.isEmpty() && mData.audio==null && mData.picture==null){
            return
        }
        val inputData = InputData(3, text)
        inputData.audio = mData.audio
        inputData.pic = mData.picture
        finishWithResult(BBResult(Activity.RESULT_OK, inputData))
    }

    /**
     * Switches between emoji panel and soft keyboard; the text field stays visible in both states.
     */
    private fun toggleEmojiPanel() {
        if (mBinding.emojiLayout.visibility == View.GONE) {
            mBinding.emojiLayout.visibility = View.VISIBLE
            mBinding.content.visibility = View.VISIBLE
            KeyboardUtil.hideKeyboard(currentFocus)
        } else {
            mBinding.emojiLayout.visibility = View.GONE
            mBinding.content.visibility = View.VISIBLE
            mBinding.content.requestFocus()
            KeyboardUtil.showKeyboard(mBinding.content)
        }
    }

    private fun onAudioClick() {
        PostCircleAudioFragment().show(supportFragmentManager, "audio")
    }

    private fun onMediaClick() {
        mMediaLayout.showImageSelector()
    }

    /**
     * Back also finishes with the draft rather than discarding it.
     */
    override fun onBack() {
        super.onBack()
        returnInputData()
    }

    private fun returnInputData() {
        val content = mBinding.content.text.toString().orEmpty()
        // Action 0 marks a close without sending, still carrying the draft so the caller receives
        // it.
        val result = InputData(0, content)
        result.audio = mData.audio
        result.pic = mData.picture
        finishWithResult(BBResult(Activity.RESULT_OK, result))
    }

    internal class NoOpPostHandler : PostHandler {
        override fun onPost(type: Int, content: String?, obj: Any?): Boolean {
            return false
        }
    }
}
