/*
 * Blurs a bitmap with a stack blur. A horizontal pass over every row writes per-channel weighted
 * averages into the r, g and b buffers, then a vertical pass over every column reads those buffers
 * and writes the result back into pix, keeping each pixel's original alpha. Each output is a
 * triangle-weighted average of 2*radius+1 neighbours, kept current with running sums as the window
 * slides instead of being recomputed. The lookup table, window and pixel buffers are static and
 * shared; initBlurSpace sizes them before each blur, all three methods are synchronized on the
 * class, and clear() drops the buffers so the next call reallocates.
 */
package cn.peldarel.bblib.utils;

import android.graphics.Bitmap;

public class FastBlur {

    /**
     * Radius that dv and stackInt were built for; 0 means not built, because doBlur never reaches
     * initBlurSpace with a radius below 1.
     */
    private static int radiusNow = 0;
    /**
     * Division table: dv[s] = s / (radius+1)^2, turning a weighted channel sum into an average
     * without a divide per pixel.
     */
    private static int dv[];
    /**
     * Circular window of 2*radius+1 slots, each holding the r, g, b of one pixel under the kernel.
     */
    private static int[][] stackInt;

    /**
     * Dimensions and pixel count that the buffers were last allocated for.
     */
    private static int noww = 0;
    private static int nowh = 0;
    private static int nowwh = 0;

    /**
     * Per-pixel channel output of the horizontal pass, read by the vertical pass; pix carries the
     * ARGB pixels in and out.
     */
    private static int b[];
    private static int g[];
    private static int r[];
    private static int pix[];

    private synchronized static void initBlurSpace(int width, int high, int radius) {
        // dv divides by (radius + 1)^2, so it has to be rebuilt whenever the radius changes
        if (radius != radiusNow) {
            int div = radius + radius + 1;
            // (div+1)>>1 equals radius+1, and the triangle weights 1..radius+1..1 sum to
            // (radius+1)^2, so the largest sum 255*(radius+1)^2 stays in range; radius 2 gives
            // weights 1,2,3,2,1 summing to 9 and 2304 entries.
            dv = new int[256 * ((div + 1 >> 1) * (div + 1 >> 1))];
            stackInt = new int[radius + radius + 1][3];
            for (int i = 0; i < dv.length; i++) {
                dv[i] = i / ((radius + 1) * (radius + 1));
            }
            radiusNow = radius;
        }
        if (width > noww || high > nowh) {
            int newNum = width * high;
            // Buffers only grow; a wider image with no more pixels reuses them, since only w*h
            // entries are read.
            if (newNum > nowwh) {
                r = new int[newNum];
                g = new int[newNum];
                b = new int[newNum];
                pix = new int[newNum];
                nowwh = newNum;
                noww = width;
                nowh = high;
            }
        }
    }


    public synchronized static void clear() {
        radiusNow = 0;
        dv = null;
        stackInt = null;
        noww = 0;
        nowh = 0;
        nowwh = 0;
        b = null;
        g = null;
        r = null;
        pix = null;
    }

    //半径越大，模糊效果越大
    public synchronized static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // With canReuseInBitmap the blur is written into sentBitmap itself; otherwise into a
        // mutable copy, which setPixels needs.
        Bitmap bitmap;
        if (canReuseInBitmap) {
            bitmap = sentBitmap;
        } else {
            bitmap = sentBitmap.copy(sentBitmap.getConfig(), true);
        }

        if (radius < 1) {
            return (null);
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        initBlurSpace(w, h, radius);
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);

        int wm = w - 1;
        int hm = h - 1;
        int div = radius + radius + 1;

        int rsum, gsum, bsum, x, y, i, p, yp, yi, yw;
        int routsum, goutsum, boutsum;
        int rinsum, ginsum, binsum;

        int stackpointer;
        int stackstart;
        int rbs;
        int r1 = radius + 1;
        int temp;

        yw = yi = 0;

        // Caches clamped positions of the entering pixel: column indices in the horizontal pass,
        // row offsets in the vertical pass; max(w, h) fits both.
        int[] vmin = new int[Math.max(w, h)];

