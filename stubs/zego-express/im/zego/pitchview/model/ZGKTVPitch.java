// Stand-in for ZEGO's KTV pitch view model im.zego.pitchview.model.ZGKTVPitch (filled from the
// standard-pitch JSON).
package im.zego.pitchview.model;

import java.util.List;

public class ZGKTVPitch {
    public List<Pitch> pitches;

    public static class Pitch {
        public long begin_time;
        public long duration;
        public int value;
    }
}
