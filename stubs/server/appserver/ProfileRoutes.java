// Stand-in for the app's server (see AppServer): the lists of a user's profile tabs (cards, songs,
// lyrics, music sheets, circle whispers; accompaniments: ApmRoutes), the caller's voice replies and
// choruses, and contacts (gifts and listeners: ListsRoutes). This server keeps no choruses or phone
// contacts, so each lists none for the user asked about (yUId, else the caller); voice replies are
// kept by PostRoutes. Also the invite page, host center and gift rank (from the gifts given in the
// live rooms a user hosts), the gift wall, the tests (answers and voice test results kept per user)
// and the marriage page. The wallet, prop mall and backpack: WalletRoutes.
package appserver;

import appserver.AppServer.Req;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

final class ProfileRoutes {
    private ProfileRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void register(AppServer server) {
        server.route("/u2/cardlist", r -> PostRoutes.cards(r, "/u2/cardlist"));
        server.route("/u2/singlist", r -> page(r, "cardList", "cards", "cardNum"));
        server.route("/u/cwlist", r -> {
            Map<String, Object> answer = page(r, "cWhisperList", "cWhisper", "cWhisperNum");
            // the user's posts to circles (/cw/add), newest first, on the first page, with their
            // author as the caller sees it
            if (r.num("offset", 0) == 0) {
                List<Map<String, Object>> posts = new ArrayList<>();
                Map<String, Object> author = r.state.user(r.target(), r.me());
                for (Map<String, Object> cw : CircleRoutes.of(r.state, r.target().uid)) {
                    Map<String, Object> post = new LinkedHashMap<>(cw);
                    post.put("user", author);
                    posts.add(0, post);
                }
                Map<String, Object> list = (Map<String, Object>) answer.get("cWhisperList");
                list.put("cWhisper", posts);
                list.put("cWhisperNum", posts.size());
            }
            answer.put("followCircleNum", 0);
            return answer;
        });
        server.route("/u/inviteinfo", r -> {
            Account me = r.me();
            String h5 = r.state.baseUrl + "h5/invite?uId=" + me.uid;
            // The poster the invite page saves and shares: a picture the server makes once a user.
            if (me.invitePosterKey == null) {
                me.invitePosterKey = r.state.storePicture(me.uid.hashCode() & 0xFFFFFF, 540, 960);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("imgUrl", r.state.mediaUrl(me.invitePosterKey));
            answer.put("share", share(me, h5, r.state.mediaUrl(me.invitePosterKey)));
            answer.put("shareFriendH5Url", share(me, h5 + "&friend=1", r.state.mediaUrl(me.portraitKey)));
            return answer;
        });
        // The server keeps no sing invitations.
        server.route("/u/singinvitelist", r -> {
            Map<String, Object> answer = page(r, "singInviteList", "singInvite", "singInviteNum");
            Map<String, Object> list = (Map<String, Object>) answer.get("singInviteList");
            list.put("totalSingInviteNum", 0);
            list.put("totalSingInvitedNum", 0);
            return answer;
        });
        server.route("/u/singinvitedel", r -> {
            throw new AppServer.ApiError(AppServer.BAD_REQUEST, "no invite " + r.need("logicId"), "邀请不存在");
        });
        // Host center: the rooms the caller hosted and what their gifts took in.
        server.route("/u/livestat", r -> {
            int[] stats = LiveRoutes.hostStats(r.state, r.me().uid);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("title", stats[0] + "场直播");
            data.put("validTime", 0);
            data.put("validTimeStr", "");
            data.put("gainNum", stats[1]);
            Map<String, Object> tab = new LinkedHashMap<>();
            tab.put("tabTitle", "全部");
            tab.put("liveStatData", java.util.Collections.singletonList(data));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("liveStat", java.util.Collections.singletonList(tab));
            return answer;
        });
        // The users who gave yUId gifts in the rooms it hosts, by worth.
        server.route("/u/giftrank", r -> {
            Account me = r.me();
            Account target = r.target();
            Map<String, Integer> worth = LiveRoutes.giftValueBySender(r.state, target.uid);
            List<String> ranked = new ArrayList<>(worth.keySet());
            Map<String, Object> users = r.state.userPage(ranked, me, r.params, null);
            for (Object user : (List<Object>) users.get("user")) {
                Map<String, Object> u = (Map<String, Object>) user;
                String uid = (String) ((Map<String, Object>) u.get("userBase")).get("uId");
                int place = ranked.indexOf(uid) + 1;
                u.put("userDonate", Map.of("rank", place, "num", worth.get(uid), "strRank", String.valueOf(place)));
            }
            int total = worth.values().stream().mapToInt(Integer::intValue).sum();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("type", r.num("type", 1));
            answer.put("totalGainNum", total);
            answer.put("strTotalGainNum", String.valueOf(total));
            answer.put("userList", users);
            answer.put("user", r.state.user(target, me));
            return answer;
        });
        // Headlines are big gifts the server does not record.
        server.route("/zfm/hightmoment", r -> {
            r.target();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("msgNum", 0);
            answer.put("msgList", new ArrayList<>());
            return answer;
        });
        // Tests: the catalogue below; a questionnaire's answers are kept per user.
        server.route("/paper/list", r -> {
            Account me = r.me();
            List<Map<String, Object>> voice = new ArrayList<>();
            List<Map<String, Object>> papers = new ArrayList<>();
            for (Object[] paper : PAPERS) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("paperId", paper[0]);
                p.put("paperTitle", paper[1]);
                p.put("subTitle", "");
                p.put("imgUrl", "");
                p.put("isLock", 0);
                p.put("paperStatusTag", answers(r.state, me.uid).containsKey(paper[0]) ? "重新测试" : "开始测试");
                ((Integer) paper[2] == 1 ? voice : papers).add(p);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("voiceList", voice);
            answer.put("paperList", papers);
            return answer;
        });
        server.route("/paper/paperlist", r -> {
            Account me = r.me();
            Map<String, Object> answer = page(r, "paperList", "paper", null);
            List<Map<String, Object>> items = (List<Map<String, Object>>) ((Map<String, Object>) answer.get("paperList")).get("paper");
            for (Object[] paper : PAPERS) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("paperId", paper[0]);
                p.put("paperTitle", paper[1]);
                p.put("testNum", ANSWERS.getOrDefault(r.state, new java.util.HashMap<>()).values().stream()
                        .filter(a -> a.containsKey(paper[0])).count());
                p.put("imgUrl", "");
                p.put("bgImgUrl", "");
                p.put("paperType", paper[2]);
                p.put("h5Url", r.state.baseUrl + "h5/paper?paperId=" + paper[0]);
                p.put("h5AgainUrl", r.state.baseUrl + "h5/paper?paperId=" + paper[0] + "&again=1");
                p.put("bolTest", answers(r.state, me.uid).containsKey(paper[0]) ? 1 : 0);
                p.put("bolNew", 0);
                items.add(p);
            }
            return answer;
        });
        server.route("/paper/detail", r -> {
            r.me();
            Object[] paper = findPaper(r);
            List<Map<String, Object>> questions = new ArrayList<>();
            List<Map<String, Object>> allOptions = new ArrayList<>();
            String[][] asked = (String[][]) paper[3];
            for (int q = 0; q < asked.length; q++) {
                List<Map<String, Object>> options = new ArrayList<>();
                for (int o = 1; o < asked[q].length; o++) {
                    Map<String, Object> option = new LinkedHashMap<>();
                    option.put("optionNum", String.valueOf((char) ('A' + o - 1)));
                    option.put("optionTitle", asked[q][o]);
                    options.add(option);
                }
                allOptions.addAll(options);
                Map<String, Object> question = new LinkedHashMap<>();
                question.put("questionNum", q + 1);
                question.put("questionTitle", asked[q][0]);
                question.put("questionOptionList", options);
                questions.add(question);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("paperId", paper[0]);
            answer.put("paperTitle", paper[1]);
            answer.put("questionList", questions);
            answer.put("questionOptionList", allOptions);
            return answer;
        });
        server.route("/paper/report", r -> {
            Account me = r.me();
            Object[] paper = findPaper(r);
            answers(r.state, me.uid).put((Integer) paper[0], r.need("answer"));
            String url = reportUrl(r.state, answers(r.state, me.uid));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("downloadReportUrl", url);
            answer.put("shareReportUrl", url);
            return answer;
        });
        server.route("/paper/result", r -> {
            Account me = r.me();
            Account target = r.target();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("examSelf", examResult(r.state, me));
            answer.put("examYuser", target == me ? null : examResult(r.state, target));
            answer.put("downloadReportUrl", reportUrl(r.state, answers(r.state, target.uid)));
            return answer;
        });
        // The voice test (paperType 1): sing the test song over chords; the tone is worked out
        // from the voice and the chords played.
        server.route("/paper/paperInfo", r -> {
            r.me();
            Object[] paper = voicePaper(r);
            Map<String, Object> song = new LinkedHashMap<>();
            song.put("sId", TEST_SONG[0]);
            song.put("songName", TEST_SONG[1]);
            song.put("singerName", TEST_SONG[2]);
            song.put("firstLyric", TEST_SONG[3]);
            song.put("secondLyric", TEST_SONG[4]);
            song.put("lyricContent", new ArrayList<>());
            song.put("delFlag", 0);
            song.put("isSelected", false);
            song.put("mSheetId", TEST_SONG[5]);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("toneType", TEST_SONG[6]);
            info.put("paperTitle", paper[1]);
            info.put("songInfo", song);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("paperInfo", info);
            return answer;
        });
        server.route("/paper/add", r -> {
            Account me = r.me();
            Object[] paper = voicePaper(r);
            String chords = r.need("mSheetChords");
            if (!chords.startsWith("[") || r.num("mSheetId", 0) != (Integer) TEST_SONG[5]) {
                throw new AppServer.ApiError(AppServer.BAD_REQUEST, "bad sheet", "曲谱有误，请重新测试");
            }
            int hash = voiceHash(r.state, r.need("voiceKey")) * 31 + chords.hashCode();
            Object[] tone = TONES[Math.floorMod(hash, TONES.length)];
            Map<String, Object> toneResult = new LinkedHashMap<>();
            toneResult.put("shareImageUrl", r.state.mediaUrl(r.state.storePicture((Integer) tone[2], 300, 400)));
            toneResult.put("resultImageUrl", r.state.mediaUrl(r.state.storePicture((Integer) tone[2], 300, 400)));
            toneResult.put("bgColor", (long) (Integer) tone[2]);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("paperType", paper[2]);
            result.put("toneResult", toneResult);
            answers(r.state, me.uid).put((Integer) paper[0], (String) tone[0]);
            TONE_RESULTS.computeIfAbsent(r.state, s -> new java.util.HashMap<>()).put(me.uid + "/" + paper[0], result);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("paperResult", result);
            return answer;
        });
        server.route("/paper/paperres", r -> {
            Account me = r.me();
            Object[] paper = voicePaper(r);
            Object result = TONE_RESULTS.getOrDefault(r.state, new java.util.HashMap<>()).get(me.uid + "/" + paper[0]);
            if (result == null) {
                throw new AppServer.ApiError(AppServer.BAD_REQUEST, "not tested", "还没有测试结果");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("paperResult", result);
            return answer;
        });
        // The tone test's card (TestCardList): the test song's two lines to sing.
        server.route("/u/tonecardlist", r -> {
            r.me();
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("sId", TEST_SONG[0]);
            card.put("name", TEST_SONG[2]);
            card.put("songName", TEST_SONG[1]);
            card.put("singerName", TEST_SONG[2]);
            card.put("firstLyric", withoutChords((String) TEST_SONG[3]).split("\n")[0]);
            card.put("secondLyric", withoutChords((String) TEST_SONG[4]).split("\n")[0]);
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("cardNum", 1);
            list.put("cardInfo", List.of(card));
            return Map.of("cardList", list);
        });
        // The guide's voice test: a voiceKey makes a new result; none asks for the last one.
        server.route("/u/toneres", r -> {
            Account me = r.me();
            String voiceKey = r.opt("voiceKey");
            if (voiceKey != null) {
                int hash = voiceHash(r.state, voiceKey);
                Object[] tone = TONES[Math.floorMod(hash, TONES.length)];
                Map<String, Object> guide = new LinkedHashMap<>();
                guide.put("type", Math.floorMod(hash, TONES.length) + 1);
                guide.put("bgColor", String.format("#%06X", (Integer) tone[2]));
                guide.put("avatarUrl", r.state.mediaUrl(me.portraitKey));
                guide.put("voiceName", tone[0]);
                guide.put("similarPerson", tone[1]);
                guide.put("starNum", 3 + Math.floorMod(hash / TONES.length, 3));
                guide.put("result", tone[3]);
                guide.put("shareImageUrl", r.state.mediaUrl(r.state.storePicture((Integer) tone[2], 300, 400)));
                guide.put("voiceKey", voiceKey);
                me.toneResult = guide;
            } else if (me.toneResult == null) {
                throw new AppServer.ApiError(AppServer.BAD_REQUEST, "not tested", "请先完成声音测试");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("guideResult", me.toneResult);
            return answer;
        });
        // The result card's Complete: the user keeps the result of this take as their tone, with
        // the type and stars and the test song's lines that the app sent.
        server.route("/u/tonesave", r -> {
            Account me = r.me();
            String voiceKey = r.need("voiceKey");
            if (me.toneResult == null || !voiceKey.equals(me.toneResult.get("voiceKey"))) {
                throw new AppServer.ApiError(AppServer.BAD_REQUEST, "not tested", "请先完成声音测试");
            }
            Map<String, Object> saved = new LinkedHashMap<>(me.toneResult);
            saved.put("type", r.num("voiceType", 0));
            saved.put("starNum", r.num("startNum", 0));
            saved.put("sId", Long.parseLong(r.need("sId")));
            saved.put("firstLyric", r.need("firstLyric"));
            saved.put("secondLyric", r.need("secondLyric"));
            saved.put("msDuration", r.num("msDuration", 0));
            me.savedTone = saved;
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("guideResult", saved);
            return answer;
        });
        // The marriage page: the server keeps no weddings and no blessings.
        server.route("/wed/wedding/info", r -> {
            r.me();
            Map<String, Object> activity = new LinkedHashMap<>();
            activity.put("weddingWallUrl", r.state.baseUrl + "h5/wedding/wall");
            activity.put("activityRuleUrl", r.state.baseUrl + "h5/wedding/rule");
            activity.put("weddingList", new ArrayList<>());
            Map<String, Object> rank = new LinkedHashMap<>();
            rank.put("rank", "未上榜");
            rank.put("blessingValue", "0");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("activityInfo", activity);
            answer.put("blessingList", new ArrayList<>());
            answer.put("countDown", "");
            answer.put("curUserInfo", rank);
            answer.put("preHeat", 0);
            answer.put("preTitle", "");
            answer.put("preText", "");
            answer.put("preTips", "");
            return answer;
        });
        server.route("/giftwall/allGiftList", ProfileRoutes::giftWall);
        server.route("/giftwall/sgift", ProfileRoutes::sendWallGift);
        server.route("/giftwall/partyList", ProfileRoutes::partyWall);
        // The server keeps no backpack (/sync/packgift lists none) and no gift series.
        server.route("/giftwall/spackgift", r -> {
            throw new AppServer.ApiError(AppServer.BAD_REQUEST, "empty pack", "背包礼物不足");
        });
        server.route("/giftwall/dcGiftList", r -> {
            throw new AppServer.ApiError(AppServer.BAD_REQUEST, "no series " + r.need("dcId"), "图鉴不存在");
        });
        server.route("/u/songlist", r -> page(r, "songList", "song", null));
        // MSheetList: the sheets the profile's user saved (splay/upload), newest first.
        server.route("/u/msheetlist", r -> {
            Account me = r.me();
            List<SongRoutes.Sheet> sheets = SongRoutes.sheetsOf(r.state, r.target().uid);
            return Map.of("mSheetList", ServerState.page(sheets, r.num("offset", 0), ServerState.PAGE_SIZE, "mSheet",
                    null, s -> SongRoutes.mSheet(r, me, s)));
        });
        server.route("/u/apmlist", ApmRoutes::userList);
        // The voice replies the caller sang (u/vreplylist) and those sung to the caller's posts (w/vreplylist).
        server.route("/u/vreplylist", r -> PostRoutes.cardReplies(r, true));
        server.route("/w/vreplylist", r -> PostRoutes.cardReplies(r, false));
        for (String path : new String[] {"/u/chorusjoinlist", "/u/chorusjoinedlist"}) {
            server.route(path, r -> page(r, "whisperList", "whisper", "whisperNum"));
        }
        // No uploaded phone contacts are held, so no contacts (listeners: ListsRoutes).
        server.route("/u/contactlist", r -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("userCount", 0);
            answer.put("userList", r.state.userPage(new ArrayList<>(), r.me(), r.params, null));
            return answer;
        });
        // Replies and likes are reminded by PostRoutes, gifts to posts by ListsRoutes.
    }

    /** Tests: paperId, title, paperType (0 the tone test of /voice/test, 1 voice, 2 questionnaire), questions (title, options...). */
    private static final Object[][] PAPERS = {
        {1, "声音测试", 1, new String[0][]},
        {2, "唱歌性格测试", 2, new String[][] {
            {"你最常在哪里唱歌", "KTV", "浴室", "舞台"},
            {"你喜欢的曲风", "流行", "民谣", "摇滚"},
        }},
        {3, "音色测试", 0, new String[0][]},
    };
    /** The voice test's song: sId, name, singer, lyrics with chords, mSheetId, toneType. */
    static final Object[] TEST_SONG = {9001L, "小星星", "儿歌", "[C]一闪一闪[F]亮晶[C]晶\n[F]满天都是[C]小星[G]星",
            "[C]挂在天上[F]放光[C]明\n[F]好像许多[G]小眼[C]睛", 1, 1};

    /** A lyric with its chord marks ([C]) dropped. */
    static String withoutChords(String lyric) {
        return lyric.replaceAll("\\[[^]]*]", "");
    }
    /** Tones a voice test finds: name, who it sounds like, colour, description. */
    private static final Object[][] TONES = {
        {"清澈少年音", "邻家少年", 0x4FC3F7, "声音干净明亮，像清晨的阳光"},
        {"温柔御姐音", "知心姐姐", 0xF48FB1, "声音柔和有磁性，听了让人安心"},
        {"低沉大叔音", "深夜电台主播", 0x8D6E63, "声音低沉厚重，富有故事感"},
        {"甜美少女音", "元气少女", 0xFFB74D, "声音甜美轻快，充满活力"},
        {"磁性青年音", "民谣歌手", 0x9575CD, "声音温暖有颗粒感，适合讲故事"},
    };
    /** Per server: "uid/paperId" -> the PaperAddResult of the user's last voice test. */
    private static final Map<ServerState, Map<String, Object>> TONE_RESULTS = new java.util.WeakHashMap<>();

    /** The uploaded voice's bytes (the key's when the server holds no such upload), hashed. */
    private static int voiceHash(ServerState state, String voiceKey) {
        byte[] voice = state.media.get(voiceKey);
        return java.util.Arrays.hashCode(voice != null ? voice : voiceKey.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static Object[] voicePaper(Req r) {
        Object[] paper = findPaper(r);
        if ((Integer) paper[2] != 1) {
            throw new AppServer.ApiError(AppServer.BAD_REQUEST, "not a voice test " + paper[0], "测试不存在");
        }
        return paper;
    }

    /** Per server: uid -> paperId -> the answer string sent to /paper/report. */
    private static final Map<ServerState, Map<String, Map<Integer, String>>> ANSWERS = new java.util.WeakHashMap<>();

    /** The report picture the result screens show, save and share: one colour worked out from the answers, made once. */
    private static String reportUrl(ServerState state, Map<Integer, String> answers) {
        int hash = answers.toString().hashCode();
        String key = "report" + Integer.toHexString(hash);
        return state.mediaUrl(state.media.containsKey(key) ? key : state.storePicture(key, hash & 0xFFFFFF, 300, 400));
    }

    private static Map<Integer, String> answers(ServerState state, String uid) {
        return ANSWERS.computeIfAbsent(state, s -> new java.util.HashMap<>())
                .computeIfAbsent(uid, u -> new LinkedHashMap<>());
    }

    private static Object[] findPaper(Req r) {
        int paperId = ServerState.parseInt(r.need("paperId"), 0);
        return java.util.Arrays.stream(PAPERS).filter(p -> (Integer) p[0] == paperId).findFirst()
                .orElseThrow(() -> new AppServer.ApiError(AppServer.BAD_REQUEST, "no paper " + paperId, "测试不存在"));
    }

    /** A user's last questionnaire: its paper, answer and the next paper in the catalogue. */
    static Map<String, Object> examResult(ServerState state, Account a) {
        Map<Integer, String> taken = answers(state, a.uid);
        int last = taken.keySet().stream().reduce((x, y) -> y).orElse(0);
        Object[] paper = java.util.Arrays.stream(PAPERS).filter(p -> (Integer) p[0] == last).findFirst().orElse(null);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("uId", a.uid);
        result.put("nickName", a.nickName);
        result.put("sex", a.sex);
        result.put("lastExamPaperId", last);
        result.put("nextExamPaperId", java.util.Arrays.stream(PAPERS).map(p -> (Integer) p[0])
                .filter(id -> !taken.containsKey(id)).findFirst().orElse(0));
        result.put("lastExamPaperTag", paper == null ? "" : paper[1]);
        result.put("lastExamVal", 0);
        result.put("lastExamMaxIndex", 0);
        result.put("lastExamTag", last == 0 ? "" : taken.get(last));
        result.put("lastExamDesc", "");
        result.put("examResultImg", "");
        result.put("examResOption", new ArrayList<>());
        result.put("paperType", paper == null ? 0 : paper[2]);
        result.put("h5Url", state.baseUrl + "h5/paper/report?uId=" + a.uid);
        return result;
    }

    private static Map<String, Object> share(Account me, String h5Url, String imgUrl) {
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("type", 1);
        share.put("title", me.nickName);
        share.put("content", "");
        share.put("imgUrl", imgUrl);
        share.put("h5Url", h5Url);
        share.put("yUId", me.uid);
        return share;
    }

    /** Gifts sent straight to a user's wall (giftwall/sgift): uid -> giftId -> count, per server. */
    private static final Map<ServerState, Map<String, Map<Integer, Integer>>> WALLS = new java.util.WeakHashMap<>();

    /**
     * The target's gift wall: every catalogue gift with the number received in the rooms it hosts
     * and on its wall, lit when above 0. Answers both beans: GiftWallData (lit and unlit lists) and,
     * for the dialog's tabs, GiftWallListData (allInfo; the server keeps no gift series, so dcList
     * is empty and jdInfo/zxInfo are null).
     */
    private static Map<String, Object> giftWall(Req r) {
        Account me = r.me();
        Account target = r.target();
        // In a room (zId) a wall's gift is sent as a room gift (apiType 1), elsewhere onto the wall (4).
        String zId = r.opt("zId");
        List<Map<String, Object>> all = wallGifts(r.state, target.uid, zId == null || zId.equals("0") ? 4 : 1);
        List<Map<String, Object>> lit = new ArrayList<>();
        List<Map<String, Object>> unlit = new ArrayList<>();
        for (Map<String, Object> wall : all) {
            ((Integer) wall.get("isLight") == 1 ? lit : unlit).add(wall);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("lightWallInfo", wallInfo(lit));
        answer.put("unLightWallInfo", wallInfo(unlit));
        answer.put("giftWallDec", "");
        Map<String, Object> allInfo = new LinkedHashMap<>();
        allInfo.put("giftNum", lit.size());
        allInfo.put("upGiftNum", all.size());
        allInfo.put("giftList", all);
        answer.put("allInfo", allInfo);
        answer.put("dcList", new ArrayList<>());
        answer.put("user", r.state.user(target, me));
        return answer;
    }

    /** Each catalogue gift as a GiftWall of uid's: the number received in its rooms and on its wall, lit when above 0. */
    private static List<Map<String, Object>> wallGifts(ServerState s, String uid, int apiType) {
        Map<Integer, Integer> onWall = WALLS.computeIfAbsent(s, k -> new java.util.HashMap<>())
                .getOrDefault(uid, new java.util.HashMap<>());
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map.Entry<Map<String, Object>, Integer> e : LiveRoutes.giftsReceived(s, uid).entrySet()) {
            int num = e.getValue() + onWall.getOrDefault((Integer) e.getKey().get("giftId"), 0);
            Map<String, Object> wall = new LinkedHashMap<>();
            wall.put("giftInfo", e.getKey());
            wall.put("apiType", apiType);
            wall.put("giftNum", num);
            wall.put("isLight", num > 0 ? 1 : 0);
            all.add(wall);
        }
        return all;
    }

    /** The GiftWallInfo of uid's lit gifts, or null while none is lit. */
    static Map<String, Object> litWall(ServerState s, String uid) {
        List<Map<String, Object>> lit = new ArrayList<>();
        for (Map<String, Object> wall : wallGifts(s, uid, 4)) {
            if ((Integer) wall.get("isLight") == 1) {
                lit.add(wall);
            }
        }
        return lit.isEmpty() ? null : wallInfo(lit);
    }

    private static Map<String, Object> wallInfo(List<Map<String, Object>> gifts) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("showGiftWall", 1);
        info.put("wallNum", gifts.size());
        info.put("wallGiftList", gifts);
        return info;
    }

    /**
     * giftwall/partyList: the users in room zId (host first), each with the gifts lit on their wall
     * (giftNum, also userZhibo.giftWallInfo.wallNum, which the list shows) of all the catalogue's
     * (upGiftNum); GiftwallPartyList.
     */
    private static Map<String, Object> partyWall(Req r) {
        Account me = r.me();
        long zId = Long.parseLong(r.need("zId"));
        Map<String, Map<Integer, Integer>> walls = WALLS.computeIfAbsent(r.state, s -> new java.util.HashMap<>());
        List<Map<String, Object>> items = new ArrayList<>();
        for (String uid : LiveRoutes.roomUids(r.state, zId)) {
            Account a = r.state.account(uid);
            if (a == null) {
                continue;
            }
            Map<Integer, Integer> onWall = walls.getOrDefault(uid, new java.util.HashMap<>());
            int lit = 0;
            int all = 0;
            for (Map.Entry<Map<String, Object>, Integer> e : LiveRoutes.giftsReceived(r.state, uid).entrySet()) {
                all++;
                if (e.getValue() + onWall.getOrDefault((Integer) e.getKey().get("giftId"), 0) > 0) {
                    lit++;
                }
            }
            Map<String, Object> wallInfo = new LinkedHashMap<>();
            wallInfo.put("wallNum", lit);
            Map<String, Object> zhibo = new LinkedHashMap<>();
            zhibo.put("giftWallInfo", wallInfo);
            Map<String, Object> user = r.state.user(a, me);
            user.put("userZhibo", zhibo);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("giftNum", lit);
            item.put("upGiftNum", all);
            item.put("user", user);
            items.add(item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userList", items);
        return answer;
    }

    /**
     * giftwall/sgift: one catalogue gift onto the target's wall, paid in the sender's diamonds,
     * which the target gains as notes; GiftWallRes.
     */
    private static Map<String, Object> sendWallGift(Req r) {
        Account me = r.me();
        Account target = r.target();
        int giftId = ServerState.parseInt(r.need("giftId"), 0);
        WalletRoutes.payGift(r.state, me, target.uid, giftId);
        WALLS.computeIfAbsent(r.state, s -> new java.util.HashMap<>())
                .computeIfAbsent(target.uid, u -> new java.util.HashMap<>()).merge(giftId, 1, Integer::sum);
        return new LinkedHashMap<>();
    }

    /** {name: {items: [], count: 0, hasMore: 0, pageKey, pageValue}} for the user the request names. */
    private static Map<String, Object> page(Req r, String name, String items, String count) {
        r.me();
        r.target();
        return HomeRoutes.page(name, items, count, r);
    }
}
