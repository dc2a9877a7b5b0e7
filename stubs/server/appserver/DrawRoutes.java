// Stand-in for the app's server (see AppServer): the draws and games of live rooms. The lucky event
// (zg/luckyevent/*) is a timed contest for one gift, which the operators start (startLuckyEvent):
// while it runs (status 2, until its endTime) the room poll (zfm/msg, taken over from LiveRoutes)
// carries it to every room, and its rankings are read from the gifts given in rooms
// (LiveGiftRoutes' log): the users by how many of the event's gift they gave since it started, the
// hosts by how many they took in. Once it has ended (status 3) it is listed in the records with
// its first user and first host. The golden eggs, once the operators put them in the rooms
// (openEggs), show in the poll and in /sync/egg; a smash (smashegg/result) costs the egg's price
// in diamonds per egg smashed (WalletRoutes, as LiveGiftRoutes pays gifts) and draws one prize an
// egg from the eggs' prizes by their weights, which go into the smasher's gift pack; each smash is
// listed in the smasher's records (smashegg/record), newest first.
package appserver;

import appserver.AppServer.Req;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadLocalRandom;

public final class DrawRoutes {
    /** Each server's lucky events, oldest first: id, giftId, start and end (epoch ms). */
    private static final Map<ServerState, List<long[]>> EVENTS = new WeakHashMap<>();

    /** The servers whose rooms have the golden eggs. */
    private static final Map<ServerState, Boolean> EGGS = new WeakHashMap<>();
    /** The golden egg: eggId, its price in diamonds, level. */
    private static final int[] EGG = {1, 20, 1};
    /** The smash buttons: how many eggs one smash breaks. */
    private static final int[] SMASH_NUMS = {1, 10};
    /** The eggs' prizes: catalogue giftId and weight. */
    private static final int[][] EGG_PRIZES = {{1, 60}, {2, 30}, {3, 9}, {4, 1}};
    /** Each server's smashes, oldest first: uid, giftId, giftNum, time. */
    private static final Map<ServerState, List<Object[]>> SMASHES = new WeakHashMap<>();

    private DrawRoutes() {
    }

    static void register(AppServer server) {
        server.route("/zfm/msg", DrawRoutes::msg);
        server.route("/zg/luckyevent/hostrank", r -> luckyRank(r, true));
        server.route("/zg/luckyevent/userrank", r -> luckyRank(r, false));
        server.route("/zg/luckyevent/info", DrawRoutes::luckyInfo);
        server.route("/sync/egg", r -> Map.of("goldEggList", eggs(r.state)));
        server.route("/smashegg/result", DrawRoutes::smash);
        server.route("/smashegg/record", DrawRoutes::smashRecords);
    }

    /** The operators put the golden eggs in the rooms. */
    public static void openEggs() {
        ServerState state = AppServer.start().state;
        synchronized (state) {
            EGGS.put(state, true);
        }
    }

