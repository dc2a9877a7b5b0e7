// Stand-in for the app's server (see AppServer): gifts given to posts (w/sgift, paid from the sender's
// diamonds and credited to the author as the gift wall's are), listed in the author's gift reminders
// (u/remindgift), their givers ranked by worth on the post (giftRankUser) and in its gift rank (w/donaterank); and the listeners of a user's posts (u/listenerlist): the accounts whose app
// reported playing one of them (app/statw with a play stat id, as AppStat sends it).
package appserver;

import appserver.AppServer.ApiError;
import appserver.AppServer.Req;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class ListsRoutes {
    /** The stat ids AppStat sends for a play or a finished play (16 and 17 are downloads). */
    private static final Set<Integer> PLAYS = Set.of(1, 11, 14, 15, 18);
    /** Gifts given to posts, oldest first: {wId, sender uid, gift, when}. */
    private static final Map<ServerState, List<Object[]>> GIFTS = new WeakHashMap<>();

    private ListsRoutes() {
    }

    static void register(AppServer server) {
        server.route("/w/sgift", ListsRoutes::sendGift);
        server.route("/u/remindgift", ListsRoutes::remindGifts);
        server.route("/w/donaterank", ListsRoutes::donateRank);
        server.route("/u/listenerlist", ListsRoutes::listeners);
    }

    private static Map<String, Object> sendGift(Req r) {
        Account me = r.me();
        PostRoutes.Post post = r.state.posts.posts.get((long) ServerState.parseInt(r.need("wId"), 0));
        if (post == null) {
            throw new ApiError(AppServer.BAD_REQUEST, "no post " + r.need("wId"), "作品不存在");
        }
        int giftId = ServerState.parseInt(r.need("giftId"), 0);
        Map<String, Object> gift = WalletRoutes.payGift(r.state, me, post.uid, giftId);
        GIFTS.computeIfAbsent(r.state, s -> new ArrayList<>())
                .add(new Object[] {post.wId, me.uid, gift, System.currentTimeMillis()});
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("bolAuthTel", 0);
        return answer;
    }

    /** The worth (diamonds) of the gifts given to each post. */
    static Map<Long, Integer> giftWorthByPost(ServerState state) {
        Map<Long, Integer> worth = new LinkedHashMap<>();
        for (Object[] g : GIFTS.getOrDefault(state, List.of())) {
            worth.merge((Long) g[0], (Integer) ((Map<?, ?>) g[2]).get("price"), Integer::sum);
        }
        return worth;
    }

    /** The givers of post wId and the worth each gave, the most first. */
    private static Map<String, Integer> givers(ServerState state, long wId) {
        Map<String, Integer> worth = new LinkedHashMap<>();
        for (Object[] g : GIFTS.getOrDefault(state, List.of())) {
            if ((Long) g[0] == wId) {
                worth.merge((String) g[1], (Integer) ((Map<?, ?>) g[2]).get("price"), Integer::sum);
            }
        }
        Map<String, Integer> ranked = new LinkedHashMap<>();
        worth.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> ranked.put(e.getKey(), e.getValue()));
        return ranked;
    }

    /** A post's giftRankUser (CardGiftItem): its givers, the most first. */
    static List<Map<String, Object>> giftRankUser(ServerState state, long wId) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<String, Integer> e : givers(state, wId).entrySet()) {
            Account giver = state.account(e.getKey());
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("eyId", String.valueOf(giver.eyId));
            item.put("portraitUrl", state.mediaUrl(giver.portraitKey));
            item.put("gainNum", String.valueOf(e.getValue()));
            item.put("grade", 0);
            item.put("guardLevel", 0);
            item.put("guardType", 0);
            items.add(item);
        }
        return items;
    }

    /** GiftRankListFlow: the givers of post wId, the most first, each with its worth (userDonate); the author as user. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> donateRank(Req r) {
        Account me = r.me();
        PostRoutes.Post post = r.state.posts.posts.get((long) ServerState.parseInt(r.need("wId"), 0));
        if (post == null) {
            throw new ApiError(AppServer.BAD_REQUEST, "no post " + r.need("wId"), "作品不存在");
        }
        Map<String, Integer> worth = givers(r.state, post.wId);
        List<String> ranked = new ArrayList<>(worth.keySet());
        Map<String, Object> users = r.state.userPage(ranked, me, r.params, null);
        for (Object user : (List<Object>) users.get("user")) {
            Map<String, Object> u = (Map<String, Object>) user;
            String uid = (String) ((Map<String, Object>) u.get("userBase")).get("uId");
            int place = ranked.indexOf(uid) + 1;
            u.put("userDonate", Map.of("rank", place, "num", worth.get(uid), "strRank", String.valueOf(place)));
        }
        int total = worth.values().stream().mapToInt(Integer::intValue).sum();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("type", 101);
        answer.put("totalGainNum", total);
        answer.put("strTotalGainNum", String.valueOf(total));
        answer.put("userList", users);
        answer.put("user", r.state.user(r.state.account(post.uid), me));
        return answer;
    }

    /** RemindLikeListData: the gifts others gave the caller's posts, newest first (type 2*). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> remindGifts(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        List<Object[]> reminders = new ArrayList<>();
        for (Object[] given : GIFTS.getOrDefault(s, new ArrayList<>())) {
            PostRoutes.Post post = s.posts.posts.get((Long) given[0]);
            if (post == null || !post.uid.equals(me.uid)) {
                continue;
            }
            Map<String, Object> gift = (Map<String, Object>) given[2];
            reminders.add(0, new Object[] {post, given[1], given[3], 2, "送出 " + gift.get("name"), gift.get("giftId")});
        }
        return PostRoutes.remindPage(r, reminders);
    }

    /** ListenerListData: who played the caller's posts, last play first, with today's and the total count. */
    private static Map<String, Object> listeners(Req r) {
        Account me = r.me();
        Map<String, Long> last = new LinkedHashMap<>();
        for (Map<String, Object> stat : r.state.stats) {
            String uid = (String) stat.get("uId");
            if (!"/app/statw".equals(stat.get("path")) || uid.equals(me.uid)
                    || !PLAYS.contains(ServerState.parseInt((String) stat.get("sId"), 0)) || stat.get("json") == null) {
                continue;
            }
            for (Object wId : (List<?>) new Gson().fromJson((String) stat.get("json"), Map.class).get("wIds")) {
                PostRoutes.Post post = r.state.posts.posts.get(((Number) wId).longValue());
                if (post != null && post.uid.equals(me.uid)) {
                    last.remove(uid);
                    last.put(uid, (Long) stat.get("at"));
                }
            }
        }
        List<String> uids = new ArrayList<>(last.keySet());
        java.util.Collections.reverse(uids);
        long today = ServerState.midnight();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("todayNum", last.values().stream().filter(at -> at >= today).count());
        answer.put("totalNum", uids.size());
        answer.put("userList", r.state.userPage(uids, me, r.params, last));
        return answer;
    }
}
