// Stand-in for the app's server (see AppServer): the song queue of KTV rooms (live rooms of type 3).
// The server holds a song library; users search it (zfmktv/searchsong) and browse its charts
// (zfmktv/songtoplist: the join data's topList names them), collect songs (zfmktv/songcollect,
// zfmktv/mycollectlist) and see what they ordered before (zfmktv/myplaylist); an empty stage
// offers the songs no one queued (zfmktv/changesonglist). A viewer asks for a
// seat (zfmktv/apply, a message to the host) and the host seats or refuses them (zfmktv/agree,
// zfmktv/reject; or invites them, zfmktv/invite, which they agree to or reject); a seated
// user or the host orders songs into the room's queue (zfmktv/addsong), read with zfmktv/playlist.
// The first song of the queue is the one sung: the host pauses and resumes it (zfmktv/pause), and
// it ends with zfmktv/nextsong. Ordering and deleting (zfmktv/delsong) are the orderer's or the
// host's; anyone may move a song to the top (zfmktv/setsongtop) for SET_TOP_PRICE diamonds. The
// singer opens the song to a chorus (zfmktv/chorusswitch); a seated user asks to sing along
// (zfmktv/chorusapply, a message to the singer), the singer agrees (zfmktv/chorusagree) and the
// partner leaves again (zfmktv/chorusdown); the singer sends the song's score (zfmktv/upscore). Each
// user's view of this (KtvInfo) rides on the room's poll (zfm/msg), and the charts on the join
// data (zfm/info, zfm/join): this class wraps those LiveRoutes answers for KTV rooms, which run on
// ZEGO (rtcSDK 2, jiGouParam), and the create preview's (zfm/ready), which offers the KTV type. The
// library's songs are ZEGO's licensed music: its service's song (copyrightedmusic/song, asked by the
// zego-express stand-in for a song's accompaniment) is the library's, with its length in ms.
package appserver;

import appserver.AppServer.ApiError;
import appserver.AppServer.Handler;
import appserver.AppServer.Req;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Function;

public final class KtvRoutes {
    private static final int KTV_ROOM = 3;
    /** Diamonds that moving a song to the top of the queue costs (KtvInfo.setTopCoinNum). */
    private static final int SET_TOP_PRICE = 10;
    /** KtvInfo.status of the first song: 1 sung, 2 paused; 0 with an empty queue. */
    private static final int PLAYING = 1;
    private static final int PAUSED = 2;
    /** LiveMsg.mType of a seat request (to the host), a chorus request (to the singer), a seat invitation. */
    private static final int TYPE_APPLY = 35;
    private static final int TYPE_CHORUS_APPLY = 36;
    private static final int TYPE_INVITE = 25;

    /** The library: songId, name, singer, duration. */
    private static final String[][] SONGS = {
        {"1001", "Blue Harbor", "Lin Xia", "03:48"},
        {"1002", "Paper Moon", "Zhou Wen", "04:12"},
        {"1003", "Harbor Lights", "Chen Yu", "03:31"},
        {"1004", "Rain on Glass", "Lin Xia", "04:05"},
        {"1005", "Summer Road", "He Mu", "03:56"},
        {"1006", "Night Train", "Zhou Wen", "04:20"},
    };
    /** The charts (KtvTopItem): hot, the songs ordered most; new, the library's latest first. */
    private static final String[][] CHARTS = {{"hot", "Hot"}, {"new", "New"}};
    /** LiveCenter's rtcSDK value for ZEGO, and the app id its engine is made with (jiGouParam.sdkAppId). */
    private static final int RTC_ZEGO = 2;
    private static final int ZEGO_APP_ID = 1;

    private static final Map<ServerState, Ktv> ALL = new WeakHashMap<>();

    private static final class Play {
        final long playId;
        final String songId;
        final String uid;

        Play(long playId, String songId, String uid) {
            this.playId = playId;
            this.songId = songId;
            this.uid = uid;
        }
    }

    private static final class Room {
        final List<Play> queue = new ArrayList<>();
        final Set<String> waiting = new LinkedHashSet<>();
        final List<String> seated = new ArrayList<>();
        final Set<String> invited = new LinkedHashSet<>();
        /** Messages for one user each (LiveMsg fields with "to"), handed over by the next poll. */
        final List<Map<String, Object>> messages = new ArrayList<>();
        int status;
        /** The sung song's chorus: open (KtvInfo.bolOpenChorus), who asked, who sings along. */
        boolean chorusOpen;
        final Set<String> chorusAsked = new LinkedHashSet<>();
        String chorus;
        /** The score the last finished song's singer sent (zfmktv/upscore). */
        int score;
    }

