// Stand-in for the app's server (see AppServer): private chat (/im/*). Messages live in memory; a
// message one user sends is listed to both, to the peer as unread until the peer reads the chat.
// Each pair of users has a heart score (AppServer.setHeart); from TRUE_LOVE_HEART on, one may
// invite the other to 'true love' (/truelove/*: invite, pass, deny, del). An invite to sing a voice post
// (/im/invite type 5) is answered by the invited user's voice reply (v/cardreply), which comes back as a card.
package appserver;

import appserver.AppServer.ApiError;
import appserver.AppServer.Req;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ImRoutes {
    /** Newest messages of a chat handed out by the full sync. */
    private static final int SYNC_MSGS = 50;
    /** Messages handed out by one /im/msg page. */
    private static final int MSG_PAGE = 100;
    private static final String CURSOR = "lastMId";
    private static final int TYPE_RECALL = 37;
    private static final int TYPE_TRUE_LOVE = 83;
    /** An invite to sing to a voice post (/im/invite type 5), and a reply sung to it, delivered to the inviter. */
    private static final int INVITE_SING = 5;
    private static final int TYPE_SING_INVITE = 51;
    private static final int TYPE_SUNG_CARD = 75;
    static final int TRUE_LOVE_HEART = 80000;
    /** How long a typing notice (/im/entering) shows, in seconds. */
    private static final int ENTERING_SECONDS = 5;

    /** One message: sent by from to to; content holds the MsgContent fields. */
    static final class Message {
        long mId;
        String from;
        String to;
        long localMId;
        int mType;
        int time;
        boolean read;
        final Map<String, Object> content = new LinkedHashMap<>();
        /** Content fields worded for the sender's own card, in place of those in content (a request's words). */
        final Map<String, Object> own = new LinkedHashMap<>();
        /** Users who deleted the message or its chat. */
        final Set<String> hiddenFor = new HashSet<>();
    }

    /** The chat state of the server. */
    static final class State {
        final List<Message> messages = new ArrayList<>();
        long lastMId;
        /** uid -> the newest mId handed to that user by /im/sync or /im/msg. */
        final Map<String, Long> delivered = new HashMap<>();
        /** "from>to" -> until when (seconds) from is shown as typing to to. */
        final Map<String, Integer> entering = new HashMap<>();
        /** "me>peer" -> the name me gave peer (im/setremarkname), and since when me stuck the chat on top (seconds). */
        final Map<String, String> remarks = new HashMap<>();
        final Map<String, Integer> stuckAt = new HashMap<>();
        /** The pairs of users the text matching (/im/mate) put together, as mateKey gives them. */
        final Set<String> mates = new HashSet<>();
        /** mateKey -> the pair's heart score; the pairs (mateKey) that are true love. */
        final Map<String, Integer> hearts = new HashMap<>();
        final Set<String> trueLoves = new HashSet<>();
    }

    private ImRoutes() {
    }

    static void register(AppServer server) {
        server.route("/im/sync", ImRoutes::sync);
        server.route("/im/msg", ImRoutes::msg);
        server.route("/im/send2", ImRoutes::send);
        server.route("/cs/send", ImRoutes::send);
        server.route("/im/setremarkname", r -> {
            r.state.im.remarks.put(r.me().uid + ">" + r.target().uid, r.params.getOrDefault("remarkName", "").trim());
            return new LinkedHashMap<>();
        });
        server.route("/im/sticktop", r -> {
            String key = r.me().uid + ">" + r.target().uid;
            if (r.num("type", 1) == 1) {
                r.state.im.stuckAt.put(key, (int) (System.currentTimeMillis() / 1000));
            } else {
                r.state.im.stuckAt.remove(key);
            }
            return new LinkedHashMap<>();
        });
        server.route("/cs/enter", r -> {
            r.me();
            if (!r.target().customerService) {
                throw new ApiError(AppServer.BAD_REQUEST, "not customer service", "该用户不是客服");
            }
            return new LinkedHashMap<>();
        });
        server.route("/im/getmsg", ImRoutes::getMsg);
        server.route("/im/mate", ImRoutes::mate);
        server.route("/im/getmateinfo", ImRoutes::mateInfo);
        server.route("/im/invite", ImRoutes::share);
        server.route("/im/msgread", r -> {
            Account me = r.me();
            String peer = r.target().uid;
            for (Message m : r.state.im.messages) {
                if (m.from.equals(peer) && m.to.equals(me.uid)) {
                    m.read = true;
                }
            }
            return new LinkedHashMap<>();
        });
        server.route("/im/recallmsg", ImRoutes::recall);
        server.route("/im/delmsg", r -> {
            Account me = r.me();
            mine(r, me, id(r, "mId")).hiddenFor.add(me.uid);
            return new LinkedHashMap<>();
        });
        server.route("/im/deluserchat", ImRoutes::hideChat);
        server.route("/im/clearchatmsg", ImRoutes::hideChat);
        server.route("/im/entering", r -> {
            Account me = r.me();
            r.state.im.entering.put(me.uid + ">" + other(r).uid, now() + ENTERING_SECONDS);
            return new LinkedHashMap<>();
        });
        server.route("/im/guesssongstart", r -> game(r, 78, "猜猜这是哪首歌"));
        server.route("/im/guesssonganswer", ImRoutes::answerGuessSong);
        server.route("/im/truthinvite", r -> game(r, 67, "真心话：你最近一次心动是什么时候？"));
        server.route("/im/dareinvite", r -> game(r, 69, "邀请你玩大冒险"));
        server.route("/im/dareinvitereply", ImRoutes::answerDare);
        server.route("/im/dareplay", ImRoutes::playDare);
        // the seconds a dare's play card (70) stays open to a play
        server.state.appConf.put("imDareExpire", 30);
        server.route("/truelove/invite", ImRoutes::inviteTrueLove);
        server.route("/truelove/pass", r -> answerTrueLove(r, 1));
        server.route("/truelove/deny", r -> answerTrueLove(r, 2));
        server.route("/truelove/del", r -> {
            r.state.im.trueLoves.remove(mateKey(r.me().uid, r.target().uid));
            return new LinkedHashMap<>();
        });
        server.route("/im/getbg", r -> {
            r.me();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("bgUrl", null);
            answer.put("svgaUrl", null);
            return answer;
        });
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** A numeric field (an id), 0 when not sent. */
    private static long id(Req r, String name) {
        String value = r.opt(name);
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(AppServer.BAD_REQUEST, "bad " + name, "参数错误");
        }
    }

    private static Account other(Req r) {
        Account me = r.me();
        Account target = r.target();
        if (target == me) {
            throw new ApiError(AppServer.BAD_REQUEST, "target is self", "不能和自己聊天");
        }
        return target;
    }

    private static String peerOf(Message m, String uid) {
        return m.from.equals(uid) ? m.to : m.from;
    }

    private static boolean visible(Message m, String uid) {
        return (m.from.equals(uid) || m.to.equals(uid)) && !m.hiddenFor.contains(uid);
    }

    /** A message of the caller's chats, by its mId. */
    private static Message mine(Req r, Account me, long mId) {
        for (Message m : r.state.im.messages) {
            if (m.mId == mId && visible(m, me.uid)) {
                return m;
            }
        }
        throw new ApiError(AppServer.BAD_REQUEST, "no message " + mId, "消息不存在");
    }

    /** The Msg bean of m as viewer sees it. */
    private static Map<String, Object> msgBean(Message m, String viewer) {
        boolean self = m.from.equals(viewer);
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("mId", m.mId);
        msg.put("localMId", self ? m.localMId : 0);
        msg.put("isSelf", self ? 1 : 0);
        msg.put("mType", m.mType);
        msg.put("timeInt", m.time);
        Map<String, Object> content = new LinkedHashMap<>(m.content);
        if (self) {
            content.putAll(m.own);
        }
        msg.put("content", content);
        msg.put("mSendStatus", 0);
        msg.put("mReadStatus", m.read ? 0 : 1);
        return msg;
    }

    /** The Chat bean of viewer's chat with peer, listing msgs (oldest first). */
    private static Map<String, Object> chatBean(Req r, Account viewer, String peer, List<Message> msgs) {
        List<Map<String, Object>> list = new ArrayList<>();
        int unread = 0;
        int time = 0;
        for (Message m : msgs) {
            list.add(msgBean(m, viewer.uid));
            time = Math.max(time, m.time);
        }
        for (Message m : r.state.im.messages) {
            if (visible(m, viewer.uid) && m.from.equals(peer) && !m.read && m.mType != TYPE_RECALL) {
                unread++;
            }
        }
        Map<String, Object> msgList = new LinkedHashMap<>();
        msgList.put("msgNum", list.size());
        msgList.put("msg", list);
        msgList.put("hasMore", 0);
        Map<String, Object> chat = new LinkedHashMap<>();
        chat.put("user", r.state.user(r.state.account(peer), viewer));
        chat.put("msgList", msgList);
        chat.put("unReadNum", unread);
        chat.put("timeInt", time);
        // ChatExt: the remark and stick-top the viewer set; the pair's heart, shown once it has a score
        // (bigSatu: the share of the true-love score reached, in percent).
        int score = r.state.im.hearts.getOrDefault(mateKey(viewer.uid, peer), 0);
        Map<String, Object> heart = new LinkedHashMap<>();
        heart.put("bolEnable", score > 0 ? 1 : 0);
        heart.put("bigSatu", Math.min(100, score * 100 / TRUE_LOVE_HEART));
        heart.put("smallNum", 0);
        heart.put("bigShow", score > 0 ? 1 : 0);
        heart.put("level", 0);
        heart.put("score", score);
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("topAlertMsg", "");
        ext.put("bolShowTopAlert", 0);
        ext.put("heart", heart);
        ext.put("mHasShow", 0);
        ext.put("remarkName", r.state.im.remarks.getOrDefault(viewer.uid + ">" + peer, ""));
        ext.put("bolAttractMate", r.state.im.mates.contains(mateKey(viewer.uid, peer)) ? 1 : 0);
        ext.put("stickTopTime", r.state.im.stuckAt.getOrDefault(viewer.uid + ">" + peer, 0));
        ext.put("isHide", 0);
        chat.put("ext", ext);
        return chat;
    }

    /** The ChatAll bean: the chats of the given messages, grouped by peer in message order. */
    private static Map<String, Object> chatAll(Req r, Account me, List<Message> msgs, int hasMore,
                                               String pageKey, String pageValue) {
        Map<String, List<Message>> byPeer = new LinkedHashMap<>();
        for (Message m : msgs) {
            byPeer.computeIfAbsent(peerOf(m, me.uid), k -> new ArrayList<>()).add(m);
        }
        List<Map<String, Object>> chats = new ArrayList<>();
        for (Map.Entry<String, List<Message>> entry : byPeer.entrySet()) {
            chats.add(chatBean(r, me, entry.getKey(), entry.getValue()));
        }
        Map<String, Object> chatList = new LinkedHashMap<>();
        chatList.put("chatNum", chats.size());
        chatList.put("chat", chats);
        chatList.put("hasMore", hasMore);
        chatList.put("pageKey", pageKey);
        chatList.put("pageValue", pageValue);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("chatNum", chats.size());
        answer.put("chatList", chatList);
        return answer;
    }

    /**
     * The full sync: every chat of the caller with its newest messages, a page of chats at a time
     * (cursor "offset"); the last page names the cursor /im/msg goes on from.
     */
    private static Map<String, Object> sync(Req r) {
        Account me = r.me();
        State im = r.state.im;
        Map<String, List<Message>> byPeer = new LinkedHashMap<>();
        long newest = 0;
        for (Message m : im.messages) {
            if (visible(m, me.uid)) {
                byPeer.computeIfAbsent(peerOf(m, me.uid), k -> new ArrayList<>()).add(m);
                newest = m.mId;
            }
        }
        List<String> peers = new ArrayList<>(byPeer.keySet());
        int offset = Math.max(0, r.num("offset", 0));
        int end = Math.min(peers.size(), offset + ServerState.PAGE_SIZE);
        List<Message> page = new ArrayList<>();
        for (String peer : peers.subList(Math.min(offset, end), end)) {
            List<Message> msgs = byPeer.get(peer);
            page.addAll(msgs.subList(Math.max(0, msgs.size() - SYNC_MSGS), msgs.size()));
        }
        boolean more = end < peers.size();
        Map<String, Object> answer = chatAll(r, me, page, more ? 1 : 0, "offset", String.valueOf(end));
        if (!more) {
            answer.put("imMsgPageKey", CURSOR);
            answer.put("imMsgPageValue", String.valueOf(newest));
            im.delivered.put(me.uid, newest);
        }
        return answer;
    }

    /** The messages after the cursor (lastMId), oldest first, a page at a time. */
    private static Map<String, Object> msg(Req r) {
        Account me = r.me();
        State im = r.state.im;
        long after = id(r, CURSOR);
        List<Message> page = new ArrayList<>();
        boolean more = false;
        for (Message m : im.messages) {
            if (m.mId > after && visible(m, me.uid)) {
                if (page.size() == MSG_PAGE) {
                    more = true;
                    break;
                }
                page.add(m);
            }
        }
        long last = page.isEmpty() ? after : page.get(page.size() - 1).mId;
        im.delivered.merge(me.uid, last, Math::max);
        return chatAll(r, me, page, more ? 1 : 0, CURSOR, String.valueOf(last));
    }

    static Message add(State im, String from, String to, int mType) {
        Message m = new Message();
        m.mId = ++im.lastMId;
        m.from = from;
        m.to = to;
        m.mType = mType;
        m.time = now();
        im.messages.add(m);
        return m;
    }

    /** Sends a message to yUId; the answer is the sender's chat holding just that message. */
    private static Map<String, Object> send(Req r) {
        Account me = r.me();
        Account peer = writable(r);
        int mType = r.num("mType", 1);
        String text = r.params.getOrDefault("content", "");
        if (text.trim().isEmpty()) {
            throw new ApiError(AppServer.BAD_REQUEST, "empty content", "不能发送空消息");
        }
        Message m = add(r.state.im, me.uid, peer.uid, mType);
        m.localMId = id(r, "localMId");
        switch (mType) {
            case 2:
                m.content.put("picUrl", r.state.media.containsKey(text) ? r.state.mediaUrl(text) : text);
                m.content.put("width", r.num("width", 0));
                m.content.put("height", r.num("height", 0));
                break;
            case 3:
                m.content.put("voiceUrl", text);
                m.content.put("duration", r.num("duration", 0));
                break;
            default:
                m.content.put("text", text);
        }
        for (String name : new String[]{"wId", "expressionId", "bolEyExpression", "qId", "isMate"}) {
            if (r.opt(name) != null) {
                m.content.put(name, id(r, name));
            }
        }
        List<Message> sent = new ArrayList<>();
        sent.add(m);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("chat", chatBean(r, me, peer.uid, sent));
        return answer;
    }

    /** The peer (yUId) the caller may write to: neither blocked the other. */
    static Account writable(Req r) {
        Account me = r.me();
        Account peer = other(r);
        if (r.state.blocked(peer.uid, me.uid)) {
            throw new ApiError(AppServer.REFUSED, "blocked by peer", "对方已将你拉黑，无法发送消息");
        }
        if (r.state.blocked(me.uid, peer.uid)) {
            throw new ApiError(AppServer.REFUSED, "peer blocked", "你已将对方拉黑，无法发送消息");
        }
        return peer;
    }

    /** A gift given in a chat (im/sgift, im/spackgift): a type 65 message to peer naming it, with its picture. */
    static void giftMessage(Req r, Account peer, Map<String, Object> gift) {
        Message m = add(r.state.im, r.me().uid, peer.uid, 65);
        m.localMId = id(r, "localMId");
        m.content.put("giftId", gift.get("giftId"));
        m.content.put("content", gift.get("name"));
        m.content.put("title", gift.get("name") + " x1");
        m.content.put("picUrl", gift.get("iPicUrl"));
    }

    /**
     * A chat game the caller starts with yUId (im/guesssongstart, im/truthinvite, im/dareinvite): its card in the
     * pair's chat; the guess-song card (78) carries a clip of the catalogue's song and two names to pick from.
     */
    private static Map<String, Object> game(Req r, int mType, String text) {
        Message m = add(r.state.im, r.me().uid, writable(r).uid, mType);
        m.content.put("text", text);
        if (mType == 78) {
            m.content.put("voiceUrl", r.state.mediaUrl(r.state.storeMedia(new byte[0], "audio/aac")));
            m.content.put("duration", 15);
            m.content.put("options", List.of(Map.of("text", ProfileRoutes.TEST_SONG[1]), Map.of("text", "两只老虎")));
        }
        return new LinkedHashMap<>();
    }

    /**
     * The caller's answer (content) to the guess-song game yUId started: the result (80: 1 right, 2 wrong) and the
     * card offering the next game (81, guideType 6: a dare) in the pair's chat.
     */
    private static Map<String, Object> answerGuessSong(Req r) {
        Account me = r.me();
        Account peer = writable(r);
        State im = r.state.im;
        if (im.messages.stream().noneMatch(m -> m.mType == 78 && m.from.equals(peer.uid) && m.to.equals(me.uid))) {
            throw new ApiError(AppServer.BAD_REQUEST, "no game", "游戏不存在");
        }
        String song = (String) ProfileRoutes.TEST_SONG[1];
        boolean right = song.equals(r.params.getOrDefault("content", ""));
        Message result = add(im, me.uid, peer.uid, 80);
        result.content.put("text", (right ? "猜对了：" : "猜错了，是") + song);
        result.content.put("guessSongResult", right ? 1 : 2);
        Message next = add(im, me.uid, peer.uid, 81);
        next.content.put("text", "下一个游戏：大冒险");
        next.content.put("guideType", 6);
        return new LinkedHashMap<>();
    }

    /** Invites yUId to true love: a type 83 card to both, which yUId answers (status 0 until then). */
    private static Map<String, Object> inviteTrueLove(Req r) {
        Account me = r.me();
        Account peer = writable(r);
        State im = r.state.im;
        if (im.hearts.getOrDefault(mateKey(me.uid, peer.uid), 0) < TRUE_LOVE_HEART) {
            throw new ApiError(AppServer.REFUSED, "heart too low", "心动值达到" + TRUE_LOVE_HEART + "才能邀请真爱");
        }
        refuseIfInTrueLove(r.state, me, peer);
        Message m = add(im, me.uid, peer.uid, TYPE_TRUE_LOVE);
        String text = me.nickName + "向" + peer.nickName + "发出了真爱邀请";
        m.content.put("title", "真爱邀请");
        m.content.put("text", text);
        m.content.put("richTextContent", List.of(Map.of("text", text, "color", 0x333333)));
        m.content.put("status", 0);
        return new LinkedHashMap<>();
    }

    /** Answers yUId's open invite sent at timeInt: 1 accepts (the pair is true love), 2 refuses. */
    private static Map<String, Object> answerTrueLove(Req r, int status) {
        Account me = r.me();
        Account peer = r.target();
        int time = r.num("timeInt", 0);
        for (Message m : r.state.im.messages) {
            if (m.mType == TYPE_TRUE_LOVE && m.from.equals(peer.uid) && m.to.equals(me.uid) && m.time == time
                    && Integer.valueOf(0).equals(m.content.get("status"))) {
                if (status == 1) {
                    refuseIfInTrueLove(r.state, me, peer);
                }
                m.content.put("status", status);
                if (status == 1) {
                    r.state.im.trueLoves.add(mateKey(me.uid, peer.uid));
                }
                return new LinkedHashMap<>();
            }
        }
        throw new ApiError(AppServer.BAD_REQUEST, "no invite", "邀请不存在");
    }

    /** Refuses a new true love for a pair of which either is in one already. */
    private static void refuseIfInTrueLove(ServerState s, Account a, Account b) {
        if (trueLove(s, a.uid) != null || trueLove(s, b.uid) != null) {
            throw new ApiError(AppServer.REFUSED, "already in true love", "已有真爱");
        }
    }

    /** The uid's true love (UserTrueLove) as viewer sees it, or null. */
    static Map<String, Object> trueLove(ServerState s, String uid) {
        for (String pair : s.im.trueLoves) {
            String[] two = pair.split("\\|");
            if (two[0].equals(uid) || two[1].equals(uid)) {
                Account other = s.account(two[0].equals(uid) ? two[1] : two[0]);
                Map<String, Object> love = new LinkedHashMap<>();
                love.put("loveDays", 0);
                love.put("isSelf", 0);
                love.put("uId", other.uid);
                love.put("nickName", other.nickName);
                love.put("portraitUrl", s.mediaUrl(other.portraitKey));
                love.put("portraitFramePic", "");
                love.put("portraitFramePicType", 0);
                return love;
            }
        }
        return null;
    }

    /**
     * Shares what a share sheet offered (ShareInfo) into the chat with yUId: a post (wId) as a whisper card
     * (type 35, as the chat lays it out, with the post's picture); a topic page or a singer rank (tId, the extra HomeRoutes put in its shareInfo) as type 46
     * (bolTopic 1) or 45; an invite to sing (type 5) goes to inviteToSing. Answers ResultUserList, empty.
     */
    private static Map<String, Object> share(Req r) {
        if (r.num("type", 0) == INVITE_SING) {
            return inviteToSing(r);
        }
        Account me = r.me();
        Account peer = other(r);
        if (r.state.blocked(peer.uid, me.uid)) {
            throw new ApiError(AppServer.REFUSED, "blocked by peer", "对方已将你拉黑，无法发送消息");
        }
        long wId = id(r, "wId");
        boolean topic = "topic".equals(r.opt("extra"));
        if (wId == 0 && id(r, "tId") == 0) {
            throw new ApiError(AppServer.BAD_REQUEST, "nothing to share", "分享内容不存在");
        }
        Message m = add(r.state.im, me.uid, peer.uid, wId != 0 ? 35 : topic ? 46 : 45);
        for (String name : new String[] {"title", "content", "imgUrl"}) {
            m.content.put(name, r.params.getOrDefault(name, ""));
        }
        m.content.put("text", r.params.getOrDefault("title", ""));
        // the whisper card's picture (picUrl): the shared post's first picture, or its cover
        PostRoutes.Post post = r.state.posts.posts.get(wId);
        String pic = post == null ? "" : post.picKeys.isEmpty() ? post.coverPicKey : post.picKeys.get(0);
        if (!pic.isEmpty()) {
            m.content.put("picUrl", r.state.mediaUrl(pic));
        }
        m.content.put("wId", wId);
        m.content.put("tId", id(r, "tId"));
        m.content.put("bolTopic", topic ? 1 : 0);
        m.content.put("tagName", r.params.getOrDefault("title", "").replaceFirst("^#", ""));
        return new LinkedHashMap<>();
    }

    /** An invite to sing to the voice post wId: the peer's card (51) holds the post as the peer sees it. */
    private static Map<String, Object> inviteToSing(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        Account peer = writable(r);
        PostRoutes.Post post = s.posts.posts.get(id(r, "wId"));
        if (post == null || post.voiceKey.isEmpty()) {
            throw new ApiError(AppServer.BAD_REQUEST, "no voice post " + r.opt("wId"), "作品不存在或已删除");
        }
        Message m = add(s.im, me.uid, peer.uid, TYPE_SING_INVITE);
        m.content.put("wId", post.wId);
        Map<String, Object> whisper = PostRoutes.whisper(s, post, peer);
        // a voice post carries no song of the catalogue: its song named blank, as a reply's is
        @SuppressWarnings("unchecked")
        Map<String, Object> desc = (Map<String, Object>) whisper.get("wDesc");
        desc.putIfAbsent("song", Map.of("songName", "", "singerName", ""));
        m.content.put("whisper", whisper);
        return new LinkedHashMap<>();
    }

    /**
     * A voice reply (v/cardreply) to a card the replier was invited to sing: each inviter gets the reply as a
     * sung card (75) from the replier, as the inviter sees it.
     */
    static void sungToInvites(ServerState s, Account replier, PostRoutes.Post card, long replyWId) {
        Set<String> inviters = new HashSet<>();
        for (Message m : new ArrayList<>(s.im.messages)) {
            if (m.mType == TYPE_SING_INVITE && m.to.equals(replier.uid) && Long.valueOf(card.wId).equals(m.content.get("wId"))
                    && inviters.add(m.from)) {
                Message sung = add(s.im, replier.uid, m.from, TYPE_SUNG_CARD);
                sung.content.put("wId", replyWId);
                sung.content.put("whisper", PostRoutes.cardReplyWhisper(s, s.posts.cardReplies.get(replyWId), s.account(m.from)));
            }
        }
    }

    static String mateKey(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    /**
     * Another registered user for the caller at random (text and voice matching), one of the other
     * sex where there is one, leaving out customer service and users blocked either way.
     */
    static Account matchPeer(ServerState s, Account me) {
        List<Account> others = new ArrayList<>();
        List<Account> sameSex = new ArrayList<>();
        for (Account a : s.accounts.values()) {
            if (a != me && !a.customerService && !a.needsRegistration()
                    && !s.blocked(me.uid, a.uid) && !s.blocked(a.uid, me.uid)) {
                (a.sex != me.sex && a.sex != 0 && me.sex != 0 ? others : sameSex).add(a);
            }
        }
        List<Account> pool = others.isEmpty() ? sameSex : others;
        if (pool.isEmpty()) {
            throw new ApiError(AppServer.REFUSED, "no one to match", "暂时没有匹配到合适的人，请稍后再试");
        }
        return pool.get(s.random.nextInt(pool.size()));
    }

    /**
     * Text matching (ChatResponse): answers isWait 0 and the caller's chat with the user matchPeer
     * picks, marked as a mate chat.
     */
    private static Map<String, Object> mate(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        Account peer = matchPeer(s, me);
        s.im.mates.add(mateKey(me.uid, peer.uid));
        List<Message> msgs = new ArrayList<>();
        for (Message m : s.im.messages) {
            if (visible(m, me.uid) && peerOf(m, me.uid).equals(peer.uid)) {
                msgs.add(m);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("isWait", 0);
        answer.put("chat", chatBean(r, me, peer.uid, msgs.subList(Math.max(0, msgs.size() - SYNC_MSGS), msgs.size())));
        return answer;
    }

    /**
     * The mate header of a chat the text matching opened (MateInfoResponse): both users and what
     * they share (interest tags); no scores, voice or whisper are kept here.
     */
    private static Map<String, Object> mateInfo(Req r) {
        Account me = r.me();
        Account peer = r.target();
        if (!r.state.im.mates.contains(mateKey(me.uid, peer.uid))) {
            throw new ApiError(AppServer.BAD_REQUEST, "not matched", "你们不是匹配好友");
        }
        Set<Integer> same = new HashSet<>(me.interestTags);
        same.retainAll(peer.interestTags);
        Map<String, Object> voice = new LinkedHashMap<>();
        voice.put("voiceUrl", "");
        voice.put("voiceDuration", 0);
        voice.put("voiceMsDuration", 0);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("title", "你和" + peer.nickName + "通过在线匹配相识");
        info.put("characterScore", 0);
        info.put("voiceScore", 0);
        info.put("voiceInfo", voice);
        info.put("photoList", new ArrayList<>());
        info.put("labelList", new ArrayList<>());
        info.put("characterH5Url", "");
        info.put("voiceH5Url", "");
        info.put("sameLabel", same.isEmpty() ? "" : "你们有" + same.size() + "个相同的兴趣");
        info.put("bolSendWhisper", 0);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("user", r.state.user(me, me));
        answer.put("yUser", r.state.user(peer, me));
        answer.put("mateInfo", info);
        return answer;
    }

    /** Recalls one's own message: both sides get a type 37 message that rewrites it. */
    private static Map<String, Object> recall(Req r) {
        Account me = r.me();
        Message m = mine(r, me, id(r, "mId"));
        if (!m.from.equals(me.uid)) {
            throw new ApiError(AppServer.REFUSED, "not own message", "只能撤回自己的消息");
        }
        Message notice = add(r.state.im, me.uid, m.to, TYPE_RECALL);
        notice.read = true;
        notice.content.put("mId", m.mId);
        notice.content.put("text", "撤回了一条消息");
        m.content.clear();
        m.content.put("text", "撤回了一条消息");
        return new LinkedHashMap<>();
    }

    /**
     * The caller's answer (type 1 agrees, 0 refuses) to the dare invite mId sent to them: the card keeps it; agreed,
     * the pair's play card (70, dareId: the invite) follows.
     */
    private static Map<String, Object> answerDare(Req r) {
        Account me = r.me();
        Message m = mine(r, me, id(r, "mId"));
        if (m.mType != 69 || !m.to.equals(me.uid)) {
            throw new ApiError(AppServer.BAD_REQUEST, "not a dare invite to the caller", "邀请不存在");
        }
        m.content.put("hasDmxInviteClick", r.num("type", 0) == 1 ? 1 : 2);
        if (r.num("type", 0) == 1) {
            add(r.state.im, m.from, me.uid, 70).content.put("dareId", m.mId);
        }
        return new LinkedHashMap<>();
    }

    /**
     * The caller's play on the open play card of dare dareId with yUId: their roll (rollNum 1 scissors, 2 rock,
     * 3 paper) as a result card (71) in the pair's chat; one play each.
     */
    private static Map<String, Object> playDare(Req r) {
        Account me = r.me();
        Account peer = writable(r);
        long dareId = id(r, "dareId");
        State im = r.state.im;
        im.messages.stream().filter(m -> m.mType == 70 && Long.valueOf(dareId).equals(m.content.get("dareId"))
                && (m.from.equals(me.uid) && m.to.equals(peer.uid) || m.from.equals(peer.uid) && m.to.equals(me.uid))).findFirst()
                .orElseThrow(() -> new ApiError(AppServer.BAD_REQUEST, "no dare", "游戏不存在"));
        if (im.messages.stream().anyMatch(m -> m.mType == 71 && m.from.equals(me.uid) && Long.valueOf(dareId).equals(m.content.get("dareId")))) {
            throw new ApiError(AppServer.REFUSED, "played", "你已经参与过这轮游戏");
        }
        Message result = add(im, me.uid, peer.uid, 71);
        result.content.put("dareId", dareId);
        result.content.put("rollNum", 1 + new java.util.Random().nextInt(3));
        return new LinkedHashMap<>();
    }

    /** Removes the caller's chat with yUId (the peer keeps it). */
    private static Map<String, Object> hideChat(Req r) {
        Account me = r.me();
        String peer = r.target().uid;
        for (Message m : r.state.im.messages) {
            if (visible(m, me.uid) && peerOf(m, me.uid).equals(peer)) {
                m.hiddenFor.add(me.uid);
            }
        }
        return new LinkedHashMap<>();
    }

    /** The poll of the IM connection (SyncStatusData): whether messages wait for the caller. */
    private static Map<String, Object> getMsg(Req r) {
        Account me = r.me();
        State im = r.state.im;
        long delivered = im.delivered.getOrDefault(me.uid, 0L);
        int waiting = 0;
        int unread = 0;
        for (Message m : im.messages) {
            if (visible(m, me.uid) && m.to.equals(me.uid)) {
                waiting += m.mId > delivered ? 1 : 0;
                unread += m.read ? 0 : 1;
            }
        }
        String chatYUId = r.params.getOrDefault("chatYUId", "");
        Integer until = im.entering.get(chatYUId + ">" + me.uid);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("invalid", 0);
        answer.put("serverTime", now());
        answer.put("bolNewMsg", waiting > 0 ? 1 : 0);
        answer.put("msgNewNum", unread);
        answer.put("user", r.state.user(me, me));
        answer.put("chatYUId", chatYUId);
        answer.put("chatEnteringEndTime", until != null && until > now() ? until : 0);
        return answer;
    }
}
