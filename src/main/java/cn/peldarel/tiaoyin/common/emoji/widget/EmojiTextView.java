/*
 * Text view that runs every non-empty text through EmojiRenderer before showing it, with the emoji
 * size taken from the line height. The constructors compute that size and then re-apply the
 * current text so it is rendered at that size. setText is the single path into rendering, and
 * measuring is handed to the superclass only after setText has run once.
 */
package cn.peldarel.tiaoyin.common.emoji.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import emoji.EmojiRenderer;

public class EmojiTextView extends AppCompatTextView {

    private int emojiSize;
    private boolean textReady = false;

    public EmojiTextView(Context context) {
        super(context);
        initEmojiSize(null);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEmojiSize(attrs);

    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initEmojiSize(attrs);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void initEmojiSize(AttributeSet attrs) {
        // Example: a line height of 40 with extra line spacing of 4 gives an emoji size of 40 + 5
        // - 4 = 41 pixels.
        emojiSize = (int) (getLineHeight() + 5 - getLineSpacingExtra());
        // Re-applies the existing text now that emojiSize is set, so any text given through XML is
        // rendered at this size.
        setText(getText());
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // textReady becomes true on the first setText call, which every constructor reaches
        // through initEmojiSize.
        if (textReady) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        textReady = true;
        if (text == null) {
            text = "";
        }
        // Empty text skips rendering. Other text is copied into a SpannableStringBuilder so render
        // adds its spans to the copy, not to the caller's object.
        if ("".equals(text)) {
            super.setText(text, type);
        } else {
            SpannableStringBuilder spannable = new SpannableStringBuilder(text);
            EmojiRenderer.render(getContext(),
                    spannable,
                    emojiSize,
                    (int) getLineSpacingExtra());
            super.setText(spannable, type);
        }

    }

    /**
     * Only later setText calls use the new size; text already shown is not re-rendered.
     */
    public void setEmojiconSize(int emojiSize) {
        this.emojiSize = emojiSize;
    }

}