        for (y = 0; y < h; y++) {
            rinsum = ginsum = binsum = routsum = goutsum = boutsum = rsum = gsum = bsum = 0;
            // Seeds the window for pixel 0 with offsets -radius..radius clamped to 0..wm, so the
            // edge pixel repeats; offsets up to 0 go to the out sums, later ones to the in sums.
            // Radius 1 over a row of 100s gives 100+200+100=400 and dv[400]=100.
            for (i = -radius; i <= radius; i++) {
                p = pix[yi + Math.min(wm, Math.max(i, 0))];
                temp = (p & 0xff0000) >> 16;
                stackInt[i + radius][0] = temp;
                temp = (p & 0x00ff00) >> 8;
                stackInt[i + radius][1] = temp;
                temp = p & 0x0000ff;
                stackInt[i + radius][2] = temp;
                rbs = r1 - Math.abs(i);
                rsum += stackInt[i + radius][0] * rbs;
                gsum += stackInt[i + radius][1] * rbs;
                bsum += stackInt[i + radius][2] * rbs;
                if (i > 0) {
                    rinsum += stackInt[i + radius][0];
                    ginsum += stackInt[i + radius][1];
                    binsum += stackInt[i + radius][2];
                } else {
                    routsum += stackInt[i + radius][0];
                    goutsum += stackInt[i + radius][1];
                    boutsum += stackInt[i + radius][2];
                }
            }
            stackpointer = radius;
            for (x = 0; x < w; x++) {
                r[yi] = dv[rsum];
                g[yi] = dv[gsum];
                b[yi] = dv[bsum];
                // Subtracting the out sums lowers the weight of the centre and left half by one as
                // the window moves right.
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                // Adding div keeps the modulo non-negative and selects the oldest slot; radius 2,
                // pointer 2 gives (2-2+5)%5=0.
                stackstart = stackpointer - radius + div;
                int[] ints = stackInt[stackstart % div];
                routsum -= ints[0];
                goutsum -= ints[1];
                boutsum -= ints[2];

                if (y == 0) {
                    // Filled on row 0 only: x+radius+1 clamped to wm, reused by every later row.
                    vmin[x] = Math.min(x + radius + 1, wm);
                }
                p = pix[yw + vmin[x]];
                ints[0] = (p & 0xff0000) >> 16;
                ints[1] = (p & 0x00ff00) >> 8;
                ints[2] = p & 0x0000ff;

                // The entering pixel joins the in sums, and adding them raises each right-half
                // weight by one.
                rinsum += ints[0];
                ginsum += ints[1];
                binsum += ints[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                // The new centre moves from the in sums to the out sums.
                stackpointer = (stackpointer + 1) % div;
                int[] intss = stackInt[(stackpointer) % div];

                routsum += intss[0];
                goutsum += intss[1];
                boutsum += intss[2];

                rinsum -= intss[0];
                ginsum -= intss[1];
                binsum -= intss[2];
                yi++;
            }
            yw += w;
        }
        for (x = 0; x < w; x++) {
            rinsum = ginsum = binsum = routsum = goutsum = boutsum = rsum = gsum = bsum = 0;
            // yp is the offset of window row i, starting radius rows above; max(0, yp) repeats the
            // top row.
            yp = -radius * w;
            for (i = -radius; i <= radius; i++) {
                yi = Math.max(0, yp) + x;
                int[] ints = stackInt[i + radius];
                ints[0] = r[yi];
                ints[1] = g[yi];
                ints[2] = b[yi];
                rbs = r1 - Math.abs(i);
                rsum += r[yi] * rbs;
                gsum += g[yi] * rbs;
                bsum += b[yi] * rbs;
                if (i > 0) {
                    rinsum += ints[0];
                    ginsum += ints[1];
                    binsum += ints[2];
                } else {
                    routsum += ints[0];
                    goutsum += ints[1];
                    boutsum += ints[2];
                }

                // Advancing stops at row hm, so offsets past the bottom repeat the last row, also
                // when the image is shorter than the radius.
                if (i < hm) {
                    yp += w;
                }
            }
            yi = x;
            stackpointer = radius;
            for (y = 0; y < h; y++) {
                // Alpha comes from pix, which still holds the original pixel because the
                // horizontal pass wrote only r, g, b and this pass reads only those.
                pix[yi] = (0xff000000 & pix[yi]) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                stackstart = stackpointer - radius + div;
                int[] ints = stackInt[stackstart % div];

                routsum -= ints[0];
                goutsum -= ints[1];
                boutsum -= ints[2];

                if (x == 0) {
                    // Filled on the first column only: row offset min(y+radius+1, hm)*w.
                    vmin[y] = Math.min(y + r1, hm) * w;
                }
                p = x + vmin[y];

                ints[0] = r[p];
                ints[1] = g[p];
                ints[2] = b[p];

                rinsum += ints[0];
                ginsum += ints[1];
                binsum += ints[2];

                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;

                stackpointer = (stackpointer + 1) % div;
                int[] intss = stackInt[stackpointer];

                routsum += intss[0];
                goutsum += intss[1];
                boutsum += intss[2];

                rinsum -= intss[0];
                ginsum -= intss[1];
                binsum -= intss[2];

                yi += w;
            }
        }

        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return (bitmap);
    }

}
