// Stand-in for the app's server (see AppServer): everything the server knows, held in memory,
// and the JSON shapes of the app's beans built from it.
package appserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.HashSet;
import java.util.function.BiConsumer;
import java.util.function.Function;
import javax.crypto.Cipher;
import javax.imageio.ImageIO;

final class ServerState {
    static final int PAGE_SIZE = 20;
    private static final byte[] PART_SEPARATOR = "#PART#".getBytes(StandardCharsets.UTF_8);
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    private static final int[] SIGN_START_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    final String baseUrl;
    final SecureRandom random = new SecureRandom();
    private final KeyPair keyPair;

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> uidByPhone = new HashMap<>();
    final Map<String, String> uidByOauth = new HashMap<>();
    /** Tokens of phone logins waiting for an account to be picked: token -> the phone's account. */
    final Map<String, String> phoneLoginTokens = new HashMap<>();
    /** The last code sent to each phone number, and when. */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Long> codeTimes = new HashMap<>();
    /** Accounts with a live session. */
    final Set<String> sessions = new HashSet<>();
    /** The uIds a test made VIP (AppServer.grantVip), as a purchase would. */
    final Set<String> vips = new HashSet<>();
    /** The VIPs who answered their login gift's popup (vip/gift): uid -> 1 taken, 2 closed. */
    final Map<String, Integer> vipGiftAnswers = new HashMap<>();

    /** uid -> (uid it follows -> since), likewise for blacklists, visits (target -> visitor). */
    final Map<String, LinkedHashMap<String, Long>> follows = new HashMap<>();
    final Map<String, LinkedHashMap<String, Long>> blacks = new HashMap<>();
    final Map<String, LinkedHashMap<String, Long>> visitors = new HashMap<>();
    final Map<String, Set<String>> shields = new HashMap<>();
    /** Private chat messages (ImRoutes). */
    final ImRoutes.State im = new ImRoutes.State();
    /** Voice call rooms (TelRoutes). */
    final TelRoutes.State tel = new TelRoutes.State();
    /** Posts and their comments (PostRoutes). */
    final PostRoutes.State posts = new PostRoutes.State();
    /** Balances, recharge orders and backpacks (WalletRoutes). */
    final WalletRoutes.State wallet = new WalletRoutes.State();
    /** When each user last opened their visitor list and fan list, for the "new" counts. */
    final Map<String, Long> visitorsSeenAt = new HashMap<>();
    final Map<String, Long> fansSeenAt = new HashMap<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    /** Posts to circles (CircleRoutes), as their CWhisper beans. */
    final List<Map<String, Object>> circlePosts = new ArrayList<>();
    long nextCWhisperId = 1;
    /** Circles, their members, roles and bans, likes and replies of circle posts (CircleRoutes). */
    final CircleRoutes.State circles = new CircleRoutes.State();
    /** The app's stat reports and events (/app/stat*, /app/event), as sent, with the path and when (at). */
    final List<Map<String, Object>> stats = new ArrayList<>();

    final Map<String, byte[]> media = new HashMap<>();
    /** Video uploads in progress (s/upvideo): the file's MD5 -> its blocks received so far, in order. */
    final Map<String, List<byte[]>> videoBlocks = new HashMap<>();
    final Map<String, String> mediaTypes = new HashMap<>();

    /** Settings the server hands out in /sys/init and /sys/resume; tests may change them. */
    final Map<String, Object> appConf = new LinkedHashMap<>();
    final Map<String, Object> appConfig = new LinkedHashMap<>();
    /** Tag catalogues: id -> name, grouped by category. */
    final Map<String, Map<Integer, String>> interestCatalog = new LinkedHashMap<>();
    final Map<String, Map<Integer, String>> profileCatalog = new LinkedHashMap<>();
    final List<String> industries = new ArrayList<>();
    final List<String> careers = new ArrayList<>();
    final List<String> schools = new ArrayList<>();
    /** Topics a post may name (topicId -> name), in the order /topic/list offers them. */
    final Map<Integer, String> topics = new LinkedHashMap<>();
    String latestVersion = "";
    /** What the latest version brings, as its update dialog shows it. */
    String versionDesc = "";

