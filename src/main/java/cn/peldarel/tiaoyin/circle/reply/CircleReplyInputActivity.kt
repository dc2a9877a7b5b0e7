/*
 * Runs the input screen for a circle reply, which takes text, emoji, a picture and an audio clip.
 * onCreate binds the layout, gets the CircleViewModel, copies the incoming audio into it and then
 * calls setupViews. setupViews wires the clicks, the emoji panel and the keyboard listener, and
 * applies the starting mode from inputData.action. The view model holds the chosen audio and
 * picture. sendText and submitData pack them with the typed text into a new InputData for
 * deliverResult, using action 3 for a send and 0 for close or back.
 */
package cn.peldarel.tiaoyin.circle.reply

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.CircleReplyInputActivityBinding
import cn.peldarel.tiaoyin.circle.send.PostCircleAudioFragment
import cn.peldarel.tiaoyin.circle.send.PostCircleMediaFragment
import cn.peldarel.tiaoyin.circle.send.viewmodel.CircleViewModel
import cn.peldarel.tiaoyin.common.post.bean.InputData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import config.AppConfigHolder
import emoji.EmojiStateListener
import post.PostActionHandler
import com.jakewharton.rxbinding2.view.RxView
import util.EmojiInserter
import util.KeyboardUtils
import util.SoftKeyboardHelper

@Route(path = "/circle/input")
class CircleReplyInputActivity : BaseActivity() {
    /**
     * Stays null if the injector finds no serialization service, so every read below uses safe
     * calls.
     */
    @JvmField
    @Autowired(required = false, name = "data")
    var inputData: InputData? = null

    private lateinit var mBinding: CircleReplyInputActivityBinding
    private lateinit var mData: CircleViewModel
    private lateinit var mMediaLayout: PostCircleMediaFragment


    /**
     * CheckResult is suppressed because the Disposables returned by the RxView subscriptions are
     * not kept.
     */
    @SuppressLint("CheckResult")
    private fun setupViews() {
        registerView(mBinding.send)

        // commitAllowingStateLoss avoids the exception a plain commit throws after state is saved,
        // but the transaction can be lost on restore.
        mMediaLayout = PostCircleMediaFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, mMediaLayout)
            .commitAllowingStateLoss()

        // The server config can close the audio entry for replies
        AppConfigHolder.getSysResumeData()?.appConf?.let { appConf ->
            if (appConf.bolCloseCWReplyMedia == 1) {
                mBinding.audio.visibility = View.GONE
            }
        }

        // "post_emoji" sends the reply, "back_emoji" feeds a DEL key-down to the field so it
        // deletes like a backspace, and any other non-null key is inserted as an emoji.
        mBinding.emojiLayout.setOnStateChangedListener(object : EmojiStateListener {
            override fun onStateChanged(stateKey: String?) {
                if ("post_emoji" == stateKey) {
                    // Unlike the send button, this path needs non-blank text, so audio or a
                    // picture alone is not sent from the emoji panel.
                    if (!mBinding.content.text.toString().isBlank()) {
                        sendText()
                    }
                } else if ("back_emoji" == stateKey) {
                    mBinding.content.onKeyDown(
                        KeyEvent.KEYCODE_DEL,
                        KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                    )
                } else if (stateKey != null) {
                    EmojiInserter.insert(mBinding.content, stateKey)
                }
            }
        })

        mBinding.emojiLayout.setPostHandler(PostHandler())

        // onCreate sets this value to 1, so the audio button state is applied once at start and
        // again on each later change.
        mData.resultLiveData.observe(this) {
            updateSendButton()
        }

        RxView.clicks(mBinding.emoji)
            .subscribe {
                toggleInputMode()
            }

        RxView.clicks(mBinding.send)
            .subscribe {
                sendText()
            }

        // Close does not discard the draft: it delivers text and media with action 0, the same as
        // back.
        RxView.clicks(mBinding.close)
            .subscribe {
                submitData()
            }

        RxView.clicks(mBinding.audio)
            .subscribe {
                PostCircleAudioFragment().show(supportFragmentManager, "audio")
            }

