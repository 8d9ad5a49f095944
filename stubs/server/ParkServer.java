package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * 园区后台的替身（stand-in for the park server behind http/AppService, which cannot be had）：
 * 绑定 127.0.0.1 的小型 HTTP 服务（HTTP 部分交给 okhttp 的 MockWebServer），内存数据从同目录的 seed.json 载入。
 * 每个回复都是 {"errcode":200,"errmsg":"…","data":…}，由请求和内存数据算出；
 * 短信验证码打印在日志里，代替短信网关（latestCode 也可取到）。
 */
public class ParkServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** 1x1 的 PNG，充当种子数据里引用的图片 */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    /** MockWebServer 每个请求记一行 INFO 日志，只留警告 */
    private static final Logger HTTP_LOG = Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer http = new MockWebServer();
    private final String url;
    private final JsonObject db;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private JsonObject lastPageAsked;

    /** 业务错误：以另一 errcode 回复，errmsg 由 app 直接显示 */
    private static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private ParkServer(int port) throws IOException {
        HTTP_LOG.setLevel(Level.WARNING);
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        // 种子载入完之前到达的请求在 handle 里等锁
        synchronized (this) {
            http.start(InetAddress.getByName("127.0.0.1"), port);
            url = "http://127.0.0.1:" + http.getPort() + "/";
            String seed = new String(readAll(ParkServer.class.getResourceAsStream("seed.json")), StandardCharsets.UTF_8)
                    .replace("$SERVER/", url);
            Matcher m = Pattern.compile(Pattern.quote(url) + "files/([\\w.-]+)").matcher(seed);
            while (m.find()) {
                files.put(m.group(1), PIXEL);
            }
            db = GSON.fromJson(seed, JsonObject.class);
        }
    }

    public static ParkServer start(int port) {
        try {
            return new ParkServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return url;
    }

    public void stop() {
        try {
            http.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 最近一次给该手机号发出的验证码，没有则为 null */
    public synchronized String latestCode(String phone) {
        return codes.get(phone);
    }

    /** 最近一个分页请求（带 pageNum）的请求体，没有则为 null */
    public synchronized JsonObject lastPageAsked() {
        return lastPageAsked;
    }

    /** 某张表当前存下的行（副本），如 "opinions"，没有则为空数组 */
    public synchronized JsonArray stored(String table) {
        return table(table).deepCopy();
    }

    public static void main(String[] args) {
        ParkServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("ParkServer " + server.url());
    }

    // ---------------------------------------------------------------- HTTP

    private MockResponse handle(RecordedRequest request) {
        // app 拼出的 "//api/..." 原样到达：取请求串里的路径，再合并重复的斜杠
        String[] target = request.getPath().split("\\?", 2);
        String path = target[0].replaceAll("/+", "/").replaceFirst("^/", "");
        Map<String, String> query = query(target.length > 1 ? target[1] : null);
        byte[] body = request.getBody().readByteArray();
        if ("GET".equals(request.getMethod())) {
            return get(path, query);
        }
        JsonObject reply = new JsonObject();
        String text;
        synchronized (this) {
            try {
                JsonObject user = userOf(query.get("accessToken"));
                JsonElement data;
                if (path.equals("api/report/upload")) {
                    data = new JsonPrimitive(upload(body, request.getHeader("Content-Type"), user));
                } else {
                    JsonObject q = parse(body);
                    if (q.has("pageNum")) {
                        lastPageAsked = q;
                    }
                    data = route(path, q, user);
                }
                reply.addProperty("errcode", 200);
                reply.addProperty("errmsg", "操作成功");
                reply.add("data", data);
            } catch (ApiError e) {
                reply.addProperty("errcode", e.code);
                reply.addProperty("errmsg", e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply.addProperty("errcode", 500);
                reply.addProperty("errmsg", "服务器内部错误");
            }
            text = GSON.toJson(reply);
        }
        return send(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private MockResponse get(String path, Map<String, String> query) {
        if (path.startsWith("files/")) {
            byte[] bytes;
            synchronized (this) {
                bytes = files.get(path.substring(6));
            }
            if (bytes != null) {
                String name = path.toLowerCase();
                return send(200, name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg")
                        ? "image/jpeg" : name.endsWith(".gif") ? "image/gif" : "application/octet-stream", bytes);
            }
        } else if (path.equals("api/contentNews/showContentDetail")) {
            JsonObject news;
            synchronized (this) {
                news = find("news", "newsId", query.get("id"));
            }
            if (news != null) {
                String title = esc(s(news, "title"));
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                        + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                        + "<title>" + title + "</title></head><body><h3>" + title + "</h3><p>"
                        + esc(s(news, "updateTime")) + " " + esc(s(news, "createUserName")) + "</p><div>"
                        + s(news, "content") + "</div></body></html>";
                return send(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        }
        return send(404, "text/html; charset=utf-8",
                "<html><head><title>未找到</title></head><body>未找到</body></html>".getBytes(StandardCharsets.UTF_8));
    }

    private static MockResponse send(int status, String type, byte[] bytes) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }

    // ---------------------------------------------------------------- 接口

    private JsonElement route(String path, JsonObject q, JsonObject user) {
        int parkId = i(q, "parkId");
        switch (path) {
            // ---- 登录
            case "api/sso/sendCode": {
                String phone = s(q, "phone").trim();
                if (!phone.matches("1\\d{10}")) {
                    throw new ApiError(400, "请输入正确的11位手机号");
                }
                need("users", "userPhone", phone, "该手机号未注册");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("[ParkServer] 短信验证码 " + phone + ": " + code);
                return new JsonObject();
            }
            case "api/sso/loginbycode": {
                JsonObject u = need("users", "userPhone", s(q, "phone").trim(), "该手机号未注册");
                if (!s(q, "code").equals(codes.get(s(u, "userPhone")))) {
                    throw new ApiError(400, "验证码错误");
                }
                return loginReply(u);
            }
            case "api/sso/login": {
                JsonObject u = find("users", "userPhone", s(q, "phone").trim());
                if (u == null || !s(u, "password").equals(s(q, "password"))) {
                    throw new ApiError(400, "手机号或密码错误");
                }
                return loginReply(u);
            }
            case "api/sso/getLoginParams":
                return obj("loginBg", db.get("loginBg"));

            // ---- 首页与园区
            case "api/index/getAllParks":
                return parkBean(user, defaultPark(user));
            case "api/index/switchPark":
                return parkBean(user, need("parks", "parkId", "" + parkId, "园区不存在"));
            case "api/index/main": {
                need("parks", "parkId", "" + parkId, "园区不存在");
                JsonObject index = new JsonObject();
                index.add("banners", all(rows("banners").filter(r -> i(r, "parkId") == parkId), "bannerPicture", "url"));
                JsonArray types = new JsonArray();
                rows("newsTypes").forEach(t -> rows("news").filter(r -> i(r, "parkId") == parkId && i(r, "typeId") == i(t, "typeId"))
                        .sorted(newestFirst("newsId")).findFirst().ifPresent(n -> types.add(obj("typeName", t.get("typeName"),
                        "newsId", n.get("newsId"), "coverPicture", n.get("coverPicture")))));
                index.add("types", types);
                index.add("infos", all(rows("infos").filter(r -> i(r, "parkId") == parkId), "infoId", "typeName", "coverPicture"));
                return index;
            }
            case "api/contentInfo/selectById":
                return need("infos", "infoId", s(q, "infoId"), "信息不存在");

            // ---- 周边
            case "api/index/surroundList":
                return page(q, rows("shops").filter(inPark(parkId)), "businessId");
            case "api/surroundBusinessType/list":
                return page(q, rows("surroundTypes").filter(inPark(parkId)), null);
            case "api/surroundBusiness/list":
                return page(q, rows("shops").filter(inPark(parkId)).filter(eq("typeId", s(q, "typeId"))), "businessId");
            case "api/surroundBusiness/selectById":
                return need("shops", "businessId", s(q, "businessId"), "商家不存在");

            // ---- 政策资讯、企业服务、房源
            case "api/contentNews/list": {
                String title = s(q, "title");
                return page(q, rows("news").filter(inPark(parkId)).filter(eq("typeId", s(q, "typeId")))
                        .filter(r -> s(r, "title").contains(title)), "newsId");
            }
            case "api/contentNews/selectById":
                return need("news", "newsId", s(q, "newsId"), "资讯不存在");
            case "api/companyService/getTypes":
                return all(rows("serviceTypes").filter(inPark(parkId)));
            case "api/companyService/list":
                return page(q, rows("services").filter(inPark(parkId)).filter(eq("typeId", s(q, "typeId"))), "newsId");
            case "api/companyService/selectById":
                return need("services", "newsId", s(q, "newsId"), "服务不存在");
            case "api/housesSale/relation-list":
                return page(q, rows("houses").filter(inPark(parkId)).filter(r -> i(q, "type") == 0 || i(r, "type") == i(q, "type")), "housesSaleId");
            case "api/housesSale/selectRelationById":
                return need("houses", "housesSaleId", s(q, "housesSaleId"), "房源不存在");
            case "api/housesSaleCustomer/add":
                needUser(user);
                required(q, "customerName", "请输入公司名称");
                required(q, "contactNumber", "请输入联系电话");
                return insert("customers", "customerId", stamp(q, user));

            // ---- 我的
            case "api/user/updatePwd":
                needUser(user);
                if (!s(q, "userId").isEmpty() && !s(q, "userId").equals(s(user, "userId"))) {
                    throw new ApiError(403, "无权修改该用户的密码");
                }
                if (s(q, "password").trim().length() < 6) {
                    throw new ApiError(400, "密码长度小于6");
                }
                user.addProperty("password", s(q, "password").trim());
                return new JsonObject();
            case "api/user/updateAvatar":
                needUser(user);
                required(q, "avatar", "头像地址为空");
                user.add("avatar", q.get("avatar"));
                return new JsonObject();
            case "api/opinion/add":
                needUser(user);
                required(q, "opinionContent", "请输入意见内容");
                return insert("opinions", "opinionId", stamp(q, user));
            case "api/complaint/add":
                needUser(user);
                required(q, "complaintContent", "请输入投诉内容");
                return insert("complaints", "complaintId", stamp(q, user));
            case "api/message/list":
                return page(q, rows("messages").filter(inPark(parkId))
                        .filter(r -> !r.has("userId") || user != null && i(r, "userId") == i(user, "userId")), "messageId");
            case "api/message/selectById":
                return need("messages", "messageId", s(q, "messageId"), "消息不存在");

            // ---- 报事报修
            case "api/reportType/list":
                return page(q, rows("reportTypes").filter(inPark(parkId)), null);
            case "api/report/detailList": {
                needUser(user);
                String state = s(q, "state");
                return page(q, reports(q).filter(r -> member(user, i(r, "parkId")))
                        .filter(r -> state.isEmpty() || s(r, "state").equals(state)
                                || state.equals("2") && i(r, "state") == 0), "reportId");
            }
            case "api/report/relatedTomeList":
                needUser(user);
                return page(q, reports(q).filter(eq("state", s(q, "state"))).filter(r -> i(r, "feedbackUserId") == i(user, "userId")
                        || i(r, "handlerUserId") == i(user, "userId")), "reportId");
            case "api/report/list":
                needUser(user);
                return page(q, reports(q).filter(eq("state", s(q, "state"))).filter(eq("companyId", s(user, "companyId"))), "reportId");
            case "api/report/selectById":
                return need("reports", "reportId", s(q, "reportId"), "报事不存在");
            case "api/report/add": {
                needUser(user);
                required(q, "reportContent", "请输入问题描述");
                JsonObject type = find("reportTypes", "typeId", s(q, "typeId"));
                return newReport(q, user, parkId > 0 ? parkId : i(defaultPark(user), "parkId"),
                        type == null ? s(q, "typeName") : s(type, "typeName"));
            }
            case "api/reportAssign/add": {
                needUser(user);
                JsonObject report = need("reports", "reportId", s(q, "reportId"), "报事不存在");
                JsonObject handler = need("users", "userId", s(q, "handlerUserId"), "转交人不存在");
                report.add("handlerUserId", handler.get("userId"));
                report.add("handlerUserName", handler.get("userName"));
                if (i(report, "state") == 0) {
                    report.addProperty("state", 2);
                }
                report.addProperty("updateTime", now());
                return new JsonObject();
            }
            case "api/report/edit": {
                needUser(user);
                JsonObject report = need("reports", "reportId", s(q, "reportId"), "报事不存在");
                if (i(report, "state") == 1) {
                    throw new ApiError(400, "该报事已处理");
                }
                required(q, "remark", "请输入处理说明");
                report.getAsJsonArray("reportFollow").add(obj("followContent", q.get("remark"),
                        "followAttachment", new JsonPrimitive(s(q, "followAttachment")), "followUserName", user.get("userName"),
                        "createTime", new JsonPrimitive(now())));
                if (!report.has("handlerUserId")) {
                    report.add("handlerUserId", user.get("userId"));
                    report.add("handlerUserName", user.get("userName"));
                }
                report.addProperty("state", 1);
                report.addProperty("updateTime", now());
                return new JsonObject();
            }
            case "api/user/list": {
                String key = s(q, "nameOrPhone");
                return all(rows("users").filter(r -> parkId == 0 || member(r, parkId))
                        .filter(eq("userType", s(q, "userType")))
                        .filter(r -> s(r, "userName").contains(key) || s(r, "userPhone").contains(key))
                        .map(r -> obj("userId", r.get("userId"), "userName", r.get("userName"), "contactNumber", r.get("userPhone"))));
            }

            // ---- 资产
            case "api/asset/list": {
                String key = s(q, "assetNameCode");
                return page(q, rows("assets").filter(inPark(parkId))
                        .filter(r -> s(r, "assetName").contains(key) || s(r, "assetCode").contains(key)), null);
            }
            case "api/asset/selectById":
                return asset(s(q, "assetId"));
            case "api/assetInspectionRecord/add": {
                needUser(user);
                JsonObject asset = asset(s(q, "assetId"));
                JsonObject record = stamp(q, user);
                record.remove("report");
                if (s(q, "state").equals("2")) {
                    JsonObject r = q.has("report") && q.get("report").isJsonObject() ? q.getAsJsonObject("report") : new JsonObject();
                    required(r, "reportContent", "请输入故障描述");
                    r.add("assetId", asset.get("assetId"));
                    record.add("reportId", newReport(r, user, i(asset, "parkId"), "资产报修").get("reportId"));
                } else if (!s(q, "state").equals("1")) {
                    throw new ApiError(400, "巡检状态有误");
                }
                return insert("inspections", "recordId", record);
            }

            // ---- 费用账单
            case "api/housesCost/housesCostTypeList":
                return all(rows("billTypes"));
            case "api/housesCost/list": {
                String period = s(db, "billPeriod");
                String state = s(q, "state");
                return page(q, rows("bills").filter(inPark(parkId)).filter(eq("companyId", company(q, user)))
                        .filter(eq("typeId", s(q, "typeId")))
                        .filter(r -> !s(q, "queryFlag").equals("1") || s(r, "period").equals(period))
                        .filter(r -> state.isEmpty() || (state.equals("2") ? i(r, "state") != 1 : s(r, "state").equals(state))), "costId");
            }
            case "api/housesCost/selectById":
                return need("bills", "costId", s(q, "costId"), "账单不存在");

            // ---- 电子发票
            case "api/paymentOrderDetail/detailList":
                return page(q, rows("orders").filter(inPark(parkId)).filter(eq("companyId", company(q, user)))
                        .filter(r -> !r.has("invoiceId")), "orderId");
            case "api/invoice/getDetaillist": {
                JsonArray orders = orders(q);
                return obj("invoiceAmount", new JsonPrimitive(sum(orders).toPlainString()), "paymentOrderDetailList", orders);
            }
            case "api/invoice/add": {
                needUser(user);
                required(q, "invoiceTitle", "请输入发票抬头");
                required(q, "acceptEmailAddress", "请输入电子邮箱");
                JsonArray orders = orders(q);
                JsonArray lines = new JsonArray();
                for (JsonElement e : orders) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.has("invoiceId")) {
                        throw new ApiError(400, "订单" + s(o, "orderId") + "已开票");
                    }
                    lines.add(obj("businessId", o.get("orderId"), "subjectName", o.get("subjectName"),
                            "paymentTime", o.get("updateTime"), "paymentAmount", o.get("actualReceivableAmount"), "remake", o.get("remark")));
                }
                JsonObject first = orders.get(0).getAsJsonObject();
                JsonObject invoice = obj("companyId", first.get("companyId"), "parkId", first.get("parkId"),
                        "invoiceTitle", q.get("invoiceTitle"), "taxCode", new JsonPrimitive(s(q, "taxCode")),
                        "acceptEmailAddress", q.get("acceptEmailAddress"), "invoiceContent", new JsonPrimitive(s(q, "invoiceContent")),
                        "invoiceAmount", new JsonPrimitive(sum(orders).toPlainString()), "state", new JsonPrimitive(1),
                        "createTime", new JsonPrimitive(now()), "updateTime", new JsonPrimitive(now()), "invoiceDetailList", lines);
                JsonObject id = insert("invoices", "invoiceId", invoice);
                for (JsonElement e : orders) {
                    e.getAsJsonObject().add("invoiceId", id.get("invoiceId"));
                }
                return id;
            }
            case "api/invoice/list":
                return page(q, rows("invoices").filter(eq("companyId", company(q, user))), "invoiceId");
            case "api/invoice/selectById":
                return need("invoices", "invoiceId", s(q, "invoiceId"), "发票不存在");

            // ---- 能耗抄表
            case "api/meterReading/list": {
                String name = s(q, "companyName");
                return page(q, rows("meterReadings").filter(inPark(parkId)).filter(r -> i(q, "state") == 0 || i(r, "state") == i(q, "state"))
                        .filter(r -> s(r, "companyName").contains(name)), "meterReadingId");
            }
            case "api/meterReading/selectById":
                return need("meterReadings", "meterReadingId", s(q, "meterReadingId"), "抄表记录不存在");
            case "api/meterReading/edit": {
                needUser(user);
                JsonObject record = need("meterReadings", "meterReadingId", s(q, "meterReadingId"), "抄表记录不存在");
                if (i(record, "state") == 2) {
                    throw new ApiError(400, "该记录已抄表");
                }
                JsonArray list = q.has("meterReadingDetailList") ? q.getAsJsonArray("meterReadingDetailList") : new JsonArray();
                JsonArray rowsOfRecord = record.getAsJsonArray("meterReadingDetailList");
                if (list.size() < rowsOfRecord.size()) {
                    throw new ApiError(400, "请填写全部读数");
                }
                for (JsonElement e : list) {
                    JsonObject in = e.getAsJsonObject();
                    JsonObject row = first(rowsOfRecord, "meterReadingDetailId", s(in, "meterReadingDetailId"));
                    if (row == null) {
                        throw new ApiError(404, "抄表明细不存在");
                    }
                    try {
                        new BigDecimal(s(in, "useNumber").trim());
                    } catch (NumberFormatException ex) {
                        throw new ApiError(400, "请输入" + s(row, "typeName") + "的正确读数");
                    }
                    row.addProperty("useNumber", s(in, "useNumber").trim());
                }
                record.addProperty("state", 2);
                record.add("readerUserName", user.get("userName"));
                record.addProperty("updateTime", now());
                return new JsonObject();
            }
        }
        throw new ApiError(404, "接口不存在");
    }

    // ---------------------------------------------------------------- 业务帮助

    /** 需要登录的接口：无用户则报错 */
    private static JsonObject needUser(JsonObject user) {
        if (user == null) {
            throw new ApiError(401, "请先登录");
        }
        return user;
    }

    private JsonObject loginReply(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, i(u, "userId"));
        JsonObject park = defaultPark(u);
        JsonObject bean = obj("userId", u.get("userId"), "userName", u.get("userName"), "userPhone", u.get("userPhone"),
                "userType", u.get("userType"), "companyName", u.get("companyName"), "avatar", u.get("avatar"),
                "parkIds", parksOf(u), "parkId", park.get("parkId"), "alias", new JsonPrimitive("user" + s(u, "userId")),
                "jpushTagId", park.get("jpushTagId"));
        bean.addProperty("accessToken", token);
        return bean;
    }

    private JsonObject userOf(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", "userId", "" + id);
    }

    private JsonArray parksOf(JsonObject user) {
        return user != null && user.has("parkIds") ? user.getAsJsonArray("parkIds") : new JsonArray();
    }

    private boolean member(JsonObject user, int parkId) {
        for (JsonElement e : parksOf(user)) {
            if (e.getAsInt() == parkId) {
                return true;
            }
        }
        return false;
    }

    private JsonObject defaultPark(JsonObject user) {
        JsonArray ids = parksOf(user);
        JsonObject park = ids.size() > 0 ? find("parks", "parkId", ids.get(0).getAsString()) : null;
        return park != null ? park : db.getAsJsonArray("parks").get(0).getAsJsonObject();
    }

    private JsonObject parkBean(JsonObject user, JsonObject park) {
        JsonObject def = defaultPark(user);
        JsonObject bean = obj("defaultParkId", def.get("parkId"), "defaultParkName", def.get("parkName"),
                "parkId", park.get("parkId"), "jpushTagId", park.get("jpushTagId"),
                "list", all(rows("parks"), "parkId", "parkName"), "items", park.get("items"));
        if (user != null) {
            boolean member = member(user, i(park, "parkId"));
            bean.add("user", obj("avatar", user.get("avatar"), "userType", new JsonPrimitive(member ? i(user, "userType") : 3)));
        }
        return bean;
    }

    private String company(JsonObject q, JsonObject user) {
        String id = s(q, "companyId");
        return id.isEmpty() ? s(needUser(user), "companyId") : id;
    }

    private Stream<JsonObject> reports(JsonObject q) {
        String number = s(q, "reportId").trim();
        return rows("reports").filter(r -> s(r, "reportId").contains(number));
    }

    /** 新报事：状态 0，尚无跟进，归属提交人的企业 */
    private JsonObject newReport(JsonObject q, JsonObject user, int parkId, String typeName) {
        JsonObject r = obj("parkId", new JsonPrimitive(parkId), "companyId", user.get("companyId"),
                "companyName", user.get("companyName"), "reportSource", new JsonPrimitive(i(user, "userType") == 2 ? 1 : 2),
                "state", new JsonPrimitive(0), "typeId", q.get("typeId"), "typeName", new JsonPrimitive(typeName),
                "reportDeviceName", new JsonPrimitive(s(q, "reportDeviceName")),
                "reportLocation", new JsonPrimitive(s(q, "reportLocation")), "reportContent", q.get("reportContent"),
                "reportAttachment", new JsonPrimitive(s(q, "reportAttachment")), "assetId", q.get("assetId"),
                "feedbackUserId", user.get("userId"), "feedbackUserName", user.get("userName"),
                "feedbackUserContactNumber", user.get("userPhone"), "createTime", new JsonPrimitive(now()),
                "updateTime", new JsonPrimitive(now()), "reportFollow", new JsonArray());
        return insert("reports", "reportId", r);
    }

    private JsonObject asset(String id) {
        JsonObject asset = find("assets", "assetId", id);
        if (asset == null) {
            asset = find("assets", "assetCode", id);
        }
        if (asset == null) {
            throw new ApiError(404, "资产不存在");
        }
        return asset;
    }

    /** 请求里 invoiceDetailList 的 businessId 对应的已缴订单 */
    private JsonArray orders(JsonObject q) {
        JsonArray out = new JsonArray();
        if (q.has("invoiceDetailList")) {
            for (JsonElement e : q.getAsJsonArray("invoiceDetailList")) {
                out.add(need("orders", "orderId", s(e.getAsJsonObject(), "businessId"), "订单不存在"));
            }
        }
        if (out.size() == 0) {
            throw new ApiError(400, "请选择要开票的项");
        }
        return out;
    }

    /** 订单可开票金额（remark）之和，两位小数 */
    private static BigDecimal sum(JsonArray orders) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : orders) {
            String remark = s(e.getAsJsonObject(), "remark");
            total = total.add(new BigDecimal(remark.isEmpty() ? "0" : remark));
        }
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    /** 存盘用的请求副本，记下提交人和时间 */
    private static JsonObject stamp(JsonObject q, JsonObject user) {
        JsonObject row = q.deepCopy();
        row.add("userId", user.get("userId"));
        row.add("userName", user.get("userName"));
        row.addProperty("createTime", now());
        return row;
    }

    private String upload(byte[] body, String contentType, JsonObject user) {
        needUser(user);
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (b.find()) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote("--" + b.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0 || !part.substring(0, split).contains("name=\"picfile\"")) {
                    continue;
                }
                Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
                String name = f.find() ? new String(f.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : "file";
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                name = (files.size() + 1) + "-" + name.replaceAll("[^\\w.-]", "_");
                files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                return url + "files/" + name;
            }
        }
        throw new ApiError(400, "请选择要上传的图片");
    }

    // ---------------------------------------------------------------- 数据帮助

    private JsonArray table(String table) {
        if (!db.has(table)) {
            db.add(table, new JsonArray());
        }
        return db.getAsJsonArray(table);
    }

    private Stream<JsonObject> rows(String table) {
        return StreamSupport.stream(table(table).spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    private JsonObject find(String table, String key, String value) {
        return first(table(table), key, value);
    }

    private static JsonObject first(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) {
            if (value != null && !value.isEmpty() && s(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject need(String table, String key, String value, String msg) {
        JsonObject row = find(table, key, value);
        if (row == null) {
            throw new ApiError(404, msg);
        }
        return row;
    }

    /** 新增一行，编号取最大值加一，回复 {编号名: 编号} */
    private JsonObject insert(String table, String key, JsonObject row) {
        int id = rows(table).mapToInt(r -> i(r, key)).max().orElse(0) + 1;
        row.addProperty(key, id);
        table(table).add(row);
        return obj(key, new JsonPrimitive(id));
    }

    private static void required(JsonObject q, String key, String msg) {
        if (s(q, key).trim().isEmpty()) {
            throw new ApiError(400, msg);
        }
    }

    private static Predicate<JsonObject> inPark(int parkId) {
        return r -> parkId <= 0 || i(r, "parkId") == parkId;
    }

    /** 请求带了值才过滤 */
    private static Predicate<JsonObject> eq(String key, String value) {
        return r -> value == null || value.isEmpty() || s(r, key).equals(value);
    }

    private static java.util.Comparator<JsonObject> newestFirst(String key) {
        return (a, b) -> Integer.compare(i(b, key), i(a, key));
    }

    /** 按 pageNum/pageSize 分页；idKey 不为空时按编号倒序（新的在前） */
    private static JsonArray page(JsonObject q, Stream<JsonObject> rows, String idKey) {
        int num = Math.max(1, i(q, "pageNum"));
        int size = i(q, "pageSize") > 0 ? i(q, "pageSize") : 10;
        if (idKey != null) {
            rows = rows.sorted(newestFirst(idKey));
        }
        return all(rows.skip((long) (num - 1) * size).limit(size));
    }

    /** 全部行；给出字段名时只取这些字段 */
    private static JsonArray all(Stream<JsonObject> rows, String... keys) {
        JsonArray out = new JsonArray();
        rows.forEach(r -> {
            if (keys.length == 0) {
                out.add(r);
            } else {
                JsonObject o = new JsonObject();
                for (String k : keys) {
                    o.add(k, r.get(k));
                }
                out.add(o);
            }
        });
        return out;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) {
            Object v = kv[n + 1];
            o.add((String) kv[n], v instanceof String ? new JsonPrimitive((String) v) : (JsonElement) v);
        }
        return o;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int i(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static JsonObject parse(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        try {
            JsonObject q = text.isEmpty() ? null : GSON.fromJson(text, JsonObject.class);
            return q == null ? new JsonObject() : q;
        } catch (JsonParseException | ClassCastException e) {
            throw new ApiError(400, "请求格式错误");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
