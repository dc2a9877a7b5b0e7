/*
 * Declares static native entry points into an H.264 encoder library: setup with frame size and
 * rates, frame encoding, and release.
 */
package cn.peldarel.baobao.ndkadapter;

public class OpenH264Interface {

    public static native int encode(byte[] yuv);
    public static native int init(int technology, int width, int height, int frameRate, int bitRate);
    public static native int encode_frame(int iFramNumber);
    public static native int release();

}
