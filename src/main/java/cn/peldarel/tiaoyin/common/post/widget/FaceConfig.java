package cn.peldarel.tiaoyin.common.post.widget;

/**
 * Face page modes: 0 for emoji, 1 for express faces.
 */
public class FaceConfig {
    public final static int MODE_EMOJI = 0;
    public final static int MODE_EXPRESS = 1;
}
