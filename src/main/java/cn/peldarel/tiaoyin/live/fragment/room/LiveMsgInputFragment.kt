/*
 * Provides the text-entry overlay of a live room: an edit field, an emoji panel that alternates
 * with the soft keyboard, and a send action. Sent text goes to the activity-scoped MsgViewModel
 * through tipText, and closing is requested by writing 3 to RoomViewModel.notifyCount. A
 * KeyboardVisibilityWatcher attached to the activity reports keyboard changes, which, together
 * with keyboardShown and the emoji panel's visibility, decide when to close. setDraftText only has
 * effect if called before the view is built, because initView reads the draft once.
 */
package cn.peldarel.tiaoyin.live.fragment.room

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.session.BindPhoneGuard
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.LiveMsgInputFragmentBinding
import cn.peldarel.tiaoyin.live.viewmodel.MsgViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import app.post.PostHandler
import app.util.KeyboardUtil
import app.util.KeyboardVisibilityWatcher
import cn.peldarel.bblib.utils.ViewUtil

class LiveMsgInputFragment : BaseFragment() {

    private lateinit var mBinding: LiveMsgInputFragmentBinding
    private lateinit var mMsgModel: MsgViewModel
    private lateinit var mRoomModel: RoomViewModel

    /**
     * Becomes true only after the watcher reports the keyboard visible, so a hide report closes
     * the overlay only if the keyboard had really been up.
     */
    private var keyboardShown: Boolean = false
    /**
     * Copied into the edit field by initView; empty means nothing is restored.
     */
    private var draftText = ""
    private var keyboardWatcher: KeyboardVisibilityWatcher? = null