    private static final class Ktv {
        final Map<Long, Room> rooms = new LinkedHashMap<>();
        /** uid -> songIds collected, and songIds ordered, latest last. */
        final Map<String, Set<String>> collects = new LinkedHashMap<>();
        final Map<String, Set<String>> ordered = new LinkedHashMap<>();
        final Map<String, Integer> orders = new LinkedHashMap<>();
        long nextPlayId = 1;
        /** Above LiveRoutes' message ids, so the app tells both kinds apart. */
        long nextMId = 900_000_001L;
    }

    private KtvRoutes() {
    }

    /** Registers the KTV paths, wrapping LiveRoutes' poll and join answers (looked up in handlers). */
    static void register(AppServer server, Function<String, Handler> handlers) {
        for (String path : new String[] {"/zfm/info", "/zfm/join", "/zfm/create"}) {
            Handler join = handlers.apply(path);
            server.route(path, r -> withCharts(join.handle(r)));
        }
        // Every host may open a KTV room (bolOpenKtvRoom 1: the create preview offers the KTV type).
        Handler ready = handlers.apply("/zfm/ready");
        server.route("/zfm/ready", r -> {
            Map<String, Object> answer = ready.handle(r);
            answer.put("bolOpenKtvRoom", 1);
            return answer;
        });
        Handler poll = handlers.apply("/zfm/msg");
        server.route("/zfm/msg", r -> withKtvInfo(r, poll.handle(r)));
        server.route("/zfmktv/searchsong", r -> {
            String keyword = r.need("keyword").toLowerCase(Locale.ROOT);
            List<String> found = new ArrayList<>();
            for (String[] song : SONGS) {
                if (song[1].toLowerCase(Locale.ROOT).contains(keyword) || song[2].toLowerCase(Locale.ROOT).contains(keyword)) {
                    found.add(song[0]);
                }
            }
            return songs(r, found);
        });
        server.route("/zfmktv/songtoplist", r -> {
            List<String> chart = new ArrayList<>();
            for (String[] song : SONGS) {
                chart.add(0, song[0]);
            }
            if (r.need("topId").equals("hot")) {
                chart.sort(Comparator.comparing(id -> -ktv(r).orders.getOrDefault(id, 0)));
            } else if (!r.need("topId").equals("new")) {
                throw new ApiError(AppServer.BAD_REQUEST, "no chart " + r.need("topId"), "榜单不存在");
            }
            return songs(r, chart);
        });
        // Songs offered on an empty stage: the hot chart's songs that no one has queued here.
        server.route("/zfmktv/changesonglist", r -> {
            Room room = room(r);
            List<String> offered = new ArrayList<>();
            for (String[] song : SONGS) {
                if (room.queue.stream().noneMatch(p -> p.songId.equals(song[0]))) {
                    offered.add(song[0]);
                }
            }
            offered.sort(Comparator.comparing(id -> -ktv(r).orders.getOrDefault(id, 0)));
            return songs(r, offered);
        });
        server.route("/copyrightedmusic/song", r -> {
            String[] song = song(r.need("songId"));
            String[] minutes = song[3].split(":");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("songId", song[0]);
            answer.put("songName", song[1]);
            answer.put("duration", (Integer.parseInt(minutes[0]) * 60L + Integer.parseInt(minutes[1])) * 1000);
            return answer;
        });
        server.route("/zfmktv/myplaylist", r -> songs(r, latestFirst(mine(ktv(r).ordered, r.me().uid))));
        server.route("/zfmktv/mycollectlist", r -> songs(r, latestFirst(mine(ktv(r).collects, r.me().uid))));
        server.route("/zfmktv/songcollect", r -> {
            Set<String> mine = mine(ktv(r).collects, r.me().uid);
            String songId = song(r.need("songId"))[0];
            mine.remove(songId);
            if (r.num("type", 1) == 1) {
                mine.add(songId);
            }
            return new LinkedHashMap<>();
        });
        server.route("/zfmktv/apply", r -> {
            Room room = room(r);
            String uid = r.me().uid;
            if (uid.equals(host(r)) || !LiveRoutes.roomUids(r.state, zId(r)).contains(uid)) {
                throw new ApiError(AppServer.REFUSED, "not a viewer", "请先进入房间");
            }
            if (!room.seated.contains(uid) && room.waiting.add(uid)) {
                message(r, room, TYPE_APPLY, host(r), "申请上麦", 0);
            }
            return new LinkedHashMap<>();
        });
        // The host invites a viewer to a seat; the viewer answers with agree or reject (upType 2),
        // as the host answers an application (upType 1).
        server.route("/zfmktv/invite", r -> {
            Room room = hostsRoom(r);
            String uid = r.need("yUId");
            if (!room.seated.contains(uid) && room.invited.add(uid)) {
                message(r, room, TYPE_INVITE, uid, "邀请您上麦", 0);
            }
            return new LinkedHashMap<>();
        });
        server.route("/zfmktv/agree", r -> {
            Room room = answered(r);
            room.seated.add(r.num("upType", 1) == 2 ? r.me().uid : r.need("yUId"));
            return new LinkedHashMap<>();
        });
        server.route("/zfmktv/reject", r -> {
            answered(r);
            return new LinkedHashMap<>();
        });
        server.route("/zfmktv/chorusswitch", r -> {
            Room room = room(r);
            sungBy(r, room, r.me().uid);
            room.chorusOpen = r.num("status", 0) == 1;
            if (!room.chorusOpen) {
                room.chorusAsked.clear();
                room.chorus = null;
            }
            return new LinkedHashMap<>();
        });
        server.route("/zfmktv/chorusapply", r -> {
            Room room = room(r);
            Play sung = play(r, room);
            String uid = r.me().uid;
            if (room.queue.indexOf(sung) != 0 || !room.chorusOpen) {
                throw new ApiError(AppServer.REFUSED, "no chorus", "当前歌曲未开启合唱");
            }
            if (!room.seated.contains(uid) && !uid.equals(host(r)) || uid.equals(sung.uid) || room.chorus != null) {
                throw new ApiError(AppServer.REFUSED, "cannot join", "暂时无法合唱");
            }
            if (room.chorusAsked.add(uid)) {
                message(r, room, TYPE_CHORUS_APPLY, sung.uid, "申请合唱", sung.playId);
            }
            return new LinkedHashMap<>();
        });
        server.route("/zfmktv/chorusagree", r -> {
            Room room = room(r);
            Play sung = sungBy(r, room, r.me().uid);
            String uid = r.need("yUId");
            if (sung.playId != Long.parseLong(r.need("playId")) || !room.chorusAsked.remove(uid)) {
                throw new ApiError(AppServer.BAD_REQUEST, "not asked " + uid, "合唱申请已失效");
            }
            room.chorus = uid;
            return new LinkedHashMap<>();
        });
        server.route("/zfmktv/chorusdown", r -> {
            Room room = room(r);
            String uid = r.me().uid;
            if (!uid.equals(room.chorus) && sungBy(r, room, uid) == null) {
                throw new ApiError(AppServer.REFUSED, "not in the chorus", "未在合唱中");
            }
            room.chorus = null;
            return new LinkedHashMap<>();
        });
        server.route("/zfmktv/upscore", r -> {
            Room room = room(r);
            Play play = play(r, room);
            if (!play.uid.equals(r.me().uid)) {
                throw new ApiError(AppServer.REFUSED, "not the singer", "只有演唱者可以上传分数");
            }
            room.score = Math.max(0, r.num("score", 0));
            return new LinkedHashMap<>();
        });
        server.route("/zfmktv/addsong", r -> {
            Room room = room(r);
            Account me = r.me();
            if (!me.uid.equals(host(r)) && !room.seated.contains(me.uid)) {
                throw new ApiError(AppServer.REFUSED, "not seated", "请先上麦");
            }
            String songId = song(r.need("songId"))[0];
            Ktv ktv = ktv(r);
            room.queue.add(new Play(ktv.nextPlayId++, songId, me.uid));
            if (room.queue.size() == 1) {
                room.status = PLAYING;
            }
            Set<String> ordered = mine(ktv.ordered, me.uid);
            ordered.remove(songId);
            ordered.add(songId);
            ktv.orders.merge(songId, 1, Integer::sum);
            return new LinkedHashMap<>();
        });
        server.route("/zfmktv/playlist", r -> {
            Room room = room(r);
            Account me = r.me();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("songList", ServerState.page(room.queue, r.num("offset", 0), ServerState.PAGE_SIZE, "song", "songNum", p -> {
                Map<String, Object> bean = songBean(r, p.songId, me);
                bean.put("playId", p.playId);
                bean.put("user", r.state.userBase(r.state.account(p.uid), p.uid.equals(me.uid)));
                return bean;
            }));
            return answer;
        });
        server.route("/zfmktv/delsong", r -> {
            Room room = room(r);
            Play play = play(r, room);
            if (!play.uid.equals(r.me().uid) && !r.me().uid.equals(host(r))) {
                throw new ApiError(AppServer.REFUSED, "not the orderer", "只能删除自己点的歌");
            }
            remove(room, play);
            return new LinkedHashMap<>();
        });
        server.route("/zfmktv/setsongtop", r -> {
            Room room = room(r);
            Play play = play(r, room);
            if (room.queue.indexOf(play) == 0) {
                throw new ApiError(AppServer.BAD_REQUEST, "already sung", "歌曲已在演唱");
            }
            WalletRoutes.spend(r.state, r.me(), SET_TOP_PRICE);
            room.queue.remove(play);
            room.queue.add(1, play);
            return new LinkedHashMap<>();
        });
        server.route("/zfmktv/pause", r -> {
            Room room = hostsRoom(r);
            if (room.queue.indexOf(play(r, room)) != 0) {
                throw new ApiError(AppServer.BAD_REQUEST, "not sung", "歌曲未在演唱");
            }
            room.status = r.num("type", 1) == 1 ? PAUSED : PLAYING;
            return new LinkedHashMap<>();
        });
        server.route("/zfmktv/nextsong", r -> {
            Room room = room(r);
            Play play = play(r, room);
            if (room.queue.indexOf(play) != 0 || !play.uid.equals(r.me().uid) && !r.me().uid.equals(host(r))) {
                throw new ApiError(AppServer.REFUSED, "not the singer", "只有演唱者或主播可以切歌");
            }
            remove(room, play);
            Play next = room.queue.isEmpty() ? null : room.queue.get(0);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("playId", next == null ? 0 : next.playId);
            answer.put("nextSongId", next == null ? 0 : Integer.parseInt(next.songId));
            answer.put("playUId", next == null ? 0 : r.state.account(next.uid).eyId);
            return answer;
        });
    }