    private int nextUid = 100001;
    private int nextEyId = 8800001;

    ServerState(String baseUrl) {
        this.baseUrl = baseUrl;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048, random);
            keyPair = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        for (String key : Arrays.asList("rtcId", "rtcGroup", "rtcPlace", "sPlayShareImg", "birdsongShareImg",
                "waveShareImg", "globalDisText", "circleRightH5Url", "myGainUrl", "hometownSeH5Url", "destroyUrl",
                "vipH5Url", "vipBuyH5Url", "helpUrl", "myGuardH5Url", "myNobleH5Url", "startPicUrl",
                "temperamentTestH5Url", "trueLoveDescH5Url", "hostLevelH5Url", "maskPic", "copyrightUrl",
                "bolPopExposureDiscountUrl", "maskUrl", "wedUrl", "lunaUrl", "lunaActUrl", "coinAdH5Url",
                "firstPayGiftBagUrl", "firstBuyWheelImageUrl", "firstBuyWheelH5Url")) {
            appConf.put(key, "");
        }
        appConf.put("bolWhoSeenMe", 1);
        appConf.put("replyApmPreTime", 3);
        appConf.put("recordChannelCount", 2);
        appConf.put("categoryList", new ArrayList<>());
        appConf.put("zfmTag", new ArrayList<>());
        appConf.put("zShare", new LinkedHashMap<>());
        // Poll intervals in milliseconds.
        appConfig.put("statusPTime", 60000);
        appConfig.put("chatListPTime", 30000);
        appConfig.put("chatMsgPTime", 5000);
        appConfig.put("zMsgPTime", 5000);
        appConfig.put("zUserPTime", 30000);
        appConfig.put("cardPTime", 3000);
        appConfig.put("imGetMsgPTime", 10000);
        appConfig.put("zFmMsgPTime", 5000);
        appConfig.put("zFmUserPTime", 30000);
        appConfig.put("rTelWaitPTime", 30000);
        appConfig.put("rTelMsgPTime", 5000);
        appConfig.put("asApplyH5Url", "");
        appConfig.put("defaultTab", "");

        catalog(interestCatalog, "唱歌", 101, "流行", "民谣", "摇滚", "古风", "说唱");
        catalog(interestCatalog, "乐器", 201, "吉他", "钢琴", "尤克里里", "鼓");
        catalog(interestCatalog, "聊天", 301, "交友", "情感", "游戏", "读书");
        catalog(profileCatalog, "性格", 1001, "开朗", "安静", "幽默", "温柔");
        catalog(profileCatalog, "爱好", 1101, "旅行", "电影", "运动", "美食");
        industries.addAll(Arrays.asList("互联网", "教育", "金融", "医疗", "文化传媒", "学生"));
        careers.addAll(Arrays.asList("工程师", "设计师", "教师", "医生", "销售", "自由职业"));
        schools.addAll(Arrays.asList("北京大学", "清华大学", "复旦大学", "浙江大学", "南京大学", "武汉大学"));
        for (String topic : Arrays.asList("翻唱", "原创", "日常", "晚安", "乐器")) {
            topics.put(topics.size() + 1, topic);
        }

