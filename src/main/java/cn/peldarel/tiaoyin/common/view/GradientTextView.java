/*
 * A TextView that draws its text through a LinearGradient shader set on its own Paint. The
 * gradient runs across the view's width or down its height. Colors come from XML attributes or
 * from setters, which only store the colors, set needsUpdate and call requestLayout. onLayout
 * rebuilds the shader when the bounds changed or needsUpdate is set, so a new color shows only
 * after the next layout pass. A center color of 0 selects a two-color gradient.
 */
package cn.peldarel.tiaoyin.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import cn.peldarel.tiaoyin.common.R;

@SuppressLint("AppCompatCustomView")
public class GradientTextView extends TextView{

	/**
	 * The TextView's own paint, assigned in every constructor so that updateShader can use it.
	 */
	private Paint paint;
	private int startColor = 0;
	private int centerColor = 0;
	private int endColor = 0;
	/**
	 * Stays false without attributes, so views built in code draw vertically with all colors 0
	 * until a setter runs.
	 */
	private boolean isHorizontal;
	private boolean needsUpdate = false;
	private float gradientWidth = 0;
	private float gradientHeight = 0;
	/**
	 * Color stops for the three-color case. initAttributes and the setters overwrite them.
	 */
	private int[] gradientColors = {0xff000000,0xff000000,0xff000000};

	public GradientTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs);
	}

	public GradientTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public GradientTextView(Context context) {
		super(context);
		paint = this.getPaint();
	}
	
	private void initAttributes(Context context, AttributeSet attributeSet){
	    TypedArray darray = context.obtainStyledAttributes(attributeSet, R.styleable.GradientTextView);

	    // Only the string "2" selects vertical. A missing or any other orientation value is
	    // horizontal.
	    isHorizontal = !"2".equals(darray.getString(R.styleable.GradientTextView_orientation));
	    startColor = darray.getColor(R.styleable.GradientTextView_startColor, 0);
	    centerColor = darray.getColor(R.styleable.GradientTextView_centerColor, 0);
	    endColor = darray.getColor(R.styleable.GradientTextView_endColor, 0);

	    gradientColors[0] = startColor;
	    gradientColors[1] = centerColor;
	    gradientColors[2] = endColor;

	    darray.recycle();

	    paint = this.getPaint();
	}
	
	/**
	 * Takes a color resource id, not a color int, and resolves it through Resources.getColor
	 * without a theme.
	 */
	private void setCenterColorRes(int color){
	    centerColor = getContext().getResources().getColor(color); 
	    
	    gradientColors[1] = centerColor;
	}
	
	private void setEndColorRes(int color){
	    endColor = getContext().getResources().getColor(color);
	    
	    gradientColors[2] = endColor;
	}
	
	private void setStartColorRes(int color){
	    startColor = getContext().getResources().getColor(color);
	    
	    gradientColors[0] = startColor;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// needsUpdate lets a color setter force a rebuild even when the bounds did not change.
		if(changed || needsUpdate){

			gradientWidth = getWidth();
			gradientHeight = getHeight();

			updateShader();
		}
	}

	private void updateShader(){
		if(isHorizontal){
			// A center color of 0 means fully transparent black cannot serve as a middle stop.
			if(centerColor == 0){
			    // REPEAT makes the gradient restart beyond the measured width. With null
			    // positions, the three-color form spaces its stops evenly.
			    paint.setShader(new LinearGradient(0,0 ,gradientWidth,0, startColor,endColor,Shader.TileMode.REPEAT));
			}else{
			    paint.setShader(new LinearGradient(0,0 ,gradientWidth,0, gradientColors, null,Shader.TileMode.REPEAT));
			}
		}else{
			if(centerColor == 0){
			    paint.setShader(new LinearGradient(0,0 ,0,gradientHeight, startColor, endColor,Shader.TileMode.REPEAT));
			}else{
			    paint.setShader(new LinearGradient(0,0 ,0,gradientHeight, gradientColors, null,Shader.TileMode.REPEAT));
			}
		}

		needsUpdate = false;
	}
	
	/**
	 * Takes a color int, unlike setGradientColor and setGradientColors, which take resource ids.
	 */
	public void setEndColor( @ColorInt int color){
		this.endColor = color;
		gradientColors[2] = color;
		needsUpdate = true;

		requestLayout();
	}

	/**
	 * Both arguments are color resource ids. centerColor is left as it was, so a nonzero center
	 * keeps the three-color gradient.
	 */
	public void setGradientColor( int startColor, int endColor){
		setStartColorRes(startColor);
		setEndColorRes(endColor);

		needsUpdate = true;

		requestLayout();
	}

	/**
	 * All three arguments are color resource ids. A center resource that resolves to 0 falls back
	 * to the two-color gradient.
	 */
	public void setGradientColors( int startColor, int centerColor, int endColor){
		setStartColorRes(startColor);
		setCenterColorRes(centerColor);
		setEndColorRes(endColor);

		needsUpdate = true;

		requestLayout();
	}

	/**
	 * Takes a color int. The shader updates on the layout pass that requestLayout triggers.
	 */
	public void setStartColor(@ColorInt int color){
		this.startColor = color;
		gradientColors[0] = color;
		needsUpdate = true;

		requestLayout();
	}
}
