/*
 * File helpers for listing, copying and locating files, and for turning content and document URIs
 * into filesystem paths. getPathFromUri branches on whether the URI is a document URI, then on its
 * authority or scheme. For provider-backed URIs it asks queryDataColumn for the "_data" column,
 * and uriToFile wraps the result as a File. Directory paths are built from FileStorage.INSTANCE,
 * which supplies the inner and cache directories, and writeStreamToFile is the copy routine used
 * by copyRawResource.
 */
package app.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Comparator;

public class CacheFiles {
    /**
     * Orders by name ignoring case, using toLowerCase with the default locale.
     */
    public static Comparator<File> fileNameComparator = new Comparator<File>() {
        @Override
        public int compare(File file1, File file2) {
            return file1.getName().toLowerCase().compareTo(file2.getName().toLowerCase());
        }
    };
    /**
     * Both filters hide entries whose names start with a dot; this one keeps only directories and
     * the next only regular files.
     */
    public static FileFilter visibleDirFilter = new FileFilter() {
        @Override
        public boolean accept(File file) {
            String name = file.getName();
            return file.isDirectory() && !name.startsWith(".");
        }
    };
    public static FileFilter visibleFileFilter = new FileFilter() {
        @Override
        public boolean accept(File file) {
            String name = file.getName();
            return file.isFile() && !name.startsWith(".");
        }
    };
    private static String appDirName = "exampleapp";
    private static final String separator = File.separator;

    /**
     * The destination directory is created first. If the target file already exists, the resource
     * is not copied again, because writeStreamToFile skips existing files.
     */
    public static void copyRawResource(Context context, int rawResourceId, String fileName, String destinationDir) {
        InputStream inputStream = context.getResources().openRawResource(rawResourceId);
        File dir = new File(destinationDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        writeStreamToFile(destinationDir + separator + fileName, inputStream);
    }

    /**
     * Queries a single column and reads only the first row; a null or empty cursor gives null. The
     * cursor is closed on every path, including when the query throws.
     */
    public static String queryDataColumn(Context context,
                                         Uri uri,
                                         String selection,
                                         String[] selectionArgs) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);

            if (cursor != null && cursor.moveToFirst()) {
                // Returns null if the provider has no "_data" column.
                int index = cursor.getColumnIndex(column);
                if (index >= 0)
                    return cursor.getString(index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return null;
    }

    /**
     * Uses the resolved path when it is not an http or https address, and otherwise falls back to
     * the URI's own path. A URI without a path makes new File throw NullPointerException, which is
     * caught, so the result is null.
     */
    public static File uriToFile(Context context, Uri uri) {
        if (uri == null)
            return null;

        String path = getPathFromUri(context, uri);
        if (path != null && isLocalPath(path))
            return new File(path);

        try {
            return new File(uri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Document URIs are split by provider authority, and any branch that cannot resolve its
     * document, such as a non-primary storage volume, falls through to null. Plain content URIs go
     * straight to the "_data" query, and file URIs return their path.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isLocalStorageDocument(uri))
                return DocumentsContract.getDocumentId(uri);
            else if (isExternalStorageDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                // Ids look like "primary:DCIM/a.jpg". Here split[0] is the volume and split[1] the
                // relative path, giving the external storage directory plus "/DCIM/a.jpg".
                String[] split = docId.split(":");
                String type = split[0];
                if ("primary".equalsIgnoreCase(type))
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                Uri contentUri;
                try {
                    // Download document ids are expected to be numeric row ids appended to the
                    // public downloads URI. A non-numeric id returns null instead of throwing.
                    contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(docId));
                } catch (NumberFormatException e) {
                    return null;
                }
                return queryDataColumn(context, contentUri, null, null);
            } else if (isMediaDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                // For an id like "image:42", the type picks the MediaStore collection and 42 is
                // matched against _id. Other types return null.
                String[] split = docId.split(":");
                String type = split[0];

                Uri contentUri = null;
                if ("image".equals(type))
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                else if ("video".equals(type))
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                else if ("audio".equals(type))
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

                if (contentUri == null)
                    return null;

                return queryDataColumn(context, contentUri, "_id=?", new String[] {split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            if (isGooglePhotosUri(uri))
                return uri.getLastPathSegment();
            return queryDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme()))
            return uri.getPath();

        return null;
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    public static boolean isLocalPath(String path) {
        if (path != null && !path.startsWith("http://") && !path.startsWith("https://"))
            return true;

        return false;
    }

    public static boolean isLocalStorageDocument(Uri uri) {
        return "com.ianhanniballake.localstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Yields <innerDir>/exampleapp/<directoryName>. With a null or empty name, the result ends in
     * the separator.
     */
    public static String getAppDirectory(String directoryName) {
        StringBuilder buffer = new StringBuilder(30);
        buffer.append(FileStorage.INSTANCE.getInnerDir())
                .append(separator)
                .append(appDirName)
                .append(separator);

        if (directoryName != null && directoryName.length() > 0)
            buffer.append(directoryName);

        return buffer.toString();
    }

    /**
     * A path for fileName in the external cache directory, or in the files directory when there is
     * no external cache.
     */
    public static String cachePath(String fileName) {
        String dir = FileStorage.INSTANCE.getCacheDir();
        return (dir != null ? dir : FileStorage.INSTANCE.getInnerDir()) + separator + fileName;
    }

    /**
     * Takes ownership of inputStream and closes it on every path. An existing file is left
     * untouched and nothing is read from the stream. Otherwise the stream is copied in 8 KB
     * chunks, and the file is deleted unless the copy finished.
     */
    public static void writeStreamToFile(String path, InputStream inputStream) {
        File file = new File(path);
        FileOutputStream outputStream = null;
        if (file.exists()) {
            closeQuietly(inputStream);
            return;
        }

        boolean success = false;
        try {
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int read = -1;
            while ((read = inputStream.read(buffer)) != -1)
                outputStream.write(buffer, 0, read);

            outputStream.flush();
            outputStream.close();
            success = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(outputStream);
            closeQuietly(inputStream);
            if (!success)
                file.delete();
        }
    }

    /**
     * Close errors are printed and swallowed, so they never replace the caller's own outcome.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null)
            return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
