/*
 * A FrameLayout that hosts one centred, full-size VideoTextureView and keeps the SurfaceTexture
 * that view renders into, so a texture can outlive the view and be handed to a new one. On
 * construction it creates a fresh texture. replaceSurfaceTexture drops the current inner view and
 * builds a new one around the given texture, or around a fresh texture when passed null. Size,
 * rotation and aspect calls are forwarded to whichever inner view is current.
 */
package cn.peldarel.tiaoyin.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

//播放专用的textureView，主要为了处理surfaceTexture复用
public class PlayTextureView extends FrameLayout {

    /**
     * Replaced, not reused, whenever the texture is swapped; aspect, rotation and video size set
     * on the old view do not carry over to the new one.
     */
    private VideoTextureView textureView;

    /**
     * The texture attached to the current textureView; kept here so getSurfaceTexture can hand it
     * to another PlayTextureView.
     */
    private SurfaceTexture surfaceTexture;

    public PlayTextureView(@NonNull Context context) {
        super(context);
        init();
    }


    public PlayTextureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayTextureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        createTextureView(null);
    }

    private void createTextureView(SurfaceTexture surfaceTexture) {
        textureView = new VideoTextureView(getContext());
        textureView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Null means there is no texture to reuse, so a new one is created.
        if (surfaceTexture == null) {
            this.surfaceTexture = createSurfaceTexture();
        } else {
            this.surfaceTexture = surfaceTexture;
        }

        textureView.setSurfaceTexture(this.surfaceTexture);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                //添加默认一个surface
                if (PlayTextureView.this.surfaceTexture != null) {
                    // Re-attaches the kept texture whenever the view's surface becomes available
                    // again.
                    textureView.setSurfaceTexture(PlayTextureView.this.surfaceTexture);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false tells the TextureView not to release the SurfaceTexture when it
                // is destroyed, which lets the texture be attached to a later view.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addView(textureView, layoutParams);
    }

    //使用新建的纹理
    public SurfaceTexture createSurfaceTexture() {
        // Generates one GL texture name, wraps it in a SurfaceTexture, and detaches that texture
        // from the current GL context before returning it.
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int surfaceTextureId = textures[0];
        SurfaceTexture surfaceTexture = new SurfaceTexture(surfaceTextureId);
        surfaceTexture.detachFromGLContext();
        return surfaceTexture;
    }

    //接入新的纹理
    public void replaceSurfaceTexture(SurfaceTexture surfaceTexture) {
        // The old view is removed first so only one inner view exists; the new view and its
        // texture become current.
        removeView(textureView);
        createTextureView(surfaceTexture);
    }


    public void setAspectRatio(int aspect) {
        if (textureView != null) {
            textureView.setAspectRatio(aspect);
        }
    }

    //使用新的纹理
    public void resetSurfaceTexture() {
        replaceSurfaceTexture(null);
    }

    public void setSurfaceTextureListener(PlaySurfaceListener listener) {

    }

    public SurfaceTexture getSurfaceTexture() {
        if (surfaceTexture != null) {
            return surfaceTexture;
        }
        return null;
    }

    public TextureView getTextureView() {
        if (textureView != null) {
            return textureView;
        }
        return null;
    }

    // 设置视频方向
    // 0: 正常
    // 90: 顺时针旋转90度
    public void setRotationInfo(int rotationDegree){
        // textureView is set by every constructor through init, so it is present here.
        textureView.setRotationInfo(rotationDegree);
    }

    // 设置视频大小
    public void setVideoSize(int videoWidth, int videoHeight){
        textureView.setVideoSize(videoWidth, videoHeight);
    }

    public abstract static class PlaySurfaceListener implements TextureView.SurfaceTextureListener {

    }


}
