// Stand-in for the app's server (see AppServer): gifts sent in live rooms. It takes over zfm/sgift
// from LiveRoutes (registered after it): the sender pays the gift's price times the count in
// diamonds, each receiver (yUIds, else yUId, else the room's host) is credited the same in notes,
// and LiveRoutes then posts the gift into the room. Each user's gift pack (/sync/packgift) holds
// the gifts the user was given to keep; zfm/spackgift and zfmparty/spackgift send from it instead
// of from diamonds; im/sgift and im/spackgift give one gift in a private chat the same way. Every
// gift sent in a room is logged: a room's gift records (zfm/giftlog) and its host's rankings of
// senders by worth (zfm/giftrank, zfmktv/giftrank, zfmparty/giftrank: type 1 today, 2 the last 7
// days, 3 all) are read from that log. The platform's room activities (startActivity) show in every
// room's activity pager (the poll's activityList): type 2 is the gashapon, whose capsule
// (act/gashapon/info) is bought with diamonds and puts its gifts into the buyer's pack
// (act/gashapon/buy); any other type opens its web page. A new user in a room may be offered one
// free gift (offerNewUserGift, a message only that user reads), which zfm/sfreegift gives the host
// once. The platform may invite a viewer to poke the host (offerPoke: a message only that viewer
// reads, with its animation and the cheap gifts to poke with); zfm/poke sends the one picked, paid
// as a gift. A red packet (the catalogue's gift marked redPacket) sent in a room holds its worth in
// diamonds for the room: the first other user to grab it (zfm/redpick, by the redId its message
// carries) is credited them all; later grabs get none. The platform may open the one-yuan call in
// every room (openOneYuanCall: the poll's oneYuanCall, paid as the shop's item it names). The
// catalogue's alpha-video gifts play full screen, one from its WebM, one from its MP4 (placeholders:
// a WebM's header, an MP4's file-type box, no frames; the phone's player tells their length).
// The catalogue's moon box and CP box (box) are opened as they are sent (moonbox/draw,
// zg/cpbox/draw): the sender pays the box's price a box a receiver, each box a prize drawn by
// weight from its list, given to the receiver as that gift (LiveRoutes posts it into the room);
// the room reads who opened the box and what came out (a message of its own look), and the
// answer names the last prize (cardGiftId).
package appserver;

