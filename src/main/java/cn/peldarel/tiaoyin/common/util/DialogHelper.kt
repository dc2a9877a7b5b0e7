/*
 * Builds and shows Android dialogs from a Context and returns the shown Dialog. A builder returns
 * null when the Activity is finishing or destroyed, or when the dialog has no window. Each builder
 * runs in the same order: it checks the context, creates the Dialog with a theme, sets cancelling,
 * calls show(), and then sets the animation, gravity, size and content view on the window. The
 * button dialogs inflate data-binding layouts and send each click through a private lambda that
 * runs the caller's Runnable and then dismisses the dialog. Progress indicators work apart from
 * this: showLoading and showColoredToast call MProgressDialog.showProgress, and hideToast calls
 * its dismissProgress.
 */
package cn.peldarel.tiaoyin.common.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ScreenUtils
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.databinding.CommonConfirmDialogLayoutBinding
import cn.peldarel.tiaoyin.common.databinding.CommonConfirmWithCloseDialogLayoutBinding
import cn.peldarel.tiaoyin.common.databinding.CommonDialogLayoutBinding
import cn.peldarel.tiaoyin.common.databinding.ListDialogBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.maning.mndialoglibrary.MProgressDialog
import com.maning.mndialoglibrary.config.MDialogConfig

/**
 * Keeps no reference to the dialogs it shows, so a caller must hold the returned Dialog to dismiss
 * it from outside its own buttons.
 */
object DialogHelper {

    /**
     * Places a full-width, content-high dialog at the given gravity and moves it marginTop pixels
     * from that edge through the window's y attribute. For example, gravity BOTTOM with marginTop
     * 40 puts it 40 px above the bottom. cancelOutside controls both back-key cancelling and
     * outside-touch cancelling.
     */
    fun showCenteredDialog(
        context: Context,
        mRootView: View,
        gravity: Int,
        marginTop: Int = 0,
        style: Int = R.style.popup_dialog_style,
        cancelOutside: Boolean = true,
        isCenterShow: Boolean = false
    ): Dialog? {
        if (isActivityUnusable(context)) {
            return null
        }
        val dialog = Dialog(context, style)
        dialog.setCancelable(cancelOutside)
        dialog.setCanceledOnTouchOutside(cancelOutside)
        val window = dialog.window
        if(window== null){
            return null
        }
        // The window is set up only after show(), so gravity, size and content are applied to a
        // window that is already displayed.
        dialog.show()
        // When isCenterShow is true the theme's own animation is kept; otherwise
        // share_dialog_center_style replaces it.
        if(!isCenterShow) {
            window.setWindowAnimations(R.style.share_dialog_center_style)

        }
        window.setGravity(gravity)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val lp = window.attributes
        lp.y = marginTop
        window.attributes = lp
        window.setContentView(mRootView)
        return dialog
    }

    /**
     * Works like showCenteredDialog but always animates and takes an explicit pixel width.
     * setLayout first makes the window full width and lp.width then overrides that, so width 600
     * gives a 600 px wide, content-high window. Only outside-touch cancelling follows cancel; the
     * back key keeps the Dialog default.
     */
    fun showPopupDialog(
        context: Context,
        mRootView: View,
        gravity: Int,
        width: Int,
        cancel: Boolean = true
    ): Dialog? {
        if (isActivityUnusable(context)) {
            return null
        }
        val dialog = Dialog(context, R.style.popup_dialog_style)
        dialog.setCanceledOnTouchOutside(cancel)
        val window = dialog.window ?: return null
        dialog.show()
        window.setWindowAnimations(R.style.share_dialog_center_style)
        window.setGravity(gravity)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val lp = window.attributes
        lp.width = width
        window.attributes = lp
        window.setContentView(mRootView)
        return dialog
    }

    /**
     * Full-width popup at gravity, moved yOffset pixels from that edge; an outside touch cancels it.
     */
    fun showAnchoredPopup(context: Context, mRootView: View, gravity: Int, yOffset: Int): Dialog? {
        if (isActivityUnusable(context)) {
            return null
        }
        val dialog = Dialog(context, R.style.popup_dialog_style)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window ?: return null
        dialog.show()
        window.setGravity(gravity)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // apply changes the current attributes in place and the assignment writes them back, so
        // only the vertical offset differs from what the window already had.
        window.attributes = window.attributes.apply { y = yOffset }
        window.setContentView(mRootView)
        return dialog
    }


