/*
 * Edit text that re-renders emoji spans into its own editable content after every text change. The
 * emoji size is derived from the line height when the view is constructed.
 */
package cn.peldarel.tiaoyin.common.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import emoji.EmojiRenderer;

public class EmojiconEditText extends EditText {

    private int emojiSize = 0;

    public EmojiconEditText(Context context) {
        super(context);
        initEmojiSize();
    }

    private void initEmojiSize() {
        // Same sizing rule as the emoji text view: line height plus 5, minus the extra line
        // spacing.
        emojiSize = (int) (getLineHeight() + 5 - getLineSpacingExtra());
        setText(getText());
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEmojiSize();

    }

    public EmojiconEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initEmojiSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Renders into getText(), the live editable, so spans are placed in the content itself
        // rather than on a copy.
        EmojiRenderer.render(getContext().getApplicationContext(),
                getText(),
                emojiSize,
                (int) getLineSpacingExtra());

    }

    /**
     * Takes effect at the next text change.
     */
    public void setEmojiconSize(int emojiSize) {
        this.emojiSize = emojiSize;
    }

}
