package preview;

import recording.RecordingController;

/**
 * Controls capture from the preview. Without a camera pipeline in the app, pausing and stopping
 * act on the segment recorder directly.
 */
public final class PreviewController {
    private static final PreviewController INSTANCE = new PreviewController();

    private PreviewController() {
    }

    public static PreviewController getInstance() {
        return INSTANCE;
    }

    public void pause() {
        RecordingController.getInstance().pauseSegment();
    }

    public void stop() {
        RecordingController.getInstance().stop();
    }
}
