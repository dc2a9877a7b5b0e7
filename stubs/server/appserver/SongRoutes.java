// Stand-in for the app's server (see AppServer): song search over what the stand-in knows, the voice
// test's song (ProfileRoutes.TEST_SONG), its users and its posts. /song/search finds by type: 1 the
// song's name, 2 its singer, 3 posts (their text or their topic's name), 4 its lyrics, 5 users' nicknames,
// 0 the first of these that finds anything; one answer carries the shapes its readers take (songList,
// userList, chorusList: SearchResultList / SongInfoList; whisperList: the singer rank's search). Also
// suggestions (/song/searchsug), hot words (/song/hotsearch: the songs' names), the next song (/song/next), a song to sing over with its newest
// sheet (/splay/next) and the sheets users save for it: chords set on its lyric lines and a take strummed
// over them (/splay/upload), which a user's profile lists (u/msheetlist, ProfileRoutes); the record
// screen's hot tags (/song/topictag: none); a song reported as wrong (/song/error). The song library
// (catalogue: the test song and the songs users upload, /song/upload) gives the tags (its singers:
// /song/taglist2, taglist3), a tag's songs (/song/songlist, reclist2), guess-you-like and the search by name.
package appserver;

import appserver.AppServer.Req;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

final class SongRoutes {
    private static final int[] ALL_TYPES = {1, 2, 4, 5, 3};

    private SongRoutes() {
    }

    static void register(AppServer server) {
        server.route("/song/search", SongRoutes::search);
        server.route("/song/searchsug", SongRoutes::suggestions);
        server.route("/song/hotsearch", r -> {
            r.me();
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("wordNum", 1);
            list.put("word", List.of(Map.of("keyword", ProfileRoutes.TEST_SONG[1], "isHot", 1)));
            return Map.of("hotSearchList", list);
        });
        // The song tags: one a singer of the catalogue's songs, under the topic of singers.
        server.route("/song/taglist2", r -> {
            r.me();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("topTagList", Map.of("tagNum", 0, "tagList", List.of()));
            answer.put("topicList", Map.of("topicNum", 1, "topic", List.of(singerTopic(r.state))));
            answer.put("alphabetTopicList", Map.of("topicNum", 1, "topic", List.of(singerTopic(r.state))));
            return answer;
        });
        // SongTagListData3: the same tags, and the catalogue's song names as hot words.
        server.route("/song/taglist3", r -> {
            r.me();
            List<Map<String, Object>> words = catalogue(r.state).stream()
                    .map(s -> Map.<String, Object>of("keyword", s.get("songName"), "isHot", 1)).collect(Collectors.toList());
            return Map.of("tagList", tagList(r.state), "hotSongList", Map.of("wordNum", words.size(), "word", words));
        });
        // A tag's songs (SongInfoListData): the catalogue's songs of the tag's singer.
        server.route("/song/songlist", SongRoutes::tagSongs);
        server.route("/song/reclist2", SongRoutes::tagSongs);
        // Guess-you-like: the catalogue's songs, the newest first.
        server.route("/song/guessyoulike", r -> {
            r.me();
            List<Map<String, Object>> songs = new ArrayList<>(catalogue(r.state));
            java.util.Collections.reverse(songs);
            return songList(songs);
        });
        // The catalogue's songs whose name holds the name given (punctuation dropped by the app).
        server.route("/song/searchbysong", r -> {
            r.me();
            String name = r.need("name");
            return songList(catalogue(r.state).stream().filter(s -> ((String) s.get("songName")).contains(name))
                    .collect(Collectors.toList()));
        });
        // A song a user uploads for the library: its name, singer and the two parts of its lyric, kept in the
        // catalogue under the next sId; answered as SongInfoData.
        server.route("/song/upload", r -> {
            Account me = r.me();
            List<Map<String, Object>> songs = catalogue(r.state);
            Map<String, Object> song = song();
            song.put("sId", (Long) ProfileRoutes.TEST_SONG[0] + songs.size());
            song.put("songName", r.need("songName"));
            song.put("singerName", r.params.getOrDefault("singerName", "").trim());
            song.put("firstLyric", r.need("firstLyric"));
            song.put("secondLyric", r.need("secondLyric"));
            song.put("songApmLyric", apmLyric((String) song.get("firstLyric"), (String) song.get("secondLyric")));
            song.put("mSheetId", 0);
            song.put("interestTag", r.num("interestTag", 0));
            song.put("uploader", me.uid);
            songs.add(song);
            return Map.of("songInfo", song);
        });
        // SongInfoData: the song sId names, or for sId 0 the catalogue's next one (its only song); none else.
        // It carries the newest sheet users saved for it (splay/upload), if any, to sing over.
        server.route("/splay/next", r -> {
            Account me = r.me();
            int sId = r.num("sId", 0);
            Map<String, Object> uploaded = catalogue(r.state).stream().filter(s -> ((Number) s.get("sId")).longValue() == sId)
                    .findFirst().orElse(null);
            if (sId != 0 && sId != (Long) ProfileRoutes.TEST_SONG[0]) {
                if (uploaded != null) {
                    return Map.of("songInfo", uploaded);
                }
                throw new AppServer.ApiError(AppServer.BAD_REQUEST, "no song " + sId, "歌曲不存在");
            }
            List<Sheet> sheets = sheets(r.state);
            return Map.of("songInfo", sheetSong(r, me, sheets.isEmpty() ? null : sheets.get(sheets.size() - 1)));
        });
        server.route("/splay/upload", SongRoutes::uploadSheet);
        // SongInfoData: the song after sId in the catalogue, which has one, with how many sheets it has (the
        // record screen then asks splay/next for one to sing over).
        server.route("/song/next", r -> Map.of("songInfo", sheetSong(r, r.me(), null)));
        // SongTopictag: the record screen's hot tags; the stand-in has no song tags (as song/taglist2).
        server.route("/song/topictag", r -> {
            r.me();
            Map<String, Object> topic = new LinkedHashMap<>();
            topic.put("topicId", 0);
            topic.put("topicName", "");
            topic.put("tagList", Map.of("tagNum", 0, "tag", List.of()));
            topic.put("isSelected", false);
            topic.put("indexNum", 0);
            return Map.of("topic", topic);
        });
        // A song reported as wrong from the record screen (/song/error): what is wrong (type, the reason's
        // place in the app's list) kept with the reports (AppServer.reports) as from the caller about sId.
        server.route("/song/error", r -> {
            Account me = r.me();
            long sId = Long.parseLong(r.need("sId"));
            if (sId != (Long) ProfileRoutes.TEST_SONG[0]) {
                throw new AppServer.ApiError(AppServer.BAD_REQUEST, "no song " + sId, "歌曲不存在");
            }
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("from", me.uid);
            report.put("sId", sId);
            report.put("type", r.need("type"));
            report.put("source", "song/error");
            r.state.reports.add(report);
            return new LinkedHashMap<>();
        });
    }

