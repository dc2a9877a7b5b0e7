/*
 * Label, current progress and maximum for one adjustable volume item, stored as given with no
 * clamping, so progress can exceed the maximum.
 */
package cn.peldarel.tiaoyin.live.zego.model;

public class VolumeAdjustInfo {

    private String mItemName;
    private int mProgress;
    /**
     * Set only by the constructor, and no setter exists, so the maximum is fixed for each object.
     */
    private int mMaxProgress;

    public VolumeAdjustInfo(String itemName, int progress, int maxProgress){
        mItemName = itemName;
        mProgress = progress;
        mMaxProgress = maxProgress;
    }

    public String getItemName() {
        return mItemName;
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setItemName(String itemName) {
        mItemName = itemName;
    }

    public void setProgress(int progress) {
        mProgress = progress;
    }
}
