// Stand-in for the app's server (see AppServer): publishing a sung song. The record screen asks for the
// lyric lines of the part sung (/v/lyricpreview: the song's lyric, chords dropped, each line shown for a share of
// the take's length in proportion to its characters) and then publishes the take (/v/add): a voice post by the
// caller of the uploaded voice, its pictures (the singer's own portrait when bolUsePortrait is 1), its topic and
// the song's lyric as its text, listed wherever posts are (PostRoutes).
package appserver;

import appserver.AppServer.ApiError;
import appserver.AppServer.Req;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class GalleryRoutes {
    private GalleryRoutes() {
    }

    static void register(AppServer server) {
        server.route("/v/lyricpreview", r -> {
            r.me();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("content", lyricLines(song(r), r.num("msDuration", r.num("duration", 0) * 1000)));
            answer.put("bolSelectMask", 0);
            answer.put("bolShowAddMask", 0);
            answer.put("maskToast", "");
            answer.put("maskTagText", "");
            answer.put("bolDefaultSelect", 0);
            return answer;
        });
        server.route("/v/add", GalleryRoutes::addSong);
    }

    /** The catalogue's one song (ProfileRoutes.TEST_SONG), which sId must name. */
    private static Object[] song(Req r) {
        Object[] t = ProfileRoutes.TEST_SONG;
        long sId = Long.parseLong(r.need("sId"));
        if (sId != (Long) t[0]) {
            throw new ApiError(AppServer.BAD_REQUEST, "no song " + sId, "歌曲不存在");
        }
        return t;
    }

    /** The song's lyric lines, chords dropped, each with its share of msLen. */
    private static List<Map<String, Object>> lyricLines(Object[] song, int msLen) {
        List<String> lines = Arrays.stream((song[3] + "\n" + song[4]).split("\n"))
                .map(l -> l.replaceAll("\\[[^]]*]", "").trim()).filter(l -> !l.isEmpty()).collect(Collectors.toList());
        int chars = lines.stream().mapToInt(String::length).sum();
        List<Map<String, Object>> content = new ArrayList<>();
        int done = 0;
        int at = 0;
        for (String line : lines) {
            done += line.length();
            int end = (int) ((long) msLen * done / chars);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("text", line);
            item.put("msDuration", end - at);
            item.put("msBgn", at);
            item.put("msEnd", end);
            content.add(item);
            at = end;
        }
        return content;
    }

    /** A key the app sent for an upload: it must be in the media store. */
    private static String uploaded(Req r, String key) {
        if (!key.isEmpty() && !r.state.media.containsKey(key)) {
            throw new ApiError(AppServer.BAD_REQUEST, "unknown media " + key, "文件已失效，请重新上传");
        }
        return key;
    }

    /** WhisperResponseData: the sung song stored as the caller's voice post. */
    private static Map<String, Object> addSong(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        Object[] song = song(r);
        PostRoutes.Post post = new PostRoutes.Post();
        post.uid = me.uid;
        post.wType = 4;
        post.content = lyricLines(song, 0).stream().map(l -> (String) l.get("text")).collect(Collectors.joining("\n"));
        post.abstractText = "";
        post.picKeys = Arrays.stream(r.params.getOrDefault("picKey", "").split(",")).map(String::trim)
                .filter(k -> !k.isEmpty()).map(k -> uploaded(r, k)).collect(Collectors.toList());
        if (post.picKeys.isEmpty() && r.num("bolUsePortrait", 0) == 1 && !me.portraitKey.isEmpty()) {
            post.picKeys.add(me.portraitKey);
        }
        post.voiceKey = uploaded(r, r.need("voiceKey"));
        post.voiceMsLen = r.num("msDuration", r.num("duration", 0) * 1000);
        post.videoKey = "";
        post.coverPicKey = "";
        post.topicId = r.num("topicId", 0);
        if (post.topicId != 0 && !s.topics.containsKey(post.topicId)) {
            throw new ApiError(AppServer.BAD_REQUEST, "no topic " + post.topicId, "话题不存在");
        }
        boolean first = s.posts.posts.values().stream().noneMatch(p -> p.uid.equals(me.uid));
        post.wId = ++s.posts.lastId;
        post.at = System.currentTimeMillis();
        s.posts.posts.put(post.wId, post);
        Map<String, Object> whisper = PostRoutes.whisper(s, post, me);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("whisper", whisper);
        answer.put("whisperNew", whisper);
        answer.put("bolFirst", first ? 1 : 0);
        return answer;
    }
}
