// Stand-in for the app's server (see AppServer): circles as users create them (/c/create; the
// creator is the captain, role 1; small owners are role 2), followed and unfollowed, listed, and a
// circle's page (detail, members, its posts: latest, best, stuck on top by its owners, reported);
// posts to circles (/cw/add), as the circle post screen sends them; their deletion by the author
// (/cw/del), their shares (/cw/share) and likes (/cw/like); replies to them (/cr/*: text, pictures,
// a voice), liked and unliked; reports by readers, and the owners' moderation (best, ignore, shield,
// bans and their records, small owners, the circle's name, avatar and brief); the home circle tab's
// recommended posts, and the following feed's circle posts; the post screen's link check.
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
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CircleRoutes {
    private static final Pattern WEB_ADDRESS = Pattern.compile("https?://[^\\s]+");
    private static final Pattern PIC = Pattern.compile("\\{[^}]*\\}");
    private static final Pattern PIC_FIELD = Pattern.compile("\"(picKey|width|height|bolGif)\"\\s*:\\s*\"?([^\",}]*)");

    private CircleRoutes() {
    }

    /** One circle: its captain, small owners and followers. */
    static final class Circle {
        long cId;
        String name;
        String avatar;
        String brief;
        String captain;
        final List<String> owners = new ArrayList<>();
        final Set<String> followers = new LinkedHashSet<>();
        /** The users banned from posting here, each with when the ban ends (ms). */
        final Map<String, Long> bans = new LinkedHashMap<>();
    }

    /** One reply to a circle post; parent is the comment a floor reply answers (0 for a comment). */
    static final class Reply {
        long rId;
        long cWhisperId;
        long parent;
        String uid;
        String text;
        /** What the reply carries besides its text: its pictures, and a voice with its length (ms). */
        final List<Map<String, Object>> pics = new ArrayList<>();
        String voiceKey = "";
        int voiceMs;
        long at;
        final Set<String> likers = new LinkedHashSet<>();
    }

    static final class State {
        final Map<Long, Circle> circles = new LinkedHashMap<>();
        long nextCId = 1;
        /** The users who like each circle post. */
        final Map<Long, Set<String>> likes = new LinkedHashMap<>();
        final List<Reply> replies = new ArrayList<>();
        long nextRId = 1;
        /** The circle posts each user's home circle tab was recommended. */
        final Map<String, Set<Long>> recommended = new LinkedHashMap<>();
    }

    static void register(AppServer server) {
        server.route("/c/create", r -> {
            State st = r.state.circles;
            Circle c = new Circle();
            c.cId = st.nextCId++;
            c.name = r.need("name");
            c.avatar = r.params.getOrDefault("avatar", "");
            c.brief = r.params.getOrDefault("brief", "");
            c.captain = r.me().uid;
            c.followers.add(c.captain);
            st.circles.put(c.cId, c);
            return new LinkedHashMap<>();
        });
        server.route("/c/list", r -> circlePage(r, c -> true));
        // the circles the home tab's following feed recommends: those the caller doesn't follow first
        server.route("/c/reclist", r -> {
            String me = r.me().uid;
            List<Circle> all = new ArrayList<>(r.state.circles.circles.values());
            all.sort((a, b) -> Boolean.compare(a.followers.contains(me), b.followers.contains(me)));
            return circlePage(r, all);
        });
        server.route("/u/followcirclelist", r -> {
            String uid = r.target().uid;
            return circlePage(r, c -> c.followers.contains(uid));
        });
        server.route("/c/follow", r -> {
            circle(r).followers.add(r.me().uid);
            return new LinkedHashMap<>();
        });
        server.route("/c/unfollow", r -> {
            Circle c = circle(r);
            if (c.captain.equals(r.me().uid)) {
                throw new ApiError(AppServer.REFUSED, "captain leaves", "圈主不能取消关注");
            }
            c.followers.remove(r.me().uid);
            return new LinkedHashMap<>();
        });
        server.route("/c/detail", r -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("circle", circle(r.state, circle(r), r.me()));
            return answer;
        });
        // CircleMemberList {adminList: the captain, ownerList: the small owners}
        server.route("/c/memberlist", r -> {
            Circle c = circle(r);
            Account me = r.me();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("adminList", r.state.userPage(List.of(c.captain), me, Map.of(), null));
            answer.put("ownerList", r.state.userPage(c.owners, me, r.params, null));
            return answer;
        });
        // the captain or a small owner changes the circle's avatar, name or brief (those sent)
        server.route("/c/update", r -> {
            Circle c = owned(r);
            c.avatar = r.params.getOrDefault("avatar", c.avatar);
            c.name = r.params.getOrDefault("name", c.name);
            c.brief = r.params.getOrDefault("brief", c.brief);
            return new LinkedHashMap<>();
        });
        // CircleSearchUser {userList}: the users whose nickname holds the keyword, or whose uId it is
        server.route("/c/searchuser", r -> {
            String word = r.need("keyword").trim();
            List<String> found = r.state.accounts.values().stream()
                    .filter(a -> !word.isEmpty() && (a.uid.equals(word) || a.nickName.contains(word)))
                    .map(a -> a.uid).collect(Collectors.toList());
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("userList", r.state.userPage(found, r.me(), r.params, null));
            return answer;
        });
        // the captain makes a user a small owner (role 2) or takes that back
        server.route("/c/addowner", r -> {
            Circle c = captained(r);
            String uid = r.target().uid;
            if (!c.owners.contains(uid) && !c.captain.equals(uid)) {
                c.owners.add(uid);
            }
            return new LinkedHashMap<>();
        });
        server.route("/c/delowner", r -> {
            captained(r).owners.remove(r.target().uid);
            return new LinkedHashMap<>();
        });
        // an owner bans a user from posting in the circle (type 1, for banDuration days) or lifts it (type 2)
        server.route("/c/ban", r -> {
            Circle c = owned(r);
            String uid = r.target().uid;
            if (r.num("type", 1) == 2) {
                c.bans.remove(uid);
            } else {
                c.bans.put(uid, System.currentTimeMillis() + Math.max(1, r.num("banDuration", 1)) * 86_400_000L);
            }
            return new LinkedHashMap<>();
        });
        // CircleBanList {userList}: the users banned now, first banned first
        server.route("/c/banuserlist", r -> {
            Circle c = owned(r);
            Map<String, Object> answer = new LinkedHashMap<>();
            // each user with this circle's ban: the days it has left
            answer.put("userList", r.state.userPage(banned(c), r.me(), r.params, null, (a, user) -> {
                long left = c.bans.get(a.uid) - System.currentTimeMillis();
                Map<String, Object> circle = new LinkedHashMap<>();
                circle.put("cId", c.cId);
                circle.put("banDurationStr", ((left + 86_399_999L) / 86_400_000L) + "天");
                user.put("userCircle", List.of(circle));
            }));
            return answer;
        });
        // the home circle tab: reclist recommends the public circle posts not recommended to the caller
        // before (cWhisperNum: how many are new), rechistory lists those recommended before; newest first
        server.route("/cw/reclist", r -> {
            Account me = r.me();
            Set<Long> had = r.state.circles.recommended.computeIfAbsent(me.uid, k -> new LinkedHashSet<>());
            List<Map<String, Object>> fresh = recommendable(r.state, cw -> !had.contains((Long) cw.get("cWhisperId")));
            fresh.forEach(cw -> had.add((Long) cw.get("cWhisperId")));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("cWhisperList", ServerState.page(fresh, 0, fresh.size(), "cWhisper", "cWhisperNum",
                    cw -> seen(r.state, cw, me)));
            return answer;
        });
        server.route("/cw/rechistory", r -> {
            Account me = r.me();
            Set<Long> had = r.state.circles.recommended.getOrDefault(me.uid, Set.of());
            List<Map<String, Object>> history = recommendable(r.state, cw -> had.contains((Long) cw.get("cWhisperId")));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("cWhisperList", ServerState.page(history, r.num("offset", 0), ServerState.PAGE_SIZE, "cWhisper",
                    "cWhisperNum", cw -> seen(r.state, cw, me)));
            return answer;
        });
        server.route("/cw/clatestlist", r -> posts(r, cw -> true));
        server.route("/cw/cbestlist", r -> posts(r, cw -> Integer.valueOf(1).equals(cw.get("isBest"))));
        server.route("/cw/csticktoplist", r -> posts(r, cw -> Integer.valueOf(1).equals(cw.get("isStickTop"))));
        server.route("/cw/creportlist", r -> posts(r, cw -> Integer.valueOf(1).equals(cw.get("reported"))));
        // a captain or small owner sticks a post on top of the circle's page (type 1) or takes it down (0)
        server.route("/cw/sticktop", r -> {
            Circle c = circle(r);
            String me = r.me().uid;
            if (!c.captain.equals(me) && !c.owners.contains(me)) {
                throw new ApiError(AppServer.REFUSED, "not an owner", "没有权限");
            }
            Map<String, Object> cw = post(r);
            cw.put("isStickTop", r.num("type", 0) == 1 ? 1 : 0);
            cw.put("stReason", r.params.getOrDefault("stReason", ""));
            return new LinkedHashMap<>();
        });
        // a reader reports a post (reportType, the reason): it shows on the owners' Reported tab
        server.route("/cw/report", r -> {
            r.me();
            post(r).put("reported", 1);
            post(r).put("reportType", r.num("reportType", 1));
            return new LinkedHashMap<>();
        });
        // an owner marks a post best (type 1) or takes that back (2)
        server.route("/cw/best", r -> {
            owned(r);
            post(r).put("isBest", r.num("type", 1) == 1 ? 1 : 0);
            return new LinkedHashMap<>();
        });
        // an owner ignores the reports on a post: it leaves the Reported tab
        server.route("/cw/ignore", r -> {
            owned(r);
            post(r).put("reported", 0);
            return new LinkedHashMap<>();
        });
        // an owner shields a post (type 1): it leaves the circle's lists
        server.route("/cw/shield", r -> {
            owned(r);
            post(r).put("shielded", r.num("type", 1) == 1 ? 1 : 0);
            return new LinkedHashMap<>();
        });
        // the author sets who sees the post: 0 all, 1 only the author, 2 all without the location
        server.route("/cw/pub", r -> {
            Map<String, Object> cw = post(r);
            if (!author(cw).equals(r.me().uid)) {
                throw new ApiError(AppServer.REFUSED, "not the author", "只能修改自己的动态");
            }
            cw.put("selfPub", r.num("pub", 0));
            return new LinkedHashMap<>();
        });
        // a like, or taking it back when the caller liked the post already
        server.route("/cw/like", r -> {
            Set<String> likers = r.state.circles.likes.computeIfAbsent((Long) post(r).get("cWhisperId"),
                    k -> new LinkedHashSet<>());
            if (!likers.remove(r.me().uid)) {
                likers.add(r.me().uid);
            }
            return new LinkedHashMap<>();
        });
        // CommentFlow {cWhisper, hotReplyList, replyList}: comments oldest first, each with its floors
        server.route("/cr/list", r -> {
            Account me = r.me();
            Map<String, Object> cw = post(r);
            List<Reply> comments = repliesTo(r.state, (Long) cw.get("cWhisperId"), 0);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("cWhisper", seen(r.state, cw, me));
            answer.put("hotReplyList", ServerState.page(List.of(), 0, 0, "reply", "replyNum", x -> x));
            answer.put("replyList", ServerState.page(comments, r.num("offset", 0), ServerState.PAGE_SIZE, "reply",
                    "replyNum", c -> comment(r.state, c, me, comments.indexOf(c) + 1)));
            return answer;
        });
        server.route("/cr/add", r -> {
            Map<String, Object> cw = post(r);
            State st = r.state.circles;
            Reply x = new Reply();
            x.rId = st.nextRId++;
            x.cWhisperId = (Long) cw.get("cWhisperId");
            x.uid = r.me().uid;
            x.text = r.params.getOrDefault("text", "").trim();
            x.pics.addAll(pics(r));
            x.voiceKey = media(r.state, r.params.getOrDefault("voiceKey", "").trim());
            x.voiceMs = r.num("voiceMsDuration", 0);
            if (x.text.isEmpty() && x.pics.isEmpty() && x.voiceKey.isEmpty()) {
                throw new ApiError(AppServer.BAD_REQUEST, "empty reply", "内容不能为空");
            }
            long to = ServerState.parseInt(r.params.get("rId"), 0);
            if (to != 0) {
                Reply answered = reply(r);
                x.parent = answered.parent == 0 ? answered.rId : answered.parent;
            }
            x.at = System.currentTimeMillis();
            st.replies.add(x);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("rId", x.rId);
            return answer;
        });
        // a reply's author deletes it, with the floors under it
        server.route("/cr/del", r -> {
            Reply x = reply(r);
            if (!x.uid.equals(r.me().uid)) {
                throw new ApiError(AppServer.REFUSED, "not the author", "只能删除自己的评论");
            }
            r.state.circles.replies.removeIf(y -> y == x || y.parent == x.rId);
            return new LinkedHashMap<>();
        });
        server.route("/cr/like", r -> {
            reply(r).likers.add(r.me().uid);
            return new LinkedHashMap<>();
        });
        server.route("/cr/dellike", r -> {
            reply(r).likers.remove(r.me().uid);
            return new LinkedHashMap<>();
        });
        server.route("/cr/floorlist", r -> {
            Reply c = reply(r);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("floorList", floors(r.state, c, r.me(), r.num("offset", 0)));
            return answer;
        });
        // the post screen's link check, PregUrl {url}: the first web address in the text typed, empty when none
        server.route("/cw/pregurl", r -> {
            Matcher m = WEB_ADDRESS.matcher(r.params.getOrDefault("text", ""));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("url", m.find() ? m.group() : "");
            return answer;
        });
        // CircleAddReplyData {cWhisper}: circleId (0: none), pub (who can see it), text, pic (the
        // pictures as a JSON list of {picKey, width, height, bolGif}), voiceKey + voiceMsDuration, url.
        server.route("/cw/add", r -> {
            ServerState s = r.state;
            Account me = r.me();
            String text = r.params.getOrDefault("text", "").trim();
            String url = r.params.getOrDefault("url", "").trim();
            String voiceKey = r.params.getOrDefault("voiceKey", "").trim();
            List<Map<String, Object>> pics = pics(r);
            if (text.isEmpty() && url.isEmpty() && media(s, voiceKey).isEmpty() && pics.isEmpty()) {
                throw new ApiError(AppServer.BAD_REQUEST, "empty post", "内容不能为空");
            }
            Map<String, Object> cw = new LinkedHashMap<>();
            long cWhisperId = s.nextCWhisperId++;
            cw.put("cWhisperId", cWhisperId);
            cw.put("user", s.user(me, me));
            cw.put("text", text);
            cw.put("url", url);
            cw.put("picUrl", pics);
            cw.put("voiceUrl", s.mediaUrl(voiceKey));
            cw.put("voiceMsDuration", r.num("voiceMsDuration", 0));
            // what it holds, as bits: 1 text, 2 pictures, 4 voice, 16 link
            cw.put("type", (text.isEmpty() ? 0 : 1) | (pics.isEmpty() ? 0 : 2) | (voiceKey.isEmpty() ? 0 : 4)
                    | (url.isEmpty() ? 0 : 16));
            cw.put("selfPub", r.num("pub", 0));
            cw.put("shareNum", 0);
            long circleId = Long.parseLong(r.params.getOrDefault("circleId", "0"));
            Circle into = s.circles.circles.get(circleId);
            if (into != null && banned(into).contains(me.uid)) {
                throw new ApiError(AppServer.REFUSED, "banned", "你已被禁言");
            }
            if (circleId != 0) {
                cw.put("circle", Map.of("cId", circleId));
            }
            // what the post's Share (its more menu) offers
            Map<String, Object> share = PostRoutes.shareInfo(text,
                    s.baseUrl + "h5/cwhisper?cWhisperId=" + cWhisperId, me.uid);
            share.put("cWhisperId", cWhisperId);
            share.put("circleId", circleId);
            cw.put("share", share);
            cw.put("timeInt", (int) (System.currentTimeMillis() / 1000));
            s.circlePosts.add(cw);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("cWhisper", seen(s, cw, me));
            return answer;
        });
        // The More menu's Delete on one's own post (CWhisperApi.deleteCWhisper)
        server.route("/cw/del", r -> {
            Map<String, Object> cw = post(r);
            if (!author(cw).equals(r.me().uid)) {
                throw new ApiError(AppServer.REFUSED, "not the author", "只能删除自己的动态");
            }
            r.state.circlePosts.remove(cw);
            return new LinkedHashMap<>();
        });
        // Another user's post shared from its More menu (WhisperActions.share): counted on the post
        server.route("/cw/share", r -> {
            r.me();
            Map<String, Object> cw = post(r);
            cw.put("shareNum", (Integer) cw.get("shareNum") + 1);
            return new LinkedHashMap<>();
        });
    }

    private static Circle circle(Req r) {
        Circle c = r.state.circles.circles.get((long) ServerState.parseInt(r.need("cId", "circleId"), 0));
        if (c == null) {
            throw new ApiError(AppServer.BAD_REQUEST, "no circle " + r.need("cId", "circleId"), "圈子不存在");
        }
        return c;
    }

    /** The circle the request names, when the caller is its captain or a small owner. */
    private static Circle owned(Req r) {
        Circle c = circle(r);
        String me = r.me().uid;
        if (!c.captain.equals(me) && !c.owners.contains(me)) {
            throw new ApiError(AppServer.REFUSED, "not an owner", "没有权限");
        }
        return c;
    }

    private static Circle captained(Req r) {
        Circle c = circle(r);
        if (!c.captain.equals(r.me().uid)) {
            throw new ApiError(AppServer.REFUSED, "not the captain", "没有权限");
        }
        return c;
    }

    private static List<String> banned(Circle c) {
        long now = System.currentTimeMillis();
        return c.bans.entrySet().stream().filter(e -> e.getValue() > now).map(Map.Entry::getKey)
                .collect(Collectors.toList());
    }

    /** The Circle bean as viewer sees it: role 1 captain, 2 small owner, 0 other. */
    static Map<String, Object> circle(ServerState s, Circle c, Account viewer) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("cId", c.cId);
        bean.put("name", c.name);
        bean.put("avatar", s.mediaUrl(c.avatar));
        bean.put("brief", c.brief);
        bean.put("status", 0);
        bean.put("fansNum", c.followers.size());
        bean.put("cWhisperNum", inCircle(s, c.cId).size());
        bean.put("role", c.captain.equals(viewer.uid) ? 1 : c.owners.contains(viewer.uid) ? 2 : 0);
        bean.put("bolFollowed", c.followers.contains(viewer.uid) ? 1 : 0);
        bean.put("hasBestCW", inCircle(s, c.cId).stream().anyMatch(cw -> Integer.valueOf(1).equals(cw.get("isBest")))
                ? 1 : 0);
        bean.put("bolCanAdd", 1);
        Map<String, Object> share = PostRoutes.shareInfo(c.name, s.baseUrl + "h5/circle?cId=" + c.cId, c.captain);
        share.put("circleId", c.cId);
        bean.put("share", share);
        return bean;
    }

    private static Map<String, Object> circlePage(Req r, Predicate<Circle> keep) {
        return circlePage(r, r.state.circles.circles.values().stream().filter(keep).collect(Collectors.toList()));
    }

    /** CircleListFlow {circleList: {circle, circleNum, hasMore, pageKey, pageValue}}. */
    private static Map<String, Object> circlePage(Req r, List<Circle> circles) {
        Account me = r.me();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("circleList", ServerState.page(circles, r.num("offset", 0), ServerState.PAGE_SIZE, "circle",
                "circleNum", c -> circle(r.state, c, me)));
        return answer;
    }

    private static List<Map<String, Object>> inCircle(ServerState s, long cId) {
        return s.circlePosts.stream().filter(cw -> cw.get("circle") != null
                && Long.valueOf(cId).equals(((Map<?, ?>) cw.get("circle")).get("cId"))).collect(Collectors.toList());
    }

    /** CWhisperListFlow of a circle's posts that keep holds, newest first. */
    private static Map<String, Object> posts(Req r, Predicate<Map<String, Object>> keep) {
        Account me = r.me();
        Circle c = circle(r);
        List<Map<String, Object>> posts = inCircle(r.state, c.cId).stream()
                .filter(cw -> !Integer.valueOf(1).equals(cw.get("shielded"))).filter(keep).collect(Collectors.toList());
        Collections.reverse(posts);
        if (r.num("type", 0) == 1) {
            // sorted by the latest reply (a post without replies by its own time), newest first
            posts.sort((a, b) -> Long.compare(active(r.state, b), active(r.state, a)));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("cWhisperList", ServerState.page(posts, r.num("offset", 0), ServerState.PAGE_SIZE, "cWhisper",
                "cWhisperNum", cw -> seen(r.state, cw, me)));
        answer.put("followCircleNum", r.state.circles.circles.values().stream()
                .filter(x -> x.followers.contains(me.uid)).count());
        return answer;
    }

    /** The posts in circles that all may see and no owner shielded, newest first, that keep holds. */
    private static List<Map<String, Object>> recommendable(ServerState s, Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> posts = s.circlePosts.stream().filter(cw -> cw.get("circle") != null
                && Integer.valueOf(0).equals(cw.get("selfPub")) && !Integer.valueOf(1).equals(cw.get("shielded")))
                .filter(keep).collect(Collectors.toList());
        Collections.reverse(posts);
        return posts;
    }

    /** The following feed's circle posts (u/fallslist): the public ones of the users viewer follows, as falls {type 3, cWhisper}. */
    static List<Map<String, Object>> falls(ServerState s, Account viewer) {
        List<Map<String, Object>> falls = new ArrayList<>();
        for (Map<String, Object> cw : recommendable(s, cw -> s.followsUser(viewer.uid, author(cw)))) {
            Map<String, Object> fall = new LinkedHashMap<>();
            fall.put("type", 3);
            fall.put("timeRecInt", cw.get("timeInt"));
            fall.put("cWhisper", seen(s, cw, viewer));
            falls.add(fall);
        }
        return falls;
    }

    private static long active(ServerState s, Map<String, Object> cw) {
        long id = (Long) cw.get("cWhisperId");
        return s.circles.replies.stream().filter(x -> x.cWhisperId == id).mapToLong(x -> x.at)
                .max().orElse(((Integer) cw.get("timeInt")) * 1000L);
    }

    /** A circle post as viewer sees it: its circle, likes and replies. */
    private static Map<String, Object> seen(ServerState s, Map<String, Object> cw, Account viewer) {
        Map<String, Object> bean = new LinkedHashMap<>(cw);
        long id = (Long) cw.get("cWhisperId");
        Set<String> likers = s.circles.likes.getOrDefault(id, Set.of());
        bean.put("likeNum", likers.size());
        bean.put("hasLiked", likers.contains(viewer.uid) ? 1 : 0);
        bean.put("replyNum", s.circles.replies.stream().filter(x -> x.cWhisperId == id).count());
        bean.put("timeStr", ServerState.timeText(((Integer) cw.get("timeInt")) * 1000L));
        bean.put("user", s.user(s.account(author(cw)), viewer));
        if (cw.get("circle") != null) {
            Circle c = s.circles.circles.get((Long) ((Map<?, ?>) cw.get("circle")).get("cId"));
            if (c != null) {
                Map<String, Object> circle = circle(s, c, viewer);
                // whether the post's author is banned in this circle
                circle.put("bolBan", banned(c).contains(author(cw)) ? 1 : 0);
                bean.put("circle", circle);
                bean.put("myCircleRole", circle(s, c, viewer).get("role"));
            }
        }
        return bean;
    }

    private static Reply reply(Req r) {
        long rId = ServerState.parseInt(r.need("rId"), 0);
        return r.state.circles.replies.stream().filter(x -> x.rId == rId).findFirst().orElseThrow(
                () -> new ApiError(AppServer.BAD_REQUEST, "no reply " + rId, "评论不存在或已删除"));
    }

    private static List<Reply> repliesTo(ServerState s, long cWhisperId, long parent) {
        return s.circles.replies.stream().filter(x -> x.cWhisperId == cWhisperId && x.parent == parent)
                .collect(Collectors.toList());
    }

    /** The Comment bean: a reply with its floors, numbered (floor) in the order posted. */
    private static Map<String, Object> comment(ServerState s, Reply c, Account viewer, int floor) {
        Map<String, Object> comment = replyFields(s, c, viewer);
        comment.put("floorList", floors(s, c, viewer, 0));
        comment.put("floor", floor);
        comment.put("bolShowLevel", 0);
        comment.put("replyType", 0);
        comment.put("congratulateTitle", "");
        comment.put("congratulateTitleColor", 0);
        comment.put("congratulateContent", "");
        comment.put("congratulateContentColor", 0);
        return comment;
    }

    private static Map<String, Object> floors(ServerState s, Reply c, Account viewer, int offset) {
        List<Reply> floors = repliesTo(s, c.cWhisperId, c.rId);
        return ServerState.page(floors, offset, ServerState.PAGE_SIZE, "floor", null, f -> replyFields(s, f, viewer));
    }

    private static Map<String, Object> replyFields(ServerState s, Reply x, Account viewer) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("rId", x.rId);
        reply.put("content", x.text);
        reply.put("timeInt", (int) (x.at / 1000));
        reply.put("timeStr", ServerState.timeText(x.at));
        reply.put("likeNum", x.likers.size());
        reply.put("hasLiked", x.likers.contains(viewer.uid) ? 1 : 0);
        reply.put("replyNum", repliesTo(s, x.cWhisperId, x.rId).size());
        reply.put("user", s.user(s.account(x.uid), viewer));
        reply.put("picUrl", x.pics);
        reply.put("voiceUrl", s.mediaUrl(x.voiceKey));
        reply.put("voiceMsDuration", x.voiceMs);
        return reply;
    }

    private static Map<String, Object> post(Req r) {
        long cWhisperId = ServerState.parseInt(r.need("cWhisperId", "cWId"), 0);
        for (Map<String, Object> cw : r.state.circlePosts) {
            if (cw.get("cWhisperId").equals(cWhisperId)) {
                return cw;
            }
        }
        throw new ApiError(AppServer.BAD_REQUEST, "no circle post " + cWhisperId, "动态不存在或已删除");
    }

    private static String author(Map<String, Object> cw) {
        return (String) ((Map<?, ?>) ((Map<?, ?>) cw.get("user")).get("userBase")).get("uId");
    }

    /** An account's posts to circles, oldest first. */
    static List<Map<String, Object>> of(ServerState s, String uid) {
        List<Map<String, Object>> posts = new ArrayList<>();
        for (Map<String, Object> cw : s.circlePosts) {
            if (uid.equals(author(cw))) {
                posts.add(cw);
            }
        }
        return posts;
    }

    /** The pictures a post or reply sends (pic: a JSON list of {picKey, width, height, bolGif}), each uploaded before. */
    private static List<Map<String, Object>> pics(Req r) {
        List<Map<String, Object>> pics = new ArrayList<>();
        Matcher m = PIC.matcher(r.params.getOrDefault("pic", ""));
        while (m.find()) {
            Map<String, String> sent = new LinkedHashMap<>();
            for (Matcher f = PIC_FIELD.matcher(m.group()); f.find(); ) {
                sent.put(f.group(1), f.group(2).trim());
            }
            String key = sent.getOrDefault("picKey", "");
            if (key.isEmpty()) {
                continue;
            }
            pics.add(Map.of("picKey", media(r.state, key), "picUrl", r.state.mediaUrl(key),
                    "width", ServerState.parseInt(sent.get("width"), 0), "height", ServerState.parseInt(sent.get("height"), 0),
                    "bolGif", ServerState.parseInt(sent.get("bolGif"), 0)));
        }
        return pics;
    }

    private static String media(ServerState s, String key) {
        if (!key.isEmpty() && !s.media.containsKey(key)) {
            throw new ApiError(AppServer.BAD_REQUEST, "unknown media " + key, "文件已失效，请重新上传");
        }
        return key;
    }
}
