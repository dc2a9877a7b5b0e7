// Stand-in for the app's server (see AppServer): party rooms (live rooms of type 1, which
// LiveRoutes opens, lists and polls). Each party keeps its seats: the host's seat (0, role 1, its
// first holder the room's owner) and nine seats (1-8 guests, role 2; 9 the boss, role 3), each
// with its holder and bolMic; the queue of viewers asking to go up (zfmparty/apply, cancel; the
// host answers with agree, reject); going up and down (up, down), seats swapped (swapposition),
// a seat's role (setrole), mics (mic), the host's seat handed on (transferhost); the bulletin
// (bulletin); the auction a seated user asks for (auction/apply: the host gets a notice to agree
// or refuse, a host's own starts at once; then others bid on that user's seat until it is over);
// a PK of a few minutes (zfmparty/createpk). Every party runs auctions (bolShowAuction 1).
// The host invites a viewer up (zfmparty/invite, a message to the viewer), who agrees (agree,
// upType 2: seated on the first free seat) or refuses (reject, upType 2). The host picks the
// room's background from the party backgrounds (zfmparty/bglist; LiveRoutes' zfm/setbgpic sets it).
// The poll (zfm/msg) carries it to each viewer as partyInfo, as that viewer sees it.
package appserver;

import appserver.AppServer.ApiError;
import appserver.AppServer.Req;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PartyRoutes {
    private static final int SEATS = 10;
    private static final int ROLE_NOR = 0;
    private static final int ROLE_HOST = 1;
    private static final int ROLE_GUEST = 2;
    private static final int ROLE_BOSS = 3;
    /** LiveMsg.mType of the notice the host gets for an auction asked for (TYPE_PARTY_PAIMAI: MsgViewModel's notices). */
    private static final int TYPE_NOTICE = 28;
    /** LiveMsg.mType of an invitation to go up (MsgViewModel's special messages). */
    private static final int TYPE_INVITE = 25;
    /** The party backgrounds: media key and the colour of its plain picture. */
    private static final Object[][] BACKGROUNDS = {{"partybg_violet", 0x4B2A7B}, {"partybg_teal", 0x1F6F6B}, {"partybg_rose", 0x8A2F4F}};
    /** The increments a bid may add, as LivePaiMaiAddDialog lists them. */
    private static final String BID_PRICES = "10,50,100,500";

    private static final Map<ServerState, Map<Long, Party>> ALL = new WeakHashMap<>();

    private static final class Party {
        final String owner;
        final String[] holder = new String[SEATS];
        final int[] role = new int[SEATS];
        final int[] mic = new int[SEATS];
        final Set<String> waiting = new LinkedHashSet<>();
        final Set<String> invited = new LinkedHashSet<>();
        String bulletin = "";
        int auctionId;
        /** 0 asked for, 1 running, 2 over; -1 none yet. */
        int auctionStatus = -1;
        String auctionName = "";
        String auctionBy = "";
        String bidder = "";
        int price;
        int bidPrice;
        int pkStatus;
        long pkEnd;

        Party(String owner) {
            this.owner = owner;
            holder[0] = owner;
            mic[0] = 1;
            role[0] = ROLE_HOST;
            for (int i = 1; i < SEATS; i++) {
                role[i] = i == SEATS - 1 ? ROLE_BOSS : ROLE_GUEST;
            }
        }

        int seatOf(String uid) {
            for (int i = 0; i < SEATS; i++) {
                if (uid.equals(holder[i])) {
                    return i;
                }
            }
            return -1;
        }

        boolean hosts(String uid) {
            return uid.equals(owner) || uid.equals(holder[0]);
        }
    }

    private PartyRoutes() {
    }

    static void register(AppServer server) {
        server.route("/zfmparty/apply", r -> {
            Party p = party(r);
            String me = r.me().uid;
            if (p.seatOf(me) >= 0) {
                throw new ApiError(AppServer.REFUSED, "seated", "您已上麦");
            }
            p.waiting.add(me);
            return new LinkedHashMap<>();
        });
        server.route("/zfmparty/cancel", r -> {
            party(r).waiting.remove(r.me().uid);
            return new LinkedHashMap<>();
        });
        server.route("/zfmparty/invite", r -> {
            Party p = hostsParty(r);
            String uid = r.need("yUId");
            if (p.seatOf(uid) >= 0 || !LiveRoutes.roomUids(r.state, zId(r)).contains(uid)) {
                throw new ApiError(AppServer.REFUSED, "not a viewer", "对方不在房间或已上麦");
            }
            if (p.invited.add(uid)) {
                LiveRoutes.postTo(r.state, zId(r), r.me().uid, uid, TYPE_INVITE, "邀请您上麦");
            }
            return new LinkedHashMap<>();
        });
        // upType 1: the host seats a viewer who asked; upType 2: an invited viewer goes up.
        server.route("/zfmparty/agree", r -> {
            Party p = r.num("upType", 1) == 2 ? invitedTo(r) : hostsParty(r);
            String uid = r.num("upType", 1) == 2 ? r.me().uid : r.need("yUId");
            if (r.num("upType", 1) != 2 && !p.waiting.remove(uid)) {
                throw new ApiError(AppServer.BAD_REQUEST, "not waiting " + uid, "对方已取消申请");
            }
            int seat = -1;
            for (int i = 1; i < SEATS && seat < 0; i++) {
                seat = p.holder[i] == null ? i : -1;
            }
            if (seat < 0) {
                throw new ApiError(AppServer.REFUSED, "full", "麦位已满");
            }
            sit(p, uid, seat);
            return new LinkedHashMap<>();
        });
        server.route("/zfmparty/reject", r -> {
            if (r.num("upType", 1) == 2) {
                invitedTo(r);
            } else {
                hostsParty(r).waiting.remove(r.need("yUId"));
            }
            return new LinkedHashMap<>();
        });
        server.route("/zfmparty/bglist", r -> {
            r.me();
            List<Map<String, Object>> pics = new ArrayList<>();
            for (Object[] bg : BACKGROUNDS) {
                String key = (String) bg[0];
                if (r.state.mediaUrl(key).isEmpty()) {
                    r.state.storePicture(key, (Integer) bg[1], 360, 640);
                }
                Map<String, Object> pic = new LinkedHashMap<>();
                pic.put("bolGif", 0);
                pic.put("picKey", key);
                pic.put("picUrl", r.state.mediaUrl(key));
                pic.put("width", 360);
                pic.put("height", 640);
                pic.put("svgaKey", "");
                pic.put("svgaUrl", "");
                pics.add(pic);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("bgPicList", Map.of("bgPicNum", pics.size(), "bgPic", pics));
            return answer;
        });
        server.route("/zfmparty/up", r -> {
            Party p = party(r);
            String me = r.me().uid;
            int seat = seat(r, "positionIndex");
            if (!p.hosts(me) && !p.waiting.contains(me)) {
                throw new ApiError(AppServer.REFUSED, "not allowed", "请先申请上麦");
            }
            if (p.holder[seat] != null || p.seatOf(me) >= 0) {
                throw new ApiError(AppServer.REFUSED, "taken", "麦位已有人");
            }
            p.waiting.remove(me);
            sit(p, me, seat);
            return new LinkedHashMap<>();
        });
        server.route("/zfmparty/down", r -> {
            Party p = party(r);
            String me = r.me().uid;
            int seat = r.num("role", 0) == ROLE_HOST ? 0 : seat(r, "positionIndex");
            if (!me.equals(p.holder[seat]) && !p.hosts(me)) {
                throw new ApiError(AppServer.REFUSED, "not allowed", "只有主持可以操作");
            }
            p.holder[seat] = null;
            return new LinkedHashMap<>();
        });
        server.route("/zfmparty/mic", r -> {
            Party p = party(r);
            String me = r.me().uid;
            int seat = r.num("role", 0) == ROLE_HOST ? 0 : seat(r, "positionIndex");
            if (!me.equals(p.holder[seat]) && !p.hosts(me)) {
                throw new ApiError(AppServer.REFUSED, "not allowed", "只有主持可以操作");
            }
            p.mic[seat] = r.num("status", 0) == 1 ? 1 : 0;
            return new LinkedHashMap<>();
        });
        server.route("/zfmparty/setrole", r -> {
            Party p = hostsParty(r);
            int seat = seat(r, "positionIndex");
            int role = r.num("role", ROLE_GUEST);
            if (seat == 0 || role != ROLE_GUEST && role != ROLE_BOSS) {
                throw new ApiError(AppServer.BAD_REQUEST, "bad role", "参数错误");
            }
            p.role[seat] = role;
            return new LinkedHashMap<>();
        });
        server.route("/zfmparty/swapposition", r -> {
            Party p = party(r);
            String me = r.me().uid;
            int from = seat(r, "curPosition");
            int to = seat(r, "swapPosition");
            if (!me.equals(p.holder[from]) && !p.hosts(me)) {
                throw new ApiError(AppServer.REFUSED, "not allowed", "只有主持可以操作");
            }
            String h = p.holder[from];
            p.holder[from] = p.holder[to];
            p.holder[to] = h;
            int m = p.mic[from];
            p.mic[from] = p.mic[to];
            p.mic[to] = m;
            return new LinkedHashMap<>();
        });
        server.route("/zfmparty/transferhost", r -> {
            Party p = hostsParty(r);
            int seat = seat(r, "positionIndex");
            if (!r.need("yUId").equals(p.holder[seat])) {
                throw new ApiError(AppServer.BAD_REQUEST, "not seated", "对方已下麦");
            }
            p.holder[seat] = p.holder[0];
            p.holder[0] = r.need("yUId");
            int m = p.mic[seat];
            p.mic[seat] = p.mic[0];
            p.mic[0] = m;
            return new LinkedHashMap<>();
        });
        server.route("/zfmparty/bulletin", r -> {
            hostsParty(r).bulletin = valueOr(r.opt("content"), "");
            return new LinkedHashMap<>();
        });
        server.route("/zfmparty/createpk", r -> {
            Party p = hostsParty(r);
            int min = r.num("min", 0);
            if (min <= 0) {
                throw new ApiError(AppServer.BAD_REQUEST, "bad min", "请选择PK时长");
            }
            p.pkStatus = 1;
            p.pkEnd = System.currentTimeMillis() + min * 60_000L;
            return new LinkedHashMap<>();
        });
        server.route("/auction/apply", r -> {
            Party p = party(r);
            Account me = r.me();
            if (p.seatOf(me.uid) < 0) {
                throw new ApiError(AppServer.REFUSED, "not seated", "上麦后才能拍卖");
            }
            if (p.auctionStatus == 0 || p.auctionStatus == 1) {
                throw new ApiError(AppServer.REFUSED, "busy", "当前已有拍卖");
            }
            p.auctionId++;
            p.auctionStatus = 0;
            p.auctionName = r.need("name");
            p.auctionBy = me.uid;
            p.bidder = "";
            p.price = Math.max(0, r.num("price", 0));
            p.bidPrice = p.price;
            if (p.hosts(me.uid)) {
                p.auctionStatus = 1;
            } else {
                LiveRoutes.postTo(r.state, zId(r), me.uid, p.holder[0] == null ? p.owner : p.holder[0], TYPE_NOTICE,
                        new com.google.gson.Gson().toJson(auction(r.state, p)));
            }
            return new LinkedHashMap<>();
        });
        server.route("/auction/agree", r -> {
            Party p = auctionOf(hostsParty(r), r, 0);
            p.auctionStatus = 1;
            return new LinkedHashMap<>();
        });
        server.route("/auction/refuse", r -> {
            Party p = auctionOf(hostsParty(r), r, 0);
            p.auctionStatus = 2;
            return new LinkedHashMap<>();
        });
        server.route("/auction/bid", r -> {
            Party p = auctionOf(party(r), r, 1);
            String me = r.me().uid;
            int add = r.num("price", 0);
            if (add <= 0 || me.equals(p.auctionBy)) {
                throw new ApiError(AppServer.REFUSED, "bad bid", "无法出价");
            }
            p.bidPrice += add;
            p.bidder = me;
            return new LinkedHashMap<>();
        });
        server.route("/auction/over", r -> {
            Party p = party(r);
            String me = r.me().uid;
            auctionOf(p, r, 1);
            if (!p.hosts(me) && !me.equals(p.auctionBy)) {
                throw new ApiError(AppServer.REFUSED, "not allowed", "只有主持可以操作");
            }
            p.auctionStatus = 2;
            return new LinkedHashMap<>();
        });
    }

    private static void sit(Party p, String uid, int seat) {
        int old = p.seatOf(uid);
        if (old >= 0) {
            p.holder[old] = null;
        }
        p.holder[seat] = uid;
        p.mic[seat] = 1;
    }

    private static long zId(Req r) {
        return Long.parseLong(r.need("zId"));
    }

    private static int seat(Req r, String name) {
        int seat = r.num(name, -1);
        if (seat < 0 || seat >= SEATS) {
            throw new ApiError(AppServer.BAD_REQUEST, "bad seat " + seat, "麦位不存在");
        }
        return seat;
    }

    /** Room zId's party, begun with its owner on the host's seat. */
    private static Party party(ServerState state, long zId) {
        List<String> uids = LiveRoutes.roomUids(state, zId);
        if (uids.isEmpty()) {
            throw new ApiError(AppServer.BAD_REQUEST, "no room " + zId, "房间不存在");
        }
        return ALL.computeIfAbsent(state, s -> new LinkedHashMap<>()).computeIfAbsent(zId, z -> new Party(uids.get(0)));
    }

    private static Party party(Req r) {
        return party(r.state, zId(r));
    }

    /** The caller's party, where the caller owns the room or holds the host's seat. */
    private static Party hostsParty(Req r) {
        Party p = party(r);
        if (!p.hosts(r.me().uid)) {
            throw new ApiError(AppServer.REFUSED, "not the host", "只有主持可以操作");
        }
        return p;
    }

    /** The party whose host invited the caller up; the invitation is answered. */
    private static Party invitedTo(Req r) {
        Party p = party(r);
        if (!p.invited.remove(r.me().uid)) {
            throw new ApiError(AppServer.BAD_REQUEST, "not invited", "邀请已失效");
        }
        return p;
    }

    /** The party, when its auction is auctionId in the given status. */
    private static Party auctionOf(Party p, Req r, int status) {
        if (r.num("auctionId", -1) != p.auctionId || p.auctionStatus != status) {
            throw new ApiError(AppServer.BAD_REQUEST, "no auction", "拍卖已结束");
        }
        return p;
    }

    /** A PartyAuction. */
    private static Map<String, Object> auction(ServerState state, Party p) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("status", p.auctionStatus);
        a.put("auctionId", p.auctionId);
        a.put("nickName", state.account(p.auctionBy).nickName);
        a.put("opUserId", p.auctionBy);
        a.put("bidUserId", p.bidder);
        a.put("name", p.auctionName);
        a.put("price", p.price);
        a.put("bidPrice", p.bidPrice);
        return a;
    }

    /** The viewer's leaving: out of the queue and off any seat. */
    static void leave(ServerState state, long zId, String uid) {
        Map<Long, Party> parties = ALL.get(state);
        Party p = parties == null ? null : parties.get(zId);
        if (p != null) {
            p.waiting.remove(uid);
            p.invited.remove(uid);
            int seat = p.seatOf(uid);
            if (seat >= 0) {
                p.holder[seat] = null;
            }
        }
    }

    /** What a party room's bean adds for the viewer: the owner's authStatus 1, and the bulletin. */
    static void room(ServerState state, long zId, Account viewer, Map<String, Object> bean) {
        Party p = party(state, zId);
        bean.put("authStatus", viewer.uid.equals(p.owner) ? 1 : 0);
        bean.put("bulletin", p.bulletin);
    }

    /** PartyInfo as the viewer sees it. */
    static Map<String, Object> info(ServerState state, long zId, Account viewer) {
        Party p = party(state, zId);
        if (p.pkStatus == 1 && System.currentTimeMillis() >= p.pkEnd) {
            p.pkStatus = 2;
        }
        int mine = p.seatOf(viewer.uid);
        List<Map<String, Object>> seats = new ArrayList<>();
        int seated = 0;
        for (int i = 1; i < SEATS; i++) {
            seats.add(seat(state, p, i, viewer));
            seated += p.holder[i] == null ? 0 : 1;
        }
        List<Map<String, Object>> queue = new ArrayList<>();
        for (String uid : p.waiting) {
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("user", state.user(state.account(uid), viewer));
            u.put("bolMic", 0);
            u.put("bolRChampion", 0);
            u.put("positionIndex", queue.size());
            u.put("role", ROLE_NOR);
            queue.add(u);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("wUserCount", queue.size());
        info.put("wUserPic", p.waiting.isEmpty() ? "" : state.mediaUrl(state.account(p.waiting.iterator().next()).portraitKey));
        info.put("roleStatus", mine < 0 ? ROLE_NOR : p.role[mine]);
        info.put("partyMicStatus", 0);
        info.put("userStatus", mine >= 0 ? 2 : p.waiting.contains(viewer.uid) ? 1 : 0);
        info.put("positionIndex", Math.max(mine, 0));
        info.put("authStatus", viewer.uid.equals(p.owner) ? 1 : 0);
        info.put("wUserList", Map.of("userNum", queue.size(), "userList", queue));
        info.put("partyUserCount", seated);
        info.put("partyUserList", Map.of("userNum", seats.size(), "userList", seats));
        info.put("hostUser", seat(state, p, 0, viewer));
        info.put("pkInfo", Map.of("status", p.pkStatus, "redScore", 0, "blueScore", 0));
        info.put("bolShowAuction", 1);
        info.put("auctionId", p.auctionId);
        info.put("auctionStatus", Math.max(p.auctionStatus, 0));
        info.put("bidPriceList", BID_PRICES);
        return info;
    }

    /** A LivePostionUser: the seat, its role and mic, and its holder (none when empty). */
    private static Map<String, Object> seat(ServerState state, Party p, int i, Account viewer) {
        Map<String, Object> s = new LinkedHashMap<>();
        if (p.holder[i] != null) {
            s.put("user", state.user(state.account(p.holder[i]), viewer));
        }
        s.put("bolMic", p.holder[i] == null ? 0 : p.mic[i]);
        s.put("bolRChampion", 0);
        s.put("positionIndex", i);
        s.put("role", p.role[i]);
        // The seat of the user whose auction runs is open for bids (bidStatus 2) at its price.
        boolean auctioned = p.auctionStatus == 1 && p.holder[i] != null && p.holder[i].equals(p.auctionBy);
        s.put("bidPrice", auctioned ? p.bidPrice : 0);
        s.put("bidStatus", auctioned ? 2 : 0);
        return s;
    }

    private static String valueOr(String value, String fallback) {
        return value == null ? fallback : value;
    }
}
