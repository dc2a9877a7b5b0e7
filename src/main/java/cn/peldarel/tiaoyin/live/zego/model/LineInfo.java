/*
 * One lyric line with its text, start, duration and word list.
 */
package cn.peldarel.tiaoyin.live.zego.model;

import java.util.List;

public class LineInfo {
    public String content;
    public long start;
    public long duration;
    public List<WordInfo> words;

    @Override
    public String toString() {
        // The words list is left out of the string.
        return "LineInfo{" +
                "content='" + content + '\'' +
                ", start=" + start +
                ", duration=" + duration +
                '}';
    }
}
