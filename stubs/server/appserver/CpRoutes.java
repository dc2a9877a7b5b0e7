// Stand-in for the app's server (see AppServer): CP partners. Each pair, with the day it formed,
// is listed on both sides (zg/cpcabin/cplist) and counted in a profile's cpCabin. Marriage in a
// chat: a proposal (wed/marry/info names the proposal gift, giftType 2; wed/marry/send pays it, wed/marry/packsend gives it from the gift pack) or a divorce request (wed/divorce/apply) is a card in the pair's
// chat (type 93 or 95, status 0) that the other answers (agree or refuse: status 1 or 2, and the
// answer, type 94 or 96, to the asker); an agreed proposal marries the pair, an agreed divorce parts it.
// A relationship prop used on a friend (prop/pack/itemuse) invites them by a card (type 36, the prop's
// id and the item as invitationId), answered by prop/item/agree or refuse (the answer, type 100 with its status,
// to the asker); a refusal unbinds the prop. Each request card is worded for its side: the receiver's
// names the asker, the asker's own names the receiver.
package appserver;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import appserver.AppServer.ApiError;
import appserver.AppServer.Req;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class CpRoutes {
    /** A pair: the two uids, its id and the day it formed. */
    private record Pair(int cpId, String a, String b, LocalDate since) {
        String other(String uid) {
            return uid.equals(a) ? b : uid.equals(b) ? a : null;
        }
    }

    private static final Map<ServerState, List<Pair>> ALL = new WeakHashMap<>();
    /** The married pairs, as ImRoutes.mateKey names them. */
    private static final Map<ServerState, Set<String>> MARRIED = new WeakHashMap<>();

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
        server.route("/wed/marry/info", r -> {
            Account peer = unmarried(r);
            Map<String, Object> ring = LiveRoutes.gift(r.state, r.num("giftId", 0));
            if (!Integer.valueOf(2).equals(ring.get("giftType"))) {
                throw new ApiError(AppServer.BAD_REQUEST, "no proposal gift", "该礼物不能用于求婚");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("yUser", r.state.user(peer, r.me()));
            answer.put("gift", ring);
            answer.put("desc", "送出" + ring.get("name") + "向" + peer.nickName + "求婚");
            answer.put("grayDesc", ring.get("price") + "钻，对方答应后结为夫妻");
            answer.put("buttonText", "求婚");
            return answer;
        });
        server.route("/wed/marry/send", r -> propose(r, false));
        server.route("/wed/marry/packsend", r -> propose(r, true));
        server.route("/wed/marry/agree", r -> answer(r, 93, 1, "答应了%s的求婚"));
        server.route("/wed/marry/refuse", r -> answer(r, 93, 2, "拒绝了%s的求婚"));
        server.route("/wed/divorce/apply", r -> {
            Account peer = ImRoutes.writable(r);
            if (!married(r.state).contains(ImRoutes.mateKey(r.me().uid, peer.uid))) {
                throw new ApiError(AppServer.REFUSED, "not married", "你们还未结婚");
            }
            ImRoutes.Message m = ImRoutes.add(r.state.im, r.me().uid, peer.uid, 95);
            m.content.put("text", r.me().nickName + "向你申请离婚");
            m.own.put("text", "你向" + peer.nickName + "申请离婚");
            m.content.put("status", 0);
            return new LinkedHashMap<>();
        });
        server.route("/prop/item/agree", r -> answerProp(r, 1));
        server.route("/prop/item/refuse", r -> answerProp(r, 2));
        server.route("/wed/divorce/agree", r -> answer(r, 95, 1, "同意了与%s离婚"));
        server.route("/wed/divorce/refuse", r -> answer(r, 95, 2, "拒绝了与%s离婚"));
    }

    /** The card inviting friend into the relationship of the caller's prop item. */
    static void invite(Req r, Account friend, Object[] prop, int itemId) {
        ImRoutes.Message m = ImRoutes.add(r.state.im, r.me().uid, friend.uid, 36);
        m.content.put("title", prop[2] + "邀请");
        m.content.put("content", r.me().nickName + "邀请你成为" + prop[2]);
        m.own.put("content", "你邀请" + friend.nickName + "成为" + prop[2]);
        m.content.put("propId", prop[0]);
        m.content.put("invitationId", itemId);
        m.content.put("status", 0);
    }

    private static Map<String, Object> answerProp(Req r, int status) {
        Account me = r.me();
        Account asker = r.target();
        int itemId = r.num("invitationId", 0);
        ImRoutes.Message card = r.state.im.messages.stream().filter(m -> m.mType == 36 && m.from.equals(asker.uid)
                && m.to.equals(me.uid) && Integer.valueOf(itemId).equals(m.content.get("invitationId"))
                && Integer.valueOf(0).equals(m.content.get("status"))).findFirst()
                .orElseThrow(() -> new ApiError(AppServer.BAD_REQUEST, "no invitation", "邀请不存在"));
        card.content.put("status", status);
        ImRoutes.Message answer = ImRoutes.add(r.state.im, me.uid, asker.uid, 100);
        answer.content.put("title", card.content.get("title"));
        answer.content.put("status", status);
        answer.content.put("text", me.nickName + (status == 1 ? "同意了" : "拒绝了") + asker.nickName + "的" + card.content.get("title"));
        WalletRoutes.Item item = r.state.wallet.items.get(itemId);
        if (status == 2 && item != null && me.uid.equals(item.yUid)) {
            item.yUid = null;
        }
        return new LinkedHashMap<>();
    }

    /** The other user of a proposal, refused while either of the two is married. */
    private static Account unmarried(Req r) {
        Account peer = ImRoutes.writable(r);
        if (married(r.state).stream().flatMap(k -> List.of(k.split("\\|")).stream())
                .anyMatch(u -> u.equals(r.me().uid) || u.equals(peer.uid))) {
            throw new ApiError(AppServer.REFUSED, "married", "已有婚约");
        }
        return peer;
    }

    private static Set<String> married(ServerState s) {
        return MARRIED.computeIfAbsent(s, k -> new HashSet<>());
    }

    /**
     * The caller's answer (status 1 agree, 2 refuse) to yUId's open card of mType; the answer (text naming the
     * asker at %s) goes back as mType + 1.
     */
    private static Map<String, Object> answer(Req r, int mType, int status, String text) {
        Account me = r.me();
        Account asker = r.target();
        ImRoutes.Message card = r.state.im.messages.stream().filter(m -> m.mType == mType && m.from.equals(asker.uid)
                && m.to.equals(me.uid) && Integer.valueOf(0).equals(m.content.get("status"))).reduce((a, b) -> b)
                .orElseThrow(() -> new ApiError(AppServer.BAD_REQUEST, "no request", "请求不存在"));
        card.content.put("status", status);
        String pair = ImRoutes.mateKey(me.uid, asker.uid);
        if (status == 1 && mType == 93) {
            married(r.state).add(pair);
        } else if (status == 1) {
            married(r.state).remove(pair);
        }
        ImRoutes.add(r.state.im, me.uid, asker.uid, mType + 1).content.put("text", me.nickName + String.format(text, asker.nickName));
        return new LinkedHashMap<>();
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

    /**
     * A proposal to the other user: the proposal gift (giftType 2) paid to them as a gift is, from the
     * proposer's diamonds or, fromPack, out of the proposer's gift pack; a proposal card in their chat.
     */
    private static Map<String, Object> propose(Req r, boolean fromPack) {
        Account peer = unmarried(r);
        int giftId = r.num("giftId", 0);
        Map<String, Object> ring = LiveRoutes.gift(r.state, giftId);
        if (Integer.valueOf(2).equals(ring.get("giftType"))) {
            if (fromPack) {
                LiveGiftRoutes.takePackGift(r.state, r.me().uid, giftId);
                WalletRoutes.credit(r.state, peer.uid, 0, (Integer) ring.get("price"));
            } else {
                WalletRoutes.payGift(r.state, r.me(), peer.uid, giftId);
            }
        }
        ImRoutes.Message m = ImRoutes.add(r.state.im, r.me().uid, peer.uid, 93);
        m.content.put("title", "求婚");
        m.content.put("content", r.me().nickName + "向你求婚");
        m.own.put("content", "你向" + peer.nickName + "求婚");
        m.content.put("giftId", r.num("giftId", 0));
        m.content.put("status", 0);
        return new LinkedHashMap<>();
    }
}
