/*
 * Lyric document with title, artist, album, an offset and LineInfo lines, all public fields named
 * in snake_case.
 */
package cn.peldarel.tiaoyin.live.zego.model;

import java.util.List;

public class LyricInfo {
    public String song_title;
    public String song_artist;
    public String song_album;
    public long song_offset;
    public List<LineInfo> song_lines;
}
