/*
 * Grid view that, when its height is wrap_content, measures tall enough for all of its rows
 * instead of a single row.
 */
package cn.peldarel.tiaoyin.common.gift.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class MeasureGridView extends GridView {

        public MeasureGridView(Context context) {
            super(context);
        }

        public MeasureGridView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public MeasureGridView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int newHeightMeasureSpec = heightMeasureSpec;
            if (this.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {

                // Integer.MAX_VALUE >> 2 is 536870911, which still fits in the 30-bit size field
                // of a measure spec. AT_MOST makes GridView add up the height of every row up to
                // that limit.
                newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
            }

            super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
        }
}
