// Stand-in for the app's server (see AppServer): expressions. The packs of the face panel
// (expr/grouplist, expr/groupdetail; plain pictures made on first use) and each user's own
// expressions, made from pictures the user uploaded (expr/customadd, expr/customlist,
// expr/customdel); the chat's suggestions (im/expressionlist) are the packs named in the text typed.
package appserver;

import appserver.AppServer.ApiError;
import appserver.AppServer.Req;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class ExprRoutes {
    static final int MAX_CUSTOM = 300;
    /** Packs: exprGroupId, name, colour, number of expressions. */
    private static final Object[][] GROUPS = {
        {1, "开心", 0xFFC107, 8}, {2, "难过", 0x2196F3, 8}, {3, "点赞", 0xE91E63, 8},
    };
    private static final Map<ServerState, State> ALL = new WeakHashMap<>();

    private static final class State {
        /** A pack picture's key by expression id (the group's own picture under -groupId). */
        final Map<Long, String> pictures = new HashMap<>();
        /** uid -> expression id -> picKey, oldest first. */
        final Map<String, LinkedHashMap<Long, String>> custom = new HashMap<>();
        long nextId = 100001;
    }

    private ExprRoutes() {
    }

    static void register(AppServer server) {
        // appConfig.exprGroupConf: the pack that the face panels of comments and replies offer (none until set)
        server.state.appConfig.put("exprGroupConf", null);
        server.route("/expr/grouplist", r -> {
            r.me();
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("num", GROUPS.length);
            list.putAll(ServerState.page(java.util.Arrays.asList(GROUPS), r.num("offset", 0), ServerState.PAGE_SIZE,
                    "exprGroupInfo", null, g -> {
                int id = (Integer) g[0];
                String key = picture(r.state, -id, (Integer) g[2]);
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("exprGroupId", id);
                group.put("groupName", g[1]);
                group.put("groupPic", r.state.mediaUrl(key));
                group.put("groupPicKey", key);
                return group;
            }));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("exprGroupList", list);
            return answer;
        });
        server.route("/expr/groupdetail", r -> {
            r.me();
            int id = r.num("exprGroupId", 0);
            Object[] group = java.util.Arrays.stream(GROUPS).filter(g -> (Integer) g[0] == id).findFirst()
                    .orElseThrow(() -> new ApiError(AppServer.BAD_REQUEST, "no group " + id, "表情包不存在"));
            Map<Long, String> keys = new LinkedHashMap<>();
            addPack(r.state, group, keys);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("expressionList", list(r.state, keys, 1));
            return answer;
        });
        // ImExpressionListData: the expressions of the packs whose name the keyword holds or is part of.
        server.route("/im/expressionlist", r -> {
            r.me();
            String keyword = r.params.getOrDefault("keyword", "").trim();
            Map<Long, String> keys = new LinkedHashMap<>();
            for (Object[] group : GROUPS) {
                String name = (String) group[1];
                if (!keyword.isEmpty() && (keyword.contains(name) || name.contains(keyword))) {
                    addPack(r.state, group, keys);
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("maxNum", MAX_CUSTOM);
            answer.put("expressionList", list(r.state, keys, 1));
            return answer;
        });
        server.route("/expr/customlist", r -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("maxNum", MAX_CUSTOM);
            answer.put("expressionList", list(r.state, custom(r), 0));
            return answer;
        });
        server.route("/expr/customadd", r -> {
            Map<Long, String> mine = custom(r);
            String picKey = r.need("picKey");
            if (!r.state.media.containsKey(picKey)) {
                throw new ApiError(AppServer.BAD_REQUEST, "no picture " + picKey, "图片不存在，请重新上传");
            }
            if (mine.containsValue(picKey)) {
                throw new ApiError(AppServer.BAD_REQUEST, "added already", "该表情已添加");
            }
            if (mine.size() >= MAX_CUSTOM) {
                throw new ApiError(AppServer.REFUSED, "full", "表情数量已达上限");
            }
            mine.put(state(r.state).nextId++, picKey);
            return new LinkedHashMap<>();
        });
        server.route("/expr/customdel", r -> {
            Map<Long, String> mine = custom(r);
            for (String id : r.need("ids").split(",")) {
                try {
                    mine.remove(Long.parseLong(id.trim()));
                } catch (NumberFormatException e) {
                    throw new ApiError(AppServer.BAD_REQUEST, "bad id " + id, "参数错误");
                }
            }
            return new LinkedHashMap<>();
        });
    }

    private static State state(ServerState server) {
        return ALL.computeIfAbsent(server, s -> new State());
    }

    private static Map<Long, String> custom(Req r) {
        return state(r.state).custom.computeIfAbsent(r.me().uid, u -> new LinkedHashMap<>());
    }

    /** Adds a pack's expressions (ids groupId * 1000 + i) with their pictures' keys. */
    private static void addPack(ServerState server, Object[] group, Map<Long, String> into) {
        for (int i = 0; i < (Integer) group[3]; i++) {
            long exprId = (Integer) group[0] * 1000L + i;
            into.put(exprId, picture(server, exprId, (Integer) group[2]));
        }
    }

    private static String picture(ServerState server, long id, int rgb) {
        return state(server).pictures.computeIfAbsent(id, k -> server.storePicture(rgb, 120, 120));
    }

    /** ExpressionList: num, expressionInfo (id, urls, picKey), no further page. */
    private static Map<String, Object> list(ServerState server, Map<Long, String> keys, int bolEyExpression) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<Long, String> e : keys.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("expressionId", e.getKey());
            item.put("thumbnailUrl", server.mediaUrl(e.getValue()));
            item.put("mainUrl", server.mediaUrl(e.getValue()));
            item.put("picKey", e.getValue());
            item.put("localPath", "");
            item.put("bolEyExpression", bolEyExpression);
            items.add(item);
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("num", items.size());
        list.put("expressionInfo", items);
        list.put("hasMore", 0);
        list.put("pageKey", "");
        list.put("pageValue", "");
        return list;
    }
}
