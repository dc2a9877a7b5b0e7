/*
 * Shows toasts three ways: a long toast that skips empty text, a short toast at a given gravity
 * that is returned to the caller, and a long toast from a string resource.
 */
package cn.peldarel.oauth.util

import android.content.Context
import android.widget.Toast

object ToastUtils {

    fun showToast(context: Context, text: String) {
        if (text.isEmpty()) {
            return
        }
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    fun showToast(context: Context, content: String, gravity: Int):Toast {
        var toast = Toast.makeText(context, content, Toast.LENGTH_SHORT)
        toast.setGravity(gravity, 0, 0)
        toast.show()
        return toast;
    }

    fun showToast(context: Context, resource: Int) {
        Toast.makeText(context, context.getString(resource), Toast.LENGTH_LONG).show()
    }
}
