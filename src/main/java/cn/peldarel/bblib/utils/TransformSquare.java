package cn.peldarel.bblib.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that centre-crops to a square and scales it to size × size. The key must
 * differ per size or Picasso's cache mixes results.
 */
public class TransformSquare implements Transformation {
    private float size;
    private String key;

    public TransformSquare(float size, String key) {
        this.size = size;
        this.key = key;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int h = source.getHeight();
        int w = source.getWidth();
        float scale;
        Matrix matrix = new Matrix();
        Bitmap result;
        if (h == w) {
            scale = size * 1.0f / w;
            matrix.setScale(scale, scale);
            result = Bitmap.createBitmap(source, 0, 0,
                    w, h, matrix, false);
        } else {
            int min = Math.min(w, h);
            Bitmap resizeBitmap = Bitmap.createBitmap(source, (w - min) / 2, (h - min) / 2,
                    min, min);
            scale = size * 1.0f / min;
            matrix.setScale(scale, scale);
            result = Bitmap.createBitmap(resizeBitmap, 0, 0,
                    min, min, matrix, false);
            // The intermediate crop and the source are freed unless one of them is the result;
            // Picasso requires the source to be recycled when a new bitmap is returned.
            if (resizeBitmap != result) resizeBitmap.recycle();
        }

        // createBitmap can return its input unchanged, which is then returned as it is.
        if (source != result) source.recycle();
        return result;
    }

    @Override
    public String key() {
        return key;
    }
}
