/*
 * Text view that draws outlined text by running TextView's drawing twice per frame: first with the
 * paint in stroke style and the stroke color, then in fill style with the inner color on top.
 * Colors are written straight into TextView's current text color field by reflection. setTextColor
 * is avoided because it would invalidate the view again from inside onDraw.
 */
package cn.peldarel.tiaoyin.common.gift.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.peldarel.tiaoyin.common.R;

import java.lang.reflect.Field;

/**
 * 带有描边效果的textView
 */

public class StrokeTextView extends AppCompatTextView {
  private float strokeWidth;
  public int strokeColor;
  public int innerColor;

  public StrokeTextView(final Context context) {
    super(context);
  }

  private Paint strokePaint;

  /**
   * A reflection failure is only printed and leaves the text color unchanged, but the paint color
   * is still set.
   */
  private void setTextColorUseReflection(final int color) {
    Field textColorField;
    try {
      textColorField = TextView.class.getDeclaredField("mCurTextColor");
      textColorField.setAccessible(true);

      textColorField.set(this, color);

      textColorField.setAccessible(false);
    } catch(NoSuchFieldException e) {
      e.printStackTrace();
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
    strokePaint.setColor(color);
  }

  @Override
  public boolean onTouchEvent(final MotionEvent event) {
    super.onTouchEvent(event);
    // Touch event should be handled by its parent layout, not here
    return false;
  }

  @Override
  protected void onDraw(final Canvas canvas) {

    // getPaint returns the view's own TextPaint, so these style changes apply to the superclass
    // draw calls below.
    strokePaint = getPaint();
    strokePaint.setStrokeWidth(strokeWidth);
    strokePaint.setStyle(Paint.Style.STROKE);
    setTextColorUseReflection(strokeColor);
    super.onDraw(canvas);
    // draw stroke

    setTextColorUseReflection(innerColor);// this is important, because
    // it will use the color of last
    // time execute "setTextColor()"
    strokePaint.setStyle(Paint.Style.FILL);

    super.onDraw(canvas);
    // draw inner
  }

  /**
   * Colors apply on the next draw. Stroke width has no setter and comes only from XML.
   */
  public void setContentColor(final int stroke, final int inner){
    strokeColor = stroke;
    innerColor = inner;
    invalidate();
  }

  public StrokeTextView(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    // Only this constructor reads XML attributes, with defaults from the stroke_width dimension,
    // black and white. The other constructors leave width and colors at 0 until setContentColor is
    // called.
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs,
          R.styleable.StrokeTextView);

      strokeWidth = a.getDimension(R.styleable.StrokeTextView_stroke_width,
          getResources().getDimension(R.dimen.stroke_width));
      strokeColor = a.getColor(R.styleable.StrokeTextView_stroke_color,
          getResources().getColor(R.color.black));
      innerColor = a.getColor(R.styleable.StrokeTextView_inner_color,
          getResources().getColor(R.color.white));

      a.recycle();
    }
  }

  public StrokeTextView(final Context context, final AttributeSet attrs,
      final int defStyle) {
    super(context, attrs, defStyle);
  }
}
