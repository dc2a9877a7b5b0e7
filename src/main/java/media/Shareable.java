package media;

/**
 * A recorder whose segment life cycle (start, resume, pause, stop) is reported to a
 * {@link ShareableDefaults} listener.
 */
public interface Shareable {

    /** Listener with empty defaults, so callers override only the events they need. */
    abstract class ShareableDefaults {
        public void onStart(Shareable shareable) {
        }

        public void onResume(Shareable shareable) {
        }

        public void onPause(Shareable shareable) {
        }

        public void onStop(Shareable shareable) {
        }
    }
}
