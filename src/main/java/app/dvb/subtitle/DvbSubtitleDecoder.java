/*
 * Decodes subtitles through one Shareable, sized from the first initialization entry, and wraps
 * each decode result in ImageLoader2.
 */
package app.dvb.subtitle;

import com.google.android.exoplayer2.util.u_2;

import decoder.Subtitle;

import java.util.List;

public final class DvbSubtitleDecoder extends decoder.SubtitleDecoderBase
{
    private final Shareable decoder;

    public DvbSubtitleDecoder(List<byte[]> initializationData)
    {
        super("DvbDecoder");

        u_2 data = new u_2(initializationData.get(0));

        // Two successive F() reads on the same u_2, so the order matters: the first gives width,
        // the second height.
        int width = data.F();
        int height = data.F();

        this.decoder = new Shareable(width, height);
    }

    @Override
    protected Subtitle decode(byte[] data, int size, boolean reset)
    {
        // The reset runs before decoding, so this buffer is decoded after it.
        if (reset)
        {
            this.decoder.reset();
        }

        return new ImageLoader2(this.decoder.decode(data, size));
    }
}
