// Stand-in for the app's server (see AppServer): the home tab's feeds (card lists and the following
// feed of the posts PostRoutes holds, recommended circles, users to get to know) and the app's
// stat reports. This server keeps no circles, so that feed lists none; the users are the
// accounts it holds.
package appserver;

import appserver.AppServer.Req;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(AppServer server) {
        for (String path : new String[] {"/w2/cardlist", "/w2/cardcitylist", "/w2/cardgloballist"}) {
            server.route(path, r -> PostRoutes.cards(r, path));
        }
        server.route("/w2/cardseen", r -> {
            r.me().seenCards.add(r.need("type") + ":" + r.need("relateId"));
            return new LinkedHashMap<>();
        });
        server.route("/u/fallslist", r -> PostRoutes.cards(r, "/u/fallslist"));
        server.route("/c/reclist", r -> {
            r.me();
            return page("circleList", "circle", "circleNum", r);
        });
        server.route("/vip/exposureuser", HomeRoutes::exposureUsers);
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
        r.state.stats.add(stat);
        return new LinkedHashMap<>();
    }

    /** An empty page of a list bean: {name: {items: [], count: 0, hasMore: 0, pageKey, pageValue}}. */
    private static Map<String, Object> page(String name, String items, String count, Req r) {
        Map<String, Object> list = new LinkedHashMap<>();
        list.put(items, new ArrayList<>());
        list.put(count, 0);
        list.put("hasMore", 0);
        list.put("pageKey", "offset");
        list.put("pageValue", String.valueOf(r.num("offset", 0)));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put(name, list);
        return answer;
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
