/*
 * Answers the app's backend paths from one in-memory JSON tree, db, loaded from the seed file;
 * templates fill missing fields of seeded list items, and seeded todayAwards times are shifted
 * from offsets to today's midnight before routes are registered and the server starts. The
 * synchronized serve() sends files/ and img/ paths to stored bytes and v3/config/district to the
 * district list; any other path goes to a route. For a route, request() merges the query and a
 * JSON body into a Req whose getters prefer the body, and the route's result or Fail is wrapped in
 * the code/message/data envelope.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * A stand-in for the app's backend: the paths of the service.*Api interfaces, served with the JDK's HTTP
 * server and Gson from in-memory state seeded from stubs/server/seed.json (read relative to the working
 * directory, the project root). Every answer is {"code":"200","message":…,"data":…}; a bad or refused request
 * gets code "400" ("404" for an unknown item, "401" when nobody is logged in) with a message. The app sends no
 * token, so the server keeps one current user (seed "current"; login sets it, logout and del clear it); the
 * other state is that account's. Uploads are kept and served under files/, pictures under img/ (one placeholder,
 * stubs/server/img.png); the district list is served at v3/config/district in AMap's shape.
 * Alone: java -cp <gson>:<classes> stubserver.StubServer [port] (8080).
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final String base;
    private final JsonObject db;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final byte[] picture;
    private final Random random = new Random();
    private String current;

    private interface Route { Object answer(Req r); }

    private static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String message) { super(message); this.code = code; }
    }

    private record Msg(String message, Object data) {}

    private static final class Req {
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw;
        String type;

        JsonElement get(String k) {
            JsonElement e = body.get(k);
            return e != null && !e.isJsonNull() ? e : query.containsKey(k) ? GSON.toJsonTree(query.get(k)) : null;
        }
        String s(String k) { JsonElement e = get(k); return e == null ? null : e.getAsString(); }
        String need(String k) {
            String v = s(k);
            if (v == null || v.trim().isEmpty()) throw new Fail("400", "缺少参数 " + k);
            return v.trim();
        }
        int i(String k, int def) {
            try { JsonElement e = get(k); return e == null ? def : e.getAsInt(); }
            catch (RuntimeException e) { throw new Fail("400", "参数错误 " + k); }
        }
        int needInt(String k) { need(k); return i(k, 0); }
        int page() { return Math.max(1, i("pageNum", i("page", i("pageIndex", i("currentPage", 1))))); }
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String seed = Files.readString(Paths.get("stubs/server/seed.json")).replace("{base}", base);
        db = JsonParser.parseString(seed).getAsJsonObject();
        JsonObject templates = db.remove("templates").getAsJsonObject();
        for (String list : templates.keySet()) for (JsonElement e : arr(list)) fill(e.getAsJsonObject(), templates.getAsJsonObject(list));
        db.add("templates", templates);
        picture = Files.readAllBytes(Paths.get("stubs/server/img.png"));
        current = db.has("current") ? str(db, "current") : null;
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (JsonObject a : all("todayAwards")) a.addProperty("createTime", midnight + num(a, "createTime"));
        routes();
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on the port (0: a free one). */
    public static StubServer start(int port) throws IOException { return new StubServer(port); }

    public String baseUrl() { return base; }

    public void stop() { http.stop(0); }

    /** The code last sent to the phone and not yet used, or null. */
    public synchronized String lastCode(String phone) { return codes.get(phone); }

    /** The current user (the User model's fields), or null when nobody is logged in. */
    public synchronized JsonObject currentUser() { return current == null ? null : user(current); }

    /** The whole state: lists named as in seed.json (addresses, cart, orders, feedback, boxOrders, …). */
    public JsonObject state() { return db; }

    /** The bytes of an upload, by the last path segment of the url the upload answered. */
    public synchronized byte[] upload(String name) { return uploads.get(name); }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub] serving at " + server.baseUrl());
    }

    private synchronized void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if (path.startsWith("files/") && uploads.containsKey(path.substring(6))) {
            out = uploads.get(path.substring(6));
            type = Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(path), "application/octet-stream");
        } else if (path.startsWith("img/")) {
            // Every picture the seed names ({base}img/…) is this one placeholder: a plain solid square.
            out = picture;
            type = "image/png";
        } else if (path.equals("v3/config/district")) {
            JsonObject country = new JsonObject();
            country.addProperty("name", "中华人民共和国");
            country.add("districts", arr("districts"));
            JsonObject root = new JsonObject();
            root.addProperty("status", "1");
            root.addProperty("info", "OK");
            root.add("districts", new JsonArray());
            root.getAsJsonArray("districts").add(country);
            out = GSON.toJson(root).getBytes(StandardCharsets.UTF_8);
        } else {
            JsonObject env = new JsonObject();
            Route route = routes.get(path);
            try {
                if (route == null) throw new Fail("404", "接口不存在 " + path);
                Object data = route.answer(request(x));
                Msg msg = data instanceof Msg m ? m : new Msg("成功", data);
                env.addProperty("code", "200");
                env.addProperty("message", msg.message());
                env.add("data", GSON.toJsonTree(msg.data()));
            } catch (Fail f) {
                status = route == null ? 404 : 200;
                env.addProperty("code", f.code);
                env.addProperty("message", f.getMessage());
            } catch (RuntimeException e) {
                env.addProperty("code", "400");
                env.addProperty("message", "请求错误 " + e.getMessage());
            }
            out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            System.out.println("[stub] " + x.getRequestMethod() + " /" + path + " -> " + env.get("code").getAsString());
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    private static Req request(HttpExchange x) throws IOException {
        Req r = new Req();
        String q = x.getRequestURI().getRawQuery();
        if (q != null) for (String p : q.split("&")) {
            String[] kv = p.split("=", 2);
            r.query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        r.raw = x.getRequestBody().readAllBytes();
        r.type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        if (r.type.contains("json") && r.raw.length > 0) {
            JsonElement body = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
            if (!body.isJsonObject()) throw new Fail("400", "请求体应为对象");
            r.body = body.getAsJsonObject();
        }
        return r;
    }

    private void on(String path, Route route) { routes.put(path, route); }

    private void routes() {
        // user
        on("user/sendCode", r -> {
            String mobile = r.need("mobile");
            if (!mobile.matches("1\\d{10}")) throw new Fail("400", "手机号格式不正确");
            r.need("ticket");
            r.need("randstr");
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(mobile, code);
            System.out.println("[stub] code for " + mobile + ": " + code);
            return new Msg("验证码已发送", null);
        });
        on("user/login", r -> {
            String phone = r.need("phone");
            if (!r.need("verificationCode").equals(codes.get(phone))) throw new Fail("400", "验证码错误");
            codes.remove(phone);
            JsonObject u = user(phone);
            if (u == null) {
                u = db.getAsJsonObject("templates").getAsJsonObject("users").deepCopy();
                u.addProperty("buyerUserId", nextId());
                u.addProperty("phone", phone);
                u.addProperty("name", "用户" + phone.substring(phone.length() - 4));
                arr("users").add(u);
            }
            u.addProperty("token", UUID.randomUUID().toString());
            current = phone;
            return new Msg("登录成功", userView(u));
        });
        on("user/oneKeyLogin", r -> { throw new Fail("400", "一键登录不可用，请使用验证码登录"); });
        on("user/current", r -> userView(me()));
        on("user/info", r -> info(me()));
        on("user/logout", r -> { me(); current = null; return new Msg("已退出登录", null); });
        on("user/del", r -> {
            JsonObject u = me();
            String code = r.need("userId");
            if (!code.equals(codes.get(current))) throw new Fail("400", "验证码错误");
            codes.remove(current);
            arr("users").remove(u);
            current = null;
            return new Msg("账号已注销", null);
        });
        on("user/update", r -> {
            JsonObject u = me();
            for (String k : List.of("name", "sex", "birthday", "headImage")) if (r.s(k) != null) u.addProperty(k, r.s(k));
            return new Msg("保存成功", userView(u));
        });
        on("user/feedback", r -> {
            int type = r.needInt("feedbackType");
            if (type < 1 || type > 3) throw new Fail("400", "反馈类型错误");
            JsonObject f = new JsonObject();
            f.addProperty("feedbackType", type);
            f.addProperty("feedbackContent", r.need("feedbackContent"));
            f.addProperty("mobile", r.s("mobile"));
            f.addProperty("img", r.s("img"));
            f.addProperty("phone", current);
            f.addProperty("createTime", now());
            arr("feedback").add(f);
            return new Msg("提交成功", null);
        });
        on("file/upload", r -> {
            String text = new String(r.raw, StandardCharsets.ISO_8859_1);
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(text);
            int b = r.type.indexOf("boundary=");
            if (b < 0 || !m.find()) throw new Fail("400", "没有文件");
            int start = text.indexOf("\r\n\r\n", m.end()) + 4;
            int end = text.indexOf("\r\n--" + r.type.substring(b + 9).replace("\"", ""), start);
            if (start < 4 || end < start) throw new Fail("400", "文件格式错误");
            String name = nextId() + "-" + m.group(1).replaceAll("[^\\w.]", "_");
            uploads.put(name, Arrays.copyOfRange(r.raw, start, end));
            return new Msg("上传成功", Map.of("url", base + "files/" + name));
        });

        // addresses
        on("address/list", r -> { me(); return page(all("addresses"), r.page(), r.i("pageSize", 15)); });
        on("address/delete", r -> {
            me();
            arr("addresses").remove(find("addresses", "receiveId", r.needInt("receiveId")));
            return new Msg("删除成功", null);
        });
        on("address/save", r -> {
            JsonObject u = me();
            String phone = r.need("receivePhone");
            if (!phone.matches("1\\d{10}")) throw new Fail("400", "手机号格式不正确");
            JsonObject a = r.s("receiveId") == null ? new JsonObject() : find("addresses", "receiveId", r.i("receiveId", 0));
            for (String k : List.of("receiveName", "receiveAdress", "address")) a.addProperty(k, r.need(k));
            a.addProperty("receivePhone", phone);
            a.addProperty("label", r.s("label"));
            a.addProperty("ifDefault", r.i("ifDefault", 0) == 1 ? 1 : 0);
            a.addProperty("updateTime", now());
            if (!a.has("receiveId")) {
                a.addProperty("receiveId", nextId());
                a.addProperty("buyerUserId", num(u, "buyerUserId"));
                a.addProperty("createTime", now());
                arr("addresses").add(a);
            }
            if (num(a, "ifDefault") == 1) for (JsonObject o : all("addresses")) if (o != a) o.addProperty("ifDefault", 0);
            return new Msg("保存成功", null);
        });

        // banners and common settings
        on("banner/get", r -> {
            int type = r.needInt("type");
            return filter("ads", a -> num(a, "type") == type).stream().findFirst().orElseThrow(() -> new Fail("404", "暂无广告"));
        });
        on("banner/advertisement", r -> filter("ads", a -> num(a, "type") == 2));
        on("common/versionSetting", r -> str(db, "versionSetting"));
        for (String page : List.of("privacyPolicy", "userAgreement", "cancellationNotice", "scoreCenterConfig", "vipCenterConfig", "scrollBanner", "shucangLink"))
            on("common/" + page, r -> str(db.getAsJsonObject("pages"), page));
        on("box/rule", r -> str(db.getAsJsonObject("pages"), "boxRule"));
        on("common/jifenList", r -> {
            String type = r.need("type");
            return page(filter("goods", g -> str(g, "type").equals(type)), r.page(), r.i("pageSize", 15));
        });

        // market: shop, cart, orders, delivery
        on("market/classify", r -> {
            int shop = r.needInt("classifyId");
            return filter("classifies", c -> num(c, "shopId") == shop);
        });
        on("market/classifyProducts", r -> {
            int shop = r.needInt("sortType");
            Integer category = r.s("categoryId") == null ? null : r.i("categoryId", 0);
            List<JsonObject> list = products(p -> num(p, "shopId") == shop && (category == null ? classified(p) : num(p, "classifyId") == category));
            sort(list, r.i("minPrice", 0), r.i("maxPrice", 0));
            return shopPage(shop, page(list, r.page(), r.i("pageSize", 15)));
        });
        on("market/shopProducts", r -> {
            int shop = r.needInt("sort"), classify = r.needInt("classifyId");
            JsonObject data = shopPage(shop, new JsonObject());
            data.addProperty("number", cartCount());
            data.add("page", page(products(p -> num(p, "shopId") == shop && num(p, "classifyId") == classify), r.page(), r.i("pageSize", 15)));
            return data;
        });
        on("market/search", r -> {
            int shop = r.needInt("sortType");
            String key = r.need("keyword");
            return shopPage(shop, page(products(p -> num(p, "shopId") == shop && classified(p) && str(p, "productName").contains(key)), r.page(), r.i("pageSize", 15)));
        });
        on("market/cart", r -> { me(); return cart(); });
        on("market/cart/add", r -> {
            me();
            int skuId = r.needInt("skuId"), number = r.needInt("number");
            product(skuId);
            if (number < 1) throw new Fail("400", "数量不正确");
            JsonObject line = all("cart").stream().filter(c -> num(c, "skuId") == skuId).findFirst().orElse(null);
            if (line == null) {
                line = new JsonObject();
                line.addProperty("skuId", skuId);
                arr("cart").add(line);
            }
            line.addProperty("number", num(line, "number") + number);
            return new Msg("已加入购物车", null);
        });
        on("market/cart/updateNumber", r -> {
            me();
            int number = r.needInt("number");
            if (number < 1) throw new Fail("400", "数量不能小于1");
            find("cart", "skuId", r.needInt("skuId")).addProperty("number", number);
            return new Msg("修改成功", null);
        });
        on("market/cart/delete", r -> {
            me();
            JsonElement ids = r.get("ids");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw new Fail("400", "请选择商品");
            List<Integer> skuIds = ids.getAsJsonArray().asList().stream().map(JsonElement::getAsInt).collect(Collectors.toList());
            arr("cart").asList().removeIf(c -> skuIds.contains(num(c.getAsJsonObject(), "skuId")));
            return new Msg("删除成功", null);
        });
        on("market/cart/deleteAll", r -> { me(); arr("cart").asList().clear(); return new Msg("购物车已清空", null); });
        on("market/orderList", r -> {
            me();
            Integer status = r.s("status") == null ? null : r.i("status", 0);
            return page(filter("orders", o -> status == null || num(o, "state") == status), r.page(), r.i("pageSize", 15));
        });
        on("market/orderCancel", r -> {
            me();
            JsonObject o = find("orders", "orderId", r.needInt("orderId"));
            if (num(o, "state") != 1) throw new Fail("400", "该订单不可取消");
            o.addProperty("state", 5);
            return new Msg("订单已取消", null);
        });
        on("market/orderPayUrl", r -> {
            me();
            JsonObject o = find("orders", "orderId", r.needInt("orderId"));
            if (num(o, "state") != 1) throw new Fail("400", "该订单不可支付");
            int payType = r.needInt("payType");
            if (payType != 5 && payType != 6) throw new Fail("400", "支付方式不正确");
            JsonObject info = new JsonObject();
            String money = o.get("orderPrice").getAsString();
            info.addProperty("code", payType == 5 ? aliOrderInfo(str(o, "orderFormid"), money, str(o, "shopName")) : str(o, "orderFormid"));
            info.addProperty("url", payType == 5 ? str(info, "code") : GSON.toJson(weChatPay(str(o, "orderFormid"))));
            info.addProperty("collageId", num(o, "collageId"));
            info.addProperty("money", o.get("orderPrice").getAsDouble());
            info.addProperty("orderId", num(o, "orderId"));
            return info;
        });
        on("market/delivery", r -> {
            JsonElement trace = db.getAsJsonObject("deliveries").get(r.need("deliverFormid"));
            if (trace == null) throw new Fail("404", "暂无物流信息");
            return trace;
        });

        // points, exchange, rights centre
        on("points/details", r -> { me(); return page(all("pointsDetails"), r.page(), r.i("pageSize", 15)); });
        on("equity/exchangeRecordList", r -> {
            me();
            String type = r.need("recordType");
            return page(filter("exchangeRecords", e -> str(e, "recordType").equals(type)), r.page(), r.i("pageSize", 15));
        });
        on("equity/goodDetails", r -> goods(r.need("goodsNo")));
        on("equity/checkExchange", r -> {
            JsonObject u = me();
            int quantity = r.needInt("purchaseQuantity");
            switch (r.need("exchangeType")) {
                case "points":
                    return num(u, "credit") >= r.needInt("integral") * quantity ? 1 : 0;
                case "fragment":
                    String goodsNo = r.need("goodsNo");
                    if (all("exchangeRecords").stream().anyMatch(e -> goodsNo.equals(str(e, "goodsNo")))) return 2;
                    return num(u, "convertibleQuantity") >= r.needInt("exchangeQuantity") * quantity ? 1 : 0;
                default:
                    throw new Fail("400", "兑换类型不正确");
            }
        });
        on("equity/exchange", r -> {
            JsonObject u = me();
            JsonObject g = goods(r.need("goodsNo"));
            int quantity = r.needInt("purchaseQuantity");
            String type = r.need("recordType");
            if (quantity < 1) throw new Fail("400", "数量不正确");
            if (type.equals("integral")) {
                int cost = num(g, "integral") * quantity;
                if (num(u, "credit") < cost) throw new Fail("400", "积分不足");
                u.addProperty("credit", num(u, "credit") - cost);
                pointsRecord("兑换" + str(g, "name"), cost, 2);
            } else if (type.equals("equity")) {
                if (all("exchangeRecords").stream().anyMatch(e -> str(g, "goodsNo").equals(str(e, "goodsNo")))) throw new Fail("400", "该权益已兑换");
                if (num(u, "convertibleQuantity") < quantity) throw new Fail("400", "可兑换次数不足");
                u.addProperty("convertibleQuantity", num(u, "convertibleQuantity") - quantity);
            } else throw new Fail("400", "兑换类型不正确");
            JsonObject rec = new JsonObject();
            rec.addProperty("createTime", System.currentTimeMillis());
            rec.addProperty("goodsName", str(g, "name"));
            rec.addProperty("purchaseQuantity", quantity);
            rec.addProperty("recordType", type);
            rec.addProperty("goodsNo", str(g, "goodsNo"));
            rec.addProperty("userRemarks", r.s("userRemarks"));
            arr("exchangeRecords").asList().add(0, rec);
            return new Msg("兑换成功", null);
        });
        on("equity/debrisDisplay", r -> { me(); return display(true); });
        on("equity/levelDisplay", r -> { me(); return display(false); });
        on("equity/compositeLevelTotal", r -> num(me(), "convertibleQuantity"));
        on("equity/compositeDetails", r -> { me(); return page(all("compositeRecords"), r.page(), r.i("pageSize", 15)); });
        on("equity/syntheticFragment", r -> {
            me();
            JsonObject jigsaw = find("jigsaws", "id", r.needInt("fragmentId"));
            take("fragments", jigsaw, "碎片不足，无法合成");
            jigsaw.addProperty("quantity", num(jigsaw, "quantity") + 1);
            JsonObject rec = new JsonObject();
            rec.addProperty("createDate", now());
            rec.addProperty("jigsawName", str(jigsaw, "name"));
            rec.addProperty("jigsawQuantity", 1);
            arr("compositeRecords").asList().add(0, rec);
            return new Msg("合成成功", null);
        });
        on("equity/syntheticLevel", r -> {
            JsonObject u = me();
            JsonObject level = find("levels", "id", r.needInt("level"));
            if (level.get("onLevel").getAsBoolean()) throw new Fail("400", "该关卡已点亮");
            take("jigsaws", level, "拼图不足，无法点亮");
            level.addProperty("onLevel", true);
            u.addProperty("convertibleQuantity", num(u, "convertibleQuantity") + num(level, "convertibleQuantity"));
            return new Msg("点亮成功", null);
        });
        on("level/list", r -> levels());
        on("level/info", r -> {
            int id = r.needInt("levelId");
            return levels().stream().filter(l -> num(l, "id") == id).findFirst().orElseThrow(() -> new Fail("404", "关卡不存在"));
        });

        // box
        on("box/count", r -> num(me(), "drawCount"));
        on("box/award", r -> {
            JsonObject u = me();
            if (num(u, "drawCount") < 1) throw new Fail("400", "抽奖次数不足");
            u.addProperty("drawCount", num(u, "drawCount") - 1);
            int roll = random.nextInt(all("awards").stream().mapToInt(a -> num(a, "weight")).sum());
            JsonObject award = null;
            for (JsonObject a : all("awards")) if ((roll -= num(a, "weight")) < 0 && award == null) award = a;
            JsonObject mine = new JsonObject(), today = new JsonObject();
            for (JsonObject rec : List.of(mine, today)) {
                rec.addProperty("count", num(award, "count"));
                rec.addProperty("createTime", System.currentTimeMillis());
                rec.addProperty("name", str(award, "name"));
            }
            mine.addProperty("img", str(award, "img"));
            today.addProperty("headPic", str(u, "headImage"));
            today.addProperty("mobile", current.substring(0, 3) + "****" + current.substring(7));
            arr("myAwards").asList().add(0, mine);
            arr("todayAwards").asList().add(0, today);
            return new Msg("恭喜抽中" + str(award, "name"), award);
        });
        on("box/todayAwardList", r -> {
            long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            return Map.of("list", page(filter("todayAwards", a -> a.get("createTime").getAsLong() >= midnight), r.page(), r.i("pageSize", 15)).get("list"));
        });
        on("box/myAwardList", r -> { me(); return page(all("myAwards"), r.page(), r.i("pageSize", 15)); });
        on("box/lotteryRecord", r -> { me(); return page(all("lotteryRecords"), r.page(), r.i("pageSize", 15)); });
        on("box/payConfig", r -> Map.of("lotteryConfig", arr("lotteryConfig")));
        on("box/createOrder", r -> {
            JsonObject u = me();
            JsonObject config = find("lotteryConfig", "id", r.needInt("id"));
            int payType = r.needInt("payType");
            if (payType != 1 && payType != 2) throw new Fail("400", "支付方式不正确");
            String orderNo = "BX" + nextId();
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", orderNo);
            order.addProperty("configId", num(config, "id"));
            order.addProperty("count", num(config, "count"));
            order.addProperty("rmb", config.get("rmb").getAsDouble());
            order.addProperty("payType", payType);
            order.addProperty("phone", str(u, "phone"));
            order.addProperty("paid", false);
            arr("boxOrders").add(order);
            return payType == 1 ? weChatPay(orderNo) : Map.of("orderInfo", aliOrderInfo(orderNo, config.get("rmb").getAsString(), str(config, "content")));
        });

        // quiz and knowledge
        on("question/list", r -> arr("questions"));
        on("question/save", r -> {
            JsonElement params = r.get("params");
            if (params == null || !params.isJsonArray() || params.getAsJsonArray().isEmpty()) throw new Fail("400", "请先答题");
            int score = 0;
            JsonObject last = null;
            boolean right = false;
            for (JsonElement p : params.getAsJsonArray()) {
                last = find("questions", "id", num(p.getAsJsonObject(), "id"));
                right = str(last, "correctOptions").equals(str(p.getAsJsonObject(), "answer"));
                if (right) score += num(last, "score");
            }
            JsonObject result = last.deepCopy();
            result.remove("choices");
            result.addProperty("judge", right);
            result.addProperty("score", score);
            if (current != null && score > 0) {
                JsonObject u = user(current);
                u.addProperty("credit", num(u, "credit") + score);
                pointsRecord("答题奖励", score, 1);
            }
            return new Msg("提交成功", result);
        });
        on("knowledge/mainPage", r -> Map.of("knowledgeCategoryList", arr("knowledgeCategories"),
                "culturalHeritageList", filter("knowledge", k -> k.has("heritage"))));
        on("knowledge/details", r -> find("knowledge", "id", r.needInt("id")));
        on("knowledge/greatWallPage", r -> {
            Integer category = r.s("categoryId") == null ? null : r.i("categoryId", 0);
            return page(filter("knowledge", k -> category == null || num(k, "categoryId") == category), r.page(), r.i("pageSize", 15));
        });
    }

    // ---- state helpers ----

    private JsonObject me() {
        JsonObject u = current == null ? null : user(current);
        if (u == null) throw new Fail("401", "请先登录");
        return u;
    }

    private JsonObject user(String phone) {
        return all("users").stream().filter(u -> phone.equals(str(u, "phone"))).findFirst().orElse(null);
    }

    private JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.addProperty("waitPayOrderCount", filter("orders", o -> num(o, "state") == 1).size());
        v.addProperty("waitSendOrderCount", filter("orders", o -> num(o, "state") == 2).size());
        v.addProperty("waitReceiveOrderCount", filter("orders", o -> num(o, "state") == 3).size());
        v.addProperty("fragmentTotal", all("fragments").stream().mapToInt(f -> num(f, "count")).sum());
        v.addProperty("levelQuantity", filter("levels", l -> l.get("onLevel").getAsBoolean()).size());
        return v;
    }

    private JsonObject info(JsonObject u) {
        JsonObject v = userView(u), i = new JsonObject();
        for (String[] k : new String[][] {{"id", "buyerUserId"}, {"mobile", "phone"}, {"nickName", "name"}, {"headPic", "headImage"},
                {"birthday", "birthday"}, {"gender", "sex"}, {"credit", "credit"}, {"currentRemainingPoints", "credit"},
                {"drawCount", "drawCount"}, {"fragmentTotal", "fragmentTotal"}, {"levelQuantity", "levelQuantity"},
                {"convertibleQuantity", "convertibleQuantity"}}) i.add(k[0], v.get(k[1]));
        i.addProperty("jigsawTotal", all("jigsaws").stream().mapToInt(j -> num(j, "quantity")).sum());
        i.addProperty("consumedPoints", filter("pointsDetails", p -> num(p, "recordType") == 2).stream().mapToInt(p -> num(p, "credit")).sum());
        i.addProperty("totalHistoricalPoints", filter("pointsDetails", p -> num(p, "recordType") == 1).stream().mapToInt(p -> num(p, "credit")).sum());
        for (String k : List.of("createDateEnd", "createDateStart", "updateDate", "verificatCode")) i.addProperty(k, "");
        return i;
    }

    private void pointsRecord(String content, int credit, int type) {
        JsonObject p = new JsonObject();
        p.addProperty("createTime", now());
        p.addProperty("credit", credit);
        p.addProperty("recordContent", content);
        p.addProperty("recordType", type);
        arr("pointsDetails").asList().add(0, p);
    }

    private JsonObject goods(String goodsNo) {
        JsonObject g = all("goods").stream().filter(o -> goodsNo.equals(str(o, "goodsNo"))).findFirst().orElse(null);
        if (g != null) return g;
        JsonObject p = products(o -> goodsNo.equals(str(o, "goodsNo"))).stream().findFirst().orElseThrow(() -> new Fail("404", "商品不存在"));
        g = new JsonObject();
        for (String[] k : new String[][] {{"goodsNo", "goodsNo"}, {"sku", "skuCode"}, {"exchangeId", "exchangeId"}, {"name", "productName"},
                {"levelName", "levelName"}, {"detail", "productBrief"}}) g.add(k[0], p.get(k[1]));
        g.addProperty("integral", 0);
        g.add("goodsImgArr", new JsonArray());
        g.getAsJsonArray("goodsImgArr").add(str(p, "image"));
        JsonObject spec = new JsonObject();
        for (String k : List.of("exchangeId", "sku")) spec.add(k, g.get(k));
        spec.addProperty("count", "1");
        spec.addProperty("state", "1");
        g.add("currentSpecificationMap", spec);
        return g;
    }

    private List<JsonObject> products(Predicate<JsonObject> test) { return filter("products", test); }

    private JsonObject product(int skuId) { return find("products", "skuId", skuId); }

    private boolean classified(JsonObject p) {
        return all("classifies").stream().anyMatch(c -> num(c, "classifyId") == num(p, "classifyId"));
    }

    /** minPrice 1/2: price ascending/descending; maxPrice 1/2: sales (users) descending/ascending; else as seeded. */
    private static void sort(List<JsonObject> list, int priceOrder, int salesOrder) {
        Comparator<JsonObject> price = Comparator.comparingDouble(p -> p.get("price").getAsDouble());
        Comparator<JsonObject> sales = Comparator.comparingInt(p -> num(p, "users"));
        if (priceOrder == 1) list.sort(price);
        if (priceOrder == 2) list.sort(price.reversed());
        if (salesOrder == 1) list.sort(sales.reversed());
        if (salesOrder == 2) list.sort(sales);
    }

    private JsonObject shopPage(int shopId, JsonObject page) {
        JsonObject shop = find("shops", "shopId", shopId);
        for (String k : shop.keySet()) page.add(k, shop.get(k));
        return page;
    }

    private int cartCount() { return all("cart").stream().mapToInt(c -> num(c, "number")).sum(); }

    private List<JsonObject> cart() {
        Map<Integer, JsonObject> byShop = new TreeMap<>();
        for (JsonObject line : all("cart")) {
            JsonObject sku = product(num(line, "skuId")).deepCopy();
            sku.add("number", line.get("number"));
            JsonObject shop = byShop.computeIfAbsent(num(sku, "shopId"), id -> {
                JsonObject s = new JsonObject();
                s.addProperty("selected", 1);
                s.addProperty("shopId", id);
                s.addProperty("shopName", str(find("shops", "shopId", id), "shopName"));
                s.add("skus", new JsonArray());
                return s;
            });
            shop.getAsJsonArray("skus").add(sku);
        }
        return new ArrayList<>(byShop.values());
    }

    /** Debris display (jigsaws with the fragments they need) or level display (levels with the jigsaws they need). */
    private JsonObject display(boolean debris) {
        JsonObject d = new JsonObject();
        JsonArray jigsaws = new JsonArray(), fragments = new JsonArray();
        for (JsonObject j : all("jigsaws")) jigsaws.add(intermediate(j, num(j, "quantity"), debris));
        for (JsonObject f : all("fragments")) fragments.add(piece(f, f.get("count")));
        if (debris) {
            d.add("equityFragmentList", jigsaws);
            d.add("userFragmentList", fragments);
        } else {
            d.add("levelList", GSON.toJsonTree(levels()));
            d.add("userJigsawList", jigsaws);
        }
        return d;
    }

    private JsonObject intermediate(JsonObject jigsaw, int quantity, boolean withFragments) {
        JsonObject i = jigsaw.deepCopy();
        i.addProperty("jigsawQuantity", quantity);
        i.addProperty("meetSynthesis", enough("fragments", jigsaw));
        if (withFragments) {
            JsonArray need = new JsonArray(), mine = new JsonArray();
            for (JsonObject n : all(jigsaw.getAsJsonArray("need"))) {
                JsonObject f = find("fragments", "id", num(n, "id"));
                need.add(piece(f, n.get("count")));
                mine.add(piece(f, f.get("count")));
            }
            i.add("synthesisList", need);
            i.add("userFragmentList", mine);
        }
        return i;
    }

    /** A fragment as the app reads it: the number it shows (owned or needed) under fragmentQuantity. */
    private static JsonObject piece(JsonObject fragment, JsonElement quantity) {
        JsonObject p = fragment.deepCopy();
        p.add("fragmentQuantity", quantity);
        return p;
    }

    private List<JsonObject> levels() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : all("levels")) {
            JsonObject v = l.deepCopy();
            JsonArray need = new JsonArray();
            for (JsonObject n : all(l.getAsJsonArray("need"))) need.add(intermediate(find("jigsaws", "id", num(n, "id")), num(n, "count"), false));
            v.add("synthesisLevelList", need);
            v.add("fileList", new JsonArray());
            v.addProperty("meetSynthesis", !l.get("onLevel").getAsBoolean() && enough("jigsaws", l));
            list.add(v);
        }
        return list;
    }

    /** Whether the owned parts (fragments' count, jigsaws' quantity) cover what item.need asks. */
    private boolean enough(String parts, JsonObject item) {
        String owned = parts.equals("fragments") ? "count" : "quantity";
        return all(item.getAsJsonArray("need")).stream().allMatch(n -> num(find(parts, "id", num(n, "id")), owned) >= num(n, "count"));
    }

    private void take(String parts, JsonObject item, String refusal) {
        if (!enough(parts, item)) throw new Fail("400", refusal);
        String owned = parts.equals("fragments") ? "count" : "quantity";
        for (JsonObject n : all(item.getAsJsonArray("need"))) {
            JsonObject p = find(parts, "id", num(n, "id"));
            p.addProperty(owned, num(p, owned) - num(n, "count"));
        }
    }

    /**
     * Signs as WeChat Pay's app payment does: the fields are sorted by key through the TreeMap,
     * joined with the merchant key, MD5-hashed and upper-cased. The prepayid, however, is made
     * here from the order number, where WeChat Pay's unified order call would issue it.
     */
    private JsonObject weChatPay(String orderNo) {
        JsonObject wx = db.getAsJsonObject("wechat");
        Map<String, String> req = new TreeMap<>();
        req.put("appid", str(wx, "appid"));
        req.put("partnerid", str(wx, "partnerid"));
        req.put("prepayid", "wx" + orderNo);
        req.put("package", "Sign=WXPay");
        req.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        String signed = req.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&")) + "&key=" + str(wx, "key");
        req.put("sign", md5(signed).toUpperCase());
        return GSON.toJsonTree(req).getAsJsonObject();
    }

    /**
     * Differs from Alipay's app payment order string: out_trade_no, total_amount and subject go
     * here as top-level parameters instead of inside a JSON biz_content. Charset, timestamp,
     * version, sign_type and the RSA sign are also absent, so only this server, not Alipay, would
     * read this string.
     */
    private String aliOrderInfo(String orderNo, String amount, String subject) {
        return "app_id=" + str(db.getAsJsonObject("alipay"), "appid") + "&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                + "&total_amount=" + amount + "&subject=" + URLEncoder.encode(subject, StandardCharsets.UTF_8);
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private int nextId() {
        int id = num(db, "nextId");
        db.addProperty("nextId", id + 1);
        return id;
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private static JsonObject page(List<JsonObject> all, int page, int size) {
        int s = size > 0 ? size : 15, from = Math.min((Math.max(page, 1) - 1) * s, all.size()), to = Math.min(from + s, all.size());
        JsonObject p = new JsonObject();
        p.add("list", GSON.toJsonTree(all.subList(from, to)));
        p.addProperty("total", all.size());
        p.addProperty("hasNextPage", to < all.size());
        p.addProperty("pageNum", Math.max(page, 1));
        p.addProperty("pageSize", s);
        return p;
    }

    private JsonArray arr(String list) {
        if (!db.has(list)) db.add(list, new JsonArray());
        return db.getAsJsonArray(list);
    }

    private List<JsonObject> all(String list) { return all(arr(list)); }

    private static List<JsonObject> all(JsonArray a) { return a.asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList()); }

    private List<JsonObject> filter(String list, Predicate<JsonObject> test) { return all(list).stream().filter(test).collect(Collectors.toList()); }

    private JsonObject find(String list, String key, int id) {
        return all(list).stream().filter(o -> num(o, key) == id).findFirst().orElseThrow(() -> new Fail("404", "未找到 " + key + "=" + id));
    }

    private static void fill(JsonObject o, JsonObject defaults) {
        for (String k : defaults.keySet()) if (!o.has(k)) o.add(k, defaults.get(k).deepCopy());
    }

    private static int num(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsInt(); }

    private static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
}
