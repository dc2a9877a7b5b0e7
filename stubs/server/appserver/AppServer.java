// Stand-in for the app's own HTTP API server (the host in the string resources network_host and
// network_media), on okhttp's MockWebServer at 127.0.0.1:18080. Every answer is built from the
// request and what the server holds in memory. Envelope of every answer, as the app's CommonData
// reads it: the bean's fields at the top level plus
// "error": {"errno": 200 on success, "errmsg": ..., "usermsg": shown to the user}.
package appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class AppServer {
    public static final String HOST = "127.0.0.1";
    public static final int PORT = 18080;
    /** The value for the string resources network_host and network_media. */
    public static final String BASE_URL = "http://" + HOST + ":" + PORT + "/";

    static final int OK = 200;
    static final int BAD_REQUEST = 400;
    static final int NOT_LOGGED_IN = 401;
    static final int REFUSED = 403;
    static final int UNKNOWN_PATH = 404;

    private static AppServer running;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    final ServerState state = new ServerState(BASE_URL);
    private final MockWebServer server;

    interface Handler {
        Map<String, Object> handle(Req request);
    }

    /** An answer with an errno other than 200; usermsg is what the app shows. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int errno;
        final String usermsg;

        ApiError(int errno, String errmsg, String usermsg) {
            super(errmsg);
            this.errno = errno;
            this.usermsg = usermsg;
        }
    }

    private AppServer(MockWebServer server) {
        this.server = server;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        SysRoutes.register(this);
        UserRoutes.register(this);
        ImRoutes.register(this);
        TelRoutes.register(this);
        LiveRoutes.register(this);
        HomeRoutes.register(this);
        ProfileRoutes.register(this);
        ApmRoutes.register(this);
        ExprRoutes.register(this);
        PostRoutes.register(this);
        WalletRoutes.register(this);
        CircleRoutes.register(this);
        UploadRoutes.register(this);
        ListsRoutes.register(this);
        SongRoutes.register(this);
        GalleryRoutes.register(this);
        LiveGiftRoutes.register(this);
        PkRoutes.register(this);
        CpRoutes.register(this);
        PartyRoutes.register(this);
        // the draws' poll first: the KTV routes wrap the poll that is registered by then
        DrawRoutes.register(this);
        KtvRoutes.register(this, routes::get);
        AuthRoutes.register(this);
        DramaRoutes.register(this);
    }

    /**
     * Starts the server once per class loader; later calls return the running one. Robolectric
     * loads this class anew in each test sandbox: a server that another loader left listening
     * (found through the JVM-wide system properties) is closed first, so the port is free, and a
     * loader whose server another one closed so starts its own again.
     */
    public static synchronized AppServer start() {
        if (running != null && System.getProperties().get(AppServer.class.getName()) != running.server) {
            running = null;
        }
        if (running == null) {
            Object earlier = System.getProperties().get(AppServer.class.getName());
            if (earlier instanceof java.io.Closeable) {
                try {
                    ((java.io.Closeable) earlier).close();
                } catch (IOException ignored) {
                    // already closed
                }
            }
            // MockWebServer logs every request at INFO; only the unknown paths below are of interest.
            Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
            AppServer appServer = new AppServer(new MockWebServer());
            try {
                appServer.server.start(InetAddress.getByName(HOST), PORT);
            } catch (IOException e) {
                throw new UncheckedIOException("AppServer: cannot listen on " + BASE_URL, e);
            }
            running = appServer;
            System.getProperties().put(AppServer.class.getName(), appServer.server);
        }
        return running;
    }

    /**
     * A fresh server (routes and what they hold) behind the socket that is listening, for the next
     * test class in a JVM that runs several: each class starts on a new server, as in a JVM of its own.
     */
    public static synchronized void reset() {
        running = new AppServer(start().server);
    }

    public static synchronized void stop() {
        if (running != null) {
            try {
                running.server.shutdown();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } finally {
                running = null;
            }
        }
    }

    /** The last SMS code sent to a phone number and not yet used, or null. */
    public static String lastCode(String telNum) {
        synchronized (start().state) {
            return start().state.codes.get(telNum);
        }
    }

    /** Replaces the SMS code last sent to a phone number, as if the server had sent that one. */
    public static void setCode(String telNum, String code) {
        synchronized (start().state) {
            start().state.codes.put(telNum, code);
        }
    }

    /**
     * Changes a value the server hands out: in appConfig (/sys/init) if it is one, else in appConf
     * (/sys/resume); "startBannerPic", "defaultBoyPortrait", "defaultGirlPortrait" go to /sys/nlinit
     * and "latestVersion" and "versionDesc" to the version check of /sys/init.
     */
    public static void setConfig(String key, Object value) {
        ServerState state = start().state;
        synchronized (state) {
            if (key.equals("latestVersion")) {
                state.latestVersion = String.valueOf(value);
                return;
            }
            if (key.equals("versionDesc")) {
                state.versionDesc = String.valueOf(value);
                return;
            }
            (state.appConfig.containsKey(key) ? state.appConfig : state.appConf).put(key, value);
        }
    }

    /** Registers a complete account with a phone number and password; returns its uId. */
    public static String addUser(String telNum, String nickName, int sex, String password) {
        ServerState state = start().state;
        synchronized (state) {
            Account account = state.newAccount();
            account.telNum = telNum;
            account.nickName = nickName;
            account.sex = sex;
            account.birthday = "2000-01-01";
            account.password = password;
            state.uidByPhone.put(telNum, account.uid);
            return account.uid;
        }
    }

    /** Gives an account a portrait: a plain square picture, stored as an upload stores it. */
    public static void addPortrait(String uid) {
        ServerState state = start().state;
        synchronized (state) {
            state.account(uid).portraitKey = state.storePicture(0x3366CC, 120, 120);
        }
    }

    /** An account as the server holds it: its UserBase fields, with interestTags and ageArea. */
    public static Map<String, Object> profile(String uid) {
        ServerState state = start().state;
        synchronized (state) {
            Account account = state.account(uid);
            Map<String, Object> profile = state.userBase(account, true);
            profile.put("interestTags", new java.util.ArrayList<>(account.interestTags));
            profile.put("ageArea", account.ageArea);
            return profile;
        }
    }

    /** Pairs two accounts as CP partners, formed days ago. */
    public static void addCp(String uid, String otherUid, int daysAgo) {
        synchronized (start().state) {
            CpRoutes.add(start().state, uid, otherUid, daysAgo);
        }
    }

    /** Sets the heart score (intimacy) of two accounts' chat. */
    public static void setHeart(String uid, String otherUid, int score) {
        synchronized (start().state) {
            start().state.im.hearts.put(ImRoutes.mateKey(uid, otherUid), score);
        }
    }

    /** Makes an account VIP, as a purchase would (the stand-in sells none). */
    public static void grantVip(String uid) {
        synchronized (start().state) {
            start().state.vips.add(uid);
        }
    }

    /** Credits an account with diamonds and notes (gains it may exchange for diamonds). */
    public static void addBalance(String uid, int diamonds, int notes) {
        synchronized (start().state) {
            WalletRoutes.credit(start().state, uid, diamonds, notes);
        }
    }

    /** An account's {diamonds, notes}. */
    public static int[] balance(String uid) {
        synchronized (start().state) {
            return WalletRoutes.balance(start().state, uid);
        }
    }

    /** The reports the server holds, oldest first: /anti/report's from, yUId, type, content, picKey, source, wId, wRId (a comment's); /song/error's from, sId, type, source. */
    public static java.util.List<Map<String, Object>> reports() {
        synchronized (start().state) {
            return new java.util.ArrayList<>(start().state.reports);
        }
    }

    /** The stat reports (/app/stat*, /app/event) the server holds, oldest first: path, uId and the fields sent. */
    public static java.util.List<Map<String, Object>> stats() {
        synchronized (start().state) {
            return new java.util.ArrayList<>(start().state.stats);
        }
    }

    /** The device-risk black box the app last sent for the account ("" before any). */
    public static String blackBox(String uid) {
        ServerState state = start().state;
        synchronized (state) {
            return state.account(uid).blackBox;
        }
    }

    /** Whether the account's password (as the password login checks it) is this one. */
    public static boolean passwordIs(String uid, String password) {
        ServerState state = start().state;
        synchronized (state) {
            return password.equals(state.account(uid).password);
        }
    }

    /** A switch of the account's settings as /u/settings stored it ("1" or "0"), or null. */
    public static String setting(String uid, String key) {
        ServerState state = start().state;
        synchronized (state) {
            return state.account(uid).settings.get(key);
        }
    }

    /** A text post by an account, as /w/add stores it (topicId 0: none); returns its wId. */
    public static long addPost(String uid, String content, int topicId) {
        ServerState state = start().state;
        synchronized (state) {
            return PostRoutes.add(state, state.account(uid), content, topicId).wId;
        }
    }

    /** A text post with a voice of msLen ms (its file stored as an upload stores it); returns its wId. */
    public static long addVoicePost(String uid, String content, int msLen) {
        return addVoicePost(uid, content, msLen, 0);
    }

    /** The same, naming the topic topicId (0: none). */
    public static long addVoicePost(String uid, String content, int msLen, int topicId) {
        ServerState state = start().state;
        synchronized (state) {
            PostRoutes.Post post = PostRoutes.add(state, state.account(uid), content, topicId);
            post.voiceKey = state.storeMedia(new byte[0], "audio/aac");
            post.voiceMsLen = msLen;
            return post.wId;
        }
    }

    /** A cover of the catalogue's song (as v/add with bolCv 1 sends one) with a voice of msLen ms; returns its wId. */
    public static long addCover(String uid, int msLen) {
        long wId = addVoicePost(uid, "", msLen);
        ServerState state = start().state;
        synchronized (state) {
            PostRoutes.Post post = state.posts.posts.get(wId);
            post.wType = 2;
            post.coverOf = (Long) ProfileRoutes.TEST_SONG[0];
        }
        return wId;
    }

    /** A voice post with one picture (a plain square, stored as an upload stores it); returns its wId. */
    public static long addPicturedVoicePost(String uid, String content, int msLen) {
        long wId = addVoicePost(uid, content, msLen);
        ServerState state = start().state;
        synchronized (state) {
            state.posts.posts.get(wId).picKeys.add(state.storePicture(0x66AA33, 120, 120));
        }
        return wId;
    }

    /** A video post (wType 6, as the video post screen's w/add sends one; its words are also its description) of a clip msLen ms long and a plain cover, stored as uploads store them, naming the topic topicId (0: none); returns its wId. */
    public static long addVideoPost(String uid, String content, int msLen, byte[] clip) {
        return addVideoPost(uid, content, msLen, clip, 0);
    }

    public static long addVideoPost(String uid, String content, int msLen, byte[] clip, int topicId) {
        ServerState state = start().state;
        synchronized (state) {
            PostRoutes.Post post = PostRoutes.add(state, state.account(uid), content, topicId);
            post.wType = 6;
            post.abstractText = content;
            post.videoKey = state.storeMedia(clip, "video/mp4");
            post.videoMsLen = msLen;
            post.coverPicKey = state.storePicture(0x3366AA, 72, 128);
            return post.wId;
        }
    }

    /** A voice post sent to the mask fight (as v/add with bolMask 1 sends one); returns its wId. */
    public static long addMaskPost(String uid, String content, int msLen) {
        long wId = addVoicePost(uid, content, msLen);
        synchronized (start().state) {
            GalleryRoutes.mask(start().state).posts.add(wId);
        }
        return wId;
    }

    /** The texts of an account's posts to circles (/cw/add), oldest first. */
    public static java.util.List<String> circlePostTexts(String uid) {
        ServerState state = start().state;
        synchronized (state) {
            java.util.List<String> texts = new java.util.ArrayList<>();
            for (Map<String, Object> cw : CircleRoutes.of(state, uid)) {
                texts.add((String) cw.get("text"));
            }
            return texts;
        }
    }

    /** The texts of the chat messages one account sent another (/im/send2, /cs/send), oldest first. */
    public static java.util.List<String> messageTexts(String fromUid, String toUid) {
        ServerState state = start().state;
        synchronized (state) {
            java.util.List<String> texts = new java.util.ArrayList<>();
            for (ImRoutes.Message m : state.im.messages) {
                if (m.from.equals(fromUid) && m.to.equals(toUid)) {
                    texts.add(String.valueOf(m.content.get("text")));
                }
            }
            return texts;
        }
    }

    /** The texts of the comments on a post (/r/add), oldest first. */
    public static java.util.List<String> replyTexts(long wId) {
        ServerState state = start().state;
        synchronized (state) {
            java.util.List<String> texts = new java.util.ArrayList<>();
            for (PostRoutes.Reply reply : state.posts.replies.values()) {
                if (reply.wId == wId) {
                    texts.add(reply.content);
                }
            }
            return texts;
        }
    }

    /** Adds a child account to an account, as /sys/childadd does; returns its uId. */
    public static String addChild(String parentUid, String nickName) {
        ServerState state = start().state;
        synchronized (state) {
            Account parent = state.account(parentUid);
            Account child = state.newAccount();
            child.parentUid = parent.uid;
            child.nickName = nickName;
            child.sex = parent.sex;
            child.birthday = parent.birthday;
            return child.uid;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Runtime.getRuntime().addShutdownHook(new Thread(AppServer::stop));
        System.err.println("AppServer listening on " + BASE_URL);
        new CountDownLatch(1).await();
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private MockResponse answer(RecordedRequest recorded) {
        try {
            Req request = new Req(recorded);
            if (request.method.equals("GET") && request.path.startsWith("/media/")) {
                return media(request.path.substring("/media/".length()));
            }
            Handler handler = routes.get(request.path);
            Map<String, Object> body = new LinkedHashMap<>();
            Map<String, Object> error = new LinkedHashMap<>();
            body.put("error", error);
            try {
                if (handler == null) {
                    System.err.println("AppServer: no answer for " + request.method + " " + request.path);
                    throw new ApiError(UNKNOWN_PATH, "unknown path " + request.path, "暂不支持该功能");
                }
                Map<String, Object> fields;
                synchronized (state) {
                    request.state = state;
                    fields = handler.handle(request);
                }
                error.put("errno", OK);
                error.put("errmsg", "ok");
                error.put("usermsg", "");
                body.putAll(fields);
            } catch (ApiError e) {
                error.put("errno", e.errno);
                error.put("errmsg", e.getMessage());
                error.put("usermsg", e.usermsg);
            }
            return new MockResponse().setResponseCode(200)
                    .setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(gson.toJson(body));
        } finally {
            // MockWebServer keeps every request for takeRequest(); nobody reads them here.
            try {
                server.takeRequest(0, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private MockResponse media(String key) {
        byte[] bytes;
        String type;
        synchronized (state) {
            bytes = state.media.get(key);
            type = state.mediaTypes.get(key);
        }
        if (bytes == null) {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", type)
                .setBody(new Buffer().write(bytes));
    }

    /** One request: its path without the query, and its query and form fields in one map. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Multipart.Part> parts;
        ServerState state;

        Req(RecordedRequest recorded) {
            method = recorded.getMethod().toUpperCase(Locale.ROOT);
            String target = recorded.getPath();
            int query = target.indexOf('?');
            path = ("/" + (query < 0 ? target : target.substring(0, query))).replaceAll("/{2,}", "/");
            if (query >= 0) {
                parseForm(target.substring(query + 1), params);
            }
            String type = recorded.getHeader("Content-Type");
            byte[] body = recorded.getBody().readByteArray();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            parts = type != null && type.startsWith("multipart/") ? Multipart.parse(type, body) : new HashMap<>();
        }

        private static void parseForm(String text, Map<String, String> into) {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                into.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        /** The first of these fields that was sent non-blank, or null. */
        String opt(String... names) {
            return Arrays.stream(names).map(params::get).filter(v -> v != null && !v.trim().isEmpty())
                    .findFirst().orElse(null);
        }

        String need(String... names) {
            String value = opt(names);
            if (value == null) {
                throw new ApiError(BAD_REQUEST, "missing " + names[0], "参数错误");
            }
            return value.trim();
        }

        int num(String name, int fallback) {
            return ServerState.parseInt(params.get(name), fallback);
        }

        /** The account the request acts for: the uId the app's common-params interceptor adds. */
        Account me() {
            String uid = opt("uId");
            if (uid == null || !state.sessions.contains(uid)) {
                throw new ApiError(NOT_LOGGED_IN, "not logged in", "请先登录");
            }
            return state.account(uid);
        }

        /** The other user a request names in yUId (the caller when it names none). */
        Account target() {
            String uid = opt("yUId");
            if (uid == null) {
                return me();
            }
            Account account = state.account(uid);
            if (account == null) {
                throw new ApiError(BAD_REQUEST, "no user " + uid, "用户不存在");
            }
            return account;
        }
    }
}
