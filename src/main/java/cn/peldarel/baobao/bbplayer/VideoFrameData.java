package cn.peldarel.baobao.bbplayer;

/**
 * One decoded frame as the native player hands it to Player.getFrame: ret 0 is a frame, -2 asks
 * for a buffer of datalen bytes.
 */
public class VideoFrameData {
    public int ret;
    public int width;
    public int height;
    public int datalen;
    public byte[] data;
}