    /** A sheet a user saved (splay/upload): the song's lyric lines with chords, and the take strummed over them. */
    static final class Sheet {
        int mSheetId;
        String uid;
        String firstLyric;
        String secondLyric;
        String voiceKey;
        int msDuration;
        final long createdAt = System.currentTimeMillis();
    }

    private static final Map<ServerState, List<Sheet>> SHEETS = new WeakHashMap<>();

    private static List<Sheet> sheets(ServerState state) {
        synchronized (SHEETS) {
            return SHEETS.computeIfAbsent(state, s -> new ArrayList<>());
        }
    }

    /** The sheets uid saved, newest first. */
    static List<Sheet> sheetsOf(ServerState state, String uid) {
        List<Sheet> mine = sheets(state).stream().filter(s -> s.uid.equals(uid)).collect(Collectors.toList());
        java.util.Collections.reverse(mine);
        return mine;
    }

    /** Saves the caller's sheet for the catalogue's song (a take already uploaded); answers the song with it. */
    private static Map<String, Object> uploadSheet(Req r) {
        Account me = r.me();
        if (r.num("sId", 0) != (Long) ProfileRoutes.TEST_SONG[0]) {
            throw new AppServer.ApiError(AppServer.BAD_REQUEST, "no song " + r.params.get("sId"), "歌曲不存在");
        }
        Sheet sheet = new Sheet();
        sheet.uid = me.uid;
        sheet.firstLyric = r.need("mSheetFirstLyric");
        sheet.secondLyric = r.params.getOrDefault("mSheetSecondLyric", "");
        sheet.voiceKey = r.need("singVoiceKey");
        sheet.msDuration = r.num("singMsDuration", 0);
        if (r.state.mediaUrl(sheet.voiceKey).isEmpty()) {
            throw new AppServer.ApiError(AppServer.BAD_REQUEST, "no voice " + sheet.voiceKey, "请先录制弹唱");
        }
        List<Sheet> sheets = sheets(r.state);
        sheet.mSheetId = (Integer) ProfileRoutes.TEST_SONG[5] + sheets.size() + 1;
        sheets.add(sheet);
        return Map.of("songInfo", sheetSong(r, me, sheet));
    }

