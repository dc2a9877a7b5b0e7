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
// listed in the smasher's records (smashegg/record), newest first, and ranks the smashers by the
// worth of their prizes and the hosts by the diamonds smashed in their rooms (smashegg/userrank,
// hostrank). The lucky wheel, once the operators open it (openWheel), shows in the poll
// (wheelInfo, with what was won on it since the app's lastWheelMsgId); a draw (zfmw/draw) costs
// its button's diamonds, turns the wheel drawNum times, each landing on one of its nine slots by
// their weights, puts the prizes in the pack and earns a star a turn; the draws are the drawer's
// records (zfmw/myrec) and rank the drawers by their prizes' worth and the hosts by the diamonds
// drawn in their rooms (zfmw/userrank, hostrank); a post's wheel (wwheel/*) draws the same way, its
// author as the host. The gold wheel, once the operators open it
// (openGoldWheel), shows in the poll (goldWheelInfo) and draws as the lucky wheel does on its own
// seven slots and buttons (zfmw/golddraw; hostrank rankType 2; its draws are in the same
// records and user rank as the lucky wheel's). From the wheel, a
// holder of a noble (bought elsewhere: grantNoble) draws its skill once a day, a prize by weight
// into the pack (skill/nobleinfo, nobledraw), and the stars earned seize the treasures, while
// their stock lasts, into the pack (treasure/config, seize). The fate box, once the operators put
// it in the rooms (openFatebox), shows in the poll (gallaRexInfo); its info (zg/gallarex/info)
// lists its prizes with what is left of each, its buttons, the caller's debris and the boxes
// opened lately; a draw (zg/gallarex/draw) costs its button's diamonds (the free one, drawType 0,
// takes debris, a debris a box bought) and draws a prize a box by weight among those left, into
// the pack; the boxes opened are the opener's records (zg/gallarex/myrecord), newest first, and
// rank the openers by their prizes' worth (zg/gallarex/userrank); its rules are a page of this
// server (ruleUrl).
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

    /** The servers whose rooms have the lucky wheel. */
    private static final Map<ServerState, Boolean> WHEEL = new WeakHashMap<>();
    /** The wheel's nine slots, in order: catalogue giftId and weight. */
    private static final int[][] WHEEL_SLOTS = {{1, 30}, {2, 20}, {1, 15}, {3, 4}, {2, 12}, {1, 10}, {4, 1}, {2, 5}, {1, 3}};
    /** The wheel's draw buttons: drawType, turns, price in diamonds. */
    private static final int[][] WHEEL_BTNS = {{1, 1, 10}, {2, 10, 100}, {3, 100, 1000}};
    /** Each server's wheel draws, oldest first: uid, host uid, diamonds, time, {giftId, num}... */
    private static final Map<ServerState, List<Object[]>> DRAWS = new WeakHashMap<>();
    /** The servers whose rooms have the gold wheel. */
    private static final Map<ServerState, Boolean> GOLD = new WeakHashMap<>();
    /** The gold wheel's seven slots, in order: catalogue giftId and weight. */
    private static final int[][] GOLD_SLOTS = {{2, 30}, {3, 12}, {2, 25}, {4, 3}, {2, 15}, {3, 10}, {4, 5}};
    /** The gold wheel's draw buttons: drawType, turns, price in diamonds. */
    private static final int[][] GOLD_BTNS = {{1, 1, 50}, {2, 10, 500}};
    /** Each server's gold wheel draws, as DRAWS. */
    private static final Map<ServerState, List<Object[]>> GOLD_DRAWS = new WeakHashMap<>();
    /** Each server's smashes in rooms: uid, host uid, diamonds. */
    private static final Map<ServerState, List<Object[]>> EGG_ROOMS = new WeakHashMap<>();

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
        server.route("/smashegg/userrank", r -> userRank(r, smashPrizes(r.state)));
        server.route("/smashegg/hostrank", r -> hostRank(r, EGG_ROOMS.getOrDefault(r.state, List.of())));
        server.route("/zfmw/config", DrawRoutes::wheelConfig);
        server.route("/skill/nobleinfo", DrawRoutes::nobleInfo);
        server.route("/skill/nobledraw", DrawRoutes::nobleDraw);
        server.route("/treasure/config", DrawRoutes::treasureConfig);
        server.route("/treasure/seize", DrawRoutes::treasureSeize);
        server.route("/zfmw/draw", r -> wheelDraw(r, WHEEL, WHEEL_SLOTS, WHEEL_BTNS, DRAWS));
        server.route("/zfmw/golddraw", r -> wheelDraw(r, GOLD, GOLD_SLOTS, GOLD_BTNS, GOLD_DRAWS));
        server.route("/zfmw/myrec", DrawRoutes::wheelRecords);
        server.route("/zfmw/userrank", r -> userRank(r, wheelPrizes(r.state)));
        server.route("/zfmw/hostrank", r -> hostRank(r, (r.num("rankType", 1) == 1 ? DRAWS : GOLD_DRAWS).getOrDefault(r.state, List.of())));
        // the lucky wheel on a post (wwheel/*: the post's wId, its author's yUId), drawn as in the rooms, the author as the host
        server.route("/wwheel/config", DrawRoutes::wheelConfig);
        server.route("/wwheel/msg", r -> {
            r.me();
            Map<String, Object> info = wheelInfo(r, r.num("lastWheelMsgId", 0));
            info.put("bolOpen", WHEEL.getOrDefault(r.state, false) ? 1 : 0);
            return Map.of("wheelInfo", info);
        });
        server.route("/wwheel/draw", r -> wheelDraw(r, WHEEL, WHEEL_SLOTS, WHEEL_BTNS, DRAWS));
        server.route("/wwheel/userrank", r -> userRank(r, wheelPrizes(r.state)));
        server.route("/wwheel/hostrank", r -> hostRank(r, (r.num("rankType", 1) == 1 ? DRAWS : GOLD_DRAWS).getOrDefault(r.state, List.of())));
        server.route("/zg/gallarex/info", DrawRoutes::fateInfo);
        server.route("/zg/gallarex/draw", DrawRoutes::fateDraw);
        server.route("/zg/gallarex/userrank", r -> userRank(r, fatePrizes(r.state)));
        server.route("/zg/gallarex/myrecord", DrawRoutes::fateRecords);
    }

    /** The operators open the gold wheel in the rooms (the poll's goldWheelInfo). */
    public static void openGoldWheel() {
        ServerState state = AppServer.start().state;
        synchronized (state) {
            GOLD.put(state, true);
        }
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
        String host = LiveRoutes.liveHosts(r.state).get((long) r.num("zId", 0));
        if (host != null) {
            EGG_ROOMS.computeIfAbsent(r.state, k -> new ArrayList<>()).add(new Object[] {me.uid, host, EGG[1] * smashNum});
        }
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

    /** The operators put the lucky wheel in the rooms. */
    public static void openWheel() {
        ServerState state = AppServer.start().state;
        synchronized (state) {
            WHEEL.put(state, true);
        }
    }

    /** The room poll, with the running lucky event. */
    private static Map<String, Object> msg(Req r) {
        Map<String, Object> answer = LiveRoutes.msg(r);
        if (GOLD.getOrDefault(r.state, false)) {
            // the poll's lastWheelMsgId is the lucky wheel's: the gold wheel's draws go unannounced
            answer.put("goldWheelInfo", wheelInfo(r, Integer.MAX_VALUE));
        }
        if (WHEEL.getOrDefault(r.state, false) || GOLD.getOrDefault(r.state, false)) {
            // the lucky wheel's info, closed (bolOpen 0) where the gold wheel is open alone
            Map<String, Object> lucky = wheelInfo(r, r.num("lastWheelMsgId", 0));
            lucky.put("bolOpen", WHEEL.getOrDefault(r.state, false) ? 1 : 0);
            answer.put("wheelInfo", lucky);
            // The gold wheel's lucky event: none (status 0); the operators start none.
            Map<String, Object> none = new LinkedHashMap<>();
            for (String key : new String[] {"luckyEventId", "status", "endTime", "luckyGiftId", "rewardGiftNum", "rewardHostMoney", "luckyEventEndTime"}) {
                none.put(key, 0);
            }
            for (String key : new String[] {"rewardGiftImg", "rewardGiftName", "luckyEventText", "ruleText", "speedText"}) {
                none.put(key, "");
            }
            answer.put("wheelGoldEvent", none);
        }
        if (EGGS.getOrDefault(r.state, false)) {
            answer.put("goldEggList", eggs(r.state));
        }
        if (FATEBOX.getOrDefault(r.state, false)) {
            answer.put("gallaRexInfo", Map.of("bolOpen", 1));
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

    /** WheelInfo of the open lucky wheel: what was won on it after message afterId (its draw's place). */
    private static Map<String, Object> wheelInfo(Req r, int afterId) {
        List<Map<String, Object>> msgs = new ArrayList<>();
        List<Object[]> draws = DRAWS.getOrDefault(r.state, List.of());
        for (int i = afterId; i < draws.size(); i++) {
            Object[] d = draws.get(i);
            msgs.add(Map.of("msgId", i + 1, "bolBigGift", 0,
                    "text", r.state.account((String) d[0]).nickName + "在幸运转盘抽中" + prizesText(r.state, d)));
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("bolOpen", 1);
        info.put("violenceNum", 0);
        info.put("violenceStartTime", 0);
        info.put("violenceEndTime", 0);
        info.put("violenceMultiple", "");
        info.put("violenceGiftId", 0);
        info.put("msgList", msgs);
        info.put("debrisUrl", "");
        info.put("smeltUrl", "");
        return info;
    }

    private static String prizesText(ServerState state, Object[] draw) {
        StringBuilder text = new StringBuilder();
        for (int i = 4; i < draw.length; i++) {
            int[] p = (int[]) draw[i];
            text.append(i > 4 ? "、" : "").append(LiveRoutes.gift(state, p[0]).get("name")).append("x").append(p[1]);
        }
        return text.toString();
    }

    private static void wheelOpen(Req r) {
        if (!WHEEL.getOrDefault(r.state, false) && !GOLD.getOrDefault(r.state, false)) {
            throw new AppServer.ApiError(AppServer.BAD_REQUEST, "no wheel", "转盘未开启");
        }
    }

    /** DrawBtn of each {drawType, turns, price}. */
    private static List<Map<String, Object>> drawButtons(int[][] buttons) {
        List<Map<String, Object>> btns = new ArrayList<>();
        for (int[] b : buttons) {
            Map<String, Object> btn = new LinkedHashMap<>();
            btn.put("text", b[1] + "次");
            btn.put("drawType", b[0]);
            btn.put("drawNum", b[1]);
            btn.put("coinNum", b[2]);
            btn.put("drawTip", "");
            btn.put("btnTip", Map.of("text", "抽" + b[1] + "次", "colorText", b[2] + "钻"));
            btns.add(btn);
        }
        return btns;
    }

    /** WheelGift of each {giftId, weight}, in the wheel's order. */
    private static List<Map<String, Object>> wheelSlots(int[][] wheel) {
        List<Map<String, Object>> slots = new ArrayList<>();
        for (int i = 0; i < wheel.length; i++) {
            Map<String, Object> slot = new LinkedHashMap<>();
            slot.put("index", i);
            slot.put("giftId", wheel[i][0]);
            slot.put("textColor", 0xFFFFFFFFL);
            slot.put("bolSelected", false);
            slot.put("rightCornerUrl", "");
            slot.put("bolOpenAmuseMode", 0);
            slots.add(slot);
        }
        return slots;
    }

    /** WheelConfig: the draw buttons and the slots of both wheels; skill noble and treasure shown. */
    private static Map<String, Object> wheelConfig(Req r) {
        r.me();
        wheelOpen(r);
        List<Map<String, Object>> btns = drawButtons(WHEEL_BTNS);
        List<Map<String, Object>> slots = wheelSlots(WHEEL_SLOTS);
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("gameRuleUrl", "");
        config.put("drawBtn", btns);
        config.put("violenceMaxValue", 100);
        config.put("violenceMaxSecond", 60);
        config.put("goldDrawBtn", drawButtons(GOLD_BTNS));
        config.put("goldViolenceMaxValue", 100);
        config.put("goldViolenceMaxSecond", 60);
        config.put("bolShowDebrisUrl", 0);
        config.put("bolShowSmelt", 0);
        config.put("bolGoldShowSmelt", 0);
        config.put("bolTreasureMode", 0);
        config.put("bolGoldTreasureMode", 1);
        config.put("bolShowSkillNoble", 1);
        config.put("adList", Map.of("banner", List.of()));
        config.put("panelTips", "");
        config.put("wheelGiftList", slots);
        config.put("goldWheelGiftList", wheelSlots(GOLD_SLOTS));
        config.put("bolOpenAmuseMode", 0);
        config.put("amuseModeRuleUrl", "");
        return config;
    }

    /** WheelDrawData: the button's price paid and its turns drawn into the pack; result 1 when short of diamonds. */
    private static Map<String, Object> wheelDraw(Req r, Map<ServerState, Boolean> open, int[][] slots, int[][] btns,
                                                 Map<ServerState, List<Object[]>> draws) {
        Account me = r.me();
        if (!open.getOrDefault(r.state, false)) {
            throw new AppServer.ApiError(AppServer.BAD_REQUEST, "no wheel", "转盘未开启");
        }
        int type = r.num("drawType", 0);
        int[] btn = java.util.Arrays.stream(btns).filter(b -> b[0] == type).findFirst()
                .orElseThrow(() -> new AppServer.ApiError(AppServer.BAD_REQUEST, "no draw type " + type, "参数错误"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("rotateRadian", 0);
        answer.put("tips", "");
        answer.put("bolAuthTel", 0);
        answer.put("panelTips", "");
        if (WalletRoutes.balance(r.state, me.uid)[0] < btn[2]) {
            answer.put("result", 1);
            answer.put("hitGifts", List.of());
            return answer;
        }
        WalletRoutes.spend(r.state, me, btn[2]);
        int total = 0;
        for (int[] slot : slots) {
            total += slot[1];
        }
        Map<Integer, Integer> won = new LinkedHashMap<>();
        int first = -1;
        for (int i = 0; i < btn[1]; i++) {
            int roll = ThreadLocalRandom.current().nextInt(total);
            for (int s = 0; s < slots.length; s++) {
                roll -= slots[s][1];
                if (roll < 0) {
                    won.merge(slots[s][0], 1, Integer::sum);
                    first = first < 0 ? s : first;
                    break;
                }
            }
        }
        String host = r.opt("zId") == null ? r.opt("yUId") : String.valueOf(LiveRoutes.liveHosts(r.state).get((long) r.num("zId", 0)));
        List<Object> draw = new ArrayList<>(List.of(me.uid, String.valueOf(host), btn[2], System.currentTimeMillis()));
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map.Entry<Integer, Integer> w : won.entrySet()) {
            LiveGiftRoutes.addPackGift(me.uid, w.getKey(), w.getValue());
            draw.add(new int[] {w.getKey(), w.getValue()});
            hits.add(Map.of("giftNum", w.getValue(), "invalidTimeStr", "", "gift", LiveRoutes.gift(r.state, w.getKey())));
        }
        draws.computeIfAbsent(r.state, k -> new ArrayList<>()).add(draw.toArray());
        STARS.computeIfAbsent(r.state, k -> new LinkedHashMap<>()).merge(me.uid, btn[1], Integer::sum);
        answer.put("result", 0);
        answer.put("hitGifts", hits);
        answer.put("index", first);
        return answer;
    }

    /** Each server's stars of each user, a star a turn of the wheel. */
    private static final Map<ServerState, Map<String, Integer>> STARS = new WeakHashMap<>();

    /** WheelLogData: the caller's draws, newest first, each under its day, all on one page. */
    private static Map<String, Object> wheelRecords(Req r) {
        Account me = r.me();
        List<Map<String, Object>> logs = new ArrayList<>();
        for (Object[] d : wheelDraws(r.state)) {
            if (me.uid.equals(d[0])) {
                List<Map<String, Object>> gifts = new ArrayList<>();
                for (int i = 4; i < d.length; i++) {
                    int[] p = (int[]) d[i];
                    gifts.add(Map.of("giftNum", p[1], "invalidTimeStr", "", "gift", LiveRoutes.gift(r.state, p[0])));
                }
                long at = (Long) d[3];
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("tag", at >= ServerState.midnight() ? "今天" : "更早");
                log.put("title", "抽中" + prizesText(r.state, d));
                log.put("timeStr", ServerState.timeText(at));
                log.put("giftList", gifts);
                logs.add(0, log);
            }
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("logNum", logs.size());
        page.put("log", logs);
        page.put("hasMore", 0);
        page.put("pageKey", "");
        page.put("pageValue", "");
        return Map.of("logList", page);
    }

    /** The draws of both wheels, oldest first. */
    private static List<Object[]> wheelDraws(ServerState state) {
        List<Object[]> draws = new ArrayList<>(DRAWS.getOrDefault(state, List.of()));
        draws.addAll(GOLD_DRAWS.getOrDefault(state, List.of()));
        draws.sort(java.util.Comparator.comparingLong(d -> (Long) d[3]));
        return draws;
    }

    /** Each user's prizes from the wheels: uid to giftId to count. */
    private static Map<String, Map<Integer, Integer>> wheelPrizes(ServerState state) {
        Map<String, Map<Integer, Integer>> prizes = new LinkedHashMap<>();
        for (Object[] d : wheelDraws(state)) {
            for (int i = 4; i < d.length; i++) {
                int[] p = (int[]) d[i];
                prizes.computeIfAbsent((String) d[0], k -> new LinkedHashMap<>()).merge(p[0], p[1], Integer::sum);
            }
        }
        return prizes;
    }

    /** Each user's prizes from the eggs: uid to giftId to count. */
    private static Map<String, Map<Integer, Integer>> smashPrizes(ServerState state) {
        Map<String, Map<Integer, Integer>> prizes = new LinkedHashMap<>();
        for (Object[] s : SMASHES.getOrDefault(state, List.of())) {
            prizes.computeIfAbsent((String) s[0], k -> new LinkedHashMap<>()).merge((Integer) s[1], (Integer) s[2], Integer::sum);
        }
        return prizes;
    }

    /** WheelUserRankData: the users by the worth of their prizes, most first. */
    private static Map<String, Object> userRank(Req r, Map<String, Map<Integer, Integer>> prizes) {
        r.me();
        List<Map.Entry<String, Map<Integer, Integer>>> ranked = new ArrayList<>(prizes.entrySet());
        java.util.function.ToIntFunction<Map<Integer, Integer>> worth = m -> m.entrySet().stream()
                .mapToInt(e -> (Integer) LiveRoutes.gift(r.state, e.getKey()).get("price") * e.getValue()).sum();
        ranked.sort((a, b) -> worth.applyAsInt(b.getValue()) - worth.applyAsInt(a.getValue()));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Map<Integer, Integer>> u : ranked) {
            List<Map<String, Object>> gifts = new ArrayList<>();
            u.getValue().forEach((id, n) -> gifts.add(Map.of("giftNum", n, "invalidTimeStr", "", "gift", LiveRoutes.gift(r.state, id))));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userInfo", wheelUser(r, u.getKey()));
            row.put("giftList", gifts);
            row.put("rankNo", list.size() + 1);
            list.add(row);
        }
        return Map.of("rankList", list);
    }

    /** WheelHostRankData: the hosts by the diamonds played in their rooms ({uid, host uid, diamonds ...}), with the caller's own. */
    private static Map<String, Object> hostRank(Req r, List<Object[]> plays) {
        Account me = r.me();
        Map<String, Integer> scores = new LinkedHashMap<>();
        for (Object[] p : plays) {
            if (r.state.account((String) p[1]) != null) {
                scores.merge((String) p[1], (Integer) p[2], Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(scores.entrySet());
        ranked.sort((a, b) -> b.getValue() - a.getValue());
        Map<String, Long> live = new LinkedHashMap<>();
        LiveRoutes.liveHosts(r.state).forEach((zId, uid) -> live.put(uid, zId));
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> mine = null;
        for (Map.Entry<String, Integer> h : ranked) {
            Map<String, Object> row = hostRow(r, h.getKey(), h.getValue(), list.size() + 1, live);
            list.add(row);
            mine = h.getKey().equals(me.uid) ? row : mine;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("rankList", list);
        answer.put("currUser", mine != null ? mine : hostRow(r, me.uid, 0, 0, live));
        return answer;
    }

    private static Map<String, Object> hostRow(Req r, String uid, int score, int rankNo, Map<String, Long> live) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userInfo", wheelUser(r, uid));
        row.put("score", score);
        row.put("rankNo", rankNo);
        row.put("bolLive", live.containsKey(uid) ? 1 : 0);
        row.put("violenceGiftId", 0);
        row.put("violenceMultiple", "");
        row.put("zroomInfo", Map.of("zId", live.getOrDefault(uid, 0L)));
        return row;
    }

    /** The nobles (a noble is bought elsewhere, see grantNoble): nobleId, name, and the prizes of its daily skill draw ({giftId, weight}...). */
    private static final Object[][] NOBLES = {
            {1, "骑士", new int[][] {{1, 80}, {2, 20}}},
            {2, "公爵", new int[][] {{2, 70}, {3, 30}}},
            {3, "国王", new int[][] {{3, 80}, {4, 20}}}};
    /** Each server's nobles held: uid to nobleId to {expiry (epoch ms), day of the last skill draw (epoch ms of its midnight)}. */
    private static final Map<ServerState, Map<String, Map<Integer, long[]>>> HELD = new WeakHashMap<>();
    /** The treasures: giftId, stars it takes, how many it gives, level, stock at the start. */
    private static final int[][] TREASURES = {{3, 5, 1, 1, 10}, {4, 20, 1, 2, 3}};
    /** Each server's treasures seized: giftId to how many times. */
    private static final Map<ServerState, Map<Integer, Integer>> SEIZED = new WeakHashMap<>();

    /** A noble bought for uid (as the mall would sell it), held for days. */
    public static void grantNoble(String uid, int nobleId, int days) {
        ServerState state = AppServer.start().state;
        synchronized (state) {
            HELD.computeIfAbsent(state, k -> new LinkedHashMap<>()).computeIfAbsent(uid, k -> new LinkedHashMap<>())
                    .put(nobleId, new long[] {System.currentTimeMillis() + days * 86_400_000L, 0});
        }
    }

    private static long[] held(Req r, String uid, int nobleId) {
        long[] h = HELD.getOrDefault(r.state, Map.of()).getOrDefault(uid, Map.of()).get(nobleId);
        return h != null && h[0] > System.currentTimeMillis() ? h : null;
    }

    /** SkillConfig: the nobles, each 0 not held, 1 held with today's skill draw open, 2 drawn today. */
    private static Map<String, Object> nobleInfo(Req r) {
        Account me = r.me();
        wheelOpen(r);
        List<Map<String, Object>> nobles = new ArrayList<>();
        for (Object[] n : NOBLES) {
            long[] h = held(r, me.uid, (Integer) n[0]);
            int days = h == null ? 0 : (int) Math.ceil((h[0] - System.currentTimeMillis()) / 86_400_000.0);
            int status = h == null ? 0 : h[1] >= ServerState.midnight() ? 2 : 1;
            StringBuilder prizes = new StringBuilder();
            for (int[] p : (int[][]) n[2]) {
                prizes.append(prizes.length() > 0 ? "或" : "").append(LiveRoutes.gift(r.state, p[0]).get("name"));
            }
            Map<String, Object> noble = new LinkedHashMap<>();
            noble.put("nobleId", n[0]);
            noble.put("nobleName", n[1]);
            noble.put("noblePic", "");
            noble.put("skillPic", "");
            noble.put("tips", n[1] + "技能：每天可抽一次" + prizes);
            noble.put("status", status);
            noble.put("leftBuyDays", days);
            noble.put("btnText", status == 0 ? "开通" + n[1] + "后可领取" : status == 1 ? "领取" : "今日已领取，剩余" + days + "天");
            nobles.add(noble);
        }
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("pageTitle", "贵族技能");
        config.put("skillId", 1);
        config.put("ruleUrl", "");
        config.put("nobleList", nobles);
        return config;
    }

    /** The day's skill draw of a noble the caller holds: one of its prizes by weight, into the pack. */
    private static Map<String, Object> nobleDraw(Req r) {
        Account me = r.me();
        int nobleId = r.num("nobleId", 0);
        Object[] noble = java.util.Arrays.stream(NOBLES).filter(n -> (Integer) n[0] == nobleId).findFirst()
                .orElseThrow(() -> new AppServer.ApiError(AppServer.BAD_REQUEST, "no noble " + nobleId, "贵族不存在"));
        long[] h = held(r, me.uid, nobleId);
        if (h == null) {
            throw new AppServer.ApiError(AppServer.REFUSED, "noble not held", "开通" + noble[1] + "后可领取");
        }
        if (h[1] >= ServerState.midnight()) {
            throw new AppServer.ApiError(AppServer.REFUSED, "drawn today", "今日已领取");
        }
        LiveGiftRoutes.addPackGift(me.uid, pick((int[][]) noble[2]), 1);
        h[1] = System.currentTimeMillis();
        return new LinkedHashMap<>();
    }

    /** The giftId of one of the prizes ({giftId, weight} rows), drawn at random by their weights. */
    static int pick(int[][] prizes) {
        int roll = ThreadLocalRandom.current().nextInt(java.util.Arrays.stream(prizes).mapToInt(p -> p[1]).sum());
        for (int[] p : prizes) {
            roll -= p[1];
            if (roll < 0) {
                return p[0];
            }
        }
        throw new IllegalStateException("no prize");
    }

    /** TreasureConfig: the caller's stars and the treasures, each 0 sold out, 1 open to seize, 2 short of stars. */
    private static Map<String, Object> treasureConfig(Req r) {
        Account me = r.me();
        wheelOpen(r);
        int stars = STARS.getOrDefault(r.state, Map.of()).getOrDefault(me.uid, 0);
        List<Map<String, Object>> gifts = new ArrayList<>();
        for (int[] t : TREASURES) {
            int stock = t[4] - SEIZED.getOrDefault(r.state, Map.of()).getOrDefault(t[0], 0);
            Map<String, Object> gift = LiveRoutes.gift(r.state, t[0]);
            Map<String, Object> treasure = new LinkedHashMap<>();
            treasure.put("giftName", gift.get("name"));
            treasure.put("giftPic", gift.get("gPicUrl"));
            treasure.put("giftPicGray", gift.get("gPicUrl"));
            treasure.put("giftId", t[0]);
            treasure.put("status", stock <= 0 ? 0 : stars >= t[1] ? 1 : 2);
            treasure.put("starNum", t[1]);
            treasure.put("giftNum", t[2]);
            treasure.put("unLockNum", t[1]);
            treasure.put("stockNum", stock);
            treasure.put("level", t[3]);
            treasure.put("isSelected", false);
            treasure.put("needStarNum", Math.max(0, t[1] - stars));
            gifts.add(treasure);
        }
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("ruleUrl", "");
        config.put("closeTips", "");
        config.put("starNum", stars);
        config.put("totalStarNum", stars);
        config.put("treasureGift", gifts);
        return config;
    }

    /** TreasureSeize: the treasure's stars paid, its gift put in the pack. */
    private static Map<String, Object> treasureSeize(Req r) {
        Account me = r.me();
        int giftId = r.num("giftId", 0);
        int[] t = java.util.Arrays.stream(TREASURES).filter(x -> x[0] == giftId && x[3] == r.num("level", 0)).findFirst()
                .orElseThrow(() -> new AppServer.ApiError(AppServer.BAD_REQUEST, "no treasure " + giftId, "宝物不存在"));
        Map<Integer, Integer> seized = SEIZED.computeIfAbsent(r.state, k -> new LinkedHashMap<>());
        if (t[4] - seized.getOrDefault(giftId, 0) <= 0) {
            throw new AppServer.ApiError(AppServer.REFUSED, "sold out", "宝物已被抢完");
        }
        Map<String, Integer> stars = STARS.computeIfAbsent(r.state, k -> new LinkedHashMap<>());
        if (stars.getOrDefault(me.uid, 0) < t[1]) {
            throw new AppServer.ApiError(AppServer.REFUSED, "not enough stars", "星星不足");
        }
        stars.merge(me.uid, -t[1], Integer::sum);
        seized.merge(giftId, 1, Integer::sum);
        LiveGiftRoutes.addPackGift(me.uid, giftId, t[2]);
        return Map.of("succTips", "夺宝成功，获得" + LiveRoutes.gift(r.state, giftId).get("name") + "x" + t[2]);
    }

    /** The servers whose rooms have the fate box. */
    private static final Map<ServerState, Boolean> FATEBOX = new WeakHashMap<>();
    /** The fate box's prizes: catalogue giftId, weight, stock at the start. */
    private static final int[][] FATE_PRIZES = {{1, 60, 100}, {2, 30, 50}, {3, 9, 10}, {4, 1, 2}};
    /** Its draw buttons: drawType, boxes, price in diamonds (drawType 0, the free box, pays in debris). */
    private static final int[][] FATE_BTNS = {{1, 1, 20}, {2, 10, 200}};
    /** The debris a free box takes; each box bought earns one. */
    private static final int FATE_FREE_DEBRIS = 10;
    /** Each server's boxes opened, oldest first: uid, giftId, time, drawType. */
    private static final Map<ServerState, List<Object[]>> FATE_DRAWS = new WeakHashMap<>();
    /** Each server's debris of each user. */
    private static final Map<ServerState, Map<String, Integer>> DEBRIS = new WeakHashMap<>();

    /** The operators put the fate box in the rooms (the room poll's gallaRexInfo opens it). */
    public static void openFatebox() {
        ServerState state = AppServer.start().state;
        synchronized (state) {
            FATEBOX.put(state, true);
        }
    }

    private static int[] fateLeft(ServerState state) {
        int[] left = new int[FATE_PRIZES.length];
        for (int i = 0; i < left.length; i++) {
            left[i] = FATE_PRIZES[i][2];
            for (Object[] d : FATE_DRAWS.getOrDefault(state, List.of())) {
                left[i] -= FATE_PRIZES[i][0] == (Integer) d[1] ? 1 : 0;
            }
        }
        return left;
    }

    private static Map<String, Object> fateReward(ServerState state, int giftId, int num) {
        Map<String, Object> gift = LiveRoutes.gift(state, giftId);
        Map<String, Object> reward = new LinkedHashMap<>();
        reward.put("name", gift.get("name"));
        reward.put("picUrl", gift.get("gPicUrl"));
        reward.put("num", num);
        return reward;
    }

    /** GallarexInfo: the prizes with what is left of each, the buttons, the caller's debris, the boxes opened lately. */
    private static Map<String, Object> fateInfo(Req r) {
        Account me = r.me();
        if (!FATEBOX.getOrDefault(r.state, false)) {
            throw new AppServer.ApiError(AppServer.BAD_REQUEST, "no fate box", "命运宝箱未开启");
        }
        int[] left = fateLeft(r.state);
        List<Map<String, Object>> rewards = new ArrayList<>();
        for (int i = 0; i < left.length; i++) {
            rewards.add(fateReward(r.state, FATE_PRIZES[i][0], left[i]));
        }
        List<Map<String, Object>> btns = new ArrayList<>();
        for (int[] b : FATE_BTNS) {
            Map<String, Object> btn = new LinkedHashMap<>();
            btn.put("text", "开" + b[1] + "个");
            btn.put("drawType", b[0]);
            btn.put("drawNum", b[1]);
            btn.put("coinNum", b[2]);
            btn.put("drawTip", "");
            btn.put("buttonTip", "");
            btn.put("btnTip", Map.of("text", "开" + b[1] + "个", "colorText", b[2] + "钻"));
            btns.add(btn);
        }
        List<Map<String, Object>> broadcast = new ArrayList<>();
        List<Object[]> draws = FATE_DRAWS.getOrDefault(r.state, List.of());
        for (int i = Math.max(0, draws.size() - 10); i < draws.size(); i++) {
            broadcast.add(Map.of("msgId", i + 1, "bolBigGift", 0, "text",
                    r.state.account((String) draws.get(i)[0]).nickName + "开出" + LiveRoutes.gift(r.state, (Integer) draws.get(i)[1]).get("name")));
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("rewardTotalNum", java.util.Arrays.stream(left).sum());
        info.put("gallaRexAllReward", rewards);
        info.put("gallaRexShowReward", rewards);
        info.put("ruleUrl", r.state.baseUrl + "h5/gallarex/rule");
        info.put("drawBtnList", btns);
        info.put("freeDrawNeedDebrisNum", FATE_FREE_DEBRIS);
        info.put("debrisNum", DEBRIS.getOrDefault(r.state, Map.of()).getOrDefault(me.uid, 0));
        info.put("broadcast", broadcast);
        return info;
    }

    /** GallarexDraw: the button's boxes paid (diamonds, or debris for the free one), each a prize by weight among those left, into the pack. */
    private static Map<String, Object> fateDraw(Req r) {
        Account me = r.me();
        if (!FATEBOX.getOrDefault(r.state, false)) {
            throw new AppServer.ApiError(AppServer.BAD_REQUEST, "no fate box", "命运宝箱未开启");
        }
        int type = r.num("drawType", 0);
        Map<String, Integer> debris = DEBRIS.computeIfAbsent(r.state, k -> new LinkedHashMap<>());
        int boxes = 1;
        if (type == 0) {
            if (debris.getOrDefault(me.uid, 0) < FATE_FREE_DEBRIS) {
                throw new AppServer.ApiError(AppServer.REFUSED, "not enough debris", "碎片不足");
            }
            debris.merge(me.uid, -FATE_FREE_DEBRIS, Integer::sum);
        } else {
            int[] btn = java.util.Arrays.stream(FATE_BTNS).filter(b -> b[0] == type).findFirst()
                    .orElseThrow(() -> new AppServer.ApiError(AppServer.BAD_REQUEST, "no draw type " + type, "参数错误"));
            boxes = btn[1];
            if (java.util.Arrays.stream(fateLeft(r.state)).sum() < boxes) {
                throw new AppServer.ApiError(AppServer.REFUSED, "sold out", "宝箱已开完");
            }
            WalletRoutes.spend(r.state, me, btn[2]);
            debris.merge(me.uid, boxes, Integer::sum);
        }
        Map<Integer, Integer> won = new LinkedHashMap<>();
        for (int i = 0; i < boxes; i++) {
            int[] left = fateLeft(r.state);
            int total = 0;
            for (int p = 0; p < left.length; p++) {
                total += left[p] > 0 ? FATE_PRIZES[p][1] : 0;
            }
            if (total == 0) {
                break;
            }
            int roll = ThreadLocalRandom.current().nextInt(total);
            for (int p = 0; p < left.length; p++) {
                roll -= left[p] > 0 ? FATE_PRIZES[p][1] : 0;
                if (roll < 0) {
                    won.merge(FATE_PRIZES[p][0], 1, Integer::sum);
                    FATE_DRAWS.computeIfAbsent(r.state, k -> new ArrayList<>())
                            .add(new Object[] {me.uid, FATE_PRIZES[p][0], System.currentTimeMillis(), type});
                    break;
                }
            }
        }
        List<Map<String, Object>> rewards = new ArrayList<>();
        for (Map.Entry<Integer, Integer> w : won.entrySet()) {
            LiveGiftRoutes.addPackGift(me.uid, w.getKey(), w.getValue());
            rewards.add(fateReward(r.state, w.getKey(), w.getValue()));
        }
        return Map.of("rewardList", rewards);
    }

    /** Each user's prizes from the fate box: uid to giftId to count. */
    private static Map<String, Map<Integer, Integer>> fatePrizes(ServerState state) {
        Map<String, Map<Integer, Integer>> prizes = new LinkedHashMap<>();
        for (Object[] d : FATE_DRAWS.getOrDefault(state, List.of())) {
            prizes.computeIfAbsent((String) d[0], k -> new LinkedHashMap<>()).merge((Integer) d[1], 1, Integer::sum);
        }
        return prizes;
    }

    /** FateboxlLogData: the caller's boxes opened, newest first, each under its day, all on one page. */
    private static Map<String, Object> fateRecords(Req r) {
        Account me = r.me();
        List<Map<String, Object>> logs = new ArrayList<>();
        for (Object[] d : FATE_DRAWS.getOrDefault(r.state, List.of())) {
            if (me.uid.equals(d[0])) {
                long at = (Long) d[2];
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("tag", at >= ServerState.midnight() ? "今天" : "更早");
                log.put("title", ((Integer) d[3] == 0 ? "免费开出" : "开出") + LiveRoutes.gift(r.state, (Integer) d[1]).get("name") + "x1");
                log.put("timeStr", ServerState.timeText(at));
                logs.add(0, log);
            }
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("logNum", logs.size());
        page.put("log", logs);
        page.put("hasMore", 0);
        page.put("pageKey", "");
        page.put("pageValue", "");
        return Map.of("logList", page);
    }
}
