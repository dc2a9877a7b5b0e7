package cn.peldarel.bblib.webview

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Opens a page in the app's own web view (MyFinestWebViewActivity): the Builder collects how the
 * page is shown (url bar, full screen or a bottom dialog of a given height, transitions)
 * and starts the activity with them.
 */
class MyFinestWebView {

    class Builder(private val context: Context) {
        private var showUrl = true
        private var animations = intArrayOf(0, 0, 0, 0)
        private var dialog = false
        private var dialogHeight = 0
        var isFullScreen = false

        /** The page has no icon menu to show. */
        fun disableIconMenu(disable: Boolean): Builder = this

        fun showUrl(show: Boolean): Builder = apply { showUrl = show }

        /** Enter and exit animations of the opening activity, then of the closing one. */
        fun setCustomAnimations(openEnter: Int, openExit: Int, closeEnter: Int, closeExit: Int): Builder =
            apply { animations = intArrayOf(openEnter, openExit, closeEnter, closeExit) }

        fun isDialog(dialog: Boolean): Builder = apply { this.dialog = dialog }

        fun setDialogHeight(height: Int): Builder = apply { dialogHeight = height }

        fun setFullScreen(fullScreen: Boolean): Builder = apply { isFullScreen = fullScreen }

        fun show(url: String) {
            val intent = intent(url)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(animations[0], animations[1])
        }

        /** The page's result comes back to the activity under requestCode. */
        fun showForResult(url: String, activity: Activity, requestCode: Int) {
            activity.startActivityForResult(intent(url), requestCode)
            activity.overridePendingTransition(animations[0], animations[1])
        }

        private fun intent(url: String) = Intent(context, MyFinestWebViewActivity::class.java)
            .putExtra(MyFinestWebViewActivity.EXTRA_URL, url)
            .putExtra(MyFinestWebViewActivity.EXTRA_SHOW_URL, showUrl)
            .putExtra(MyFinestWebViewActivity.EXTRA_DIALOG, dialog)
            .putExtra(MyFinestWebViewActivity.EXTRA_DIALOG_HEIGHT, dialogHeight)
            .putExtra(MyFinestWebViewActivity.EXTRA_FULL_SCREEN, isFullScreen)
            .putExtra(MyFinestWebViewActivity.EXTRA_CLOSE_ANIMATIONS, intArrayOf(animations[2], animations[3]))
    }
}
