// Stand-in for the app's server (see AppServer): the home tab's feeds (card lists and the following
// feed of the posts PostRoutes holds, users to get to know), the topics and a topic's page, the
// singer ranks, and the app's stat reports; the users are the accounts it holds. CircleRoutes keeps
// the circles, the recommended ones among them.
package appserver;

import appserver.AppServer.ApiError;
import appserver.AppServer.Req;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(AppServer server) {
        for (String path : new String[] {"/w2/cardlist", "/w2/cardcitylist", "/w2/cardgloballist", "/w2/voicesea"}) {
            server.route(path, r -> PostRoutes.cards(r, path));
        }
        server.route("/w2/cardseen", r -> {
            r.me().seenCards.add(r.need("type") + ":" + r.need("relateId"));
            return new LinkedHashMap<>();
        });
        server.route("/u/fallslist", r -> PostRoutes.cards(r, "/u/fallslist"));
        server.route("/vip/exposureuser", HomeRoutes::exposureUsers);
        server.route("/topic/list", HomeRoutes::topics);
        server.route("/w2/topiclatest", HomeRoutes::topicLatest);
        server.route("/w/singerrank", HomeRoutes::singerRank);
        // The stat reports of each area (app/stat, statw, statim ...) and the event log (app/event).
        for (String kind : new String[] {"", "cw", "zfm", "paper", "im", "ad", "p", "my", "c", "s", "w", "cv", "v"}) {
            server.route("/app/stat" + kind, HomeRoutes::stat);
        }
        server.route("/app/event", HomeRoutes::stat);
    }

    private static Map<String, Object> stat(Req r) {
        Map<String, Object> stat = new LinkedHashMap<>(r.params);
        stat.put("uId", r.me().uid);
        stat.put("path", r.path);
        stat.put("at", System.currentTimeMillis());
        r.state.stats.add(stat);
        return new LinkedHashMap<>();
    }

    /** An empty page of a list bean: {name: {items: [], count: 0 (none when null), hasMore: 0, pageKey, pageValue}}. */
    static Map<String, Object> page(String name, String items, String count, Req r) {
        Map<String, Object> list = new LinkedHashMap<>();
        list.put(items, new ArrayList<>());
        if (count != null) {
            list.put(count, 0);
        }
        list.put("hasMore", 0);
        list.put("pageKey", "offset");
        list.put("pageValue", String.valueOf(r.num("offset", 0)));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put(name, list);
        return answer;
    }

    /** WTopicListData {topicList: {topic: [WTopic], topicNum}}: the topics a post may name. */
    private static Map<String, Object> topics(Req r) {
        r.me();
        List<Object> topics = new ArrayList<>();
        r.state.topics.keySet().forEach(id -> topics.add(PostRoutes.topic(r.state, id)));
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("topicNum", topics.size());
        list.putAll(ServerState.page(topics, 0, topics.size(), "topic", null, topic -> topic));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("topicList", list);
        return answer;
    }

    /** SingRankList of topic tId: the posts that name it, newest first, with the topic and its share. */
    private static Map<String, Object> topicLatest(Req r) {
        int tId = r.num("tId", 0);
        String name = r.state.topics.get(tId);
        if (name == null) {
            throw new ApiError(AppServer.BAD_REQUEST, "no topic " + tId, "话题不存在");
        }
        Map<String, Object> answer = PostRoutes.whisperList(r, PostRoutes.visible(r, p -> p.topicId() == tId));
        rankInfo(r, answer, tId, "#" + name, "topic");
        return answer;
    }

    /**
     * SingRankList of the singer rank tId: the posts of the last week (rankType 1), day (2), of the
     * authors in the caller's province (4) or of all time (5), most liked first. The server records
     * no song for a post, so every post counts for any singer.
     */
    private static Map<String, Object> singerRank(Req r) {
        ServerState s = r.state;
        int type = r.num("rankType", 1);
        long since = type == 1 || type == 2 ? System.currentTimeMillis() - (type == 1 ? 7 : 1) * 86_400_000L : 0;
        String province = province(r.me());
        List<PostRoutes.Post> posts = PostRoutes.visible(r, p -> p.at >= since
                && (type != 4 || !province.isEmpty() && province.equals(province(s.account(p.uid)))));
        posts.sort((a, b) -> b.likers.size() - a.likers.size());
        Map<String, Object> answer = PostRoutes.whisperList(r, posts);
        rankInfo(r, answer, r.num("tId", 0), "", "singerrank");
        return answer;
    }

    /** The rest of a SingRankList: tagInfo, the caller's province (positionInfo) and the page's share. */
    private static void rankInfo(Req r, Map<String, Object> answer, int tId, String title, String page) {
        Account me = r.me();
        Map<String, Object> tag = new LinkedHashMap<>();
        tag.put("singTagId", tId);
        tag.put("singTagName", title);
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("type", 1);
        share.put("title", title);
        share.put("content", "");
        share.put("imgUrl", "");
        share.put("h5Url", r.state.baseUrl + "h5/" + page + "?tId=" + tId);
        share.put("extra", page);
        share.put("tId", tId);
        share.put("yUId", me.uid);
        answer.put("tagInfo", tag);
        answer.put("shareInfo", share);
        answer.put("positionInfo", Map.of("provinceName", province(me)));
    }

    private static final Pattern PROVINCE = Pattern.compile("\"province\"\\s*:\\s*\"([^\"]*)\"");

    private static String province(Account a) {
        Matcher m = PROVINCE.matcher(a.position.getOrDefault("position", ""));
        return m.find() ? m.group(1) : "";
    }

    /** Users shown to the caller: the accounts it doesn't follow or block, newest first. */
    private static Map<String, Object> exposureUsers(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        List<String> uids = new ArrayList<>();
        for (Account a : s.accounts.values()) {
            if (a != me && !a.customerService && !s.followsUser(me.uid, a.uid) && !s.blocked(me.uid, a.uid)) {
                uids.add(0, a.uid);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userCount", uids.size());
        answer.put("userList", s.userPage(uids, me, r.params, null));
        return answer;
    }
}
