// Stand-in for the app's server (see AppServer): posts (whispers: text, pictures, voice, video; /w/*),
// their comments and floor replies (/r/*), voice replies to voice posts (/v/cardreply), and the lists of
// posts the home and profile tabs show; the topics a video post may name (/w/topiclist) and the posts naming one
// (/w/topicwhisper).
package appserver;

import appserver.AppServer.ApiError;
import appserver.AppServer.Req;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class PostRoutes {
    private static final int FLOORS_SHOWN = 2;
    private static final int HOT_REPLIES = 3;
    private static final Pattern CITY = Pattern.compile("\"city\"\\s*:\\s*\"([^\"]*)\"");

    static final class Post {
        long wId;
        String uid;
        int wType;
        String content;
        String abstractText;
        List<String> picKeys;
        String voiceKey;
        int voiceMsLen;
        String videoKey;
        int videoMsLen;
        String coverPicKey;
        /** The topics the post names, as the app sent them (topicId: one id or ids joined by commas). */
        List<Integer> topicIds = new ArrayList<>();
        long at;
        /** Stuck on top of its author's profile cards (one post an author). */
        boolean stuck;
        /** uid -> when it liked the post; likewise when it collected it. */
        final Map<String, Long> likers = new LinkedHashMap<>();
        final Map<String, Long> collectors = new LinkedHashMap<>();
        int shares;
        /** For a voice reply (v/cardreply): the voice post it answers, and the instruments its chords were on. */
        long replyTo;
        String instrument;
        /** Who may see it, as the app sent it (pub): 0 public, 1 personal, 2 public with the place hidden. */
        int selfPub;
        /** For a sung song (v/add): the effect and the voice's volume, as the app sent them (acoustics, volume). */
        int acoustics;
        int volume;
        /** For a cover (v/add with bolCv 1): the sId of the song it sings; 0 for other posts. */
        long coverOf;

        /** The first topic it names (its wTopic); 0 for none. */
        int topicId() {
            return topicIds.isEmpty() ? 0 : topicIds.get(0);
        }
    }

    /** A comment on a post (parent 0) or a floor reply under a comment (parent: the comment's rId). */
    static final class Reply {
        long rId;
        long wId;
        long parent;
        String uid;
        /** The author a floor reply answers (the comment's, or the floor's it was sent to). */
        String atUid;
        String content;
        long at;
        final Set<String> likers = new LinkedHashSet<>();
    }

    static final class State {
        final Map<Long, Post> posts = new LinkedHashMap<>();
        final Map<Long, Reply> replies = new LinkedHashMap<>();
        /** Voice replies to voice posts, by their own wId; kept out of the feeds. */
        final Map<Long, Post> cardReplies = new LinkedHashMap<>();
        /** uid -> posts it asked not to be shown (w/dislike, w/shield). */
        final Map<String, Set<Long>> hidden = new HashMap<>();
        long lastId;
    }

    private PostRoutes() {
    }

    static void register(AppServer server) {
        server.route("/w/add", PostRoutes::add);
        server.route("/w/contentpreview", PostRoutes::contentPreview);
        server.route("/w/del", r -> {
            Post post = post(r);
            if (!post.uid.equals(r.me().uid)) {
                throw new ApiError(AppServer.REFUSED, "not the author", "只能删除自己的动态");
            }
            r.state.posts.posts.remove(post.wId);
            r.state.posts.replies.values().removeIf(reply -> reply.wId == post.wId);
            r.state.posts.cardReplies.values().removeIf(reply -> reply.replyTo == post.wId);
            return new LinkedHashMap<>();
        });
        server.route("/w/like", r -> {
            post(r).likers.putIfAbsent(r.me().uid, System.currentTimeMillis());
            return new LinkedHashMap<>();
        });
        server.route("/w/dellike", r -> {
            post(r).likers.remove(r.me().uid);
            return new LinkedHashMap<>();
        });
        // A post shared in a chat, or a voice reply sung to a chat's invite, liked there (the chat peer in yUId).
        server.route("/im/like", r -> {
            r.target();
            Post sung = r.state.posts.cardReplies.get((long) ServerState.parseInt(r.need("wId"), 0));
            (sung != null ? sung : post(r)).likers.putIfAbsent(r.me().uid, System.currentTimeMillis());
            return new LinkedHashMap<>();
        });
        for (String path : new String[] {"/u2/sticktop", "/w/sticktop", "/u2/unsticktop", "/w/unsticktop"}) {
            boolean stick = !path.contains("unstick");
            server.route(path, r -> {
                Account me = r.me();
                if (r.opt("wId") == null && r.opt("cWId") != null) {
                    throw new ApiError(AppServer.BAD_REQUEST, "no circle post " + r.opt("cWId"), "动态不存在或已删除");
                }
                Post post = post(r);
                if (!post.uid.equals(me.uid)) {
                    throw new ApiError(AppServer.REFUSED, "not the author", "只能置顶自己的动态");
                }
                if (stick) {
                    r.state.posts.posts.values().stream().filter(p -> p.uid.equals(me.uid)).forEach(p -> p.stuck = false);
                }
                post.stuck = stick;
                return new LinkedHashMap<>();
            });
        }
        // type 1 collects, 0 lets go.
        server.route("/w/collect", r -> {
            Post post = post(r);
            if (r.num("type", 1) == 1) {
                post.collectors.putIfAbsent(r.me().uid, System.currentTimeMillis());
            } else {
                post.collectors.remove(r.me().uid);
            }
            return new LinkedHashMap<>();
        });
        // A voice reply's row (WhisperData under the reply's own wId) counts its shares on the reply.
        server.route("/w/share", r -> {
            r.me();
            Post reply = r.state.posts.cardReplies.get((long) ServerState.parseInt(r.need("wId"), 0));
            (reply != null ? reply : post(r)).shares++;
            return new LinkedHashMap<>();
        });
        for (String path : new String[] {"/w/dislike", "/w/shield"}) {
            server.route(path, r -> {
                r.state.posts.hidden.computeIfAbsent(r.me().uid, k -> new LinkedHashSet<>()).add(post(r).wId);
                return new LinkedHashMap<>();
            });
        }
        server.route("/w/profile", r -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("whisper", whisper(r.state, post(r), r.me()));
            return answer;
        });
        server.route("/w/likerlist", r -> {
            Post post = post(r);
            List<String> uids = new ArrayList<>(post.likers.keySet());
            Collections.reverse(uids);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("todayNum", 0);
            answer.put("totalNum", uids.size());
            answer.put("userList", r.state.userPage(uids, r.me(), r.params, post.likers));
            return answer;
        });
        // The target's posts (u/whisperlist, w/mylist) and those with a voice (u/voicelist).
        for (String path : new String[] {"/u/whisperlist", "/w/mylist", "/u/voicelist"}) {
            boolean voice = path.equals("/u/voicelist");
            server.route(path, r -> {
                Account target = r.target();
                List<Post> posts = visible(r, p -> p.uid.equals(target.uid) && (!voice || !p.voiceKey.isEmpty()));
                Map<String, Object> answer = whisperList(r, posts);
                answer.put("todayNum", 0);
                answer.put("totalNum", posts.size());
                return answer;
            });
        }
        // WhisperListFlow {whisperList}: newest posts (w/latestlist); of followed users (w/followlist); most liked
        // first, sex 1/2 keeping the authors of that sex (w/reclist); collected by yUId, last collected first.
        server.route("/w/topiclist", PostRoutes::videoTopics);
        server.route("/w/topicwhisper", r -> {
            int tId = r.num("topicId", 0);
            if (!r.state.topics.containsKey(tId)) {
                throw new ApiError(AppServer.BAD_REQUEST, "no topic " + tId, "话题不存在");
            }
            List<Post> posts = visible(r, p -> p.topicIds.contains(tId));
            // type 1: the hot page, most liked first; otherwise the latest, newest first
            if (r.num("type", 0) == 1) {
                posts.sort((a, b) -> b.likers.size() - a.likers.size());
            }
            Map<String, Object> answer = whisperList(r, posts);
            answer.put("topicInfo", Map.of("topicId", tId, "title", r.state.topics.get(tId)));
            return answer;
        });
        server.route("/w/latestlist", r -> whisperList(r, visible(r, p -> true)));
        server.route("/w/followlist", r -> whisperList(r, visible(r, p -> r.state.followsUser(r.me().uid, p.uid))));
        server.route("/w/reclist", r -> {
            int sex = r.num("sex", 0);
            List<Post> posts = visible(r, p -> sex != 1 && sex != 2 || r.state.account(p.uid).sex == sex);
            posts.sort((a, b) -> b.likers.size() - a.likers.size());
            return whisperList(r, posts);
        });
        // The rank tabs: liked posts of the last day (rankType 1), week (2) or all time (others), most liked first,
        // numbered in singRankNum; sex 1/2 keeps the authors of that sex. The gain rank: the posts given gifts
        // (w/sgift), the most worth first.
        server.route("/v/carddayrank", r -> {
            int sex = r.num("sex", 0);
            int type = r.num("rankType", 1);
            long since = type == 1 || type == 2 ? System.currentTimeMillis() - (type == 1 ? 1 : 7) * 86_400_000L : 0;
            List<Post> posts = visible(r, p -> !p.likers.isEmpty() && p.at >= since
                    && (sex != 1 && sex != 2 || r.state.account(p.uid).sex == sex));
            posts.sort((a, b) -> b.likers.size() - a.likers.size());
            Map<String, Object> answer = whisperList(r, posts);
            List<?> page = (List<?>) ((Map<?, ?>) answer.get("whisperList")).get("whisper");
            for (int i = 0; i < page.size(); i++) {
                @SuppressWarnings("unchecked")
                Map<String, Object> whisper = (Map<String, Object>) page.get(i);
                whisper.put("singRankNum", r.num("offset", 0) + i + 1);
            }
            return answer;
        });
        server.route("/v/cardgainrank", r -> {
            r.me();
            Map<Long, Integer> worth = ListsRoutes.giftWorthByPost(r.state);
            List<Post> posts = visible(r, p -> worth.containsKey(p.wId));
            posts.sort((a, b) -> worth.get(b.wId) - worth.get(a.wId));
            return whisperList(r, posts);
        });
        server.route("/u/collectlist", r -> {
            String uid = r.target().uid;
            List<Post> posts = visible(r, p -> p.collectors.containsKey(uid));
            posts.sort((a, b) -> Long.compare(b.collectors.get(uid), a.collectors.get(uid)));
            return whisperList(r, posts);
        });
        server.route("/u/remindreply", PostRoutes::remindReplies);
        server.route("/u/remindlike", PostRoutes::remindLikes);
        server.route("/v/cardreply", PostRoutes::cardReply);
        // The replies pages' delete: the caller's own voice replies (mine) or those sung to the caller's posts.
        server.route("/u/delmyvreply", r -> deleteCardReplies(r, true));
        server.route("/u/delvreplymy", r -> deleteCardReplies(r, false));
        server.route("/r/list", PostRoutes::replyList);
        server.route("/r/add", PostRoutes::addReply);
        server.route("/r/del", r -> {
            Account me = r.me();
            Reply reply = reply(r);
            Post post = r.state.posts.posts.get(reply.wId);
            if (!reply.uid.equals(me.uid) && (post == null || !post.uid.equals(me.uid))) {
                throw new ApiError(AppServer.REFUSED, "not the author", "只能删除自己的评论");
            }
            r.state.posts.replies.values().removeIf(x -> x.rId == reply.rId || x.parent == reply.rId);
            return new LinkedHashMap<>();
        });
        server.route("/r/like", r -> {
            reply(r).likers.add(r.me().uid);
            return new LinkedHashMap<>();
        });
        server.route("/r/dellike", r -> {
            reply(r).likers.remove(r.me().uid);
            return new LinkedHashMap<>();
        });
        server.route("/r/floorlist", r -> {
            Reply comment = reply(r);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("floorList", floorPage(r.state, comment, r.me(), r.num("offset", 0), ServerState.PAGE_SIZE));
            return answer;
        });
    }

    /**
     * The home tab's card flows (w2/cardlist, cardcitylist, cardgloballist), a user's cards (u2/cardlist) and
     * the voice sea's cards (w2/voicesea: other users' posts with a voice):
     * the posts the caller may see, newest first (a user's stuck post first), as CardList {cards: [{type 0,
     * whisper}], cardNum}. sex 1 or 2
     * keeps the authors of that sex; the city flow keeps the authors whose last position names the caller's city.
     * The following feed (u/fallslist) is FallsList {falls: [{type: 1 video, 0 other, whisper}], fallsNum}
     * of the users the caller follows, with their public circle posts ({type 3, cWhisper}).
     */
    static Map<String, Object> cards(Req r, String path) {
        Account me = r.me();
        ServerState s = r.state;
        boolean falls = path.equals("/u/fallslist");
        List<Post> posts;
        if (falls) {
            posts = visible(r, p -> s.followsUser(me.uid, p.uid));
            if (r.num("offset", 0) == 0) {
                me.fallsSeen = posts.stream().mapToLong(p -> p.wId).max().orElse(me.fallsSeen);
            }
        } else if (path.equals("/w2/voicesea")) {
            posts = visible(r, p -> !p.voiceKey.isEmpty() && !p.uid.equals(me.uid));
        } else if (path.equals("/u2/cardlist")) {
            String uid = r.target().uid;
            posts = visible(r, p -> p.uid.equals(uid));
            posts.sort((a, b) -> Boolean.compare(b.stuck, a.stuck));
        } else {
            int sex = r.num("sex", 0);
            String city = city(me);
            posts = visible(r, p -> (sex != 1 && sex != 2 || s.account(p.uid).sex == sex)
                    && (!path.equals("/w2/cardcitylist") || !city.isEmpty() && city.equals(city(s.account(p.uid)))));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        if (falls) {
            // the public circle posts of those followed (falls of type 3) stand among their posts, newest first
            List<Object> items = new ArrayList<>(posts);
            items.addAll(CircleRoutes.falls(s, me));
            items.sort(Comparator.comparingLong((Object item) -> item instanceof Post ? ((Post) item).at / 1000
                    : ((Number) ((Map<?, ?>) item).get("timeRecInt")).longValue()).reversed());
            answer.put("fallsList", ServerState.page(items, r.num("offset", 0), ServerState.PAGE_SIZE, "falls", "fallsNum",
                    item -> item instanceof Post ? card(r, (Post) item, 2) : item));
            return answer;
        }
        answer.put(falls ? "fallsList" : "cardList", whisperPage(r, posts, falls ? "falls" : "cards",
                falls ? "fallsNum" : "cardNum", falls ? 2 : 1));
        return answer;
    }

    private static String city(Account a) {
        Matcher m = CITY.matcher(a.position.getOrDefault("position", ""));
        return m.find() ? m.group(1) : "";
    }

    private static Post post(Req r) {
        Post post = r.state.posts.posts.get((long) ServerState.parseInt(r.need("wId"), 0));
        if (post == null) {
            throw new ApiError(AppServer.BAD_REQUEST, "no post " + r.need("wId"), "动态不存在或已删除");
        }
        return post;
    }

    private static Reply reply(Req r) {
        Reply reply = r.state.posts.replies.get((long) ServerState.parseInt(r.need("rId"), 0));
        if (reply == null) {
            throw new ApiError(AppServer.BAD_REQUEST, "no reply " + r.need("rId"), "评论不存在或已删除");
        }
        return reply;
    }

    /** A key the app sent for an upload: it must be in the media store. */
    private static String uploaded(Req r, String key) {
        if (!key.isEmpty() && !r.state.media.containsKey(key)) {
            throw new ApiError(AppServer.BAD_REQUEST, "unknown media " + key, "文件已失效，请重新上传");
        }
        return key;
    }

    private static Map<String, Object> add(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        Post post = new Post();
        post.uid = me.uid;
        post.wType = r.num("wType", 0);
        post.content = r.params.getOrDefault("content", "").trim();
        post.abstractText = r.params.getOrDefault("abstract", "").trim();
        post.picKeys = Arrays.stream(r.params.getOrDefault("picKey", "").split(",")).map(String::trim)
                .filter(k -> !k.isEmpty()).map(k -> uploaded(r, k)).collect(Collectors.toList());
        post.voiceKey = uploaded(r, r.params.getOrDefault("voiceKey", "").trim());
        post.voiceMsLen = r.num("voiceMsLen", r.num("voiceLen", 0) * 1000);
        post.videoKey = uploaded(r, r.params.getOrDefault("videoKey", "").trim());
        post.videoMsLen = r.num("videoMsLen", r.num("videoLen", 0) * 1000);
        post.coverPicKey = uploaded(r, r.opt("coverPicKey", "firstFramePicKey") == null ? ""
                : r.opt("coverPicKey", "firstFramePicKey").trim());
        post.topicIds = Arrays.stream(r.params.getOrDefault("topicId", "").split(","))
                .map(id -> ServerState.parseInt(id, 0)).filter(id -> id != 0).collect(Collectors.toList());
        if (post.content.isEmpty() && post.picKeys.isEmpty() && post.voiceKey.isEmpty() && post.videoKey.isEmpty()) {
            throw new ApiError(AppServer.BAD_REQUEST, "empty post", "内容不能为空");
        }
        if (post.topicId() != 0 && !s.topics.containsKey(post.topicId())) {
            throw new ApiError(AppServer.BAD_REQUEST, "no topic " + post.topicId(), "话题不存在");
        }
        boolean first = s.posts.posts.values().stream().noneMatch(p -> p.uid.equals(me.uid));
        store(s, post);
        Map<String, Object> whisper = whisper(s, post, me);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("whisper", whisper);
        answer.put("whisperNew", whisper);
        answer.put("bolFirst", first ? 1 : 0);
        return answer;
    }

    private static Post store(ServerState s, Post post) {
        post.wId = ++s.posts.lastId;
        post.at = System.currentTimeMillis();
        s.posts.posts.put(post.wId, post);
        return post;
    }

    /** A text post (wType 4, the app's default for /w/add) by an account. */
    static Post add(ServerState s, Account author, String content, int topicId) {
        Post post = new Post();
        post.uid = author.uid;
        post.wType = 4;
        post.content = content;
        post.abstractText = "";
        post.picKeys = new ArrayList<>();
        post.voiceKey = "";
        post.videoKey = "";
        post.coverPicKey = "";
        if (topicId != 0) {
            post.topicIds.add(topicId);
        }
        return store(s, post);
    }

    /** VideoTopicData {topicList: {topic: [VideoTopic {topicId, title, inputType, isHide, isRec}], topicNum}}: the topics a post may name. */
    private static Map<String, Object> videoTopics(Req r) {
        r.me();
        List<Object> topics = new ArrayList<>();
        r.state.topics.forEach((id, name) -> topics.add(Map.of("topicId", id, "title", name, "inputType", 0, "isHide", 0, "isRec", 0)));
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("topicNum", topics.size());
        list.putAll(ServerState.page(topics, 0, topics.size(), "topic", null, topic -> topic));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("topicList", list);
        return answer;
    }

    static Map<String, Object> whisperList(Req r, List<Post> posts) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("whisperList", whisperPage(r, posts, "whisper", "whisperNum", 0));
        return answer;
    }

    /**
     * ContentPreview: the text of a voice post cut into lines (at line breaks and after 。！？!?), each shown
     * for a share of the voice's length (voiceMsLen, or voiceLen seconds) in proportion to its characters.
     */
    private static Map<String, Object> contentPreview(Req r) {
        r.me();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("content", lines(r.params.getOrDefault("content", ""), r.num("voiceMsLen", r.num("voiceLen", 0) * 1000)));
        answer.put("bolSelectMask", 0);
        answer.put("bolShowAddMask", 0);
        answer.put("maskToast", "");
        answer.put("maskTagText", "");
        answer.put("bolDefaultSelect", 0);
        return answer;
    }

    /** The text cut into lines, each shown for a share of total ms in proportion to its characters. */
    private static List<Map<String, Object>> lines(String text, int total) {
        List<String> lines = Arrays.stream(text.split("\\R|(?<=[。！？!?])"))
                .map(String::trim).filter(l -> !l.isEmpty()).collect(Collectors.toList());
        int chars = lines.stream().mapToInt(String::length).sum();
        List<Map<String, Object>> content = new ArrayList<>();
        int done = 0;
        int at = 0;
        for (String line : lines) {
            done += line.length();
            int end = (int) ((long) total * done / chars);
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

    /** The posts the caller may see, newest first: not hidden by it, not by users blocking or blocked by it. */
    static List<Post> visible(Req r, Predicate<Post> keep) {
        ServerState s = r.state;
        Account me = r.me();
        Set<Long> hidden = s.posts.hidden.getOrDefault(me.uid, Set.of());
        List<Post> posts = s.posts.posts.values().stream()
                .filter(p -> !hidden.contains(p.wId) && !s.blocked(me.uid, p.uid) && !s.blocked(p.uid, me.uid))
                .filter(keep).collect(Collectors.toList());
        Collections.reverse(posts);
        return posts;
    }

    /**
     * One page (offset paging) of posts: {items: [...], count, hasMore, pageKey, pageValue}; the items are
     * whispers (wrap 0), cards {type 0, whisper} (wrap 1) or falls {type: 1 video, 0 other; whisper} (wrap 2).
     */
    private static Map<String, Object> whisperPage(Req r, List<Post> posts, String items, String count, int wrap) {
        return ServerState.page(posts, r.num("offset", 0), ServerState.PAGE_SIZE, items, count, post -> card(r, post, wrap));
    }

    /** One post as whisperPage gives it (wrap 0, 1 or 2). */
    private static Map<String, Object> card(Req r, Post post, int wrap) {
        Map<String, Object> whisper = whisper(r.state, post, r.me());
        if (wrap > 0) {
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("type", wrap == 2 && !post.videoKey.isEmpty() ? 1 : 0);
            card.put("timeRecInt", whisper.get("timeInt"));
            card.put("whisper", whisper);
            whisper = card;
        }
        return whisper;
    }

    /** The WhisperData bean as the viewer sees it. */
    static Map<String, Object> whisper(ServerState s, Post post, Account viewer) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("wId", post.wId);
        // a voice post is a voice card too, its vId the post's wId
        w.put("vId", post.voiceKey.isEmpty() ? 0 : post.wId);
        w.put("wType", post.wType);
        w.put("content", post.content);
        w.put("selfPub", post.selfPub);
        w.put("acoustics", post.acoustics);
        w.put("volume", post.volume);
        w.put("abstract", post.abstractText);
        List<Map<String, Object>> pics = new ArrayList<>();
        for (int i = 0; i < post.picKeys.size(); i++) {
            Map<String, Object> pic = new LinkedHashMap<>();
            pic.put("picIndex", i);
            pic.put("picUrl", s.mediaUrl(post.picKeys.get(i)));
            pic.put("photoKey", post.picKeys.get(i));
            pics.add(pic);
        }
        w.put("picUrls", pics);
        w.put("voiceUrl", s.mediaUrl(post.voiceKey));
        w.put("voiceDuration", post.voiceMsLen / 1000);
        w.put("voiceMsDuration", post.voiceMsLen);
        w.put("hasLiked", post.likers.containsKey(viewer.uid) ? 1 : 0);
        w.put("likeNum", post.likers.size());
        w.put("hasCollected", post.collectors.containsKey(viewer.uid) ? 1 : 0);
        w.put("shareNum", post.shares);
        Map<String, Object> share = shareInfo(post.content, s.baseUrl + "h5/whisper?wId=" + post.wId, post.uid);
        share.put("wId", post.wId);
        w.put("shareInfo", share);
        if (!post.voiceKey.isEmpty()) {
            // what an invitation to reply to the voice shares: its reply page
            Map<String, Object> reply = shareInfo(post.content, s.baseUrl + "h5/replyvoice?wId=" + post.wId, post.uid);
            reply.put("wId", post.wId);
            w.put("shareReplyVoiceInfo", reply);
        }
        w.put("replyNum", s.posts.replies.values().stream().filter(x -> x.wId == post.wId).count());
        w.put("floorNum", s.posts.replies.values().stream().filter(x -> x.wId == post.wId && x.parent == 0).count());
        w.put("timeInt", (int) (post.at / 1000));
        w.put("timeStr", ServerState.timeText(post.at));
        w.put("topicId", post.topicId());
        if (s.topics.containsKey(post.topicId())) {
            w.put("wTopic", topic(s, post.topicId()));
            // the title a feed row's topic label shows and opens (topicTitle)
            w.put("topicTitle", s.topics.get(post.topicId()));
        }
        w.put("topicList", post.topicIds.stream().filter(s.topics::containsKey).map(id -> Map.of("topicId", id, "topicTitle", s.topics.get(id)))
                .collect(Collectors.toList()));
        w.put("bolStickTop", post.stuck ? 1 : 0);
        w.put("giftRankUser", ListsRoutes.giftRankUser(s, post.wId));
        // the worth of the gifts given to it (w/sgift), on its card's gift bar
        w.put("strTotalGainNum", String.valueOf(ListsRoutes.giftWorthByPost(s).getOrDefault(post.wId, 0)));
        w.put("user", s.user(s.account(post.uid), viewer));
        if (!post.videoKey.isEmpty()) {
            Map<String, Object> desc = new LinkedHashMap<>();
            desc.put("voice", media("", 0));
            desc.put("song", Map.of("songName", "", "singerName", ""));
            Map<String, Object> video = new LinkedHashMap<>();
            video.put("videoUrl", s.mediaUrl(post.videoKey));
            video.put("msDuration", post.videoMsLen);
            desc.put("video", video);
            desc.put("coverPic", Map.of("url", s.mediaUrl(post.coverPicKey)));
            // its subtitle lines: none (the video post's w/add sends no subtitles)
            desc.put("content", new ArrayList<>());
            desc.put("wId", post.wId);
            w.put("wDesc", desc);
        } else if (!post.voiceKey.isEmpty()) {
            Map<String, Object> desc = new LinkedHashMap<>();
            desc.put("voice", media(s.mediaUrl(post.voiceKey), post.voiceMsLen));
            // its pictures, shown one after another, each for an equal share of the voice
            List<Map<String, Object>> shown = new ArrayList<>();
            for (int i = 0; i < post.picKeys.size(); i++) {
                int bgn = post.voiceMsLen * i / post.picKeys.size();
                int end = post.voiceMsLen * (i + 1) / post.picKeys.size();
                Map<String, Object> pic = media(s.mediaUrl(post.picKeys.get(i)), end - bgn);
                pic.put("msBgn", bgn);
                pic.put("msEnd", end);
                shown.add(pic);
            }
            desc.put("pic", shown);
            desc.put("content", lines(post.content, post.voiceMsLen));
            desc.put("wId", post.wId);
            w.put("wDesc", desc);
            // the sung lines: the post's first two
            String[] lines = post.content.split("\n");
            w.put("firstLyric", lines[0]);
            w.put("secondLyric", lines.length > 1 ? lines[1] : "");
        }
        return w;
    }

    /** What a post's share buttons offer (ShareInfo): its page (h5Url) under its text; the caller adds its id. */
    static Map<String, Object> shareInfo(String title, String h5Url, String uid) {
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("type", 1);
        share.put("title", title);
        share.put("content", "");
        share.put("imgUrl", "");
        share.put("h5Url", h5Url);
        share.put("yUId", uid);
        return share;
    }

    /** The WTopic bean: {topicId, bolRec, status 1 (open), topicName}. */
    static Map<String, Object> topic(ServerState s, int topicId) {
        Map<String, Object> topic = new LinkedHashMap<>();
        topic.put("topicId", topicId);
        topic.put("bolRec", 0);
        topic.put("status", 1);
        topic.put("topicName", s.topics.get(topicId));
        return topic;
    }

    private static Map<String, Object> media(String url, int msDuration) {
        Map<String, Object> voice = new LinkedHashMap<>();
        voice.put("url", url);
        voice.put("msDuration", msDuration);
        voice.put("msBgn", 0);
        voice.put("msEnd", msDuration);
        return voice;
    }

    /**
     * A voice reply (v/cardreply) to another user's voice post, named by wId or, where that is 0 or absent,
     * by its vId: the uploaded voiceKey of duration seconds, with the instruments. Answers WhisperReplayData
     * {bolFirstReply (the caller's first voice reply), isGTReplyNum, whisper: the reply}.
     */
    private static Map<String, Object> cardReply(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        long id = ServerState.parseInt(r.params.get("wId"), 0);
        Post card = s.posts.posts.get(id != 0 ? id : r.num("vId", 0));
        if (card == null || card.voiceKey.isEmpty()) {
            throw new ApiError(AppServer.BAD_REQUEST, "no voice card " + (id != 0 ? id : r.opt("vId")), "作品不存在或已删除");
        }
        if (card.uid.equals(me.uid)) {
            throw new ApiError(AppServer.REFUSED, "own card", "不能接唱自己的作品");
        }
        if (s.blocked(card.uid, me.uid)) {
            throw new ApiError(AppServer.REFUSED, "blocked by author", "对方已将你拉黑，无法接唱");
        }
        Post reply = new Post();
        reply.uid = me.uid;
        reply.replyTo = card.wId;
        reply.wType = card.wType;
        reply.content = card.content;
        reply.abstractText = "";
        reply.picKeys = new ArrayList<>();
        reply.voiceKey = uploaded(r, r.need("voiceKey"));
        reply.voiceMsLen = r.num("duration", 0) * 1000;
        reply.videoKey = "";
        reply.coverPicKey = "";
        reply.instrument = r.params.getOrDefault("instrument", "");
        boolean first = s.posts.cardReplies.values().stream().noneMatch(x -> x.uid.equals(me.uid));
        reply.wId = ++s.posts.lastId;
        reply.at = System.currentTimeMillis();
        s.posts.cardReplies.put(reply.wId, reply);
        ImRoutes.sungToInvites(s, me, card, reply.wId);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("bolFirstReply", first ? 1 : 0);
        answer.put("isGTReplyNum", 0);
        answer.put("whisper", cardReplyWhisper(s, reply, me));
        return answer;
    }

    /**
     * VreplyListData of the voice replies the caller sang (mine) or that others sang to the caller's posts,
     * newest first: {whisperList, todayNum (since midnight), totalNum}.
     */
    static Map<String, Object> cardReplies(Req r, boolean mine) {
        ServerState s = r.state;
        Account me = r.me();
        List<Post> replies = s.posts.cardReplies.values().stream()
                .filter(x -> (mine ? x.uid : s.posts.posts.get(x.replyTo).uid).equals(me.uid))
                .collect(Collectors.toList());
        Collections.reverse(replies);
        long midnight = ServerState.midnight();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("whisperList", ServerState.page(replies, r.num("offset", 0), ServerState.PAGE_SIZE, "whisper",
                "whisperNum", x -> cardReplyWhisper(s, x, me)));
        answer.put("todayNum", replies.stream().filter(x -> x.at >= midnight).count());
        answer.put("totalNum", replies.size());
        return answer;
    }

    /**
     * Deletes the voice replies whose wIds are comma-joined in wId: the caller's own (mine) or those sung to the
     * caller's posts; one that is neither refuses them all.
     */
    private static Map<String, Object> deleteCardReplies(Req r, boolean mine) {
        ServerState s = r.state;
        Account me = r.me();
        List<Long> ids = new ArrayList<>();
        for (String id : r.need("wId").split(",")) {
            Post reply = s.posts.cardReplies.get((long) ServerState.parseInt(id.trim(), 0));
            if (reply == null) {
                throw new ApiError(AppServer.BAD_REQUEST, "no voice reply " + id, "作品不存在或已删除");
            }
            if (!(mine ? reply.uid : s.posts.posts.get(reply.replyTo).uid).equals(me.uid)) {
                throw new ApiError(AppServer.REFUSED, "not the replier or author", "只能删除自己的接唱");
            }
            ids.add(reply.wId);
        }
        s.posts.cardReplies.keySet().removeAll(ids);
        return new LinkedHashMap<>();
    }

    /**
     * A voice reply as WhisperData: the post it answers (user, voice), under the reply's wId and time, with the
     * reply's part (replyUser, replyVoice*, replyInstrument); wDesc.audio holds the post's voice, then the reply's.
     * Its share button shares the post's page (its shareInfo); the share counts on the reply (shareNum).
     */
    static Map<String, Object> cardReplyWhisper(ServerState s, Post reply, Account viewer) {
        Post card = s.posts.posts.get(reply.replyTo);
        Map<String, Object> w = whisper(s, card, viewer);
        w.put("wId", reply.wId);
        w.put("timeInt", (int) (reply.at / 1000));
        w.put("timeStr", ServerState.timeText(reply.at));
        w.put("shareNum", reply.shares);
        w.put("replyUser", s.user(s.account(reply.uid), viewer));
        w.put("replyVoiceUrl", s.mediaUrl(reply.voiceKey));
        w.put("replyVoiceDuration", reply.voiceMsLen / 1000);
        w.put("replyVoiceMsDuration", reply.voiceMsLen);
        w.put("replyInstrument", reply.instrument);
        Map<String, Object> desc = new LinkedHashMap<>();
        desc.put("voice", media(s.mediaUrl(card.voiceKey), card.voiceMsLen));
        desc.put("song", Map.of("songName", "", "singerName", ""));
        desc.put("audio", List.of(media(s.mediaUrl(card.voiceKey), card.voiceMsLen),
                media(s.mediaUrl(reply.voiceKey), reply.voiceMsLen)));
        desc.put("wId", reply.wId);
        w.put("wDesc", desc);
        return w;
    }

    /**
     * A comment (rId 0 or absent) on post wId, or a floor reply when rId names a comment or a floor; a reply
     * to a floor goes under that floor's comment and answers the floor's author. Answers CommentAdd {rId}.
     */
    private static Map<String, Object> addReply(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        Post post = post(r);
        String content = r.need("content");
        if (s.blocked(post.uid, me.uid)) {
            throw new ApiError(AppServer.REFUSED, "blocked by author", "对方已将你拉黑，无法评论");
        }
        Reply reply = new Reply();
        reply.wId = post.wId;
        reply.uid = me.uid;
        reply.content = content;
        long to = ServerState.parseInt(r.params.get("rId"), 0);
        if (to != 0) {
            Reply answered = reply(r);
            if (answered.wId != post.wId) {
                throw new ApiError(AppServer.BAD_REQUEST, "reply of another post", "评论不存在或已删除");
            }
            reply.parent = answered.parent == 0 ? answered.rId : answered.parent;
            reply.atUid = answered.uid;
        }
        reply.rId = ++s.posts.lastId;
        reply.at = System.currentTimeMillis();
        s.posts.replies.put(reply.rId, reply);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("rId", reply.rId);
        return answer;
    }

    /**
     * CommentFlow of post wId: {whisper, hotReplyList, replyList}; replies oldest first (offset paging), each
     * with its first floors; the hot ones are the most liked (at least one like).
     */
    private static Map<String, Object> replyList(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        Post post = post(r);
        List<Reply> comments = s.posts.replies.values().stream().filter(x -> x.wId == post.wId && x.parent == 0)
                .collect(Collectors.toList());
        List<Map<String, Object>> hot = comments.stream().filter(c -> !c.likers.isEmpty())
                .sorted((a, b) -> b.likers.size() - a.likers.size()).limit(HOT_REPLIES)
                .map(c -> comment(s, c, me, comments.indexOf(c) + 1)).collect(Collectors.toList());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("whisper", whisper(s, post, me));
        answer.put("hotReplyList", ServerState.page(hot, 0, hot.size(), "reply", "replyNum", c -> c));
        answer.put("replyList", ServerState.page(comments, r.num("offset", 0), ServerState.PAGE_SIZE, "reply",
                "replyNum", c -> comment(s, c, me, comments.indexOf(c) + 1)));
        return answer;
    }

    /**
     * RemindReplyListData: the comments others left on the caller's posts and the floor replies that answer
     * the caller, newest first (offset paging), each {type 1, whisper, replyInfo, timeStr}; likeNum counts
     * the likes others gave the caller's posts.
     */
    private static Map<String, Object> remindReplies(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        List<Reply> replies = s.posts.replies.values().stream().filter(x -> !x.uid.equals(me.uid)
                && (me.uid.equals(x.atUid) || x.parent == 0 && s.posts.posts.get(x.wId).uid.equals(me.uid)))
                .collect(Collectors.toList());
        Collections.reverse(replies);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("likeNum", likesOf(s, me).size());
        answer.put("remindReply", ServerState.page(replies, r.num("offset", 0), ServerState.PAGE_SIZE, "remindReply",
                "whisperNum", x -> {
            Post post = s.posts.posts.get(x.wId);
            Reply main = x.parent == 0 ? x : s.posts.replies.get(x.parent);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("rId", x.rId);
            info.put("floor", floorOf(s, x));
            info.put("mainRId", main.rId);
            info.put("mainRFloor", floorOf(s, main));
            info.put("content", x.content);
            info.put("replyContent", x.parent == 0 ? post.content : main.content);
            info.put("delFlag", 0);
            info.put("timeInt", (int) (x.at / 1000));
            info.put("timeStr", ServerState.timeText(x.at));
            info.put("user", s.user(s.account(x.uid), me));
            info.put("isMyWhisper", post.uid.equals(me.uid));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("type", 1);
            item.put("whisper", whisper(s, post, me));
            item.put("replyInfo", info);
            item.put("timeStr", ServerState.timeText(x.at));
            return item;
        }));
        return answer;
    }

    /** The position of a comment among its post's comments, or of a floor among its comment's floors (1-based). */
    private static int floorOf(ServerState s, Reply x) {
        List<Long> siblings = s.posts.replies.values().stream().filter(y -> y.wId == x.wId && y.parent == x.parent)
                .map(y -> y.rId).collect(Collectors.toList());
        return siblings.indexOf(x.rId) + 1;
    }

    /** The likes others gave the caller's posts and voice replies, newest first: {post, liker uid, when}. */
    private static List<Object[]> likesOf(ServerState s, Account me) {
        List<Object[]> likes = new ArrayList<>();
        List<Post> liked = new ArrayList<>(s.posts.posts.values());
        liked.addAll(s.posts.cardReplies.values());
        for (Post post : liked) {
            if (post.uid.equals(me.uid)) {
                post.likers.forEach((uid, at) -> {
                    if (!uid.equals(me.uid)) {
                        likes.add(new Object[] {post, uid, at});
                    }
                });
            }
        }
        likes.sort((a, b) -> Long.compare((Long) b[2], (Long) a[2]));
        return likes;
    }

    /** RemindLikeListData: the likes others gave the caller's posts, newest first, each {type 1, whisper, user}. */
    private static Map<String, Object> remindLikes(Req r) {
        List<Object[]> reminders = new ArrayList<>();
        for (Object[] like : likesOf(r.state, r.me())) {
            reminders.add(new Object[] {like[0], like[1], like[2], 1, "", 0});
        }
        return remindPage(r, reminders);
    }

    /**
     * One page (offset paging) of RemindLikeListData from the caller's reminders, each
     * {post, other user's uid, when, type, content, giftId}, in the order given.
     */
    static Map<String, Object> remindPage(Req r, List<Object[]> reminders) {
        ServerState s = r.state;
        Account me = r.me();
        Map<String, Object> list = ServerState.page(reminders, r.num("offset", 0), ServerState.PAGE_SIZE, "remindLike",
                "likeNum", reminder -> {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("type", reminder[3]);
            item.put("content", reminder[4]);
            item.put("giftId", reminder[5]);
            item.put("whisper", whisper(s, (Post) reminder[0], me));
            item.put("user", s.user(s.account((String) reminder[1]), me));
            item.put("timeStr", ServerState.timeText((Long) reminder[2]));
            item.put("voiceUrl", "");
            item.put("giftWallMessagePic", "");
            item.put("msDuration", 0);
            return item;
        });
        list.put("titleRuleContent", new ArrayList<>());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("remindLike", list);
        return answer;
    }

    /** The Comment bean: a comment with its first floors, numbered (floor) in the order posted. */
    private static Map<String, Object> comment(ServerState s, Reply c, Account viewer, int floor) {
        Map<String, Object> comment = replyFields(s, c, viewer);
        comment.put("floorList", floorPage(s, c, viewer, 0, FLOORS_SHOWN));
        comment.put("floor", floor);
        comment.put("bolShowLevel", 0);
        comment.put("replyType", 0);
        comment.put("congratulateTitle", "");
        comment.put("congratulateTitleColor", 0);
        comment.put("congratulateContent", "");
        comment.put("congratulateContentColor", 0);
        return comment;
    }

    /** FloorList {floor, hasMore, pageKey, pageValue}: the floor replies under a comment, oldest first. */
    private static Map<String, Object> floorPage(ServerState s, Reply comment, Account viewer, int offset, int size) {
        List<Reply> floors = s.posts.replies.values().stream().filter(x -> x.parent == comment.rId)
                .collect(Collectors.toList());
        return ServerState.page(floors, offset, size, "floor", null, f -> {
            Map<String, Object> floor = replyFields(s, f, viewer);
            floor.put("atUser", s.user(s.account(f.atUid), viewer));
            return floor;
        });
    }

    private static Map<String, Object> replyFields(ServerState s, Reply x, Account viewer) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("rId", x.rId);
        reply.put("content", x.content);
        reply.put("timeInt", (int) (x.at / 1000));
        reply.put("timeStr", ServerState.timeText(x.at));
        reply.put("likeNum", x.likers.size());
        reply.put("hasLiked", x.likers.contains(viewer.uid) ? 1 : 0);
        reply.put("replyNum", s.posts.replies.values().stream().filter(y -> y.parent == x.rId).count());
        reply.put("user", s.user(s.account(x.uid), viewer));
        reply.put("voiceMsDuration", 0);
        return reply;
    }
}
