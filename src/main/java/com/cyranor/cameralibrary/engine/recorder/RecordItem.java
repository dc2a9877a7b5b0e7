package com.cyranor.cameralibrary.engine.recorder;

import java.io.File;

/**
 * One recorded segment: its file and its length in milliseconds.
 */
public class RecordItem {
    public String path;
    public int duration;

    public String path() {
        return path;
    }

    public int duration() {
        return duration;
    }

    /** Deletes the segment's file. */
    public void delete() {
        if (path != null) {
            new File(path).delete();
        }
    }
}
