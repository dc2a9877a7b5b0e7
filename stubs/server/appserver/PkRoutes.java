// Stand-in for the app's server (see AppServer): PK between the hosts of single-host rooms. A host
// switches PK on for its live room (zfmpk/pkswitch), lists the other live hosts who have it on
// (zfmpk/ulist), invites one (zfmpk/invite; cancelled with zfmpk/icancel or livepk/cancel) or asks
// for a random match (zfmpk/match, paired with the next room that asks; cancelled with
// zfmpk/mcancel). The invited host accepts (livepk/accept) or rejects (livepk/reject) the invite
// shown to it; a PK under way ends on either host's word (zfmpk/over, livepk/over). Each room's
// message poll (LiveRoutes' zfm/msg) carries its PK as pkInfo (status 1000 matching, 2000 invite
// sent, 3000 in PK, 0 none) and, while an invite waits, as pkLiveInfo (part 1000; bolInit 1 on the
// inviting side). The PK's scores and its cross-room video are not run.
package appserver;

import appserver.AppServer.ApiError;
import appserver.AppServer.Req;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PkRoutes {
    private static final int MATCHING = 1000;
    private static final int INVITED = 2000;
    private static final int FIGHTING = 3000;
    private static final int OVER = 0;
    /** pkLiveInfo.part of an invite waiting for its answer. */
    private static final int PART_INVITE = 1000;

    private static final class Pk {
        final int pkId;
        final long zId;
        long yZId;
        int status;
        final long startTime = System.currentTimeMillis();

        Pk(int pkId, long zId, long yZId, int status) {
            this.pkId = pkId;
            this.zId = zId;
            this.yZId = yZId;
            this.status = status;
        }
    }

    private static final class Pks {
        /** The rooms whose hosts have PK switched on. */
        final Set<Long> open = new LinkedHashSet<>();
        final List<Pk> all = new ArrayList<>();
        int nextPkId = 1;
    }

    private static final Map<ServerState, Pks> ALL = new WeakHashMap<>();

    private PkRoutes() {
    }

    static void register(AppServer server) {
        server.route("/zfmpk/pkswitch", r -> {
            long zId = hostsRoom(r);
            if (r.num("type", 0) == 1) {
                pks(r.state).open.add(zId);
            } else {
                pks(r.state).open.remove(zId);
            }
            return new LinkedHashMap<>();
        });
        server.route("/zfmpk/ulist", r -> {
            Account me = r.me();
            List<String> hosts = new ArrayList<>();
            for (Map.Entry<Long, String> room : LiveRoutes.liveHosts(r.state).entrySet()) {
                if (pks(r.state).open.contains(room.getKey()) && !room.getValue().equals(me.uid)) {
                    hosts.add(room.getValue());
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("userList", r.state.userPage(hosts, me, r.params, null));
            return answer;
        });
        server.route("/zfmpk/invite", r -> {
            long zId = openRoom(r, hostsRoom(r));
            String other = r.target().uid;
            long yZId = 0;
            for (Map.Entry<Long, String> room : LiveRoutes.liveHosts(r.state).entrySet()) {
                if (room.getValue().equals(other)) {
                    yZId = room.getKey();
                }
            }
            if (yZId == 0 || !pks(r.state).open.contains(yZId)) {
                throw new ApiError(AppServer.REFUSED, "not open " + other, "对方未开启PK");
            }
            free(r.state, yZId, "对方正在PK中");
            Pk pk = new Pk(pks(r.state).nextPkId++, zId, yZId, INVITED);
            pks(r.state).all.add(pk);
            return new LinkedHashMap<>();
        });
        server.route("/zfmpk/icancel", r -> end(r, pk(r, hostsRoom(r)), INVITED));
        server.route("/livepk/cancel", r -> end(r, pk(r, hostsRoom(r, pkById(r).zId)), INVITED));
        server.route("/zfmpk/match", r -> {
            long zId = openRoom(r, hostsRoom(r));
            for (Pk waiting : pks(r.state).all) {
                if (waiting.status == MATCHING && waiting.zId != zId) {
                    waiting.yZId = zId;
                    waiting.status = FIGHTING;
                    return new LinkedHashMap<>();
                }
            }
            pks(r.state).all.add(new Pk(pks(r.state).nextPkId++, zId, 0, MATCHING));
            return new LinkedHashMap<>();
        });
        server.route("/zfmpk/mcancel", r -> end(r, pk(r, hostsRoom(r)), MATCHING));
        server.route("/zfmpk/over", r -> end(r, pk(r, hostsRoom(r)), FIGHTING));
        server.route("/livepk/over", r -> {
            Pk pk = pkById(r);
            hostsRoom(r, r.me().uid.equals(LiveRoutes.liveHosts(r.state).get(pk.zId)) ? pk.zId : pk.yZId);
            return end(r, pk, FIGHTING);
        });
        server.route("/livepk/accept", r -> answer(r, FIGHTING));
        server.route("/livepk/reject", r -> answer(r, OVER));
    }

    private static Pks pks(ServerState state) {
        return ALL.computeIfAbsent(state, s -> new Pks());
    }

    /** The caller's live room zId (of the request): PK is the host's to run. */
    private static long hostsRoom(Req r) {
        return hostsRoom(r, Long.parseLong(r.need("zId")));
    }

    private static long hostsRoom(Req r, long zId) {
        if (!r.me().uid.equals(LiveRoutes.liveHosts(r.state).get(zId))) {
            throw new ApiError(AppServer.REFUSED, "not the host of " + zId, "只有主播可以操作");
        }
        return zId;
    }

    /** Room zId, once its host has PK switched on and it has no PK going. */
    private static long openRoom(Req r, long zId) {
        if (!pks(r.state).open.contains(zId)) {
            throw new ApiError(AppServer.REFUSED, "pk off", "请先开启PK");
        }
        free(r.state, zId, "正在PK中");
        return zId;
    }

    private static void free(ServerState state, long zId, String message) {
        if (current(state, zId) != null) {
            throw new ApiError(AppServer.REFUSED, "pk going on " + zId, message);
        }
    }

    /** The PK (pkId) of room zId. */
    private static Pk pk(Req r, long zId) {
        Pk pk = pkById(r);
        if (pk.zId != zId && pk.yZId != zId) {
            throw new ApiError(AppServer.BAD_REQUEST, "not this room's pk", "PK不存在");
        }
        return pk;
    }

    private static Pk pkById(Req r) {
        int pkId = r.num("pkId", 0);
        for (Pk pk : pks(r.state).all) {
            if (pk.pkId == pkId) {
                return pk;
            }
        }
        throw new ApiError(AppServer.BAD_REQUEST, "no pk " + pkId, "PK不存在");
    }

    /** Ends pk where it still is at status. */
    private static Map<String, Object> end(Req r, Pk pk, int status) {
        if (pk.status != status) {
            throw new ApiError(AppServer.REFUSED, "pk at " + pk.status, "PK状态已改变");
        }
        pk.status = OVER;
        return new LinkedHashMap<>();
    }

    /** The invited host's answer to the invite pkId. */
    private static Map<String, Object> answer(Req r, int status) {
        Pk pk = pkById(r);
        hostsRoom(r, pk.yZId);
        if (pk.status != INVITED) {
            throw new ApiError(AppServer.REFUSED, "pk at " + pk.status, "邀请已失效");
        }
        pk.status = status;
        return new LinkedHashMap<>();
    }

    /** Room zId's PK that is not over, if any. */
    private static Pk current(ServerState state, long zId) {
        for (Pk pk : pks(state).all) {
            if (pk.status != OVER && (pk.zId == zId || pk.yZId == zId)) {
                return pk;
            }
        }
        return null;
    }

    /** Whether room zId's host has PK switched on (the room's bolUserOpenPK). */
    static boolean isOpen(ServerState state, long zId) {
        return pks(state).open.contains(zId);
    }

    /** Room zId's PK as its poll gives it (PKInfo); status 0 and no other host when it has none. */
    static Map<String, Object> pkInfo(ServerState state, long zId, Account viewer) {
        Pk pk = current(state, zId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("pkId", pk == null ? 0 : pk.pkId);
        info.put("isSelf", pk != null && pk.zId == zId ? 1 : 0);
        info.put("status", pk == null ? OVER : pk.status);
        info.put("startTime", pk == null ? 0 : pk.startTime);
        info.put("endTime", 0);
        info.put("yUser", other(state, pk, zId, viewer));
        info.put("userScore", 0);
        info.put("yUserScore", 0);
        info.put("agrParam", new LinkedHashMap<>());
        info.put("yAgrParam", new LinkedHashMap<>());
        info.put("canOver", 1);
        info.put("canOverText", "");
        info.put("yBolRtc", 0);
        info.put("ySubUrl", Collections.emptyList());
        return info;
    }

    /** Room zId's invite waiting for its answer (PkLiveInfo, part 1000), or null. */
    static Map<String, Object> pkLiveInfo(ServerState state, long zId, Account viewer) {
        Pk pk = current(state, zId);
        if (pk == null || pk.status != INVITED) {
            return null;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("pkId", pk.pkId);
        info.put("part", PART_INVITE);
        info.put("bolInit", pk.zId == zId ? 1 : 0);
        info.put("type", 1);
        info.put("yUser", other(state, pk, zId, viewer));
        info.put("yZId", pk.zId == zId ? pk.yZId : pk.zId);
        return info;
    }

    /** The host of the room on the other side of pk from room zId (an empty user when none). */
    private static Map<String, Object> other(ServerState state, Pk pk, long zId, Account viewer) {
        long yZId = pk == null ? 0 : pk.zId == zId ? pk.yZId : pk.zId;
        String uid = LiveRoutes.liveHosts(state).get(yZId);
        return uid == null ? new LinkedHashMap<>() : state.user(state.account(uid), viewer);
    }
}
