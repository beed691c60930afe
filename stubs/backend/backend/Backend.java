// Stand-in of the app's backend: every APIService call answered on 127.0.0.1 from memory, seeded from seed.json beside it.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The answers use the HttpResult envelope and the entity classes' field names. Start it with
 * {@code Backend.start(0)} in a test, or run {@code main} with a port (default 8080). The signed-in
 * users of the seed are in the comment at the top of seed.json.
 */
public class Backend {

    private static final String SEED = "stubs/backend/backend/seed.json";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<JsonObject> users = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;
    private String base;
    private JsonObject seed;
    private int uploads;

    /** A failed call: its message goes to the app, which toasts it. */
    private static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    public static void main(String[] args) {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend at " + backend.url());
    }

    /** Starts on the port (0 = a free one) and answers until stop(). */
    public static Backend start(int port) {
        Backend backend = new Backend();
        try {
            backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            backend.base = "http://127.0.0.1:" + backend.server.getAddress().getPort();
            backend.load(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        backend.executor = Executors.newFixedThreadPool(4);
        backend.server.setExecutor(backend.executor);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    public String url() {
        return base + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last code sent to the phone and not used yet (the phone's inbox). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized JsonObject user(String id) {
        JsonObject u = find(users, "id", id);
        return u == null ? null : u.deepCopy();
    }

    public synchronized JsonObject userByPhone(String phone) {
        JsonObject u = find(users, "userphone", phone);
        return u == null ? null : u.deepCopy();
    }

    /** For tests alone: makes the user VIP for the days, as a purchase would. */
    public synchronized void makeVip(String id, int days) {
        extendVip(find(users, "id", id), days);
    }

    /** For tests alone: a redeem code, unused, of the days. */
    public synchronized void addCdk(String cdk, int days) {
        JsonObject o = new JsonObject();
        o.addProperty("cdk", cdk);
        o.addProperty("days", days);
        seed.getAsJsonArray("cdks").add(o);
    }

    /** A recorded list: recentPlay, feedback, account (top-ups and withdrawals), daili, order. */
    public synchronized List<JsonObject> records(String table) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject o : table(table)) {
            copy.add(o.deepCopy());
        }
        return copy;
    }

    private void load(String json) {
        seed = gson.fromJson(json.replace("{base}", base), JsonObject.class);
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.add(u.getAsJsonObject());
        }
        JsonObject seeded = seed.getAsJsonObject("records");
        for (String table : seeded.keySet()) {
            for (JsonElement o : seeded.getAsJsonArray(table)) {
                table(table).add(o.getAsJsonObject());
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/files/")) {
                String name = path.substring("/files/".length());
                byte[] file = files.computeIfAbsent(name, Media::make);
                send(ex, Media.type(name), file);
                return;
            }
            Map<String, String> p = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            JsonObject pages = seed.getAsJsonObject("pages");
            if (pages.has(path)) {
                // the agreement and privacy pages the sign-in, about and wallet screens link to
                JsonObject page = pages.getAsJsonObject(path);
                String html = "<html><head><title>" + str(page, "title") + "</title></head><body>" + str(page, "text") + "</body></html>";
                send(ex, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("/invite")) {
                // the page behind the invitation link the QR codes hold
                String page = "<html><body><p>邀请码：" + p.get("code") + "</p><p>注册时填写邀请码，为好友助力</p></body></html>";
                send(ex, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8), p);
            }
            JsonObject answer = new JsonObject();
            byte[] json;
            synchronized (this) {
                try {
                    JsonElement data = answer(path, p, type, body);
                    answer.addProperty("code", "200");
                    answer.addProperty("status", true);
                    answer.addProperty("msg", "成功");
                    answer.add("data", data);
                } catch (RuntimeException e) {
                    if (!(e instanceof Fail)) e.printStackTrace();
                    answer.addProperty("code", "500");
                    answer.addProperty("status", false);
                    answer.addProperty("msg", e instanceof Fail ? e.getMessage() : "服务器错误");
                }
                json = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
            send(ex, "application/json; charset=utf-8", json);
        } finally {
            ex.close();
        }
    }

    private JsonElement answer(String path, Map<String, String> p, String contentType, byte[] body) {
        switch (path) {
            case "/app/home/selectAgeList":
                return seed.get("ages");
            case "/app/home/selectHomeDate": {
                JsonObject home = seed.getAsJsonObject("home").deepCopy();
                home.add("data", sections(home.getAsJsonArray("data"), p.get("ageid")));
                return home;
            }
            case "/app/home/selectqimengDate":
                return sections(seed.getAsJsonArray("qimeng"), p.get("ageid"));
            case "/app/home/selectTingDate": {
                JsonObject ting = seed.getAsJsonObject("ting").deepCopy();
                // each section lists the first albums of the type list its "more" opens
                for (JsonElement section : ting.getAsJsonArray("data")) {
                    List<JsonObject> list = typeList(section.getAsJsonObject().get("id").getAsString(), p.get("ageid"));
                    section.getAsJsonObject().add("list", gson.toJsonTree(list.subList(0, Math.min(6, list.size()))));
                }
                return ting;
            }
            case "/app/home/selectDataByTypeid":
            case "/app/home/selectTingMoreDataByTypeid":
                return page(typeList(p.get("typeid"), p.get("ageid")), p);
            case "/app/home/selectDataBySearch":
                return search(p.getOrDefault("keyword", "").trim());
            case "/app/home/selectAudioByid":
                return page(tracks(p.get("id")), p);
            case "/app/home/selectVideoByid":
            case "/app/home/selectDownVideoByid":
                return videoBean(p.get("id"));
            case "/app/home/selectJINVideoByid": {
                // the asked episode first, then the rest of its series: the player plays the first
                JsonObject bean = videoBean(p.get("id"));
                List<JsonObject> episodes = list(bean.getAsJsonArray("list"));
                episodes.sort(Comparator.comparing(e -> !str(e, "id").equals(p.get("id"))));
                bean.add("list", gson.toJsonTree(episodes));
                return bean;
            }
            case "/app/home/addRecentPlay":
                return addRecentPlay(p);
            case "/app/home/selectRecentPlay":
                return recentPlays(p);
            case "/app/home/deleteRecentPlay":
                return deleteRecentPlay(p);
            case "/app/login/sendSms": {
                String phone = p.getOrDefault("loginName", "");
                if (phone.isEmpty()) throw new Fail("请输入手机号");
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("SMS to " + phone + ": " + code);
                return new JsonPrimitive("发送成功");
            }
            case "/app/login/login": {
                JsonObject u = find(users, "userphone", p.get("userphone"));
                if (u == null) throw new Fail("该手机号未注册，请先注册");
                checkCode(p.get("userphone"), p.get("smscode"));
                return signIn(u);
            }
            case "/app/login/register":
                return register(p);
            case "/app/login/wechatLogin": {
                JsonObject u = find(users, "openid", p.get("openid"));
                return u == null ? JsonNull.INSTANCE : signIn(u);
            }
            case "/app/login/bangdingPhone":
                return bindPhone(p);
            case "/app/login/updateUserphone":
                return updatePhone(p);
            case "/app/login/exit":
                signedUser(p).addProperty("token", "");
                return new JsonPrimitive("退出成功");
            case "/app/login/selectUserById":
                return signedUser(p).deepCopy();
            case "/app/login/updateNickname": {
                JsonObject u = signedUser(p);
                String[][] fields = {{"head_img", "headImg"}, {"nickname", "nickname"}, {"address", "address"}, {"age", "age"}, {"sex", "sex"}};
                for (String[] f : fields) {
                    if (p.containsKey(f[0])) u.addProperty(f[1], p.get(f[0]));
                }
                return u.deepCopy();
            }
            case "/app/login/updateSeeTime":
                return update(p, "see_time", "seeTime", false);
            case "/app/login/updateBoCun":
                return update(p, "is_bohuan", "isBohuan", true);
            case "/app/login/updateIsLiuliang":
                return update(p, "is_liuliang", "isLiuliang", true);
            case "/app/login/updateIsDown":
                return update(p, "is_down", "isDown", true);
            case "/app/login/upload":
                return upload(contentType, body);
            case "/app/login/selectCDKshuoming":
                return seed.get("cdkShuoming");
            case "/app/login/selectVipInfo":
                return seed.get("vip");
            case "/app/login/selectAppcommon":
                return seed.get("system");
            case "/app/login/duihuanCDK":
                return redeem(p);
            case "/app/login/selectAccountList": {
                String userid = signedUser(p).get("id").getAsString();
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject o : table("account")) {
                    if (userid.equals(str(o, "userid")) && (!p.containsKey("type") || p.get("type").equals(str(o, "type")))) {
                        list.add(0, o);
                    }
                }
                return page(list, p);
            }
            case "/app/login/addAccountByUserid":
                return withdraw(p);
            case "/app/login/addDaili": {
                JsonObject u = signedUser(p);
                if (p.getOrDefault("username", "").isEmpty() || p.getOrDefault("phone", "").isEmpty()) throw new Fail("请填写姓名和电话");
                JsonObject o = record("daili", u);
                for (String k : new String[]{"username", "address", "phone", "remark"}) o.addProperty(k, p.get(k));
                return new JsonPrimitive("申请已提交，请等待审核");
            }
            case "/app/login/selectHelpUserList": {
                String userid = signedUser(p).get("id").getAsString();
                JsonArray helpers = new JsonArray();
                for (JsonObject u : users) {
                    if (userid.equals(str(u, "inviter"))) {
                        JsonObject shown = u.deepCopy();
                        shown.remove("token");
                        shown.remove("openid");
                        helpers.add(shown);
                    }
                }
                return helpers;
            }
            case "/app/login/createQrcode": {
                String id = signedUser(p).get("id").getAsString();
                files.put("qr" + id + ".png", Media.qr(base + "/invite?code=" + id));
                return new JsonPrimitive(base + "/files/qr" + id + ".png");
            }
            case "/app/login/addFeedback": {
                JsonObject u = signedUser(p);
                if (p.getOrDefault("content", "").isEmpty()) throw new Fail("请输入反馈内容");
                JsonObject o = record("feedback", u);
                o.addProperty("content", p.get("content"));
                o.addProperty("contact", p.get("contact"));
                return new JsonPrimitive("感谢您的反馈");
            }
            case "/pay/infopay":
                return pay(p);
            default:
                throw new Fail("接口不存在");
        }
    }

    // ---- content

    /** Keeps what has no age or the asked one. */
    private static boolean forAge(JsonObject o, String ageid) {
        return ageid == null || !o.has("ageid") || o.get("ageid").getAsString().equals(ageid);
    }

    private JsonObject video(String id) {
        return find(list(seed.getAsJsonArray("videos")), "id", id);
    }

    private JsonObject album(String id) {
        return find(list(seed.getAsJsonArray("albums")), "id", id);
    }

    /** The video or album as a HomeTypeData (jiNum empty for an album), or null. */
    private JsonObject item(String id) {
        JsonObject c = video(id);
        boolean isVideo = c != null;
        if (!isVideo) c = album(id);
        if (c == null) return null;
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "img", "name", "title", "ctime", "ageid"}) {
            if (c.has(k)) o.add(k, c.get(k));
        }
        o.addProperty("jiNum", isVideo ? String.valueOf(c.getAsJsonArray("list").size()) : "");
        return o;
    }

    private List<JsonObject> typeList(String typeid, String ageid) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject types = seed.getAsJsonObject("types");
        if (typeid == null || !types.has(typeid)) return list;
        for (JsonElement id : types.getAsJsonArray(typeid)) {
            JsonObject o = item(id.getAsString());
            if (o != null && forAge(o, ageid)) list.add(o);
        }
        return list;
    }

    /** Sections whose list holds content ids, with the ids turned into items. */
    private JsonArray sections(JsonArray seeded, String ageid) {
        JsonArray out = new JsonArray();
        for (JsonObject s : list(seeded)) {
            if (!forAge(s, ageid)) continue;
            JsonObject section = s.deepCopy();
            JsonArray items = new JsonArray();
            for (JsonElement id : s.getAsJsonArray("list")) {
                JsonObject o = item(id.getAsString());
                if (o != null && forAge(o, ageid)) items.add(o);
            }
            section.add("list", items);
            out.add(section);
        }
        return out;
    }

    private JsonArray search(String keyword) {
        JsonArray found = new JsonArray();
        if (keyword.isEmpty()) throw new Fail("请输入关键字");
        List<JsonObject> all = list(seed.getAsJsonArray("videos"));
        all.addAll(list(seed.getAsJsonArray("albums")));
        for (JsonObject c : all) {
            if (str(c, "name").contains(keyword) || str(c, "title").contains(keyword)) {
                found.add(item(str(c, "id")));
            }
        }
        return found;
    }

    private List<JsonObject> tracks(String albumId) {
        JsonObject album = album(albumId);
        if (album == null) throw new Fail("专辑不存在");
        List<JsonObject> tracks = new ArrayList<>();
        for (JsonObject t : list(album.getAsJsonArray("list"))) {
            JsonObject track = t.deepCopy();
            if (!track.has("img")) track.add("img", album.get("img"));
            tracks.add(track);
        }
        return tracks;
    }

    /** [video, episode] for an episode id, or [video, null] for a video id. */
    private JsonObject[] episode(String id) {
        for (JsonObject v : list(seed.getAsJsonArray("videos"))) {
            if (str(v, "id").equals(id)) return new JsonObject[]{v, null};
            for (JsonObject e : list(v.getAsJsonArray("list"))) {
                if (str(e, "id").equals(id)) return new JsonObject[]{v, e};
            }
        }
        return null;
    }

    /** [album, track] for a track id. */
    private JsonObject[] track(String id) {
        for (JsonObject a : list(seed.getAsJsonArray("albums"))) {
            for (JsonObject t : list(a.getAsJsonArray("list"))) {
                if (str(t, "id").equals(id)) return new JsonObject[]{a, t};
            }
        }
        return null;
    }

    /** The VideoBean of a video, found by its id or by one of its episodes' ids. */
    private JsonObject videoBean(String id) {
        JsonObject[] found = episode(id);
        if (found == null) throw new Fail("视频不存在");
        JsonObject v = found[0];
        JsonObject bean = new JsonObject();
        bean.add("title", v.get("name"));
        bean.add("jieshao", v.get("jieshao"));
        JsonArray codes = seed.getAsJsonArray("videoCodes");
        for (int i = 0; i < 3; i++) {
            bean.add("video_code" + (i + 1), codes.get(i));
        }
        JsonArray episodes = new JsonArray();
        for (JsonObject e : list(v.getAsJsonArray("list"))) {
            JsonObject episode = e.deepCopy();
            if (!episode.has("img")) episode.add("img", v.get("img"));
            episode.add("contentid", v.get("id"));
            episode.add("ctime", v.get("ctime"));
            episodes.add(episode);
        }
        bean.add("list", episodes);
        return bean;
    }

    // ---- recent plays: type "1" video episodes, "2" audio tracks

    private JsonElement addRecentPlay(Map<String, String> p) {
        JsonObject u = signedUser(p);
        String type = p.get("type");
        String id = p.get("id");
        if (id == null || ("1".equals(type) ? episode(id) : "2".equals(type) ? track(id) : null) == null) {
            throw new Fail("内容不存在");
        }
        String userid = str(u, "id");
        table("recentPlay").removeIf(o -> userid.equals(str(o, "userid")) && type.equals(str(o, "type")) && id.equals(str(o, "id")));
        JsonObject o = record("recentPlay", u);
        o.addProperty("type", type);
        o.addProperty("id", id);
        return new JsonPrimitive("添加成功");
    }

    /** Newest first, as RecentVideo (type 1) or Amusic (type 2). */
    private JsonElement recentPlays(Map<String, String> p) {
        String userid = str(signedUser(p), "id");
        String type = p.get("type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : table("recentPlay")) {
            if (!userid.equals(str(r, "userid")) || !str(r, "type").equals(type)) continue;
            String id = str(r, "id");
            JsonObject o = new JsonObject();
            o.addProperty("ids", id);
            if ("1".equals(type)) {
                JsonObject[] found = episode(id);
                JsonObject shown = found[1] != null ? found[1] : found[0];
                o.add("img", shown.has("img") ? shown.get("img") : found[0].get("img"));
                o.add("titil", found[1] != null ? found[1].get("titil") : found[0].get("name"));
                o.add("title", found[0].get("name"));
            } else {
                JsonObject[] found = track(id);
                o.addProperty("id", id);
                o.add("img", found[1].has("img") ? found[1].get("img") : found[0].get("img"));
                o.add("titil", found[1].get("titil"));
                o.add("title", found[0].get("name"));
                o.add("audio_url", found[1].get("url"));
                o.add("audio_length", found[1].get("length"));
                o.add("audio_size", found[1].get("size"));
                o.add("audio_content", found[1].get("content"));
            }
            list.add(0, o);
        }
        return page(list, p);
    }

    /** category is the media type; type 2 removes all of them, type 1 the ids (a JSON array). */
    private JsonElement deleteRecentPlay(Map<String, String> p) {
        String userid = str(signedUser(p), "id");
        String category = p.get("category");
        boolean all = "2".equals(p.get("type"));
        List<String> ids = all ? new ArrayList<>() : Arrays.asList(gson.fromJson(p.getOrDefault("ids", "[]"), String[].class));
        table("recentPlay").removeIf(o -> userid.equals(str(o, "userid")) && str(o, "type").equals(category)
                && (all || ids.contains(str(o, "id"))));
        return new JsonPrimitive("删除成功");
    }

    // ---- users

    private void checkCode(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Fail("验证码错误");
        smsCodes.remove(phone);
    }

    /** Answers the user, with a new token if exit ended the last sign-in. */
    private JsonObject signIn(JsonObject u) {
        if (str(u, "token").isEmpty()) u.addProperty("token", Long.toHexString(random.nextLong()));
        return u.deepCopy();
    }

    private JsonObject newUser(String phone) {
        int id = 0;
        for (JsonObject u : users) {
            id = Math.max(id, Integer.parseInt(str(u, "id")));
        }
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(id + 1));
        u.addProperty("token", "");
        u.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.addProperty("headImg", "");
        u.addProperty("userphone", phone);
        for (String k : new String[]{"sex", "age", "address", "stime", "etime"}) u.addProperty(k, "");
        u.addProperty("isVip", 0);
        u.addProperty("isDaili", 0);
        u.addProperty("umoney", "0.00");
        u.addProperty("isBohuan", 2);
        u.addProperty("isLiuliang", 2);
        u.addProperty("isDown", 2);
        u.addProperty("seeTime", "-1");
        users.add(u);
        return u;
    }

    /** The user named by userid; a token sent along must be the user's current one. */
    private JsonObject signedUser(Map<String, String> p) {
        JsonObject u = find(users, "id", p.get("userid"));
        if (u == null) throw new Fail("用户不存在");
        if (p.containsKey("authorization") && !p.get("authorization").equals(str(u, "token"))) {
            throw new Fail("登录已失效，请重新登录");
        }
        return u;
    }

    /** The invitation code is the inviter's id, the one the QR link carries. */
    private JsonElement register(Map<String, String> p) {
        String phone = p.getOrDefault("userphone", "");
        if (find(users, "userphone", phone) != null) throw new Fail("该手机号已注册，请直接登录");
        String inviter = p.getOrDefault("code", "");
        if (!inviter.isEmpty() && find(users, "id", inviter) == null) throw new Fail("邀请码无效");
        checkCode(phone, p.get("smscode"));
        JsonObject u = newUser(phone);
        if (!inviter.isEmpty()) u.addProperty("inviter", inviter);
        return signIn(u);
    }

    /** Binds the WeChat openid to the phone's account, opening one for a new phone. */
    private JsonElement bindPhone(Map<String, String> p) {
        String phone = p.getOrDefault("userphone", "");
        checkCode(phone, p.get("smscode"));
        JsonObject u = find(users, "userphone", phone);
        if (u == null) {
            u = newUser(phone);
            if (p.containsKey("wechat_name")) u.addProperty("nickname", p.get("wechat_name"));
            if (p.containsKey("wechat_headimg")) u.addProperty("headImg", p.get("wechat_headimg"));
        }
        String openid = p.get("openid");
        if (openid != null && !openid.isEmpty()) {
            for (JsonObject other : users) {
                if (openid.equals(str(other, "openid"))) other.remove("openid");
            }
            u.addProperty("openid", openid);
        }
        return signIn(u);
    }

    private JsonElement updatePhone(Map<String, String> p) {
        JsonObject u = find(users, "token", p.getOrDefault("authorization", ""));
        if (u == null || str(u, "token").isEmpty()) throw new Fail("登录已失效，请重新登录");
        if (!str(u, "userphone").equals(p.get("old_userphone"))) throw new Fail("原手机号不正确");
        String phone = p.getOrDefault("new_userphone", "");
        if (phone.isEmpty()) throw new Fail("请输入新手机号");
        if (find(users, "userphone", phone) != null) throw new Fail("该手机号已被绑定");
        checkCode(phone, p.get("smscode"));
        u.addProperty("userphone", phone);
        return new JsonPrimitive("修改成功");
    }

    private JsonElement update(Map<String, String> p, String key, String field, boolean isInt) {
        JsonObject u = signedUser(p);
        String value = p.get(key);
        if (value == null) throw new Fail("参数错误");
        if (isInt) {
            u.addProperty(field, Integer.parseInt(value));
        } else {
            u.addProperty(field, value);
        }
        return u.deepCopy();
    }

    /** Keeps the multipart's file part and answers the URL it is served at. */
    private JsonElement upload(String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary=")) throw new Fail("请选择文件");
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String s = new String(body, StandardCharsets.ISO_8859_1);
        int name = s.indexOf("filename=\"");
        if (name < 0) throw new Fail("请选择文件");
        String fileName = s.substring(name + 10, s.indexOf('"', name + 10));
        int start = s.indexOf("\r\n\r\n", name) + 4;
        int end = s.indexOf("\r\n" + boundary, start);
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String stored = "upload" + (++uploads) + ext;
        files.put(stored, s.substring(start, end).getBytes(StandardCharsets.ISO_8859_1));
        return new JsonPrimitive(base + "/files/" + stored);
    }

    // ---- VIP and money

    /** Makes the user VIP for the days more, from today or from the end of the current term. */
    private void extendVip(JsonObject u, int days) {
        LocalDate today = LocalDate.now();
        LocalDate from = today;
        if (u.get("isVip").getAsInt() == 1 && !str(u, "etime").isEmpty() && LocalDate.parse(str(u, "etime"), DAY).isAfter(today)) {
            from = LocalDate.parse(str(u, "etime"), DAY);
        } else {
            u.addProperty("stime", today.format(DAY));
        }
        u.addProperty("isVip", 1);
        u.addProperty("etime", from.plusDays(days).format(DAY));
    }

    private JsonElement redeem(Map<String, String> p) {
        JsonObject u = signedUser(p);
        JsonObject cdk = find(list(seed.getAsJsonArray("cdks")), "cdk", p.getOrDefault("cdk", "").trim());
        if (cdk == null) throw new Fail("兑换码不存在");
        if (cdk.has("used")) throw new Fail("兑换码已被使用");
        cdk.addProperty("used", str(u, "id"));
        extendVip(u, cdk.get("days").getAsInt());
        return u.deepCopy();
    }

    private static BigDecimal money(String value, String msg) {
        try {
            BigDecimal m = new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP);
            if (m.signum() > 0) return m;
        } catch (NumberFormatException | NullPointerException e) {
            // falls through to the failure
        }
        throw new Fail(msg);
    }

    /** A withdrawal: recorded as type "2" of the account list, the amount taken off the balance. */
    private JsonElement withdraw(Map<String, String> p) {
        JsonObject u = signedUser(p);
        BigDecimal amount = money(p.get("money"), "请输入正确的提现金额");
        BigDecimal balance = new BigDecimal(str(u, "umoney"));
        if (amount.compareTo(balance) > 0) throw new Fail("余额不足");
        if (p.getOrDefault("accountno", "").isEmpty() || p.getOrDefault("username", "").isEmpty()) throw new Fail("请填写支付宝账号和姓名");
        JsonObject o = record("account", u);
        o.addProperty("type", "2");
        o.addProperty("payType", 0);
        o.addProperty("payMoney", amount.toPlainString());
        o.addProperty("username", p.get("username"));
        o.addProperty("accountno", p.get("accountno"));
        o.addProperty("alipay_img", p.get("alipay_img"));
        u.addProperty("umoney", balance.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
        return new JsonPrimitive("提现申请已提交");
    }

    /**
     * An order: type "1" a top-up of money, "2" a VIP package (vipid). pay_type "1" (balance) is
     * refused, "2" answers an order string, "3" the WeChat fields; every order stays unpaid, since no
     * payment service calls back.
     */
    private JsonElement pay(Map<String, String> p) {
        JsonObject u = signedUser(p);
        String type = p.getOrDefault("type", "");
        String payType = p.getOrDefault("pay_type", "");
        BigDecimal amount;
        JsonObject pack = null;
        if ("2".equals(type)) {
            pack = find(list(seed.getAsJsonObject("vip").getAsJsonArray("list")), "id", p.get("vipid"));
            if (pack == null) throw new Fail("请选择会员套餐");
            amount = new BigDecimal(str(pack, "realMoney"));
        } else if ("1".equals(type)) {
            amount = money(p.get("money"), "请输入正确的充值金额");
        } else {
            throw new Fail("参数错误");
        }
        if (!Arrays.asList("1", "2", "3").contains(payType)) throw new Fail("不支持的支付方式");
        String no = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", random.nextInt(10000));
        JsonObject order = record("order", u);
        order.addProperty("orderno", no);
        order.addProperty("type", type);
        order.addProperty("pay_type", payType);
        order.addProperty("money", amount.toPlainString());
        order.addProperty("vipid", p.get("vipid"));
        order.addProperty("status", "unpaid");
        if ("1".equals(payType)) {
            throw new Fail(amount.compareTo(new BigDecimal(str(u, "umoney"))) > 0 ? "余额不足" : "支付失败");
        }
        if (!"3".equals(payType)) {
            String subject = pack != null ? str(pack, "name") : "余额充值";
            return new JsonPrimitive("app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + no
                    + "&total_amount=" + amount.toPlainString() + "&subject=" + URLEncoder.encode(subject, StandardCharsets.UTF_8)
                    + "&sign=" + md5(no + amount));
        }
        JsonObject wx = new JsonObject();
        String nonce = Long.toHexString(random.nextLong());
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        wx.addProperty("appid", "YOUR_WX_APP_ID");
        wx.addProperty("partnerid", "1900000109");
        wx.addProperty("prepayid", "wx" + no);
        wx.addProperty("noncestr", nonce);
        wx.addProperty("timestamp", time);
        wx.addProperty("sign", md5("wx" + no + nonce + time).toUpperCase());
        return wx;
    }

    // ---- helpers

    private List<JsonObject> table(String name) {
        return records.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Appends a record of the user, stamped now. */
    private JsonObject record(String table, JsonObject u) {
        JsonObject o = new JsonObject();
        o.add("userid", u.get("id"));
        o.addProperty("ctime", LocalDateTime.now().format(TIME));
        table(table).add(o);
        return o;
    }

    private JsonArray page(List<JsonObject> list, Map<String, String> p) {
        int page = number(p.get("page"), 1);
        int rows = number(p.get("rows"), 10);
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * rows); i < Math.min(list.size(), page * rows); i++) {
            out.add(list.get(i));
        }
        return out;
    }

    private static int number(String value, int def) {
        try {
            return value == null ? def : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject find(List<JsonObject> list, String field, String value) {
        for (JsonObject o : list) {
            if (value != null && value.equals(str(o, field))) return o;
        }
        return null;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