    private static final Map<ServerState, List<Map<String, Object>>> CATALOGUES = new WeakHashMap<>();

    /** The song library: the voice test's song, then the songs users uploaded (song/upload), oldest first. */
    static List<Map<String, Object>> catalogue(ServerState state) {
        synchronized (CATALOGUES) {
            return CATALOGUES.computeIfAbsent(state, s -> new ArrayList<>(List.of(song())));
        }
    }

    /** TagList: one tag a singer of the catalogue's songs (tagId its place, from 1). */
    private static Map<String, Object> tagList(ServerState state) {
        List<String> singers = catalogue(state).stream().map(s -> (String) s.get("singerName"))
                .filter(n -> !n.isEmpty()).distinct().collect(Collectors.toList());
        List<Map<String, Object>> tags = new ArrayList<>();
        for (int i = 0; i < singers.size(); i++) {
            tags.add(Map.of("tagId", i + 1, "tagName", singers.get(i)));
        }
        return Map.of("tagNum", tags.size(), "tag", tags);
    }

    /** The topic of singers, holding the tags. */
    private static Map<String, Object> singerTopic(ServerState state) {
        Map<String, Object> topic = new LinkedHashMap<>();
        topic.put("topicId", 1);
        topic.put("topicName", "歌手");
        topic.put("tagList", tagList(state));
        topic.put("isSelected", false);
        topic.put("indexNum", 0);
        return topic;
    }

    /** The songs of the tag tagId names (its singer). */
    private static Map<String, Object> tagSongs(Req r) {
        r.me();
        int tagId = r.num("tagId", 0);
        List<?> tags = (List<?>) tagList(r.state).get("tag");
        if (tagId < 1 || tagId > tags.size()) {
            throw new AppServer.ApiError(AppServer.BAD_REQUEST, "no tag " + tagId, "标签不存在");
        }
        Object singer = ((Map<?, ?>) tags.get(tagId - 1)).get("tagName");
        return songList(catalogue(r.state).stream().filter(s -> singer.equals(s.get("singerName"))).collect(Collectors.toList()));
    }

    /** SongInfoListData: the songs, one page. */
    private static Map<String, Object> songList(List<Map<String, Object>> songs) {
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("type", 1);
        list.put("songNum", songs.size());
        list.put("song", songs);
        list.put("hasMore", 0);
        return Map.of("songList", list, "totalNum", songs.size());
    }

    /** The song with its sheet count and, when given, that sheet (the MSheet bean). */
    private static Map<String, Object> sheetSong(Req r, Account viewer, Sheet sheet) {
        List<Sheet> sheets = sheets(r.state);
        Map<String, Object> song = song();
        song.put("mSheetNum", sheets.size());
        if (sheet != null) {
            song.put("mSheetId", sheet.mSheetId);
            song.put("mSheet", mSheet(r, viewer, sheet));
        }
        return song;
    }

    /** The MSheet bean: the sheet with its song and the user who saved it. */
    static Map<String, Object> mSheet(Req r, Account viewer, Sheet sheet) {
        Object[] t = ProfileRoutes.TEST_SONG;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mSheetId", sheet.mSheetId);
        m.put("mSheetFirstLyric", sheet.firstLyric);
        m.put("mSheetSecondLyric", sheet.secondLyric);
        m.put("singVoiceKey", sheet.voiceKey);
        m.put("singVoiceUrl", r.state.mediaUrl(sheet.voiceKey));
        m.put("singMsDuration", sheet.msDuration);
        m.put("sId", t[0]);
        m.put("singerName", t[2]);
        m.put("songName", t[1]);
        m.put("firstLyric", t[3]);
        m.put("secondLyric", t[4]);
        m.put("usedUserNum", 0);
        m.put("usedNum", 0);
        m.put("mSheetTotalNum", sheets(r.state).size());
        m.put("createTime", (int) (sheet.createdAt / 1000));
        m.put("user", r.state.user(r.state.account(sheet.uid), viewer));
        return m;
    }

    /** The song's name, singer and lyrics (chords dropped), as searched by type 1, 2 and 4. */
    private static String songText(int type) {
        Object[] song = ProfileRoutes.TEST_SONG;
        String text = type == 1 ? (String) song[1] : type == 2 ? (String) song[2] : song[3] + "\n" + song[4];
        return ProfileRoutes.withoutChords(text);
    }

