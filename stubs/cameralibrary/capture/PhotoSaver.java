// Stand-in for the camera library's picture saver (a CainCamera-based camera engine that no
// registry serves); CameraConfig only keeps a reference to one.
package capture;

public interface PhotoSaver {
}
