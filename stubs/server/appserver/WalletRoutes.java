// Stand-in for the app's server (see AppServer): the wallet. Each account holds diamonds
// (userZhibo.coinNum) and notes not yet exchanged (userZhibo.earning); its level grows with the
// diamonds it spends. Recharge orders are recorded, but the payment stand-ins never pay them, so
// they credit nothing. Notes are exchanged for diamonds; the prop mall sells props for diamonds
// into the buyer's backpack, where a prop is put in use or taken out of use.
package appserver;

import appserver.AppServer.ApiError;
import appserver.AppServer.Req;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WalletRoutes {
    private WalletRoutes() {
    }

    /** The recharge catalogue: itemId, diamonds, price in fen. */
    private static final int[][] PAY_ITEMS = {{1, 60, 600}, {2, 300, 3000}, {3, 980, 9800}};
    /** The exchange catalogue: itemId, notes taken, diamonds given. */
    private static final int[][] EC_ITEMS = {{1, 100, 10}, {2, 1000, 100}, {3, 5000, 520}};
    /** Prop mall categories (index = category) and props: propId, category, name, price, days held. */
    private static final String[] PROP_CATEGORIES = {"", "曝光卡", "座驾", "聊天背景", "亲密关系"};
    private static final Object[][] PROPS = {
        {101, 1, "曝光卡", 100, 1}, {201, 2, "跑车", 1000, 7}, {301, 3, "星空", 300, 30}, {401, 4, "闺蜜", 520, 30},
    };
    /** The app's WeChat app id (its string resource keys_wx) and the merchant id its orders name. */
    private static final String WX_APP_ID = "wx0000000000000000";
    private static final String WX_PARTNER_ID = "1900000001";
    /** Experience (diamonds spent) a level takes. */
    private static final int LEVEL_EXPERIENCE = 100;
    private static final long DAY = 24 * 3600 * 1000L;

    static final class State {
        final Map<String, Integer> coins = new HashMap<>();
        final Map<String, Integer> notes = new HashMap<>();
        final Map<String, Integer> spent = new HashMap<>();
        /** Recharge orders: orderId -> {uid, itemId}; none is ever paid. */
        final Map<String, Object[]> orders = new HashMap<>();
        /** Backpack items by itemId, in the order bought. */
        final Map<Integer, Item> items = new LinkedHashMap<>();
        int nextItemId = 1;
    }

    /** One prop in a backpack; status 1 in use, 0 not. */
    static final class Item {
        int itemId;
        String uid;
        Object[] prop;
        long createTime;
        long updateTime;
        long expireTime;
        int status;
        String yUid;
    }

    /** Credits an account's diamonds and notes. */
    static void credit(ServerState state, String uid, int diamonds, int notes) {
        state.wallet.coins.merge(uid, diamonds, Integer::sum);
        state.wallet.notes.merge(uid, notes, Integer::sum);
    }

    /** {diamonds, notes} of an account. */
    static int[] balance(ServerState state, String uid) {
        return new int[] {state.wallet.coins.getOrDefault(uid, 0), state.wallet.notes.getOrDefault(uid, 0)};
    }

    /** The UserLive bean of the caller's own user: balances, level, and what its rooms took in. */
    static Map<String, Object> userZhibo(ServerState state, Account a) {
        int experience = state.wallet.spent.getOrDefault(a.uid, 0);
        int gained = LiveRoutes.hostStats(state, a.uid)[1];
        Map<String, Object> zhibo = new LinkedHashMap<>();
        zhibo.put("grade", 1 + experience / LEVEL_EXPERIENCE);
        zhibo.put("earning", balance(state, a.uid)[1]);
        zhibo.put("experience", experience);
        zhibo.put("experienceToNext", LEVEL_EXPERIENCE - experience % LEVEL_EXPERIENCE);
        zhibo.put("experienceFromLast", experience % LEVEL_EXPERIENCE);
        zhibo.put("coinNum", balance(state, a.uid)[0]);
        zhibo.put("donateNum", experience);
        zhibo.put("gainNum", gained);
        zhibo.put("totalGainNum", gained);
        zhibo.put("totalPartyGainNum", 0);
        zhibo.put("totalLiveNum", LiveRoutes.hostStats(state, a.uid)[0]);
        zhibo.put("bolDisProfile", 1);
        zhibo.put("bolDisProfileCoin", 1);
        zhibo.put("portraitFramePic", "");
        zhibo.put("nameplatePic", "");
        zhibo.put("namePlateList", new ArrayList<>());
        return zhibo;
    }

    static void register(AppServer server) {
        Map<String, Object> conf = server.state.appConf;
        List<Map<String, Object>> categories = new ArrayList<>();
        for (int category = 1; category < PROP_CATEGORIES.length; category++) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("title", PROP_CATEGORIES[category]);
            c.put("category", category);
            categories.add(c);
        }
        conf.put("categoryList", categories);
        for (String menu : new String[] {"isShowMyPack", "bolHostCenter", "bolOpenMarry", "bolOpenInterestTest"}) {
            conf.put(menu, 1);
        }

        server.route("/mall/itemlist", r -> {
            r.me();
            List<Map<String, Object>> items = new ArrayList<>();
            for (int[] item : PAY_ITEMS) {
                Map<String, Object> i = new LinkedHashMap<>();
                i.put("itemId", (long) item[0]);
                i.put("productId", (long) item[0]);
                i.put("name", item[1] + "钻石");
                i.put("extraName", "");
                i.put("price", item[2]);
                i.put("priceStr", item[2] / 100 + "元");
                items.add(i);
            }
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("itemNum", items.size());
            list.put("item", items);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("isBan", 0);
            answer.put("chargeDesc", "");
            answer.put("itemList", list);
            answer.put("itemListHigh", list);
            return answer;
        });
        // An order for a catalogue item, paid by Alipay (pType 2) or WeChat (3).
        server.route("/pay/new", r -> {
            Account me = r.me();
            int pType = r.num("pType", 0);
            if (pType != 2 && pType != 3) {
                throw new ApiError(AppServer.BAD_REQUEST, "bad pType " + pType, "请选择支付方式");
            }
            int[] item = payItem(r.need("itemId"));
            String orderId = me.uid + "-" + System.nanoTime();
            r.state.wallet.orders.put(orderId, new Object[] {me.uid, item[0]});
            Map<String, Object> weixin = new LinkedHashMap<>();
            weixin.put("appId", WX_APP_ID);
            weixin.put("partnerId", WX_PARTNER_ID);
            weixin.put("prepayId", orderId);
            weixin.put("packageName", "Sign=WXPay");
            weixin.put("nonceStr", Long.toHexString(System.nanoTime()));
            weixin.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            weixin.put("sign", sign(weixin));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("orderId", orderId);
            answer.put("ali", "out_trade_no=" + orderId + "&total_amount=" + item[2] / 100.0 + "&subject=" + item[1]);
            answer.put("weixin", weixin);
            return answer;
        });
        // What the app reports after paying; no payment service confirms an order, so none is
        // paid, whatever pResult says, and nothing is credited.
        server.route("/pay/result", r -> {
            Account me = r.me();
            Object[] order = r.state.wallet.orders.get(r.need("orderId"));
            if (order == null || !order[0].equals(me.uid)) {
                throw new ApiError(AppServer.BAD_REQUEST, "no order", "订单不存在");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("result", 0);
            answer.put("result_msg", "支付未完成");
            answer.put("itemName", payItem(String.valueOf(order[1]))[1] + "钻石");
            return answer;
        });
        server.route("/mall/ecitemlist", r -> {
            r.me();
            List<Map<String, Object>> items = new ArrayList<>();
            for (int[] item : EC_ITEMS) {
                Map<String, Object> i = new LinkedHashMap<>();
                i.put("itemId", item[0]);
                i.put("gainNum", item[1]);
                i.put("coinNum", item[2]);
                items.add(i);
            }
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("itemNum", items.size());
            list.put("item", items);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("itemList", list);
            return answer;
        });
        server.route("/mall/exchange", r -> {
            Account me = r.me();
            int itemId = ServerState.parseInt(r.need("itemId"), 0);
            int[] item = Arrays.stream(EC_ITEMS).filter(i -> i[0] == itemId).findFirst()
                    .orElseThrow(() -> new ApiError(AppServer.BAD_REQUEST, "no item " + itemId, "商品不存在"));
            if (balance(r.state, me.uid)[1] < item[1]) {
                throw new ApiError(AppServer.REFUSED, "not enough notes", "可兑换音符不足");
            }
            credit(r.state, me.uid, item[2], -item[1]);
            return new LinkedHashMap<>();
        });
        server.route("/prop/mall/proplist", r -> {
            r.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int category = 1; category < PROP_CATEGORIES.length; category++) {
                List<Map<String, Object>> props = new ArrayList<>();
                for (Object[] prop : PROPS) {
                    if ((Integer) prop[1] == category) {
                        props.add(prop(prop));
                    }
                }
                Map<String, Object> mall = new LinkedHashMap<>();
                mall.put("title", PROP_CATEGORIES[category]);
                mall.put("category", category);
                mall.put("propList", props);
                list.add(mall);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("list", list);
            return answer;
        });
        // buyType 1 buys a new one; 2 renews the one the caller holds.
        server.route("/prop/mall/propinfo", r -> {
            Account me = r.me();
            Object[] prop = findProp(r);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("propInfo", prop(prop));
            answer.put("buyType", held(r.state, me, prop) == null ? 1 : 2);
            answer.put("buyKey", "price");
            answer.put("buyVal", prop[3]);
            return answer;
        });
        server.route("/prop/mall/propbuy", r -> {
            Account me = r.me();
            Object[] prop = findProp(r);
            pay(r, me, prop);
            State wallet = r.state.wallet;
            Item item = new Item();
            item.itemId = wallet.nextItemId++;
            item.uid = me.uid;
            item.prop = prop;
            item.createTime = System.currentTimeMillis();
            item.updateTime = item.createTime;
            item.expireTime = item.createTime + (Integer) prop[4] * DAY;
            wallet.items.put(item.itemId, item);
            return new LinkedHashMap<>();
        });
        server.route("/prop/mall/proprebuy", r -> {
            Account me = r.me();
            Object[] prop = findProp(r);
            Item item = held(r.state, me, prop);
            if (item == null) {
                throw new ApiError(AppServer.BAD_REQUEST, "not held " + prop[0], "未拥有该道具");
            }
            pay(r, me, prop);
            item.updateTime = System.currentTimeMillis();
            item.expireTime += (Integer) prop[4] * DAY;
            return new LinkedHashMap<>();
        });
        // The caller's props of one category (type), bought first first.
        server.route("/prop/pack/itemlist", r -> {
            Account me = r.me();
            int category = r.num("type", 0);
            List<Map<String, Object>> items = new ArrayList<>();
            for (Item item : r.state.wallet.items.values()) {
                if (item.uid.equals(me.uid) && item.expireTime > System.currentTimeMillis()
                        && (Integer) item.prop[1] == category) {
                    items.add(packInfo(r.state, me, item));
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("items", items);
            return answer;
        });
        server.route("/prop/pack/iteminfo", r -> {
            Account me = r.me();
            Item item = packItem(r, me);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("itemInfo", packInfo(r.state, me, item));
            answer.put("buyType", 2);
            answer.put("buyKey", "price");
            answer.put("buyVal", item.prop[3]);
            answer.put("buyPropInfo", prop(item.prop));
            answer.put("bolNeedSelectUser", (Integer) item.prop[1] == 4 ? 1 : 0);
            answer.put("tips", "");
            answer.put("canUse", 1);
            return answer;
        });
        // Using a prop takes the caller's other prop of that category out of use; a relationship
        // prop names the friend (yUId) it binds.
        server.route("/prop/pack/itemuse", r -> {
            Account me = r.me();
            Item item = packItem(r, me);
            if ((Integer) item.prop[1] == 4) {
                Account friend = r.target();
                if (friend == me) {
                    throw new ApiError(AppServer.BAD_REQUEST, "no friend", "请选择一位好友");
                }
                item.yUid = friend.uid;
                CpRoutes.invite(r, friend, item.prop, item.itemId);
            }
            for (Item other : r.state.wallet.items.values()) {
                if (other.uid.equals(me.uid) && other.prop[1].equals(item.prop[1])) {
                    other.status = 0;
                }
            }
            item.status = 1;
            item.updateTime = System.currentTimeMillis();
            return new LinkedHashMap<>();
        });
        server.route("/prop/pack/itemcancel", r -> {
            Account me = r.me();
            Item item = packItem(r, me);
            item.status = 0;
            item.updateTime = System.currentTimeMillis();
            return new LinkedHashMap<>();
        });
    }

    /** A WeChat pay request's sign: MD5 of its fields in WeChat's order, upper-case hex. */
    private static String sign(Map<String, Object> weixin) {
        String text = "appid=" + weixin.get("appId") + "&noncestr=" + weixin.get("nonceStr") + "&package="
                + weixin.get("packageName") + "&partnerid=" + weixin.get("partnerId") + "&prepayid="
                + weixin.get("prepayId") + "&timestamp=" + weixin.get("timeStamp");
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5")
                    .digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return String.format("%032X", new java.math.BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int[] payItem(String itemId) {
        long id = ServerState.parseInt(itemId, 0);
        return Arrays.stream(PAY_ITEMS).filter(i -> i[0] == id).findFirst()
                .orElseThrow(() -> new ApiError(AppServer.BAD_REQUEST, "no item " + itemId, "商品不存在"));
    }

    /** Takes diamonds from an account, whose experience grows by them; refused if it holds too few. */
    static void spend(ServerState state, Account a, int diamonds) {
        if (balance(state, a.uid)[0] < diamonds) {
            throw new ApiError(AppServer.REFUSED, "not enough diamonds", "钻石余额不足");
        }
        credit(state, a.uid, -diamonds, 0);
        state.wallet.spent.merge(a.uid, diamonds, Integer::sum);
    }

    /** Pays catalogue gift giftId from a to uid: its price in a's diamonds, credited to uid as notes. */
    static Map<String, Object> payGift(ServerState state, Account a, String uid, int giftId) {
        Map<String, Object> gift = LiveRoutes.giftsReceived(state, uid).keySet().stream()
                .filter(g -> g.get("giftId").equals(giftId)).findFirst()
                .orElseThrow(() -> new ApiError(AppServer.BAD_REQUEST, "no gift " + giftId, "礼物不存在"));
        spend(state, a, (Integer) gift.get("price"));
        credit(state, uid, 0, (Integer) gift.get("price"));
        return gift;
    }

    /** Takes a prop's price (sent as price) from the caller's diamonds. */
    private static void pay(Req r, Account me, Object[] prop) {
        if (r.num("price", -1) != (Integer) prop[3]) {
            throw new ApiError(AppServer.BAD_REQUEST, "price changed", "价格已变动，请重试");
        }
        spend(r.state, me, (Integer) prop[3]);
    }

    private static Item held(ServerState state, Account me, Object[] prop) {
        return state.wallet.items.values().stream().filter(i -> i.uid.equals(me.uid) && i.prop == prop
                && i.expireTime > System.currentTimeMillis()).findFirst().orElse(null);
    }

    private static Item packItem(Req r, Account me) {
        Item item = r.state.wallet.items.get(ServerState.parseInt(r.need("itemId"), 0));
        if (item == null || !item.uid.equals(me.uid) || item.expireTime <= System.currentTimeMillis()) {
            throw new ApiError(AppServer.BAD_REQUEST, "no item " + r.need("itemId"), "道具不存在");
        }
        return item;
    }

    private static Object[] findProp(Req r) {
        int propId = ServerState.parseInt(r.need("propId"), 0);
        return Arrays.stream(PROPS).filter(p -> (Integer) p[0] == propId).findFirst()
                .orElseThrow(() -> new ApiError(AppServer.BAD_REQUEST, "no prop " + propId, "道具不存在"));
    }

    /** PropInfo; bgColor is the decimal RGB the app reads. */
    private static Map<String, Object> prop(Object[] prop) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("propId", prop[0]);
        info.put("type", prop[1]);
        info.put("subType", 0);
        info.put("name", prop[2]);
        info.put("price", prop[3]);
        info.put("category", prop[1]);
        info.put("propDesc", prop[2] + "，有效期" + prop[4] + "天");
        info.put("bgColor", String.valueOf(0xFFFFFF));
        for (String url : new String[] {"cardUrl", "cardGrayUrl", "svgaUrl", "portraitUrl", "picUrl", "infoBgUrl"}) {
            info.put(url, "");
        }
        info.put("bolBgSvga", 0);
        info.put("showExpireTime", prop[4] + "天");
        info.put("eventFrom", "");
        return info;
    }

    /** PackInfo of one of the caller's items. */
    private static Map<String, Object> packInfo(ServerState state, Account me, Item item) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("itemId", item.itemId);
        info.put("delFlag", 0);
        info.put("createTime", (int) (item.createTime / 1000));
        info.put("updateTime", (int) (item.updateTime / 1000));
        info.put("expireTime", (int) (item.expireTime / 1000));
        info.put("expireTimeStr", new SimpleDateFormat("yyyy-MM-dd").format(new Date(item.expireTime)) + "到期");
        info.put("status", item.status);
        info.put("strStatus", item.status == 1 ? "使用中" : "未使用");
        info.put("propInfo", prop(item.prop));
        info.put("userInfo", state.user(me, me));
        Account friend = item.yUid == null ? null : state.account(item.yUid);
        info.put("yUserInfo", friend == null ? null : state.user(friend, me));
        info.put("confirmMsg", "");
        info.put("replaceBLMsg", "");
        return info;
    }
}
