/*
 * Static helpers for express faces. One maps a name to a drawable resource id in the application's
 * own package. The other sorts files with directories first and by name within each group.
 * FaceCountManager uses getResource to decide whether a stored express needs its file on disk.
 */
package cn.peldarel.tiaoyin.common.post.data;

import android.content.res.Resources;

import app.context.AppContext;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ExpressHelper {

    public static int getResource(String emoji) {
        try {

            Resources res = AppContext.INSTANCE.getApplication().getResources();
            // getIdentifier returns 0 when no drawable has that name. An exception also gives 0,
            // so callers treat 0 as not found.
            int resourceId = res.getIdentifier(emoji, "drawable",
                    AppContext.INSTANCE.getApplication().getPackageName());
            return resourceId;
        } catch (Exception e) {
            return 0;
        }
        
    }

    public static void orderByName(List<File> files) {
        Collections.sort(files, new Comparator<File>() {

            @Override
            public int compare(File file1, File file2) {
                if (file1.isDirectory() && file2.isFile())
                    return -1;
                if (file1.isFile() && file2.isDirectory())
                    return 1;
                // Names compare case-sensitively by char code, so "B.png" sorts before "a.png".
                return file1.getName().compareTo(file2.getName());
            }

            @Override
            public boolean equals(Object obj) {
                return true;
            }
        });
    }
}
