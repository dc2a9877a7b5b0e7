/*
 * Integer error codes 0 to 5 for recorder failures: storage, recording, and sends rejected for
 * short, long, MD5-mismatched or bad voice files.
 */
package cn.peldarel.tiaoyin.media.voice;

public class ErrInfo {
    //sd卡错误
    public static final int ERR_SDCARD = 0;
    //录制错误
    public static final int ERR_VOICE_RECORD = 1;
    //发送失败（语音太短）
    public static final int ERR_UOP_VOICE_TOO_SHORT = 2;
    //发送失败（语音过长）
    public static final int ERR_UOP_VOICE_TIMEOUT = 3;
    //发送失败（语音MD5错误）
    public static final int ERR_UOP_VOICE_MD5 = 4;
    //发送失败（语音文件错误）
    public static final int ERR_UOP_VOICE_FILE = 5;
}
