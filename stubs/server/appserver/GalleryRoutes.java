// Stand-in for the app's server (see AppServer): publishing a sung song. The record screen asks for the
// lyric lines of the part sung (/v/lyricpreview: the song's lyric, chords dropped, each line shown for a share of
// the take's length in proportion to its characters) and then publishes the take (/v/add): a sung post (wType 2,
// the lead part others may join; a cover of the song with bolCv 1, listed with the song's covers in /w2/coverlatestlist)
// by the caller of the uploaded voice, its effect and volume, its pictures (the singer's own portrait
// when bolUsePortrait is 1), its topic, its audience (pub) and the song's lyric as its text, listed wherever posts are (PostRoutes).
// A take sent to the mask fight (bolMask 1) joins it: each masked post is paired with the next one by another
// author into a fight (/mask/pklist, /mask/rec,
// the caller's own in /mask/profile), voted on once by others (/mask/vote, /mask/see uncovers it for the caller),
// and the authors ranked by the votes their posts got (/mask/hostrank, today's in /mask/hostrankday). The fight's
// prop cards are bought with diamonds as they are used (/prop/*card/info, /prop/*card/send): the uncover card shows
// a fight's singers to the caller, the revive card puts the caller's lost fight back to pending, and the extra card
// adds an entry into the fight beyond the free one a day (maskFreeNum).
package appserver;

import appserver.AppServer.ApiError;
import appserver.AppServer.Req;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

final class GalleryRoutes {
    /** The mask fight of each server: the masked posts in the order sent; per fight (its pkId) voter uid -> {wId, when}. */
    static final class Mask {
        final List<Long> posts = new ArrayList<>();
        final Map<Long, Map<String, long[]>> votes = new LinkedHashMap<>();
        final Set<String> seen = new HashSet<>();
        /** Entries into the fight bought with the extra card, per uid; the fights revived (their pkIds). */
        final Map<String, Integer> extra = new HashMap<>();
        final Set<Long> revived = new HashSet<>();
    }

    /** The fight's prop cards: propId, type (2 revive, 3 extra, 4 uncover), name, price in diamonds, what it does. */
    private static final Object[][] CARDS = {
        {601, 2, "复活卡", 30, "输掉的对决重新开始，再争取投票"},
        {602, 3, "加赛卡", 20, "今天再参加一次蒙面对决"},
        {603, 4, "揭面卡", 10, "揭开对决双方的面具"},
    };
    /** Free entries into the fight a day. */
    private static final int FREE_ENTRIES = 1;

    private static final Map<ServerState, Mask> MASKS = new WeakHashMap<>();

    private GalleryRoutes() {
    }

    static Mask mask(ServerState s) {
        return MASKS.computeIfAbsent(s, k -> new Mask());
    }

