// Stands in for VideoProcessor (com.github.yellowcath:VideoProcessor, not served here):
// told how far a long media job has got, from 0 to 1.
package com.hw.videoprocessor.util;

public interface VideoProgressListener {

    void onProgress(float progress);
}
