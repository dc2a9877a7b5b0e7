// Stand-in for the app's server (see AppServer): posts to circles (/cw/add), as the circle post
// screen sends them; their deletion by the author (/cw/del) and their shares (/cw/share).
package appserver;

import appserver.AppServer.ApiError;
import appserver.AppServer.Req;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CircleRoutes {
    private static final Pattern PIC_KEY = Pattern.compile("\"picKey\"\\s*:\\s*\"([^\"]*)\"");

    private CircleRoutes() {
    }

    static void register(AppServer server) {
        // CircleAddReplyData {cWhisper}: circleId (0: none), pub (who can see it), text, pic (the
        // pictures as a JSON list of {picKey, width, height, bolGif}), voiceKey + voiceMsDuration, url.
        server.route("/cw/add", r -> {
            ServerState s = r.state;
            Account me = r.me();
            String text = r.params.getOrDefault("text", "").trim();
            String url = r.params.getOrDefault("url", "").trim();
            String voiceKey = r.params.getOrDefault("voiceKey", "").trim();
            List<Map<String, Object>> pics = new ArrayList<>();
            Matcher m = PIC_KEY.matcher(r.params.getOrDefault("pic", ""));
            while (m.find()) {
                pics.add(Map.of("picKey", media(s, m.group(1)), "picUrl", s.mediaUrl(m.group(1))));
            }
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
            answer.put("cWhisper", cw);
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

    private static Map<String, Object> post(Req r) {
        long cWhisperId = ServerState.parseInt(r.need("cWhisperId"), 0);
        for (Map<String, Object> cw : r.state.circlePosts) {
            if (cw.get("cWhisperId").equals(cWhisperId)) {
                return cw;
            }
        }
        throw new ApiError(AppServer.BAD_REQUEST, "no circle post " + r.need("cWhisperId"), "动态不存在或已删除");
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

    private static String media(ServerState s, String key) {
        if (!key.isEmpty() && !s.media.containsKey(key)) {
            throw new ApiError(AppServer.BAD_REQUEST, "unknown media " + key, "文件已失效，请重新上传");
        }
        return key;
    }
}
