/*
 * Playback controls for starting, stopping and seeking to a long position.
 */
package app.dvb.sink;

public interface PlaybackControl
{
    void start();

    void stop();

    void seek(long position);
}