    /** The users whom the host of room zId has invited to a seat and who have not answered yet. */
    public static List<String> invited(long zId) {
        ServerState state = AppServer.start().state;
        synchronized (state) {
            Ktv ktv = ALL.get(state);
            Room room = ktv == null ? null : ktv.rooms.get(zId);
            return room == null ? new ArrayList<>() : new ArrayList<>(room.invited);
        }
    }

    /** The seat request or invitation that an agree or reject answers (upType 1 the host's, 2 the invitee's). */
    private static Room answered(Req r) {
        if (r.num("upType", 1) == 2) {
            Room room = room(r);
            if (!room.invited.remove(r.me().uid)) {
                throw new ApiError(AppServer.BAD_REQUEST, "not invited", "邀请已失效");
            }
            return room;
        }
        Room room = hostsRoom(r);
        String uid = r.need("yUId");
        if (!room.waiting.remove(uid)) {
            throw new ApiError(AppServer.BAD_REQUEST, "not waiting " + uid, "对方已取消上麦申请");
        }
        return room;
    }

    /** The song sung now, when uid sings it; refused otherwise. */
    private static Play sungBy(Req r, Room room, String uid) {
        if (room.queue.isEmpty() || !room.queue.get(0).uid.equals(uid)) {
            throw new ApiError(AppServer.REFUSED, "not the singer", "只有演唱者可以操作");
        }
        return room.queue.get(0);
    }

