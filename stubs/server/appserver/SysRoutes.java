// Stand-in for the app's server (see AppServer): start-up, login, session, password and youth-mode
// paths (/sys/*, passport/*, /youth/*); the device-risk black box that /sys/init and the login carry
// is kept on the account.
package appserver;

import appserver.AppServer.ApiError;
import appserver.AppServer.Req;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SysRoutes {
    private static final int MAX_CHILDREN = 3;

    private SysRoutes() {
    }

    static void register(AppServer server) {
        server.route("/sys/nlinit", SysRoutes::nlinit);
        server.route("/sys/init", SysRoutes::init);
        server.route("/sys/initext", r -> new LinkedHashMap<>());
        server.route("/sys/resume", SysRoutes::resume);
        // the VIP login gift's popup answered: taken (type 1) or closed (2); it is offered no more
        server.route("/vip/gift", r -> {
            Account me = r.me();
            if (!r.state.vips.contains(me.uid)) {
                throw new ApiError(AppServer.BAD_REQUEST, "not vip", "开通会员后领取");
            }
            r.state.vipGiftAnswers.put(me.uid, r.num("type", 2));
            return new LinkedHashMap<>();
        });
        server.route("/sys/vcode", r -> sendCode(r, phone(r)));
        server.route("/sys/login", SysRoutes::login);
        server.route("/sys/logout", r -> {
            r.state.endSession(r.me());
            return new LinkedHashMap<>();
        });
        server.route("/sys/tab", SysRoutes::tab);
        server.route("/sys/childadd", SysRoutes::childAdd);
        server.route("/sys/childlist", SysRoutes::childList);
        server.route("/sys/childlogin", SysRoutes::childLogin);
        server.route("/sys/accountlist", SysRoutes::accountList);
        server.route("/sys/accountlogin", SysRoutes::accountLogin);
        server.route("/passport/vcode", r -> sendCode(r, boundPhone(r.me())));
        server.route("/passport/verifycode", r -> {
            checkCode(r.state, boundPhone(r.me()), r.need("verifyCode"), false);
            return new LinkedHashMap<>();
        });
        server.route("/passport/password", SysRoutes::setPassword);
        server.route("/passport/resetpassword", SysRoutes::resetPassword);
        server.route("/youth/pwset", SysRoutes::youthSet);
        server.route("/youth/pwcheck", r -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("isOk", r.need("password").equals(r.me().youthPassword) ? 1 : 0);
            return answer;
        });
        server.route("/youth/close", r -> youthVerify(r, true));
        // relieve (解除) is how the app's password screen turns youth mode off
        server.route("/youth/relieve", r -> youthVerify(r, true));
    }

    private static Account meOrNull(Req r) {
        try {
            return r.me();
        } catch (ApiError e) {
            return null;
        }
    }

    static String phone(Req r) {
        String tel = r.need("telNum").replaceAll("[\\s-]", "");
        if (!tel.matches("\\d{5,15}")) {
            throw new ApiError(AppServer.BAD_REQUEST, "bad telNum", "手机号格式不正确");
        }
        return tel;
    }

    private static String boundPhone(Account me) {
        if (me.telNum.isEmpty()) {
            throw new ApiError(AppServer.REFUSED, "no phone bound", "请先绑定手机号");
        }
        return me.telNum;
    }

    static Map<String, Object> sendCode(Req r, String tel) {
        String code = r.state.newCode(tel);
        System.err.println("AppServer: SMS code for " + tel + " is " + code);
        return new LinkedHashMap<>();
    }

    static void checkCode(ServerState state, String tel, String code, boolean use) {
        if (!state.codes.containsKey(tel)) {
            throw new ApiError(AppServer.REFUSED, "no code sent", "请先获取验证码");
        }
        String sent = state.codes.get(tel);
        if (!(use ? state.useCode(tel, code) : sent.equals(code))) {
            throw new ApiError(AppServer.REFUSED, "wrong code", "验证码错误");
        }
    }

    private static Map<String, Object> nlinit(Req r) {
        ServerState s = r.state;
        Map<String, Object> answer = new LinkedHashMap<>();
        Map<String, Object> portrait = new LinkedHashMap<>();
        portrait.put("boy", s.appConf.getOrDefault("defaultBoyPortrait", ""));
        portrait.put("girl", s.appConf.getOrDefault("defaultGirlPortrait", ""));
        answer.put("portrait", portrait);
        answer.put("loginToken", Long.toHexString(s.random.nextLong()));
        answer.put("bolEnableQuickTel", 1);
        answer.put("bolQQLogin", 1);
        answer.put("autoCacheUrl", "");
        answer.put("strPasswordPublicKey", s.publicKey());
        answer.put("startBannerPic", s.appConf.getOrDefault("startBannerPic", ""));
        answer.put("bolOpenDrama", 0);
        answer.put("noticeText", "");
        return answer;
    }

    private static Map<String, Object> init(Req r) {
        ServerState s = r.state;
        Account me = meOrNull(r);
        deviceSeen(r, me);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("uId", me == null ? "" : me.uid);
        answer.put("needReg", me != null && me.needsRegistration() ? 1 : 0);
        String client = r.opt("appVersion");
        String latest = s.latestVersion.isEmpty() && client != null ? client : s.latestVersion;
        Map<String, Object> version = new LinkedHashMap<>();
        boolean newer = client != null && compareVersions(latest, client) > 0;
        version.put("hasUpdate", newer ? 1 : 0);
        version.put("showUpdate", newer ? 1 : 0);
        version.put("latestVersion", latest);
        version.put("versionDesc", s.versionDesc);
        version.put("versionAddr", latest.isEmpty() ? "" : versionPage(s, latest));
        answer.put("version", version);
        Map<String, Object> config = new LinkedHashMap<>(s.appConfig);
        config.remove("csUserId");
        config.put("csUser", s.user(s.account((String) s.appConfig.get("csUserId")), me));
        config.put("share", share());
        config.put("zShare", share());
        answer.put("appConfig", config);
        answer.put("bolNeedTelBind", 0);
        answer.put("staticResources", new ArrayList<>());
        return answer;
    }

    /**
     * The download address of a version, which the update dialog's confirm opens in the browser:
     * the stand-in holds no package of the app, so it serves (from its media store) a page naming
     * the version and what it brings.
     */
    private static String versionPage(ServerState s, String version) {
        byte[] page = ("version " + version + "\n" + s.versionDesc + "\n").getBytes(StandardCharsets.UTF_8);
        return s.mediaUrl(s.storeMedia("version-" + version, page, "text/plain; charset=utf-8"));
    }

    private static Map<String, Object> share() {
        Map<String, Object> share = new LinkedHashMap<>();
        for (String key : new String[]{"text", "imgUrl", "clickUrl", "appClickUrl", "posterUrl"}) {
            share.put(key, "");
        }
        return share;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = ServerState.parseInt(i < x.length ? x[i] : "0", 0)
                    - ServerState.parseInt(i < y.length ? y[i] : "0", 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static Map<String, Object> resume(Req r) {
        Map<String, Object> answer = new LinkedHashMap<>();
        Map<String, Object> inst = new LinkedHashMap<>();
        List<Map<String, Object>> insts = Instruments.insts(r.state);
        inst.put("instNum", insts.size());
        inst.put("inst", insts);
        answer.put("musicInst", inst);
        Map<String, Object> conf = new LinkedHashMap<>(r.state.appConf);
        conf.remove("defaultBoyPortrait");
        conf.remove("defaultGirlPortrait");
        conf.remove("startBannerPic");
        Object youthPrompt = conf.remove("youthPrompt");
        conf.put("clientIP", AppServer.HOST);
        Account me = meOrNull(r);
        // the popups the app shows after starting: the youth-mode prompt (type 2) while the
        // operator's youthPrompt setting is on, to a user whose youth mode is off
        List<Map<String, Object>> popups = new ArrayList<>();
        if (me != null && me.youthPassword == null && Integer.valueOf(1).equals(youthPrompt)) {
            popups.add(popup(2, "青少年模式"));
        }
        // the VIP login gift (type 4), to a VIP who has not yet answered it
        if (me != null && r.state.vips.contains(me.uid) && !r.state.vipGiftAnswers.containsKey(me.uid)) {
            popups.add(popup(4, "会员登录礼包"));
        }
        Map<String, Object> dialogues = new LinkedHashMap<>();
        dialogues.put("dialogueNum", popups.size());
        dialogues.put("dialogue", popups);
        answer.put("dialogueList", dialogues);
        answer.put("needTd", 0);
        conf.put("bolNeedBindTel", me != null && me.telNum.isEmpty() ? 1 : 0);
        conf.put("authUserStatus", AuthRoutes.status(r.state, me));
        if (me != null && conf.containsKey("userRTelNum")) {
            conf.put("userRTelNum", TelRoutes.callsLeft(r.state, me));
        }
        answer.put("appConf", conf);
        return answer;
    }

    /** One of /sys/resume's popups: its type and text, with no picture or link. */
    private static Map<String, Object> popup(int type, String text) {
        Map<String, Object> popup = new LinkedHashMap<>();
        popup.put("type", type);
        popup.put("imgUrl", "");
        popup.put("clickUrl", "");
        popup.put("text", text);
        popup.put("isGTCreateTime", 0);
        popup.put("isGTReplyNum", 0);
        return popup;
    }

    private static Map<String, Object> login(Req r) {
        ServerState s = r.state;
        String phoneToken = r.opt("phoneLoginToken");
        if (phoneToken != null) {
            return pickAccount(r, phoneToken);
        }
        int type = r.num("type", 0);
        String tel = null;
        String identity = null;
        switch (type) {
            case 4:
                tel = phone(r);
                checkCode(s, tel, r.need("verifyCode", "code"), true);
                break;
            case 7:
                tel = phone(r);
                String key = r.opt("publicKey", "strPasswordPublicKey", "publickey");
                if (key != null && !key.replace(' ', '+').equals(s.publicKey())) {
                    throw new ApiError(AppServer.REFUSED, "stale public key", "登录已过期，请重试");
                }
                String password = s.decryptPassword(r.need("password", "strPassword"), "");
                Account holder = s.account(s.uidByPhone.get(tel));
                if (holder == null || holder.password == null) {
                    throw new ApiError(AppServer.REFUSED, "no password set", "该手机号未设置密码，请用验证码登录");
                }
                if (!holder.password.equals(password)) {
                    throw new ApiError(AppServer.REFUSED, "wrong password", "手机号或密码错误");
                }
                break;
            case 5:
                identity = "gy:" + r.need("gyUid", "gyToken", "code");
                break;
            case 2:
                identity = "wx:" + r.need("code", "accessToken");
                break;
            case 3:
                identity = "qq:" + r.need("openId", "qqUid", "code");
                break;
            default:
                throw new ApiError(AppServer.BAD_REQUEST, "unknown login type " + type, "不支持的登录方式");
        }
        String uid = tel != null ? s.uidByPhone.get(tel) : s.uidByOauth.get(identity);
        Account account = s.account(uid);
        boolean phoneRegistered = account != null;
        if (account == null) {
            account = s.newAccount();
            account.nickName = "用户" + account.eyId % 100000;
            if (tel != null) {
                account.telNum = tel;
                account.areaCode = r.opt("areaCode") == null ? "+86" : r.opt("areaCode");
                s.uidByPhone.put(tel, account.uid);
            } else {
                account.oauthIds.add(identity);
                s.uidByOauth.put(identity, account.uid);
            }
        }
        List<Account> members = family(s, account);
        if (tel != null && members.size() > 1) {
            // Several accounts on this phone: the app lists them and logs in to the one picked,
            // sending this token back with its yUId.
            String token = Long.toHexString(s.random.nextLong());
            s.phoneLoginTokens.put(token, account.uid);
            List<Map<String, Object>> users = new ArrayList<>();
            for (Account member : members) {
                users.add(s.userBase(member, false));
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("uId", "");
            answer.put("phoneLoginToken", token);
            answer.put("userList", users);
            answer.put("bolPhoneRegistered", 1);
            return answer;
        }
        s.startSession(account);
        return loginAnswer(s, account, phoneRegistered, tel != null);
    }

    /** The second step of a phone login with several accounts: yUId picks one (the phone's own when blank). */
    private static Map<String, Object> pickAccount(Req r, String token) {
        ServerState s = r.state;
        Account holder = s.account(s.phoneLoginTokens.remove(token));
        if (holder == null) {
            throw new ApiError(AppServer.REFUSED, "unknown phoneLoginToken", "登录已过期，请重试");
        }
        String uid = r.opt("yUId");
        Account account = uid == null ? holder : s.account(uid);
        if (account == null || !family(s, holder).contains(account)) {
            throw new ApiError(AppServer.REFUSED, "account not on this phone", "账号不存在");
        }
        s.startSession(account);
        deviceSeen(r, account);
        return loginAnswer(s, account, true, true);
    }

    /** Keeps the device-risk black box the request carries (tdBlackBox) on the account it is for. */
    private static void deviceSeen(Req r, Account account) {
        String box = r.opt("tdBlackBox");
        if (account != null && box != null && !box.isEmpty()) {
            account.blackBox = box;
        }
    }

    /** The LoginData bean of a session just started for account. */
    private static Map<String, Object> loginAnswer(ServerState s, Account account, boolean registered, boolean byPhone) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("uId", account.uid);
        answer.put("sex", account.sex);
        answer.put("isReg", registered ? 0 : 1);
        answer.put("needReg", account.needsRegistration() ? 1 : 0);
        answer.put("bolFirstLogin", account.logins == 1 ? 1 : 0);
        answer.put("needBindWx", 0);
        answer.put("bolShowInterestTag", account.interestTags.isEmpty() ? 1 : 0);
        answer.put("needBindTel", 0);
        answer.put("bolAttractMateLayer", 0);
        answer.put("defaultTab", s.appConfig.get("defaultTab"));
        answer.put("bolEnterVoiceSea", 0);
        answer.put("user", s.user(account, account));
        answer.put("userList", new ArrayList<>());
        answer.put("bolPhoneRegistered", byPhone && registered ? 1 : 0);
        return answer;
    }

    private static Map<String, Object> tab(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        int visits = s.newVisits(me.uid);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("tabId", r.num("tabId", 0));
        Map<String, Object> statistic = new LinkedHashMap<>();
        for (String key : new String[]{"fVoiceNewNum", "fWhisperNewNum", "listenNewNum", "vReplyNewNum",
                "interactNewNum"}) {
            statistic.put(key, 0);
        }
        // the following feed has a post newer than the newest one it showed
        statistic.put("bolHasNewFalls", PostRoutes.visible(r, p -> s.followsUser(me.uid, p.uid) && p.wId > me.fallsSeen).isEmpty() ? 0 : 1);
        statistic.put("visitNewNum", visits);
        answer.put("statistic", statistic);
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("isShowShareBanner", 0);
        banner.put("user", s.user(me, me));
        answer.put("shareBanner", banner);
        answer.put("isShowKnowList", !me.knowListClosed && !UserRoutes.knownCandidates(s, me).isEmpty() ? 1 : 0);
        answer.put("isHaveNewTest", 0);
        answer.put("isHaveNewMedal", 0);
        answer.put("isHaveNewSeeMeUser", visits > 0 ? 1 : 0);
        answer.put("refloatBottleNum", 0);
        answer.put("isHaveNewChorus", 0);
        answer.put("isHaveNewVip", 0);
        answer.put("propMallVersion", 0);
        answer.put("propMallMsg", "");
        return answer;
    }

    private static List<Account> family(ServerState s, Account me) {
        String root = me.parentUid == null ? me.uid : me.parentUid;
        List<Account> members = new ArrayList<>();
        for (Account account : s.accounts.values()) {
            if (account.uid.equals(root) || root.equals(account.parentUid)) {
                members.add(account);
            }
        }
        return members;
    }

    private static Map<String, Object> childAdd(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        List<Account> members = family(s, me);
        if (members.size() > MAX_CHILDREN) {
            throw new ApiError(AppServer.REFUSED, "too many child accounts", "最多添加" + MAX_CHILDREN + "个小号");
        }
        Account root = members.get(0);
        Account child = s.newAccount();
        child.parentUid = root.uid;
        child.nickName = root.nickName + "的小号" + members.size();
        child.sex = root.sex;
        child.birthday = root.birthday;
        return childAnswer(s, child, me, members.size() + 1);
    }

    private static Map<String, Object> childAnswer(ServerState s, Account account, Account viewer, int familySize) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("uId", account.uid);
        answer.put("user", s.user(account, viewer));
        answer.put("bolCanAddChild", familySize <= MAX_CHILDREN ? 1 : 0);
        return answer;
    }

    private static Map<String, Object> childList(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        List<Account> members = family(s, me);
        List<Map<String, Object>> users = new ArrayList<>();
        for (Account account : members) {
            users.add(s.user(account, me));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userList", users);
        answer.put("bolCanAddChild", members.size() <= MAX_CHILDREN ? 1 : 0);
        return answer;
    }

    private static Map<String, Object> childLogin(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        Account target = s.account(r.need("yUId"));
        List<Account> members = family(s, me);
        if (target == null || !members.contains(target)) {
            throw new ApiError(AppServer.REFUSED, "not in this family", "无法切换到该账号");
        }
        s.endSession(me);
        s.startSession(target);
        return childAnswer(s, target, target, members.size());
    }

    /** The AccountList bean: the accounts of the caller's family (its main account and the child accounts). */
    private static Map<String, Object> accountList(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        List<Map<String, Object>> users = new ArrayList<>();
        for (Account account : family(s, me)) {
            users.add(s.user(account, me));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userList", users);
        return answer;
    }

    /** Switches the session to another account of the caller's family; answers as a login does. */
    private static Map<String, Object> accountLogin(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        Account target = s.account(r.need("yUId"));
        if (target == null || !family(s, me).contains(target)) {
            throw new ApiError(AppServer.REFUSED, "not in this family", "无法切换到该账号");
        }
        s.endSession(me);
        s.startSession(target);
        return loginAnswer(s, target, true, !target.telNum.isEmpty());
    }

    private static Map<String, Object> setPassword(Req r) {
        Account me = r.me();
        String password = r.state.decryptPassword(r.need("password"), "");
        if (password == null || password.length() < 6) {
            throw new ApiError(AppServer.BAD_REQUEST, "bad password", "密码至少6位");
        }
        me.password = password;
        return new LinkedHashMap<>();
    }

    private static Map<String, Object> resetPassword(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        String password;
        if (r.num("type", 1) == 2) {
            String tel = boundPhone(me);
            String code = s.codes.get(tel);
            password = code == null ? null : s.decryptPassword(r.need("newPassword"), code);
            if (password == null) {
                throw new ApiError(AppServer.REFUSED, "wrong code", "验证码错误");
            }
            s.useCode(tel, code);
        } else {
            String old = s.decryptPassword(r.need("password"), "");
            if (me.password != null && !me.password.equals(old)) {
                throw new ApiError(AppServer.REFUSED, "wrong password", "原密码错误");
            }
            password = s.decryptPassword(r.need("newPassword"), "");
        }
        if (password == null || password.length() < 6) {
            throw new ApiError(AppServer.BAD_REQUEST, "bad password", "密码至少6位");
        }
        me.password = password;
        return new LinkedHashMap<>();
    }

    private static Map<String, Object> youthSet(Req r) {
        String password = r.need("password");
        if (!password.matches("\\d{4}")) {
            throw new ApiError(AppServer.BAD_REQUEST, "bad youth password", "请输入4位数字密码");
        }
        r.me().youthPassword = password;
        return new LinkedHashMap<>();
    }

    private static Map<String, Object> youthVerify(Req r, boolean close) {
        Account me = r.me();
        if (me.youthPassword == null || !me.youthPassword.equals(r.need("password"))) {
            throw new ApiError(AppServer.REFUSED, "wrong youth password", "密码错误");
        }
        if (close) {
            me.youthPassword = null;
        }
        return new LinkedHashMap<>();
    }
}
