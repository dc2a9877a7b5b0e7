/*
 * Consumer that accepts bytes from a ByteBuffer, given an offset and size.
 */
package app.dvb.sink;

import java.nio.ByteBuffer;

public interface ByteBufferSink
{
    void write(ByteBuffer b, int offset, int size);
}
