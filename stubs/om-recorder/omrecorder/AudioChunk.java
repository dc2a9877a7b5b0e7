// Stands in for OmRecorder (com.kailashdabhi:om-recorder, not served here):
// one block of recorded 16-bit samples.
package omrecorder;

public interface AudioChunk {

    short[] toShorts();
}
