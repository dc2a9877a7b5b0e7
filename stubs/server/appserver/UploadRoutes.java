// Stand-in for the app's server (see AppServer): the video post screen's choices (/w/addconf).
package appserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UploadRoutes {
    private UploadRoutes() {
    }

    static void register(AppServer server) {
        // VideoConf {whisperAddConf}: the countdowns before a take and the take lengths (seconds)
        // to choose from*; the server holds no background music and no subtitle topics.
        server.route("/w/addconf", r -> {
            r.me();
            Map<String, Object> conf = new LinkedHashMap<>();
            conf.put("countDownList", durations(0, 3, 10));
            conf.put("durationList", durations(15, 59));
            conf.put("bgmList", new ArrayList<>());
            conf.put("subtitleTopic", new ArrayList<>());
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("whisperAddConf", conf);
            return answer;
        });
    }

    private static List<Map<String, Object>> durations(int... seconds) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int s : seconds) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("duration", s);
            list.add(d);
        }
        return list;
    }
}