    /**
     * Fills the screen in both directions. translucent selects dialog_no_background instead of
     * common_dialog_style as the theme, and outside touches cancel the dialog.
     */
    fun showFullScreenDialog(context: Context, mRootView: View, translucent: Boolean = false): Dialog? {
        if (isActivityUnusable(context)) {
            return null
        }
        val dialog = Dialog(context, if (translucent) R.style.dialog_no_background else R.style.common_dialog_style)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window?: return null
        dialog.show()
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window.attributes = window.attributes
        window.setContentView(mRootView)
        return dialog
    }

    fun showListDialog(
        context: Context,
        items: List<String>,
        onItemClickLitener: BaseQuickAdapter.OnItemClickListener?
    ): Dialog? {
        if (isActivityUnusable(context)) {
            return null
        }

        // Inflated with no parent; the root is attached only when showCenteredDialog passes it to
        // setContentView.
        val binding =
            DataBindingUtil.inflate<ListDialogBinding>(LayoutInflater.from(context), R.layout.list_dialog, null, false)
        binding.listView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false)
        // The items are copied with toMutableList, so later changes to the caller's list do not
        // reach the adapter.
        val adapter = CommonRecyclerViewAdapter(
            items.toMutableList()
        )
        binding.listView.adapter = adapter
        // Every String item is rendered with list_dialog_item.
        adapter.setMultiTypeDelegate(ViewTypeDelegate<String>().apply {
            this.registerClassType(String::class.java, R.layout.list_dialog_item)
        })
        // Bottom-anchored and full width, and it takes the defaults, so the back key and outside
        // touches both cancel it.
        val dialog = showCenteredDialog(
            context,
            binding.root,
            gravity = Gravity.BOTTOM
        )

        // dialog may be null here, hence the safe calls; tapping the title view closes the list
        // without a selection.
        binding.titleView.setOnClickListener {
            dialog?.dismiss()
        }

