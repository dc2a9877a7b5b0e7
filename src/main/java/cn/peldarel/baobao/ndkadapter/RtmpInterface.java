/*
 * Declares static native calls for a streaming session: start, stop, send, restart, codec setup,
 * and NV21 frame rotation. The public static fields mUrl and mState are never read or written in
 * this class.
 */
package cn.peldarel.baobao.ndkadapter;

public class RtmpInterface {
    public static native int start(int sid, String url);
    public static native int stop(int sid);

    public static native int setUrl(String url,int size);

    public static String mUrl ;

    public static native int send(byte[] data, int len, int timestamp, int flag);
    public static native int notifyNetworkChange(int type);

    public static native int setCodec(int isAacCodec, int isH264Codec);

    public static native int send2(byte[] data, int index, int time, long size);
    public static native int restart(String url);
    public static native int init();
    public static native int rotateNV21(byte[] data_src, byte[] data_dst, int width, int height, int rotation);

    public static boolean mState = false;

    /**
     * Returns url unchanged and ignores reset and width.
     */
    public static String getConnectUrl(String url,int reset,int width){
        return url;
    }
}
