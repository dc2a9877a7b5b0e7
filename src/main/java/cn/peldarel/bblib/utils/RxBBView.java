package cn.peldarel.bblib.utils;

/**
 * What ViewDoubleClickObservable emits for a tap.
 */
public final class RxBBView {
    public enum Event {
        SIGLE_CLICK,
        DOUBLE_CLICK
    }
}
