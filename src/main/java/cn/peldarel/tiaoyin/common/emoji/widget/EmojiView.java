/*
 * Image view that keeps a reference to an EmojiItemData. setData only stores it; it does not
 * change the displayed image or request a redraw.
 */
package cn.peldarel.tiaoyin.common.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.peldarel.tiaoyin.common.emoji.data.EmojiItemData;

public class EmojiView extends ImageView {

    private EmojiItemData data = null;

    public EmojiView(Context context) {
        super(context);
    }

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(EmojiItemData data) {
        this.data = data;
    }
}
