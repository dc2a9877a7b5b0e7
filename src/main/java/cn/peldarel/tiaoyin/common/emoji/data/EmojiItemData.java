/*
 * Emoji item holding one Unicode code point, turned into a String on demand.
 */
package cn.peldarel.tiaoyin.common.emoji.data;

import java.nio.charset.Charset;

public class EmojiItemData extends BaseFaceItemData {

    public int mChar;

    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    public String getString() {
        // Code points above 0xFFFF become a two-char surrogate pair.
        char[] chars = Character.toChars(mChar);
        return new String(chars);
    }

}
