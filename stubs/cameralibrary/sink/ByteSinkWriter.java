// Stand-in for the camera library's beauty-parameter writer (a CainCamera-based camera engine that
// no registry serves); CameraConfig only keeps a reference to one.
package sink;

public interface ByteSinkWriter {
}
