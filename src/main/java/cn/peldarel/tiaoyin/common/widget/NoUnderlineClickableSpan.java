/*
 * Base for clickable text spans drawn in the yellow_fec403 colour resource without an underline;
 * subclasses supply onClick.
 */
package cn.peldarel.tiaoyin.common.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import cn.peldarel.tiaoyin.common.R;

public abstract class NoUnderlineClickableSpan extends ClickableSpan {

    private Context context;

    public NoUnderlineClickableSpan(Context context){
        this.context=context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super runs first so that the colour and underline set after it replace the link styling
        // it applies.
        super.updateDrawState(ds);
        ds.setColor(context.getResources().getColor(R.color.yellow_fec403));
        ds.setUnderlineText(false);
    }
}
