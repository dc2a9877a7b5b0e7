// Stand-in for the app's server (see AppServer): live rooms. A user opens a room (zfm/ready,
// zfm/create), others find it in the lists (zfm/hotlist, zfm/followlist), enter it (zfm/info,
// zfm/join), see who is in (zfm/user), chat, light hearts and send gifts (zfm/send, zfm/slight,
// zfm/sgift), ask to link mics with the host (zfm/apply, zfm/cancel; the host answers with zfm/agree,
// zfm/reject, zfm/mic and zfm/hangup), read the room through the message poll (zfm/msg) and leave
// (zfm/quit, zfm/over). A host changes the room's cover (zfm/change), as the platform's warnings
// (warnHost, a message only the host reads) ask, bans a viewer from speaking (zfm/banned), turns
// its own microphone off and on (zfm/mic) and sets the background (zfm/setbgpic); viewers and the
// host share the room (zfm/share, kept by platform). The
// gift catalogue is /sync/gift. PK between hosts is PkRoutes'. A party room (type 1) also carries its
// seats in the poll (partyInfo, from PartyRoutes), and its seats' emojis and dice are sent as messages
// of their own type (zfm/send mType 26, 27; the dice is rolled here). Features the stand-in does not run (wheels, eggs,
// guards ...) are reported switched off.
package appserver;