    /** A message for one user of the room (LiveMsg: mType, content, from the caller, playId). */
    private static void message(Req r, Room room, int type, String to, String content, long playId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mId", ktv(r).nextMId++);
        m.put("localMId", 0L);
        m.put("mType", type);
        m.put("content", content);
        m.put("zId", zId(r));
        m.put("playId", playId);
        m.put("receiveUId", to);
        m.put("from", r.me().uid);
        m.put("to", to);
        room.messages.add(m);
    }

    private static Ktv ktv(Req r) {
        return ALL.computeIfAbsent(r.state, s -> new Ktv());
    }

    private static Set<String> mine(Map<String, Set<String>> byUser, String uid) {
        return byUser.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    private static long zId(Req r) {
        return Long.parseLong(r.need("zId"));
    }

    /** The host of room zId (LiveRoutes lists the host first). */
    private static String host(Req r) {
        List<String> uids = LiveRoutes.roomUids(r.state, zId(r));
        if (uids.isEmpty()) {
            throw new ApiError(AppServer.BAD_REQUEST, "no room " + zId(r), "房间不存在");
        }
        return uids.get(0);
    }

    private static Room room(Req r) {
        host(r);
        return ktv(r).rooms.computeIfAbsent(zId(r), z -> new Room());
    }

    private static Room hostsRoom(Req r) {
        if (!r.me().uid.equals(host(r))) {
            throw new ApiError(AppServer.REFUSED, "not the host", "只有主播可以操作");
        }
        return room(r);
    }

    private static Play play(Req r, Room room) {
        long playId = Long.parseLong(r.need("playId"));
        for (Play p : room.queue) {
            if (p.playId == playId) {
                return p;
            }
        }
        throw new ApiError(AppServer.BAD_REQUEST, "no play " + playId, "歌曲已不在歌单中");
    }

    /** Takes a song off the queue; when it was the one sung, the next one starts. */
    private static void remove(Room room, Play play) {
        boolean sung = room.queue.indexOf(play) == 0;
        room.queue.remove(play);
        if (sung) {
            room.chorusOpen = false;
            room.chorusAsked.clear();
            room.chorus = null;
        }
        if (sung || room.queue.isEmpty()) {
            room.status = room.queue.isEmpty() ? 0 : PLAYING;
        }
    }

    private static String[] song(String songId) {
        for (String[] song : SONGS) {
            if (song[0].equals(songId)) {
                return song;
            }
        }
        throw new ApiError(AppServer.BAD_REQUEST, "no song " + songId, "歌曲不存在");
    }

    private static List<String> latestFirst(Set<String> songIds) {
        List<String> list = new ArrayList<>();
        for (String id : songIds) {
            list.add(0, id);
        }
        return list;
    }

    /** KtvSongtoplistData: the songs as the caller sees them, a page at a time (offset). */
    private static Map<String, Object> songs(Req r, List<String> songIds) {
        Account me = r.me();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("songList", ServerState.page(songIds, r.num("offset", 0), ServerState.PAGE_SIZE, "song", "songNum",
                id -> songBean(r, id, me)));
        return answer;
    }

    /** A KtvSong: bolSelected when the caller's order of it waits in the room named (if any). */
    private static Map<String, Object> songBean(Req r, String songId, Account me) {
        String[] song = song(songId);
        Ktv ktv = ktv(r);
        int collectors = 0;
        for (Set<String> c : ktv.collects.values()) {
            collectors += c.contains(songId) ? 1 : 0;
        }
        boolean selected = false;
        Room room = r.opt("zId") == null ? null : ktv.rooms.get(zId(r));
        for (Play p : room == null ? new ArrayList<Play>() : room.queue) {
            selected |= p.songId.equals(songId) && p.uid.equals(me.uid);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("playId", 0);
        bean.put("songId", songId);
        bean.put("songName", song[1]);
        bean.put("singerName", song[2]);
        bean.put("singerImg", "");
        bean.put("albumImgMini", "");
        bean.put("albumImgSmall", "");
        bean.put("duration", song[3]);
        bean.put("hasClip", "0");
        bean.put("channel", 0);
        bean.put("channelImg", "");
        bean.put("bolCollect", mine(ktv.collects, me.uid).contains(songId) ? 1 : 0);
        bean.put("collect", collectors);
        bean.put("bolSelected", selected ? 1 : 0);
        bean.put("bolSing", false);
        bean.put("index", 0);
        return bean;
    }

    private static boolean isKtv(Map<String, Object> answer) {
        Object room = answer.get("room");
        return room instanceof Map && Integer.valueOf(KTV_ROOM).equals(((Map<?, ?>) room).get("type"));
    }

    /** A KTV room's join data: its charts, and the ZEGO engine it runs on (its licensed music plays there). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> withCharts(Map<String, Object> joinData) {
        if (isKtv(joinData)) {
            joinData.put("rtcSDK", RTC_ZEGO);
            ((Map<String, Object>) joinData.get("jiGouParam")).put("sdkAppId", ZEGO_APP_ID);
            List<Map<String, Object>> charts = new ArrayList<>();
            for (String[] chart : CHARTS) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("topId", chart[0]);
                item.put("topName", chart[1]);
                charts.add(item);
            }
            joinData.put("topList", charts);
        }
        return joinData;
    }

    /** The caller's KtvInfo for a KTV room's poll: its seat, its role, the song sung. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> withKtvInfo(Req r, Map<String, Object> poll) {
        if (!isKtv(poll)) {
            return poll;
        }
        Room room = room(r);
        Account me = r.me();
        boolean host = me.uid.equals(host(r));
        Play sung = room.queue.isEmpty() ? null : room.queue.get(0);
        boolean ordered = false;
        for (Play p : room.queue) {
            ordered |= p.uid.equals(me.uid);
        }
        boolean seated = host || room.seated.contains(me.uid);
        List<Map<String, Object>> singers = new ArrayList<>();
        if (sung != null) {
            singers.add(seat(r, sung.uid, me, 0, 0));
            if (room.chorus != null) {
                singers.add(seat(r, room.chorus, me, 1, 2));
            }
        }
        List<Map<String, Object>> seats = new ArrayList<>();
        seats.add(seat(r, host(r), me, 0, 1));
        for (String uid : room.seated) {
            seats.add(seat(r, uid, me, seats.size(), 2));
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("KTVRoomId", zId(r));
        info.put("playId", sung == null ? 0 : sung.playId);
        info.put("songId", sung == null ? "" : sung.songId);
        info.put("songName", sung == null ? "" : song(sung.songId)[1]);
        info.put("bolOpenChorus", room.chorusOpen ? 1 : 0);
        info.put("roleStatus", host ? 1 : seated ? 2 : 0);
        info.put("partyMicStatus", !seated ? 1 : ordered ? 3 : 2);
        info.put("userStatus", seated ? 1 : 0);
        info.put("positionIndex", host ? 0 : room.seated.indexOf(me.uid) + 1);
        info.put("singerList", singers);
        info.put("rUserList", Map.of("userNum", seats.size(), "userList", seats));
        info.put("songScore", room.score);
        info.put("bolSongManager", host ? 1 : 0);
        info.put("setTopCoinNum", SET_TOP_PRICE);
        info.put("status", sung == null ? 0 : room.status);
        info.put("songUserStatus", sung != null && sung.uid.equals(me.uid) ? 1 : me.uid.equals(room.chorus) ? 3 : 0);
        poll.put("ktvInfo", info);
        // The messages for the caller, once each, after the room's own.
        Map<String, Object> msgList = (Map<String, Object>) poll.get("msgList");
        List<Object> msgs = new ArrayList<>((List<?>) msgList.get("msg"));
        for (java.util.Iterator<Map<String, Object>> it = room.messages.iterator(); it.hasNext(); ) {
            Map<String, Object> m = it.next();
            if (m.get("to").equals(me.uid)) {
                it.remove();
                Account from = r.state.account((String) m.get("from"));
                Map<String, Object> msg = new LinkedHashMap<>(m);
                msg.remove("from");
                msg.remove("to");
                msg.put("isSelf", 0);
                msg.put("user", r.state.user(from, me));
                msg.put("userNickName", from.nickName);
                msg.put("userPortraitUrl", r.state.mediaUrl(from.portraitKey));
                msgs.add(msg);
            }
        }
        msgList.put("msg", msgs);
        msgList.put("msgNum", msgs.size());
        return poll;
    }

    /** A LivePostionUser: uid at a KTV seat, as the viewer sees them. */
    private static Map<String, Object> seat(Req r, String uid, Account viewer, int index, int role) {
        Map<String, Object> seat = new LinkedHashMap<>();
        seat.put("user", r.state.user(r.state.account(uid), viewer));
        seat.put("bolMic", 1);
        seat.put("bolRChampion", 0);
        seat.put("positionIndex", index);
        seat.put("role", role);
        seat.put("bolSing", 1);
        return seat;
    }
}
