// Stand-in for the app's server (see AppServer): gifts sent in live rooms. It takes over zfm/sgift
// from LiveRoutes (registered after it): the sender pays the gift's price times the count in
// diamonds, each receiver (yUIds, else yUId, else the room's host) is credited the same in notes,
// and LiveRoutes then posts the gift into the room.
package appserver;

import appserver.AppServer.ApiError;
import appserver.AppServer.Req;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class LiveGiftRoutes {
    private LiveGiftRoutes() {
    }

    static void register(AppServer server) {
        server.route("/zfm/sgift", LiveGiftRoutes::sendGift);
    }

    private static Map<String, Object> sendGift(Req r) {
        Account me = r.me();
        long zId = Long.parseLong(r.need("zId"));
        List<String> to = new ArrayList<>();
        String yUIds = r.opt("yUIds");
        if (yUIds != null && !yUIds.isEmpty()) {
            to.addAll(Arrays.asList(yUIds.split(",")));
        } else if (r.opt("yUId") != null && !r.opt("yUId").isEmpty()) {
            to.add(r.opt("yUId"));
        } else {
            List<String> uids = LiveRoutes.roomUids(r.state, zId);
            if (uids.isEmpty()) {
                throw new ApiError(AppServer.BAD_REQUEST, "no room " + zId, "房间不存在");
            }
            to.add(uids.get(0));
        }
        Map<String, Object> gift = LiveRoutes.gift(r.state, r.num("giftId", 0));
        int worth = (Integer) gift.get("price") * Math.max(1, r.num("batterNum", 1));
        if (WalletRoutes.balance(r.state, me.uid)[0] < worth * to.size()) {
            throw new ApiError(AppServer.REFUSED, "not enough diamonds", "钻石余额不足");
        }
        Map<String, Object> answer = LiveRoutes.sendGift(r);
        WalletRoutes.spend(r.state, me, worth * to.size());
        for (String uid : to) {
            WalletRoutes.credit(r.state, uid, 0, worth);
        }
        return answer;
    }
}
