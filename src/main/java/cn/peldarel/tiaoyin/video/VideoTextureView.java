/*
 * A TextureView that sizes itself through a VideoMeasurer, so its measured size follows the video
 * size, aspect mode and rotation set on it.
 */
package cn.peldarel.tiaoyin.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class VideoTextureView extends TextureView {

    private VideoMeasurer measurer;

    public VideoTextureView(Context context) {
        super(context);
        initMeasurer();
    }

    public VideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMeasurer();
    }

    private void initMeasurer(){
        measurer = new VideoMeasurer(this);
    }

    /**
     * Unlike the other setters this one does not request a layout, so the new mode applies on the
     * next measure pass.
     */
    public void setAspectRatio(int aspectRatio) {
        if (measurer != null) {
            measurer.setAspectMode(aspectRatio);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measurer's result replaces the default TextureView measurement.
        measurer.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measurer.getMeasuredWidth(), measurer.getMeasuredHeight());
    }

    public void setRotationInfo(int rotation){
        measurer.setRotation(rotation);
        // Rotation goes both to the measurer, which swaps the specs, and to the view, which turns
        // the drawn frame; requestLayout re-runs onMeasure with the new values.
        setRotation(rotation);
        requestLayout();
    }

    public void setVideoSize(int videoWidth, int videoHeight){
        measurer.setVideoSize(videoWidth, videoHeight);
        requestLayout();
    }
}
