// Stands in for OmRecorder (com.kailashdabhi:om-recorder, not served here):
// writes each recorded block to the output, in whatever format it makes.
package omrecorder;

import java.io.IOException;
import java.io.OutputStream;

public interface WriteAction {

    void execute(AudioChunk audioChunk, OutputStream outputStream) throws IOException;
}
