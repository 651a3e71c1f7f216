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
        for (JSONObject t : list(seed, "teachers")) teachers.put(text(t, "supplier_id"), t);
        for (JSONObject c : list(seed, "courses")) goods.put(text(c, "goods_id"), c.fluentPut("album", false));
        for (JSONObject a : list(seed, "albums")) goods.put(text(a, "goods_id"), a.fluentPut("album", true));
        for (JSONObject t : list(seed, "coupon_types")) couponTypes.put(text(t, "type_id"), t);
        for (JSONObject su : list(seed, "users")) {
            String uid = text(su, "user_id");
            JSONObject u = new JSONObject();
            for (String k : List.of("user_id", "mobile_phone", "password", "user_name", "sex", "headimg", "reg_time", "wx_openid", "unionid"))
                u.put(k, text(su, k));
            u.put("user_money", dec(text(su, "user_money")));
            u.put("vip_start", su.getLongValue("vip_start"));
            u.put("vip_end", su.getLongValue("vip_end"));
            if (su.containsKey("vip_days_left")) { // a VIP membership that ends this many days from now
                u.put("vip_start", now() - 300L * 86400);
                u.put("vip_end", now() + su.getLongValue("vip_days_left") * 86400);
            }
            users.put(uid, u);
            for (JSONObject c : list(su, "coupons")) grant(uid, text(c, "type_id"), text(c, "is_view"));
            for (String code : strs(su, "redeemed_codes")) seen.add(uid + "|code:" + code);
            for (JSONObject r : list(su, "recharges")) recharges.add(r.fluentPut("user_id", uid).fluentPut("log_id", String.valueOf(++seq)));
            for (JSONObject o : list(su, "orders")) {
                JSONObject order = newOrder(uid, goods.get(text(o, "goods_id")), null);
                order.putAll(Map.of("add_time", text(o, "add_time"), "pay_time", text(o, "pay_time"), "pay_type", text(o, "pay_type"), "pay_name", text(o, "pay_type"),
                        "pay_status", "2", "money_paid", text(order, "order_amount")));
            }
            for (String t : strs(su, "follows")) follows.put(uid + "|" + t, obj("id", String.valueOf(++seq), "addtime", text(su, "reg_time")));
            for (String g : strs(su, "collects")) collects.put(uid + "|" + g, obj("rec_id", String.valueOf(++seq), "add_time", text(su, "reg_time")));
        }
        for (JSONObject c : list(seed, "comments")) {
            JSONObject asker = users.get(text(c, "user_id"));
            JSONObject q = obj("comment_id", text(c, "comment_id"), "goods_id", text(c, "goods_id"), "user_id", text(c, "user_id"),
                    "user_name", asker != null ? text(asker, "user_name") : text(c, "user_name"), "headimg", asker != null ? text(asker, "headimg") : "",
                    "sex", asker != null ? text(asker, "sex") : "", "content", text(c, "content"), "add_time", text(c, "add_time"),
                    "parent_id", "0", "comment_rank", "5", "admin", false);
            comments.put(text(q, "comment_id"), q);
            for (JSONObject a : list(c, "answers")) {
                JSONObject t = teachers.get(text(a, "supplier_id"));
                String id = String.valueOf(++seq);
                comments.put(id, obj("comment_id", id, "goods_id", text(c, "goods_id"), "user_id", "0", "user_name", t == null ? "老师" : text(t, "supplier_name"),
                        "headimg", t == null ? "" : text(t, "teacher_Img"), "sex", "", "content", text(a, "content"), "add_time", text(a, "add_time"),
                        "parent_id", text(q, "comment_id"), "comment_rank", "0", "admin", true));
            }
        }
    }

    // ------------------------------------------------------------------ dispatch

    synchronized Object call(String file, Map<String, String> q) {
        String h = param(q, "hanshu");
        return switch (file) {
            case "user.php" -> userPhp(h, q);
            case "user3.php" -> user3Php(h, q);
            case "SendSMS.php" -> h.equals("sendCode") ? sendCode(q) : NOT_FOUND;
            case "sms.php" -> smsPhp(h, q);
            case "bonus.php", "bonus2.php" -> bonusPhp(h, q);
            case "order.php" -> orderPhp(h, q);
            case "search.php" -> h.equals("search_video") ? page(findGoods(param(q, "cat_id"), param(q, "keywords"), q), q, "page", "size") : NOT_FOUND;
            case "goods.php" -> goodsPhp(h, q);
            case "comment.php" -> commentPhp(h, q);
            case "supplier.php" -> supplierPhp(h, q);
            case "ads.php" -> ads(q);
            case "Version.php" -> { // version_url as a full URL on this server, which serves the file
                JSONObject v = (JSONObject) seed.getJSONObject("version").clone();
                v.put("version_url", base + text(v, "version_url"));
                yield v;
            }
            default -> NOT_FOUND;
        };
    }

    private Object userPhp(String h, Map<String, String> q) {
        JSONObject u = users.get(param(q, "user_id"));
        switch (h) {
            case "sel_phone": return byPhone(param(q, "keywords")) != null ? param(q, "keywords") : "0";
            case "wx_dl": {
                JSONObject w = byWx(param(q, "openid"), param(q, "unionid"));
                return w == null ? NULL : login(w);
            }
            case "sel_hash": {
                long hash = param(q, "hash").matches("-?\\d{1,18}") ? Long.parseLong(param(q, "hash")) : 0;
                return u != null && hash > 0 && hash == u.getLongValue("hash") ? 1 : 0;
            }
            case "sel_top_up": return seed.getJSONArray("recharge_amounts");
            case "sel_user_je": return u == null ? "0.00" : fmt(u.getBigDecimal("user_money"));
            case "sel_chongzhi": {
                JSONArray out = new JSONArray();
                for (JSONObject r : recharges)
                    if (text(r, "user_id").equals(param(q, "user_id")))
                        out.add(obj("log_id", text(r, "log_id"), "user_id", text(r, "user_id"), "user_money", text(r, "amount"), "frozen_money", "0.00",
                                "rank_points", "0", "pay_points", "0", "change_time", text(r, "change_time"), "change_desc", text(r, "change_desc"),
                                "change_type", "0", "change_type_value", "充值", "pay_type", text(r, "pay_type"), "pay_sn", "", "child_id", "0", "other", ""));
                return out;
            }
            case "sel_vips": return seed.getJSONObject("vip");
            case "sel_user_id": return u == null ? NULL : userInfo(u);
            case "sel_is_vip": return u == null ? NULL : vipModel(u);
            case "add_messges": {
                if (param(q, "obj[message]").isBlank()) return 400;
                feedback.add(obj("sender_id", param(q, "obj[sender_id]"), "title", param(q, "obj[title]"), "type", param(q, "obj[type]"),
                        "message", param(q, "obj[message]"), "time", now()));
                return 100;
            }
            case "up_user_reg_ios": return modifyUser(u, q);
            case "add_play_order_list": {
                JSONObject ru = users.get(param(q, "obj[user_id]"));
                BigDecimal amount = decOrNull(param(q, "obj[amount]"));
                if (ru == null) return 404;
                if (amount == null || amount.signum() <= 0 || !payments.containsKey(param(q, "obj[play_order]"))) return 400;
                pendingRecharges.add(obj("user_id", text(ru, "user_id"), "amount", fmt(amount), "type", param(q, "obj[type]"),
                        "play_order", param(q, "obj[play_order]"), "status", "pending", "add_time", now()));
                log.accept("Recharge pending: user " + text(ru, "user_id") + " " + fmt(amount) + " (" + text(payments.get(param(q, "obj[play_order]")), "ty")
                        + ") via " + ("1".equals(param(q, "obj[type]")) ? "Alipay" : "WeChat"));
                return 100; // recorded as pending; nothing here ever completes a payment
            }
            default: return NOT_FOUND;
        }
    }

    private Object user3Php(String h, Map<String, String> q) {
        String phone = param(q, "keywords"), code = param(q, "code");
        JSONObject u = byPhone(phone);
        switch (h) {
            case "phone_register": {
                String pwd = param(q, "password");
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
                if (text(u, "password").isEmpty() || !text(u, "password").equals(param(q, "password"))) return fail("账号或密码错误");
                return resp(0, "登录成功", login(u));
            }
            case "code_login": {
                if (u == null) return fail("该手机号未注册");
                if (!checkCode(phone, code, 2)) return fail("验证码错误或已失效");
                return resp(0, "登录成功", login(u));
            }
            case "code_up_password": {
                String pwd = param(q, "password");
                if (u == null) return fail("该手机号未注册");
                if (pwd.length() < 6) return fail("密码长度至少6位");
                if (!checkCode(phone, code, 3)) return fail("验证码错误或已失效");
                u.put("password", pwd);
                return resp(0, "密码已重置", login(u));
            }
            case "weixin_binding": {
                JSONObject wx;
                try {
                    wx = JSON.parseObject(param(q, "wx_info"));
                } catch (RuntimeException e) {
                    wx = null;
                }
                if (wx == null || (text(wx, "openid").isEmpty() && text(wx, "unionid").isEmpty())) return fail("微信信息无效");
                if (!validPhone(phone)) return fail("手机号格式不正确");
                JSONObject other = byWx(text(wx, "openid"), text(wx, "unionid"));
                if (other != null && other != u) return fail("该微信已绑定其他账号");
                if (u != null && other == null && !(text(u, "wx_openid") + text(u, "unionid")).isEmpty()) return fail("该手机号已绑定其他微信");
                if (!checkCode(phone, code, 5, 1)) return fail("验证码错误或已失效");
                if (u == null) {
                    u = newUser(phone);
                    if (!text(wx, "nickname").isEmpty()) u.put("user_name", text(wx, "nickname"));
                    u.put("headimg", text(wx, "headimgurl"));
                    u.put("sex", text(wx, "sex"));
                }
                u.put("wx_openid", text(wx, "openid"));
                u.put("unionid", text(wx, "unionid"));
                return resp(0, "绑定成功", login(u));
            }
            case "mobile_binding": {
                JSONObject me = users.get(param(q, "user_id"));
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
        String phone = param(q, "phone");
        int type = intParam(q, "type", 0);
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
        String uid = param(q, "user_id");
        switch (h) {
            case "select_ad_message": {
                List<JSONObject> mine = messagesFor(uid);
                List<JSONObject> pageItems = paged(mine, intParam(q, "currentPage", 0), intParam(q, "pageSize", 20));
                JSONArray out = new JSONArray();
                for (JSONObject m : pageItems) {
                    boolean read = !seen.add(uid + "|msg:" + text(m, "message_id"));
                    out.add(obj("message_id", text(m, "message_id"), "sender_id", "0", "receiver_id", text(m, "receiver_id"), "sent_time", text(m, "sent_time"),
                            "read_time", read ? text(m, "sent_time") : "", "readed", read ? "1" : "0", "deleted", "0", "title", text(m, "title"),
                            "message", text(m, "message"), "type", text(m, "type"), "type_ssid", text(m, "type_ssid")));
                }
                return out;
            }
            case "sel_msm_user_id": {
                JSONArray out = new JSONArray();
                List<JSONObject> answers = answersFor(uid);
                int n = intParam(q, "number", 0);
                for (JSONObject a : n > 0 && answers.size() > n ? answers.subList(0, n) : answers) {
                    JSONObject question = comments.get(text(a, "parent_id"));
                    seen.add(uid + "|answer:" + text(a, "comment_id"));
                    out.add(obj("comment_id", text(question, "comment_id"), "add_time", text(a, "add_time"), "content", text(question, "content"),
                            "goods_id", text(question, "goods_id"), "goods_name", text(goods.get(text(question, "goods_id")), "goods_name"), "zd_id", text(a, "comment_id")));
                }
                return out;
            }
            case "select_message_count": {
                if (!users.containsKey(uid)) return resp(1, "用户未登录", null);
                long sys = messagesFor(uid).stream().filter(m -> !seen.contains(uid + "|msg:" + text(m, "message_id"))).count();
                long ans = answersFor(uid).stream().filter(a -> !seen.contains(uid + "|answer:" + text(a, "comment_id"))).count();
                return resp(0, "", obj("system", sys, "comments", ans));
            }
            default: return NOT_FOUND;
        }
    }

    private Object bonusPhp(String h, Map<String, String> q) {
        String uid = param(q, "user_id");
        JSONObject u = users.get(uid);
        switch (h) {
            case "sl_user_bonus": return couponList(uid, b -> text(b, "used_time").isEmpty(), false);
            case "sel_bonue_tx": return couponList(uid, b -> text(b, "used_time").isEmpty() && "0".equals(text(b, "is_view")), true);
            case "register_bonus": {
                if (u == null || !u.getBooleanValue("bonus_pending")) return resp(1, "暂无红包", null);
                u.put("bonus_pending", false);
                JSONObject type = couponTypes.values().stream().filter(t -> t.getBooleanValue("register_bonus")).findFirst().orElse(null);
                if (type == null) return resp(1, "暂无红包", null);
                JSONObject b = grant(uid, text(type, "type_id"), "1");
                return resp(0, "恭喜获得新人红包", obj("bonus_id", text(b, "bonus_id"), "user_id", uid, "type_id", text(type, "type_id"),
                        "type_name", text(type, "type_name"), "type_money", text(type, "type_money")));
            }
            case "code_exchange": {
                String code = param(q, "code").trim();
                if (u == null) return resp(404, "用户不存在", null);
                JSONObject type = couponTypes.values().stream().filter(t -> !text(t, "code").isEmpty() && text(t, "code").equalsIgnoreCase(code)).findFirst().orElse(null);
                if (type == null) return resp(404, "兑换码无效", null);
                if (!seen.add(uid + "|code:" + text(type, "code"))) return resp(409, "该兑换码已兑换过", null);
                return resp(200, "兑换成功", coupon(grant(uid, text(type, "type_id"), "1")));
            }
            case "userAndId": {
                JSONObject gd = goods.get(param(q, "goods_id"));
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
                String uid = param(q, "duixiang[user_id]"), bonusId = param(q, "duixiang[bonus_id]");
                JSONObject gd = goods.get(param(q, "duixiang[goods_id]"));
                if (!users.containsKey(uid) || gd == null) return -1;
                if (bought(uid, text(gd, "goods_id"))) return -2;
                JSONObject bonus = null;
                if (!bonusId.isEmpty()) {
                    bonus = bonuses.stream().filter(b -> text(b, "bonus_id").equals(bonusId) && text(b, "user_id").equals(uid)).findFirst().orElse(null);
                    if (bonus == null || !usable(bonus, gd)) return -3;
                }
                return Integer.parseInt(text(newOrder(uid, gd, bonus), "order_id"));
            }
            case "pay_video_order": {
                JSONObject o = orders.get(param(q, "order_id"));
                if (o == null || !text(o, "user_id").equals(param(q, "user_id"))) return 404;
                if ("2".equals(text(o, "pay_status")) || bought(text(o, "user_id"), text(o, "goods_id"))) return 409;
                JSONObject bonus = bonuses.stream().filter(b -> text(b, "bonus_id").equals(text(o, "bonus_id"))).findFirst().orElse(null);
                if (bonus != null && !text(bonus, "used_time").isEmpty()) return 409;
                JSONObject u = users.get(text(o, "user_id"));
                BigDecimal amount = dec(text(o, "order_amount"));
                if (u.getBigDecimal("user_money").compareTo(amount) < 0) return 406;
                u.put("user_money", u.getBigDecimal("user_money").subtract(amount));
                o.putAll(Map.of("pay_status", "2", "pay_time", String.valueOf(now()), "pay_type", "余额支付", "pay_name", "余额支付", "pay_id", "0", "money_paid", fmt(amount)));
                if (bonus != null) bonus.putAll(Map.of("used_time", String.valueOf(now()), "order_id", text(o, "order_id")));
                return 100;
            }
            case "up_order_id": {
                JSONObject o = orders.get(param(q, "duixiang[order_id]"));
                if (o == null) return 404;
                if ("2".equals(text(o, "pay_status"))) return 409;
                if (!payments.containsKey(param(q, "duixiang[play_order]"))) return 400;
                int payId = intParam(q, "duixiang[pay_id]", 0);
                o.putAll(Map.of("out_trade_no", param(q, "duixiang[play_order]"), "pay_id", String.valueOf(payId),
                        "pay_name", payId == 1 ? "微信支付" : payId == 2 ? "支付宝" : ""));
                return 100; // bound only: the order stays unpaid (pay_status "0")
            }
            case "sel_orders_user_id_ms": {
                List<JSONObject> mine = orders.values().stream().filter(o -> text(o, "user_id").equals(param(q, "user_id")))
                        .sorted(Comparator.comparing((JSONObject o) -> Long.parseLong(text(o, "add_time"))).thenComparing(o -> Integer.parseInt(text(o, "order_id"))).reversed())
                        .collect(Collectors.toList());
                JSONArray out = new JSONArray();
                for (JSONObject o : paged(mine, intParam(q, "currentPage", 0), intParam(q, "pageSize", 20))) {
                    JSONObject gd = goods.get(text(o, "goods_id"));
                    JSONObject m = new JSONObject(true);
                    for (String k : List.of("order_id", "order_sn", "rec_id", "pay_id", "pay_name", "goods_amount", "money_paid", "bonus", "bonus_id",
                            "supplier_id", "pay_time", "order_amount", "pay_status", "goods_id"))
                        m.put(k, text(o, k));
                    m.putAll(Map.of("discount", "0.00", "order_status", "1", "shipping_status", "0", "goods_name", text(gd, "goods_name"),
                            "goods_thumb", text(gd, "goods_thumb"), "goods_img", text(gd, "goods_img"), "node", lessons(gd).size(),
                            "isct", gd.getBooleanValue("album") ? "1" : "0"));
                    out.add(m);
                }
                return out;
            }
            case "order_info": {
                JSONObject o = orders.get(param(q, "order_id"));
                if (o == null) return NULL;
                JSONObject gd = goods.get(text(o, "goods_id"));
                JSONObject item = obj("rec_id", text(o, "rec_id"), "goods_id", text(gd, "goods_id"), "goods_name", text(gd, "goods_name"), "goods_sn", "SN" + text(gd, "goods_id"),
                        "market_price", text(gd, "shop_price"), "goods_number", "1", "goods_price", text(gd, "shop_price"), "goods_attr", "", "is_real", "0",
                        "parent_id", "0", "is_gift", "0", "subtotal", text(o, "goods_amount"), "extension_code", gd.getBooleanValue("album") ? "collection" : "",
                        "package_attr_id", "", "goods_desc", text(gd, "goods_desc"), "goods_img", text(gd, "goods_img"));
                return obj("order_id", text(o, "order_id"), "order_sn", text(o, "order_sn"), "goods_list", List.of(item), "pay_status", text(o, "pay_status"),
                        "goods_amount", text(o, "goods_amount"), "formated_order_amount", text(o, "order_amount"), "add_time", text(o, "add_time"),
                        "pay_time", text(o, "pay_time"), "pay_type", text(o, "pay_type"), "formated_bonus", text(o, "bonus"), "out_trade_no", text(o, "out_trade_no"));
            }
            default: return NOT_FOUND;
        }
    }

    private Object goodsPhp(String h, Map<String, String> q) {
        String uid = param(q, "user_id");
        JSONObject gd = goods.get(param(q, "goods_id"));
        switch (h) {
            case "get_categories_tree": return categoryTree(param(q, "cat_id"));
            case "category_get_goods": return page(findGoods(param(q, "cat_id"), "", q), q, "page", "size");
            case "goods_info": return gd == null ? NULL : detail(gd, uid);
            case "sel_pay_goods": return gd != null && bought(uid, text(gd, "goods_id")) ? resp(200, "已购买", 1) : resp(0, "未购买", 0);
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
                        .filter(c -> "0".equals(text(c, "parent_id")) && text(c, "goods_id").equals(param(q, "goods_id"))).collect(Collectors.toList());
                JSONArray out = new JSONArray();
                for (JSONObject c : paged(top, intParam(q, "currentPage", 0), intParam(q, "pageSize", 20))) out.add(commentModel(c));
                return out;
            }
            case "add_comment_ms": {
                String uid = param(q, "comment[user_id]"), gid = param(q, "comment[rec_id]"), content = param(q, "comment[content]").trim();
                String parent = param(q, "comment[parent_id]").isEmpty() ? "0" : param(q, "comment[parent_id]");
                JSONObject u = users.get(uid);
                if (u == null || !goods.containsKey(gid) || content.isEmpty() || content.length() > 500) return -1;
                if (!"0".equals(parent) && !comments.containsKey(parent)) return -1;
                boolean dup = comments.values().stream().anyMatch(c -> text(c, "user_id").equals(uid) && text(c, "goods_id").equals(gid)
                        && text(c, "parent_id").equals(parent) && text(c, "content").equals(content));
                if (dup) return -408; // the same question twice
                String id = String.valueOf(++seq);
                String name = param(q, "comment[user_name]").isEmpty() ? text(u, "user_name") : param(q, "comment[user_name]");
                comments.put(id, obj("comment_id", id, "goods_id", gid, "user_id", uid, "user_name", name, "headimg", text(u, "headimg"),
                        "sex", text(u, "sex"), "content", content, "add_time", String.valueOf(now()), "parent_id", parent,
                        "comment_rank", param(q, "comment[comment_rank]"), "admin", false));
                return Integer.parseInt(id);
            }
            case "del_comment_ms_id": {
                String id = param(q, "comment_id");
                if (comments.remove(id) == null) return 404;
                comments.values().removeIf(c -> text(c, "parent_id").equals(id));
                return 100;
            }
            default: return NOT_FOUND;
        }
    }

    private Object supplierPhp(String h, Map<String, String> q) {
        String uid = param(q, "userid"), tid = param(q, "supplierid");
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
            case "get_supplier_detail": return teachers.containsKey(param(q, "supplier_id")) ? teacherModel(teachers.get(param(q, "supplier_id"))) : NULL;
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
                out.add(obj("ad_id", text(a, "ad_id"), "ad_link", text(a, "ad_link"), "ad_code", base + text(a, "ad_code"), "ad_name", text(a, "ad_name")));
            return resp(200, "", out);
        }
        JSONArray out = new JSONArray(); // getAdvertising: bare list, ad_code relative ("files/ad1.png")
        String pos = param(q, "position_name");
        boolean any = list(seed, "ads").stream().anyMatch(a -> text(a, "position_name").equals(pos));
        for (JSONObject a : list(seed, "ads"))
            if (!any || text(a, "position_name").equals(pos))
                out.add(obj("ad_id", text(a, "ad_id"), "ad_link", text(a, "ad_link"), "ad_code", text(a, "ad_code").replaceFirst("^/", ""), "ad_name", text(a, "ad_name")));
        return out;
    }

    // ------------------------------------------------------------------ payment, upload, WeChat sign-in

    synchronized Object pay(boolean wechat, Map<String, String> q) {
        BigDecimal total = decOrNull(param(q, "total"));
        if (total == null || total.signum() <= 0)
            return wechat ? obj("out_trade_no", "", "msg", "金额错误") : obj("out_trade_no", "", "order", "");
        String tradeNo = (wechat ? "WX" : "ALI") + now() + (++seq);
        payments.put(tradeNo, obj("total", fmt(total), "ty", param(q, "ty"), "channel", wechat ? "wx" : "ali", "paid", false));
        if (wechat) {
            String nonce = hex(16), ts = String.valueOf(now()), prepay = "wx" + hex(14);
            // The sign is built in WeChat's app-pay way: MD5 over the parameters in key order plus
            // &key=, then uppercased. But appid, partner id and key are fixed values, and prepay
            // is random hex rather than a prepay id that WeChat's unified-order call issued.
            String sign = md5("appid=wxstubappid&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid=" + prepay
                    + "&timestamp=" + ts + "&key=stubkey").toUpperCase();
            return obj("out_trade_no", tradeNo, "order", obj("appid", "wxstubappid", "noncestr", nonce, "package", "Sign=WXPay",
                    "partnerid", "1900000109", "prepayid", prepay, "timestamp", ts, "sign", sign));
        }
        String biz = JSON.toJSONString(obj("out_trade_no", tradeNo, "total_amount", fmt(total), "subject", "ty=" + param(q, "ty"), "product_code", "QUICK_MSECURITY_PAY"));
        // The keys are in alphabetical order, as Alipay signs them, and app_id is a fixed value.
        // sign_type says RSA2, which Alipay treats as a SHA256withRSA signature made with the
        // merchant's private key. The sign appended below is only the Base64 of the MD5 hex digest
        // of this unsigned string.
        String order = "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + enc(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())) + "&version=1.0";
        return obj("out_trade_no", tradeNo, "order", order + "&sign=" + enc(Base64.getEncoder().encodeToString(md5(order).getBytes(StandardCharsets.UTF_8))));
    }

    synchronized Object upload(Map<String, String> q) {
        String b64 = param(q, "base64_images").replaceFirst("^data:[^,]*,", "").replaceAll("\\s", "");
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
        String code = param(q, "code");
        // WeChat's OAuth access_token endpoint checks the code and the app secret. Here any
        // non-empty code passes with any non-empty appid, and no secret is read. The only code
        // error after this check is 40163, for a code that was already exchanged.
        if (code.isEmpty() || !"authorization_code".equals(param(q, "grant_type")) || param(q, "appid").isEmpty())
            return obj("errcode", 40029, "errmsg", "invalid code");
        if (wxCodes.containsKey(code)) return obj("errcode", 40163, "errmsg", "code been used");
        String token = "tok_" + hex(12);
        wxCodes.put(code, token);
        wxTokens.put(token, code);
        // openid and unionid are built from the code, so code "abc" gives "wx_abc" and "un_abc".
        // Each new authorization code is therefore a new identity, whereas WeChat returns the same
        // openid for a user on every sign-in. expires_in says 7200, but tokens here never expire.
        // The refresh_token is not stored, so it can never be used.
        return obj("access_token", token, "expires_in", 7200, "refresh_token", "ref_" + hex(12), "openid", "wx_" + code,
                "scope", "snsapi_userinfo", "unionid", "un_" + code);
    }

    synchronized Object wxUserInfo(Map<String, String> q) {
        String code = wxTokens.get(param(q, "access_token"));
        if (code == null || !("wx_" + code).equals(param(q, "openid")))
            return obj("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
        // Apart from the ids and the nickname, every profile field is a fixed value (sex 1,
        // Beijing, zh_CN, an empty privilege list). WeChat's userinfo returns the user's own
        // values. headimgurl points at a /files path on this server.
        return obj("openid", "wx_" + code, "nickname", "微信用户_" + code, "sex", 1, "language", "zh_CN", "city", "Beijing",
                "province", "Beijing", "country", "CN", "headimgurl", base + "/files/wx_" + code + ".png", "privilege", new JSONArray(),
                "unionid", "un_" + code);
    }

    // ------------------------------------------------------------------ users

    private JSONObject byPhone(String phone) {
        return phone.isEmpty() ? null : users.values().stream().filter(u -> phone.equals(text(u, "mobile_phone"))).findFirst().orElse(null);
    }

    private JSONObject byWx(String openid, String unionid) {
        for (JSONObject u : users.values())
            if ((!unionid.isEmpty() && unionid.equals(text(u, "unionid"))) || (!openid.isEmpty() && openid.equals(text(u, "wx_openid")))) return u;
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
            o.put(k, text(u, k));
        o.put("US_OpenId", text(u, "wx_openid"));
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
        return obj("v_id", vip(u) ? "1" : "", "user_id", text(u, "user_id"), "start_time", String.valueOf(u.getLongValue("vip_start")),
                "end_time", String.valueOf(end), "money", text(v, "money"), "add_time", String.valueOf(u.getLongValue("vip_start")),
                "index_img", text(v, "index_img"), "v_name", text(v, "v_name"), "valid_time", text(v, "valid_time"), "describes", text(v, "describes"),
                "sale", text(v, "sale"), "is_tips", tips, "tishi", tips);
    }

    private Object modifyUser(JSONObject u, Map<String, String> q) {
        if (u == null) return resp(404, "用户不存在", 0);
        String name = param(q, "user_name").trim(), phone = param(q, "mobile_phone");
        if (name.length() > 20) return resp(400, "昵称过长", 0);
        if (!phone.isEmpty() && (!validPhone(phone) || (byPhone(phone) != null && byPhone(phone) != u))) return resp(400, "手机号不可用", 0);
        if (!name.isEmpty()) u.put("user_name", name);
        if (!param(q, "sex").isEmpty()) u.put("sex", param(q, "sex"));
        if (!param(q, "headimg").isEmpty()) u.put("headimg", param(q, "headimg"));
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
                : list(seed, "categories").stream().filter(c -> text(c, "id").equals(parent)).findFirst().map(c -> list(c, "children")).orElse(List.of());
        for (JSONObject c : nodes) {
            JSONObject subs = new JSONObject(true);
            for (JSONObject k : c.containsKey("children") ? list(c, "children") : List.<JSONObject>of())
                subs.put(text(k, "id"), obj("id", text(k, "id"), "name", text(k, "name"), "sort_order", text(k, "sort_order"), "url", "", "img", text(k, "img")));
            out.add(obj("id", text(c, "id"), "name", text(c, "name"), "sort_order", text(c, "sort_order"), "url", "", "img", text(c, "img"), "cat_id", subs));
        }
        return out;
    }

    private Set<String> catIds(String cat) { // null = every category
        if (cat.isEmpty() || "0".equals(cat) || "-1".equals(cat)) return null;
        Set<String> ids = new HashSet<>(Set.of(cat));
        for (JSONObject c : list(seed, "categories"))
            if (text(c, "id").equals(cat)) for (JSONObject k : list(c, "children")) ids.add(text(k, "id"));
        return ids;
    }

    private List<JSONObject> findGoods(String cat, String keyword, Map<String, String> q) {
        Set<String> ids = catIds(cat);
        String kw = keyword.trim().toLowerCase(Locale.ROOT);
        BigDecimal min = decOrNull(param(q, "min")), max = decOrNull(param(q, "max"));
        Comparator<JSONObject> byPrice = Comparator.comparing(x -> dec(text(x, "shop_price")));
        Comparator<JSONObject> bySort = Comparator.comparing((JSONObject x) -> Integer.parseInt(text(x, "sort_order").isEmpty() ? "0" : text(x, "sort_order")));
        Comparator<JSONObject> order = switch (param(q, "sort")) {
            case "pricepulls" -> byPrice;
            case "pricejd" -> byPrice.reversed();
            default -> "ASC".equalsIgnoreCase(param(q, "order")) ? bySort : bySort.reversed();
        };
        return goods.values().stream()
                .filter(x -> ids == null || ids.contains(text(x, "cat_id")))
                .filter(x -> kw.isEmpty() || (text(x, "goods_name") + " " + text(x, "goods_desc") + " " + text(teachers.get(text(x, "supplier_id")), "supplier_name"))
                        .toLowerCase(Locale.ROOT).contains(kw))
                .filter(x -> max == null || max.signum() <= 0 || (dec(text(x, "shop_price")).compareTo(max) <= 0
                        && (min == null || dec(text(x, "shop_price")).compareTo(min) >= 0)))
                .sorted(order).collect(Collectors.toList());
    }

    private JSONArray page(List<JSONObject> items, Map<String, String> q, String pageKey, String sizeKey) {
        JSONArray out = new JSONArray();
        for (JSONObject x : paged(items, intParam(q, pageKey, 0), intParam(q, sizeKey, 20))) out.add(brief(x));
        return out;
    }

    private JSONObject brief(JSONObject x) { // CoursesCollectionGoodsModel
        JSONObject t = teachers.get(text(x, "supplier_id"));
        JSONObject o = new JSONObject(true);
        for (String k : List.of("goods_id", "goods_name", "is_new", "is_best", "is_hot", "shop_price", "add_time", "cat_id", "click_count",
                "supplier_id", "goods_thumb", "download_count", "goods_img"))
            o.put(k, text(x, k));
        o.putAll(Map.of("promote_end_date", "0", "supplier_name", text(t, "supplier_name"), "teacher_Img", text(t, "teacher_Img"), "give_a_like", "0",
                "is_exclusive", "0", "give_integral", "0", "rank_integral", "0", "is_collection", x.getBooleanValue("album") ? "1" : "0", "type", 0));
        return o;
    }

    private List<JSONObject> lessons(JSONObject x) { // lessons of a course, or of every course in an album
        List<JSONObject> out = new ArrayList<>();
        List<String> ids = x.getBooleanValue("album") ? x.getJSONArray("goods").toJavaList(String.class) : List.of(text(x, "goods_id"));
        for (String id : ids) {
            List<JSONObject> ls = list(goods.get(id), "lessons");
            for (int i = 0; i < ls.size(); i++) {
                JSONObject l = ls.get(i);
                out.add(obj("gv_id", String.valueOf(Integer.parseInt(id) * 100 + i + 1), "gv_name", text(l, "name"), "gv_url", base + text(l, "url"),
                        "gv_size", text(l, "size"), "gv_length", text(l, "duration"), "goods_id", id, "sort", String.valueOf(i + 1), "orther", ""));
            }
        }
        return out;
    }

    private JSONObject detail(JSONObject x, String uid) { // CoursesDetailModel
        JSONObject o = brief(x);
        o.remove("is_collection");
        o.remove("type");
        JSONObject t = teachers.get(text(x, "supplier_id"));
        double price = dec(text(x, "shop_price")).doubleValue();
        JSONObject fav = collects.get(uid + "|" + text(x, "goods_id"));
        o.putAll(Map.of("goods_desc", text(x, "goods_desc"), "goods_desc2", "", "Introduction", text(t, "Introduction"),
                "rank1_price", price, "rank2_price", price, "rank3_price", price, "rank4_price", price,
                "is_sc", fav == null ? 0 : 1, "rec_id", fav == null ? 0 : Integer.parseInt(text(fav, "rec_id")), "video", lessons(x)));
        o.put("comment", comments.values().stream().filter(c -> "0".equals(text(c, "parent_id")) && text(c, "goods_id").equals(text(x, "goods_id")))
                .limit(3).map(this::commentModel).collect(Collectors.toList()));
        String top = topCat(text(x, "cat_id"));
        o.put("related", goods.values().stream().filter(y -> y != x && topCat(text(y, "cat_id")).equals(top)).limit(4).map(this::brief).collect(Collectors.toList()));
        return o;
    }

    private JSONObject gather(JSONObject x, String uid) { // CoursesGatherModel
        JSONObject o = brief(x);
        o.remove("type");
        o.remove("supplier_name");
        o.remove("teacher_Img");
        List<String> ids = x.getJSONArray("goods").toJavaList(String.class);
        o.putAll(Map.of("collection", String.join(",", ids), "related", "", "is_sc", collects.containsKey(uid + "|" + text(x, "goods_id")) ? 1 : 0,
                "goods", ids.stream().map(goods::get).filter(Objects::nonNull).map(this::brief).collect(Collectors.toList())));
        return o;
    }

    private String topCat(String cat) {
        for (JSONObject c : list(seed, "categories"))
            if (text(c, "id").equals(cat) || list(c, "children").stream().anyMatch(k -> text(k, "id").equals(cat))) return text(c, "id");
        return cat;
    }

    private JSONArray classCategories(Map<String, String> q) { // getClassCategories: one section per top category
        JSONArray out = new JSONArray();
        int gn = intParam(q, "goods_num", 4), cn = intParam(q, "collection_num", 2);
        for (JSONObject c : list(seed, "categories")) {
            List<JSONObject> in = findGoods(text(c, "id"), "", Map.of());
            out.add(obj("cat_name", text(c, "name"), "cat_id", text(c, "id"),
                    "goods", in.stream().filter(x -> !x.getBooleanValue("album")).limit(gn).map(this::brief).collect(Collectors.toList()),
                    "collection", in.stream().filter(x -> x.getBooleanValue("album")).limit(cn).map(this::brief).collect(Collectors.toList())));
        }
        return out;
    }

    private boolean bought(String uid, String gid) { // paid for the goods itself, or for an album holding it
        return orders.values().stream().anyMatch(o -> text(o, "user_id").equals(uid) && "2".equals(text(o, "pay_status"))
                && (text(o, "goods_id").equals(gid) || (goods.get(text(o, "goods_id")).getBooleanValue("album")
                && goods.get(text(o, "goods_id")).getJSONArray("goods").contains(gid))));
    }

    private Object toggleCollect(String uid, JSONObject gd) { // 1 = now collected, 0 = removed
        if (!users.containsKey(uid) || gd == null) return -1;
        String key = uid + "|" + text(gd, "goods_id");
        if (collects.remove(key) != null) return 0;
        collects.put(key, obj("rec_id", String.valueOf(++seq), "add_time", String.valueOf(now())));
        return 1;
    }

    private JSONArray collectList(String uid) {
        JSONArray out = new JSONArray();
        collects.forEach((k, v) -> {
            if (k.startsWith(uid + "|"))
                out.add(obj("rec_id", text(v, "rec_id"), "user_id", uid, "goods_id", k.substring(uid.length() + 1), "add_time", text(v, "add_time"), "is_attention", "1"));
        });
        return out;
    }

    // ------------------------------------------------------------------ teachers

    private JSONObject teacherModel(JSONObject t) {
        String id = text(t, "supplier_id");
        JSONObject o = new JSONObject(true);
        for (String k : List.of("supplier_id", "supplier_name", "teacher_Img", "Introduction", "recommended", "sex", "tel")) o.put(k, text(t, k));
        o.putAll(Map.of("user_id", "0", "status", "1", "company_name", text(t, "supplier_name"), "sortby", "0", "add_time", "1704067200",
                "goods", goods.values().stream().filter(x -> text(x, "supplier_id").equals(id) && !x.getBooleanValue("album")).count(),
                "guangzhu", t.getLongValue("guangzhu") + follows.keySet().stream().filter(k -> k.endsWith("|" + id)).count(),
                "students", t.getLongValue("students")));
        return o;
    }

    private JSONArray teacherList(Map<String, String> q) {
        JSONArray out = new JSONArray();
        List<JSONObject> all = teachers.values().stream().map(this::teacherModel).collect(Collectors.toList());
        for (JSONObject t : paged(all, intParam(q, "currentPage", 0), intParam(q, "pageSize", 20))) out.add(t);
        return out;
    }

    private JSONArray teacherCourses(Map<String, String> q) {
        String id = param(q, "supplier_id");
        List<JSONObject> mine = goods.values().stream().filter(x -> text(x, "supplier_id").equals(id)).collect(Collectors.toList());
        return page(mine, q, "page", "size");
    }

    private JSONArray followList(String uid) {
        JSONArray out = new JSONArray();
        follows.forEach((k, v) -> {
            if (!k.startsWith(uid + "|")) return;
            JSONObject t = teacherModel(teachers.get(k.substring(uid.length() + 1)));
            out.add(obj("id", text(v, "id"), "userid", uid, "supplierid", text(t, "supplier_id"), "addtime", text(v, "addtime"), "news_video", 0,
                    "guangzhu", t.getLongValue("guangzhu"), "supplier", obj("supplier_id", text(t, "supplier_id"), "supplier_name", text(t, "supplier_name"),
                            "teacher_Img", text(t, "teacher_Img"), "goods", t.getLongValue("goods"), "Introduction", text(t, "Introduction"))));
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
        JSONObject t = couponTypes.get(text(b, "bonus_type_id"));
        JSONObject o = new JSONObject(true);
        for (String k : List.of("bonus_id", "bonus_type_id", "user_id", "used_time", "order_id", "add_time", "is_view", "use_start_date", "use_end_date"))
            o.put(k, text(b, k));
        o.putAll(Map.of("bonus_sn", "B" + text(b, "bonus_id"), "emailed", "0", "supplier_id", "0", "type_id", text(t, "type_id"), "type_name", text(t, "type_name"),
                "type_money", text(t, "type_money"), "send_type", "0", "min_amount", "0", "max_amount", "0", "min_goods_amount", text(t, "min_goods_amount")));
        o.putAll(Map.of("send_start_date", text(b, "use_start_date"), "send_end_date", text(b, "use_end_date"), "bonus_code", text(t, "code"),
                "user_bonus_max", "1", "jifen", "0", "type", text(t, "type")));
        return o;
    }

    private JSONArray couponList(String uid, java.util.function.Predicate<JSONObject> which, boolean markViewed) {
        JSONArray out = new JSONArray();
        for (JSONObject b : bonuses)
            if (text(b, "user_id").equals(uid) && which.test(b)) {
                out.add(coupon(b));
                if (markViewed) b.put("is_view", "1");
            }
        return out;
    }

    private boolean usable(JSONObject b, JSONObject gd) {
        JSONObject t = couponTypes.get(text(b, "bonus_type_id"));
        List<String> only = t.getJSONArray("goods_ids").toJavaList(String.class);
        return text(b, "used_time").isEmpty() && now() <= Long.parseLong(text(b, "use_end_date"))
                && (only.isEmpty() || only.contains(text(gd, "goods_id"))) && dec(text(gd, "shop_price")).compareTo(dec(text(t, "min_goods_amount"))) >= 0;
    }

    private JSONObject newOrder(String uid, JSONObject gd, JSONObject bonus) {
        BigDecimal price = dec(text(gd, "shop_price")), pay = price;
        if (bonus != null) { // the same rule CourseBuyActivity shows: "1" = percent of price, else amount off with a 0.01 floor
            JSONObject t = couponTypes.get(text(bonus, "bonus_type_id"));
            BigDecimal m = dec(text(t, "type_money"));
            pay = "1".equals(text(t, "type")) ? price.multiply(m).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP)
                    : price.subtract(m).signum() < 0 ? new BigDecimal("0.01") : price.subtract(m);
        }
        String id = String.valueOf(++seq);
        JSONObject o = obj("order_id", id, "order_sn", "20" + now() + id, "rec_id", id, "user_id", uid, "goods_id", text(gd, "goods_id"),
                "supplier_id", text(gd, "supplier_id"), "goods_amount", fmt(price), "order_amount", fmt(pay), "bonus", fmt(price.subtract(pay)),
                "bonus_id", bonus == null ? "0" : text(bonus, "bonus_id"), "money_paid", "0.00", "pay_status", "0", "pay_time", "0",
                "add_time", String.valueOf(now()), "pay_type", "", "pay_id", "", "pay_name", "", "out_trade_no", "");
        orders.put(id, o);
        return o;
    }

    private JSONObject commentModel(JSONObject c) { // CoursesDetailCommentModel with admin_reply (teacher) and reply (follow-ups)
        List<JSONObject> kids = comments.values().stream().filter(k -> text(k, "parent_id").equals(text(c, "comment_id"))).collect(Collectors.toList());
        JSONObject o = obj("comment_id", text(c, "comment_id"), "comment_type", "0", "title", "", "id_value", text(c, "goods_id"), "email", "",
                "user_name", text(c, "user_name"), "content", text(c, "content"), "comment_rank", text(c, "comment_rank"), "add_time", text(c, "add_time"),
                "ip_address", "", "status", "1", "parent_id", text(c, "parent_id"), "user_id", text(c, "user_id"), "rec_id", text(c, "goods_id"));
        o.putAll(Map.of("comment_tag", "", "buy_time", "", "good_num", "0", "hide_username", "0", "order_id", "0", "is_view", "1",
                "admin_reply", kids.stream().filter(k -> k.getBooleanValue("admin")).map(this::commentModel).collect(Collectors.toList()),
                "reply", kids.stream().filter(k -> !k.getBooleanValue("admin")).map(this::commentModel).collect(Collectors.toList()),
                "user", obj("user_id", text(c, "user_id"), "user_name", text(c, "user_name"), "headimg", text(c, "headimg"), "sex", text(c, "sex"), "real_name", "")));
        return o;
    }

    private List<JSONObject> answersFor(String uid) { // teacher answers to this user's questions, newest first
        return comments.values().stream().filter(a -> a.getBooleanValue("admin") && comments.containsKey(text(a, "parent_id"))
                        && text(comments.get(text(a, "parent_id")), "user_id").equals(uid))
                .sorted(Comparator.comparing((JSONObject a) -> Long.parseLong(text(a, "add_time"))).reversed()).collect(Collectors.toList());
    }

    private List<JSONObject> messagesFor(String uid) {
        return list(seed, "system_messages").stream().filter(m -> "0".equals(text(m, "receiver_id")) || text(m, "receiver_id").equals(uid))
                .sorted(Comparator.comparing((JSONObject m) -> Long.parseLong(text(m, "sent_time"))).reversed()).collect(Collectors.toList());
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

    private static String text(JSONObject o, String k) {
        Object v = o == null ? null : o.get(k);
        return v == null ? "" : v.toString();
    }

    static String param(Map<String, String> q, String k) {
        String v = q.get(k);
        return v == null ? "" : v;
    }

    private static int intParam(Map<String, String> q, String k, int def) {
        try {
            return Integer.parseInt(param(q, k).trim());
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