        RxView.clicks(mBinding.picture)
            .subscribe {
                mMediaLayout.showImageSelector()
            }

        SoftKeyboardHelper().apply {
            attach(this@CircleReplyInputActivity)
            setOnKeyboardVisibilityListener(object : SoftKeyboardHelper.OnKeyboardVisibilityListener {
                override fun onKeyboardVisibilityChanged(keyboardVisible: Boolean) {
                    // The emoji panel is hidden whenever the keyboard appears, so the two are
                    // never shown together; hiding the keyboard changes nothing here.
                    if (keyboardVisible) {
                        mBinding.emojiLayout.visibility = View.GONE
                        mBinding.content.visibility = View.VISIBLE
                        mBinding.content.requestFocus()
                        KeyboardUtils.showKeyboard(mBinding.content)
                        mBinding.content.isFocusableInTouchMode = true
                        mBinding.content.requestFocus()
                    }
                }
            })
        }

        // Action 1 fills the hint and text and readies typing, 2 opens the emoji panel, and 4 does
        // what 1 does but caps text at 200 characters and hides the picture button. Any other
        // value, or null inputData, keeps the default layout.
        when (inputData?.action) {
            1 -> {
                mBinding.content.hint = inputData?.hint
                mBinding.content.setText(inputData?.content)
                KeyboardUtils.prepareInput(mBinding.content)
            }
            2 -> {
                toggleInputMode()
            }
            4 -> {
                mBinding.content.hint = inputData?.hint
                mBinding.content.setText(inputData?.content)
                mBinding.content.filters = arrayOf(InputFilter.LengthFilter(200))
                KeyboardUtils.prepareInput(mBinding.content)
                mBinding.picture.visibility = View.GONE
            }
        }
    }


    /**
     * Allows one clip per reply: once postAudio is set, the audio button is disabled and dimmed to
     * 0.3 alpha.
     */
    private fun updateSendButton() {
        if (mData.postAudio == null) {
            mBinding.audio.isEnabled = true
            mBinding.audio.alpha = 1f
        } else {
            mBinding.audio.isEnabled = false
            mBinding.audio.alpha = 0.3f
        }
    }

    private fun sendText() {
        val content = mBinding.content.text.toString()
        // Whitespace counts as content here, so " " with no media is still delivered.
        if (content.isEmpty() && mData.postAudio == null && mData.picture == null) {
            return
        }

        val data = InputData(3, content)
        data.audio = mData.postAudio
        data.pic = mData.picture
        deliverResult(BBResult(-1, data))
    }

    /**
     * Delivers whatever is present, even when all of it is empty.
     */
    private fun submitData() {
        val text = mBinding.content.text.toString()
        val result = InputData(0, text)
        result.audio = mData.postAudio
        result.pic = mData.picture
        deliverResult(BBResult(-1, result))
    }

    private fun toggleInputMode() {
        // The panel's visibility is the only state: GONE opens the panel and hides the keyboard,
        // otherwise the panel closes and the keyboard opens on the content field.
        if (mBinding.emojiLayout.visibility == View.GONE) {
            mBinding.emojiLayout.visibility = View.VISIBLE
            mBinding.content.visibility = View.VISIBLE
            KeyboardUtils.hideKeyboard(this@CircleReplyInputActivity.currentFocus)
        } else {
            mBinding.emojiLayout.visibility = View.GONE
            mBinding.content.visibility = View.VISIBLE
            mBinding.content.requestFocus()
            KeyboardUtils.showKeyboard(mBinding.content)
        }
    }

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        // The draft is delivered on back as well, after the base class handles the press.
        submitData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.circle_reply_input_activity)
        mData = ViewModelProvider(this).get(CircleViewModel::class.java)
        // Seeded before setupViews, so the first updateSendButton call already sees an incoming
        // clip and disables the audio button.
        mData.postAudio = inputData?.audio

        mData.resultLiveData.value = 1


        setupViews()
    }

    class PostHandler : PostActionHandler {
        /**
         * Answers false for every key and ignores its arguments.
         */
        override fun handle(btnKey: Int, current: String?, text: Any?): Boolean {

            return false
        }
    }
}
