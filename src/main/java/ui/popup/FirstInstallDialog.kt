/*
 * Shows a consent dialog that cannot be cancelled, with a message whose two 《…》 passages open
 * protocol pages 1 and 2 when tapped. The confirm button hands off to NotAgreeDialog and dismisses
 * this dialog. The cancel button records agreement in KvStore, runs okCallback and dismisses. This
 * dialog calls okCallback only on that agreement path.
 */
package ui.popup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.kv.KvStore
import app.util.ScreenUtils
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.databinding.DialogFirstInstallBinding

class FirstInstallDialog(context: Context, private val okCallback: () -> Unit) : Dialog(context, R.style.Dialog) {

    private lateinit var mBinding: DialogFirstInstallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setWindowAnimations(R.style.dialog_sure)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.decorView?.setPadding(0, 0, 0, 0)
        // The width is overridden to 80% of the screen width, so 1080 px gives 864. The edited
        // attributes are assigned back so the window applies them.
        window?.attributes
            ?.apply {
                width = (ScreenUtils.getScreenWidth(context) * 0.8).toInt()
            }
            .let {
                window?.attributes = it
            }

        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_first_install, null, false)
        setContentView(mBinding.root)
        // Back presses and outside touches are ignored, so the dialog closes only through one of
        // its two buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val span = SpannableString(context.getString(R.string.first_install_message))
        // The message string must hold two 《…》 pairs. A missing bracket gives -1 here, and setSpan
        // rejects a negative index.
        val startPos1 = span.indexOf("《", 0, false)
        val endPos1 = span.indexOf("》", 0, false)
        val button1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                UserRouter.openUserProtocol(context, 1)
            }
        }
        // The clickable range leaves out the closing 》, while the colour span below includes it.
        // With 《 at 5 and 》 at 12, taps cover 5 to 11 and the colour covers 5 to 12.
        span.setSpan(button1, startPos1, endPos1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_pink)),
            startPos1,
            endPos1 + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Searching from just past the first 》 finds the second pair.
        val startPos2 = span.indexOf("《", endPos1 + 1, false)
        val endPos2 = span.indexOf("》", endPos1 + 1, false)
        val button2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                UserRouter.openUserProtocol(context, 2)
            }
        }
        span.setSpan(button2, startPos2, endPos2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_pink)),
            startPos2,
            endPos2 + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the ClickableSpans receive no taps.
        mBinding.messageText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.messageText.text = span

        mBinding.confirmButton.setOnClickListener {
            showNotAgreeDialog()
        }

        mBinding.cancelButton.setOnClickListener {
            onAgree()
        }
    }


    private fun showNotAgreeDialog() {
        NotAgreeDialog(context, okCallback).show()
        dismiss()
    }

    private fun onAgree() {

        KvStore.putBoolean2("first_install", false)
        okCallback()
        dismiss()
    }
}