import appserver.AppServer.ApiError;
import appserver.AppServer.Req;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class LiveGiftRoutes {
    /** Each server's gift packs: uid -> giftId -> how many the user holds. */
    private static final Map<ServerState, Map<String, Map<Integer, Integer>>> PACKS = new WeakHashMap<>();
    /** Each server's gifts sent in rooms, oldest first: zId, from, to, giftId, giftNum, worth, time. */
    private static final Map<ServerState, List<Map<String, Object>>> LOGS = new WeakHashMap<>();

    /** Each server's running room activities (ActivityData), in the order they started. */
    private static final Map<ServerState, List<Map<String, Object>>> ACTIVITIES = new WeakHashMap<>();
    /** The gashapon's capsule: its price in diamonds, and the catalogue's gifts it holds (giftId, how many). */
    private static final int GASHAPON_PRICE = 66;
    private static final int[][] GASHAPON_GIFTS = {{1, 10}, {2, 2}, {3, 1}};

    /** Each server's free gifts offered to new users: uid -> giftId, until sent. */
    private static final Map<ServerState, Map<String, Integer>> OFFERS = new WeakHashMap<>();
    /** LiveMsg.mType of the invitation to poke the host. */
    private static final int TYPE_POKE_GIFT = 34;
    /** The poke's gifts: the catalogue's up to this price. */
    private static final int POKE_MAX_PRICE = 10;
    /** LiveMsg.mType of the free gift offered to a new user. */
    private static final int TYPE_NEW_USER_GIFT = 16;

    /** Each server's red packets by redId: zId, sender, diamonds left in it. */
    private static final Map<ServerState, List<Object[]>> RED_PACKETS = new WeakHashMap<>();
    /** Each server's one-yuan call, once the platform has opened it. */
    private static final Map<ServerState, Map<String, Object>> ONE_YUAN_CALLS = new WeakHashMap<>();

    /** The boxes' prizes: catalogue giftId and weight. */
    private static final int[][] MOON_BOX_PRIZES = {{1, 50}, {2, 30}, {3, 15}, {4, 5}};
    private static final int[][] CP_BOX_PRIZES = {{2, 50}, {3, 35}, {4, 15}};
    /** LiveMsg.mType of the room's announcement of an opened box. */
    private static final int TYPE_NEW_TEXT = 30;

    private LiveGiftRoutes() {
    }

    static void register(AppServer server) {
        server.route("/zfm/sgift", r -> sendGift(r, false));
        server.route("/zfm/spackgift", r -> sendGift(r, true));
        server.route("/zfmparty/spackgift", r -> sendGift(r, true));
        server.route("/im/sgift", r -> chatGift(r, false));
        server.route("/im/spackgift", r -> chatGift(r, true));
        server.route("/sync/packgift", LiveGiftRoutes::packGifts);
        server.route("/zfm/giftlog", LiveGiftRoutes::giftLog);
        server.route("/zfm/giftrank", LiveGiftRoutes::giftRank);
        server.route("/zfmktv/giftrank", LiveGiftRoutes::giftRank);
        server.route("/zfmparty/giftrank", LiveGiftRoutes::giftRank);
        server.route("/zfm/sfreegift", LiveGiftRoutes::sendFreeGift);
        server.route("/zfm/poke", r -> sendGift(r, false));
        server.route("/act/gashapon/info", LiveGiftRoutes::gashaponInfo);
        server.route("/act/gashapon/buy", LiveGiftRoutes::buyGashapon);
        server.route("/zfm/redpick", LiveGiftRoutes::pickRedPacket);
        server.route("/moonbox/draw", r -> openBox(r, "isMoonBox", "月球盒", MOON_BOX_PRIZES));
        server.route("/zg/cpbox/draw", r -> openBox(r, "isCPBox", "CP盒", CP_BOX_PRIZES));
    }

    /** The catalogue's gift g is a box (flag isMoonBox or isCPBox): on the panel's special tab (giftType 4), no combo. */
    static void box(Map<String, Object> g, String flag) {
        g.put(flag, 1);
        g.put("giftType", 4);
        g.put("canCombo", 0);
    }

    /**
     * MoonDrawData: batterNum boxes of giftId paid for each receiver, each opened into a prize drawn
     * by weight, given to the receiver as that gift and announced in the room.
     */
    private static Map<String, Object> openBox(Req r, String flag, String name, int[][] prizes) {
        Account me = r.me();
        long zId = Long.parseLong(r.need("zId"));
        int boxId = r.num("giftId", 0);
        Map<String, Object> box = LiveRoutes.gift(r.state, boxId);
        if (!Integer.valueOf(1).equals(box.get(flag))) {
            throw new ApiError(AppServer.BAD_REQUEST, "gift " + boxId + " is no " + flag, "礼物不存在");
        }
        List<String> to = receivers(r, zId);
        int count = LiveRoutes.giftCount(r);
        WalletRoutes.spend(r.state, me, (Integer) box.get("price") * count * to.size());
        String sign = r.state.mediaUrl(r.state.storePicture(0xF2C94C, 48, 48));
        int prize = 0;
        for (String uid : to) {
            for (int i = 0; i < count; i++) {
                prize = DrawRoutes.pick(prizes);
                Map<String, Object> gift = LiveRoutes.gift(r.state, prize);
                r.params.put("giftId", String.valueOf(prize));
                r.params.put("batterNum", "1");
                LiveRoutes.sendGift(r);
                WalletRoutes.credit(r.state, uid, 0, (Integer) gift.get("price"));
                logGift(r, zId, me.uid, uid, prize, 1, (Integer) gift.get("price"));
                Map<String, Object> m = LiveRoutes.postTo(r.state, zId, me.uid, null, TYPE_NEW_TEXT,
                        "打开" + name + "，送给" + r.state.account(uid).nickName + " " + gift.get("name"));
                m.put(flag, 1);
                m.put("moonBoxSignUrl", sign);
                m.put("color", 0xFFE08A);
                m.put("msgBgFillColor", 0x3A2466);
                m.put("msgBgStrokeColor", 0xF2C94C);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("cardGiftId", prize);
        return answer;
    }

    /** A red packet of diamonds sent by uid in room zId; its redId. */
    static int redPacket(ServerState state, long zId, String uid, int diamonds) {
        List<Object[]> packets = RED_PACKETS.computeIfAbsent(state, s -> new ArrayList<>());
        packets.add(new Object[] {zId, uid, diamonds});
        return packets.size();
    }

    /** RedPickData: the red packet's diamonds credited to the caller, the first other user to grab it. */
    private static Map<String, Object> pickRedPacket(Req r) {
        Account me = r.me();
        int redId = r.num("redId", 0);
        List<Object[]> packets = RED_PACKETS.getOrDefault(r.state, new ArrayList<>());
        if (redId < 1 || redId > packets.size() || (Long) packets.get(redId - 1)[0] != Long.parseLong(r.need("zId"))) {
            throw new ApiError(AppServer.BAD_REQUEST, "no red packet " + redId, "红包不存在");
        }
        Object[] packet = packets.get(redId - 1);
        int coin = me.uid.equals(packet[1]) ? 0 : (Integer) packet[2];
        packet[2] = (Integer) packet[2] - coin;
        WalletRoutes.credit(r.state, me.uid, coin, 0);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("coin", coin);
        answer.put("toast", coin > 0 ? "" : "红包已被抢完");
        return answer;
    }

    /** The platform opens the one-yuan call in every room, sold as the shop's item itemId. */
    public static void openOneYuanCall(long itemId) {
        ServerState state = AppServer.start().state;
        synchronized (state) {
            Map<String, Object> call = oneYuanCall(state);
            call.put("bolOpen", 1);
            call.put("giftId", 23);
            call.put("itemId", itemId);
        }
    }

    /** OneYuanCall for the room poll: closed until the platform opens it. */
    static Map<String, Object> oneYuanCall(ServerState state) {
        return ONE_YUAN_CALLS.computeIfAbsent(state, s -> new LinkedHashMap<>(Map.of("bolOpen", 0, "giftId", 0, "itemId", 0L,
                "productId", "", "name", "一元连麦", "extraName", "", "price", 100, "priceStr", "1元", "desc", "")));
    }

    /**
     * The platform starts an activity in every room: type 2 the gashapon, any other type a web page
     * at path (on this server). Its icon is a plain picture, its colour telling the two apart.
     */
    public static void startActivity(int type, String text, String path) {
        ServerState state = AppServer.start().state;
        synchronized (state) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("type", type);
            a.put("icon", state.mediaUrl(state.storePicture(type == 2 ? 0xE0457A : 0x3F7FE0, 160, 160)));
            a.put("text", text);
            a.put("clickUrl", path == null ? "" : state.baseUrl + path);
            ACTIVITIES.computeIfAbsent(state, s -> new ArrayList<>()).add(a);
        }
    }

    /** The platform offers uid, new in room zId, the catalogue's giftId to give the host for free. */
    public static void offerNewUserGift(long zId, String uid, int giftId) {
        ServerState state = AppServer.start().state;
        synchronized (state) {
            Map<String, Object> gift = LiveRoutes.gift(state, giftId);
            OFFERS.computeIfAbsent(state, s -> new LinkedHashMap<>()).put(uid, giftId);
            LiveRoutes.postTo(state, zId, uid, TYPE_NEW_USER_GIFT, "免费送主播一个" + gift.get("name")).put("giftId", giftId);
        }
    }

    /**
     * The platform invites viewer uid in room zId to poke the host: a short animation (a one-second
     * SVGA of its own) and the catalogue's cheap gifts to poke with.
     */
    public static void offerPoke(long zId, String uid) {
        ServerState state = AppServer.start().state;
        synchronized (state) {
            List<Map<String, Object>> gifts = new ArrayList<>();
            for (int giftId = 1; ; giftId++) {
                Map<String, Object> gift;
                try {
                    gift = LiveRoutes.gift(state, giftId);
                } catch (ApiError none) {
                    break;
                }
                if ((Integer) gift.get("price") <= POKE_MAX_PRICE) {
                    gifts.add(Map.of("giftId", giftId, "name", gift.get("name"), "price", gift.get("price"), "gPicUrl", gift.get("gPicUrl")));
                }
            }
            Map<String, Object> m = LiveRoutes.postTo(state, zId, uid, TYPE_POKE_GIFT, "戳一戳主播");
            m.put("pokeSvga", state.mediaUrl(state.storeMedia(svga(20, 20), "application/octet-stream")));
            m.put("pokeGiftList", gifts);
        }
    }

    /** The alpha video's WebM: an EBML header naming the webm document type, and nothing more. */
    private static final byte[] WEBM = {0x1A, 0x45, (byte) 0xDF, (byte) 0xA3, (byte) 0x87, 0x42, (byte) 0x82, (byte) 0x84, 'w', 'e', 'b', 'm'};

    /** The catalogue's gift g plays full screen as an alpha video (AlphaVideo: its WebM, the WebM's MD5): no combo, no SVGA. */
    static void alphaVideo(ServerState state, Map<String, Object> g) {
        g.put("canCombo", 0);
        g.put("alphaVideo", Map.of("webMUrl", state.mediaUrl(state.storeMedia(WEBM, "video/webm")), "webMMd5", md5(WEBM)));
    }

    /** The MP4 alpha video: a file-type box (isom, minor version 0x200, compatible isom and mp42), and nothing more. */
    private static final byte[] MP4 = {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '2'};

    /**
     * The catalogue's gift g plays full screen as an MP4 alpha video (AlphaVideo: its mp4Url, whose
     * name ends in .mp4 as the app asks, and the file's MD5; no WebM): no combo, no SVGA.
     */
    static void mp4AlphaVideo(ServerState state, Map<String, Object> g) {
        g.put("canCombo", 0);
        String url = state.mediaUrl(state.storeMedia("alpha" + g.get("giftId") + ".mp4", MP4, "video/mp4"));
        g.put("alphaVideo", Map.of("webMUrl", "", "webMMd5", "", "mp4Url", url, "mp4Md5", md5(MP4)));
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An SVGA 1.x file (a zip holding movie.spec) of frames frames at fps, with nothing drawn. */
    static byte[] svga(int fps, int frames) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("movie.spec"));
            zip.write(("{\"ver\":\"1.1.0\",\"movie\":{\"viewBox\":{\"width\":300,\"height\":300},\"fps\":" + fps
                    + ",\"frames\":" + frames + "},\"images\":{},\"sprites\":[]}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    /** The caller's free gift, given to the room's host as a gift from the pack would be; refused once sent. */
    private static Map<String, Object> sendFreeGift(Req r) {
        Account me = r.me();
        Integer giftId = OFFERS.computeIfAbsent(r.state, s -> new LinkedHashMap<>()).remove(me.uid);
        if (giftId == null) {
            throw new ApiError(AppServer.REFUSED, "no free gift", "没有可送的免费礼物");
        }
        r.params.put("giftId", String.valueOf(giftId));
        pack(r.state, me.uid).merge(giftId, 1, Integer::sum);
        return sendGift(r, true);
    }

    /** ActivityList: the running room activities, for the room poll. */
    static Map<String, Object> activityList(ServerState state) {
        List<Map<String, Object>> list = ACTIVITIES.getOrDefault(state, new ArrayList<>());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("activityNum", list.size());
        answer.put("activity", list);
        return answer;
    }

    /** GashaponData: shown while the gashapon runs; the capsule's price and its gifts (name, picture, how many). */
    private static Map<String, Object> gashaponInfo(Req r) {
        r.me();
        boolean running = ACTIVITIES.getOrDefault(r.state, new ArrayList<>()).stream().anyMatch(a -> (Integer) a.get("type") == 2);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int[] g : GASHAPON_GIFTS) {
            Map<String, Object> gift = LiveRoutes.gift(r.state, g[0]);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", gift.get("name"));
            item.put("picUrl", gift.get("gPicUrl"));
            item.put("num", g[1]);
            list.add(item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("bolShow", running ? 1 : 0);
        answer.put("coinNum", GASHAPON_PRICE);
        answer.put("list", list);
        return answer;
    }

    /** Buys one capsule: its price off the caller's diamonds, its gifts into the caller's pack. */
    private static Map<String, Object> buyGashapon(Req r) {
        Account me = r.me();
        if (WalletRoutes.balance(r.state, me.uid)[0] < GASHAPON_PRICE) {
            throw new ApiError(AppServer.REFUSED, "not enough diamonds", "钻石余额不足");
        }
        WalletRoutes.spend(r.state, me, GASHAPON_PRICE);
        for (int[] g : GASHAPON_GIFTS) {
            pack(r.state, me.uid).merge(g[0], g[1], Integer::sum);
        }
        return new LinkedHashMap<>();
    }

    static List<Map<String, Object>> log(ServerState state) {
        return LOGS.computeIfAbsent(state, s -> new ArrayList<>());
    }

    /** LogListData: the gifts sent in room zId, newest first, each with its sender and receiver. */
    private static Map<String, Object> giftLog(Req r) {
        Account me = r.me();
        long zId = Long.parseLong(r.need("zId"));
        List<Map<String, Object>> inRoom = new ArrayList<>();
        for (Map<String, Object> e : log(r.state)) {
            if ((Long) e.get("zId") == zId) {
                inRoom.add(0, e);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("logList", ServerState.page(inRoom, r.num("offset", 0), ServerState.PAGE_SIZE, "log", "logNum", e -> {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("logId", log(r.state).indexOf(e) + 1);
            item.put("gainNum", e.get("giftNum"));
            item.put("giftNum", e.get("giftNum"));
            item.put("giftId", e.get("giftId"));
            item.put("timeStr", ServerState.timeText((Long) e.get("time")));
            item.put("user", r.state.user(r.state.account((String) e.get("from")), me));
            item.put("gainUser", r.state.user(r.state.account((String) e.get("to")), me));
            return item;
        }));
        return answer;
    }

    /**
     * GiftRankListFlow: who gave yUId gifts in rooms, by worth, over the type's time (1 today, 2 the
     * last 7 days, 3 all); each user's worth and place in userDonate.
     */
    private static Map<String, Object> giftRank(Req r) {
        Account me = r.me();
        Account target = r.target();
        int type = r.num("type", 1);
        long since = type == 1 ? ServerState.midnight() : type == 2 ? System.currentTimeMillis() - 7L * 86_400_000L : 0;
        Map<String, Integer> worth = new LinkedHashMap<>();
        for (Map<String, Object> e : log(r.state)) {
            if (target.uid.equals(e.get("to")) && (Long) e.get("time") >= since) {
                worth.merge((String) e.get("from"), (Integer) e.get("worth"), Integer::sum);
            }
        }
        List<String> ranked = new ArrayList<>(worth.keySet());
        ranked.sort((a, b) -> worth.get(b) - worth.get(a));
        Map<String, Object> users = r.state.userPage(ranked, me, r.params, null, (a, user) -> {
            int place = ranked.indexOf(a.uid) + 1;
            user.put("userDonate", Map.of("rank", place, "num", worth.get(a.uid), "strRank", String.valueOf(place)));
        });
        int total = worth.values().stream().mapToInt(Integer::intValue).sum();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("type", type);
        answer.put("totalGainNum", total);
        answer.put("strTotalGainNum", String.valueOf(total));
        answer.put("userList", users);
        answer.put("user", r.state.user(target, me));
        return answer;
    }

    /** Puts num of the catalogue's giftId into uid's gift pack (as a prize or a present would). */
    public static void addPackGift(String uid, int giftId, int num) {
        ServerState state = AppServer.start().state;
        synchronized (state) {
            LiveRoutes.gift(state, giftId);
            pack(state, uid).merge(giftId, num, Integer::sum);
        }
    }

    private static Map<Integer, Integer> pack(ServerState state, String uid) {
        return PACKS.computeIfAbsent(state, s -> new LinkedHashMap<>()).computeIfAbsent(uid, u -> new LinkedHashMap<>());
    }

    /** PackGiftData: the caller's pack, each gift with how many are held. */
    private static Map<String, Object> packGifts(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : pack(r.state, r.me().uid).entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("giftNum", e.getValue());
            item.put("invalidTimeStr", "");
            Map<String, Object> gift = new LinkedHashMap<>(LiveRoutes.gift(r.state, e.getKey()));
            gift.put("bolSend", 1);
            item.put("gift", gift);
            list.add(item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("giftList", list);
        return answer;
    }

    /** Takes one of giftId out of uid's gift pack, refused when it holds none. */
    static void takePackGift(ServerState state, String uid, int giftId) {
        takeFromPack(pack(state, uid), giftId, 1);
    }

    /** Takes n of giftId out of a pack, refused when it holds fewer. */
    private static void takeFromPack(Map<Integer, Integer> pack, int giftId, int n) {
        int left = pack.getOrDefault(giftId, 0) - n;
        if (left < 0) {
            throw new ApiError(AppServer.REFUSED, "not enough in the pack", "背包礼物不足");
        }
        if (left > 0) {
            pack.put(giftId, left);
        } else {
            pack.remove(giftId);
        }
    }

    /** SendGftResponse: one gift to yUId in a private chat, paid as in a room; the chat shows it. */
    private static Map<String, Object> chatGift(Req r, boolean fromPack) {
        Account me = r.me();
        Account peer = ImRoutes.writable(r);
        int giftId = r.num("giftId", 0);
        Map<String, Object> gift = LiveRoutes.gift(r.state, giftId);
        int worth = (Integer) gift.get("price");
        if (fromPack) {
            takeFromPack(pack(r.state, me.uid), giftId, 1);
        } else {
            WalletRoutes.spend(r.state, me, worth);
        }
        WalletRoutes.credit(r.state, peer.uid, 0, worth);
        ImRoutes.giftMessage(r, peer, gift);
        Map<String, Object> answer = new LinkedHashMap<>();
        // a giver with no phone bound is asked to authenticate one
        answer.put("bolAuthTel", me.telNum.isEmpty() ? 1 : 0);
        return answer;
    }

    private static Map<String, Object> sendGift(Req r, boolean fromPack) {
        Account me = r.me();
        long zId = Long.parseLong(r.need("zId"));
        List<String> to = receivers(r, zId);
        int giftId = r.num("giftId", 0);
        Map<String, Object> gift = LiveRoutes.gift(r.state, giftId);
        int count = LiveRoutes.giftCount(r);
        int worth = (Integer) gift.get("price") * count;
        Map<Integer, Integer> pack = pack(r.state, me.uid);
        if (fromPack && pack.getOrDefault(giftId, 0) < count * to.size()) {
            throw new ApiError(AppServer.REFUSED, "not enough in the pack", "背包礼物不足");
        }
        if (!fromPack && WalletRoutes.balance(r.state, me.uid)[0] < worth * to.size()) {
            throw new ApiError(AppServer.REFUSED, "not enough diamonds", "钻石余额不足");
        }
        Map<String, Object> answer = LiveRoutes.sendGift(r);
        if (fromPack) {
            takeFromPack(pack, giftId, count * to.size());
        } else {
            WalletRoutes.spend(r.state, me, worth * to.size());
        }
        for (String uid : to) {
            WalletRoutes.credit(r.state, uid, 0, worth);
            logGift(r, zId, me.uid, uid, giftId, count, worth);
        }
        return answer;
    }

    /** Who a gift sent in room zId goes to: yUIds, else yUId, else the room's host. */
    private static List<String> receivers(Req r, long zId) {
        List<String> to = new ArrayList<>();
        String yUIds = r.opt("yUIds");
        if (yUIds != null && !yUIds.isEmpty()) {
            to.addAll(Arrays.asList(yUIds.split(",")));
        } else if (r.opt("yUId") != null && !r.opt("yUId").isEmpty()) {
            to.add(r.opt("yUId"));
        } else {
            List<String> uids = LiveRoutes.roomUids(r.state, zId);
            if (uids.isEmpty()) {
                throw new ApiError(AppServer.BAD_REQUEST, "no room " + zId, "房间不存在");
            }
            to.add(uids.get(0));
        }
        return to;
    }

    private static void logGift(Req r, long zId, String from, String to, int giftId, int count, int worth) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("zId", zId);
        e.put("from", from);
        e.put("to", to);
        e.put("giftId", giftId);
        e.put("giftNum", count);
        e.put("worth", worth);
        e.put("time", System.currentTimeMillis());
        log(r.state).add(e);
    }
}
