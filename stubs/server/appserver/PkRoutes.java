// Stand-in for the app's server (see AppServer): PK between the hosts of single-host rooms. A host
// switches PK on for its live room (zfmpk/pkswitch), lists the other live hosts who have it on
// (zfmpk/ulist), invites one (zfmpk/invite; cancelled with zfmpk/icancel or livepk/cancel) or asks
// for a random match (zfmpk/match, paired with the next room that asks; cancelled with
// zfmpk/mcancel). The invited host accepts (livepk/accept) or rejects (livepk/reject) the invite
// shown to it; a PK under way ends on either host's word (zfmpk/over, livepk/over). Each room's
// message poll (LiveRoutes' zfm/msg) carries its PK as pkInfo (status 1000 matching, 2000 invite
// sent, 3000 in PK, 0 none) and, while an invite waits, as pkLiveInfo (part 1000; bolInit 1 on the
// inviting side). A PK under way runs its round (part 4000 of pkLiveInfo) and then its punishment
// time (part 5000, with the result; pkInfo status 4000) for the lengths the platform set (rounds),
// then ends. Each side's score is the worth of the gifts given to its host in its room since the
// PK began (LiveGiftRoutes' log), and its givers, the most first, are the side's pkDonateList (also
// listed by livepk/donatelist). A
// gift the platform made a fog card (fogCard), given to a host in its room during the round, is a
// prop on that side (propsList, the other side's yPropsList) from the gift's time for the card's
// seconds: its fog stays over the side's score on the bar (bolHide 0). The cross-room video is not
// run.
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
    /** pkLiveInfo.part of a PK's round, and of its punishment time once the round has ended. */
    private static final int PART_ROUND = 4000;
    private static final int PART_RESULT = 5000;
    /** PKInfo.status during the punishment time. */
    private static final int PUNISHING = 4000;
    /** Props.type of a fog card. */
    private static final int FOG = 1;

    private static final class Pk {
        final int pkId;
        final long zId;
        long yZId;
        int status;
        final long startTime = System.currentTimeMillis();
        /** When the PK began (the invite accepted, the match paired): its round runs from here. */
        long fightFrom;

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
        /** The lengths of a PK's round and of its punishment time, in seconds. */
        int roundSeconds = 300;
        int punishSeconds = 60;
        /** The gifts that are fog cards: giftId -> how many seconds a card's fog stays. */
        final Map<Integer, Integer> fogCards = new LinkedHashMap<>();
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
                    waiting.fightFrom = System.currentTimeMillis();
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
        // ZpkDonatelist: the givers of each side of the PK, as a room's message poll carries them (the donor dialog)
        server.route("/livepk/donatelist", r -> {
            r.me();
            pkById(r);
            List<Map<String, Object>> sides = donateList(r.state, Long.parseLong(r.need("zId")), r.me());
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("pkDonateList", sides == null ? new ArrayList<>() : sides);
            return answer;
        });
        server.route("/livepk/accept", r -> answer(r, FIGHTING));
        server.route("/livepk/reject", r -> answer(r, OVER));
    }

    /** The lengths of the PKs' rounds and punishment times from now on, as the platform sets them. */
    public static void rounds(int roundSeconds, int punishSeconds) {
        ServerState state = AppServer.start().state;
        synchronized (state) {
            pks(state).roundSeconds = roundSeconds;
            pks(state).punishSeconds = punishSeconds;
        }
    }

    /** From now on the catalogue's gift giftId is a fog card whose fog stays seconds, as the platform sets it. */
    public static void fogCard(int giftId, int seconds) {
        ServerState state = AppServer.start().state;
        synchronized (state) {
            pks(state).fogCards.put(giftId, seconds);
        }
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
        pk.fightFrom = System.currentTimeMillis();
        return new LinkedHashMap<>();
    }

    /** When pk's round ends, and when its punishment time does (ms). */
    private static long roundEnd(ServerState state, Pk pk) {
        return pk.fightFrom + pks(state).roundSeconds * 1000L;
    }

    private static long punishEnd(ServerState state, Pk pk) {
        return roundEnd(state, pk) + pks(state).punishSeconds * 1000L;
    }

    /** Room zId's PK that is not over, if any; a PK whose punishment time has run out is over. */
    private static Pk current(ServerState state, long zId) {
        for (Pk pk : pks(state).all) {
            if (pk.status == FIGHTING && System.currentTimeMillis() >= punishEnd(state, pk)) {
                pk.status = OVER;
            }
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
        info.put("status", pk == null ? OVER : part(state, pk) == PART_RESULT ? PUNISHING : pk.status);
        info.put("startTime", pk == null ? 0 : pk.startTime);
        info.put("endTime", 0);
        info.put("yUser", other(state, pk, zId, viewer));
        info.put("userScore", pk == null ? 0 : score(state, pk, zId));
        info.put("yUserScore", pk == null ? 0 : score(state, pk, otherRoom(pk, zId)));
        info.put("agrParam", new LinkedHashMap<>());
        info.put("yAgrParam", new LinkedHashMap<>());
        info.put("canOver", 1);
        info.put("canOverText", "");
        info.put("yBolRtc", 0);
        info.put("ySubUrl", Collections.emptyList());
        return info;
    }

    /**
     * Room zId's PK as the battle view reads it (PkLiveInfo): an invite waiting for its answer (part
     * 1000), a round under way (4000, counting down to its end) or its punishment time (5000, with
     * the result: 2 won, 1 drawn, 0 lost, from room zId's side); null when it has none.
     */
    static Map<String, Object> pkLiveInfo(ServerState state, long zId, Account viewer) {
        Pk pk = current(state, zId);
        if (pk == null || pk.status != INVITED && pk.status != FIGHTING) {
            return null;
        }
        long yZId = otherRoom(pk, zId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("pkId", pk.pkId);
        info.put("bolInit", pk.zId == zId ? 1 : 0);
        info.put("type", 1);
        info.put("yUser", other(state, pk, zId, viewer));
        info.put("yZId", yZId);
        if (pk.status == INVITED) {
            info.put("part", PART_INVITE);
            return info;
        }
        int part = part(state, pk);
        int score = score(state, pk, zId);
        int yScore = score(state, pk, yZId);
        int result = part == PART_RESULT ? Integer.compare(score, yScore) + 1 : 0;
        info.put("part", part);
        info.put("overTime", (part == PART_ROUND ? roundEnd(state, pk) : punishEnd(state, pk)) / 1000);
        info.put("userScore", score);
        info.put("yUserScore", yScore);
        info.put("result", result);
        info.put("propsList", props(state, pk, zId));
        info.put("yPropsList", props(state, pk, yZId));
        info.put("pkRound", Map.of("round", 1, "result", List.of(result), "yResult", List.of(2 - result), "bolFirstKill", 0));
        if (part == PART_RESULT) {
            Account host = state.account(LiveRoutes.liveHosts(state).get(result == 0 ? yZId : zId));
            info.put("pkOverTips", result == 1 ? "PK结束，双方平局" : "PK结束，" + host.nickName + "获胜");
        }
        info.put("agrCallParam", Map.of("agrId", yZId, "agrUId", state.account(LiveRoutes.liveHosts(state).get(zId)).eyId,
                "agrRecKey", "", "agrCnlKey", String.valueOf(yZId)));
        return info;
    }

    /**
     * The givers of each side of room zId's PK under way (PkDonateList), the most first: room zId's
     * own (isHost 1) and the other room's; null when it has none.
     */
    static List<Map<String, Object>> donateList(ServerState state, long zId, Account viewer) {
        Pk pk = current(state, zId);
        if (pk == null || pk.status != FIGHTING) {
            return null;
        }
        List<Map<String, Object>> sides = new ArrayList<>();
        for (long room : new long[] {zId, otherRoom(pk, zId)}) {
            Map<String, Integer> worth = new LinkedHashMap<>();
            for (Map<String, Object> gift : gifts(state, pk, room)) {
                worth.merge((String) gift.get("from"), (Integer) gift.get("worth"), Integer::sum);
            }
            List<String> givers = new ArrayList<>(worth.keySet());
            givers.sort((a, b) -> worth.get(b) - worth.get(a));
            List<Map<String, Object>> users = new ArrayList<>();
            for (String uid : givers) {
                Map<String, Object> user = state.user(state.account(uid), viewer);
                // the giver's place on this side and what it gave
                int place = givers.indexOf(uid) + 1;
                user.put("userDonate", Map.of("rank", place, "num", worth.get(uid), "strRank", String.valueOf(place)));
                users.add(user);
            }
            Map<String, Object> side = new LinkedHashMap<>();
            side.put("hostBbid", state.account(LiveRoutes.liveHosts(state).get(room)).eyId);
            side.put("isHost", room == zId ? 1 : 0);
            side.put("userNum", users.size());
            side.put("user", users);
            sides.add(side);
        }
        return sides;
    }

    /** The gifts given to room's host in room during pk's round. */
    private static List<Map<String, Object>> gifts(ServerState state, Pk pk, long room) {
        String host = LiveRoutes.liveHosts(state).get(room);
        List<Map<String, Object>> gifts = new ArrayList<>();
        for (Map<String, Object> gift : LiveGiftRoutes.log(state)) {
            long time = (Long) gift.get("time");
            if ((Long) gift.get("zId") == room && gift.get("to").equals(host) && time >= pk.fightFrom && time < roundEnd(state, pk)) {
                gifts.add(gift);
            }
        }
        return gifts;
    }

    /** The fog cards given to room's host in room during pk's round (Props), oldest first. */
    private static List<Map<String, Object>> props(ServerState state, Pk pk, long room) {
        List<Map<String, Object>> props = new ArrayList<>();
        for (Map<String, Object> gift : gifts(state, pk, room)) {
            Integer seconds = pks(state).fogCards.get((Integer) gift.get("giftId"));
            if (seconds != null) {
                long from = (Long) gift.get("time") / 1000;
                props.add(Map.of("type", FOG, "iconUrl", LiveRoutes.gift(state, (Integer) gift.get("giftId")).get("gPicUrl"),
                        "startTime", from, "endTime", from + seconds, "bolHide", 0, "ruleUrl", ""));
            }
        }
        return props;
    }

    /** Room zId's score in pk: the worth of the gifts given to its host in it during the round. */
    private static int score(ServerState state, Pk pk, long zId) {
        if (pk.status != FIGHTING) {
            return 0;
        }
        int score = 0;
        for (Map<String, Object> gift : gifts(state, pk, zId)) {
            score += (Integer) gift.get("worth");
        }
        return score;
    }

    /** The part a PK under way is in: its round, then its punishment time. */
    private static int part(ServerState state, Pk pk) {
        if (pk.status != FIGHTING) {
            return 0;
        }
        return System.currentTimeMillis() < roundEnd(state, pk) ? PART_ROUND : PART_RESULT;
    }

    /** The room on the other side of pk from room zId. */
    private static long otherRoom(Pk pk, long zId) {
        return pk.zId == zId ? pk.yZId : pk.zId;
    }

    /** The host of the room on the other side of pk from room zId (an empty user when none). */
    private static Map<String, Object> other(ServerState state, Pk pk, long zId, Account viewer) {
        long yZId = pk == null ? 0 : pk.zId == zId ? pk.yZId : pk.zId;
        String uid = LiveRoutes.liveHosts(state).get(yZId);
        return uid == null ? new LinkedHashMap<>() : state.user(state.account(uid), viewer);
    }
}
