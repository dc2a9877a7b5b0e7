/*
 * A SurfaceView with no added drawing logic; each constructor passes its arguments unchanged to
 * the matching SurfaceView constructor, so code or layout XML can create it.
 */
package cn.peldarel.baobao.bbplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class VideoView extends SurfaceView {
	
	private boolean mIsDirty = false;
	
    public VideoView(Context context) {
    	super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
    	super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyle) {
    	super(context, attrs, defStyle);
    }
}