    private static Map<String, Object> song() {
        Object[] t = ProfileRoutes.TEST_SONG;
        Map<String, Object> song = new LinkedHashMap<>();
        song.put("sId", t[0]);
        song.put("songName", t[1]);
        song.put("singerName", t[2]);
        song.put("firstLyric", t[3]);
        song.put("secondLyric", t[4]);
        song.put("songApmLyric", apmLyric((String) t[3], (String) t[4]));
        song.put("lyricContent", new ArrayList<>());
        song.put("delFlag", 0);
        song.put("isSelected", false);
        song.put("mSheetId", t[5]);
        song.put("updateTimeStr", "");
        song.put("auditionVoiceUrl", "");
        song.put("chorusTips", "");
        song.put("joinChorusTips", "");
        return song;
    }

    /**
     * SongApmLyric: the song's lyric lines (the lines an accompaniment's maker marks): lyric the words alone, as the
     * mark page shows them, mSheetLyric with the chords, the second part's lines flagged isSecondLyric; colour the
     * line's place in the app's palette of six.
     */
    private static List<Map<String, Object>> apmLyric(String first, String second) {
        List<Map<String, Object>> lines = new ArrayList<>();
        String[][] parts = {first.split("\n"), second.isEmpty() ? new String[0] : second.split("\n")};
        for (int p = 0; p < parts.length; p++) {
            for (String text : parts[p]) {
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("lyric", ProfileRoutes.withoutChords(text));
                line.put("indexSeq", lines.size());
                line.put("bolSysChorus", 0);
                line.put("bolChorus", 0);
                line.put("mSheetLyric", text);
                line.put("isSecondLyric", p);
                line.put("color", lines.size() % 6);
                lines.add(line);
            }
        }
        return lines;
    }

    private static Map<String, Object> search(Req r) {
        Account me = r.me();
        String word = r.params.getOrDefault("keyword", "").trim();
        int type = r.num("type", 1);
        Map<String, Object> answer = new LinkedHashMap<>();
        for (int t : type == 0 ? ALL_TYPES : new int[] {type}) {
            List<Map<String, Object>> songs = new ArrayList<>();
            if ((t == 1 || t == 2 || t == 4) && !word.isEmpty() && songText(t).contains(word)) {
                songs.add(song());
            }
            List<String> uids = t != 5 || word.isEmpty() ? List.of() : r.state.accounts.values().stream()
                    .filter(a -> a.nickName.contains(word)).map(a -> a.uid).collect(Collectors.toList());
            List<PostRoutes.Post> posts = t != 3 || word.isEmpty() ? List.of() : PostRoutes.visible(r, p ->
                    p.content.contains(word) || word.equals(r.state.topics.get(p.topicId())));
            if (songs.isEmpty() && uids.isEmpty() && posts.isEmpty() && t != type) {
                continue;
            }
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("type", t);
            list.put("songNum", songs.size());
            list.put("song", songs);
            list.putAll(t == 5 ? r.state.userPage(uids, me, r.params, null) : ServerState.page(posts,
                    r.num("offset", 0), ServerState.PAGE_SIZE, "whisper", null, p -> PostRoutes.whisper(r.state, p, me)));
            answer.put(t == 5 ? "userList" : t == 3 ? "chorusList" : "songList", list);
            break;
        }
        // The singer rank's search (SingRankList): the posts whose text or author's nickname holds the word.
        List<PostRoutes.Post> found = word.isEmpty() ? List.of() : PostRoutes.visible(r, p ->
                p.content.contains(word) || r.state.account(p.uid).nickName.contains(word));
        answer.putAll(PostRoutes.whisperList(r, found));
        return answer;
    }

    /** SugListData: the song's name and singer and the users' nicknames that hold the typed text. */
    private static Map<String, Object> suggestions(Req r) {
        r.me();
        String word = r.need("keyword").trim();
        List<Map<String, Object>> sug = new ArrayList<>();
        for (int t : new int[] {1, 2}) {
            if (songText(t).contains(word)) {
                sug.add(Map.of("type", t, "name", songText(t)));
            }
        }
        r.state.accounts.values().stream().filter(a -> a.nickName.contains(word))
                .forEach(a -> sug.add(Map.of("type", 5, "name", a.nickName)));
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("sugNum", sug.size());
        list.put("sug", sug);
        return Map.of("sugList", list);
    }
}