    static void register(AppServer server) {
        server.route("/v/lyricpreview", r -> {
            r.me();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("content", lyricLines(song(r), r.num("msDuration", r.num("duration", 0) * 1000)));
            answer.put("bolSelectMask", 0);
            answer.put("bolShowAddMask", 0);
            answer.put("maskToast", "");
            answer.put("maskTagText", "");
            answer.put("bolDefaultSelect", 0);
            return answer;
        });
        server.route("/v/add", GalleryRoutes::addSong);
        // WhisperListFlow: the covers of a song (sId), the newest first
        server.route("/w2/coverlatestlist", r -> {
            long sId = (Long) song(r)[0];
            return PostRoutes.whisperList(r, PostRoutes.visible(r, p -> p.coverOf == sId));
        });
        server.route("/mask/profile", GalleryRoutes::maskProfile);
        server.route("/mask/pklist", r -> {
            Account me = r.me();
            List<Map<String, Object>> fights = new ArrayList<>();
            for (PostRoutes.Post[] f : fights(r.state)) {
                if (!f[0].uid.equals(me.uid) && !f[1].uid.equals(me.uid) && !voted(r.state, f[0].wId, me)
                        && sexIs(r, f[0]) && sexIs(r, f[1])) {
                    fights.add(fight(r.state, f, me));
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("maskPkList", fightPage(fights));
            answer.put("content", fights.isEmpty() ? "暂时没有可以投票的对决" : "");
            return answer;
        });
        server.route("/mask/rec", r -> {
            Account me = r.me();
            List<Map<String, Object>> fights = new ArrayList<>();
            for (PostRoutes.Post[] f : fights(r.state)) {
                if (fights.isEmpty() && !voted(r.state, f[0].wId, me) && sexIs(r, f[0]) && sexIs(r, f[1])) {
                    fights.add(fight(r.state, f, me));
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("maskPkList", fightPage(fights));
            answer.put("index", 0);
            answer.put("content", "");
            answer.put("maskToast", "");
            answer.put("bolCanMask", 1);
            return answer;
        });
        server.route("/mask/vote", r -> {
            Account me = r.me();
            PostRoutes.Post[] f = fight(r);
            long wId = Long.parseLong(r.need("wId"));
            if (f[0].uid.equals(me.uid) || f[1].uid.equals(me.uid)) {
                throw new ApiError(AppServer.REFUSED, "own fight", "不能给自己的对决投票");
            }
            if (wId != f[0].wId && wId != f[1].wId) {
                throw new ApiError(AppServer.BAD_REQUEST, "no post " + wId + " in the fight", "作品不存在");
            }
            if (voted(r.state, f[0].wId, me)) {
                throw new ApiError(AppServer.REFUSED, "voted", "已经投过票了");
            }
            mask(r.state).votes.computeIfAbsent(f[0].wId, k -> new LinkedHashMap<>())
                    .put(me.uid, new long[] {wId, System.currentTimeMillis()});
            return new LinkedHashMap<>();
        });
        server.route("/mask/see", r -> {
            mask(r.state).seen.add(r.me().uid + ":" + fight(r)[0].wId);
            return new LinkedHashMap<>();
        });
        server.route("/mask/hostrank", r -> hostRank(r, 0));
        server.route("/mask/hostrankday", r -> hostRank(r, System.currentTimeMillis() - 86_400_000L));
        server.route("/prop/uncovercard/info", r -> {
            r.me();
            fight(r);
            return cardInfo(card(4), 1);
        });
        server.route("/prop/uncovercard/send", r -> {
            Account me = r.me();
            PostRoutes.Post[] f = fight(r);
            useCard(r, me, 4);
            mask(r.state).seen.add(me.uid + ":" + f[0].wId);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("maskPkInfo", fight(r.state, f, me));
            return answer;
        });
        server.route("/prop/revivecard/info", r -> {
            lostFight(r, r.me());
            return cardInfo(card(2), 1);
        });
        server.route("/prop/revivecard/send", r -> {
            Account me = r.me();
            PostRoutes.Post[] f = lostFight(r, me);
            useCard(r, me, 2);
            mask(r.state).revived.add(f[0].wId);
            return new LinkedHashMap<>();
        });
        // isShow 0: the caller has an entry left, so the app opens the recording without the card
        server.route("/prop/extracard/info", r -> cardInfo(card(3), entries(r.state, r.me().uid) > 0 ? 0 : 1));
        server.route("/prop/extracard/send", r -> {
            Account me = r.me();
            useCard(r, me, 3);
            mask(r.state).extra.merge(me.uid, 1, Integer::sum);
            return new LinkedHashMap<>();
        });
    }

    private static Object[] card(int type) {
        return Arrays.stream(CARDS).filter(c -> (Integer) c[1] == type).findFirst().orElseThrow();
    }

    /** PropInfo of a card. */
    private static Map<String, Object> propInfo(Object[] card) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("propId", card[0]);
        info.put("type", card[1]);
        info.put("subType", 0);
        info.put("name", card[2]);
        info.put("price", card[3]);
        for (String key : new String[] {"cardUrl", "cardGrayUrl", "svgaUrl", "portraitUrl", "showExpireTime", "picUrl",
                "infoBgUrl", "eventFrom"}) {
            info.put(key, "");
        }
        info.put("propDesc", card[4]);
        info.put("bgColor", "16777215");
        info.put("category", 0);
        info.put("bolBgSvga", 0);
        return info;
    }

    /** PropCardInfo: the card, its price and what it does; isShow 1 offers it. */
    private static Map<String, Object> cardInfo(Object[] card, int isShow) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("propInfo", propInfo(card));
        answer.put("title", card[2]);
        answer.put("desc", card[4]);
        answer.put("cardTips", card[3] + "钻石");
        answer.put("buttonText", "使用" + card[2]);
        answer.put("tips", "");
        answer.put("isShow", isShow);
        return answer;
    }

    /** The card of this type the caller names (propId), paid for from the caller's diamonds. */
    private static void useCard(Req r, Account me, int type) {
        Object[] card = card(type);
        if (r.num("propId", 0) != (Integer) card[0]) {
            throw new ApiError(AppServer.BAD_REQUEST, "no card " + r.params.get("propId"), "道具不存在");
        }
        WalletRoutes.spend(r.state, me, (Integer) card[3]);
    }

    /** The fight pkId names, the caller's own and lost (fewer votes to the caller's post), not revived yet. */
    private static PostRoutes.Post[] lostFight(Req r, Account me) {
        PostRoutes.Post[] f = fight(r);
        int mine = f[0].uid.equals(me.uid) ? 0 : f[1].uid.equals(me.uid) ? 1 : -1;
        if (mine < 0 || mask(r.state).revived.contains(f[0].wId) || !lost(r.state, f, mine)) {
            throw new ApiError(AppServer.REFUSED, "not a lost own fight", "只有输掉的对决可以复活");
        }
        return f;
    }

    private static boolean lost(ServerState s, PostRoutes.Post[] f, int side) {
        int[] votes = new int[2];
        for (long[] v : mask(s).votes.getOrDefault(f[0].wId, Map.of()).values()) {
            votes[v[0] == f[0].wId ? 0 : 1]++;
        }
        return votes[side] < votes[1 - side];
    }

    /** The entries into the fight uid has left today: the free ones and those bought, less its masked posts of the day. */
    private static int entries(ServerState s, String uid) {
        long dayAgo = System.currentTimeMillis() - 86_400_000L;
        long sent = mask(s).posts.stream().map(s.posts.posts::get)
                .filter(p -> p != null && p.uid.equals(uid) && p.at >= dayAgo).count();
        return (int) Math.max(0, FREE_ENTRIES + mask(s).extra.getOrDefault(uid, 0) - sent);
    }

    /** The fights: each masked post still there paired with the next one by another author. */
    private static List<PostRoutes.Post[]> fights(ServerState s) {
        List<PostRoutes.Post[]> fights = new ArrayList<>();
        List<PostRoutes.Post> waiting = new ArrayList<>();
        for (long wId : mask(s).posts) {
            PostRoutes.Post post = s.posts.posts.get(wId);
            if (post == null) {
                continue;
            }
            PostRoutes.Post other = waiting.stream().filter(p -> !p.uid.equals(post.uid)).findFirst().orElse(null);
            if (other == null) {
                waiting.add(post);
            } else {
                waiting.remove(other);
                fights.add(new PostRoutes.Post[] {other, post});
            }
        }
        return fights;
    }

    /** The fight pkId names (the pkId is its first post's wId). */
    private static PostRoutes.Post[] fight(Req r) {
        long pkId = Long.parseLong(r.need("pkId"));
        return fights(r.state).stream().filter(f -> f[0].wId == pkId).findFirst()
                .orElseThrow(() -> new ApiError(AppServer.BAD_REQUEST, "no fight " + pkId, "对决不存在"));
    }

    private static boolean voted(ServerState s, long pkId, Account me) {
        return mask(s).votes.getOrDefault(pkId, Map.of()).containsKey(me.uid);
    }

    /** sex 1/2 keeps the authors of that sex. */
    private static boolean sexIs(Req r, PostRoutes.Post post) {
        int sex = r.num("sex", 0);
        return sex != 1 && sex != 2 || r.state.account(post.uid).sex == sex;
    }

    /** MaskPkInfo: the two posts, their votes and voters, the caller's vote (1 first, 2 second, 0 none). */
    private static Map<String, Object> fight(ServerState s, PostRoutes.Post[] f, Account me) {
        Map<String, long[]> votes = mask(s).votes.getOrDefault(f[0].wId, Map.of());
        Map<String, Object> pk = new LinkedHashMap<>();
        pk.put("pkId", f[0].wId);
        for (int i = 0; i < 2; i++) {
            long wId = f[i].wId;
            List<Map<String, Object>> likers = new ArrayList<>();
            votes.forEach((uid, v) -> {
                if (v[0] == wId) {
                    likers.add(s.user(s.account(uid), me));
                }
            });
            pk.put(i == 0 ? "whisper" : "yWhisper", PostRoutes.whisper(s, f[i], me));
            pk.put(i == 0 ? "voteNum" : "yVoteNum", likers.size());
            pk.put(i == 0 ? "user" : "yUser", s.user(s.account(f[i].uid), me));
            pk.put(i == 0 ? "likeUser" : "ylikeUser", likers);
        }
        pk.put("userMaskUrl", "");
        pk.put("status", mask(s).revived.contains(f[0].wId) ? 0 : 1);
        pk.put("auditionTime", 0);
        boolean seen = mask(s).seen.contains(me.uid + ":" + f[0].wId);
        pk.put("bolUncoverCard", seen ? 0 : 1);
        pk.put("isShow", seen);
        long[] mine = votes.get(me.uid);
        pk.put("myVote", mine == null ? 0 : mine[0] == f[0].wId ? 1 : 2);
        return pk;
    }

    private static Map<String, Object> fightPage(List<Map<String, Object>> fights) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pkNum", fights.size());
        page.put("maskPk", fights);
        page.put("hasMore", 0);
        page.put("pageKey", "");
        page.put("pageValue", "");
        return page;
    }

    /** WhisperMaskProfileResponse: the caller's level in the fight and its latest fight. */
    private static Map<String, Object> maskProfile(Req r) {
        Account me = r.me();
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String key : new String[] {"roleUrl", "pkTimePreContent", "pkTimeContent", "userPkLogUrl", "voteRankUrl",
                "ringRankUrl", "maskToast", "toast", "unLockUrl"}) {
            answer.put(key, "");
        }
        answer.put("userMask", maskLevel(r.state, me.uid, 0));
        answer.put("bolCanMask", 1);
        PostRoutes.Post[] own = null;
        for (PostRoutes.Post[] f : fights(r.state)) {
            if (f[0].uid.equals(me.uid) || f[1].uid.equals(me.uid)) {
                own = f;
            }
        }
        answer.put("maskPkInfo", own == null ? null : fight(r.state, own, me));
        answer.put("extraCardInfo", propInfo(card(3)));
        boolean revivable = own != null && !mask(r.state).revived.contains(own[0].wId)
                && lost(r.state, own, own[0].uid.equals(me.uid) ? 0 : 1);
        answer.put("reviveCardInfo", revivable ? propInfo(card(2)) : null);
        answer.put("maskRawardUnLock", List.of());
        answer.put("maskRawardLock", List.of());
        return answer;
    }

