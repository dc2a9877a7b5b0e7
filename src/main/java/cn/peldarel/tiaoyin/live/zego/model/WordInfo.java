/*
 * Public fields for one lyric word: its text, timing offset and duration.
 */
package cn.peldarel.tiaoyin.live.zego.model;

public class WordInfo {
    //offset和duration 分别表示歌词偏移和时长
    public long offset;
    public long duration;
    public String word;//歌词
}
