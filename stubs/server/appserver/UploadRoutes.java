// Stand-in for the app's server (see AppServer): the video post screen's choices (/w/addconf),
// with the server's background music: a few tracks it holds and serves, placeholder tones (16-bit
// mono WAV, 8 kHz, 2 s) each under its name and a cover of one colour.
package appserver;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UploadRoutes {
    private UploadRoutes() {
    }

    static void register(AppServer server) {
        // VideoConf {whisperAddConf}: the countdowns before a take and the take lengths (seconds)
        // to choose from*, the background music the server holds; no subtitle topics.
        server.route("/w/addconf", r -> {
            r.me();
            Map<String, Object> conf = new LinkedHashMap<>();
            conf.put("countDownList", durations(0, 3, 10));
            conf.put("durationList", durations(15, 59));
            conf.put("bgmList", bgms(r.state));
            conf.put("subtitleTopic", new ArrayList<>());
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("whisperAddConf", conf);
            return answer;
        });
    }

    private static final String[] BGM_NAMES = {"Morning Breeze", "Harbor Lights", "Paper Lanterns"};
    private static final double[] BGM_PITCHES = {262, 330, 392};
    private static final int[] BGM_COLOURS = {0x4A90E2, 0xE2A04A, 0x7AC25A};

    /** The server's tracks (Bgm {bgmId, bgmName, audioUrl, picUrl}), stored as media the first time they are asked for. */
    private static List<Map<String, Object>> bgms(ServerState state) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < BGM_NAMES.length; i++) {
            String key = "bgm" + (i + 1);
            if (!state.media.containsKey(key)) {
                state.storeMedia(key, tone(BGM_PITCHES[i]), "audio/wav");
                state.storePicture(key + "pic", BGM_COLOURS[i], 120, 120);
            }
            Map<String, Object> bgm = new LinkedHashMap<>();
            bgm.put("bgmId", i + 1);
            bgm.put("bgmName", BGM_NAMES[i]);
            bgm.put("audioUrl", state.mediaUrl(key));
            bgm.put("picUrl", state.mediaUrl(key + "pic"));
            list.add(bgm);
        }
        return list;
    }

    private static byte[] tone(double hz) {
        int rate = 8000, samples = rate * 2;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) Math.round(8000 * Math.sin(2 * Math.PI * hz * i / rate)));
        }
        return wav.array();
    }

    private static List<Map<String, Object>> durations(int... seconds) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int s : seconds) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("duration", s);
            list.add(d);
        }
        return list;
    }
}
