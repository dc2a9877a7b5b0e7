// Stand-in for the app's server (see AppServer): identity checks. A real-name application (u/auth:
// name, ID number, the uploaded ID photos) waits for review; a face check is an order the server
// opens for the WeBank SDK (face/getfaceid, signed over its fields) and closes with the app's
// report of the SDK's result (face/getresult). No reviewer runs here: an application stays under
// review (appConf.authUserStatus 0), and only a reported pass whose order number matches marks the face as checked.
package appserver;

import appserver.AppServer.ApiError;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public final class AuthRoutes {
    /** What the server holds of one user's checks. */
    private static final class Checks {
        Map<String, Object> application;
        boolean facePassed;
    }

    /** A face check's order: whose, for which name and ID number, and how it ended (null: open). */
    private record Order(String uid, String name, String cardId, String[] result) {
    }

    private static final Map<ServerState, Map<String, Checks>> USERS = new WeakHashMap<>();
    private static final Map<ServerState, Map<String, Order>> ORDERS = new WeakHashMap<>();
    /** The app id and licence the SDK is set up with on this server. */
    private static final String FACE_APP_ID = "IDA0standin";
    private static final String FACE_LICENCE = "standin-licence";

    private AuthRoutes() {
    }

    static void register(AppServer server) {
        server.route("/u/auth", r -> {
            Account me = r.me();
            List<String> keys = Arrays.stream(r.need("IdPicKey").split(",")).map(String::trim).toList();
            for (String key : keys) {
                if (!r.state.media.containsKey(key)) {
                    throw new ApiError(AppServer.BAD_REQUEST, "no picture " + key, "证件照片上传失败，请重新上传");
                }
            }
            Map<String, Object> application = new LinkedHashMap<>();
            application.put("realName", r.opt("realName"));
            application.put("idNumber", r.opt("IdNumber"));
            application.put("picKeys", keys);
            application.put("cId", r.opt("cId"));
            checks(r.state, me.uid).application = application;
            return new LinkedHashMap<>();
        });
        server.route("/face/getfaceid", r -> {
            Account me = r.me();
            String name = r.need("name");
            String cardId = r.need("cardId");
            Map<String, Order> orders = ORDERS.computeIfAbsent(r.state, k -> new LinkedHashMap<>());
            String orderId = "face" + (orders.size() + 1);
            orders.put(orderId, new Order(me.uid, name, cardId, new String[1]));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("orderId", orderId);
            answer.put("faceId", UUID.randomUUID().toString().replace("-", ""));
            answer.put("appId", FACE_APP_ID);
            answer.put("version", "1.0.0");
            answer.put("nonce", UUID.randomUUID().toString().replace("-", ""));
            answer.put("eyId", String.valueOf(me.eyId));
            answer.put("keyLicence", FACE_LICENCE);
            answer.put("sign", sign(FACE_APP_ID, orderId, (String) answer.get("nonce"), (String) answer.get("eyId"), "1.0.0"));
            return answer;
        });
        server.route("/face/getresult", r -> {
            Account me = r.me();
            Order order = ORDERS.getOrDefault(r.state, Map.of()).get(r.need("orderId"));
            if (order == null || !order.uid().equals(me.uid)) {
                throw new ApiError(AppServer.BAD_REQUEST, "no order " + r.opt("orderId"), "认证订单不存在");
            }
            if (order.result()[0] != null) {
                throw new ApiError(AppServer.BAD_REQUEST, "order closed", "本次认证已结束，请重新认证");
            }
            String retJson = r.opt("retJson");
            boolean passed = r.num("isSuccess", 0) == 1 && retJson != null && retJson.contains("\"" + r.need("orderId") + "\"");
            order.result()[0] = passed ? "passed" : "failed";
            if (passed) {
                checks(r.state, me.uid).facePassed = true;
            }
            return new LinkedHashMap<>();
        });
    }

    /** The UserBase flags of a user's checks: a real name approved, one under review, the face checked. */
    static Map<String, Object> flags(ServerState s, Account a) {
        Checks checks = USERS.getOrDefault(s, Map.of()).get(a.uid);
        Map<String, Object> flags = new LinkedHashMap<>();
        flags.put("bolAuthUser", 0);
        flags.put("bolAuthUserIng", checks != null && checks.application != null ? 1 : 0);
        flags.put("bolAuthUserFace", checks != null && checks.facePassed ? 1 : 0);
        return flags;
    }

    /** /sys/resume's appConf.authUserStatus for a user: 0 while an application waits for review, -1 before any. */
    static int status(ServerState s, Account a) {
        Checks checks = a == null ? null : USERS.getOrDefault(s, Map.of()).get(a.uid);
        return checks != null && checks.application != null ? 0 : -1;
    }

    /** The face checks a user's orders ended with ("passed" or "failed"; null while open), in order. */
    public static List<String> faceResults(String uid) {
        ServerState s = AppServer.start().state;
        synchronized (s) {
            return ORDERS.getOrDefault(s, Map.of()).values().stream().filter(o -> o.uid().equals(uid))
                    .map(o -> o.result()[0]).toList();
        }
    }

    private static Checks checks(ServerState s, String uid) {
        return USERS.computeIfAbsent(s, k -> new LinkedHashMap<>()).computeIfAbsent(uid, k -> new Checks());
    }

    /** SHA-1 over the sorted values, as the SDK's signature is made. */
    private static String sign(String... values) {
        String[] sorted = values.clone();
        Arrays.sort(sorted);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(String.join("", sorted).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
