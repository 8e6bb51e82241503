// Stand-in for the app's backend, which cannot be had: the "wealth/*" API that app.api.WealthApi and AccountApi declare
// (Urls.apiBaseUrl), the files they link and the update XML that UpdateManager reads (Urls.buildUpgradeUrl).
// A small working server on okhttp's MockWebServer over an in-memory store seeded from stubs/backend-seed.json.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.ByteString;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Envelope {"code", "message", "data"}, code 0 on success. A request carrying a TOKEN must carry a live session
 * (else 1120, or 1240 once the account logged in on another device) and the SIGN-RESULT that SignInterceptor
 * computes (else 1130). Captchas (6 digits, per phone and kind: 0 register/write-off, 1 login, 2 reset, 3 set
 * password) live 5 minutes, are used once and are read through {@link #latestCaptcha}, as a user reads an SMS.
 */
public final class BackendServer extends Dispatcher {
    private static final long CAPTCHA_TTL = 5 * 60_000L;
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            "send_captcha", "user_register", "user_login", "captcha_login_v1", "reset_password"));

    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName()); // no line per request

    private final MockWebServer server = new MockWebServer();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String[]> captchas = new HashMap<>(); // phone#kind -> {code, millis}
    private final Map<String, String> lastCaptcha = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private JSONObject db;
    private String base;
    private int ids = 1000;
    // the request being served (dispatch is synchronized)
    private Map<String, Object> p;
    private List<Object[]> parts;
    private List<String> signed;
    private Session me;
    private String device;
    private String message;

    private static final class Session {
        String token, sign, userId, device;
        int code;
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Starts on a free loopback port with the seed at stubs/backend-seed.json (relative to the project root). */
    public static BackendServer start() {
        return start(Paths.get("stubs", "backend-seed.json"));
    }

    public static BackendServer start(Path seed) {
        BackendServer b = new BackendServer();
        QUIET.setLevel(Level.WARNING);
        try {
            b.server.setDispatcher(b);
            b.server.start(InetAddress.getLoopbackAddress(), 0);
            b.base = b.server.url("/").toString();
            b.db = JSON.parseObject(new String(Files.readAllBytes(seed), UTF_8).replace("{base}", b.base));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JSONObject f = b.db.getJSONObject("files");
        if (f != null) f.forEach((k, v) -> b.files.put(k, Base64.getDecoder().decode(v.toString())));
        return b;
    }

    /** Ends with "/"; what Urls.apiBaseUrl is set to. The update XML is served under appupgrade/. */
    public String baseUrl() {
        return base;
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    /** The last captcha sent to the phone (any kind), or null. */
    public synchronized String latestCaptcha(String phone) {
        return lastCaptcha.get(phone);
    }

    /** Makes the captchas sent to the phone stale. */
    public synchronized void expireCaptcha(String phone) {
        captchas.forEach((k, v) -> {
            if (k.startsWith(phone + "#")) v[1] = "0";
        });
    }

    /** The newest live token of the user with this phone, or null. */
    public synchronized String tokenOf(String phone) {
        JSONObject u = find("users", "phone_number", phone);
        String t = null;
        for (Session s : sessions.values()) if (u != null && s.code == 0 && s.userId.equals(u.getString("user_id"))) t = s.token;
        return t;
    }

    /** Requests with this token then get code 1120 (login expired). */
    public synchronized void expireToken(String token) {
        end(token, 1120);
    }

    /** Requests with this token then get code 1240 (logged in on another device). */
    public synchronized void kickToken(String token) {
        end(token, 1240);
    }

    private void end(String token, int code) {
        Session s = sessions.get(token);
        if (s != null) s.code = code;
    }

    /** A copy of a store table, e.g. "users", "feedback", "reports", "records", "follows", "collections". */
    public synchronized JSONArray table(String name) {
        return (JSONArray) JSON.parse(t(name).toJSONString());
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest r) {
        HttpUrl url = r.getRequestUrl();
        String path = url.encodedPath().substring(1);
        MockResponse res = new MockResponse().setHeader("Date", DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)));
        if (path.startsWith("files/")) {
            byte[] b = files.get(path.substring(6));
            return b == null ? res.setResponseCode(404) : res.setBody(new Buffer().write(b));
        }
        if (path.startsWith("appupgrade/")) return res.setHeader("Content-Type", "text/xml; charset=utf-8").setBody(updateXml());
        JSONObject env = new JSONObject();
        try {
            parse(r, url);
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (!PUBLIC.contains(name)) checkToken(r);
            message = "success";
            Object data = handle(name);
            env.put("code", 0);
            env.put("message", message);
            env.put("data", data);
        } catch (Fail f) {
            env.put("code", f.code);
            env.put("message", f.getMessage());
        } catch (RuntimeException e) {
            env.put("code", 500);
            env.put("message", e.toString());
        }
        return res.setHeader("Content-Type", "application/json; charset=utf-8").setBody(env.toJSONString());
    }

    private void parse(RecordedRequest r, HttpUrl url) {
        p = new HashMap<>();
        parts = new ArrayList<>();
        signed = new ArrayList<>();
        me = null;
        device = nz(r.getHeader("DEVICE-ID"));
        for (int i = 0; i < url.querySize(); i++) {
            if (url.queryParameterValue(i) == null) continue;
            p.put(url.queryParameterName(i), url.queryParameterValue(i));
            signed.add(url.queryParameterValue(i));
        }
        String type = nz(r.getHeader("Content-Type"));
        byte[] body = r.getBody().readByteArray();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String kv : new String(body, UTF_8).split("&")) {
                if (kv.isEmpty()) continue;
                String[] a = kv.split("=", 2);
                String v = URLDecoder.decode(a.length > 1 ? a[1] : "", UTF_8);
                p.put(URLDecoder.decode(a[0], UTF_8), v);
                signed.add(v);
            }
        } else if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (body.length > 0) {
            JSON.parseObject(new String(body, UTF_8)).forEach((k, v) -> {
                if (v == null) return;
                p.put(k, v);
                signed.add(v.toString());
            });
        }
    }

    private void multipart(byte[] body, String boundary) {
        ByteString all = ByteString.of(body), delim = ByteString.encodeUtf8("--" + boundary), gap = ByteString.encodeUtf8("\r\n\r\n");
        Pattern name = Pattern.compile("name=\"([^\"]*)\""), file = Pattern.compile("filename=\"([^\"]*)\"");
        for (int i = all.indexOf(delim); i >= 0; ) {
            int start = i + delim.size() + 2, next = all.indexOf(delim, start);
            if (next < 0) break;
            ByteString part = all.substring(start, next - 2);
            int h = part.indexOf(gap);
            String head = part.substring(0, h).utf8();
            byte[] content = part.substring(h + 4).toByteArray();
            Matcher n = name.matcher(head), f = file.matcher(head);
            if (!n.find()) continue;
            if (f.find()) parts.add(new Object[]{n.group(1), f.group(1), content});
            else p.put(n.group(1), new String(content, UTF_8));
            i = next;
        }
    }

    private void checkToken(RecordedRequest r) {
        String token = r.getHeader("TOKEN");
        if (token == null || token.isEmpty()) return;
        Session s = sessions.get(token);
        if (s == null || s.code == 1120) throw new Fail(1120, "登录已失效，请重新登录");
        if (s.code != 0) throw new Fail(s.code, "您的账号已在其他设备登录");
        List<String> items = new ArrayList<>(signed);
        items.addAll(Arrays.asList(s.userId, "android", device, s.sign));
        if (!sign(s.sign, items).equals(r.getHeader("SIGN-RESULT"))) throw new Fail(1130, "签名校验失败");
        me = s;
    }

    /** What SignInterceptor.computeSignature does: HMAC-SHA256 keyed with the login sign over the sorted, joined, encoded items. */
    private static String sign(String key, List<String> items) {
        Collections.sort(items);
        String data = URLEncoder.encode(String.join("&", items), UTF_8).replaceAll("\\+", "%20").replaceAll("\\*", "%2A");
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(UTF_8), "HmacSHA256"));
            return ByteString.of(mac.doFinal(data.getBytes(UTF_8))).hex();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Object handle(String n) {
        switch (n) {
            // accounts
            case "send_captcha": {
                String phone = phone(), kind = nz(p("captcha_type"));
                if (!kind.matches("[0-3]")) throw new Fail(1001, "验证码类型错误");
                if (kind.equals("2") && user(phone) == null) throw new Fail(1118, "该手机号未注册");
                String code = String.format("%06d", random.nextInt(1_000_000));
                captchas.put(phone + "#" + kind, new String[]{code, String.valueOf(System.currentTimeMillis())});
                lastCaptcha.put(phone, code);
                return done("验证码已发送", null);
            }
            case "user_register": {
                String phone = phone();
                if (user(phone) != null) throw new Fail(1119, "该手机号已注册");
                String pwd = need("password", "密码");
                captcha(phone, "0", true);
                newUser(phone, pwd, p("invite_code")).put("email", p("email"));
                return done("注册成功", null);
            }
            case "user_login": {
                JSONObject u = user(phone());
                if (u == null) throw new Fail(1118, "该手机号未注册");
                if (!Objects.equals(u.getString("password"), p("password"))) throw new Fail(1121, "密码错误");
                return login(u, false);
            }
            case "captcha_login_v1": {
                String phone = phone();
                JSONObject u = user(phone);
                captcha(phone, "1", false);
                if (u == null && !"1".equals(p("force"))) throw new Fail(1415, "该手机号尚未注册，是否注册并登录？");
                captcha(phone, "1", true);
                return u != null ? login(u, false) : login(newUser(phone, null, p("invite_code")), true);
            }
            case "reset_password": {
                String phone = phone();
                JSONObject u = user(phone);
                if (u == null) throw new Fail(1118, "该手机号未注册");
                String pwd = need("password", "密码");
                captcha(phone, "2", true);
                u.put("password", pwd);
                return done("密码已重置", null);
            }
            case "set_password": {
                JSONObject u = me();
                String pwd = need("password", "密码");
                captcha(u.getString("phone_number"), "3", true);
                u.put("password", pwd);
                return done("密码设置成功", null);
            }
            case "delete_user": {
                JSONObject u = me();
                String uid = me.userId;
                captcha(u.getString("phone_number"), "0", true);
                t("users").remove(u);
                sessions.values().removeIf(s -> s.userId.equals(uid));
                for (String table : new String[]{"follows", "collections", "likes"}) t(table).removeAll(where(table, "user_id", uid));
                history().clear();
                return done("注销成功", null);
            }
            case "sign_out":
                me();
                sessions.remove(me.token);
                return done("已退出登录", null);
            // profile
            case "user_homepage":
                return profile(me());
            case "user_info_update": {
                JSONObject u = me();
                if (!parts.isEmpty()) u.put("avatar", save(parts.get(0)));
                for (String k : new String[]{"nickname", "gender", "province", "city", "area", "signature"}) {
                    if (p(k) == null) continue;
                    if (k.equals("nickname") && p(k).trim().isEmpty()) throw new Fail(1001, "昵称不能为空");
                    u.put(k, p(k));
                }
                return done("修改成功", profile(u));
            }
            case "upload_img": {
                List<String> urls = new ArrayList<>();
                for (Object[] part : parts) urls.add(save(part));
                if (urls.isEmpty()) throw new Fail(1001, "请选择图片");
                return String.join(",", urls);
            }
            case "area_info":
                return obj("data_list", t("areas"));
            // app frame
            case "start_img_v1":
                return db.get("welcome");
            case "about_app":
                return db.get("about");
            case "home_tab_info":
                return obj("tab_list", t("home_tabs"));
            case "app_tab_info":
                return obj("tab_list", keyed("app_tabs", p("api_type")));
            case "app_banner_list":
                return obj("banner_list", keyed("banners", p("api_type")));
            case "look_tab_info":
                return obj("data_list", t("look_tabs"));
            case "letter_wear_tab":
                return t("letter_wear_tabs");
            case "letter_wear_list":
                return new JSONArray(Collections.singletonList(page(items(p("tab"), null), this::item)));
            case "user_record":
                add("records", obj("user_id", uid(), "device", device, "data", new JSONObject(p), "time", now()));
                return null;
            // news
            case "home_news_list":
                return obj("data_list", recommend());
            case "search":
                return page(items(p("api_type"), p("keyword")), this::item);
            case "capital_market":
                return page(items("capital_market", null), this::item);
            case "account_list":
                return page(items(need("id", "账号"), null), this::item);
            case "news_detail":
                return obj("news_detail", item(needItem(p("news_id"))));
            case "activity_detail":
                return item(needItem(p("id")));
            case "video_detail":
                return videoDetail(needItem(p("video_id")));
            case "account_news_detail": {
                JSONObject v = item(needItem(p("news_id")));
                v.put("data_list", page(newest(where("comments", "news_id", v.getString("id")), "create_time"), c -> {
                    JSONObject x = author(c);
                    x.put("fav", mine(c.getString("comment_id"), "comment"));
                    x.put("like_count", count(c.getString("comment_id"), "comment"));
                    return x;
                }).get("data_list"));
                return v;
            }
            case "account_news_comment":
            case "video_comment": {
                me();
                String id = needItem(p(n.equals("video_comment") ? "video_id" : "news_id")).getString("id");
                add("comments", obj("comment_id", id("m"), "news_id", id, "user_id", me.userId, "comment", need("content", "评论内容"), "create_time", now()));
                return done("评论成功", null);
            }
            case "account_fav": {
                me();
                String id = need("id", "评论");
                if (find("comments", "comment_id", id) == null) throw notFound();
                return String.valueOf(toggle("likes", "user_id", me.userId, "id", id, "kind", "comment"));
            }
            case "user_collection": {
                me();
                String id = needItem(p("id")).getString("id");
                boolean like = "1".equals(p("type")), on = like ? toggle("likes", "user_id", me.userId, "id", id, "kind", "fav")
                        : toggle("collections", "user_id", me.userId, "id", id);
                return done(like ? (on ? "点赞成功" : "已取消点赞") : (on ? "收藏成功" : "已取消收藏"), String.valueOf(on));
            }
            case "get_collection": {
                String id = p("id");
                return obj("collection", me != null && !where("collections", "user_id", me.userId, "id", id).isEmpty(),
                        "fav", mine(id, "fav"), "count", count(id, "fav"));
            }
            case "collection_list": {
                me();
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject c : newest(where("collections", "user_id", me.userId), "time")) {
                    JSONObject it = find("items", "id", c.getString("id"));
                    if (it != null) rows.add(it);
                }
                return page(rows, this::item);
            }
            case "bulk_remove": {
                me();
                Set<String> gone = new HashSet<>(Arrays.asList(nz(one("ids")).split(",")));
                t("collections").removeIf(o -> me.userId.equals(((JSONObject) o).getString("user_id")) && gone.contains(((JSONObject) o).getString("id")));
                return done("删除成功", null);
            }
            case "search_history":
                return obj("hot_search", t("hot_search"), "search_history", history());
            case "search_save": {
                String kw = nz(one("keyword")).trim();
                if (kw.isEmpty()) throw new Fail(1001, "关键词不能为空");
                JSONArray h = history();
                h.remove(kw);
                h.add(0, kw);
                while (h.size() > 10) h.remove(10);
                return null;
            }
            case "search_history_delete":
                history().clear();
                return done("已清空", null);
            // accounts and follows
            case "tab_info": {
                JSONObject a = need1("accounts", "account_id", p("tab_id"));
                return obj("tab_id", a.get("account_id"), "tab_name", a.get("nickname"), "tab_desc", a.get("account_desc"),
                        "avatar", a.get("avatar"), "follow_type", a.get("follow_type"), "follow_status", followed(a.getString("account_id")));
            }
            case "accounts_locate":
            case "recommend_account_list": {
                List<JSONObject> rows = where("accounts", "follow_type", p("tab"));
                if (n.equals("recommend_account_list")) rows.removeIf(a -> followed(a.getString("account_id")));
                return page(rows, this::account);
            }
            case "follow_list": {
                me();
                List<JSONObject> rows = where("follows", "user_id", me.userId);
                if (!nz(p("follow_type")).isEmpty()) rows.retainAll(where("follows", "follow_type", p("follow_type")));
                return page(newest(rows, "time"), this::account);
            }
            case "tab_follow": {
                me();
                String tab = need("tab_id", "关注对象");
                boolean on = "1".equals(p("api_type"));
                JSONObject a = find("accounts", "account_id", tab);
                t("follows").removeAll(where("follows", "user_id", me.userId, "account_id", tab));
                if (on) add("follows", a != null
                        ? obj("user_id", me.userId, "account_id", tab, "follow_type", a.get("follow_type"), "nickname", a.get("nickname"),
                        "account_desc", a.get("account_desc"), "avatar", a.get("avatar"), "time", now())
                        : obj("user_id", me.userId, "account_id", tab, "follow_type", p("follow_type"), "nickname", p("tab_name"),
                        "account_desc", p("tab_desc"), "avatar", p("tab_avatar"), "time", now()));
                return done(on ? "关注成功" : "已取消关注", String.valueOf(on));
            }
            case "investment_knowledge": {
                JSONArray l = new JSONArray();
                for (JSONObject a : where("accounts", "follow_type", "column"))
                    l.add(obj("tab_id", a.get("account_id"), "tab_name", a.get("nickname"), "tab_desc", a.get("account_desc"),
                            "logo", a.get("avatar"), "count", items(a.getString("account_id"), null).size()));
                return obj("data_list", l);
            }
            case "investment_report":
                return page(where("accounts", "follow_type", "reporter"), a -> {
                    JSONObject v = account(a);
                    JSONArray l = new JSONArray();
                    for (JSONObject it : items(a.getString("account_id"), null)) if (l.size() < 3) l.add(item(it));
                    v.put("tab_data_list", l);
                    return v;
                });
            case "account_login":
                me();
                add("applications", obj("user_id", me.userId, "phone", p("phone"), "username", p("username"), "email", p("email"), "time", now()));
                return done("已收到您的申请", null);
            // questions and answers
            case "qa_list":
                return page(newest(where("questions"), "question_time"), q -> {
                    JSONObject v = author(q);
                    List<JSONObject> rs = where("replies", "qa_id", q.getString("qa_id"));
                    rs.sort((a, b) -> count(b.getString("reply_id"), "like") - count(a.getString("reply_id"), "like"));
                    v.put("reply_count", rs.size());
                    if (!rs.isEmpty()) v.put("reply_info", reply(rs.get(0)));
                    return v;
                });
            case "qa_add":
                me();
                add("questions", obj("qa_id", id("q"), "user_id", me.userId, "qa_info", need("content", "问题"), "label", p("label"), "question_time", now()));
                return done("提问成功", null);
            case "qa_detail": {
                JSONObject v = author(need1("questions", "qa_id", p("qa_id")));
                List<JSONObject> rs = newest(where("replies", "qa_id", v.getString("qa_id")), "create_time");
                v.put("reply_count", rs.size());
                v.put("comment_list", page(rs, this::reply).get("data_list"));
                return v;
            }
            case "qa_reply_comment": {
                me();
                String text = need("content", "内容"), rid = p("reply_id");
                if (nz(rid).isEmpty()) {
                    String qa = need1("questions", "qa_id", p("qa_id")).getString("qa_id");
                    add("replies", obj("reply_id", id("r"), "qa_id", qa, "user_id", me.userId, "reply_info", text, "create_time", now()));
                    return done("回答成功", null);
                }
                need1("replies", "reply_id", rid);
                add("reply_comments", obj("comment_id", id("m"), "reply_id", rid, "user_id", me.userId, "comment_info", text, "create_time", now()));
                return done("评论成功", null);
            }
            case "qa_reply_detail": {
                JSONObject v = reply(need1("replies", "reply_id", p("reply_id")));
                v.put("reply_count", where("replies", "qa_id", v.getString("qa_id")).size());
                v.put("comment_list", page(newest(where("reply_comments", "reply_id", v.getString("reply_id")), "create_time"), c -> {
                    JSONObject x = author(c);
                    votes(x, c.getString("comment_id"));
                    return x;
                }).get("data_list"));
                return v;
            }
            case "reply_comment_operate": {
                me();
                String id = need("id", "对象"), kind = "dislike".equals(p("operate")) ? "dislike" : "like";
                if (find("replies", "reply_id", id) == null && find("reply_comments", "comment_id", id) == null) throw notFound();
                t("likes").removeAll(where("likes", "user_id", me.userId, "id", id, "kind", kind));
                if ("1".equals(p("api_type"))) add("likes", obj("user_id", me.userId, "id", id, "kind", kind));
                return done("操作成功", null);
            }
            case "user_question_list":
                me();
                return page(newest(where("questions", "user_id", me.userId), "question_time"), this::author);
            case "user_reply_list":
                me();
                return page(newest(where("replies", "user_id", me.userId), "create_time"), this::reply);
            case "user_comment_list": {
                me();
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject c : where("reply_comments", "user_id", me.userId)) {
                    JSONObject r = find("replies", "reply_id", c.getString("reply_id"));
                    rows.add(obj("user_id", me.userId, "reply_type", "1", "reply_id", c.get("reply_id"), "comment_info", c.get("comment_info"),
                            "reply_info", r == null ? null : r.get("reply_info"), "create_time", c.get("create_time")));
                }
                for (JSONObject c : where("comments", "user_id", me.userId)) {
                    JSONObject it = find("items", "id", c.getString("news_id"));
                    rows.add(obj("user_id", me.userId, "reply_type", "2", "reply_id", c.get("news_id"), "comment_info", c.get("comment"),
                            "reply_info", it == null ? null : it.get("title"), "image_list", it == null ? null : it.get("image_list"), "create_time", c.get("create_time")));
                }
                return page(newest(rows, "create_time"), this::author);
            }
            // live room
            case "live_intro":
                return need1("lives", "live_id", p("live_id"));
            case "live_question_list": {
                JSONArray l = new JSONArray();
                for (JSONObject q : newest(where("live_questions", "live_id", p("live_id")), "create_time")) l.add(author(q));
                return obj("data_list", l, "total_count", l.size());
            }
            case "live_question_add":
                me();
                add("live_questions", obj("id", id("l"), "live_id", need1("lives", "live_id", p("live_id")).get("live_id"), "user_id", me.userId,
                        "question", need("question", "问题"), "create_time", now()));
                return done("提问成功", null);
            // reports, feedback, push
            case "platform":
                add("reports", obj("user_id", uid(), "province", p("province"), "city", p("city"), "area", p("area"),
                        "content", need("content", "举报内容"), "phone", need("phone", "联系方式"), "url", p("url"), "time", now()));
                return done("提交成功", null);
            case "report_content_list":
                return obj("data_list", t("report_reasons"));
            case "report_content": {
                Session s = me != null ? me : sessions.get(nz(p("token")));
                if (s == null || s.code != 0) throw new Fail(1120, "登录已失效，请重新登录");
                add("content_reports", obj("user_id", s.userId, "id", p("id"), "url", p("url"), "type", p("type"), "reason", need("reason", "举报原因"),
                        "content", p("content"), "time", now()));
                return done("举报成功", null);
            }
            case "user_feedback":
                add("feedback", obj("user_id", uid(), "content", need("content", "反馈内容"), "connect_info", p("connect_info"), "time", now()));
                return done("感谢您的反馈", null);
            case "push_info":
                return page(newest(where("pushes"), "published_time"), this::item);
            default:
                throw new Fail(404, "unknown path " + n);
        }
    }

    // ---- accounts, captchas, sessions

    private String phone() {
        String phone = nz(p("phone_number")).trim();
        if (!phone.matches("1\\d{10}")) throw new Fail(1101, "请输入正确的手机号");
        return phone;
    }

    private void captcha(String phone, String kind, boolean use) {
        String[] c = captchas.get(phone + "#" + kind);
        if (c == null || !c[0].equals(nz(p("captcha")).trim())) throw new Fail(1116, "验证码错误");
        if (System.currentTimeMillis() - Long.parseLong(c[1]) > CAPTCHA_TTL) throw new Fail(1117, "验证码已过期，请重新获取");
        if (use) captchas.remove(phone + "#" + kind);
    }

    private JSONObject user(String phone) {
        return find("users", "phone_number", phone);
    }

    private JSONObject newUser(String phone, String pwd, String invitedBy) {
        String code = ByteString.of(bytes(4)).hex().toUpperCase().substring(0, 6);
        return add("users", obj("user_id", id("u"), "phone_number", phone, "password", pwd, "nickname", "用户" + phone.substring(7),
                "avatar", base + "files/p.png", "gender", "0", "email", "", "province", "", "city", "", "area", "", "signature", "",
                "invite_code", code, "invited_by", invitedBy));
    }

    private JSONObject login(JSONObject u, boolean registered) {
        String uid = u.getString("user_id");
        sessions.values().removeIf(s -> s.userId.equals(uid) && s.device.equals(device));
        sessions.values().forEach(s -> {
            if (s.userId.equals(uid) && s.code == 0) s.code = 1240;
        });
        Session s = new Session();
        s.token = ByteString.of(bytes(16)).hex();
        s.sign = ByteString.of(bytes(8)).hex();
        s.userId = uid;
        s.device = device;
        sessions.put(s.token, s);
        int logins = u.getIntValue("logins");
        u.put("logins", logins + 1);
        JSONObject v = profile(u);
        v.put("token", s.token);
        v.put("sign", s.sign);
        v.put("first_login_flag", logins == 0);
        v.put("register_flag", registered);
        return done(registered ? "注册成功" : "登录成功", v);
    }

    private JSONObject me() {
        if (me == null) throw new Fail(1120, "请先登录");
        return find("users", "user_id", me.userId);
    }

    private String uid() {
        return me == null ? null : me.userId;
    }

    private JSONObject profile(JSONObject u) {
        JSONObject v = (JSONObject) u.clone();
        v.remove("password");
        return v;
    }

    private JSONArray history() {
        JSONObject h = db.getJSONObject("history");
        if (h == null) db.put("history", h = new JSONObject());
        String key = me != null ? me.userId : "device:" + device;
        if (h.getJSONArray(key) == null) h.put(key, new JSONArray());
        return h.getJSONArray(key);
    }

    private String save(Object[] part) {
        String file = (String) part[1], name = id("f") + (file.contains(".") ? file.substring(file.lastIndexOf('.')) : "");
        files.put(name, (byte[]) part[2]);
        return base + "files/" + name;
    }

    // ---- views

    private JSONObject item(JSONObject it) {
        JSONObject v = (JSONObject) it.clone();
        String id = it.getString("id");
        JSONObject a = find("accounts", "account_id", it.getString("account_id"));
        if (a != null) {
            a.forEach(v::putIfAbsent);
            v.put("follow_status", followed(a.getString("account_id")));
        }
        v.put("news_id", id);
        v.put("like_status", mine(id, "fav"));
        v.put("like_count", count(id, "fav"));
        v.put("comment_count", where("comments", "news_id", id).size());
        v.put("collection_show_flag", true);
        v.put("date_info", dateInfo(it.getString("published_time")));
        return v;
    }

    private JSONObject videoDetail(JSONObject it) {
        JSONObject v = item(it);
        JSONArray l = new JSONArray();
        for (JSONObject o : items(it.getString("first_type"), null))
            if (!o.equals(it) && l.size() < 5)
                l.add(obj("video_id", o.get("id"), "title", o.get("title"), "source", o.get("source"), "published_time", o.get("published_time"),
                        "cover_image", first(o)));
        v.put("recommend_list", l);
        v.put("cover_image", first(it));
        return v;
    }

    private JSONObject account(JSONObject a) {
        JSONObject v = (JSONObject) a.clone();
        v.put("follow_status", followed(a.getString("account_id")));
        List<JSONObject> l = items(a.getString("account_id"), null);
        if (!l.isEmpty()) for (String k : new String[]{"id", "title", "image_list", "second_type"}) v.putIfAbsent(k, l.get(0).get(k));
        return v;
    }

    /** The row with its author's nickname and avatar. */
    private JSONObject author(JSONObject row) {
        JSONObject v = (JSONObject) row.clone(), u = find("users", "user_id", row.getString("user_id"));
        v.put("nickname", u == null ? "已注销用户" : u.get("nickname"));
        v.put("avatar", u == null ? "" : u.get("avatar"));
        return v;
    }

    private JSONObject reply(JSONObject r) {
        JSONObject v = author(r), q = find("questions", "qa_id", r.getString("qa_id"));
        String id = r.getString("reply_id");
        v.put("qa_info", q == null ? null : q.get("qa_info"));
        v.put("reply_time", r.get("create_time"));
        v.put("comment_count", where("reply_comments", "reply_id", id).size());
        votes(v, id);
        return v;
    }

    private void votes(JSONObject v, String id) {
        v.put("like_count", count(id, "like"));
        v.put("like_flag", mine(id, "like"));
        v.put("dislike_count", count(id, "dislike"));
        v.put("dislike_flag", mine(id, "dislike"));
    }

    /** The recommend feed: each seeded section filled from the store (3 items), or kept as seeded. */
    private JSONArray recommend() {
        JSONArray out = new JSONArray();
        for (Object o : t("recommend")) {
            JSONObject s = (JSONObject) ((JSONObject) o).clone();
            if (!s.containsKey("tab_data_list")) {
                JSONArray l = new JSONArray();
                if ("qa".equals(s.getString("tab_type"))) {
                    for (JSONObject q : newest(where("questions"), "question_time")) {
                        List<JSONObject> rs = where("replies", "qa_id", q.getString("qa_id"));
                        JSONObject r = rs.isEmpty() ? null : reply(rs.get(0)), v = obj("id", q.get("qa_id"), "title", q.get("qa_info"), "qa_tag", q.get("label"),
                                "first_type", "qa", "news_type", 12);
                        if (r != null) for (String k : new String[]{"reply_info", "avatar", "nickname", "like_count", "comment_count"}) v.put(k, r.get(k));
                        if (l.size() < 3) l.add(v);
                    }
                } else {
                    for (JSONObject it : items(s.getString("tab_id"), null)) if (l.size() < 3) l.add(item(it));
                }
                s.put("tab_data_list", l);
            }
            JSONObject a = find("accounts", "account_id", s.getString("tab_id"));
            if (a != null) {
                s.put("avatar", a.get("avatar"));
                s.put("follow_status", followed(a.getString("account_id")));
            }
            out.add(s);
        }
        return out;
    }

    private String updateXml() {
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><update>");
        db.getJSONObject("update").forEach((k, v) -> x.append('<').append(k).append('>')
                .append(v.toString().replace("&", "&amp;").replace("<", "&lt;")).append("</").append(k).append('>'));
        return x.append("</update>").toString();
    }

    // ---- store

    private JSONArray t(String name) {
        if (db.getJSONArray(name) == null) db.put(name, new JSONArray());
        return db.getJSONArray(name);
    }

    private JSONArray keyed(String name, String key) {
        JSONObject o = db.getJSONObject(name);
        return o == null || key == null || o.getJSONArray(key) == null ? new JSONArray() : o.getJSONArray(key);
    }

    /** Rows of the table whose keys equal the values (key, value, key, value ...). */
    private List<JSONObject> where(String table, String... kv) {
        List<JSONObject> out = new ArrayList<>();
        rows:
        for (Object o : t(table)) {
            for (int i = 0; i < kv.length; i += 2) if (!Objects.equals(((JSONObject) o).getString(kv[i]), kv[i + 1])) continue rows;
            out.add((JSONObject) o);
        }
        return out;
    }

    private JSONObject find(String table, String key, String value) {
        List<JSONObject> l = value == null ? Collections.emptyList() : where(table, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    private JSONObject need1(String table, String key, String value) {
        JSONObject o = find(table, key, value);
        if (o == null) throw notFound();
        return o;
    }

    private JSONObject needItem(String id) {
        return need1("items", "id", id);
    }

    private static Fail notFound() {
        return new Fail(1404, "内容不存在或已删除");
    }

    private JSONObject add(String table, JSONObject row) {
        t(table).add(row);
        return row;
    }

    /** Adds the row if absent, removes it if present; true when added. */
    private boolean toggle(String table, String... kv) {
        List<JSONObject> old = where(table, kv);
        if (!old.isEmpty()) return !t(table).removeAll(old);
        JSONObject row = obj((Object[]) kv);
        row.put("time", now());
        add(table, row);
        return true;
    }

    private boolean followed(String accountId) {
        return me != null && !where("follows", "user_id", me.userId, "account_id", accountId).isEmpty();
    }

    private boolean mine(String id, String kind) {
        return me != null && !where("likes", "user_id", me.userId, "id", id, "kind", kind).isEmpty();
    }

    private int count(String id, String kind) {
        return where("likes", "id", id, "kind", kind).size();
    }

    /** Items of a type (first or second type, account or column id; all when empty) holding the keyword, newest first. */
    private List<JSONObject> items(String type, String keyword) {
        List<JSONObject> out = new ArrayList<>();
        String kw = nz(keyword).trim().toLowerCase();
        for (Object o : t("items")) {
            JSONObject it = (JSONObject) o;
            JSONArray cols = it.getJSONArray("cols");
            boolean typed = nz(type).isEmpty() || type.equals(it.getString("first_type")) || type.equals(it.getString("second_type"))
                    || type.equals(it.getString("account_id")) || cols != null && cols.contains(type);
            String text = (nz(it.getString("title")) + nz(it.getString("summary")) + nz(it.getString("content")) + nz(it.getString("source"))).toLowerCase();
            if (typed && text.contains(kw)) out.add(it);
        }
        return newest(out, "published_time");
    }

    private static List<JSONObject> newest(List<JSONObject> rows, String key) {
        Collections.reverse(rows);
        rows.sort((a, b) -> nz(b.getString(key)).compareTo(nz(a.getString(key))));
        return rows;
    }

    private JSONObject page(List<JSONObject> rows, Function<JSONObject, JSONObject> view) {
        int size = Math.max(1, num("page_size", 10)), from = (Math.max(1, num("page_num", 1)) - 1) * size;
        JSONArray l = new JSONArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) l.add(view.apply(rows.get(i)));
        return obj("data_list", l, "total_count", rows.size());
    }

    // ---- small helpers

    private String p(String k) {
        Object v = p.get(k);
        return v == null ? null : v.toString();
    }

    /** The named parameter, or the only one sent. */
    private String one(String k) {
        return p(k) != null || p.size() != 1 ? p(k) : p.values().iterator().next().toString();
    }

    private String need(String k, String label) {
        String v = p(k);
        if (v == null || v.trim().isEmpty()) throw new Fail(1001, label + "不能为空");
        return v;
    }

    private int num(String k, int def) {
        try {
            return Integer.parseInt(p(k));
        } catch (Exception e) {
            return def;
        }
    }

    private <T> T done(String msg, T data) {
        message = msg;
        return data;
    }

    private String id(String prefix) {
        return prefix + ++ids;
    }

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static Object first(JSONObject it) {
        JSONArray l = it.getJSONArray("image_list");
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static JSONObject dateInfo(String time) {
        try {
            LocalDateTime d = LocalDateTime.parse(time.replace(' ', 'T'));
            long ago = ChronoUnit.DAYS.between(d.toLocalDate(), LocalDate.now());
            return obj("date_info", ago == 0 ? "今天" : ago == 1 ? "昨天" : d.format(DateTimeFormatter.ofPattern("MM-dd")), "day", d.getDayOfMonth(),
                    "hour_minute", d.format(DateTimeFormatter.ofPattern("HH:mm")), "weekday", "周" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1));
        } catch (Exception e) {
            return null;
        }
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
