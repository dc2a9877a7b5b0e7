/*
 * Extends ViewPager so that a down event the pager would claim is still passed on to its children.
 * The down is first fed to the pager's own touch handling. The private drag flag is then cleared
 * by reflection and false is returned, so a child view receives the gesture start. Later events go
 * through normal interception.
 */
package cn.peldarel.tiaoyin.common.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class MyViewPager extends ViewPager {

    int touchStartX = -1;
    int touchStartY = -1;

    public MyViewPager(Context context) {
        super(context);
    }


    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result = super.onInterceptTouchEvent(event);
        if (result && event.getAction() == MotionEvent.ACTION_DOWN) {
            // The down still reaches the pager's own handler, so the pager has seen the gesture
            // start before the event is handed to a child.
            onTouchEvent(event);
            // Clear the pager's drag flag through reflection and let the down event pass on
            Field field = null;
            try {
                // If the field cannot be found, the stack trace is printed and the flag is left as
                // it is, but false is still returned below.
                field = ViewPager.class.getDeclaredField("mIsBeingDragged");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            if (field != null) {
                field.setAccessible(true);
                try {
                    field.setBoolean(this, false);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
        return result;
    }

}
