// Stand-in for ZEGO's KTV pitch view im.zego.pitchview.ZegoPitchView: draws the standard pitch
// segments around the play position, the singer's current pitch as a dot, and keeps the line
// scores it is given.
package im.zego.pitchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import im.zego.pitchview.model.ZGKTVPitch;

import java.util.ArrayList;
import java.util.List;

public class ZegoPitchView extends View {
    /** Milliseconds shown before and after the play position. */
    private static final long WINDOW_MS = 2000;
    private static final int MAX_PITCH = 90;
    private static final int MIN_PITCH = 10;

    private final Paint standardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ZGKTVPitch.Pitch> standardPitches = new ArrayList<>();
    private final List<Integer> scores = new ArrayList<>();
    private long currentProgress;
    private int currentPitch;

    public ZegoPitchView(Context context) {
        this(context, null);
    }

    public ZegoPitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        standardPaint.setColor(Color.argb(0x99, 0xff, 0xff, 0xff));
        currentPaint.setColor(Color.YELLOW);
    }

    public void setStandardPitch(List<ZGKTVPitch.Pitch> pitches) {
        standardPitches.clear();
        if (pitches != null) {
            standardPitches.addAll(pitches);
        }
        invalidate();
    }

    /** Begin time of the first standard pitch, 0 when none is loaded. */
    public long getPitchStartTime() {
        return standardPitches.isEmpty() ? 0 : standardPitches.get(0).begin_time;
    }

    public void setCurrentSongProgress(long progress, int pitch) {
        currentProgress = progress;
        currentPitch = pitch;
        invalidate();
    }

    public void addScore(int score) {
        scores.add(score);
        invalidate();
    }

    public List<Integer> getScores() {
        return scores;
    }

    public void reset() {
        standardPitches.clear();
        scores.clear();
        currentProgress = 0;
        currentPitch = 0;
        invalidate();
    }

    private float yOf(int pitch, float height) {
        int clamped = Math.max(MIN_PITCH, Math.min(MAX_PITCH, pitch));
        return height - (clamped - MIN_PITCH) * height / (MAX_PITCH - MIN_PITCH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        float pxPerMs = width / (2f * WINDOW_MS);
        float stroke = Math.max(2f, height / 40f);
        for (ZGKTVPitch.Pitch p : standardPitches) {
            long end = p.begin_time + p.duration;
            if (end < currentProgress - WINDOW_MS || p.begin_time > currentProgress + WINDOW_MS) {
                continue;
            }
            float left = (p.begin_time - currentProgress + WINDOW_MS) * pxPerMs;
            float right = (end - currentProgress + WINDOW_MS) * pxPerMs;
            float y = yOf(p.value, height);
            canvas.drawRect(left, y - stroke, right, y + stroke, standardPaint);
        }
        if (currentPitch > 0) {
            canvas.drawCircle(width / 2f, yOf(currentPitch, height), stroke * 2, currentPaint);
        }
    }
}
