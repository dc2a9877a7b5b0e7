// Stand-in for ZEGO's KTV pitch view helper im.zego.pitchview.ZegoPitchViewHelper: turns a parsed
// standard pitch into the time-ordered list of pitch segments the pitch view draws.
package im.zego.pitchview;

import im.zego.pitchview.model.ZGKTVPitch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ZegoPitchViewHelper {
    public static List<ZGKTVPitch.Pitch> parsePitch(ZGKTVPitch pitch) {
        List<ZGKTVPitch.Pitch> result = new ArrayList<>();
        if (pitch == null || pitch.pitches == null) {
            return result;
        }
        for (ZGKTVPitch.Pitch p : pitch.pitches) {
            if (p != null && p.duration > 0) {
                result.add(p);
            }
        }
        Collections.sort(result, new Comparator<ZGKTVPitch.Pitch>() {
            @Override
            public int compare(ZGKTVPitch.Pitch a, ZGKTVPitch.Pitch b) {
                return Long.compare(a.begin_time, b.begin_time);
            }
        });
        return result;
    }
}