        Account cs = newAccount();
        cs.nickName = "官方客服";
        cs.sex = 2;
        cs.birthday = "2015-01-01";
        cs.customerService = true;
        appConfig.put("csUserId", cs.uid);
    }

    private static void catalog(Map<String, Map<Integer, String>> into, String group, int firstId, String... names) {
        Map<Integer, String> tags = new LinkedHashMap<>();
        for (int i = 0; i < names.length; i++) {
            tags.put(firstId + i, names[i]);
        }
        into.put(group, tags);
    }

    Account newAccount() {
        Account account = new Account(String.valueOf(nextUid++), nextEyId++);
        accounts.put(account.uid, account);
        return account;
    }

    Account account(String uid) {
        return uid == null ? null : accounts.get(uid);
    }

    void startSession(Account account) {
        sessions.add(account.uid);
        account.logins++;
    }

    void endSession(Account account) {
        sessions.remove(account.uid);
    }

    String newCode(String telNum) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(telNum, code);
        codeTimes.put(telNum, System.currentTimeMillis());
        return code;
    }

    /** A code counts once and for ten minutes. */
    boolean useCode(String telNum, String code) {
        String sent = codes.get(telNum);
        Long at = codeTimes.get(telNum);
        if (sent == null || at == null || !sent.equals(code) || System.currentTimeMillis() - at > 600_000L) {
            return false;
        }
        codes.remove(telNum);
        return true;
    }

    String publicKey() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    /**
     * Undoes the app's RsaUtil.encrypt + Base64: blocks of one modulus length, joined by "#PART#".
     * Returns null when the text isn't a cipher made with the key handed out.
     */
    String decrypt(String base64) {
        try {
            byte[] all = Base64.getDecoder().decode(base64.trim());
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            int block = 256;
            StringBuilder plain = new StringBuilder();
            for (int pos = 0; pos < all.length; pos += block + PART_SEPARATOR.length) {
                byte[] part = Arrays.copyOfRange(all, pos, Math.min(all.length, pos + block));
                plain.append(new String(cipher.doFinal(part), StandardCharsets.UTF_8));
            }
            return plain.toString();
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The app prefixes each password with the time in seconds (10 digits) before encrypting it. */
    String decryptPassword(String base64, String prefix) {
        String plain = base64 == null ? null : decrypt(base64);
        if (plain == null || !plain.startsWith(prefix) || plain.length() < prefix.length() + 10) {
            return null;
        }
        String stamp = plain.substring(prefix.length(), prefix.length() + 10);
        return stamp.chars().allMatch(Character::isDigit) ? plain.substring(prefix.length() + 10) : null;
    }

    String mediaUrl(String key) {
        return key == null || key.isEmpty() || !media.containsKey(key) ? "" : baseUrl + "media/" + key;
    }

    String storeMedia(byte[] bytes, String contentType) {
        return storeMedia(null, bytes, contentType);
    }

    /** Stores bytes as media under key (a new one when null, else in place of what it held); returns the key. */
    String storeMedia(String key, byte[] bytes, String contentType) {
        if (key == null) {
            key = "p" + Long.toHexString(System.currentTimeMillis()) + Integer.toHexString(random.nextInt(0x10000));
        }
        media.put(key, bytes);
        mediaTypes.put(key, contentType == null ? "application/octet-stream" : contentType);
        return key;
    }

    /** A plain picture of one colour (PNG) stored as media; returns its key. */
    String storePicture(int rgb, int width, int height) {
        return storePicture(null, rgb, width, height);
    }

    /** The same under key (a new one when null). */
    String storePicture(String key, int rgb, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return storeMedia(key, png.toByteArray(), "image/png");
    }

    static LinkedHashMap<String, Long> of(Map<String, LinkedHashMap<String, Long>> relation, String uid) {
        return relation.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    boolean followsUser(String from, String to) {
        return of(follows, from).containsKey(to);
    }

    boolean blocked(String from, String to) {
        return of(blacks, from).containsKey(to);
    }

    List<String> fansOf(String uid) {
        List<String> fans = new ArrayList<>();
        for (Map.Entry<String, LinkedHashMap<String, Long>> entry : follows.entrySet()) {
            if (entry.getValue().containsKey(uid)) {
                fans.add(entry.getKey());
            }
        }
        fans.sort((a, b) -> Long.compare(follows.get(b).get(uid), follows.get(a).get(uid)));
        return fans;
    }

    int newFans(String uid) {
        long seen = fansSeenAt.getOrDefault(uid, 0L);
        int count = 0;
        for (String fan : fansOf(uid)) {
            if (follows.get(fan).get(uid) > seen) {
                count++;
            }
        }
        return count;
    }

    int newVisits(String uid) {
        long seen = visitorsSeenAt.getOrDefault(uid, 0L);
        return (int) of(visitors, uid).values().stream().filter(at -> at > seen).count();
    }

    // ---- bean shapes ----

    /** The User bean, as the viewer sees it (viewer may be null). */
    Map<String, Object> user(Account a, Account viewer) {
        boolean self = viewer != null && viewer.uid.equals(a.uid);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("isSelf", self ? 1 : 0);
        user.put("userBase", userBase(a, self));
        if (self && !a.telNum.isEmpty()) {
            Map<String, Object> tel = new LinkedHashMap<>();
            tel.put("telNum", a.telNum);
            tel.put("strTelNum", maskPhone(a.telNum));
            user.put("userTel", tel);
        }
        if (self) {
            user.put("userZhibo", WalletRoutes.userZhibo(this, a));
        }
        // VIP is bought and the stand-in sells nothing: a user is VIP only where a test granted it (UserVip)
        Map<String, Object> vip = new LinkedHashMap<>();
        vip.put("bolVip", vips.contains(a.uid) ? 1 : 0);
        vip.put("content", "");
        vip.put("expireTimeStr", "");
        user.put("userVip", vip);
        Map<String, Object> follow = new LinkedHashMap<>();
        follow.put("hasFollow", viewer != null && followsUser(viewer.uid, a.uid) ? 1 : 0);
        follow.put("hasFollowed", viewer != null && followsUser(a.uid, viewer.uid) ? 1 : 0);
        follow.put("followNum", of(follows, a.uid).size());
        follow.put("fansNum", fansOf(a.uid).size());
        follow.put("newFansNum", self ? newFans(a.uid) : 0);
        user.put("userFollow", follow);
        Map<String, Object> black = new LinkedHashMap<>();
        black.put("hasBlack", viewer != null && blocked(viewer.uid, a.uid) ? 1 : 0);
        black.put("hasBlacked", viewer != null && blocked(a.uid, viewer.uid) ? 1 : 0);
        black.put("isBannedSpeech", 0);
        user.put("userBlack", black);
        Map<String, Object> statistic = new LinkedHashMap<>();
        int visits = of(visitors, a.uid).size();
        statistic.put("strInteractLikeNum", "0");
        statistic.put("strVisitNum", String.valueOf(visits));
        statistic.put("newInviteNum", 0);
        user.put("userStatistic", statistic);
        if (a.savedTone != null) {
            Map<String, Object> guide = new LinkedHashMap<>();
            guide.put("pageUrl", baseUrl + "h5/tone?uId=" + a.uid);
            guide.put("sharUrl", a.savedTone.get("shareImageUrl"));
            guide.put("toneUrl", a.savedTone.get("shareImageUrl"));
            user.put("guideResInfo", guide);
        }
        // What the profile's share buttons offer (ShareInfo): the user's page
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("title", a.nickName);
        share.put("content", a.pSign);
        share.put("imgUrl", mediaUrl(a.portraitKey));
        share.put("h5Url", baseUrl + "h5/user?uId=" + a.uid);
        share.put("yUId", a.uid);
        user.put("share", share);
        Map<String, Object> love = ImRoutes.trueLove(this, a.uid);
        if (love != null) {
            user.put("userTrueLove", love);
        }
        return user;
    }

    Map<String, Object> userBase(Account a, boolean self) {
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("uId", a.uid);
        base.put("eyId", a.eyId);
        base.put("eyShowId", String.valueOf(a.eyId));
        base.put("nickName", a.nickName);
        base.put("sex", a.sex);
        base.put("portraitKey", a.portraitKey);
        base.put("portraitUrl", mediaUrl(a.portraitKey));
        base.put("bolDefaultPortrait", mediaUrl(a.portraitKey).isEmpty() ? 1 : 0);
        List<Map<String, Object>> photos = new ArrayList<>();
        for (int i = 0; i < a.photoKeys.size(); i++) {
            Map<String, Object> photo = new LinkedHashMap<>();
            photo.put("picIndex", i);
            photo.put("photoKey", a.photoKeys.get(i));
            photo.put("picUrl", mediaUrl(a.photoKeys.get(i)));
            photos.add(photo);
        }
        base.put("photoList", photos);
        base.put("pSign", a.pSign);
        base.put("bolNew", a.logins <= 1 ? 1 : 0);
        base.put("hasBindTel", a.telNum.isEmpty() ? 0 : 1);
        base.put("hasBindWx", a.oauthIds.stream().anyMatch(id -> id.startsWith("wx:")) ? 1 : 0);
        base.put("hasUpdateSex", a.sex == 0 ? 0 : 1);
        base.put("career", a.career);
        base.put("industry", a.industry);
        base.put("school", a.school);
        base.put("company", a.company);
        base.put("homePlace", a.homePlace);
        base.put("commonPlace", a.commonPlace);
        base.put("birthday", a.birthday);
        LocalDate born = birthDate(a);
        base.put("birthdayInt", born == null ? 0 : born.atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
        base.put("age", born == null ? 0 : Period.between(born, LocalDate.now()).getYears());
        base.put("horoscope", born == null ? "" : horoscope(born));
        base.put("phoneNum", self ? maskPhone(a.telNum) : "");
        base.put("height", a.height);
        base.put("heightStr", a.height == 0 ? "" : String.format("%.2fm", a.height / 100f));
        base.put("bgPicUrl", mediaUrl(a.bgPicKey));
        base.put("bolCS", a.customerService ? 1 : 0);
        base.put("bolOfficial", a.customerService ? 1 : 0);
        base.put("bolOpenYouth", a.youthPassword == null ? 0 : 1);
        base.put("fansNum", fansOf(a.uid).size());
        base.put("bolSetPassword", a.password == null ? 0 : 1);
        base.put("paperResult", ProfileRoutes.examResult(this, a));
        base.putAll(AuthRoutes.flags(this, a));
        return base;
    }

    static LocalDate birthDate(Account a) {
        try {
            return a.birthday.isEmpty() ? null : LocalDate.parse(a.birthday);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    static String horoscope(LocalDate date) {
        int month = date.getMonthValue() - 1;
        return SIGNS[date.getDayOfMonth() >= SIGN_START_DAY[month] ? (month + 1) % 12 : month];
    }

    static String maskPhone(String tel) {
        return tel.length() < 7 ? tel : tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4);
    }

    /** A UserList page: userNum, user, hasMore, pageKey, pageValue. */
    Map<String, Object> userPage(List<String> uids, Account viewer, Map<String, String> params,
                                 Map<String, Long> times) {
        return userPage(uids, viewer, params, times, null);
    }

    /** The same, extra (where given) adding to each user on the page what the list tells of them. */
    Map<String, Object> userPage(List<String> uids, Account viewer, Map<String, String> params,
                                 Map<String, Long> times, BiConsumer<Account, Map<String, Object>> extra) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("userNum", uids.size());
        page.putAll(page(uids, parseInt(params.get("offset"), 0), PAGE_SIZE, "user", null, uid -> {
            Map<String, Object> user = user(accounts.get(uid), viewer);
            if (times != null && times.get(uid) != null) {
                user.put("timeStr", timeText(times.get(uid)));
            }
            if (extra != null) {
                extra.accept(accounts.get(uid), user);
            }
            return user;
        }));
        return page;
    }

    /**
     * One page (offset paging) of all, at most size items from offset, each as item gives it: {items: [...],
     * count (all's size; none when count is null), hasMore, pageKey "offset", pageValue (where the page ends)}.
     */
    static <T> Map<String, Object> page(List<T> all, int offset, int size, String items, String count,
                                        Function<? super T, ?> item) {
        int end = Math.min(all.size(), offset + size);
        List<Object> list = new ArrayList<>();
        for (T x : all.subList(Math.min(offset, end), end)) {
            list.add(item.apply(x));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put(items, list);
        if (count != null) {
            page.put(count, all.size());
        }
        page.put("hasMore", end < all.size() ? 1 : 0);
        page.put("pageKey", "offset");
        page.put("pageValue", String.valueOf(end));
        return page;
    }

    /** This day's start, local time, in epoch milliseconds. */
    static long midnight() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String timeText(long at) {
        long minutes = (System.currentTimeMillis() - at) / 60000;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        return minutes < 24 * 60 ? minutes / 60 + "小时前" : minutes / (24 * 60) + "天前";
    }

    static int parseInt(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
