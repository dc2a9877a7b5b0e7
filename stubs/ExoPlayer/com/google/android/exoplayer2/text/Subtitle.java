// Stands in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core, not served here): a
// decoded subtitle: the times at which its cues change, and the cues shown at a time.
package com.google.android.exoplayer2.text;

import java.util.List;

public interface Subtitle {

    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    List<Cue> getCues(long timeUs);
}
