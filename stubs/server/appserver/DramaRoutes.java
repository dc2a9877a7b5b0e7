// Stand-in for the app's server (see AppServer): the short dramas. The dramas themselves (titles,
// covers, episodes) are the drama platform's (the DJX SDK's stand-in); the server keeps what each
// user does with them: the dramas followed (drama/sub, listed by drama/list, the latest first), the
// episode and position where one stopped (drama/upepisode), the episodes unlocked (the first FREE
// free, STEP more each drama/episodeunlock), and the reports (drama/report: a user's report of an
// episode, or the app's report of a drama the platform no longer holds), kept with AppServer.reports.
package appserver;

import appserver.AppServer.Req;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class DramaRoutes {
    /** Episodes free to watch, and episodes a reward video unlocks. */
    static final int FREE = 5;
    static final int STEP = 2;
    /** Per server: uid -> dramaId -> what the user did with it. */
    private static final Map<ServerState, Map<String, Map<Long, Watch>>> ALL = new WeakHashMap<>();

    private static final class Watch {
        final long dramaId;
        int sub;
        long subAt;
        int episode = 1;
        long duration;
        int unlocked = FREE;

        Watch(long dramaId) {
            this.dramaId = dramaId;
        }
    }

    private DramaRoutes() {
    }

    static void register(AppServer server) {
        // appConfig.defaultDramaTab: the dramas tab's first page, 1-based (1 followed, 2 hot, 3 select)
        server.state.appConfig.put("defaultDramaTab", 2);
        server.route("/drama/detail", r -> {
            Watch w = watch(r.state, r.me().uid, Long.parseLong(r.need("dramaId")));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("bolSub", w.sub);
            detail.put("currPlayEpisode", w.episode);
            detail.put("singleUnlockEpisode", STEP);
            detail.put("currUnlockEpisode", w.unlocked);
            detail.put("currPlayDuration", w.duration);
            return detail;
        });
        // DramaListData: the dramas followed, the latest first, with where one stopped in each
        server.route("/drama/list", r -> {
            List<Watch> followed = new ArrayList<>();
            for (Watch w : of(r.state, r.me().uid).values()) {
                if (w.sub == 1) {
                    followed.add(w);
                }
            }
            followed.sort((a, b) -> Long.compare(b.subAt, a.subAt));
            Map<String, Object> list = ServerState.page(followed, r.num("offset", 0), ServerState.PAGE_SIZE, "list",
                    "num", w -> {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("dramaId", w.dramaId);
                item.put("currPlayEpisode", w.episode);
                item.put("currPlayDuration", w.duration);
                return item;
            });
            return Map.of("dramaList", list);
        });
        server.route("/drama/sub", r -> {
            Watch w = watch(r.state, r.me().uid, Long.parseLong(r.need("dramaId")));
            w.sub = r.num("status", 0) == 1 ? 1 : 0;
            w.subAt = System.nanoTime();
            return Map.of();
        });
        server.route("/drama/upepisode", r -> {
            Watch w = watch(r.state, r.me().uid, Long.parseLong(r.need("dramaId")));
            w.episode = Math.max(1, Math.min(r.num("episode", w.episode), w.unlocked));
            w.duration = Long.parseLong(r.opt("duration") == null ? "0" : r.opt("duration").trim());
            return Map.of();
        });
        server.route("/drama/episodeunlock", r -> {
            watch(r.state, r.me().uid, Long.parseLong(r.need("dramaId"))).unlocked += STEP;
            return Map.of();
        });
        server.route("/drama/report", r -> {
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("from", r.me().uid);
            report.put("dramaId", Long.parseLong(r.need("dramaId")));
            report.put("type", r.num("type", 0));
            report.put("episode", r.params.get("episode"));
            report.put("coverPic", r.params.get("coverPic"));
            report.put("source", "drama");
            r.state.reports.add(report);
            return Map.of();
        });
    }

    private static Map<Long, Watch> of(ServerState state, String uid) {
        return ALL.computeIfAbsent(state, s -> new HashMap<>()).computeIfAbsent(uid, u -> new LinkedHashMap<>());
    }

    private static Watch watch(ServerState state, String uid, long dramaId) {
        return of(state, uid).computeIfAbsent(dramaId, Watch::new);
    }

    /** A drama the user followed earlier (as drama/sub with status 1 does). */
    public static void follow(String uid, long dramaId) {
        ServerState state = AppServer.start().state;
        synchronized (state) {
            Watch w = watch(state, uid, dramaId);
            w.sub = 1;
            w.subAt = System.nanoTime();
        }
    }

    /** The user's drama as the server holds it: {followed (0 or 1), episode, duration, episodes unlocked}. */
    public static long[] watched(String uid, long dramaId) {
        ServerState state = AppServer.start().state;
        synchronized (state) {
            Watch w = watch(state, uid, dramaId);
            return new long[] {w.sub, w.episode, w.duration, w.unlocked};
        }
    }
}
