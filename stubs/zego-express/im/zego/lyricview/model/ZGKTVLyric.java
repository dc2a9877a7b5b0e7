// Stand-in for ZEGO's KTV lyric view model im.zego.lyricview.model.ZGKTVLyric (filled by Gson from
// the lyric JSON).
package im.zego.lyricview.model;

import java.util.List;

public class ZGKTVLyric {
    private List<Object> lines;
    private boolean hasKrcFormat;

    public List<Object> getLines() {
        return lines;
    }

    public boolean isHasKrcFormat() {
        return hasKrcFormat;
    }

    public void setHasKrcFormat(boolean hasKrcFormat) {
        this.hasKrcFormat = hasKrcFormat;
    }
}
