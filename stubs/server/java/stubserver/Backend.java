// Stand-in for the app's PHP backend (m.app.example/mobile/api_qd/...), used by tests and the start
// command; not part of the app.
// Backend: all state in memory, seeded from /stubserver/data.json. One branch per "hanshu" value the
// app sends. Results are fastjson objects, or a String/Integer/NULL where Api.kt declares a bare type.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.function.Consumer;
import java.util.stream.Collectors;

final class Backend {
    static final Object NOT_FOUND = new Object(); // answered with HTTP 404
    static final Object NULL = new Object();      // answered with the JSON body "null"

    private final String base;
    private final Consumer<String> log;
    private final SecureRandom rnd = new SecureRandom();
    private final JSONObject seed;
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, JSONObject> goods = new LinkedHashMap<>();    // courses and albums
    private final Map<String, JSONObject> teachers = new LinkedHashMap<>();
    private final Map<String, JSONObject> couponTypes = new LinkedHashMap<>();
    private final List<JSONObject> bonuses = new ArrayList<>();             // coupons held by users
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final List<JSONObject> recharges = new ArrayList<>();           // completed top-ups
    private final List<JSONObject> pendingRecharges = new ArrayList<>();    // never completed here
    private final List<JSONObject> feedback = new ArrayList<>();
    private final Map<String, JSONObject> comments = new LinkedHashMap<>();
    private final Map<String, JSONObject> follows = new LinkedHashMap<>();  // "uid|teacherId"
    private final Map<String, JSONObject> collects = new LinkedHashMap<>(); // "uid|goodsId"
    private final Set<String> seen = new HashSet<>(); // "uid|msg:ID", "uid|answer:ID", "uid|code:CODE"
    private final Map<String, String[]> smsCodes = new HashMap<>();         // "phone|type" -> {code, expiry}
    private final Map<String, JSONObject> payments = new HashMap<>();       // out_trade_no -> request
    private final Map<String, String> wxCodes = new HashMap<>(), wxTokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int seq = 1000;
    private long lastHash;

