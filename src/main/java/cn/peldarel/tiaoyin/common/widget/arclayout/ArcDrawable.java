/*
 * Fills the path returned by the Arc's computePath with one Paint color. The path is recomputed
 * and cached whenever bounds, arc or gravity change; draw only fills that cached path. On Lollipop
 * and later the same path serves as the outline when it is convex, so shadows and clipping follow
 * the arc.
 */
package cn.peldarel.tiaoyin.common.widget.arclayout;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class ArcDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Arc arc;

    private int gravity;
    /**
     * Stays null until setBounds first runs, so draw depends on bounds being set.
     */
    private Path arcPath = null;

    public ArcDrawable(Arc arc, final int gravity, final int color) {
        this.arc = arc;
        this.gravity = gravity;
        paint.setColor(color);
    }

    protected void refreshPath() {
        final Rect bounds = getBounds();
        updatePath(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public void setArc(final Arc arc) {
        this.arc = arc;
        refreshPath();
    }

    public void setGravity(final int gravity) {
        this.gravity = gravity;
        refreshPath();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void getOutline(final Outline outline) {
        // setConvexPath accepts only convex paths, so any other shape falls back to the default
        // rectangular outline from the superclass.
        if (arcPath != null && arcPath.isConvex()) {
            outline.setConvexPath(arcPath);
        } else {
            super.getOutline(outline);
        }
    }

    @Override
    public void setBounds(final int left, final int top, final int right,
                          final int bottom) {
        super.setBounds(left, top, right, bottom);
        // Runs after super.setBounds so getBounds, used later by refreshPath, matches the cached
        // path.
        updatePath(left, top, right, bottom);
    }

    protected void updatePath(final int left, final int top, final int right,
                              final int bottom) {
        arcPath = arc.computePath(gravity, left, top, right, bottom);
    }

    /**
     * Get the fill color of this arc drawable.
     * 
     * @return The color.
     */
    public int getColor() {
        return this.paint.getColor();
    }
    
    /**
     * Get the gravity of this arc drawable.
     * 
     * @return The gravity flag.
     */
    public int getGravity() {
        return this.gravity;
    }

    @Override
    public void draw(final Canvas canvas) {
        canvas.drawPath(arcPath, paint);
    }

    /**
     * Set the background color for the arc view.
     * 
     * @param color The background color.
     */
    public void setColor(final int color) {
        paint.setColor(color);
    }

    @Override
    public int getIntrinsicHeight() {
        return this.arc.computeHeight(gravity);
    }
    
    @Override
    public int getIntrinsicWidth() {
        return this.arc.computeWidth(gravity);
    }

    @Override
    public int getOpacity() {
        // Anti-aliased edges and the area outside the path are transparent, so the drawable is
        // never opaque.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(final int alpha) {
        // Paint.setColor also sets alpha, so a later setColor replaces this value.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(final ColorFilter cf) {
        paint.setColorFilter(cf);
    }

}
