package cn.peldarel.baobao.bbplayer;

import android.view.Surface;

/**
 * The interface bwtween NDK code and java code.
 */
public class NativeInterface
{
    /**
     * Create PlayerThread.
     * @param type The player type.
     */
    public static native int create(int type);
    
    /**
     * Set the URL of the data to be played.
     * 
     * @param url The URL string.
     */
    public static native int setDataUrl(String url);
    
    /**
     * Start playing.
     * 
     */
    public static native int start();
    
    /**
     * pause playing.
     * 
     */
    public static native  void   pause();
    
    
    /**
     * resume playing.
     * 
     * 
     */
    public static native  void   resume();
    
    
    /**
     * Stop playing.
     * 
     */
    public static native int stop();
    
    /**
     * Destroy the player thread.
     */
    public static native void destroy();
    
    /** 设置Surface
     * @param surface   The surface objecct to draw actually.
     * @param width     The target width of the suraface.
     * @param height    The target height of the surface.
     */
    public static native int setSurface(Surface surface,int width,int height);
    
    /**
     * Takes no player id, unlike the per-instance audio methods in Player. Changing this class,
     * its package or a method signature breaks the JNI link.
     */
    public static native short[]  getAudioDataInPCM16();
}
