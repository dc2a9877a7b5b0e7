// Stand-in for the app's server (see AppServer): profile, position, tag, relation (follow, fans,
// blacklist, shield, visitors, people you may know), phone binding, settings, album and
// upload paths (pictures, voices, videos in blocks).
package appserver;

import appserver.AppServer.ApiError;
import appserver.AppServer.Req;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

final class UserRoutes {
    private static final int MAX_PROFILE_TAGS = 10;
    private static final String CUSTOM_TAGS = "自定义";
    private static final String[] TEXT_FIELDS = {"pSign", "career", "industry", "school", "schoolYear",
            "company", "homePlace", "commonPlace"};

    private UserRoutes() {
    }

    static void register(AppServer server) {
        server.route("/u/update", UserRoutes::update);
        server.route("/u/profile", UserRoutes::profile);
        server.route("/u/info", UserRoutes::info);
        server.route("/u/conf", UserRoutes::conf);
        server.route("/u/interesttaglist", UserRoutes::interestTags);
        server.route("/u/addinteresttag", UserRoutes::addInterestTags);
        server.route("/u/upagearea", r -> {
            r.me().ageArea = r.num("area", 0);
            return new LinkedHashMap<>();
        });
        server.route("/u/upinfo", r -> {
            Account me = r.me();
            for (String key : new String[] {"chargeStatus", "regDuration", "nicknameDuration", "wifiList"}) {
                me.regInfo.put(key, r.params.getOrDefault(key, ""));
            }
            return new LinkedHashMap<>();
        });
        server.route("/sync/position", r -> {
            Account me = r.me();
            for (String key : new String[] {"position", "longitude", "latitude"}) {
                me.position.put(key, r.need(key));
            }
            return new LinkedHashMap<>();
        });
        server.route("/u/upbgpic", r -> {
            r.me().bgPicKey = picture(r, r.need("bgPicKey"));
            return new LinkedHashMap<>();
        });
        server.route("/s/uppic", UserRoutes::uploadPicture);
        server.route("/s/upvoice", UserRoutes::uploadVoice);
        server.route("/s/upvideo", UserRoutes::uploadVideo);
        // The server recognises no speech: a voice it holds is refused with a message the app shows.
        server.route("/s/asr", r -> {
            if (!r.state.media.containsKey(r.need("voiceKey"))) {
                throw new ApiError(AppServer.BAD_REQUEST, "no voice " + r.need("voiceKey"), "语音不存在，请重新录制");
            }
            throw new ApiError(AppServer.REFUSED, "no speech recognition", "暂时无法识别语音，请手动输入");
        });
        server.route("/u/albumlist", r -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            Map<String, Object> photos = photoList(r.state, r.target());
            answer.put("imgList", photos);
            answer.put("photoList", photos);
            return answer;
        });
        server.route("/u/upphoto", UserRoutes::uploadPhoto);
        server.route("/u/delphoto", r -> {
            int index = Integer.parseInt(r.need("photoId")) - 1;
            if (index >= 0 && index < r.me().photoKeys.size()) {
                r.me().photoKeys.remove(index);
            }
            return new LinkedHashMap<>();
        });
        server.route("/fl/add", UserRoutes::follow);
        server.route("/fl/del", r -> {
            ServerState.of(r.state.follows, r.me().uid).remove(r.target().uid);
            return new LinkedHashMap<>();
        });
        server.route("/fl/followlist", UserRoutes::followList);
        server.route("/fl/fanslist", UserRoutes::fansList);
        server.route("/anti/black", UserRoutes::black);
        server.route("/anti/rmblack", r -> {
            ServerState.of(r.state.blacks, r.me().uid).remove(r.target().uid);
            return new LinkedHashMap<>();
        });
        server.route("/anti/blacklist", UserRoutes::blackList);
        server.route("/anti/shield", r -> {
            r.state.shields.computeIfAbsent(r.me().uid, k -> new java.util.LinkedHashSet<>()).add(other(r).uid);
            return new LinkedHashMap<>();
        });
        server.route("/anti/report", UserRoutes::report);
        server.route("/u/knowlist", UserRoutes::knowList);
        server.route("/u/closeknowlist", r -> {
            r.me().knowListClosed = true;
            return new LinkedHashMap<>();
        });
        server.route("/u/delknow", r -> {
            r.me().knowListRemoved.add(other(r).uid);
            return new LinkedHashMap<>();
        });
        server.route("/u/whoseenme", UserRoutes::whoSeenMe);
        server.route("/u/invisibleswitch", r -> {
            Account me = r.me();
            me.allInvisible = r.num("allInvisible", 0) == 1 ? 1 : 0;
            me.sameInvisible = r.num("sameInvisible", 0) == 1 ? 1 : 0;
            return new LinkedHashMap<>();
        });
        server.route("/u/settings", UserRoutes::settings);
        server.route("/u/search", UserRoutes::search);
        server.route("/se/school", UserRoutes::searchSchool);
        server.route("/u/bindtelcode", r -> {
            String tel = SysRoutes.phone(r);
            String holder = r.state.uidByPhone.get(tel);
            if (holder != null && !holder.equals(r.me().uid)) {
                throw new ApiError(AppServer.REFUSED, "phone taken", "该手机号已绑定其他账号");
            }
            return SysRoutes.sendCode(r, tel);
        });
        server.route("/u/bindtel", UserRoutes::bindPhone);
    }

    /** The user a relation request names, never the caller. */
    private static Account other(Req r) {
        Account me = r.me();
        Account target = r.target();
        if (target == me) {
            throw new ApiError(AppServer.BAD_REQUEST, "target is self", "不能对自己操作");
        }
        return target;
    }

    private static String picture(Req r, String key) {
        if (!r.state.media.containsKey(key)) {
            throw new ApiError(AppServer.BAD_REQUEST, "unknown picture " + key, "图片不存在，请重新上传");
        }
        return key;
    }

    private static Map<String, Object> update(Req r) {
        Account me = r.me();
        String nickName = r.opt("nickName");
        if (nickName != null) {
            if (nickName.trim().length() > 16) {
                throw new ApiError(AppServer.BAD_REQUEST, "nickName too long", "昵称不能超过16个字");
            }
            me.nickName = nickName.trim();
        }
        if (r.opt("sex") != null) {
            int sex = r.num("sex", 0);
            if (sex != 1 && sex != 2) {
                throw new ApiError(AppServer.BAD_REQUEST, "bad sex", "参数错误");
            }
            me.sex = sex;
        }
        String birthday = r.opt("birthday");
        if (birthday != null) {
            Account probe = new Account("", 0);
            probe.birthday = birthday;
            LocalDate date = ServerState.birthDate(probe);
            if (date == null || date.isAfter(LocalDate.now())) {
                throw new ApiError(AppServer.BAD_REQUEST, "bad birthday", "生日格式不正确");
            }
            me.birthday = birthday;
        }
        String portrait = r.opt("portraitKey", "photoKey");
        if (portrait != null) {
            me.portraitKey = picture(r, portrait);
        }
        if (r.opt("height") != null) {
            me.height = r.num("height", me.height);
        }
        for (String field : TEXT_FIELDS) {
            String value = r.params.get(field);
            if (value != null) {
                setText(me, field, value.trim());
            }
        }
        if (r.params.containsKey("tagId") || r.params.containsKey("tagName")) {
            setProfileTags(r, me);
        }
        return profileAnswer(r.state, me, me);
    }

    private static void setText(Account a, String field, String value) {
        switch (field) {
            case "pSign": a.pSign = value; break;
            case "career": a.career = value; break;
            case "industry": a.industry = value; break;
            case "school": a.school = value; break;
            case "schoolYear": a.schoolYear = value; break;
            case "company": a.company = value; break;
            case "homePlace": a.homePlace = value; break;
            default: a.commonPlace = value; break;
        }
    }

    private static void setProfileTags(Req r, Account me) {
        List<Integer> ids = new ArrayList<>();
        for (String id : split(r.params.get("tagId"))) {
            int tagId = ServerState.parseInt(id, -1);
            if (r.state.profileCatalog.values().stream().noneMatch(tags -> tags.containsKey(tagId))) {
                throw new ApiError(AppServer.BAD_REQUEST, "unknown tag " + id, "标签不存在");
            }
            ids.add(tagId);
        }
        List<String> names = split(r.params.get("tagName"));
        if (ids.size() + names.size() > MAX_PROFILE_TAGS) {
            throw new ApiError(AppServer.BAD_REQUEST, "too many tags", "最多选择" + MAX_PROFILE_TAGS + "个标签");
        }
        me.profileTags.clear();
        me.profileTags.addAll(ids);
        me.customTags.clear();
        me.customTags.addAll(names);
    }

    private static List<String> split(String list) {
        List<String> items = new ArrayList<>();
        if (list != null) {
            for (String item : list.split(",")) {
                if (!item.trim().isEmpty()) {
                    items.add(item.trim());
                }
            }
        }
        return items;
    }

    /** The UserProfileRsp bean. */
    private static Map<String, Object> profileAnswer(ServerState s, Account a, Account viewer) {
        boolean self = a == viewer;
        Map<String, Object> answer = new LinkedHashMap<>();
        Map<String, Object> user = s.user(a, viewer);
        // once a gift is lit, the user's gift wall (userZhibo.giftWallInfo) shows, as on the room's user card
        Map<String, Object> wall = ProfileRoutes.litWall(s, a.uid);
        if (wall != null) {
            ((Map<String, Object>) user.computeIfAbsent("userZhibo", k -> new LinkedHashMap<String, Object>())).put("giftWallInfo", wall);
        }
        answer.put("user", user);
        answer.put("bolDonateRankInData", 0);
        answer.put("bolMedalInData", 0);
        Map<String, Object> tabs = new LinkedHashMap<>();
        for (String key : new String[]{"bolShowSing", "bolShowSong", "bolShowGiftWall"}) {
            tabs.put(key, 0);
        }
        // the sheets tab (u/msheetlist) once the user has saved a sheet
        tabs.put("bolShowMSheet", SongRoutes.sheetsOf(s, a.uid).isEmpty() ? 0 : 1);
        // the cards tab (u2/cardlist) once the user has posts
        tabs.put("bolShowCard", s.posts.posts.values().stream().anyMatch(p -> p.uid.equals(a.uid)) ? 1 : 0);
        // the moments tab (u/cwlist) once the user has posted to a circle
        tabs.put("bolShowCw", CircleRoutes.of(s, a.uid).isEmpty() ? 0 : 1);
        tabs.put("bolShowApm", ApmRoutes.published(s, a.uid) ? 1 : 0);
        answer.put("profileTab", tabs);
        answer.put("photoList", photoList(s, a));
        answer.put("cpCabin", CpRoutes.cabin(s, a));
        answer.put("bolShowSwitchAccount", self ? 1 : 0);
        answer.put("bolShowTelBind", self && a.telNum.isEmpty() ? 1 : 0);
        answer.put("bolShowSetPassword", self && !a.telNum.isEmpty() ? 1 : 0);
        return answer;
    }

    /** The ImageList bean of an account's photos; photoId is the position plus one. */
    private static Map<String, Object> photoList(ServerState s, Account a) {
        List<Map<String, Object>> images = new ArrayList<>();
        for (int i = 0; i < a.photoKeys.size(); i++) {
            images.add(photo(s, a, i));
        }
        Map<String, Object> photos = new LinkedHashMap<>();
        photos.put("imgNum", images.size());
        photos.put("imgInfo", images);
        return photos;
    }

    private static Map<String, Object> photo(ServerState s, Account a, int i) {
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("photoId", i + 1);
        image.put("imgKey", a.photoKeys.get(i));
        image.put("imgUrl", s.mediaUrl(a.photoKeys.get(i)));
        image.put("position", i);
        return image;
    }

    /** Puts an uploaded picture (its key, or its media url) in place of photoId, or adds it for photoId 0. */
    private static Map<String, Object> uploadPhoto(Req r) {
        Account me = r.me();
        String url = r.need("picUrl");
        String key = picture(r, url.substring(url.lastIndexOf('/') + 1));
        int index = Integer.parseInt(r.need("photoId")) - 1;
        if (index >= 0 && index < me.photoKeys.size()) {
            me.photoKeys.set(index, key);
        } else {
            me.photoKeys.add(key);
            index = me.photoKeys.size() - 1;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("imgInfo", photo(r.state, me, index));
        return answer;
    }

    private static Map<String, Object> profile(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        Account target = r.target();
        if (target != me && me.allInvisible == 0) {
            ServerState.of(s.visitors, target.uid).remove(me.uid);
            ServerState.of(s.visitors, target.uid).put(me.uid, System.currentTimeMillis());
        }
        return profileAnswer(s, target, me);
    }

    private static Map<String, Object> info(Req r) {
        ServerState s = r.state;
        Account a = r.target();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uId", a.uid);
        info.put("nickName", a.nickName);
        info.put("industry", a.industry);
        info.put("career", a.career);
        info.put("school", a.school);
        info.put("company", a.company);
        info.put("birthday", a.birthday);
        LocalDate born = ServerState.birthDate(a);
        info.put("horoscope", born == null ? "" : ServerState.horoscope(born));
        info.put("homePlace", a.homePlace);
        info.put("commonPlace", a.commonPlace);
        info.put("infoNum", (int) Arrays.stream(new String[]{a.industry, a.career, a.school, a.company, a.birthday,
                a.homePlace, a.commonPlace}).filter(v -> !v.isEmpty()).count());
        info.put("tagNum", a.profileTags.size() + a.customTags.size());
        info.put("heightStr", a.height == 0 ? "" : String.format("%.2fm", a.height / 100f));
        info.put("tagList", profileTagLists(s, a, true));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userInfo", info);
        return answer;
    }

    /** ProfileTagList entries: every catalogue category, or only the chosen tags of each. */
    private static List<Map<String, Object>> profileTagLists(ServerState s, Account a, boolean chosenOnly) {
        List<Map<String, Object>> lists = new ArrayList<>();
        int cateId = 0;
        for (Map.Entry<String, Map<Integer, String>> category : s.profileCatalog.entrySet()) {
            cateId++;
            List<Map<String, Object>> tags = new ArrayList<>();
            for (Map.Entry<Integer, String> tag : category.getValue().entrySet()) {
                boolean chosen = a.profileTags.contains(tag.getKey());
                if (chosen || !chosenOnly) {
                    tags.add(profileTag(tag.getKey(), tag.getValue(), chosen));
                }
            }
            if (!chosenOnly || !tags.isEmpty()) {
                lists.add(tagList(category.getKey(), cateId, tags));
            }
        }
        List<Map<String, Object>> custom = new ArrayList<>();
        for (String name : a.customTags) {
            custom.add(profileTag(0, name, true));
        }
        if (!chosenOnly || !custom.isEmpty()) {
            lists.add(tagList(CUSTOM_TAGS, cateId + 1, custom));
        }
        return lists;
    }

    private static Map<String, Object> profileTag(int id, String name, boolean chosen) {
        Map<String, Object> tag = new LinkedHashMap<>();
        tag.put("tagId", id);
        tag.put("tagName", name);
        tag.put("isSelected", chosen ? 1 : 0);
        tag.put("color", "");
        return tag;
    }

    private static Map<String, Object> tagList(String name, int cateId, List<Map<String, Object>> tags) {
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("cateName", name);
        list.put("cateId", cateId);
        list.put("tagText", String.join(" ", tags.stream().map(t -> (String) t.get("tagName")).toArray(String[]::new)));
        list.put("icon", "");
        list.put("color", "");
        list.put("tags", tags);
        return list;
    }

    private static Map<String, Object> conf(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("industryList", named("industryNum", "industry", s.industries));
        answer.put("careerList", named("careerNum", "career", s.careers));
        Map<String, Object> stat = new LinkedHashMap<>();
        stat.put("maxTagNum", MAX_PROFILE_TAGS);
        stat.put("selectedTagNum", me.profileTags.size() + me.customTags.size());
        answer.put("tagStat", stat);
        answer.put("tagList", profileTagLists(s, me, false));
        answer.put("selectedTagList", profileTagLists(s, me, true));
        return answer;
    }

    private static Map<String, Object> named(String countKey, String listKey, List<String> names) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (String name : names) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", name);
            items.add(item);
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put(countKey, items.size());
        list.put(listKey, items);
        return list;
    }

    private static final String[] TAG_COLORS = {"#FF6B81", "#4FA3F7", "#F5A623", "#4CAF50", "#9C6ADE"};

    private static Map<String, Object> interestTags(Req r) {
        Account me = r.me();
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map.Entry<String, Map<Integer, String>> group : r.state.interestCatalog.entrySet()) {
            // each category has its colour; its tags are drawn in it (the app parses it as #RRGGBB)
            String color = TAG_COLORS[groups.size() % TAG_COLORS.length];
            List<Map<String, Object>> tags = new ArrayList<>();
            for (Map.Entry<Integer, String> tag : group.getValue().entrySet()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("tagName", tag.getValue());
                item.put("tagId", tag.getKey());
                item.put("isSelected", me.interestTags.contains(tag.getKey()));
                item.put("color", color);
                tags.add(item);
            }
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("name", group.getKey());
            list.put("color", color);
            list.put("interestTag", tags);
            groups.add(list);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("name", "兴趣标签");
        answer.put("color", "");
        answer.put("interestTagList", groups);
        return answer;
    }

    private static Map<String, Object> addInterestTags(Req r) {
        Account me = r.me();
        List<Integer> ids = new ArrayList<>();
        for (String id : split(r.params.get("tagIds"))) {
            int tagId = ServerState.parseInt(id, -1);
            if (r.state.interestCatalog.values().stream().noneMatch(tags -> tags.containsKey(tagId))) {
                throw new ApiError(AppServer.BAD_REQUEST, "unknown tag " + id, "标签不存在");
            }
            ids.add(tagId);
        }
        if (ids.isEmpty()) {
            throw new ApiError(AppServer.BAD_REQUEST, "no tags", "请至少选择一个标签");
        }
        me.interestTags.clear();
        me.interestTags.addAll(ids);
        return new LinkedHashMap<>();
    }

    /** The uploaded file: the first part with a file name, else the first part; refused when empty. */
    private static Multipart.Part uploadedFile(Req r) {
        Multipart.Part file = r.parts.values().stream().filter(p -> p.fileName != null).findFirst()
                .orElse(r.parts.values().stream().findFirst().orElse(null));
        if (file == null || file.bytes.length == 0) {
            throw new ApiError(AppServer.BAD_REQUEST, "no file", "上传失败，请重试");
        }
        return file;
    }

    private static Map<String, Object> uploadPicture(Req r) {
        Multipart.Part file = uploadedFile(r);
        String key = r.state.storeMedia(file.bytes, file.contentType);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("picKey", key);
        answer.put("picUrl", r.state.mediaUrl(key));
        return answer;
    }

    /**
     * The UpVoiceData bean; the durations as sent (one derived from the other when missing). The server
     * recognises no speech: asrResult is empty.
     */
    private static Map<String, Object> uploadVoice(Req r) {
        Multipart.Part file = uploadedFile(r);
        int msDuration = r.num("msDuration", r.num("duration", 0) * 1000);
        String key = r.state.storeMedia(file.bytes, file.contentType);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("voiceKey", key);
        answer.put("voiceUrl", r.state.mediaUrl(key));
        answer.put("asrResult", "");
        answer.put("duration", r.num("duration", msDuration / 1000));
        answer.put("msDuration", msDuration);
        return answer;
    }

    /**
     * The UpVideoData bean for one block (currBlockNum of blockCount, 1-based) of the file whose MD5 is md5.
     * Blocks are kept in order; finishedBlockNum is how many arrived, and the app sends the next one. Once all
     * are in, the file must match md5 (compared as a number: the app's hex drops leading zeros) and is stored.
     */
    private static Map<String, Object> uploadVideo(Req r) {
        Multipart.Part file = uploadedFile(r);
        String md5 = r.need("md5").toLowerCase(Locale.ROOT);
        int count = r.num("blockCount", 0);
        int block = r.num("currBlockNum", 0);
        if (!md5.matches("[0-9a-f]{1,32}") || count < 1 || block < 1 || block > count) {
            throw new ApiError(AppServer.BAD_REQUEST, "bad block " + block + "/" + count, "上传失败，请重试");
        }
        List<byte[]> blocks = r.state.videoBlocks.computeIfAbsent(md5, k -> new ArrayList<>());
        if (block == 1) {
            blocks.clear();
        }
        if (block == blocks.size() + 1) {
            blocks.add(file.bytes);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        String key = "";
        if (blocks.size() == count) {
            r.state.videoBlocks.remove(md5);
            ByteArrayOutputStream whole = new ByteArrayOutputStream();
            blocks.forEach(whole::writeBytes);
            byte[] bytes = whole.toByteArray();
            try {
                if (!new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)).equals(new BigInteger(md5, 16))) {
                    throw new ApiError(AppServer.BAD_REQUEST, "md5 mismatch", "上传失败，请重试");
                }
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            key = r.state.storeMedia(bytes, file.contentType);
        }
        answer.put("videoKey", key);
        answer.put("videoUrl", r.state.mediaUrl(key));
        answer.put("finishedBlockNum", blocks.size());
        answer.put("isFinished", key.isEmpty() ? 0 : 1);
        answer.put("duration", r.num("duration", 0));
        answer.put("msDuration", r.num("msDuration", r.num("duration", 0) * 1000));
        return answer;
    }

    private static Map<String, Object> follow(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        Account target = other(r);
        if (s.blocked(target.uid, me.uid)) {
            throw new ApiError(AppServer.REFUSED, "blocked by target", "对方已将你拉黑，无法关注");
        }
        if (s.blocked(me.uid, target.uid)) {
            throw new ApiError(AppServer.REFUSED, "target blocked", "请先将对方移出黑名单");
        }
        ServerState.of(s.follows, me.uid).putIfAbsent(target.uid, System.currentTimeMillis());
        return new LinkedHashMap<>();
    }

    private static Map<String, Object> userListAnswer(ServerState s, List<String> uids, Account viewer, Req r,
                                                      Map<String, Long> times,
                                                      BiConsumer<Account, Map<String, Object>> extra) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userCount", uids.size());
        answer.put("userList", s.userPage(uids, viewer, r.params, times, extra));
        return answer;
    }

    private static Map<String, Object> followList(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        Map<String, Long> follows = ServerState.of(s.follows, r.target().uid);
        List<String> uids = new ArrayList<>(follows.keySet());
        uids.sort((a, b) -> Long.compare(follows.get(b), follows.get(a)));
        return userListAnswer(s, uids, me, r, follows, null);
    }

    private static Map<String, Object> fansList(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        Account target = r.target();
        Map<String, Long> since = new LinkedHashMap<>();
        for (String fan : s.fansOf(target.uid)) {
            since.put(fan, s.follows.get(fan).get(target.uid));
        }
        Map<String, Object> answer = userListAnswer(s, new ArrayList<>(since.keySet()), me, r, since, null);
        if (target == me) {
            s.fansSeenAt.put(me.uid, System.currentTimeMillis());
        }
        return answer;
    }

    private static Map<String, Object> black(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        Account target = other(r);
        ServerState.of(s.blacks, me.uid).putIfAbsent(target.uid, System.currentTimeMillis());
        ServerState.of(s.follows, me.uid).remove(target.uid);
        ServerState.of(s.follows, target.uid).remove(me.uid);
        return new LinkedHashMap<>();
    }

    private static Map<String, Object> blackList(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        Map<String, Long> blacks = ServerState.of(s.blacks, me.uid);
        List<String> uids = new ArrayList<>(blacks.keySet());
        uids.sort((a, b) -> Long.compare(blacks.get(b), blacks.get(a)));
        Map<String, Object> page = s.userPage(uids, me, r.params, null);
        List<Map<String, Object>> entries = new ArrayList<>();
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> users = (List<Map<String, Object>>) page.remove("user");
        for (Map<String, Object> user : users) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("user", user);
            String uid = (String) ((Map<?, ?>) user.get("userBase")).get("uId");
            entry.put("createTime", ServerState.timeText(blacks.get(uid)));
            entries.add(entry);
        }
        page.remove("userNum");
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("blackUser", entries);
        list.putAll(page);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("blackList", list);
        return answer;
    }

    private static Map<String, Object> report(Req r) {
        Account me = r.me();
        // a post's report naming no user (the more menu sends the word null) is against the post's author
        PostRoutes.Post post = "null".equals(r.opt("yUId")) ? r.state.posts.posts.get((long) r.num("wId", 0)) : null;
        Account target = post != null ? r.state.account(post.uid) : r.target();
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("from", me.uid);
        report.put("yUId", target.uid);
        report.put("type", r.opt("rType", "tType"));
        report.put("content", r.opt("content"));
        report.put("picKey", r.opt("picKey"));
        report.put("source", r.opt("source"));
        report.put("wId", r.opt("wId"));
        report.put("wRId", r.opt("wRId"));
        r.state.reports.add(report);
        return new LinkedHashMap<>();
    }

    /** Other users, people who follow the caller first, then the newest. */
    static List<String> knownCandidates(ServerState s, Account me) {
        Set<String> shielded = s.shields.getOrDefault(me.uid, java.util.Collections.emptySet());
        List<String> fans = new ArrayList<>();
        List<String> others = new ArrayList<>();
        for (Account a : s.accounts.values()) {
            if (a == me || a.customerService || s.followsUser(me.uid, a.uid) || s.blocked(me.uid, a.uid)
                    || s.blocked(a.uid, me.uid) || shielded.contains(a.uid) || me.knowListRemoved.contains(a.uid)) {
                continue;
            }
            (s.followsUser(a.uid, me.uid) ? fans : others).add(0, a.uid);
        }
        fans.addAll(others);
        return fans;
    }

    /**
     * Each candidate comes with how the caller knows them (contactInfo, which the row shows): no phone
     * book reaches this server (u/addcontact has no caller), so by the name the caller gave them in
     * chat, else their own nickname, known from their following the caller or else from the app.
     */
    private static Map<String, Object> knowList(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        return userListAnswer(s, knownCandidates(s, me), me, r, null, (known, user) -> {
            String remark = s.im.remarks.getOrDefault(me.uid + ">" + known.uid, "");
            Map<String, Object> contact = new LinkedHashMap<>();
            contact.put("contactName", remark.isEmpty() ? known.nickName : remark);
            contact.put("knowFrom", s.followsUser(known.uid, me.uid) ? "关注了你：" : "可能认识：");
            user.put("contactInfo", contact);
        });
    }

    private static Map<String, Object> whoSeenMe(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        Map<String, Long> visits = ServerState.of(s.visitors, me.uid);
        List<String> uids = new ArrayList<>(visits.keySet());
        uids.sort((a, b) -> Long.compare(visits.get(b), visits.get(a)));
        long today = ServerState.midnight();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("totalNum", uids.size());
        answer.put("todayNum", (int) visits.values().stream().filter(at -> at >= today).count());
        answer.put("userList", s.userPage(uids, me, r.params, visits));
        s.visitorsSeenAt.put(me.uid, System.currentTimeMillis());
        return answer;
    }

    /** The switches the app's settings send (AppSettings.saveRemote), 1 or 0 each. */
    private static final String[] SETTINGS = {"floatBottle", "sendFloatBottle", "like", "follow", "singReply",
            "whisperReply", "msg", "imTopNotice", "mateNotice", "share", "sendOpenZRoom", "sendRank", "hidePosition", "attractMate"};

    private static Map<String, Object> settings(Req r) {
        Account me = r.me();
        for (String key : SETTINGS) {
            if (r.opt(key) != null) {
                me.settings.put(key, String.valueOf(r.num(key, 1)));
            }
        }
        Map<String, Object> setting = new LinkedHashMap<>();
        setting.put("floatBottle", ServerState.parseInt(me.settings.get("floatBottle"), 1));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userSetting", setting);
        return answer;
    }

    private static Map<String, Object> search(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        String word = r.need("keywd");
        List<String> uids = new ArrayList<>();
        for (Account a : s.accounts.values()) {
            if (a != me && !s.blocked(a.uid, me.uid)
                    && (a.nickName.contains(word) || String.valueOf(a.eyId).equals(word))) {
                uids.add(a.uid);
            }
        }
        return userListAnswer(s, uids, me, r, null, null);
    }

    private static Map<String, Object> searchSchool(Req r) {
        String word = r.need("keyword");
        List<Map<String, Object>> found = new ArrayList<>();
        for (String name : r.state.schools) {
            if (name.contains(word)) {
                Map<String, Object> school = new LinkedHashMap<>();
                school.put("schoolName", name);
                found.add(school);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("schoolList", ServerState.page(found, 0, found.size(), "school", null, school -> school));
        return answer;
    }

    private static Map<String, Object> bindPhone(Req r) {
        ServerState s = r.state;
        Account me = r.me();
        String tel = SysRoutes.phone(r);
        String holder = s.uidByPhone.get(tel);
        if (holder != null && !holder.equals(me.uid)) {
            throw new ApiError(AppServer.REFUSED, "phone taken", "该手机号已绑定其他账号");
        }
        SysRoutes.checkCode(s, tel, r.need("verifyCode"), true);
        s.uidByPhone.remove(me.telNum);
        me.telNum = tel;
        me.areaCode = r.opt("areaCode") == null ? me.areaCode : r.opt("areaCode");
        s.uidByPhone.put(tel, me.uid);
        return new LinkedHashMap<>();
    }
}
