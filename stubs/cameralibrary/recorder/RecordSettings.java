// Stand-in for the camera library's recorder settings (a CainCamera-based camera engine that no
// registry serves): the video quality (bits per second) and the encoder MIME type the record
// screen picks before a take.
package recorder;

import android.media.MediaFormat;

public final class RecordSettings {

    public static int videoQuality = 4000000;

    public static String mimeType = MediaFormat.MIMETYPE_VIDEO_AVC;

    private RecordSettings() {
    }
}
