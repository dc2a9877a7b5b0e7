/*
 * Link movement method that forwards unhandled taps to the parent view, so a TextView with
 * clickable spans still lets its container receive clicks on plain text.
 */
package ui.holder;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class ClickableLinkMovementMethod extends LinkMovementMethod {

    private static ClickableLinkMovementMethod instance;

    /**
     * Created on the first call and reused afterwards.
     */
    public static ClickableLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickableLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        try {
            boolean handled = super.onTouchEvent(widget, buffer, event);
            if (!handled && event.getAction() == MotionEvent.ACTION_UP) {
                ViewParent parent = widget.getParent();

                if (parent instanceof ViewGroup) {
                    // 调用父控件的performClick()响应父控件的点击事件。
                    return ((ViewGroup) parent).performClick();
                }
            }
            return handled;
        } catch (Exception e) {
            // Any exception from span handling is swallowed and the event is reported as consumed.
            return true;
        }
    }

}
