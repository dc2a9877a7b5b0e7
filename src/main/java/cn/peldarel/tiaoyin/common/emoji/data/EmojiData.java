/*
 * Holds one Unicode code point and returns it as a string.
 */
package cn.peldarel.tiaoyin.common.emoji.data;

public class EmojiData {

    public int mChar;
    
    public String getString() {
        return new String(Character.toChars(mChar));
    }
}
