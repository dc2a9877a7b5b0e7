/*
 * Callback from the post panel for edit-mode changes, inserted text and state switches.
 */
package cn.peldarel.tiaoyin.common.post.widget;

public interface OnPostStateChangeListener {
    void onEditChanged(int mode);

    void onTextInsert(String text);

    void onStateChanged(int toType);
}
