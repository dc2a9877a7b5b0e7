/*
 * Static native calls that initialize an encoder, encode a source buffer into a destination
 * buffer, and release it.
 */
package cn.peldarel.baobao.ndkadapter;

public class X264Interface {
    public static native int init(int bitrate, int fps, int type, int cpu, int leve);

    public static native int release();

    public static native int encode(byte[] data_src, byte[] data_dst);
}