    /** UserMaskProfile: the stars (votes to uid's masked posts since a time), a level a star. */
    private static Map<String, Object> maskLevel(ServerState s, String uid, long since) {
        int stars = 0;
        for (PostRoutes.Post[] f : fights(s)) {
            for (long[] v : mask(s).votes.getOrDefault(f[0].wId, Map.of()).values()) {
                PostRoutes.Post post = v[0] == f[0].wId ? f[0] : f[1];
                if (post.uid.equals(uid) && v[1] >= since) {
                    stars++;
                }
            }
        }
        Map<String, Object> level = new LinkedHashMap<>();
        level.put("starNum", stars);
        level.put("level", stars);
        level.put("maskFreeNum", entries(s, uid));
        level.put("plateUrl", "");
        level.put("namePlateWidth", 0);
        level.put("namePlateHeight", 0);
        return level;
    }

    /** MaskHostRankData: the authors in the fight, most stars (votes since a time) first, and the caller's row. */
    private static Map<String, Object> hostRank(Req r, long since) {
        Account me = r.me();
        List<String> hosts = new ArrayList<>();
        for (PostRoutes.Post[] f : fights(r.state)) {
            for (PostRoutes.Post post : f) {
                if (!hosts.contains(post.uid)) {
                    hosts.add(post.uid);
                }
            }
        }
        Map<String, Map<String, Object>> levels = new LinkedHashMap<>();
        for (String uid : hosts) {
            levels.put(uid, maskLevel(r.state, uid, since));
        }
        hosts.sort((a, b) -> (Integer) levels.get(b).get("starNum") - (Integer) levels.get(a).get("starNum"));
        boolean host = hosts.contains(me.uid);
        if (!host) {
            hosts.add(me.uid);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String uid : hosts) {
            Map<String, Object> row = new LinkedHashMap<>();
            Map<String, Object> level = levels.computeIfAbsent(uid, u -> maskLevel(r.state, u, since));
            row.put("rankNo", rows.size() + 1);
            row.put("maskProfile", level);
            row.put("score", level.get("starNum"));
            row.put("user", r.state.user(r.state.account(uid), me));
            rows.add(row);
        }
        Map<String, Object> current = rows.get(hosts.indexOf(me.uid));
        if (!host) {
            rows.remove(current);
            current.put("rankNo", 0);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("rankList", rows);
        answer.put("currUser", current);
        return answer;
    }

    /** The catalogue's one song (ProfileRoutes.TEST_SONG), which sId must name. */
    private static Object[] song(Req r) {
        Object[] t = ProfileRoutes.TEST_SONG;
        long sId = Long.parseLong(r.need("sId"));
        if (sId != (Long) t[0]) {
            throw new ApiError(AppServer.BAD_REQUEST, "no song " + sId, "歌曲不存在");
        }
        return t;
    }

    /** The song's lyric lines, chords dropped, each with its share of msLen. */
    private static List<Map<String, Object>> lyricLines(Object[] song, int msLen) {
        List<String> lines = Arrays.stream((song[3] + "\n" + song[4]).split("\n"))
                .map(l -> ProfileRoutes.withoutChords(l).trim()).filter(l -> !l.isEmpty()).collect(Collectors.toList());
        int chars = lines.stream().mapToInt(String::length).sum();
        List<Map<String, Object>> content = new ArrayList<>();
        int done = 0;
        int at = 0;
        for (String line : lines) {
            done += line.length();
            int end = (int) ((long) msLen * done / chars);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("text", line);
            item.put("msDuration", end - at);
            item.put("msBgn", at);
            item.put("msEnd", end);
            content.add(item);
            at = end;
        }
        return content;
    }

    /** A key the app sent for an upload: it must be in the media store. */
    private static String uploaded(Req r, String key) {
        if (!key.isEmpty() && !r.state.media.containsKey(key)) {
            throw new ApiError(AppServer.BAD_REQUEST, "unknown media " + key, "文件已失效，请重新上传");
        }
        return key;
    }

    /** WhisperResponseData: the sung song stored as the caller's voice post. */
    private static Map<String, Object> addSong(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        Object[] song = song(r);
        PostRoutes.Post post = new PostRoutes.Post();
        post.uid = me.uid;
        post.wType = 2;
        post.content = lyricLines(song, 0).stream().map(l -> (String) l.get("text")).collect(Collectors.joining("\n"));
        post.abstractText = "";
        post.picKeys = Arrays.stream(r.params.getOrDefault("picKey", "").split(",")).map(String::trim)
                .filter(k -> !k.isEmpty()).map(k -> uploaded(r, k)).collect(Collectors.toList());
        if (post.picKeys.isEmpty() && r.num("bolUsePortrait", 0) == 1 && !me.portraitKey.isEmpty()) {
            post.picKeys.add(me.portraitKey);
        }
        post.voiceKey = uploaded(r, r.need("voiceKey"));
        post.voiceMsLen = r.num("msDuration", r.num("duration", 0) * 1000);
        post.videoKey = "";
        post.coverPicKey = "";
        int topicId = r.num("topicId", 0);
        if (topicId != 0) {
            post.topicIds.add(topicId);
        }
        post.selfPub = r.num("pub", 0);
        post.acoustics = r.num("acoustics", 0);
        post.volume = r.num("volume", 0);
        post.coverOf = r.num("bolCv", 0) == 1 ? (Long) song[0] : 0;
        if (topicId != 0 && !s.topics.containsKey(topicId)) {
            throw new ApiError(AppServer.BAD_REQUEST, "no topic " + topicId, "话题不存在");
        }
        boolean first = s.posts.posts.values().stream().noneMatch(p -> p.uid.equals(me.uid));
        post.wId = ++s.posts.lastId;
        post.at = System.currentTimeMillis();
        s.posts.posts.put(post.wId, post);
        if (r.num("bolMask", 0) == 1) {
            mask(s).posts.add(post.wId);
        }
        Map<String, Object> whisper = PostRoutes.whisper(s, post, me);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("whisper", whisper);
        answer.put("whisperNew", whisper);
        answer.put("bolFirst", first ? 1 : 0);
        return answer;
    }
}