        // The dialog closes before the caller's listener runs. The listener receives this dialog's
        // adapter and the clicked position, which indexes the copied items in their original
        // order.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            dialog?.dismiss()
            onItemClickLitener?.onItemClick(adapter, view, i)
        }

        return dialog
    }

    /**
     * Shows an MProgressDialog with yellow text on a white background, and message may be null.
     * There is no Activity check here, unlike the Dialog builders.
     */
    fun showColoredToast(context: Context, message: String? = null) {
        MProgressDialog.showProgress(
            context,
            message,
            MDialogConfig.Builder()
                .setTextColor(ContextCompat.getColor(context, R.color.yellow))
                .setBackgroundViewColor(ContextCompat.getColor(context, R.color.white))
                .build()
        )
    }

    /** A plain progress dialog with an optional message; hideToast closes it. */
    fun showLoading(context: Context, message: String? = null) {
        // An empty builder, so colours and layout come from MDialogConfig's defaults.
        MProgressDialog.showProgress(context, message, MDialogConfig.Builder().build())
    }

    /**
     * Counterpart to showColoredToast; both go through MProgressDialog.
     */
    fun hideToast() {
        MProgressDialog.dismissProgress()
    }

    /**
     * Same as showTwoButtonDialog with no title; any omitted argument after message keeps that
     * function's default.
     */
    fun showMessageTwoButtonDialog(
        context: Context,
        message: String? = null,
        positiveRunnable: Runnable? = null,
        negativeRunnable: Runnable? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        cancelOutside: Boolean = true
    ): Dialog? {
        return showTwoButtonDialog(context, null, message, positiveRunnable, negativeRunnable, positiveText, negativeText, cancelOutside)
    }

    /**
     * Supplies only the positive action. The cancel button keeps its layout label and just
     * dismisses, and outside touches cancel the dialog.
     */
    fun showMessageDialog(
        context: Context,
        message: String,
        runnable: Runnable?
    ): Dialog? {
        return showMessageTwoButtonDialog(context, message, runnable)
    }

    /**
     * Passes the title through with only the positive Runnable, so both button labels stay as the
     * layout defines them.
     */
    fun showTitledDialog(
        context: Context,
        title: String?,
        message: String,
        runnable: Runnable?
    ): Dialog? {
        return showTwoButtonDialog(context, title, message, runnable)
    }

    /**
     * Shows dialog with two button: Yes/No, and allows customization for title and message and buttons' content.
     */
    fun showTitledTwoButtonDialog(
        context: Context,
        message: String,
        positiveText: String,
        positiveRunnable: Runnable?,
        negativeText: String,
        negativeRunnable: Runnable?,
        title: String? = null
    ): Dialog? {
        // Outside-touch cancelling is always on for this variant.
        return showTwoButtonDialog(context, title, message, positiveRunnable, negativeRunnable, positiveText, negativeText, true)
    }


    /**
     * Shows dialog with two button: Yes/No, and allows customization for title and message and buttons' content.
     */
    fun showTwoButtonDialog(
        context: Context,
        title: String? = null,
        message: String? = null,
        positiveRunnable: Runnable? = null,
        negativeRunnable: Runnable? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        cancelOutside: Boolean = true
    ): Dialog? {
        if (isActivityUnusable(context)) {
            return null
        }
        val view =
            DataBindingUtil.inflate<CommonDialogLayoutBinding>(
                LayoutInflater.from(context),
                R.layout.common_dialog_layout,
                null,
                false
            )
        // Centered and 80% of the screen wide, using common_dialog_style only as the window
        // animation.
        val dialog: Dialog = Dialog(context, R.style.popup_dialog_style)
        dialog.setCanceledOnTouchOutside(cancelOutside)
        val window = dialog.window ?: return null

        dialog.show()
        window.setWindowAnimations(R.style.common_dialog_style)
        window.setGravity(Gravity.CENTER)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val lp = window.attributes
        // The width is truncated to an int: a 1080 px wide screen gives 864 px.
        lp.width = (ScreenUtils.getScreenWidth(context) * 0.8).toInt()
        window.attributes = lp
        window.setContentView(view.root)

        view.content = title
        view.title = message

        // A null text leaves the layout's own button label in place.
        negativeText?.let {
            view.cancel.text = negativeText
        }

        positiveText?.let {
            view.ok.text = positiveText
        }


        // Both buttons dismiss after running their Runnable; cancelling by back key or outside
        // touch runs neither Runnable.
        view.ok.setOnClickListener {
            onPositiveClick(positiveRunnable, dialog, it)
        }

        view.cancel.setOnClickListener {
            onNegativeClick(negativeRunnable, dialog, it)
        }

        return dialog
    }

    /**
     * Single-button use of the common layout: the cancel button is hidden and the ok label
     * defaults to the verify string. Unlike the two-button dialog, it takes common_dialog_style as
     * the theme and share_dialog_center_style as the animation.
     */
    fun showCommonDialog(
        context: Context,
        message: String? = null,
        positiveText: String = context.getString(R.string.verify),
        positiveRunnable: Runnable? = null,
        cancelOutside: Boolean = true
    ): Dialog? {
        if (isActivityUnusable(context)) {
            return null
        }
        val view =
            DataBindingUtil.inflate<CommonDialogLayoutBinding>(
                LayoutInflater.from(context),
                R.layout.common_dialog_layout,
                null,
                false
            )
        val dialog = Dialog(context, R.style.common_dialog_style)
        dialog.setCanceledOnTouchOutside(cancelOutside)
        val window = dialog.window!!

        dialog.show()
        window.setWindowAnimations(R.style.share_dialog_center_style)
        window.setGravity(Gravity.CENTER)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val lp = window.attributes
        lp.width = (ScreenUtils.getScreenWidth(context) * 0.8).toInt()
        window.attributes = lp
        window.setContentView(view.root)

        view.title = message
        view.cancel.visibility = View.GONE
        view.ok.text = positiveText

        view.ok.setOnClickListener {
            onMessagePositiveClick(positiveRunnable, dialog, it)
        }

        return dialog
    }

    /**
     * Uses the confirm layout with an optional title and a single button; contentGravity aligns
     * the content text and defaults to START.
     */
    fun showConfirmDialog(
        context: Context,
        title: String = "",
        content: String,
        buttonText: String,
        runnable: Runnable? = null,
        cancelOutside: Boolean = true,
        contentGravity: Int = Gravity.START,
    ): Dialog? {
        if (isActivityUnusable(context)) {
            return null
        }
        val view =
            DataBindingUtil.inflate<CommonConfirmDialogLayoutBinding>(
                LayoutInflater.from(context),
                R.layout.common_confirm_dialog_layout,
                null,
                false
            )
        view.contentView.gravity = contentGravity
        val dialog: Dialog = Dialog(context, R.style.popup_dialog_style)
        dialog.setCanceledOnTouchOutside(cancelOutside)
        val window = dialog.window ?: return null

        dialog.show()
        window.setWindowAnimations(R.style.common_dialog_style)
        window.setGravity(Gravity.CENTER)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val lp = window.attributes
        lp.width = (ScreenUtils.getScreenWidth(context) * 0.8).toInt()
        window.attributes = lp
        window.setContentView(view.root)

        // An empty title, which is the default, hides the title view instead of leaving a blank
        // line.
        if(TextUtils.isEmpty(title)){
            view.titleView.visibility = View.GONE
        }else {
            view.titleView.text = title
        }
        view.contentView.text = content
        view.okButton.text = buttonText

        // The button runs the optional Runnable and then dismisses; back key and outside touch
        // close the dialog without running it.
        view.okButton.setOnClickListener {
            onSingleButtonClick(runnable, dialog, it)
        }

        return dialog
    }

    /**
     * Adds a close button to the confirm layout. Close runs closeClickRunnable and ok runs
     * runnable, each then dismissing. Closing by back key or outside touch runs neither Runnable.
     */
    fun showConfirmWithCloseDialog(
        context: Context,
        title: String = "",
        content: String,
        buttonText: String,
        runnable: Runnable? = null,
        cancelOutside: Boolean = true,
        closeClickRunnable: Runnable? = null,
        contentGravity: Int = Gravity.START,
    ): Dialog? {
        if (isActivityUnusable(context)) {
            return null
        }
        val view =
            DataBindingUtil.inflate<CommonConfirmWithCloseDialogLayoutBinding>(
                LayoutInflater.from(context),
                R.layout.common_confirm_with_close_dialog_layout,
                null,
                false
            )
        val dialog: Dialog = Dialog(context, R.style.popup_dialog_style)
        dialog.setCanceledOnTouchOutside(cancelOutside)
        val window = dialog.window ?: return null

        dialog.show()
        window.setWindowAnimations(R.style.common_dialog_style)
        window.setGravity(Gravity.CENTER)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val lp = window.attributes
        lp.width = (ScreenUtils.getScreenWidth(context) * 0.8).toInt()
        window.attributes = lp
        window.setContentView(view.root)

        if(TextUtils.isEmpty(title)){
            view.titleView.visibility = View.GONE
        }else {
            view.titleView.text = title
        }
        view.contentView.gravity = contentGravity
        view.contentView.text = content
        view.okButton.text = buttonText

        view.closeButton.setOnClickListener {
            onCloseClick(closeClickRunnable, dialog, it)
        }
        view.okButton.setOnClickListener {
            onConfirmClick(runnable, dialog, it)
        }

        return dialog
    }

    /**
     * True only for an Activity that is finishing or destroyed. Any other Context, such as an
     * Application, passes, so the builders go on to create the dialog.
     */
    private fun isActivityUnusable(context: Context) = context is Activity && (context.isDestroyed || context.isFinishing)

    /**
     * The six click lambdas share one body: run the Runnable if present, then dismiss. The
     * Runnable therefore runs while the dialog is still showing. This one serves the single button
     * of showConfirmDialog.
     */
    private val onSingleButtonClick = fun(runnable: Runnable?, dialog: Dialog, view: View?) {
        runnable?.let { it.run() }
        dialog.dismiss()
    }

    /**
     * Serves the ok button of showConfirmWithCloseDialog.
     */
    private val onConfirmClick = fun(runnable: Runnable?, dialog: Dialog, view: View?) {
        runnable?.let { it.run() }
        dialog.dismiss()
    }

    /**
     * Serves the close button of showConfirmWithCloseDialog.
     */
    private val onCloseClick = fun(runnable: Runnable?, dialog: Dialog, view: View?) {
        runnable?.let { it.run() }
        dialog.dismiss()
    }

    /**
     * Serves the only visible button of showCommonDialog.
     */
    private val onMessagePositiveClick = fun(runnable: Runnable?, dialog: Dialog, view: View?) {
        runnable?.let { it.run() }
        dialog.dismiss()
    }

    /**
     * Serves the cancel button of showTwoButtonDialog and every function that delegates to it.
     */
    private val onNegativeClick = fun(runnable: Runnable?, dialog: Dialog, view: View?) {
        runnable?.let { it.run() }
        dialog.dismiss()
    }

    /**
     * Serves the ok button of showTwoButtonDialog and every function that delegates to it.
     */
    private val onPositiveClick = fun(runnable: Runnable?, dialog: Dialog, view: View?) {
        runnable?.let { it.run() }
        dialog.dismiss()
    }

}
