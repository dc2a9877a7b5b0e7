// Stand-in for ZEGO's KTV lyric view im.zego.lyricview.ZegoLyricView: holds the song's lyric and the
// play position, and draws the placeholder text while no timed lines are loaded (the music module
// here serves no lyrics).
package im.zego.lyricview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import im.zego.lyricview.model.ZGKTVLyric;

public class ZegoLyricView extends View {
    public interface OnLyricFinishLineListener {
        void onLyricFinishLine(int line, Object lineInfo);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ZGKTVLyric lyric;
    private String defaultText = "";
    private long currentTimeMillis;
    private float lineSpacePx;
    private float defaultTextSizePx;
    private float highLightTextSizePx;
    private int defaultTextColor = Color.WHITE;
    private int highLightTextColor = Color.YELLOW;
    private int maxDisplayLine = 2;
    private OnLyricFinishLineListener onLyricFinishLineListener;

    public ZegoLyricView(Context context) {
        this(context, null);
    }

    public ZegoLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        defaultTextSizePx = sp(16f);
        highLightTextSizePx = sp(16f);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setLineSpaceDp(float dp) {
        lineSpacePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        invalidate();
    }

    public void setDefaultTextSizeSp(float size) {
        defaultTextSizePx = sp(size);
        invalidate();
    }

    public void setHighLightTextSizeSp(float size) {
        highLightTextSizePx = sp(size);
        invalidate();
    }

    public void setDefaultTextColor(int color) {
        defaultTextColor = color;
        invalidate();
    }

    public void setHighLightTextColor(int color) {
        highLightTextColor = color;
        invalidate();
    }

    public void setMaxDisplayLine(int lines) {
        maxDisplayLine = Math.max(1, lines);
        invalidate();
    }

    public void setOnLyricFinishLineListener(OnLyricFinishLineListener listener) {
        onLyricFinishLineListener = listener;
    }

    public void setupLyric(ZGKTVLyric lyric) {
        this.lyric = lyric;
        currentTimeMillis = 0;
        invalidate();
    }

    public ZGKTVLyric getLyric() {
        return lyric;
    }

    public void setCurrentTimeMillis(long millis) {
        currentTimeMillis = millis;
        invalidate();
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    /** Drops the lyric and shows defaultText instead. */
    public void reset(String defaultText) {
        lyric = null;
        currentTimeMillis = 0;
        this.defaultText = defaultText == null ? "" : defaultText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (defaultText.isEmpty()) {
            return;
        }
        paint.setColor(defaultTextColor);
        paint.setTextSize(defaultTextSizePx);
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(defaultText, getWidth() / 2f, y, paint);
    }
}
