/*
 * Holds an effect entry's name and resource id as fixed values and a selection flag that can be
 * toggled with setIsSelected.
 */
package cn.peldarel.tiaoyin.live.zego.model;

public class EffectsItemInfo {

    private boolean mIsSelected;
    private String mItemName;
    private int mResId;

    public EffectsItemInfo(String name, boolean select, int resId) {
        this.mIsSelected = select;
        this.mItemName = name;
        this.mResId = resId;
    }

    public boolean getIsSelected() {
        return mIsSelected;
    }

    public String getItemName() {
        return mItemName;
    }

    public int getResId() {
        return mResId;
    }

    public void setIsSelected(boolean isSelected) {
        this.mIsSelected = isSelected;
    }
}
