/*
 * Computes the size a video view should take from the parent's measure specs, the video's pixel
 * size, an aspect mode and a rotation. measure stores its result in measuredWidth and
 * measuredHeight, and the getters read those fields afterwards. The setters only store values, so
 * the new values take effect only on the next measure. Modes 0, 4 and 5 fit the picture inside the
 * spec, 1 fills it, 2 and any unlisted mode fit the shorter spec side, and 3 skips the aspect
 * logic.
 */
package cn.peldarel.tiaoyin.video;

import android.view.View;

import java.lang.ref.WeakReference;

public final class VideoMeasurer {
    private WeakReference<View> viewRef;

    private int measuredWidth = 0;

    private int measuredHeight = 0;

    /**
     * Default 2: scale to the shorter side of the spec.
     */
    private int aspectMode = 2;

    /**
     * Sample aspect ratio, applied only when both parts are positive.
     */
    private int sarNum = 0;
    private int sarDen = 0;
    // 0: 表示视频画面正常
    // 90: 表示视频画面顺时针旋转90度
    private int rotation = 0;

    private int videoWidth = 0;
    private int videoHeight = 0;

    public VideoMeasurer(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        // For 90 or 270 degrees the specs are swapped, so sizes are computed in the video's
        // unrotated frame and the view's rotation later turns them back; for example, a 1080x1920
        // slot is measured as 1920x1080.
        if (rotation == 90 || rotation == 270) {
            int tmp = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = tmp;
        }
        // Fallback result while the video size is unknown: View.getDefaultSize gives the spec size
        // under AT_MOST or EXACTLY, and the video size (possibly 0) under UNSPECIFIED.
        int wid = View.getDefaultSize(this.videoWidth, widthMeasureSpec);
        int hig = View.getDefaultSize(this.videoHeight, heightMeasureSpec);
        if (this.aspectMode != 3) {
            if (this.videoWidth > 0 && this.videoHeight > 0) {
                int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
                int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
                int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
                int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);
                // A zero height gives infinity, or NaN when both sizes are 0, so shouldBeWider
                // below comes out false.
                float specAspectRatio = (float) widthSpecSize / (float) heightSpecSize;
                float displayAspectRatio = 1.0F;
                switch (this.aspectMode) {
                    case 4:
                        // 强制 16:9
                        displayAspectRatio = 16F / 9F;
                        // Forced ratios flip to portrait under 90 or 270 rotation; the default
                        // branch uses the video size as set, without flipping.
                        if (rotation == 90 || rotation == 270) {
                            displayAspectRatio = 9F / 16F;
                        }
                        break;
                    case 5:
                        // 强制 4:3
                        displayAspectRatio = 4F / 3F;
                        if (rotation == 90 || rotation == 270) {
                            displayAspectRatio = 3F / 4F;
                        }
                        break;
                    default:
                        // 默认按照视频宽高计算
                        displayAspectRatio = (float) this.videoWidth / (float) this.videoHeight;

                        // 带SAR刷新长宽比
                        if (this.sarNum > 0 && this.sarDen > 0) {
                            // Example: 720x576 with a SAR of 16:15 gives 1.25 × 16 / 15 ≈ 1.333.
                            displayAspectRatio = displayAspectRatio * (float) this.sarNum / (float) this.sarDen;
                        }
                }

                // True when the picture is relatively wider than the available box.
                boolean shouldBeWider = displayAspectRatio > specAspectRatio;
                switch (this.aspectMode) {
                    case 0:
                    case 4:
                    case 5:
                        // Fit inside: with a 1080x1920 spec and a 16:9 picture, 1.778 > 0.5625, so
                        // the width stays 1080 and the height becomes (int)(1080 / 1.778) = 607.
                        if (shouldBeWider) {
                            // too wide, fix width
                            wid = widthSpecSize;
                            hig = (int) ((float) widthSpecSize / displayAspectRatio);
                        } else {
                            // too high, fix height
                            hig = heightSpecSize;
                            wid = (int) ((float) heightSpecSize * displayAspectRatio);
                        }
                        break;
                    case 1:
                        // Fill: the opposite side is fixed, so the picture covers the box and
                        // overflows the other side; the same example gives a height of 1920 and a
                        // width of about 3413.
                        if (shouldBeWider) {
                            hig = heightSpecSize;
                            wid = (int) ((float) heightSpecSize * displayAspectRatio);
                        } else {
                            wid = widthSpecSize;
                            hig = (int) ((float) widthSpecSize / displayAspectRatio);
                        }
                        break;
                    case 2:
                    case 3:
                    default:
                        // fit the shorter side of the measure spec
                        if (widthSpecSize < heightSpecSize) {
                            wid = widthSpecSize;
                            hig = (int) ((float) widthSpecSize / displayAspectRatio);
                        } else {
                            hig = heightSpecSize;
                            wid = (int) ((float) heightSpecSize * displayAspectRatio);
                        }
                }
            }
        } else {
            hig = heightMeasureSpec;
            wid = widthMeasureSpec;
        }
        // Only these fields change; the getters return 0 until measure has run once.
        this.measuredWidth = wid;
        this.measuredHeight = hig;
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }


    public int getMeasuredWidth() {
        return measuredWidth;
    }


    public void setAspectMode(int aspectMode) {
        this.aspectMode = aspectMode;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