    @SuppressLint("CheckResult")
    private fun initView() {
        (activity as BaseActivity?)?.addExemptViews(mBinding.inputLayout, mBinding.emojiButton, mBinding.tipText)
        mBinding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val content = mBinding.contentEdit.text.toString()
                // Any non-empty text, even only spaces, sets showInput, while every send path
                // ignores blank text.
                mBinding.showInput = !TextUtils.isEmpty(content)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })

        mBinding.emojiPanel.setPostType(5)
        mBinding.emojiPanel.setOnStateChangedListener { obj ->
            when {
                "post_emoji" == obj -> {
                    val tip = mBinding.contentEdit.text.toString()
                    if (tip.isBlank()) {
                        return@setOnStateChangedListener
                    }
                    sendMessage()
                }
                "back_emoji" == obj -> {
                    // Backspace is emulated with a synthetic DEL key-down, so the edit field
                    // deletes as it would for a hardware key.
                    val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                    mBinding.contentEdit.onKeyDown(KeyEvent.KEYCODE_DEL, event)
                }
                else -> obj?.let {
                    // any other state carries the emoji text to insert
                    obj.let { ViewUtil.insertChar(mBinding.contentEdit, obj) }
                }
            }
        }
        // This handler answers false for every post, whatever its type or content.
        mBinding.emojiPanel.setPostHandler(IgnoringPostHandler())

        RxView.clicks(mBinding.emojiButton).subscribe {
            toggleEmojiPanel()
        }
        RxView.clicks(mBinding.blankView).subscribe {
            KeyboardUtil.hideKeyboard(mBinding.root)
            dismissInput()
        }
        RxView.clicks(mBinding.tipText).subscribe {
            val tip = mBinding.contentEdit.text.toString()
            if (tip.isBlank()) {
                return@subscribe
            }
            sendMessage()
        }

        // The keyboard opens as soon as the view is built.
        KeyboardUtil.showKeyboard(mBinding.contentEdit)

        var watcher = KeyboardVisibilityWatcher()
        keyboardWatcher = watcher
        watcher.attachTo(requireActivity())
        watcher.setListener(object : KeyboardVisibilityWatcher.VisibilityListener {
            override fun onVisibilityChanged(keyboardVisible: Boolean) {
                // When the keyboard appears, the emoji panel is hidden and the icon reset, so the
                // panel and keyboard never show together.
                if (keyboardVisible) {
                    mBinding.emojiPanel.visibility = View.GONE
                    mBinding.emojiButton.setImageResource(R.drawable.icon_bottom_chat_expression)
                    mBinding.contentEdit.visibility = View.VISIBLE
                    mBinding.contentEdit.requestFocus()
                    KeyboardUtil.showKeyboard(mBinding.contentEdit)
                    mBinding.contentEdit.isFocusableInTouchMode = true
                    mBinding.contentEdit.requestFocus()
                    keyboardShown = true
                } else {
                    // Closes only on a real keyboard-to-hidden change with no emoji panel showing;
                    // hiding the keyboard to open the panel keeps the overlay.
                    if (keyboardShown) {
                        if (mBinding.emojiPanel.visibility == View.GONE) {
                            dismissInput()
                        }
                    }
                    keyboardShown = false
                }
            }

        })


        // Enter sends on key-up and consumes it; Enter key-down and all other keys fall through to
        // the default handling.
        mBinding.contentEdit.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                sendMessage()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        if (draftText.isNotEmpty()) {
            // Posted so the draft is set after the view is laid out; the cursor then goes to the
            // end of the text.
            mBinding.root.post {
                mBinding.contentEdit.setText(draftText)
                mBinding.contentEdit.setSelection(mBinding.contentEdit.text.length)
            }

        }
    }

    fun focusInput() {
        // May be called before onCreateView, so it does nothing until the binding exists.
        if (::mBinding.isInitialized) {
            KeyboardUtil.showKeyboard(mBinding.contentEdit)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        dismissInput()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        // Both models come from the activity, so other screens of the same activity share them;
        // they must exist before initView's callbacks can run.
        mMsgModel = ViewModelProvider(requireActivity()).get(MsgViewModel::class.java)
        mRoomModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.live_msg_input_fragment, container, false)

        initView()

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watcher sits on the activity's content view; the next onCreateView attaches a new one.
        keyboardWatcher?.detach()
        keyboardWatcher = null
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Log.e("onViewStateRestored", "${savedInstanceState?.keySet()?.joinToString(",")}")
    }

    private fun dismissInput() {
        // The overlay never hides itself; it writes 3 to the shared notifyCount and leaves the
        // reaction to observers.
        mRoomModel.notifyCount.value = 3
    }


    private fun sendMessage() {
        val tip = mBinding.contentEdit.text.toString()
        if (tip.isBlank()) {
            return
        }
        // When this check returns true the send is abandoned and the typed text is kept.
        if (BindPhoneGuard.checkZfmBind(requireContext())) {
            return
        }
        // Clearing fires afterTextChanged, turning showInput off; tip already holds the text to
        // publish.
        mBinding.contentEdit.setText("")

        mMsgModel.tipText.value = tip
    }

    private fun toggleEmojiPanel() {
        // The panel is made visible before the keyboard is hidden, so the watcher's hide callback
        // sees it visible and does not dismiss.
        if (mBinding.emojiPanel.visibility == View.GONE) {
            mBinding.emojiButton.setImageResource(R.drawable.icon_bottom_chat_input)

            mBinding.emojiPanel.visibility = View.VISIBLE
            mBinding.contentEdit.visibility = View.VISIBLE
            KeyboardUtil.hideKeyboard(mBinding.root)
        } else {
            mBinding.emojiPanel.visibility = View.GONE
            mBinding.emojiButton.setImageResource(R.drawable.icon_bottom_chat_expression)
            mBinding.contentEdit.visibility = View.VISIBLE
            mBinding.contentEdit.requestFocus()
            KeyboardUtil.showKeyboard(mBinding.contentEdit)
        }
    }

    /**
     * Only stored; it is applied the next time the view is created.
     */
    fun setDraftText(msg: String) {
        draftText = msg
    }

    class IgnoringPostHandler : PostHandler {
        override fun onPost(type: Int, content: String?, obj: Any?): Boolean {
            return false
        }
    }
}
