// Stand-in for the camera library's touch and beauty state (a CainCamera-based camera engine that
// no registry serves): holds the beauty intensity the record screen sets, 0 (off) to 1.
package touch;

public class TouchHandler {

    public float intensity;
}
