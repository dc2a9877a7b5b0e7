// Stand-in for the app's server (see AppServer): the random voice call (/rtel/*). A match puts the
// caller in a call room with another user (ImRoutes.matchPeer), or in the queue while no one else is
// there to match (a later caller's match puts them in a room with the first queued user); the room
// lasts CALL_SECONDS from its start unless one side ends it, and keeps the notices both sides see
// during the call. /rtel/cancel takes the caller out of the queue.
package appserver;

import appserver.AppServer.ApiError;
import appserver.AppServer.Req;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TelRoutes {
    /** How long a call lasts, in seconds. */
    private static final int CALL_SECONDS = 180;

    /** One call room between user (who asked for the match) and yUser. */
    static final class Room {
        int roomId;
        String user;
        String yUser;
        int createTime;
        /** When the call ended (seconds), 0 while it goes on. */
        int endTime;
        final List<Map<String, Object>> msgs = new ArrayList<>();
    }

    /** The call state of the server. */
    static final class State {
        final List<Room> rooms = new ArrayList<>();
        /** uid -> how many calls the user was matched into. */
        final Map<String, Integer> calls = new HashMap<>();
        /** uids waiting for a match, the first queued first. */
        final List<String> queue = new ArrayList<>();
        long lastMsgId;
    }

    private TelRoutes() {
    }

    static void register(AppServer server) {
        server.route("/rtel/match", TelRoutes::match);
        server.route("/rtel/wait", TelRoutes::waitRoom);
        server.route("/rtel/cancel", r -> {
            r.state.tel.queue.remove(r.me().uid);
            Room room = open(r.state, r.me());
            if (room != null) {
                room.endTime = now();
            }
            return new LinkedHashMap<>();
        });
        server.route("/rtel/msg", TelRoutes::msg);
        server.route("/rtel/over", TelRoutes::end);
        server.route("/rtel/timeout", TelRoutes::end);
        server.route("/rtel/error", r -> {
            room(r, r.me());
            return new LinkedHashMap<>();
        });
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** The call of this user that goes on, or null. */
    private static Room open(ServerState s, Account me) {
        for (Room room : s.tel.rooms) {
            if (room.endTime == 0 && (room.user.equals(me.uid) || room.yUser.equals(me.uid))
                    && now() - room.createTime < CALL_SECONDS) {
                return room;
            }
        }
        return null;
    }

    /** The caller's room named by roomId. */
    private static Room room(Req r, Account me) {
        int roomId = r.num("roomId", 0);
        for (Room room : r.state.tel.rooms) {
            if (room.roomId == roomId && (room.user.equals(me.uid) || room.yUser.equals(me.uid))) {
                return room;
            }
        }
        throw new ApiError(AppServer.BAD_REQUEST, "no room " + roomId, "通话不存在");
    }

    private static void notice(State tel, Room room, String content) {
        Map<String, Object> msg = new LinkedHashMap<>();
        int time = now();
        msg.put("msgId", ++tel.lastMsgId);
        msg.put("isSelf", 0);
        msg.put("mType", 0);
        msg.put("time", time);
        msg.put("timeStr", new SimpleDateFormat("HH:mm").format(new Date(time * 1000L)));
        msg.put("content", content);
        room.msgs.add(msg);
    }

    /** TelMsgList: the room's messages after the one with msgId after. */
    private static Map<String, Object> msgList(Room room, long after) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> msg : room.msgs) {
            if ((long) msg.get("msgId") > after) {
                list.add(msg);
            }
        }
        Map<String, Object> msgList = new LinkedHashMap<>();
        msgList.put("msgNum", list.size());
        msgList.put("msg", list);
        return msgList;
    }

    /** The TelRoom bean as viewer sees it: user is the viewer, yUser the other side. */
    private static Map<String, Object> roomBean(ServerState s, Room room, Account viewer) {
        Account other = s.account(room.user.equals(viewer.uid) ? room.yUser : room.user);
        int end = room.endTime != 0 ? room.endTime : Math.min(now(), room.createTime + CALL_SECONDS);
        Map<String, Object> agr = new LinkedHashMap<>();
        agr.put("agrId", (long) room.roomId);
        agr.put("agrUId", (long) viewer.eyId);
        agr.put("agrRecKey", "");
        agr.put("agrCnlKey", String.valueOf(room.roomId));
        Map<String, Object> trtc = new LinkedHashMap<>();
        trtc.put("roomId", room.roomId);
        trtc.put("sdkAppId", 0);
        trtc.put("userSig", "");
        trtc.put("yRoomId", 0);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("roomId", room.roomId);
        bean.put("status", room.endTime == 0 ? 0 : 1);
        bean.put("connectStatus", room.endTime == 0 ? 1 : 0);
        bean.put("followOther", s.followsUser(viewer.uid, other.uid) ? 1 : 0);
        bean.put("followMe", s.followsUser(other.uid, viewer.uid) ? 1 : 0);
        bean.put("telAgr", agr);
        bean.put("createTime", room.createTime);
        bean.put("liveTime", end - room.createTime);
        bean.put("freeTimeout", 0);
        bean.put("remainTime", room.createTime + CALL_SECONDS - end);
        bean.put("followTips", "");
        bean.put("voiceUrl", "");
        bean.put("user", s.user(viewer, viewer));
        bean.put("yUser", s.user(other, viewer));
        bean.put("eventFrom", "");
        bean.put("telTRTC", trtc);
        bean.put("telRTCSDK", 0);
        return bean;
    }

    /**
     * TelMatchResponse: puts the caller in a room with the user matchPeer picks (a call still going
     * on is ended first); isWait 1, the room is handed out by /rtel/wait. Refused with no calls left.
     */
    private static Map<String, Object> match(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        if (callsLeft(s, me) <= 0) {
            throw new ApiError(AppServer.REFUSED, "no calls left", "今日匹配，已到上限");
        }
        Room going = open(s, me);
        if (going != null) {
            going.endTime = now();
        }
        s.tel.queue.remove(me.uid);
        Account peer = queued(s, me);
        if (peer == null) {
            try {
                peer = ImRoutes.matchPeer(s, me);
            } catch (ApiError none) {
                s.tel.queue.add(me.uid);
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("isWait", 1);
                answer.put("msgList", msgList(new Room(), 0));
                return answer;
            }
        }
        Room room = new Room();
        room.roomId = s.tel.rooms.size() + 1;
        room.user = me.uid;
        room.yUser = peer.uid;
        room.createTime = now();
        s.tel.rooms.add(room);
        s.tel.calls.merge(me.uid, 1, Integer::sum);
        notice(s.tel, room, me.nickName + " 和 " + peer.nickName + " 匹配成功");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("isWait", 1);
        answer.put("msgList", msgList(room, 0));
        return answer;
    }

    /** The first queued user other than me, taken out of the queue, or null. */
    private static Account queued(ServerState s, Account me) {
        for (String uid : s.tel.queue) {
            Account a = s.accounts.get(uid);
            if (a != null && a != me && !s.blocked(me.uid, uid) && !s.blocked(uid, me.uid)) {
                s.tel.queue.remove(uid);
                return a;
            }
        }
        return null;
    }

    /**
     * VoiceMateWaitResponse: waitStatus 2 and the room while the caller's call goes on, 0 while the
     * caller waits in the queue, else 1 (no match), with the calls the caller has left.
     */
    private static Map<String, Object> waitRoom(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        Room room = open(s, me);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("waitStatus", room != null ? 2 : s.tel.queue.contains(me.uid) ? 0 : 1);
        answer.put("userRTelNum", callsLeft(s, me));
        answer.put("telRoom", room == null ? null : roomBean(s, room, me));
        return answer;
    }

    /** The calls the user has left: the allowance (appConf userRTelNum, 0 if unset) less the calls matched. */
    static int callsLeft(ServerState s, Account me) {
        int allowance = ServerState.parseInt(String.valueOf(s.appConf.get("userRTelNum")), 0);
        return Math.max(0, allowance - s.tel.calls.getOrDefault(me.uid, 0));
    }

    /** TelMsgResponse: the room and its messages after lastMId. */
    private static Map<String, Object> msg(Req r) {
        Account me = r.me();
        Room room = room(r, me);
        long after = r.num("lastMId", 0);
        Map<String, Object> list = msgList(room, after);
        long last = after;
        for (Object msg : (List<?>) list.get("msg")) {
            last = Math.max(last, (long) ((Map<?, ?>) msg).get("msgId"));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("lastMId", last);
        answer.put("telRoom", roomBean(r.state, room, me));
        answer.put("msgList", list);
        answer.put("tip", "");
        return answer;
    }

    /** Ends the caller's call (hung up, or its time ran out). */
    private static Map<String, Object> end(Req r) {
        Room room = room(r, r.me());
        if (room.endTime == 0) {
            room.endTime = Math.min(now(), room.createTime + CALL_SECONDS);
        }
        return new LinkedHashMap<>();
    }
}