    /** GoldEggList: the egg and its smash buttons while the eggs are open, else no eggs. */
    private static Map<String, Object> eggs(ServerState state) {
        boolean open = EGGS.getOrDefault(state, false);
        List<Map<String, Object>> eggs = new ArrayList<>();
        List<Map<String, Object>> buttons = new ArrayList<>();
        if (open) {
            Map<String, Object> egg = new LinkedHashMap<>();
            egg.put("eggId", EGG[0]);
            egg.put("price", EGG[1]);
            egg.put("btnText", "金蛋");
            egg.put("btnDesc", EGG[1] + "钻/个");
            egg.put("level", EGG[2]);
            egg.put("bolNew", 0);
            egg.put("bolAct", 0);
            egg.put("picUrl", "");
            egg.put("discount", 0);
            egg.put("iconTitle", "砸金蛋");
            egg.put("iconDesc", "砸开金蛋得礼物");
            egg.put("bolHelp", 0);
            egg.put("ruleUrl", "");
            egg.put("helpUrl", "");
            eggs.add(egg);
            for (int n : SMASH_NUMS) {
                buttons.add(Map.of("smashNum", n, "coinNum", n * EGG[1], "eggWaitSvgaUrl", ""));
            }
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("defaultLevel", EGG[2]);
        list.put("tips", open ? "砸开金蛋得礼物" : "");
        list.put("goldEgg", eggs);
        list.put("goldEggBtn", buttons);
        return list;
    }

    /** EggResult: smashNum eggs paid for and broken, the prizes drawn put in the caller's pack. */
    private static Map<String, Object> smash(Req r) {
        Account me = r.me();
        if (!EGGS.getOrDefault(r.state, false) || r.num("eggId", 0) != EGG[0]) {
            throw new AppServer.ApiError(AppServer.BAD_REQUEST, "no egg", "金蛋已下架");
        }
        int smashNum = Math.max(1, r.num("smashNum", 1));
        WalletRoutes.spend(r.state, me, EGG[1] * smashNum);
        int total = 0;
        for (int[] prize : EGG_PRIZES) {
            total += prize[1];
        }
        Map<Integer, Integer> won = new LinkedHashMap<>();
        for (int i = 0; i < smashNum; i++) {
            int roll = ThreadLocalRandom.current().nextInt(total);
            for (int[] prize : EGG_PRIZES) {
                roll -= prize[1];
                if (roll < 0) {
                    won.merge(prize[0], 1, Integer::sum);
                    break;
                }
            }
        }
        List<Map<String, Object>> gifts = new ArrayList<>();
        for (Map.Entry<Integer, Integer> w : won.entrySet()) {
            LiveGiftRoutes.addPackGift(me.uid, w.getKey(), w.getValue());
            SMASHES.computeIfAbsent(r.state, k -> new ArrayList<>())
                    .add(new Object[] {me.uid, w.getKey(), w.getValue(), System.currentTimeMillis()});
            gifts.add(Map.of("giftNum", w.getValue(), "invalidTimeStr", "", "gift", LiveRoutes.gift(r.state, w.getKey())));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("giftList", gifts);
        answer.put("rewardId", 0);
        answer.put("bolAuthTel", 0);
        return answer;
    }

    /** The operators start a lucky event for the catalogue's giftId, running from now for seconds. */
    public static void startLuckyEvent(int giftId, int seconds) {
        ServerState state = AppServer.start().state;
        synchronized (state) {
            LiveRoutes.gift(state, giftId);
            List<long[]> events = events(state);
            long now = System.currentTimeMillis();
            events.add(new long[] {events.size() + 1, giftId, now, now + seconds * 1000L});
        }
    }

    private static List<long[]> events(ServerState state) {
        return EVENTS.computeIfAbsent(state, s -> new ArrayList<>());
    }

    /** The room poll, with the running lucky event. */
    private static Map<String, Object> msg(Req r) {
        Map<String, Object> answer = LiveRoutes.msg(r);
        if (EGGS.getOrDefault(r.state, false)) {
            answer.put("goldEggList", eggs(r.state));
        }
        long now = System.currentTimeMillis();
        for (long[] e : events(r.state)) {
            if (e[2] <= now && now < e[3]) {
                answer.put("wheelLuckyEvent", luckyEvent(r, e));
            }
        }
        return answer;
    }

    /** EggMyRecord: the caller's prizes from the eggs, newest first, each under its day. */
    private static Map<String, Object> smashRecords(Req r) {
        Account me = r.me();
        List<Map<String, Object>> records = new ArrayList<>();
        for (Object[] s : SMASHES.getOrDefault(r.state, List.of())) {
            if (me.uid.equals(s[0])) {
                Map<String, Object> gift = LiveRoutes.gift(r.state, (Integer) s[1]);
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("drawGift", Map.of("giftNum", s[2], "invalidTimeStr", "", "gift", gift));
                record.put("title", gift.get("name") + "x" + s[2]);
                long at = (Long) s[3];
                record.put("tag", at >= ServerState.midnight() ? "今天" : "更早");
                record.put("timeStr", ServerState.timeText(at));
                records.add(0, record);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("user", r.state.user(me, me));
        answer.put("recordTip", "");
        answer.put("recordList", records);
        return answer;
    }

    /** The WheelLuckyEvent bean: status 2 while it runs, 3 once ended, with its winners then. */
    private static Map<String, Object> luckyEvent(Req r, long[] e) {
        Map<String, Object> gift = LiveRoutes.gift(r.state, (int) e[1]);
        boolean ended = System.currentTimeMillis() >= e[3];
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("luckyEventId", e[0]);
        bean.put("status", ended ? 3 : 2);
        bean.put("endTime", e[3] / 1000);
        bean.put("luckyEventEndTime", e[3] / 1000);
        bean.put("luckyGiftId", e[1]);
        bean.put("rewardGiftNum", 1);
        bean.put("rewardGiftImg", gift.get("gPicUrl"));
        bean.put("rewardGiftName", gift.get("name"));
        bean.put("rewardHostMoney", 0);
        bean.put("luckyEventText", gift.get("name") + "幸运时刻");
        bean.put("ruleText", "活动期间送出" + gift.get("name") + "最多的用户与收到最多的主播上榜");
        bean.put("speedText", "");
        return bean;
    }

    /** Of each user (by sender, or by receiver for hosts), how many of the event's gift, most first. */
    private static List<Map.Entry<String, int[]>> counts(Req r, long[] e, boolean hosts) {
        Map<String, int[]> counts = new LinkedHashMap<>();
        for (Map<String, Object> g : LiveGiftRoutes.log(r.state)) {
            long at = (Long) g.get("time");
            if ((Integer) g.get("giftId") == e[1] && at >= e[2] && at < e[3]) {
                // {count, the room it was given in}
                int[] c = counts.computeIfAbsent((String) g.get(hosts ? "to" : "from"), k -> new int[2]);
                c[0] += (Integer) g.get("giftNum");
                c[1] = (int) (long) (Long) g.get("zId");
            }
        }
        List<Map.Entry<String, int[]>> ranked = new ArrayList<>(counts.entrySet());
        ranked.sort((a, b) -> b.getValue()[0] - a.getValue()[0]);
        return ranked;
    }

    private static long[] event(Req r) {
        int id = r.num("luckyEventId", 0);
        return events(r.state).stream().filter(e -> e[0] == id).findFirst()
                .orElseThrow(() -> new AppServer.ApiError(AppServer.BAD_REQUEST, "no event " + id, "活动不存在"));
    }

    private static Map<String, Object> wheelUser(Req r, String uid) {
        Account a = r.state.account(uid);
        Map<String, Object> base = r.state.userBase(a, false);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uId", a.uid);
        info.put("nickName", a.nickName);
        info.put("portraitUrl", base.get("portraitUrl"));
        return info;
    }

    /** WheelHostRankData (hosts: HostRank, with the caller's own as currUser) or WheelUserRankData. */
    private static Map<String, Object> luckyRank(Req r, boolean hosts) {
        Account me = r.me();
        long[] e = event(r);
        Map<String, Object> gift = LiveRoutes.gift(r.state, (int) e[1]);
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> mine = null;
        int place = 0;
        for (Map.Entry<String, int[]> c : counts(r, e, hosts)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userInfo", wheelUser(r, c.getKey()));
            row.put("rankNo", ++place);
            if (hosts) {
                row.put("score", c.getValue()[0]);
                row.put("bolLive", 1);
                row.put("violenceGiftId", 0);
                row.put("violenceMultiple", "");
                row.put("zroomInfo", Map.of("zId", c.getValue()[1]));
                if (c.getKey().equals(me.uid)) {
                    mine = row;
                }
            } else {
                row.put("giftList", List.of(Map.of("giftNum", c.getValue()[0], "invalidTimeStr", "", "gift", gift)));
            }
            list.add(row);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("rankList", list);
        if (hosts) {
            if (mine == null) {
                mine = new LinkedHashMap<>();
                mine.put("userInfo", wheelUser(r, me.uid));
                mine.put("score", 0);
                mine.put("rankNo", 0);
                mine.put("bolLive", 0);
            }
            answer.put("currUser", mine);
        }
        return answer;
    }

    /** LuckyEventInfo: the ended events, newest first, each with its first user and first host. */
    private static Map<String, Object> luckyInfo(Req r) {
        List<Map<String, Object>> records = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (long[] e : events(r.state)) {
            List<Map.Entry<String, int[]>> users = counts(r, e, false);
            List<Map.Entry<String, int[]>> hosts = counts(r, e, true);
            if (e[3] <= now && !users.isEmpty()) {
                String name = (String) LiveRoutes.gift(r.state, (int) e[1]).get("name");
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("userInfo", r.state.userBase(r.state.account(users.get(0).getKey()), false));
                record.put("userReward", name + "x" + users.get(0).getValue()[0]);
                record.put("hostInfo", r.state.userBase(r.state.account(hosts.get(0).getKey()), false));
                record.put("hostReward", name + "x" + hosts.get(0).getValue()[0]);
                record.put("hostZRoomInfo", Map.of("zId", hosts.get(0).getValue()[1]));
                record.put("strTime", ServerState.timeText(e[3]));
                records.add(0, record);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ruleUrl", "");
        answer.put("recordList", records);
        return answer;
    }
}
