// Stand-in for the app's server (see AppServer): CP partners. Each pair, with the day it formed,
// is listed on both sides (zg/cpcabin/cplist) and counted in a profile's cpCabin.
package appserver;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class CpRoutes {
    /** A pair: the two uids, its id and the day it formed. */
    private record Pair(int cpId, String a, String b, LocalDate since) {
        String other(String uid) {
            return uid.equals(a) ? b : uid.equals(b) ? a : null;
        }
    }

    private static final Map<ServerState, List<Pair>> ALL = new WeakHashMap<>();

    private CpRoutes() {
    }

    static void register(AppServer server) {
        server.route("/zg/cpcabin/cplist", r -> {
            r.me();
            Account target = r.target();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Pair pair : pairs(r.state, target.uid)) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("cpId", pair.cpId());
                info.put("dayNum", days(pair));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("user", r.state.userBase(r.state.account(pair.other(target.uid)), false));
                item.put("cpInfo", info);
                list.add(item);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("cpNum", list.size());
            answer.put("cpList", list);
            return answer;
        });
    }

    /** Pairs two accounts, formed days ago. */
    static void add(ServerState s, String a, String b, int daysAgo) {
        List<Pair> all = ALL.computeIfAbsent(s, k -> new ArrayList<>());
        all.add(new Pair(all.size() + 1, a, b, LocalDate.now().minusDays(daysAgo)));
    }

    /** The CpCabin of a profile: the number of partners, the latest one's portrait and days. */
    static Map<String, Object> cabin(ServerState s, Account a) {
        List<Pair> mine = pairs(s, a.uid);
        Map<String, Object> cabin = new LinkedHashMap<>();
        cabin.put("cpNum", mine.size());
        cabin.put("bolCP", mine.isEmpty() ? 0 : 1);
        if (!mine.isEmpty()) {
            Pair last = mine.get(mine.size() - 1);
            cabin.put("portraitUrl", s.mediaUrl(s.account(last.other(a.uid)).portraitKey));
            cabin.put("dayNum", days(last));
        }
        return cabin;
    }

    private static List<Pair> pairs(ServerState s, String uid) {
        return ALL.getOrDefault(s, List.of()).stream().filter(p -> p.other(uid) != null).toList();
    }

    private static long days(Pair pair) {
        return ChronoUnit.DAYS.between(pair.since(), LocalDate.now()) + 1;
    }
}
