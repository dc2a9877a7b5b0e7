// Stand-in for the app's server (see AppServer): accompaniments of songs. A user publishes one
// (apm/add, or apm/upload with its lyric timing), finds a song's in the lists (apm/list,
// apm/songapmlist, and the user's own in u/apmlist) and likes them (apm/like, apm/dellike). Each is
// listed with its song's name, singer and lyric from the song library (SongRoutes.catalogue).
package appserver;

import appserver.AppServer.ApiError;
import appserver.AppServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

final class ApmRoutes {
    /** Instrument codes the recorder sends (0 other). */
    private static final String[] INSTRUMENTS = {"其他", "键盘", "吉他", "管乐"};
    private static final Map<ServerState, List<Apm>> ALL = new WeakHashMap<>();

    private static final class Apm {
        long apmId;
        long sId;
        String uid;
        int apmType;
        int instrument;
        String voiceKey;
        int msDuration;
        String testKey;
        int testMsDuration;
        /** The AccompanyContent bean: a Map, or the JsonElement apm/upload sent. */
        Object rule;
        final long createdAt = System.currentTimeMillis();
        final Set<String> likes = new LinkedHashSet<>();
    }

    private ApmRoutes() {
    }

    static void register(AppServer server) {
        server.route("/apm/add", r -> add(r, null));
        server.route("/apm/upload", r -> add(r, r.need("apmJson")));
        server.route("/apm/list", r -> {
            long sId = Long.parseLong(r.need("sId"));
            Comparator<Apm> order = r.num("sort", 0) == 0
                    ? Comparator.comparingInt((Apm a) -> a.likes.size()).reversed() : (a, b) -> 0;
            return page(r, apms(r.state).stream().filter(a -> a.sId == sId).sorted(order).collect(Collectors.toList()));
        });
        // The one asked for first (when it is of this song), then the most liked.
        server.route("/apm/songapmlist", r -> {
            long sId = Long.parseLong(r.need("sId"));
            long apmId = r.num("apmId", 0);
            return page(r, apms(r.state).stream().filter(a -> a.sId == sId)
                    .sorted(Comparator.comparing((Apm a) -> a.apmId != apmId)
                            .thenComparing(Comparator.comparingInt((Apm a) -> a.likes.size()).reversed()))
                    .collect(Collectors.toList()));
        });
        server.route("/apm/like", r -> {
            if (!find(r).likes.add(r.me().uid)) {
                throw new ApiError(AppServer.BAD_REQUEST, "liked already", "已经赞过了");
            }
            return new LinkedHashMap<>();
        });
        server.route("/apm/dellike", r -> {
            find(r).likes.remove(r.me().uid);
            return new LinkedHashMap<>();
        });
    }

    /** u/apmlist: the accompaniments the user named in yUId published, newest first. */
    static Map<String, Object> userList(Req r) {
        String uid = r.target().uid;
        return page(r, apms(r.state).stream().filter(a -> a.uid.equals(uid)).collect(Collectors.toList()));
    }

    static boolean published(ServerState state, String uid) {
        return apms(state).stream().anyMatch(a -> a.uid.equals(uid));
    }

    private static List<Apm> apms(ServerState state) {
        return ALL.computeIfAbsent(state, s -> new ArrayList<>());
    }

    private static Apm find(Req r) {
        long apmId = Long.parseLong(r.need("apmId"));
        return apms(r.state).stream().filter(a -> a.apmId == apmId).findFirst()
                .orElseThrow(() -> new ApiError(AppServer.BAD_REQUEST, "no apm " + apmId, "伴奏不存在"));
    }

    private static Map<String, Object> add(Req r, String ruleJson) {
        Apm apm = new Apm();
        apm.uid = r.me().uid;
        apm.sId = Long.parseLong(r.need("sId"));
        if (apm.sId <= 0) {
            throw new ApiError(AppServer.BAD_REQUEST, "no song", "请先选择歌曲");
        }
        apm.apmType = r.num("apmType", 0);
        apm.instrument = Math.floorMod(r.num("instrument", 0), INSTRUMENTS.length);
        apm.voiceKey = r.need("apmVoiceKey");
        apm.msDuration = r.num("apmMsDuration", 0);
        apm.testKey = r.need("testVoiceKey");
        apm.testMsDuration = r.num("testMsDuration", 0);
        if (ruleJson != null) {
            JsonElement rule;
            try {
                rule = JsonParser.parseString(ruleJson);
            } catch (JsonParseException e) {
                rule = null;
            }
            if (rule == null || !rule.isJsonObject() || !rule.getAsJsonObject().has("apmContentList")
                    || !rule.getAsJsonObject().get("apmContentList").isJsonArray()) {
                throw new ApiError(AppServer.BAD_REQUEST, "bad apmJson", "歌词信息有误");
            }
            apm.rule = rule;
        } else {
            // One part spanning the whole recording.
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("text", "");
            line.put("msDuration", apm.msDuration);
            Map<String, Object> rule = new LinkedHashMap<>();
            rule.put("startTime", 0);
            rule.put("secondLyricIndex", 1);
            rule.put("secondStartTime", apm.msDuration);
            rule.put("apmContentList", List.of(line));
            apm.rule = rule;
        }
        List<Apm> all = apms(r.state);
        apm.apmId = all.size() + 1;
        all.add(0, apm);
        return new LinkedHashMap<>();
    }

    /**
     * {apmList: {apmNum, apm, hasMore, pageKey, pageValue}}; each item carries the fields of both
     * beans that read it, Apm (apm/list) and Accompany (apm/songapmlist, u/apmlist).
     */
    private static Map<String, Object> page(Req r, List<Apm> apms) {
        Account me = r.me();
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("apmNum", apms.size());
        list.putAll(ServerState.page(apms, r.num("offset", 0), ServerState.PAGE_SIZE, "apm", null, a -> {
            Map<String, Object> song = SongRoutes.catalogue(r.state).stream()
                    .filter(s -> ((Number) s.get("sId")).longValue() == a.sId).findFirst().orElse(Map.of());
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("apmId", a.apmId);
            item.put("apmType", a.apmType);
            item.put("sId", a.sId);
            for (String key : new String[] {"singerName", "songName", "firstLyric", "secondLyric"}) {
                item.put(key, song.getOrDefault(key, ""));
            }
            item.put("apmRule", a.rule);
            item.put("apmVoiceKey", a.voiceKey);
            item.put("apmVoiceUrl", r.state.mediaUrl(a.voiceKey));
            item.put("apmMsDuration", a.msDuration);
            item.put("apmInstrument", a.instrument);
            item.put("strApmInstrument", INSTRUMENTS[a.instrument]);
            item.put("testVoiceKey", a.testKey);
            item.put("testVoiceUrl", r.state.mediaUrl(a.testKey));
            item.put("testMsDuration", a.testMsDuration);
            item.put("singVoiceKey", a.testKey);
            item.put("singVoiceUrl", r.state.mediaUrl(a.testKey));
            item.put("singMsDuration", a.testMsDuration);
            item.put("usedUserNum", 0);
            item.put("usedNum", 0);
            item.put("createTime", a.createdAt / 1000);
            item.put("user", r.state.user(r.state.account(a.uid), me));
            item.put("likeNum", a.likes.size());
            item.put("hasLike", a.likes.contains(me.uid) ? 1 : 0);
            return item;
        }));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("apmList", list);
        return answer;
    }
}