import appserver.AppServer.ApiError;
import appserver.AppServer.Req;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class LiveRoutes {
    /** LiveMsg.mType values the app reads. */
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_LIGHT = 2;
    private static final int TYPE_ENTER = 3;
    private static final int TYPE_GIFT = 4;
    private static final int TYPE_WARNING = 31;
    /** A party seat's emoji (LivePartyEmojiFragment) and dice. */
    private static final int TYPE_EMOJI = 26;
    private static final int TYPE_DICE = 27;
    private static final int ROOM_LIVE = 1;
    private static final int ROOM_OVER = 8;
    /** Live rooms in one group of the card flows (zfm/recroomlist). */
    private static final int REC_ROOMS = 4;
    /** LiveCenter's rtcSDK value for Agora, whose parameters (argParam) the join carries. */
    private static final int RTC_AGORA = 0;
    /** Room type of party rooms, whose seats PartyRoutes keeps. */
    private static final int PARTY = 1;

    /** The tags a host picks from in zfm/ready, by room type: live (tagList), party (partyTagList), KTV. */
    private static final String[] LIVE_TAGS = {"聊天", "唱歌", "才艺", "游戏"};
    private static final String[] PARTY_TAGS = {"交友", "情感", "连麦"};
    private static final String[] KTV_TAGS = {"K歌", "合唱", "点歌"};

    /** The live state of one ServerState (one per server instance). */
    private static final Map<ServerState, Rooms> ALL = new WeakHashMap<>();

    private static final class Room {
        final long zId;
        final String hostUid;
        final int type;
        final long createdAt = System.currentTimeMillis();
        String title;
        String coverPicKey;
        String bgPicKey;
        String tagName;
        int bolNotifyFans;
        /** A party room's layout: 1 shows eight guest seats in the grid, 0 all of them. */
        int partySubType;
        int status = ROOM_LIVE;
        int gainNum;
        final Set<String> audience = new LinkedHashSet<>();
        final Map<String, Long> joinedAt = new LinkedHashMap<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        /** Viewers asking to link mics with the host, in the order they asked. */
        final Set<String> waiting = new LinkedHashSet<>();
        /** Viewers linked with the host and their bolMic (1 speaking, 0 muted by the host). */
        final Map<String, Integer> linked = new LinkedHashMap<>();
        /** Viewers the host has banned from speaking in the room. */
        final Set<String> banned = new LinkedHashSet<>();
        /** The host's own microphone (zfm/mic for the host): 1 on, 0 off. */
        int hostMic = 1;
        /** The platform (target) of each share of the room, in order. */
        final List<Integer> shares = new ArrayList<>();

        Room(long zId, String hostUid, int type) {
            this.zId = zId;
            this.hostUid = hostUid;
            this.type = type;
        }
    }

    private static final class Rooms {
        final Map<Long, Room> byId = new LinkedHashMap<>();
        final List<Map<String, Object>> gifts = new ArrayList<>();
        long nextZId = 600001;
        long nextMId = 1;
        final long giftVersion = 1;

        Rooms(ServerState state) {
            gift(1, "玫瑰", 1);
            gift(2, "棒棒糖", 10);
            gift(3, "跑车", 520);
            gift(4, "城堡", 1314);
            // a gift that plays full screen: no combo, a two-second SVGA of its own
            gift(5, "火箭", 1888);
            fullScreen(state, gifts.get(4));
            // the red packet (the app's gift 27): it plays full screen, then the room's viewers may grab it
            gift(27, "红包", 100);
            fullScreen(state, gifts.get(5));
            gifts.get(5).put("redPacket", 1);
            // a gift that plays full screen as an alpha video (LiveGiftRoutes.alphaVideo)
            gift(6, "烟花", 2888);
            LiveGiftRoutes.alphaVideo(state, gifts.get(6));
            // and one as an MP4 alpha video (LiveGiftRoutes.mp4AlphaVideo)
            gift(7, "极光", 3888);
            LiveGiftRoutes.mp4AlphaVideo(state, gifts.get(7));
            // the moon box and the CP box, opened as they are sent (LiveGiftRoutes.box)
            gift(8, "月球盒", 99);
            LiveGiftRoutes.box(gifts.get(8), "isMoonBox");
            gift(9, "CP盒", 199);
            LiveGiftRoutes.box(gifts.get(9), "isCPBox");
            // the proposal ring (giftType 2, the panel's special tab), sent as a proposal (CpRoutes)
            gift(10, "钻戒", 520);
            gifts.get(10).put("giftType", 2);
            gifts.get(10).put("canCombo", 0);
            // the guards' opening effects (week, month, year: no panel shows them), each a two-second SVGA
            gift(41, "周守护", 0);
            gift(42, "月守护", 0);
            gift(43, "年守护", 0);
            for (Map<String, Object> guard : gifts.subList(11, 14)) {
                guard.put("hide", 1);
                fullScreen(state, guard);
            }
        }

        private static void fullScreen(ServerState state, Map<String, Object> g) {
            g.put("canCombo", 0);
            g.put("svga", Map.of("url", state.mediaUrl(state.storeMedia(LiveGiftRoutes.svga(20, 40), "application/octet-stream"))));
        }

        private void gift(int id, String name, int price) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("giftId", id);
            g.put("name", name);
            g.put("price", price);
            g.put("type", 0);
            g.put("disAttr", 7);
            g.put("canCombo", 1);
            g.put("iPicUrl", "");
            g.put("gPicUrl", "");
            gifts.add(g);
        }
    }

    private LiveRoutes() {
    }

    static void register(AppServer server) {
        server.route("/zfm/ready", LiveRoutes::ready);
        server.route("/zfm/create", LiveRoutes::create);
        server.route("/zfm/hotlist", r -> roomList(r, false));
        server.route("/zfm/followlist", r -> roomList(r, true));
        server.route("/zfm/recroomlist", LiveRoutes::recRooms);
        server.route("/zfm/info", r -> joinData(r, room(r), r.me()));
        server.route("/zfm/join", LiveRoutes::join);
        server.route("/zfm/user", LiveRoutes::users);
        server.route("/zfm/msg", LiveRoutes::msg);
        server.route("/zfm/send", r -> {
            Room room = liveRoom(r);
            if (room.banned.contains(r.me().uid)) {
                throw new ApiError(AppServer.REFUSED, "banned", "你已被禁言");
            }
            int type = r.num("mType", 0);
            // A dice is rolled here: its message carries the face thrown, 1 to 6.
            Map<String, Object> m = type == TYPE_DICE ? post(r, room, r.me(), type, String.valueOf(1 + r.state.random.nextInt(6)))
                    : type == TYPE_EMOJI ? post(r, room, r.me(), type, valueOr(r.opt("content"), ""))
                    : post(r, room, r.me(), TYPE_TEXT, r.need("content"));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("msg", view(r.state, m, r.me()));
            return answer;
        });
        server.route("/zfm/slight", r -> {
            post(r, liveRoom(r), r.me(), TYPE_LIGHT, "点亮了");
            return new LinkedHashMap<>();
        });
        server.route("/zfm/sgift", LiveRoutes::sendGift);
        server.route("/zfm/apply", r -> {
            Room room = liveRoom(r);
            Account me = r.me();
            if (room.hostUid.equals(me.uid) || !room.audience.contains(me.uid)) {
                throw new ApiError(AppServer.REFUSED, "not a viewer", "请先进入房间");
            }
            if (!room.linked.containsKey(me.uid)) {
                room.waiting.add(me.uid);
            }
            return new LinkedHashMap<>();
        });
        server.route("/zfm/cancel", r -> {
            room(r).waiting.remove(r.me().uid);
            return new LinkedHashMap<>();
        });
        server.route("/zfm/agree", r -> {
            Room room = hostsRoom(r);
            String uid = r.need("yUId");
            if (!room.waiting.remove(uid)) {
                throw new ApiError(AppServer.BAD_REQUEST, "not waiting " + uid, "对方已取消连麦申请");
            }
            room.linked.put(uid, 1);
            return new LinkedHashMap<>();
        });
        server.route("/zfm/reject", r -> {
            hostsRoom(r).waiting.remove(r.need("yUId"));
            return new LinkedHashMap<>();
        });
        server.route("/zfm/mic", r -> {
            Room room = hostsRoom(r);
            String uid = r.need("yUId");
            if (room.linked.containsKey(uid)) {
                room.linked.put(uid, r.num("status", 0));
            } else if (uid.equals(room.hostUid)) {
                room.hostMic = r.num("status", 0);
            }
            return new LinkedHashMap<>();
        });
        // The host bans a viewer from speaking in the room (status 1) or lifts the ban (0).
        server.route("/zfm/banned", r -> {
            Room room = hostsRoom(r);
            String uid = r.target().uid;
            if (r.num("status", 1) == 1) {
                room.banned.add(uid);
            } else {
                room.banned.remove(uid);
            }
            return new LinkedHashMap<>();
        });
        server.route("/zfm/share", r -> {
            Room room = room(r);
            r.me();
            room.shares.add(r.num("target", 0));
            return new LinkedHashMap<>();
        });
        server.route("/zfm/setbgpic", r -> {
            Room room = hostsRoom(r);
            room.bgPicKey = r.need("bgPicKey");
            return new LinkedHashMap<>();
        });
        // Guards are reported off (guardInfo.bolOpen 0): no user has a first guard.
        server.route("/guard/getfirstguard", r -> {
            r.me();
            r.target();
            return new LinkedHashMap<>();
        });
        server.route("/zfm/hangup", r -> {
            Room room = room(r);
            String uid = r.need("yUId");
            if (!room.hostUid.equals(r.me().uid) && !uid.equals(r.me().uid)) {
                throw new ApiError(AppServer.REFUSED, "not the host", "只有主播可以挂断");
            }
            room.linked.remove(uid);
            return new LinkedHashMap<>();
        });
        server.route("/zfm/change", r -> {
            Room room = hostsRoom(r);
            room.coverPicKey = r.need("coverPicKey");
            return map("roomList", map("roomNum", 1, "room", List.of(roomBean(r.state, room, r.me()))));
        });
        server.route("/zfm/quit", r -> {
            Room room = room(r);
            room.audience.remove(r.me().uid);
            room.waiting.remove(r.me().uid);
            room.linked.remove(r.me().uid);
            PartyRoutes.leave(r.state, room.zId, r.me().uid);
            return new LinkedHashMap<>();
        });
        server.route("/zfm/over", r -> {
            Room room = room(r);
            if (!room.hostUid.equals(r.me().uid)) {
                throw new ApiError(AppServer.REFUSED, "not the host", "只有主播可以结束直播");
            }
            room.status = ROOM_OVER;
            // The end summary counts the viewers the room had as it closed.
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("room", roomBean(r.state, room, r.me()));
            room.audience.clear();
            room.waiting.clear();
            room.linked.clear();
            return answer;
        });
        server.route("/sync/gift", r -> {
            Rooms rooms = rooms(r.state);
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("giftNum", rooms.gifts.size());
            list.put("gift", rooms.gifts);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("version", rooms.giftVersion);
            answer.put("actVersion", 0);
            answer.put("giftList", list);
            return answer;
        });
        // The gold eggs of the gift panels (HomeFragment fetches them for GoldEggManager): off, as in zfm/info.
        server.route("/sync/egg", r -> map("goldEggList", eggsOff()));
        server.route("/sync/packgift", r -> {
            r.me();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("giftList", Collections.emptyList());
            return answer;
        });
        // The gallarex game is reported off (gallaRexInfo.bolOpen 0): nobody has played, so both
        // boards (type 1 high, 0 normal) are empty.
        server.route("/zg/gallarex/userrank", r -> {
            r.me();
            int type = r.num("type", 0);
            if (type != 0 && type != 1) {
                throw new ApiError(AppServer.BAD_REQUEST, "bad type " + type, "参数错误");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("rankList", Collections.emptyList());
            return answer;
        });
    }

    private static Rooms rooms(ServerState state) {
        return ALL.computeIfAbsent(state, s -> new Rooms(s));
    }

    /** The live rooms' hosts: zId to the host's uid. */
    static Map<Long, String> liveHosts(ServerState state) {
        Map<Long, String> hosts = new LinkedHashMap<>();
        for (Room room : rooms(state).byId.values()) {
            if (room.status == ROOM_LIVE) {
                hosts.put(room.zId, room.hostUid);
            }
        }
        return hosts;
    }

    /** The host and then the audience of room zId; empty when there is no such room. */
    static List<String> roomUids(ServerState state, long zId) {
        Room room = rooms(state).byId.get(zId);
        List<String> uids = new ArrayList<>();
        if (room != null) {
            uids.add(room.hostUid);
            for (String uid : room.audience) {
                if (!uid.equals(room.hostUid)) {
                    uids.add(uid);
                }
            }
        }
        return uids;
    }

    private static Room room(Req r) {
        long zId = Long.parseLong(r.need("zId"));
        Room room = rooms(r.state).byId.get(zId);
        if (room == null) {
            throw new ApiError(AppServer.BAD_REQUEST, "no room " + zId, "房间不存在");
        }
        return room;
    }

    /** The caller's own live room: the link-mic answers are the host's. */
    private static Room hostsRoom(Req r) {
        Room room = liveRoom(r);
        if (!room.hostUid.equals(r.me().uid)) {
            throw new ApiError(AppServer.REFUSED, "not the host", "只有主播可以操作");
        }
        return room;
    }

    /** A room that is still live: the ones messages, gifts and hearts can go to. */
    private static Room liveRoom(Req r) {
        Room room = room(r);
        if (room.status != ROOM_LIVE) {
            throw new ApiError(AppServer.REFUSED, "room over", "直播已结束");
        }
        return room;
    }

    private static Map<String, Object> ready(Req r) {
        Account me = r.me();
        Room last = null;
        for (Room room : rooms(r.state).byId.values()) {
            if (room.hostUid.equals(me.uid)) {
                last = room;
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("bolNotifyFans", last == null ? 0 : last.bolNotifyFans);
        answer.put("title", last == null ? "" : last.title);
        answer.put("coverPicKey", last == null ? "" : last.coverPicKey);
        answer.put("coverPicUrl", last == null ? "" : r.state.mediaUrl(last.coverPicKey));
        answer.put("bgPicKey", last == null ? "" : last.bgPicKey);
        answer.put("bgPicUrl", last == null ? "" : r.state.mediaUrl(last.bgPicKey));
        Map<String, Object> titles = new LinkedHashMap<>();
        titles.put("titleNum", 0);
        titles.put("title", Collections.emptyList());
        answer.put("titleList", titles);
        answer.put("tagList", tags(LIVE_TAGS));
        answer.put("partyTagList", tags(PARTY_TAGS));
        answer.put("KTVTagList", tags(KTV_TAGS));
        answer.put("coverRuleH5Url", "");
        answer.put("bolUnion", 0);
        // Every host may pick the room's type: a live room or a party room (PartyRoutes keeps its seats).
        answer.put("bolShowSelect", 1);
        return answer;
    }

    /** A LiveTagList: {tagNum, tag: [{name}]}. */
    private static Map<String, Object> tags(String[] names) {
        List<Map<String, Object>> tag = new ArrayList<>();
        for (String name : names) {
            tag.add(map("name", name));
        }
        return map("tagNum", tag.size(), "tag", tag);
    }

    private static Map<String, Object> create(Req r) {
        Account me = r.me();
        Rooms rooms = rooms(r.state);
        for (Room room : rooms.byId.values()) {
            if (room.hostUid.equals(me.uid) && room.status == ROOM_LIVE) {
                room.status = ROOM_OVER;
                room.audience.clear();
            }
        }
        Room room = new Room(rooms.nextZId++, me.uid, r.num("roomType", 0));
        room.title = r.need("title");
        room.coverPicKey = valueOr(r.opt("coverPicKey"), "");
        room.bgPicKey = valueOr(r.opt("bgPicKey"), "");
        room.tagName = valueOr(r.opt("tagName"), "");
        room.bolNotifyFans = r.num("bolNotifyFans", 0);
        room.partySubType = r.num("partySubType", 0);
        rooms.byId.put(room.zId, room);
        enter(r, room, me);
        return joinData(r, room, me);
    }

    private static Map<String, Object> join(Req r) {
        Room room = liveRoom(r);
        Account me = r.me();
        boolean again = room.audience.contains(me.uid);
        enter(r, room, me);
        if (!again && !room.hostUid.equals(me.uid)) {
            post(r, room, me, TYPE_ENTER, "进入了房间");
        }
        return joinData(r, room, me);
    }

    private static void enter(Req r, Room room, Account me) {
        room.audience.add(me.uid);
        room.joinedAt.put(me.uid, System.currentTimeMillis());
    }

    /** Rooms that are live, newest first; with followed, only those whose host the caller follows. */
    /** The live rooms, newest first (of the hosts the caller follows when followed). */
    private static List<Room> liveRooms(Req r, boolean followed) {
        Account me = r.me();
        List<Room> live = new ArrayList<>();
        for (Room room : rooms(r.state).byId.values()) {
            if (room.status == ROOM_LIVE && (!followed || ServerState.of(r.state.follows, me.uid).containsKey(room.hostUid))) {
                live.add(0, room);
            }
        }
        return live;
    }

    /**
     * RecRoomListData for the card flows: refreshNum (1-based; 0 as 1) picks a page of REC_ROOMS live
     * rooms, sent as one group shown before the first card (showIndex 0); no group once the rooms run out.
     */
    private static Map<String, Object> recRooms(Req r) {
        List<Room> live = liveRooms(r, false);
        int start = Math.min(live.size(), (Math.max(1, r.num("refreshNum", 1)) - 1) * REC_ROOMS);
        List<Map<String, Object>> rooms = new ArrayList<>();
        for (Room room : live.subList(start, Math.min(live.size(), start + REC_ROOMS))) {
            rooms.add(roomBean(r.state, room, r.me()));
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        if (!rooms.isEmpty()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("showIndex", 0);
            group.put("room", rooms);
            groups.add(group);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("recRoomList", groups);
        return answer;
    }

    private static Map<String, Object> roomList(Req r, boolean followed) {
        Account me = r.me();
        List<Room> live = liveRooms(r, followed);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("roomList", ServerState.page(live, r.num("offset", 0), ServerState.PAGE_SIZE, "room", "roomNum",
                room -> roomBean(r.state, room, me)));
        return answer;
    }

    private static Map<String, Object> users(Req r) {
        Room room = room(r);
        List<String> uids = new ArrayList<>(room.audience);
        uids.remove(room.hostUid);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userList", r.state.userPage(uids, r.me(), r.params, room.joinedAt));
        return answer;
    }

    /**
     * The poll: the room, the caller, and the messages after the last one the caller has (the
     * pageKey/pageValue pair it sends back), or, on the first poll, those since it joined.
     */
    static Map<String, Object> msg(Req r) {
        Room room = room(r);
        Account me = r.me();
        long after = Long.parseLong(valueOr(r.opt("lastMId"), "0"));
        long since = r.opt("lastMId") == null ? room.joinedAt.getOrDefault(me.uid, room.createdAt) : 0;
        List<Map<String, Object>> out = new ArrayList<>();
        long last = after;
        for (Map<String, Object> m : room.messages) {
            long mId = (Long) m.get("mId");
            if (mId > after && (Long) m.get("time") >= since && (m.get("to") == null || m.get("to").equals(me.uid))) {
                out.add(view(r.state, m, me));
            }
            last = Math.max(last, mId);
        }
        Map<String, Object> msgList = new LinkedHashMap<>();
        msgList.put("pageKey", "lastMId");
        msgList.put("pageValue", String.valueOf(last));
        msgList.put("msgNum", out.size());
        msgList.put("msg", out);

        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("room", roomBean(r.state, room, me));
        answer.put("user", r.state.user(me, me));
        answer.put("msgList", msgList);
        // The link-mic queue (wUserList) and the viewers linked with the host (rUserList); the
        // caller's userStatus is 1 while waiting, 2 while linked.
        List<String> waiting = new ArrayList<>(room.waiting);
        List<String> linked = new ArrayList<>(room.linked.keySet());
        int status = room.linked.containsKey(me.uid) ? 2 : room.waiting.contains(me.uid) ? 1 : 0;
        String firstPic = waiting.isEmpty() ? "" : r.state.mediaUrl(r.state.account(waiting.get(0)).portraitKey);
        answer.put("zfmInfo", map("wUserCount", waiting.size(), "wUserPic", firstPic,
                "wUserList", seats(r.state, room, waiting, me), "rUserCount", linked.size(),
                "rUserList", seats(r.state, room, linked, me), "zhuboStatus", 0, "userStatus", status));
        answer.put("pkInfo", PkRoutes.pkInfo(r.state, room.zId, me));
        answer.put("pkLiveInfo", PkRoutes.pkLiveInfo(r.state, room.zId, me));
        answer.put("pkDonateList", PkRoutes.donateList(r.state, room.zId, me));
        if (room.type == PARTY) {
            answer.put("partyInfo", PartyRoutes.info(r.state, room.zId, me));
        }
        answer.put("giftVersion", rooms(r.state).giftVersion);
        answer.put("activityList", LiveGiftRoutes.activityList(r.state));
        answer.put("oneYuanCall", LiveGiftRoutes.oneYuanCall(r.state));
        answer.put("goldEggList", eggsOff());
        answer.put("wheelInfo", wheelOff());
        answer.put("goldWheelInfo", wheelOff());
        answer.put("medalInfo", map("bolMedal", 0, "bolLight", 0, "iconUrl", "", "iconLightUrl", "", "h5Url", ""));
        answer.put("guardInfo", map("bolOpen", 0, "bolGuard", 0, "guardNum", 0, "guardUrl", ""));
        answer.put("nobleInfo", map("nobleUrl", ""));
        answer.put("meetInfo", map("meetUrl", ""));
        answer.put("zConf", map("bolVoiceMsg", 0, "rtcSdk", "", "quickGiftId", 0));
        answer.put("gallaRexInfo", map("bolOpen", 0));
        return answer;
    }

    /**
     * The platform's warning to room zId's host, as its moderators send one: a message of type 31
     * that only the host reads, whose content is the warning (reason, tips, ruleUrl) as JSON.
     */
    public static void warnHost(long zId, String reason, String tips) {
        ServerState state = AppServer.start().state;
        synchronized (state) {
            String host = rooms(state).byId.get(zId).hostUid;
            postTo(state, zId, host, TYPE_WARNING,
                    new com.google.gson.Gson().toJson(map("reason", reason, "tips", tips, "ruleUrl", "")));
        }
    }

    /** How room zId was shared: the platform (target) of each share, in order. */
    public static List<Integer> shares(long zId) {
        ServerState state = AppServer.start().state;
        synchronized (state) {
            return new ArrayList<>(rooms(state).byId.get(zId).shares);
        }
    }

    /** The host's own microphone in room zId: 1 on, 0 off. */
    public static int hostMic(long zId) {
        ServerState state = AppServer.start().state;
        synchronized (state) {
            return rooms(state).byId.get(zId).hostMic;
        }
    }

    /**
     * A message of the given type (another part's: a gift offered to a new user, a seat's notice) from
     * one user to another in room zId, that only the receiver reads (every reader, with no receiver); returns it
     * for that part's own fields.
     */
    static Map<String, Object> postTo(ServerState state, long zId, String from, String to, int type, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mId", rooms(state).nextMId++);
        m.put("localMId", 0L);
        m.put("mType", type);
        m.put("content", content);
        m.put("zId", zId);
        m.put("from", from);
        m.put("to", to);
        m.put("time", System.currentTimeMillis());
        rooms(state).byId.get(zId).messages.add(m);
        return m;
    }

    /** The same from room zId's host to uid. */
    static Map<String, Object> postTo(ServerState state, long zId, String uid, int type, String content) {
        return postTo(state, zId, rooms(state).byId.get(zId).hostUid, uid, type, content);
    }

    /** A LiveUserList of the users uids: LivePostionUsers in their order, role 2 (a viewer). */
    private static Map<String, Object> seats(ServerState state, Room room, List<String> uids, Account viewer) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String uid : uids) {
            list.add(map("user", state.user(state.account(uid), viewer), "bolMic", room.linked.getOrDefault(uid, 0),
                    "bolRChampion", 0, "positionIndex", list.size(), "role", 2));
        }
        return map("userNum", list.size(), "userList", list);
    }

    static Map<String, Object> sendGift(Req r) {
        Room room = liveRoom(r);
        Account me = r.me();
        int giftId = Integer.parseInt(r.need("giftId"));
        Map<String, Object> gift = gift(r.state, giftId);
        int count = giftCount(r);
        Map<String, Object> m = post(r, room, me, TYPE_GIFT, "送出 " + gift.get("name") + " x" + count);
        m.put("giftId", giftId);
        m.put("comboId", r.num("comboId", 0));
        m.put("comboNum", Math.max(1, r.num("comboNum", 1)));
        m.put("giftNum", count);
        if (gift.containsKey("redPacket")) {
            m.put("redId", LiveGiftRoutes.redPacket(r.state, room.zId, me.uid, (Integer) gift.get("price") * count));
        }
        room.gainNum += (Integer) gift.get("price") * count;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("bolAuthTel", 0);
        return answer;
    }

    /** How many of the gift one send gives each receiver (batterNum, at least 1). */
    static int giftCount(Req r) {
        return Math.max(1, r.num("batterNum", 1));
    }

    /** The catalogue's gift of giftId. */
    static Map<String, Object> gift(ServerState state, int giftId) {
        for (Map<String, Object> g : rooms(state).gifts) {
            if ((Integer) g.get("giftId") == giftId) {
                return g;
            }
        }
        throw new ApiError(AppServer.BAD_REQUEST, "no gift " + giftId, "礼物不存在");
    }

    /** The gift catalogue and, for each gift, how many uid received in the rooms it hosts. */
    static Map<Map<String, Object>, Integer> giftsReceived(ServerState state, String uid) {
        Map<Map<String, Object>, Integer> counts = new LinkedHashMap<>();
        for (Map<String, Object> g : rooms(state).gifts) {
            int n = 0;
            for (Room room : rooms(state).byId.values()) {
                for (Map<String, Object> m : room.messages) {
                    if (room.hostUid.equals(uid) && g.get("giftId").equals(m.get("giftId")) && m.get("giftNum") != null) {
                        n += (Integer) m.get("giftNum");
                    }
                }
            }
            counts.put(g, n);
        }
        return counts;
    }

    /** The worth of the gifts each sender gave in the rooms uid hosts, most first. */
    static Map<String, Integer> giftValueBySender(ServerState state, String uid) {
        Map<Object, Integer> prices = new HashMap<>();
        for (Map<String, Object> g : rooms(state).gifts) {
            prices.put(g.get("giftId"), (Integer) g.get("price"));
        }
        Map<String, Integer> worth = new HashMap<>();
        for (Room room : rooms(state).byId.values()) {
            for (Map<String, Object> m : room.messages) {
                if (room.hostUid.equals(uid) && m.get("giftNum") != null) {
                    worth.merge((String) m.get("from"), prices.get(m.get("giftId")) * (Integer) m.get("giftNum"), Integer::sum);
                }
            }
        }
        Map<String, Integer> sorted = new LinkedHashMap<>();
        worth.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                .forEach(e -> sorted.put(e.getKey(), e.getValue()));
        return sorted;
    }

    /** The rooms uid has hosted: how many, and the worth of the gifts they took in. */
    static int[] hostStats(ServerState state, String uid) {
        int[] stats = new int[2];
        for (Room room : rooms(state).byId.values()) {
            if (room.hostUid.equals(uid)) {
                stats[0]++;
                stats[1] += room.gainNum;
            }
        }
        return stats;
    }

    /** Adds a message to the room; what is stored is shown to every viewer through view(). */
    private static Map<String, Object> post(Req r, Room room, Account from, int type, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mId", rooms(r.state).nextMId++);
        m.put("localMId", Long.parseLong(valueOr(r.opt("localMId"), "0")));
        m.put("mType", type);
        m.put("content", content);
        m.put("zId", room.zId);
        m.put("from", from.uid);
        m.put("time", System.currentTimeMillis());
        room.messages.add(m);
        return m;
    }

    private static Map<String, Object> view(ServerState state, Map<String, Object> m, Account viewer) {
        Account from = state.account((String) m.get("from"));
        Map<String, Object> msg = new LinkedHashMap<>(m);
        msg.remove("from");
        msg.remove("time");
        msg.remove("to");
        msg.put("isSelf", from.uid.equals(viewer.uid) ? 1 : 0);
        msg.put("user", state.user(from, viewer));
        msg.put("userNickName", from.nickName);
        msg.put("userPortraitUrl", state.mediaUrl(from.portraitKey));
        return msg;
    }

    private static Map<String, Object> roomBean(ServerState state, Room room, Account viewer) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("type", room.type);
        bean.put("isSelf", room.hostUid.equals(viewer.uid) ? 1 : 0);
        // The viewer's authority in the room: 1 for its host (the app's anchor), 0 for a viewer.
        bean.put("authStatus", room.hostUid.equals(viewer.uid) ? 1 : 0);
        bean.put("zId", room.zId);
        bean.put("status", room.status);
        bean.put("liveNum", room.audience.size());
        bean.put("user", state.user(state.account(room.hostUid), viewer));
        bean.put("gainNum", room.gainNum);
        int minutes = (int) ((System.currentTimeMillis() - room.createdAt) / 60000);
        bean.put("liveTimeInt", minutes);
        bean.put("liveTimeStr", minutes + "分钟");
        bean.put("coverPicUrl", state.mediaUrl(room.coverPicKey));
        bean.put("title", room.title);
        bean.put("bolNotifyFans", room.bolNotifyFans);
        bean.put("bgPicKey", room.bgPicKey);
        bean.put("bgPicUrl", state.mediaUrl(room.bgPicKey));
        bean.put("bolMic", 1);
        // PK between hosts is open to every single-host room; its host switches it on (PkRoutes).
        bean.put("bolOpenPK", room.type == 0 ? 1 : 0);
        bean.put("bolUserOpenPK", PkRoutes.isOpen(state, room.zId) ? 1 : 0);
        bean.put("tagName", room.tagName);
        bean.put("partySubType", room.partySubType);
        if (room.type == PARTY) {
            PartyRoutes.room(state, room.zId, viewer, bean);
        }
        return bean;
    }

    private static Map<String, Object> joinData(Req r, Room room, Account me) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("room", roomBean(r.state, room, me));
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("title", room.title);
        share.put("content", room.title);
        share.put("imgUrl", r.state.mediaUrl(room.coverPicKey));
        share.put("h5Url", r.state.baseUrl + "zfm/share?zId=" + room.zId);
        share.put("zId", room.zId);
        answer.put("share", share);
        answer.put("argParam", map("agrId", room.zId, "agrUId", (long) me.eyId, "agrRecKey", "", "agrCnlKey", String.valueOf(room.zId)));
        answer.put("rtcSDK", RTC_AGORA);
        answer.put("trtcParam", map("roomId", (int) room.zId, "sdkAppId", 0, "userSig", "", "yRoomId", 0));
        answer.put("videoArgParam", map("agrId", room.zId, "agrUId", me.eyId));
        answer.put("jiGouParam", map("roomId", room.zId, "userId", (long) me.eyId, "sdkAppId", 0, "userSig", ""));
        answer.put("joinTime", room.joinedAt.getOrDefault(me.uid, System.currentTimeMillis()));
        return answer;
    }

    /** A GoldEggList with no eggs: the stand-in runs no egg smashing. */
    private static Map<String, Object> eggsOff() {
        return map("defaultLevel", 0, "tips", "", "goldEgg", Collections.emptyList(),
                "goldEggBtn", Collections.emptyList());
    }

    private static Map<String, Object> wheelOff() {
        return map("bolOpen", 0, "violenceNum", 0, "violenceStartTime", 0, "violenceEndTime", 0,
                "violenceMultiple", "", "violenceGiftId", 0, "msgList", Collections.emptyList(),
                "debrisUrl", "", "smeltUrl", "");
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    private static String valueOr(String value, String fallback) {
        return value == null ? fallback : value;
    }
}
