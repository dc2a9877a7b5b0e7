/*
 * An ExoPlayer subtitle Cue that also carries an integer priority and sorts by it, highest first,
 * so sorting a list puts the most important cues at the front.
 */
package subtitle;

import android.text.Layout;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.text.Cue;

/* package */ final class PrioritizedCue extends Cue
        implements Comparable<PrioritizedCue> {

    /**
     * Used only by compareTo; Cue itself has no priority.
     */
    public final int priority;

    public PrioritizedCue(
            CharSequence text,
            Layout.Alignment textAlignment,
            float line,
            int lineType,
            int lineAnchor,
            float position,
            int positionAnchor,
            float size,
            boolean windowColorSet,
            int windowColor,
            int priority) {
        super(
                text,
                textAlignment,
                line,
                lineType,
                lineAnchor,
                position,
                positionAnchor,
                size,
                windowColorSet,
                windowColor);
        this.priority = priority;
    }

    @Override
    public int compareTo(@NonNull PrioritizedCue other) {
        // Example: this priority 5 and other 2 return -1, so this cue sorts first; equal
        // priorities return 0.
        return other.priority < this.priority
                ? -1
                : (other.priority > this.priority ? 1 : 0); // Note reversed order.
    }
}