    Backend(String base, Consumer<String> log) {
        this.base = base;
        this.log = log;
        try (InputStream in = Backend.class.getResourceAsStream("/stubserver/data.json")) {
            seed = JSON.parseObject(new String(Objects.requireNonNull(in, "data.json").readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JSONObject t : list(seed, "teachers")) teachers.put(s(t, "supplier_id"), t);
        for (JSONObject c : list(seed, "courses")) goods.put(s(c, "goods_id"), c.fluentPut("album", false));
        for (JSONObject a : list(seed, "albums")) goods.put(s(a, "goods_id"), a.fluentPut("album", true));
        for (JSONObject t : list(seed, "coupon_types")) couponTypes.put(s(t, "type_id"), t);
        for (JSONObject su : list(seed, "users")) {
            String uid = s(su, "user_id");
            JSONObject u = new JSONObject();
            for (String k : List.of("user_id", "mobile_phone", "password", "user_name", "sex", "headimg", "reg_time", "wx_openid", "unionid"))
                u.put(k, s(su, k));
            u.put("user_money", dec(s(su, "user_money")));
            u.put("vip_start", su.getLongValue("vip_start"));
            u.put("vip_end", su.getLongValue("vip_end"));
            if (su.containsKey("vip_days_left")) { // a VIP membership that ends this many days from now
                u.put("vip_start", now() - 300L * 86400);
                u.put("vip_end", now() + su.getLongValue("vip_days_left") * 86400);
            }
            users.put(uid, u);
            for (JSONObject c : list(su, "coupons")) grant(uid, s(c, "type_id"), s(c, "is_view"));
            for (String code : strs(su, "redeemed_codes")) seen.add(uid + "|code:" + code);
            for (JSONObject r : list(su, "recharges")) recharges.add(r.fluentPut("user_id", uid).fluentPut("log_id", String.valueOf(++seq)));
            for (JSONObject o : list(su, "orders")) {
                JSONObject order = newOrder(uid, goods.get(s(o, "goods_id")), null);
                order.putAll(Map.of("add_time", s(o, "add_time"), "pay_time", s(o, "pay_time"), "pay_type", s(o, "pay_type"), "pay_name", s(o, "pay_type"),
                        "pay_status", "2", "money_paid", s(order, "order_amount")));
            }
            for (String t : strs(su, "follows")) follows.put(uid + "|" + t, obj("id", String.valueOf(++seq), "addtime", s(su, "reg_time")));
            for (String g : strs(su, "collects")) collects.put(uid + "|" + g, obj("rec_id", String.valueOf(++seq), "add_time", s(su, "reg_time")));
        }
        for (JSONObject c : list(seed, "comments")) {
            JSONObject asker = users.get(s(c, "user_id"));
            JSONObject q = obj("comment_id", s(c, "comment_id"), "goods_id", s(c, "goods_id"), "user_id", s(c, "user_id"),
                    "user_name", asker != null ? s(asker, "user_name") : s(c, "user_name"), "headimg", asker != null ? s(asker, "headimg") : "",
                    "sex", asker != null ? s(asker, "sex") : "", "content", s(c, "content"), "add_time", s(c, "add_time"),
                    "parent_id", "0", "comment_rank", "5", "admin", false);
            comments.put(s(q, "comment_id"), q);
            for (JSONObject a : list(c, "answers")) {
                JSONObject t = teachers.get(s(a, "supplier_id"));
                String id = String.valueOf(++seq);
                comments.put(id, obj("comment_id", id, "goods_id", s(c, "goods_id"), "user_id", "0", "user_name", t == null ? "老师" : s(t, "supplier_name"),
                        "headimg", t == null ? "" : s(t, "teacher_Img"), "sex", "", "content", s(a, "content"), "add_time", s(a, "add_time"),
                        "parent_id", s(q, "comment_id"), "comment_rank", "0", "admin", true));
            }
        }
    }

    // ------------------------------------------------------------------ dispatch

    synchronized Object call(String file, Map<String, String> q) {
        String h = g(q, "hanshu");
        return switch (file) {
            case "user.php" -> userPhp(h, q);
            case "user3.php" -> user3Php(h, q);
            case "SendSMS.php" -> h.equals("sendCode") ? sendCode(q) : NOT_FOUND;
            case "sms.php" -> smsPhp(h, q);
            case "bonus.php", "bonus2.php" -> bonusPhp(h, q);
            case "order.php" -> orderPhp(h, q);
            case "search.php" -> h.equals("search_video") ? page(findGoods(g(q, "cat_id"), g(q, "keywords"), q), q, "page", "size") : NOT_FOUND;
            case "goods.php" -> goodsPhp(h, q);
            case "comment.php" -> commentPhp(h, q);
            case "supplier.php" -> supplierPhp(h, q);
            case "ads.php" -> ads(q);
            case "Version.php" -> { // version_url as a full URL on this server, which serves the file
                JSONObject v = (JSONObject) seed.getJSONObject("version").clone();
                v.put("version_url", base + s(v, "version_url"));
                yield v;
            }
            default -> NOT_FOUND;
        };
    }

    private Object userPhp(String h, Map<String, String> q) {
        JSONObject u = users.get(g(q, "user_id"));
        switch (h) {
            case "sel_phone": return byPhone(g(q, "keywords")) != null ? g(q, "keywords") : "0";
            case "wx_dl": {
                JSONObject w = byWx(g(q, "openid"), g(q, "unionid"));
                return w == null ? NULL : login(w);
            }
            case "sel_hash": {
                long hash = g(q, "hash").matches("-?\\d{1,18}") ? Long.parseLong(g(q, "hash")) : 0;
                return u != null && hash > 0 && hash == u.getLongValue("hash") ? 1 : 0;
            }
            case "sel_top_up": return seed.getJSONArray("recharge_amounts");
            case "sel_user_je": return u == null ? "0.00" : fmt(u.getBigDecimal("user_money"));
            case "sel_chongzhi": {
                JSONArray out = new JSONArray();
                for (JSONObject r : recharges)
                    if (s(r, "user_id").equals(g(q, "user_id")))
                        out.add(obj("log_id", s(r, "log_id"), "user_id", s(r, "user_id"), "user_money", s(r, "amount"), "frozen_money", "0.00",
                                "rank_points", "0", "pay_points", "0", "change_time", s(r, "change_time"), "change_desc", s(r, "change_desc"),
                                "change_type", "0", "change_type_value", "充值", "pay_type", s(r, "pay_type"), "pay_sn", "", "child_id", "0", "other", ""));
                return out;
            }
            case "sel_vips": return seed.getJSONObject("vip");
            case "sel_user_id": return u == null ? NULL : userInfo(u);
            case "sel_is_vip": return u == null ? NULL : vipModel(u);
            case "add_messges": {
                if (g(q, "obj[message]").isBlank()) return 400;
                feedback.add(obj("sender_id", g(q, "obj[sender_id]"), "title", g(q, "obj[title]"), "type", g(q, "obj[type]"),
                        "message", g(q, "obj[message]"), "time", now()));
                return 100;
            }
            case "up_user_reg_ios": return modifyUser(u, q);
            case "add_play_order_list": {
                JSONObject ru = users.get(g(q, "obj[user_id]"));
                BigDecimal amount = decOrNull(g(q, "obj[amount]"));
                if (ru == null) return 404;
                if (amount == null || amount.signum() <= 0 || !payments.containsKey(g(q, "obj[play_order]"))) return 400;
                pendingRecharges.add(obj("user_id", s(ru, "user_id"), "amount", fmt(amount), "type", g(q, "obj[type]"),
                        "play_order", g(q, "obj[play_order]"), "status", "pending", "add_time", now()));
                log.accept("Recharge pending: user " + s(ru, "user_id") + " " + fmt(amount) + " (" + s(payments.get(g(q, "obj[play_order]")), "ty")
                        + ") via " + ("1".equals(g(q, "obj[type]")) ? "Alipay" : "WeChat"));
                return 100; // recorded as pending; nothing here ever completes a payment
            }
            default: return NOT_FOUND;
        }
    }

    private Object user3Php(String h, Map<String, String> q) {
        String phone = g(q, "keywords"), code = g(q, "code");
        JSONObject u = byPhone(phone);
        switch (h) {
            case "phone_register": {
                String pwd = g(q, "password");
                if (!validPhone(phone)) return fail("手机号格式不正确");
                if (u != null) return fail("该手机号已注册");
                if (pwd.length() < 6) return fail("密码长度至少6位");
                if (!checkCode(phone, code, 1)) return fail("验证码错误或已失效");
                JSONObject n = newUser(phone);
                n.put("password", pwd);
                return resp(0, "注册成功", login(n));
            }
            case "pass_login": {
                if (u == null) return fail("该手机号未注册");
                if (s(u, "password").isEmpty() || !s(u, "password").equals(g(q, "password"))) return fail("账号或密码错误");
                return resp(0, "登录成功", login(u));
            }
            case "code_login": {
                if (u == null) return fail("该手机号未注册");
                if (!checkCode(phone, code, 2)) return fail("验证码错误或已失效");
                return resp(0, "登录成功", login(u));
            }
            case "code_up_password": {
                String pwd = g(q, "password");
                if (u == null) return fail("该手机号未注册");
                if (pwd.length() < 6) return fail("密码长度至少6位");
                if (!checkCode(phone, code, 3)) return fail("验证码错误或已失效");
                u.put("password", pwd);
                return resp(0, "密码已重置", login(u));
            }
            case "weixin_binding": {
                JSONObject wx;
                try {
                    wx = JSON.parseObject(g(q, "wx_info"));
                } catch (RuntimeException e) {
                    wx = null;
                }
                if (wx == null || (s(wx, "openid").isEmpty() && s(wx, "unionid").isEmpty())) return fail("微信信息无效");
                if (!validPhone(phone)) return fail("手机号格式不正确");
                JSONObject other = byWx(s(wx, "openid"), s(wx, "unionid"));
                if (other != null && other != u) return fail("该微信已绑定其他账号");
                if (u != null && other == null && !(s(u, "wx_openid") + s(u, "unionid")).isEmpty()) return fail("该手机号已绑定其他微信");
                if (!checkCode(phone, code, 5, 1)) return fail("验证码错误或已失效");
                if (u == null) {
                    u = newUser(phone);
                    if (!s(wx, "nickname").isEmpty()) u.put("user_name", s(wx, "nickname"));
                    u.put("headimg", s(wx, "headimgurl"));
                    u.put("sex", s(wx, "sex"));
                }
                u.put("wx_openid", s(wx, "openid"));
                u.put("unionid", s(wx, "unionid"));
                return resp(0, "绑定成功", login(u));
            }
            case "mobile_binding": {
                JSONObject me = users.get(g(q, "user_id"));
                if (me == null) return fail("用户不存在");
                if (!validPhone(phone)) return fail("手机号格式不正确");
                if (u != null && u != me) return fail("该手机号已被其他账号使用");
                if (!checkCode(phone, code, 5, 4)) return fail("验证码错误或已失效");
                me.put("mobile_phone", phone);
                return resp(0, "绑定成功", userInfo(me));
            }
            default: return NOT_FOUND;
        }
    }

    private Object sendCode(Map<String, String> q) {
        String phone = g(q, "phone");
        int type = gi(q, "type", 0);
        if (!validPhone(phone)) return fail("手机号格式不正确");
        if (type < 1 || type > 5) return fail("验证码类型错误");
        boolean known = byPhone(phone) != null;
        if (type == 1 && known) return fail("该手机号已注册");
        if ((type == 2 || type == 3) && !known) return fail("该手机号未注册");
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        smsCodes.put(phone + "|" + type, new String[]{code, String.valueOf(now() + 600)});
        log.accept("SMS to " + phone + ": code " + code);
        return resp(0, "验证码已发送", "");
    }

    private Object smsPhp(String h, Map<String, String> q) {
        String uid = g(q, "user_id");
        switch (h) {
            case "select_ad_message": {
                List<JSONObject> mine = messagesFor(uid);
                List<JSONObject> pageItems = paged(mine, gi(q, "currentPage", 0), gi(q, "pageSize", 20));
                JSONArray out = new JSONArray();
                for (JSONObject m : pageItems) {
                    boolean read = !seen.add(uid + "|msg:" + s(m, "message_id"));
                    out.add(obj("message_id", s(m, "message_id"), "sender_id", "0", "receiver_id", s(m, "receiver_id"), "sent_time", s(m, "sent_time"),
                            "read_time", read ? s(m, "sent_time") : "", "readed", read ? "1" : "0", "deleted", "0", "title", s(m, "title"),
                            "message", s(m, "message"), "type", s(m, "type"), "type_ssid", s(m, "type_ssid")));
                }
                return out;
            }
            case "sel_msm_user_id": {
                JSONArray out = new JSONArray();
                List<JSONObject> answers = answersFor(uid);
                int n = gi(q, "number", 0);
                for (JSONObject a : n > 0 && answers.size() > n ? answers.subList(0, n) : answers) {
                    JSONObject question = comments.get(s(a, "parent_id"));
                    seen.add(uid + "|answer:" + s(a, "comment_id"));
                    out.add(obj("comment_id", s(question, "comment_id"), "add_time", s(a, "add_time"), "content", s(question, "content"),
                            "goods_id", s(question, "goods_id"), "goods_name", s(goods.get(s(question, "goods_id")), "goods_name"), "zd_id", s(a, "comment_id")));
                }
                return out;
            }
            case "select_message_count": {
                if (!users.containsKey(uid)) return resp(1, "用户未登录", null);
                long sys = messagesFor(uid).stream().filter(m -> !seen.contains(uid + "|msg:" + s(m, "message_id"))).count();
                long ans = answersFor(uid).stream().filter(a -> !seen.contains(uid + "|answer:" + s(a, "comment_id"))).count();
                return resp(0, "", obj("system", sys, "comments", ans));
            }
            default: return NOT_FOUND;
        }
    }

    private Object bonusPhp(String h, Map<String, String> q) {
        String uid = g(q, "user_id");
        JSONObject u = users.get(uid);
        switch (h) {
            case "sl_user_bonus": return couponList(uid, b -> s(b, "used_time").isEmpty(), false);
            case "sel_bonue_tx": return couponList(uid, b -> s(b, "used_time").isEmpty() && "0".equals(s(b, "is_view")), true);
            case "register_bonus": {
                if (u == null || !u.getBooleanValue("bonus_pending")) return resp(1, "暂无红包", null);
                u.put("bonus_pending", false);
                JSONObject type = couponTypes.values().stream().filter(t -> t.getBooleanValue("register_bonus")).findFirst().orElse(null);
                if (type == null) return resp(1, "暂无红包", null);
                JSONObject b = grant(uid, s(type, "type_id"), "1");
                return resp(0, "恭喜获得新人红包", obj("bonus_id", s(b, "bonus_id"), "user_id", uid, "type_id", s(type, "type_id"),
                        "type_name", s(type, "type_name"), "type_money", s(type, "type_money")));
            }
            case "code_exchange": {
                String code = g(q, "code").trim();
                if (u == null) return resp(404, "用户不存在", null);
                JSONObject type = couponTypes.values().stream().filter(t -> !s(t, "code").isEmpty() && s(t, "code").equalsIgnoreCase(code)).findFirst().orElse(null);
                if (type == null) return resp(404, "兑换码无效", null);
                if (!seen.add(uid + "|code:" + s(type, "code"))) return resp(409, "该兑换码已兑换过", null);
                return resp(200, "兑换成功", coupon(grant(uid, s(type, "type_id"), "1")));
            }
            case "userAndId": {
                JSONObject gd = goods.get(g(q, "goods_id"));
                if (u == null || gd == null) return resp(0, "暂无可用优惠券", new JSONArray());
                JSONArray usable = couponList(uid, b -> usable(b, gd), false);
                return usable.isEmpty() ? resp(0, "暂无可用优惠券", usable) : resp(1, "", usable);
            }
            default: return NOT_FOUND;
        }
    }

    private Object orderPhp(String h, Map<String, String> q) {
        switch (h) {
            case "and_order_video": {
                String uid = g(q, "duixiang[user_id]"), bonusId = g(q, "duixiang[bonus_id]");
                JSONObject gd = goods.get(g(q, "duixiang[goods_id]"));
                if (!users.containsKey(uid) || gd == null) return -1;
                if (bought(uid, s(gd, "goods_id"))) return -2;
                JSONObject bonus = null;
                if (!bonusId.isEmpty()) {
                    bonus = bonuses.stream().filter(b -> s(b, "bonus_id").equals(bonusId) && s(b, "user_id").equals(uid)).findFirst().orElse(null);
                    if (bonus == null || !usable(bonus, gd)) return -3;
                }
                return Integer.parseInt(s(newOrder(uid, gd, bonus), "order_id"));
            }
            case "pay_video_order": {
                JSONObject o = orders.get(g(q, "order_id"));
                if (o == null || !s(o, "user_id").equals(g(q, "user_id"))) return 404;
                if ("2".equals(s(o, "pay_status")) || bought(s(o, "user_id"), s(o, "goods_id"))) return 409;
                JSONObject bonus = bonuses.stream().filter(b -> s(b, "bonus_id").equals(s(o, "bonus_id"))).findFirst().orElse(null);
                if (bonus != null && !s(bonus, "used_time").isEmpty()) return 409;
                JSONObject u = users.get(s(o, "user_id"));
                BigDecimal amount = dec(s(o, "order_amount"));
                if (u.getBigDecimal("user_money").compareTo(amount) < 0) return 406;
                u.put("user_money", u.getBigDecimal("user_money").subtract(amount));
                o.putAll(Map.of("pay_status", "2", "pay_time", String.valueOf(now()), "pay_type", "余额支付", "pay_name", "余额支付", "pay_id", "0", "money_paid", fmt(amount)));
                if (bonus != null) bonus.putAll(Map.of("used_time", String.valueOf(now()), "order_id", s(o, "order_id")));
                return 100;
            }
            case "up_order_id": {
                JSONObject o = orders.get(g(q, "duixiang[order_id]"));
                if (o == null) return 404;
                if ("2".equals(s(o, "pay_status"))) return 409;
                if (!payments.containsKey(g(q, "duixiang[play_order]"))) return 400;
                int payId = gi(q, "duixiang[pay_id]", 0);
                o.putAll(Map.of("out_trade_no", g(q, "duixiang[play_order]"), "pay_id", String.valueOf(payId),
                        "pay_name", payId == 1 ? "微信支付" : payId == 2 ? "支付宝" : ""));
                return 100; // bound only: the order stays unpaid (pay_status "0")
            }
            case "sel_orders_user_id_ms": {
                List<JSONObject> mine = orders.values().stream().filter(o -> s(o, "user_id").equals(g(q, "user_id")))
                        .sorted(Comparator.comparing((JSONObject o) -> Long.parseLong(s(o, "add_time"))).thenComparing(o -> Integer.parseInt(s(o, "order_id"))).reversed())
                        .collect(Collectors.toList());
                JSONArray out = new JSONArray();
                for (JSONObject o : paged(mine, gi(q, "currentPage", 0), gi(q, "pageSize", 20))) {
                    JSONObject gd = goods.get(s(o, "goods_id"));
                    JSONObject m = new JSONObject(true);
                    for (String k : List.of("order_id", "order_sn", "rec_id", "pay_id", "pay_name", "goods_amount", "money_paid", "bonus", "bonus_id",
                            "supplier_id", "pay_time", "order_amount", "pay_status", "goods_id"))
                        m.put(k, s(o, k));
                    m.putAll(Map.of("discount", "0.00", "order_status", "1", "shipping_status", "0", "goods_name", s(gd, "goods_name"),
                            "goods_thumb", s(gd, "goods_thumb"), "goods_img", s(gd, "goods_img"), "node", lessons(gd).size(),
                            "isct", gd.getBooleanValue("album") ? "1" : "0"));
                    out.add(m);
                }
                return out;
            }
            case "order_info": {
                JSONObject o = orders.get(g(q, "order_id"));
                if (o == null) return NULL;
                JSONObject gd = goods.get(s(o, "goods_id"));
                JSONObject item = obj("rec_id", s(o, "rec_id"), "goods_id", s(gd, "goods_id"), "goods_name", s(gd, "goods_name"), "goods_sn", "SN" + s(gd, "goods_id"),
                        "market_price", s(gd, "shop_price"), "goods_number", "1", "goods_price", s(gd, "shop_price"), "goods_attr", "", "is_real", "0",
                        "parent_id", "0", "is_gift", "0", "subtotal", s(o, "goods_amount"), "extension_code", gd.getBooleanValue("album") ? "collection" : "",
                        "package_attr_id", "", "goods_desc", s(gd, "goods_desc"), "goods_img", s(gd, "goods_img"));
                return obj("order_id", s(o, "order_id"), "order_sn", s(o, "order_sn"), "goods_list", List.of(item), "pay_status", s(o, "pay_status"),
                        "goods_amount", s(o, "goods_amount"), "formated_order_amount", s(o, "order_amount"), "add_time", s(o, "add_time"),
                        "pay_time", s(o, "pay_time"), "pay_type", s(o, "pay_type"), "formated_bonus", s(o, "bonus"), "out_trade_no", s(o, "out_trade_no"));
            }
            default: return NOT_FOUND;
        }
    }

    private Object goodsPhp(String h, Map<String, String> q) {
        String uid = g(q, "user_id");
        JSONObject gd = goods.get(g(q, "goods_id"));
        switch (h) {
            case "get_categories_tree": return categoryTree(g(q, "cat_id"));
            case "category_get_goods": return page(findGoods(g(q, "cat_id"), "", q), q, "page", "size");
            case "goods_info": return gd == null ? NULL : detail(gd, uid);
            case "sel_pay_goods": return gd != null && bought(uid, s(gd, "goods_id")) ? resp(200, "已购买", 1) : resp(0, "未购买", 0);
            case "collection_info": return gd == null || !gd.getBooleanValue("album") ? NULL : gather(gd, uid);
            case "shoucang": case "edit_collect": case "add_collect": return toggleCollect(uid, gd);
            case "shoucang_list1": case "shoucang_list": case "collect_list": return collectList(uid);
            case "new_index_busdma": return classCategories(q);
            case "supplier_goods_list": return teacherCourses(q);
            case "home_classify": case "get_home_classify": case "index_classify": return seed.getJSONArray("home_classify");
            default: // methods with no caller yet: recognise them by their parameters
                if (q.containsKey("goods_num")) return classCategories(q);
                if (q.containsKey("supplier_id")) return teacherCourses(q);
                if (q.size() == 1) return seed.getJSONArray("home_classify");
                return NOT_FOUND;
        }
    }

    private Object commentPhp(String h, Map<String, String> q) {
        switch (h) {
            case "sel_comment_ms_proid": {
                List<JSONObject> top = comments.values().stream()
                        .filter(c -> "0".equals(s(c, "parent_id")) && s(c, "goods_id").equals(g(q, "goods_id"))).collect(Collectors.toList());
                JSONArray out = new JSONArray();
                for (JSONObject c : paged(top, gi(q, "currentPage", 0), gi(q, "pageSize", 20))) out.add(commentModel(c));
                return out;
            }
            case "add_comment_ms": {
                String uid = g(q, "comment[user_id]"), gid = g(q, "comment[rec_id]"), content = g(q, "comment[content]").trim();
                String parent = g(q, "comment[parent_id]").isEmpty() ? "0" : g(q, "comment[parent_id]");
                JSONObject u = users.get(uid);
                if (u == null || !goods.containsKey(gid) || content.isEmpty() || content.length() > 500) return -1;
                if (!"0".equals(parent) && !comments.containsKey(parent)) return -1;
                boolean dup = comments.values().stream().anyMatch(c -> s(c, "user_id").equals(uid) && s(c, "goods_id").equals(gid)
                        && s(c, "parent_id").equals(parent) && s(c, "content").equals(content));
                if (dup) return -408; // the same question twice
                String id = String.valueOf(++seq);
                String name = g(q, "comment[user_name]").isEmpty() ? s(u, "user_name") : g(q, "comment[user_name]");
                comments.put(id, obj("comment_id", id, "goods_id", gid, "user_id", uid, "user_name", name, "headimg", s(u, "headimg"),
                        "sex", s(u, "sex"), "content", content, "add_time", String.valueOf(now()), "parent_id", parent,
                        "comment_rank", g(q, "comment[comment_rank]"), "admin", false));
                return Integer.parseInt(id);
            }
            case "del_comment_ms_id": {
                String id = g(q, "comment_id");
                if (comments.remove(id) == null) return 404;
                comments.values().removeIf(c -> s(c, "parent_id").equals(id));
                return 100;
            }
            default: return NOT_FOUND;
        }
    }

    private Object supplierPhp(String h, Map<String, String> q) {
        String uid = g(q, "userid"), tid = g(q, "supplierid");
        switch (h) {
            case "add_supplier_guanzhu": case "focus": {
                if (!users.containsKey(uid) || !teachers.containsKey(tid)) return 409;
                if (follows.containsKey(uid + "|" + tid)) return 401;
                follows.put(uid + "|" + tid, obj("id", String.valueOf(++seq), "addtime", String.valueOf(now())));
                return 100;
            }
            case "del_supplier_guanzhu": case "qx_supplier_guanzhu": case "unfocus":
                return follows.remove(uid + "|" + tid) == null ? 409 : 100;
            case "my_supplier": return followList(uid);
            case "get_supplier_detail": return teachers.containsKey(g(q, "supplier_id")) ? teacherModel(teachers.get(g(q, "supplier_id"))) : NULL;
            case "supplier_list": case "get_supplier_list": return teacherList(q);
            default: // methods with no caller yet: recognise them by their parameters
                if (q.containsKey("supplierid") && q.containsKey("userid")) return supplierPhp("add_supplier_guanzhu", q);
                if (q.containsKey("userid")) return followList(uid);
                if (q.containsKey("supplier_id")) return supplierPhp("get_supplier_detail", q);
                if (q.containsKey("currentPage")) return teacherList(q);
                return NOT_FOUND;
        }
    }

    private Object ads(Map<String, String> q) {
        if (!q.containsKey("position_name")) { // getSlide: BaseResp<List<SlideModel>>, ad_code a full URL
            JSONArray out = new JSONArray();
            for (JSONObject a : list(seed, "slides"))
                out.add(obj("ad_id", s(a, "ad_id"), "ad_link", s(a, "ad_link"), "ad_code", base + s(a, "ad_code"), "ad_name", s(a, "ad_name")));
            return resp(200, "", out);
        }
        JSONArray out = new JSONArray(); // getAdvertising: bare list, ad_code relative ("files/ad1.png")
        String pos = g(q, "position_name");
        boolean any = list(seed, "ads").stream().anyMatch(a -> s(a, "position_name").equals(pos));
        for (JSONObject a : list(seed, "ads"))
            if (!any || s(a, "position_name").equals(pos))
                out.add(obj("ad_id", s(a, "ad_id"), "ad_link", s(a, "ad_link"), "ad_code", s(a, "ad_code").replaceFirst("^/", ""), "ad_name", s(a, "ad_name")));
        return out;
    }

    // ------------------------------------------------------------------ payment, upload, WeChat sign-in

    synchronized Object pay(boolean wechat, Map<String, String> q) {
        BigDecimal total = decOrNull(g(q, "total"));
        if (total == null || total.signum() <= 0)
            return wechat ? obj("out_trade_no", "", "msg", "金额错误") : obj("out_trade_no", "", "order", "");
        String tradeNo = (wechat ? "WX" : "ALI") + now() + (++seq);
        payments.put(tradeNo, obj("total", fmt(total), "ty", g(q, "ty"), "channel", wechat ? "wx" : "ali", "paid", false));
        if (wechat) {
            String nonce = hex(16), ts = String.valueOf(now()), prepay = "wx" + hex(14);
            String sign = md5("appid=wxstubappid&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid=" + prepay
                    + "&timestamp=" + ts + "&key=stubkey").toUpperCase();
            return obj("out_trade_no", tradeNo, "order", obj("appid", "wxstubappid", "noncestr", nonce, "package", "Sign=WXPay",
                    "partnerid", "1900000109", "prepayid", prepay, "timestamp", ts, "sign", sign));
        }
        String biz = JSON.toJSONString(obj("out_trade_no", tradeNo, "total_amount", fmt(total), "subject", "ty=" + g(q, "ty"), "product_code", "QUICK_MSECURITY_PAY"));
        String order = "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + enc(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())) + "&version=1.0";
        return obj("out_trade_no", tradeNo, "order", order + "&sign=" + enc(Base64.getEncoder().encodeToString(md5(order).getBytes(StandardCharsets.UTF_8))));
    }

    synchronized Object upload(Map<String, String> q) {
        String b64 = g(q, "base64_images").replaceFirst("^data:[^,]*,", "").replaceAll("\\s", "");
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(b64);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        boolean png = bytes.length > 8 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P';
        boolean jpg = bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
        if (!png && !jpg) return resp(400, "图片格式错误", null);
        String name = "upload_" + (++seq) + (png ? ".png" : ".jpg");
        uploads.put(name, bytes);
        return resp(200, "上传成功", "/files/" + name);
    }

    synchronized byte[] uploaded(String name) {
        return uploads.get(name);
    }

    synchronized Object wxAccessToken(Map<String, String> q) {
        String code = g(q, "code");
        if (code.isEmpty() || !"authorization_code".equals(g(q, "grant_type")) || g(q, "appid").isEmpty())
            return obj("errcode", 40029, "errmsg", "invalid code");
        if (wxCodes.containsKey(code)) return obj("errcode", 40163, "errmsg", "code been used");
        String token = "tok_" + hex(12);
        wxCodes.put(code, token);
        wxTokens.put(token, code);
        return obj("access_token", token, "expires_in", 7200, "refresh_token", "ref_" + hex(12), "openid", "wx_" + code,
                "scope", "snsapi_userinfo", "unionid", "un_" + code);
    }

    synchronized Object wxUserInfo(Map<String, String> q) {
        String code = wxTokens.get(g(q, "access_token"));
        if (code == null || !("wx_" + code).equals(g(q, "openid")))
            return obj("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
        return obj("openid", "wx_" + code, "nickname", "微信用户_" + code, "sex", 1, "language", "zh_CN", "city", "Beijing",
                "province", "Beijing", "country", "CN", "headimgurl", base + "/files/wx_" + code + ".png", "privilege", new JSONArray(),
                "unionid", "un_" + code);
    }

    // ------------------------------------------------------------------ users

    private JSONObject byPhone(String phone) {
        return phone.isEmpty() ? null : users.values().stream().filter(u -> phone.equals(s(u, "mobile_phone"))).findFirst().orElse(null);
    }

    private JSONObject byWx(String openid, String unionid) {
        for (JSONObject u : users.values())
            if ((!unionid.isEmpty() && unionid.equals(s(u, "unionid"))) || (!openid.isEmpty() && openid.equals(s(u, "wx_openid")))) return u;
        return null;
    }

    private JSONObject newUser(String phone) {
        String id = String.valueOf(++seq);
        JSONObject u = obj("user_id", id, "mobile_phone", phone, "password", "", "user_name", "用户" + phone.substring(7), "sex", "-1",
                "headimg", "", "reg_time", String.valueOf(now()), "wx_openid", "", "unionid", "", "user_money", BigDecimal.ZERO,
                "vip_start", 0L, "vip_end", 0L, "bonus_pending", true);
        users.put(id, u);
        return u;
    }

    private JSONObject login(JSONObject u) { // every login issues a new hash; older ones stop being valid
        lastHash = Math.max(System.currentTimeMillis(), lastHash + 1);
        u.put("hash", lastHash);
        u.put("last_login", String.valueOf(now()));
        return userInfo(u);
    }

    private JSONObject userInfo(JSONObject u) {
        JSONObject o = new JSONObject(true);
        for (String k : List.of("user_id", "user_name", "mobile_phone", "sex", "headimg", "reg_time", "wx_openid", "unionid", "last_login"))
            o.put(k, s(u, k));
        o.put("US_OpenId", s(u, "wx_openid"));
        o.put("user_money", fmt(u.getBigDecimal("user_money")));
        o.put("frozen_money", "0.00");
        o.put("hash", u.getLongValue("hash"));
        o.put("is_vip", vip(u) ? 1 : 0);
        o.putAll(Map.of("pay_points", "0", "rank_points", "0", "user_rank", "0", "status", "1", "is_special", "0", "is_fenxiao", "0",
                "real_name", "", "email", "", "froms", "app"));
        return o;
    }

    private boolean vip(JSONObject u) {
        long t = now();
        return u.getLongValue("vip_start") <= t && t <= u.getLongValue("vip_end");
    }

    private JSONObject vipModel(JSONObject u) {
        JSONObject v = seed.getJSONObject("vip");
        long end = u.getLongValue("vip_end");
        int tips = vip(u) ? (end - now() <= 30L * 86400 ? 1 : 0) : -1;
        return obj("v_id", vip(u) ? "1" : "", "user_id", s(u, "user_id"), "start_time", String.valueOf(u.getLongValue("vip_start")),
                "end_time", String.valueOf(end), "money", s(v, "money"), "add_time", String.valueOf(u.getLongValue("vip_start")),
                "index_img", s(v, "index_img"), "v_name", s(v, "v_name"), "valid_time", s(v, "valid_time"), "describes", s(v, "describes"),
                "sale", s(v, "sale"), "is_tips", tips, "tishi", tips);
    }

    private Object modifyUser(JSONObject u, Map<String, String> q) {
        if (u == null) return resp(404, "用户不存在", 0);
        String name = g(q, "user_name").trim(), phone = g(q, "mobile_phone");
        if (name.length() > 20) return resp(400, "昵称过长", 0);
        if (!phone.isEmpty() && (!validPhone(phone) || (byPhone(phone) != null && byPhone(phone) != u))) return resp(400, "手机号不可用", 0);
        if (!name.isEmpty()) u.put("user_name", name);
        if (!g(q, "sex").isEmpty()) u.put("sex", g(q, "sex"));
        if (!g(q, "headimg").isEmpty()) u.put("headimg", g(q, "headimg"));
        if (!phone.isEmpty()) u.put("mobile_phone", phone);
        return resp(200, "修改成功", 100);
    }

    private boolean checkCode(String phone, String code, int... types) { // a code works once, for its phone and type
        for (int t : types) {
            String[] c = smsCodes.get(phone + "|" + t);
            if (c != null && c[0].equals(code) && Long.parseLong(c[1]) >= now()) {
                smsCodes.remove(phone + "|" + t);
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ catalogue

    private Object categoryTree(String parent) {
        JSONArray out = new JSONArray();
        List<JSONObject> nodes = "0".equals(parent) || parent.isEmpty() ? list(seed, "categories")
                : list(seed, "categories").stream().filter(c -> s(c, "id").equals(parent)).findFirst().map(c -> list(c, "children")).orElse(List.of());
        for (JSONObject c : nodes) {
            JSONObject subs = new JSONObject(true);
            for (JSONObject k : c.containsKey("children") ? list(c, "children") : List.<JSONObject>of())
                subs.put(s(k, "id"), obj("id", s(k, "id"), "name", s(k, "name"), "sort_order", s(k, "sort_order"), "url", "", "img", s(k, "img")));
            out.add(obj("id", s(c, "id"), "name", s(c, "name"), "sort_order", s(c, "sort_order"), "url", "", "img", s(c, "img"), "cat_id", subs));
        }
        return out;
    }

    private Set<String> catIds(String cat) { // null = every category
        if (cat.isEmpty() || "0".equals(cat) || "-1".equals(cat)) return null;
        Set<String> ids = new HashSet<>(Set.of(cat));
        for (JSONObject c : list(seed, "categories"))
            if (s(c, "id").equals(cat)) for (JSONObject k : list(c, "children")) ids.add(s(k, "id"));
        return ids;
    }

    private List<JSONObject> findGoods(String cat, String keyword, Map<String, String> q) {
        Set<String> ids = catIds(cat);
        String kw = keyword.trim().toLowerCase(Locale.ROOT);
        BigDecimal min = decOrNull(g(q, "min")), max = decOrNull(g(q, "max"));
        Comparator<JSONObject> byPrice = Comparator.comparing(x -> dec(s(x, "shop_price")));
        Comparator<JSONObject> bySort = Comparator.comparing((JSONObject x) -> Integer.parseInt(s(x, "sort_order").isEmpty() ? "0" : s(x, "sort_order")));
        Comparator<JSONObject> order = switch (g(q, "sort")) {
            case "pricepulls" -> byPrice;
            case "pricejd" -> byPrice.reversed();
            default -> "ASC".equalsIgnoreCase(g(q, "order")) ? bySort : bySort.reversed();
        };
        return goods.values().stream()
                .filter(x -> ids == null || ids.contains(s(x, "cat_id")))
                .filter(x -> kw.isEmpty() || (s(x, "goods_name") + " " + s(x, "goods_desc") + " " + s(teachers.get(s(x, "supplier_id")), "supplier_name"))
                        .toLowerCase(Locale.ROOT).contains(kw))
                .filter(x -> max == null || max.signum() <= 0 || (dec(s(x, "shop_price")).compareTo(max) <= 0
                        && (min == null || dec(s(x, "shop_price")).compareTo(min) >= 0)))
                .sorted(order).collect(Collectors.toList());
    }

    private JSONArray page(List<JSONObject> items, Map<String, String> q, String pageKey, String sizeKey) {
        JSONArray out = new JSONArray();
        for (JSONObject x : paged(items, gi(q, pageKey, 0), gi(q, sizeKey, 20))) out.add(brief(x));
        return out;
    }

    private JSONObject brief(JSONObject x) { // CoursesCollectionGoodsModel
        JSONObject t = teachers.get(s(x, "supplier_id"));
        JSONObject o = new JSONObject(true);
        for (String k : List.of("goods_id", "goods_name", "is_new", "is_best", "is_hot", "shop_price", "add_time", "cat_id", "click_count",
                "supplier_id", "goods_thumb", "download_count", "goods_img"))
            o.put(k, s(x, k));
        o.putAll(Map.of("promote_end_date", "0", "supplier_name", s(t, "supplier_name"), "teacher_Img", s(t, "teacher_Img"), "give_a_like", "0",
                "is_exclusive", "0", "give_integral", "0", "rank_integral", "0", "is_collection", x.getBooleanValue("album") ? "1" : "0", "type", 0));
        return o;
    }

    private List<JSONObject> lessons(JSONObject x) { // lessons of a course, or of every course in an album
        List<JSONObject> out = new ArrayList<>();
        List<String> ids = x.getBooleanValue("album") ? x.getJSONArray("goods").toJavaList(String.class) : List.of(s(x, "goods_id"));
        for (String id : ids) {
            List<JSONObject> ls = list(goods.get(id), "lessons");
            for (int i = 0; i < ls.size(); i++) {
                JSONObject l = ls.get(i);
                out.add(obj("gv_id", String.valueOf(Integer.parseInt(id) * 100 + i + 1), "gv_name", s(l, "name"), "gv_url", base + s(l, "url"),
                        "gv_size", s(l, "size"), "gv_length", s(l, "duration"), "goods_id", id, "sort", String.valueOf(i + 1), "orther", ""));
            }
        }
        return out;
    }

    private JSONObject detail(JSONObject x, String uid) { // CoursesDetailModel
        JSONObject o = brief(x);
        o.remove("is_collection");
        o.remove("type");
        JSONObject t = teachers.get(s(x, "supplier_id"));
        double price = dec(s(x, "shop_price")).doubleValue();
        JSONObject fav = collects.get(uid + "|" + s(x, "goods_id"));
        o.putAll(Map.of("goods_desc", s(x, "goods_desc"), "goods_desc2", "", "Introduction", s(t, "Introduction"),
                "rank1_price", price, "rank2_price", price, "rank3_price", price, "rank4_price", price,
                "is_sc", fav == null ? 0 : 1, "rec_id", fav == null ? 0 : Integer.parseInt(s(fav, "rec_id")), "video", lessons(x)));
        o.put("comment", comments.values().stream().filter(c -> "0".equals(s(c, "parent_id")) && s(c, "goods_id").equals(s(x, "goods_id")))
                .limit(3).map(this::commentModel).collect(Collectors.toList()));
        String top = topCat(s(x, "cat_id"));
        o.put("related", goods.values().stream().filter(y -> y != x && topCat(s(y, "cat_id")).equals(top)).limit(4).map(this::brief).collect(Collectors.toList()));
        return o;
    }

    private JSONObject gather(JSONObject x, String uid) { // CoursesGatherModel
        JSONObject o = brief(x);
        o.remove("type");
        o.remove("supplier_name");
        o.remove("teacher_Img");
        List<String> ids = x.getJSONArray("goods").toJavaList(String.class);
        o.putAll(Map.of("collection", String.join(",", ids), "related", "", "is_sc", collects.containsKey(uid + "|" + s(x, "goods_id")) ? 1 : 0,
                "goods", ids.stream().map(goods::get).filter(Objects::nonNull).map(this::brief).collect(Collectors.toList())));
        return o;
    }

    private String topCat(String cat) {
        for (JSONObject c : list(seed, "categories"))
            if (s(c, "id").equals(cat) || list(c, "children").stream().anyMatch(k -> s(k, "id").equals(cat))) return s(c, "id");
        return cat;
    }

    private JSONArray classCategories(Map<String, String> q) { // getClassCategories: one section per top category
        JSONArray out = new JSONArray();
        int gn = gi(q, "goods_num", 4), cn = gi(q, "collection_num", 2);
        for (JSONObject c : list(seed, "categories")) {
            List<JSONObject> in = findGoods(s(c, "id"), "", Map.of());
            out.add(obj("cat_name", s(c, "name"), "cat_id", s(c, "id"),
                    "goods", in.stream().filter(x -> !x.getBooleanValue("album")).limit(gn).map(this::brief).collect(Collectors.toList()),
                    "collection", in.stream().filter(x -> x.getBooleanValue("album")).limit(cn).map(this::brief).collect(Collectors.toList())));
        }
        return out;
    }

    private boolean bought(String uid, String gid) { // paid for the goods itself, or for an album holding it
        return orders.values().stream().anyMatch(o -> s(o, "user_id").equals(uid) && "2".equals(s(o, "pay_status"))
                && (s(o, "goods_id").equals(gid) || (goods.get(s(o, "goods_id")).getBooleanValue("album")
                && goods.get(s(o, "goods_id")).getJSONArray("goods").contains(gid))));
    }

    private Object toggleCollect(String uid, JSONObject gd) { // 1 = now collected, 0 = removed
        if (!users.containsKey(uid) || gd == null) return -1;
        String key = uid + "|" + s(gd, "goods_id");
        if (collects.remove(key) != null) return 0;
        collects.put(key, obj("rec_id", String.valueOf(++seq), "add_time", String.valueOf(now())));
        return 1;
    }

    private JSONArray collectList(String uid) {
        JSONArray out = new JSONArray();
        collects.forEach((k, v) -> {
            if (k.startsWith(uid + "|"))
                out.add(obj("rec_id", s(v, "rec_id"), "user_id", uid, "goods_id", k.substring(uid.length() + 1), "add_time", s(v, "add_time"), "is_attention", "1"));
        });
        return out;
    }

    // ------------------------------------------------------------------ teachers

    private JSONObject teacherModel(JSONObject t) {
        String id = s(t, "supplier_id");
        JSONObject o = new JSONObject(true);
        for (String k : List.of("supplier_id", "supplier_name", "teacher_Img", "Introduction", "recommended", "sex", "tel")) o.put(k, s(t, k));
        o.putAll(Map.of("user_id", "0", "status", "1", "company_name", s(t, "supplier_name"), "sortby", "0", "add_time", "1704067200",
                "goods", goods.values().stream().filter(x -> s(x, "supplier_id").equals(id) && !x.getBooleanValue("album")).count(),
                "guangzhu", t.getLongValue("guangzhu") + follows.keySet().stream().filter(k -> k.endsWith("|" + id)).count(),
                "students", t.getLongValue("students")));
        return o;
    }

    private JSONArray teacherList(Map<String, String> q) {
        JSONArray out = new JSONArray();
        List<JSONObject> all = teachers.values().stream().map(this::teacherModel).collect(Collectors.toList());
        for (JSONObject t : paged(all, gi(q, "currentPage", 0), gi(q, "pageSize", 20))) out.add(t);
        return out;
    }

    private JSONArray teacherCourses(Map<String, String> q) {
        String id = g(q, "supplier_id");
        List<JSONObject> mine = goods.values().stream().filter(x -> s(x, "supplier_id").equals(id)).collect(Collectors.toList());
        return page(mine, q, "page", "size");
    }

    private JSONArray followList(String uid) {
        JSONArray out = new JSONArray();
        follows.forEach((k, v) -> {
            if (!k.startsWith(uid + "|")) return;
            JSONObject t = teacherModel(teachers.get(k.substring(uid.length() + 1)));
            out.add(obj("id", s(v, "id"), "userid", uid, "supplierid", s(t, "supplier_id"), "addtime", s(v, "addtime"), "news_video", 0,
                    "guangzhu", t.getLongValue("guangzhu"), "supplier", obj("supplier_id", s(t, "supplier_id"), "supplier_name", s(t, "supplier_name"),
                            "teacher_Img", s(t, "teacher_Img"), "goods", t.getLongValue("goods"), "Introduction", s(t, "Introduction"))));
        });
        return out;
    }

    // ------------------------------------------------------------------ coupons, orders, questions, messages

    private JSONObject grant(String uid, String typeId, String isView) {
        JSONObject t = couponTypes.get(typeId);
        long start = now();
        JSONObject b = obj("bonus_id", String.valueOf(++seq), "bonus_type_id", typeId, "user_id", uid, "used_time", "", "order_id", "0",
                "add_time", String.valueOf(start), "is_view", isView.isEmpty() ? "1" : isView, "use_start_date", String.valueOf(start),
                "use_end_date", String.valueOf(start + t.getLongValue("use_days") * 86400));
        bonuses.add(b);
        return b;
    }

    private JSONObject coupon(JSONObject b) { // CouponModel
        JSONObject t = couponTypes.get(s(b, "bonus_type_id"));
        JSONObject o = new JSONObject(true);
        for (String k : List.of("bonus_id", "bonus_type_id", "user_id", "used_time", "order_id", "add_time", "is_view", "use_start_date", "use_end_date"))
            o.put(k, s(b, k));
        o.putAll(Map.of("bonus_sn", "B" + s(b, "bonus_id"), "emailed", "0", "supplier_id", "0", "type_id", s(t, "type_id"), "type_name", s(t, "type_name"),
                "type_money", s(t, "type_money"), "send_type", "0", "min_amount", "0", "max_amount", "0", "min_goods_amount", s(t, "min_goods_amount")));
        o.putAll(Map.of("send_start_date", s(b, "use_start_date"), "send_end_date", s(b, "use_end_date"), "bonus_code", s(t, "code"),
                "user_bonus_max", "1", "jifen", "0", "type", s(t, "type")));
        return o;
    }

    private JSONArray couponList(String uid, java.util.function.Predicate<JSONObject> which, boolean markViewed) {
        JSONArray out = new JSONArray();
        for (JSONObject b : bonuses)
            if (s(b, "user_id").equals(uid) && which.test(b)) {
                out.add(coupon(b));
                if (markViewed) b.put("is_view", "1");
            }
        return out;
    }

    private boolean usable(JSONObject b, JSONObject gd) {
        JSONObject t = couponTypes.get(s(b, "bonus_type_id"));
        List<String> only = t.getJSONArray("goods_ids").toJavaList(String.class);
        return s(b, "used_time").isEmpty() && now() <= Long.parseLong(s(b, "use_end_date"))
                && (only.isEmpty() || only.contains(s(gd, "goods_id"))) && dec(s(gd, "shop_price")).compareTo(dec(s(t, "min_goods_amount"))) >= 0;
    }

    private JSONObject newOrder(String uid, JSONObject gd, JSONObject bonus) {
        BigDecimal price = dec(s(gd, "shop_price")), pay = price;
        if (bonus != null) { // the same rule CourseBuyActivity shows: "1" = percent of price, else amount off with a 0.01 floor
            JSONObject t = couponTypes.get(s(bonus, "bonus_type_id"));
            BigDecimal m = dec(s(t, "type_money"));
            pay = "1".equals(s(t, "type")) ? price.multiply(m).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP)
                    : price.subtract(m).signum() < 0 ? new BigDecimal("0.01") : price.subtract(m);
        }
        String id = String.valueOf(++seq);
        JSONObject o = obj("order_id", id, "order_sn", "20" + now() + id, "rec_id", id, "user_id", uid, "goods_id", s(gd, "goods_id"),
                "supplier_id", s(gd, "supplier_id"), "goods_amount", fmt(price), "order_amount", fmt(pay), "bonus", fmt(price.subtract(pay)),
                "bonus_id", bonus == null ? "0" : s(bonus, "bonus_id"), "money_paid", "0.00", "pay_status", "0", "pay_time", "0",
                "add_time", String.valueOf(now()), "pay_type", "", "pay_id", "", "pay_name", "", "out_trade_no", "");
        orders.put(id, o);
        return o;
    }

    private JSONObject commentModel(JSONObject c) { // CoursesDetailCommentModel with admin_reply (teacher) and reply (follow-ups)
        List<JSONObject> kids = comments.values().stream().filter(k -> s(k, "parent_id").equals(s(c, "comment_id"))).collect(Collectors.toList());
        JSONObject o = obj("comment_id", s(c, "comment_id"), "comment_type", "0", "title", "", "id_value", s(c, "goods_id"), "email", "",
                "user_name", s(c, "user_name"), "content", s(c, "content"), "comment_rank", s(c, "comment_rank"), "add_time", s(c, "add_time"),
                "ip_address", "", "status", "1", "parent_id", s(c, "parent_id"), "user_id", s(c, "user_id"), "rec_id", s(c, "goods_id"));
        o.putAll(Map.of("comment_tag", "", "buy_time", "", "good_num", "0", "hide_username", "0", "order_id", "0", "is_view", "1",
                "admin_reply", kids.stream().filter(k -> k.getBooleanValue("admin")).map(this::commentModel).collect(Collectors.toList()),
                "reply", kids.stream().filter(k -> !k.getBooleanValue("admin")).map(this::commentModel).collect(Collectors.toList()),
                "user", obj("user_id", s(c, "user_id"), "user_name", s(c, "user_name"), "headimg", s(c, "headimg"), "sex", s(c, "sex"), "real_name", "")));
        return o;
    }

    private List<JSONObject> answersFor(String uid) { // teacher answers to this user's questions, newest first
        return comments.values().stream().filter(a -> a.getBooleanValue("admin") && comments.containsKey(s(a, "parent_id"))
                        && s(comments.get(s(a, "parent_id")), "user_id").equals(uid))
                .sorted(Comparator.comparing((JSONObject a) -> Long.parseLong(s(a, "add_time"))).reversed()).collect(Collectors.toList());
    }

    private List<JSONObject> messagesFor(String uid) {
        return list(seed, "system_messages").stream().filter(m -> "0".equals(s(m, "receiver_id")) || s(m, "receiver_id").equals(uid))
                .sorted(Comparator.comparing((JSONObject m) -> Long.parseLong(s(m, "sent_time"))).reversed()).collect(Collectors.toList());
    }

    // ------------------------------------------------------------------ helpers

    static JSONObject resp(int code, String msg, Object data) {
        JSONObject o = obj("code", code, "message", msg, "msg", msg);
        if (data != null) o.put("data", data);
        return o;
    }

    private static JSONObject fail(String msg) {
        return resp(1, msg, null);
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static List<JSONObject> list(JSONObject o, String key) {
        JSONArray a = o == null ? null : o.getJSONArray(key);
        return a == null ? new ArrayList<>() : a.toJavaList(JSONObject.class);
    }

    private static List<String> strs(JSONObject o, String key) {
        JSONArray a = o == null ? null : o.getJSONArray(key);
        return a == null ? new ArrayList<>() : a.toJavaList(String.class);
    }

    private static <T> List<T> paged(List<T> all, int page, int size) { // pages count from 0, as every caller sends them
        if (size <= 0) return all;
        int from = Math.max(page, 0) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static String s(JSONObject o, String k) {
        Object v = o == null ? null : o.get(k);
        return v == null ? "" : v.toString();
    }

    static String g(Map<String, String> q, String k) {
        String v = q.get(k);
        return v == null ? "" : v;
    }

    private static int gi(Map<String, String> q, String k, int def) {
        try {
            return Integer.parseInt(g(q, k).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean validPhone(String p) {
        return p.matches("1\\d{10}");
    }

    private static BigDecimal dec(String v) {
        BigDecimal d = decOrNull(v);
        return d == null ? BigDecimal.ZERO : d;
    }

    private static BigDecimal decOrNull(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String fmt(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String md5(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
