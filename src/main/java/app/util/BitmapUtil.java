/*
 * Decodes, orients, scales, rotates and saves images as JPEG, and sniffs an image's type from its
 * first bytes. compressImageToFile chains the other helpers: it decodes a subsampled bitmap, reads
 * the EXIF orientation from the source, rotates when needed and writes the result.
 * detectImageExtension turns a stream's leading bytes into hex through bytesToHex, and isGifFile
 * builds on it. Of the two scaling helpers, scale always resizes so the shorter side hits minSide,
 * while scaleBitmapMinSide only shrinks.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * Returns null for a null or empty array. Otherwise each byte becomes two lowercase hex
     * digits, with a leading zero for values under 16; for example, {0x0A, 0xFF} gives "0aff".
     */
    public static String bytesToHex(byte[] src) {
        StringBuilder buffer = new StringBuilder();
        if (src == null || src.length <= 0)
            return null;

        for (int i = 0; i < src.length; i++) {
            String hex = Integer.toHexString(src[i] & 0xFF);
            if (hex.length() < 2)
                buffer.append(0);
            buffer.append(hex);
        }

        return buffer.toString();
    }

    /**
     * Works on the bounds from an inJustDecodeBounds pass. It returns 1 when the image already
     * fits, and otherwise the smaller of the rounded height and width ratios, so neither decoded
     * side falls far below the request. For example, a 3000x4000 image against 480x800 gives
     * heightRatio 5 and widthRatio round(6.25)=6, so the result is 5.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int requestedWidth,
                                            int requestedHeight) {
        int originalHeight = options.outHeight;
        int originalWidth = options.outWidth;

        if (originalHeight <= requestedHeight && originalWidth <= requestedWidth)
            return 1;

        int heightRatio = Math.round((float) originalHeight / (float) requestedHeight);
        int widthRatio = Math.round((float) originalWidth / (float) requestedWidth);

        return heightRatio < widthRatio ? heightRatio : widthRatio;
    }

    public static File compressImageToFile(String sourcePath, String destinationPath, int quality) {
        // Decoding is limited to about 480x800 before rotation. The rotation is read from the
        // source file's EXIF data, not from the decoded bitmap.
        Bitmap bitmap = decodeSampledBitmap(sourcePath);
        int rotation = readExifRotation(sourcePath);
        if (rotation != 0)
            bitmap = rotateBitmap(bitmap, rotation);

        File outputFile = new File(destinationPath);
        FileOutputStream outputStream = null;

        try {
            // Any existing destination is deleted first. The file object is returned whether or
            // not the write succeeded; a failed write leaves no file.
            if (!outputFile.exists()) {
                outputFile.getParentFile().mkdirs();
            } else
                outputFile.delete();

            outputFile.createNewFile();
            outputStream = new FileOutputStream(outputFile);
            // The output is JPEG regardless of the source type, and quality is passed straight to
            // Bitmap.compress, which expects 0 to 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        } catch (Exception e) {
            e.printStackTrace();
            outputFile.delete();
        } finally {
            if (outputStream != null)
                try {
                    outputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
        }

        return outputFile;
    }

    /**
     * Reads up to four bytes from the given stream and closes it in every case, so the caller must
     * not reuse the stream. The hex string is tested against the signatures in the order written
     * and the first hit wins; a short read leaves the remaining bytes zero. The method returns
     * null only when the read throws an IOException.
     */
    public static String detectImageExtension(FileInputStream path) {
        FileInputStream fileInputStream = null;
        try {
            byte[] b = new byte[4];
            fileInputStream = path;
            fileInputStream.read(b, 0, b.length);
            String hex = bytesToHex(b).toUpperCase();
            if (hex.contains("FFD8FF")) {
                return ".jpg";
            } else if (hex.contains("89504E47")) {
                return ".png";
            } else if (hex.contains("47494638")) {
                return ".gif";
            } else if (hex.contains("424D")) {
                return ".bmp";
            } else if (hex.contains("52494646")) {
                return ".webp";
            } else if (hex.contains("49492A00")) {
                return ".tif";
            } else {
                // Unrecognised signatures are treated as JPEG
                return ".jpg";
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fileInputStream != null)
                try {
                    fileInputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
        }
    }

    public static Bitmap decodeSampledBitmap(String bitmapPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only options.outWidth and outHeight without allocating pixels. The
        // second pass decodes with the computed inSampleSize.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(bitmapPath, options);
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(bitmapPath, options);
    }

    public static boolean isGifFile(String path) {
        // Any exception, including a missing file when the stream is opened, yields false.
        try {
            return ".gif".equals(detectImageExtension(new FileInputStream(path)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Maps the three rotated EXIF orientations to clockwise degrees. Normal, flipped or missing
     * orientation, and read errors, all give 0.
     */
    public static int readExifRotation(String path) {
        int rotation = 0;

        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                rotation = 90;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                rotation = 180;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                rotation = 270;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return rotation;
    }

    /** Scales up or down so that the shorter side is minSide. */
    public static Bitmap scale(Bitmap original, int minSide) {
        // For example, 200x100 with minSide 50 gives scale 0.5 and a 100x50 result. A 40x20 image
        // with the same minSide is enlarged to 100x50.
        float scale = ((float) minSide) / Math.min(original.getWidth(), original.getHeight());
        return Bitmap.createScaledBitmap(original, Math.round(original.getWidth() * scale),
                Math.round(original.getHeight() * scale), true);
    }

    /**
     * Unlike scale, this only ever shrinks. Null returns null, and a minSide below 1 or a shorter
     * side already under minSide returns the original object. Sizes are truncated toward zero; for
     * example, 300x600 with minSide 150 gives scale 0.5 and 150x300.
     */
    public static Bitmap scaleBitmapMinSide(Bitmap original, int minSide) {
        if (original == null)
            return null;

        if (minSide < 1)
            return original;

        int width = original.getWidth();
        int height = original.getHeight();
        int minSource = Math.min(width, height);

        if (minSource < minSide)
            return original;

        float scale = ((float) minSide) / minSource;
        return Bitmap.createScaledBitmap(original, (int) (width * scale), (int) (height * scale), true);
    }

    public static Bitmap rotateBitmap(Bitmap original, int rotation) {
        if (original == null)
            return null;

        Matrix matrix = new Matrix();
        // For 90 and 270 degrees, the resulting bitmap has width and height swapped, and filtering
        // is enabled for the transformed pixels.
        matrix.postRotate(rotation);

        return Bitmap.createBitmap(original,
                0,
                0,
                original.getWidth(),
                original.getHeight(),
                matrix,
                true);
    }

    /**
     * Uses the same write sequence as compressImageToFile but without createNewFile. An existing
     * file at destinationPath is deleted first, otherwise parent directories are created, and on
     * any exception the file is deleted. The File object is returned either way.
     */
    public static File saveBitmapToFile(Bitmap bitmap, String destinationPath, int quality) {
        FileOutputStream outputStream = null;
        File outputFile = new File(destinationPath);

        try {
            if (!outputFile.exists()) {
                outputFile.getParentFile().mkdirs();
            } else
                outputFile.delete();

            outputStream = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        } catch (Exception e) {
            e.printStackTrace();
            outputFile.delete();
        } finally {
            if (outputStream != null)
                try {
                    outputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
        }

        return outputFile;
    }
}
