/*
 * Consumer of whole byte arrays, with a separate flush operation.
 */
package app.dvb.sink;

public interface ByteSink
{
    void write(byte[] b);

    void flush();
}
