// Stand-in for the app's REST server / S3 storage (the REST API below /v1): replies the way the
// app reads them (a 2xx status with the JSON body itself, a string as plain text; errors as a 4xx
// status with the body {"errorCode": n, "errorMsg": "..."}, e.g. 403/10008 when the signature no
// longer matches the password, which signs the app out). Real handlers: accounts (sign-up, login,
// verification codes, service tokens, password change/reset, user, detail, app info, family members,
// temporary-account binding, deletion), partner links and the couple they make, S3 credentials and
// signed URLs, a data report's PDF password, temperature and body-status upload and reports, the ring's day temperatures, today's points,
// story times, likes (each user's own, counted over all) and comment counts, poll votes (one per user, a second refused), follows (a topic's followers counting them), a user's own stories and her centre's counts, comment threads, comment likes (each user's own, counted over all), a user's interactive messages (unread until she reads them) and Activity tab (comments and likes on and of stories), a user's referral code, gift-card codes (none known: a code a test doesn't preload is refused as a wrong code), orders (a new one's id, number, time and first status, its goods from the goods listed; a user's list and counts by status), points redemptions (a points order or gift card of a listed good spends its points, listed in her details and redemptions), her coupons claimed (set claimed in her list), a deleted address (dropped from her list), topic follows (her topics: those she follows), searches (the items held of the kind asked that hold a keyword), article likes and dislikes, lesson likes, a user's course progress (her lessons learned), a batch of custom reminders (kept with her others), her own pregnancy-tool items, their ticks and baby-name favourites (set in her lists); every other
// path goes to the generic ResourceStore (stored data, or answers preloaded by a test); a GET with
// nothing stored gets the endpoint's "no data" answer (Endpoints), and 404 only for an item id its
// collection lacks.
package com.bm.android.thermometer.stub.server;

import cn.belvatix.be.model.AmazonUserCoupon;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.GiftCard;
import cn.belvatix.be.model.InteractiveMessage;
import cn.belvatix.be.model.Language;
import cn.belvatix.be.model.SearchRequest;
import cn.belvatix.be.model.mall.CouponInfo;
import cn.belvatix.be.model.mall.GoodsInfo;
import cn.belvatix.be.model.mall.OrderInfo;
import cn.belvatix.be.model.mall.RedeemMethod;
import cn.belvatix.be.model.point.PointTransactionInfo;
import cn.belvatix.be.model.tribe.UserFollower;
import com.basic.util.AESUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ApiHandler implements HttpHandler {

    private static final int NO_PERMISSION = 10007;
    private static final int PASSWORD_ERROR = 10008;
    private static final int USER_EXISTS = 10009;
    private static final int WRONG_ACCOUNT_PASSWORD = 10015;
    private static final int USER_NOT_EXIST = 10003;
    private static final int VERIFY_CODE_NOT_MATCH = 10020;
    /** A partner invitation or gift-card code the server doesn't know. */
    private static final int CODE_WRONG = 20025;
    /** Partner.Status INIT (a master's open invitation) and VALID (a linked partner). */
    private static final int LINK_INIT = 4;
    private static final int LINK_VALID = 3;

    private final StubServer server;
    private final ResourceStore store;
    private final Accounts accounts;
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    /** This server's S3 credentials, which GET s3/info hands to the app. */
    private final String s3AccessKey = "STUB" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
    private final String s3Secret = UUID.randomUUID().toString().replace("-", "");

    ApiHandler(StubServer server, ResourceStore store, Accounts accounts) {
        this.server = server;
        this.store = store;
        this.accounts = accounts;
    }

    void log(String request) {
        log.add(request);
    }

    List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** Thrown by handlers to answer with an error status and the app's error body. */
    private static final class Reply extends Exception {
        final int status;
        final int errorCode;

        Reply(int status, int errorCode, String message) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            String rawPath = exchange.getRequestURI().getRawPath();
            String path = ResourceStore.trim(decode(rawPath.startsWith("/v1") ? rawPath.substring(3) : rawPath));
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] bytes = readAll(exchange.getRequestBody());
            JsonElement body = parse(bytes);
            log.add(method + " " + path);
            try {
                int caller = authenticate(exchange, method, rawPath, query);
                JsonElement answer = route(method, path, query, body, caller);
                send(exchange, method, 200, answer);
            } catch (Reply reply) {
                JsonObject error = new JsonObject();
                error.addProperty("errorCode", reply.errorCode);
                error.addProperty("errorMsg", reply.getMessage());
                send(exchange, method, reply.status, error);
            }
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("errorCode", 10001);
            error.addProperty("errorMsg", String.valueOf(e));
            send(exchange, exchange.getRequestMethod(), 500, error);
        } finally {
            exchange.close();
        }
    }

    // ---- routing ----

    private JsonElement route(String method, String path, Map<String, String> query, JsonElement body, int caller)
            throws Reply {
        if (method.equals("GET") && path.matches("tribe/\\d+/topic_tag")) {
            return topicTags(store.preloaded(method, path), path.split("/")[1], "true".equals(query.get("recommend")));
        }
        JsonElement preloaded = store.preloaded(method, path);
        if (preloaded != null) {
            return preloaded;
        }
        if (path.equals("search") && method.equals("POST")) {
            return search(object(body), caller);
        }
        List<String> s = ResourceStore.segments(path);
        String first = s.get(0);
        int n = s.size();

        if (first.equals("login") && method.equals("POST")) {
            return login(object(body));
        }
        if (first.equals("user") && n == 1 && method.equals("POST")) {
            return createUser(object(body));
        }
        if (first.equals("user_location") && method.equals("GET")) {
            return userLocation(query);
        }
        if (first.equals("sms_verify_code") && n == 3 && !s.get(1).equals("email")) {
            String target = s.get(1) + ":" + s.get(2);
            if (method.equals("GET")) {
                accounts.issueCode(target);
                return JsonNull.INSTANCE;
            }
            if (method.equals("PUT")) {
                checkCode(target, (int) Accounts.number(object(body), "verifyCode"));
                return JsonNull.INSTANCE;
            }
        }
        if (path.equals("sms_verify_code/email") && method.equals("PUT")) {
            JsonObject info = object(body);
            checkCode(email(Accounts.text(info, "email")), (int) Accounts.number(info, "verifyCode"));
            return JsonNull.INSTANCE;
        }
        if (path.equals("email/code") && method.equals("PUT")) {
            accounts.issueCode(email(Accounts.text(object(body), "email")));
            return JsonNull.INSTANCE;
        }
        if ((path.equals("password/phone") || path.equals("password")) && method.equals("PUT")) {
            return resetPassword(object(body));
        }
        if (path.equals("oauth2/service_access_token") && method.equals("GET")) {
            return serviceAccessToken(query);
        }
        if (path.equals("verify_code_access_token") && method.equals("GET")) {
            return verifyCodeAccessToken(query);
        }
        if (first.equals("family_member") && n == 3 && s.get(1).equals("list") && method.equals("GET")) {
            Accounts.Account account = own(caller, s.get(2), true);
            return account.familyMembers;
        }
        if (n == 2 && s.get(1).equals("family_member") && method.equals("POST")) {
            return addFamilyMember(own(caller, s.get(0)), object(body));
        }
        if (first.equals("family_member") && n == 2 && method.equals("PUT")) {
            return updateFamilyMember(caller, s.get(1), object(body));
        }
        if (first.equals("user") && n >= 2) {
            JsonElement answer = user(method, s, query, body, caller);
            if (answer != null) {
                return answer;
            }
        }
        if (path.equals("s3/info") && method.equals("GET")) {
            return s3Info();
        }
        if (path.equals("data_report/signed_url") && method.equals("POST")) {
            return signedUrl(Accounts.text(object(body), "url"));
        }
        if (first.equals("data_report") && n == 3 && s.get(2).equals("images") && method.equals("POST")) {
            return dataReport(path, object(body));
        }
        if (first.equals("partner") && n == 2) {
            JsonElement answer = partner(method, s, body, caller);
            if (answer != null) {
                return answer;
            }
        }
        if (first.equals("user_story") && n == 1 && method.equals("POST") && body.isJsonObject()) {
            newStory(body.getAsJsonObject());
        }
        if (first.equals("comment") && n == 1 && method.equals("POST") && body.isJsonObject()) {
            newComment(body.getAsJsonObject());
            JsonElement comment = generic(method, path, query, body, caller);
            storyComments(body.getAsJsonObject());
            return comment;
        }
        if (first.equals("comment") && n == 2 && method.equals("DELETE")) {
            JsonElement comment = store.handleGet(path, query);
            JsonElement answer = generic(method, path, query, body, caller);
            if (comment instanceof JsonObject) {
                storyComments((JsonObject) comment);
            }
            return answer;
        }
        if (first.equals("comment") && n == 3 && s.get(2).equals("like") && method.equals("POST")) {
            likeComment(s.get(1), query, caller);
            return JsonNull.INSTANCE;
        }
        if (first.equals("user_story") && n == 3 && s.get(2).equals("like") && method.equals("POST") && likeStory(s.get(1), query, caller)) {
            return JsonNull.INSTANCE;
        }
        if (first.equals("tribe") && n == 4 && s.get(3).equals("vote") && method.equals("PUT") && voteStory(s.get(1), s.get(2), object(body))) {
            return JsonNull.INSTANCE;
        }
        if (first.equals("tribe") && n == 4 && s.get(3).equals("follow") && method.equals("POST")) {
            mark("tribe_follow", s.get(1), s.get(2), "true".equals(query.get("flag")));
            return JsonNull.INSTANCE;
        }
        if (first.equals("tribe") && n == 4 && s.get(3).equals("dynamic_base_info") && method.equals("GET")) {
            return baseInfo(s.get(1), s.get(2), caller);
        }
        if (first.equals("tribe") && n == 4 && s.get(3).equals("self") && method.equals("GET")) {
            return askersLikes(usersStories(s.get(2), query), s.get(1));
        }
        if (first.equals("tribe") && n == 5 && s.get(3).equals("activity") && s.get(4).equals("self") && method.equals("GET")) {
            return activity(s.get(2), query);
        }
        if (first.equals("user_story") && n == 3 && s.get(2).equals("interactive_message") && method.equals("GET")) {
            return ResourceStore.page(storyMessages(s.get(1), null, false), query);
        }
        if (first.equals("user_story") && n == 3 && s.get(2).equals("interactive_message") && method.equals("PUT")) {
            storyMessages(s.get(1), null, true); // the app's mark (id 0): all her messages read
            return new JsonObject();
        }
        if (first.equals("user_story") && method.equals("GET") && (n == 1 || n == 2 && s.get(1).matches("\\d+"))) {
            return askersLikes(generic(method, path, query, body, caller), asker(query, caller));
        }
        if (first.equals("comment") && method.equals("GET") && (n == 1 || (n >= 3 && s.get(2).equals("display")))) {
            return comments(s, query, caller);
        }
        if (path.equals("order_info/order") && method.equals("POST") && body.isJsonObject()) {
            newOrder(body.getAsJsonObject());
        }
        if (path.startsWith("point/transaction/gift_card/") && n == 5 && s.get(4).equals("redemption") && method.equals("GET")) {
            return redeemCard(s.get(3), query.get("goods_id"), query.get("language"));
        }
        if (first.equals("order_info") && (n == 2 || n == 3 && s.get(2).equals("count")) && s.get(1).matches("\\d+") && method.equals("GET")) {
            JsonArray orders = orders(s.get(1), query.get(n == 2 ? "order_status" : "status"), query.get("redeemMethod"));
            return n == 2 ? ResourceStore.page(orders, query) : intResponse(orders.size());
        }
        if (first.equals("tribe") && n == 4 && s.get(3).equals("tag_follow") && method.equals("POST")) {
            mark("tribe_tag_follow", s.get(1), s.get(2), "true".equals(query.get("flag")));
            return JsonNull.INSTANCE;
        }
        if (first.equals("tribe") && n == 5 && path.endsWith("/tag_follow/status") && method.equals("GET")) {
            return booleanResponse(marked("tribe_tag_follow", s.get(1), s.get(2)));
        }
        if ((first.equals("course") && n == 3 || path.startsWith("w/knowledge/") && n == 4) && s.get(n - 1).matches("like|dislike") && method.equals("POST")) {
            mark((first.equals("w") ? "knowledge_" : "course_") + s.get(n - 1), asker(query, caller), s.get(n - 2), "true".equals(query.get("flag")));
            return JsonNull.INSTANCE;
        }
        if (first.equals("course") && n == 4 && path.endsWith("/like/status") && method.equals("GET")) {
            return booleanResponse(marked("course_like", asker(query, caller), s.get(1)));
        }
        if (path.startsWith("w/knowledge/") && n == 4 && s.get(3).equals("evaluation") && method.equals("GET")) {
            JsonObject evaluation = new JsonObject();
            evaluation.addProperty("like", marked("knowledge_like", asker(query, caller), s.get(2)));
            evaluation.addProperty("dislike", marked("knowledge_dislike", asker(query, caller), s.get(2)));
            return evaluation;
        }
        if (first.equals("coupon") && n == 5 && s.get(2).equals("amazon") && s.get(4).equals("redeem") && method.equals("POST")) {
            return redeemCoupons(s.get(3), query.get("amazon_coupon_ids"));
        }
        JsonObject address = path.equals("express_address") && method.equals("PUT") ? object(body) : null;
        if (address != null && Accounts.number(address, "status") == 2) {
            // an address sent back with status 2 is deleted: it leaves her list (GET express_address/{user})
            store.handleDelete("express_address/" + Accounts.number(address, "id"), Collections.emptyMap());
            return new JsonObject();
        }
        if (path.startsWith("coupon/redeem/gift_card/") && n >= 5 && s.get(4).equals("redeem") && method.equals("POST")) {
            throw new Reply(404, CODE_WRONG, "wrong gift card code");
        }
        if (first.equals("custom_reminder") && n == 3 && s.get(2).equals("list") && method.equals("POST")) {
            // a batch upload joins her other custom reminders, which GET, PUT and DELETE custom_reminder/{user} keep
            return store.handlePost("custom_reminder/" + s.get(1), body, caller);
        }
        if (first.equals("pregancy") && n == 4 && s.get(3).equals("listing_info") && method.equals("POST")) {
            JsonElement item = generic(method, path, query, body, caller);
            ownToolItem(store.preloaded("GET", "pregancy/tools/" + s.get(2) + "/listing"), object(item));
            return item;
        }
        if (first.equals("pregancy") && (n == 5 && s.get(4).equals("status") || n == 6 && s.get(5).equals("favorite")) && method.equals("POST")) {
            toolStatus(store.preloaded("GET", "pregancy/tools/" + s.get(2) + (n == 5 ? "/listing" : "/babyname")), s.get(n - 2),
                    n == 5 ? query.get("status") : "true".equals(query.get("flag")) ? "0" : "1");
        }
        if (first.equals("temperature") && n >= 2) {
            JsonElement answer = temperature(method, s, body);
            if (answer != null) {
                return answer;
            }
        }
        if (first.equals("body_status") && n >= 2) {
            JsonElement answer = bodyStatus(method, s, body);
            if (answer != null) {
                return answer;
            }
        }
        if (first.equals("ring") && n == 3) {
            JsonElement answer = ring(method, s, query, body);
            if (answer != null) {
                return answer;
            }
        }
        if (path.equals("course/course_progress") && method.equals("PUT")) {
            saveProgress(object(body));
            return JsonNull.INSTANCE;
        }
        if (first.equals("course") && n == 4 && s.get(1).equals("course_progress") && method.equals("GET")) {
            return courseProgress(s.get(2), s.get(3));
        }
        if (first.equals("point") && n == 4 && s.get(1).equals("task") && s.get(3).equals("list") && method.equals("GET")) {
            return pointTasks((int) parseLong(s.get(2)));
        }
        if (first.equals("refer") && n == 3 && s.get(2).equals("code") && method.equals("GET")) {
            return referCode(path);
        }
        if (first.equals("amazon") && n == 4 && s.get(1).equals("product") && s.get(3).equals("comment") && method.equals("GET")) {
            // a good's reviews: those of the reviews posted to amazon/product/comment that name it
            Map<String, String> ofProduct = new LinkedHashMap<>(query);
            ofProduct.put("product_id", s.get(2));
            JsonElement reviews = store.handleGet("amazon/product/comment", ofProduct);
            if (reviews != null) {
                return reviews;
            }
        }
        if (first.equals("device") && n == 3 && s.get(2).matches("pair|unpair") && method.equals("PUT")) {
            pairDevice(caller, s.get(1), object(body), s.get(2).equals("pair"));
        }
        return generic(method, path, query, body, caller);
    }

    /**
     * device/{address}/pair and /unpair: the devices her detail lists (user/{id}/devices, read at each start to
     * tell which devices she uses) gain a device she paired (its address and its type's number) and lose one
     * she unpaired.
     */
    private void pairDevice(int userId, String address, JsonObject request, boolean pair) {
        synchronized (store) {
            JsonArray devices = new JsonArray();
            JsonElement stored = store.get("user/" + userId + "/devices");
            for (JsonElement device : stored == null ? new JsonArray() : stored.getAsJsonArray()) {
                if (!address.equals(Accounts.text(device.getAsJsonObject(), "deviceId"))) {
                    devices.add(device);
                }
            }
            if (pair && request.has("pairSuccess") && request.get("pairSuccess").getAsBoolean()) {
                JsonObject device = new JsonObject();
                device.addProperty("deviceId", address);
                device.addProperty("deviceType", DeviceType.valueOf(Accounts.text(request, "deviceType")).getValue());
                devices.add(device);
            }
            store.put("user/" + userId + "/devices", devices);
        }
    }

    /**
     * point/task/{user}/list: no task catalogue (the real server's; a test preloads one) and, as the text
     * "todayPoint", the points the user earned (POST point/transaction) today.
     */
    private JsonElement pointTasks(int userId) {
        long dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        int today = 0;
        synchronized (store) {
            for (JsonElement element : store.collection("point/transaction")) {
                JsonObject transaction = element.getAsJsonObject();
                if (Accounts.number(transaction, "userId") == userId && Accounts.number(transaction, "timestamp") >= dayStart
                        && Accounts.number(transaction, "points") > 0) { // earned, not spent on a redemption
                    today += (int) Accounts.number(transaction, "points");
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("pointTasks", new JsonArray());
        answer.addProperty("todayPoint", String.valueOf(today));
        return answer;
    }

    /**
     * refer/{user}/code: the user's referral code (ReferCode), which the invite link carries; made on her first
     * ask, eight letters and digits that no other user has, and kept at this path, so it stays hers.
     */
    private JsonElement referCode(String path) {
        synchronized (store) {
            JsonElement stored = store.get(path);
            if (stored != null && stored.isJsonObject()) {
                return stored;
            }
            List<String> taken = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : store.snapshot().entrySet()) {
                if (entry.getKey().matches("refer/[^/]+/code") && entry.getValue().isJsonObject()) {
                    taken.add(Accounts.text(entry.getValue().getAsJsonObject(), "referCode"));
                }
            }
            String code;
            do {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 8; i++) {
                    builder.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt((int) (Math.random() * 32)));
                }
                code = builder.toString();
            } while (taken.contains(code));
            JsonObject referCode = new JsonObject();
            referCode.addProperty("referCode", code);
            store.put(path, referCode);
            return referCode;
        }
    }

    private JsonElement generic(String method, String path, Map<String, String> query, JsonElement body, int caller)
            throws Reply {
        switch (method) {
            case "GET": {
                // a path whose endpoint ends with a user id names her data (her items of the collection above), no item
                Boolean userData = store.get(path) == null ? Endpoints.endsWithUser(path) : null;
                JsonElement answer = userData == null ? store.handleGet(path, query)
                        : userData ? store.handleUserGet(path, query) : null;
                if (answer == null && (userData != null || !store.namesMissingItem(path))) {
                    answer = Endpoints.noData(path);
                }
                if (answer == null) {
                    throw new Reply(404, 0, "nothing stored at " + path);
                }
                return answer;
            }
            case "HEAD":
                if (store.handleGet(path, query) == null) {
                    throw new Reply(404, 0, "nothing stored at " + path);
                }
                return JsonNull.INSTANCE;
            case "PUT":
                return store.handlePut(path, body.isJsonNull() ? new JsonObject() : body);
            case "POST":
                return store.handlePost(path, body.isJsonNull() ? new JsonObject() : body, caller);
            case "DELETE":
                if (!store.handleDelete(path, query)) {
                    throw new Reply(404, 0, "nothing stored at " + path);
                }
                return new JsonObject(); // an empty object: read as a string or any JSON value alike
            default:
                throw new Reply(405, 0, "method " + method);
        }
    }

    // ---- accounts ----

    private JsonElement login(JsonObject request) throws Reply {
        Accounts.Account account = accounts.find((int) Accounts.number(request, "countryCode"),
                Accounts.number(request, "phoneNo"), Accounts.text(request, "email"),
                Accounts.text(request, "temporaryId"), null, null, null, null);
        if (account == null) {
            throw new Reply(404, USER_NOT_EXIST, "user does not exist");
        }
        String password = Accounts.text(request, "password");
        if (password == null || !password.equals(account.password)) {
            throw new Reply(400, WRONG_ACCOUNT_PASSWORD, "wrong account or password");
        }
        return account.user;
    }

    private JsonElement createUser(JsonObject user) throws Reply {
        long phoneNo = Accounts.number(user, "phoneNo");
        int countryCode = (int) Accounts.number(user, "countryCode");
        String email = Accounts.text(user, "email");
        if (Accounts.isEmpty(Accounts.text(user, "password"))) {
            throw new Reply(400, 10006, "password missing");
        }
        if (accounts.find(countryCode, phoneNo > 0 ? phoneNo : 0, email, Accounts.text(user, "temporaryId"),
                Accounts.text(user, "weixinId"), Accounts.text(user, "googleId"), Accounts.text(user, "weiboId"),
                Accounts.text(user, "qqId")) != null) {
            throw new Reply(400, USER_EXISTS, "user exists");
        }
        if (phoneNo > 0) {
            checkCode(countryCode + ":" + phoneNo, (int) Accounts.number(user, "verifyCode"));
        }
        Accounts.Account account = accounts.create(user);
        JsonObject result = new JsonObject();
        result.addProperty("userId", account.id);
        return result;
    }

    private JsonElement userLocation(Map<String, String> query) {
        long phoneNo = parseLong(query.get("phone_no"));
        Accounts.Account account = accounts.find((int) parseLong(query.get("country_code")), phoneNo,
                query.get("email"), query.get("temporary_id"), query.get("weixin_id"), query.get("google_id"),
                query.get("weibo_id"), query.get("qq_id"));
        JsonObject result = new JsonObject();
        result.addProperty("code", 200);
        result.addProperty("url", server.host());
        result.addProperty("userId", account == null ? 0 : account.id);
        result.addProperty("userLocation", 0); // GetUserLocationResult.userLocation is an int
        return result;
    }

    private JsonElement resetPassword(JsonObject request) throws Reply {
        long phoneNo = Accounts.number(request, "phoneNo");
        int countryCode = (int) Accounts.number(request, "countryCode");
        String email = Accounts.text(request, "email");
        Accounts.Account account = accounts.find(countryCode, phoneNo, email, null, null, null, null, null);
        if (account == null) {
            throw new Reply(404, USER_NOT_EXIST, "user does not exist");
        }
        String password = Accounts.text(request, "password");
        if (phoneNo > 0) {
            checkCode(countryCode + ":" + phoneNo, (int) Accounts.number(request, "verifyCode"));
            account.password = password;
        } else if (!Accounts.isEmpty(password)) {
            checkCode(email(email), (int) Accounts.number(request, "verifyCode"));
            account.password = password;
        } else {
            // An e-mail reset without a password: the server mails a code for the new password.
            accounts.issueCode(email(email));
        }
        return JsonNull.INSTANCE;
    }

    private JsonElement serviceAccessToken(Map<String, String> query) throws Reply {
        String openId = query.get("open_id");
        String accessToken = query.get("access_token");
        String provider = String.valueOf(query.get("provider")).toLowerCase();
        String id = !Accounts.isEmpty(openId) ? openId : accessToken;
        if (Accounts.isEmpty(id)) {
            throw new Reply(400, 10010, "third-party login failed");
        }
        Accounts.Account account = accounts.find(0, 0, null, null,
                provider.contains("weixin") || provider.contains("wechat") ? id : null,
                provider.contains("google") ? id : null,
                provider.contains("weibo") ? id : null,
                provider.contains("qq") ? id : null);
        if (account == null) {
            // No account has this identity yet: the first sign-in creates it.
            JsonObject user = new JsonObject();
            String field = provider.contains("google") ? "googleId" : provider.contains("weibo") ? "weiboId"
                    : provider.contains("qq") ? "qqId" : "weixinId";
            user.addProperty(field, id);
            user.addProperty("password", "");
            account = accounts.create(user);
        }
        JsonObject result = new JsonObject();
        result.addProperty("token", accounts.issueToken(account.id));
        result.addProperty("userId", account.id);
        return result;
    }

    private JsonElement verifyCodeAccessToken(Map<String, String> query) throws Reply {
        long phoneNo = parseLong(query.get("phone_no"));
        int countryCode = (int) parseLong(query.get("country_code"));
        String email = query.get("email");
        String target = phoneNo > 0 ? countryCode + ":" + phoneNo : email(email);
        checkCode(target, (int) parseLong(query.get("verify_code")));
        Accounts.Account account = accounts.find(countryCode, phoneNo, email, null, null, null, null, null);
        if (account == null) {
            throw new Reply(404, USER_NOT_EXIST, "user does not exist");
        }
        JsonObject result = new JsonObject();
        result.addProperty("token", accounts.issueToken(account.id));
        result.addProperty("userId", account.id);
        return result;
    }

    private JsonElement addFamilyMember(Accounts.Account account, JsonObject member) {
        JsonObject stored = member.deepCopy();
        int id = (int) store.nextId();
        stored.addProperty("id", id);
        stored.addProperty("userId", account.id);
        synchronized (account) {
            account.familyMembers.add(stored);
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        result.addProperty("familyMemberId", id);
        return result;
    }

    private JsonElement updateFamilyMember(int caller, String memberId, JsonObject changes) throws Reply {
        Accounts.Account account = accounts.byId(caller);
        if (account == null) {
            throw new Reply(403, NO_PERMISSION, "not signed in");
        }
        synchronized (account) {
            for (JsonElement element : account.familyMembers) {
                JsonObject member = element.getAsJsonObject();
                if (ResourceStore.sameValue(member.get("id"), memberId)) {
                    Accounts.merge(member, changes);
                    return JsonNull.INSTANCE;
                }
            }
        }
        throw new Reply(404, 10004, "no such family member");
    }

    /** user/{id}/...; null when the path is none of the account's own resources. */
    private JsonElement user(String method, List<String> s, Map<String, String> query, JsonElement body, int caller)
            throws Reply {
        int n = s.size();
        if (s.get(1).equals("0")) {
            Accounts.Account account = accounts.find((int) parseLong(query.get("country_code")),
                    parseLong(query.get("phone_no")), query.get("email"), query.get("temporary_id"),
                    query.get("weixin_id"), null, query.get("weibo_id"), query.get("qq_id"));
            if (n == 2 && method.equals("HEAD")) {
                if (account == null) {
                    throw new Reply(404, USER_NOT_EXIST, "user does not exist");
                }
                return JsonNull.INSTANCE;
            }
            if (n == 2 && method.equals("PUT")) {
                if (account == null) {
                    throw new Reply(404, USER_NOT_EXIST, "user does not exist");
                }
                synchronized (account) {
                    Accounts.merge(account.user, object(body));
                }
                return JsonNull.INSTANCE;
            }
            if (account == null && method.equals("GET")) {
                throw new Reply(404, USER_NOT_EXIST, "user does not exist"); // no "no data" for a user no one is
            }
            return null;
        }
        if (n == 2 && method.equals("GET") && !Accounts.isEmpty(query.get("service_access_token"))) {
            int tokenUser = accounts.tokenUser(query.get("service_access_token"));
            if (tokenUser == 0 || !String.valueOf(tokenUser).equals(s.get(1))) {
                throw new Reply(403, NO_PERMISSION, "token does not match");
            }
            return accounts.byId(tokenUser).user;
        }
        Accounts.Account account = own(caller, s.get(1), method.equals("GET"));
        String rest = n > 2 ? s.get(2) : "";
        if (rest.equals("partner") && n == 3 && method.equals("GET")) {
            return couple(account.id);
        }
        synchronized (account) {
            if (n == 2) {
                switch (method) {
                    case "GET":
                        return account.user;
                    case "PUT":
                        Accounts.merge(account.user, object(body));
                        return JsonNull.INSTANCE;
                    case "DELETE": {
                        boolean social = "true".equals(query.get("qq")) || "true".equals(query.get("weibo"))
                                || "true".equals(query.get("weixin"));
                        if (social) {
                            if ("true".equals(query.get("qq"))) account.user.remove("qqId");
                            if ("true".equals(query.get("weibo"))) account.user.remove("weiboId");
                            if ("true".equals(query.get("weixin"))) account.user.remove("weixinId");
                        } else {
                            accounts.delete(account.id);
                            for (String key : store.snapshot().keySet()) {
                                if (ResourceStore.segments(key).contains(String.valueOf(account.id))) {
                                    store.remove(key);
                                }
                            }
                        }
                        return JsonNull.INSTANCE;
                    }
                    default:
                        return null;
                }
            }
            if (rest.equals("password") && n == 3 && method.equals("PUT")) {
                JsonObject request = object(body);
                if (!String.valueOf(Accounts.text(request, "oldPassword")).equals(account.password)) {
                    throw new Reply(400, WRONG_ACCOUNT_PASSWORD, "old password incorrect");
                }
                account.password = Accounts.text(request, "newPassword");
                return JsonNull.INSTANCE;
            }
            if (rest.equals("detail") && n == 3) {
                if (method.equals("GET")) {
                    JsonObject detail = new JsonObject();
                    detail.add("user", account.user);
                    detail.add("userAppInfo", account.userAppInfo);
                    JsonElement devices = store.get("user/" + account.id + "/devices");
                    detail.add("devices", devices == null ? new JsonArray() : devices);
                    return detail;
                }
                if (method.equals("POST")) {
                    JsonObject detail = object(body);
                    if (detail.has("user") && detail.get("user").isJsonObject()) {
                        Accounts.merge(account.user, detail.getAsJsonObject("user"));
                    }
                    if (detail.has("userAppInfo") && detail.get("userAppInfo").isJsonObject()) {
                        Accounts.merge(account.userAppInfo, detail.getAsJsonObject("userAppInfo"));
                    }
                    if (detail.has("devices") && detail.get("devices").isJsonArray()) {
                        store.put("user/" + account.id + "/devices", detail.get("devices"));
                    }
                    return JsonNull.INSTANCE;
                }
            }
            if (rest.equals("user_app_info") && n == 3 && method.equals("POST")) {
                Accounts.merge(account.userAppInfo, object(body));
                account.userAppInfo.addProperty("userId", account.id);
                return JsonNull.INSTANCE;
            }
            if (rest.equals("flag") && n == 4 && method.equals("PUT")) {
                account.user.addProperty("flag", (int) parseLong(s.get(3)));
                return JsonNull.INSTANCE;
            }
            if (rest.equals("temporary") && n == 4 && s.get(3).equals("bind") && method.equals("PUT")) {
                JsonObject request = object(body);
                long phoneNo = Accounts.number(request, "phoneNo");
                int countryCode = (int) Accounts.number(request, "countryCode");
                String email = Accounts.text(request, "email");
                Accounts.Account other = accounts.find(countryCode, phoneNo, email, null, null, null, null, null);
                if (other != null && other != account) {
                    throw new Reply(400, USER_EXISTS, "user exists");
                }
                if (phoneNo > 0) {
                    checkCode(countryCode + ":" + phoneNo, (int) Accounts.number(request, "verifyCode"));
                    account.user.addProperty("phoneNo", phoneNo);
                    account.user.addProperty("countryCode", countryCode);
                } else if (!Accounts.isEmpty(email)) {
                    account.user.addProperty("email", email);
                }
                if (!Accounts.isEmpty(Accounts.text(request, "password"))) {
                    account.password = Accounts.text(request, "password");
                }
                account.user.remove("temporaryId");
                return JsonNull.INSTANCE;
            }
        }
        return null;
    }

    // ---- partner links ----

    /**
     * partner/{user}: the links between a master and her partner, kept in "partner_links". A master's
     * PUT with status INIT makes a link with a new invitation code; a partner's PUT with that code
     * (status VALID) joins it; a PUT naming a link's id with another status ends it. GET answers the
     * user's latest link, or null (no link: the endpoint's "no data" answer).
     */
    private JsonElement partner(String method, List<String> s, JsonElement body, int caller) throws Reply {
        int userId = (int) parseLong(s.get(1));
        if (method.equals("GET")) {
            return link(userId);
        }
        if (!method.equals("PUT")) {
            return null;
        }
        JsonObject request = object(body);
        long status = Accounts.number(request, "status");
        String code = Accounts.text(request, "code");
        synchronized (store) {
            JsonArray links = store.collection("partner_links");
            if (status == LINK_INIT) {
                JsonObject link = new JsonObject();
                link.addProperty("id", store.nextId());
                link.addProperty("code", Integer.toString(100000 + (int) (Math.random() * 900000)));
                link.addProperty("masterUserId", userId);
                link.addProperty("status", LINK_INIT);
                links.add(link);
                return link;
            }
            for (JsonElement element : links) {
                JsonObject link = element.getAsJsonObject();
                if (status == LINK_VALID && !Accounts.isEmpty(code)) {
                    if (code.equals(Accounts.text(link, "code")) && Accounts.number(link, "status") == LINK_INIT) {
                        link.addProperty("partnerUserId", userId);
                        link.addProperty("status", LINK_VALID);
                        link.addProperty("togetherTime", System.currentTimeMillis() / 1000);
                        contact(link, accounts.byId(userId));
                        return link;
                    }
                } else if (Accounts.number(link, "id") == Accounts.number(request, "id")) {
                    link.addProperty("status", status);
                    return link;
                }
            }
        }
        throw Accounts.isEmpty(code) ? new Reply(404, 0, "no such partner link") : new Reply(404, CODE_WRONG, "no such invitation code");
    }

    /**
     * The partner's account as her master's partner page shows it (partnerContact, accountType): her phone
     * number, else her e-mail, Google, WeChat, Apple or temporary id, in the order the app's own account page
     * picks them.
     */
    private static void contact(JsonObject link, Accounts.Account partner) {
        JsonObject user = partner == null ? new JsonObject() : partner.user;
        String[][] kinds = {{"email", "3"}, {"googleId", "1"}, {"weixinId", "2"}, {"appleId", "0"}, {"temporaryId", "5"}};
        if (Accounts.number(user, "phoneNo") > 0) {
            link.addProperty("partnerContact", String.valueOf(Accounts.number(user, "phoneNo")));
            link.addProperty("accountType", 4); // Partner.AccountType PHONE
            return;
        }
        for (String[] kind : kinds) {
            if (!Accounts.isEmpty(Accounts.text(user, kind[0]))) {
                link.addProperty("partnerContact", Accounts.text(user, kind[0]));
                link.addProperty("accountType", Integer.parseInt(kind[1])); // Partner.AccountType EMAIL, GOOGLE, ...
                return;
            }
        }
    }

    /**
     * user/{id}/partner: the couple of the user's valid link (master, partner, and when they were linked, in
     * seconds); with none, no data (an empty object: no partnerUser).
     */
    private JsonObject couple(int userId) {
        JsonObject link = link(userId);
        JsonObject couple = new JsonObject();
        if (link != null && Accounts.number(link, "status") == LINK_VALID) {
            Accounts.Account master = accounts.byId((int) Accounts.number(link, "masterUserId"));
            Accounts.Account partner = accounts.byId((int) Accounts.number(link, "partnerUserId"));
            if (master != null && partner != null) {
                couple.add("masterUser", master.user);
                couple.add("partnerUser", partner.user);
                couple.addProperty("togetherTime", Accounts.number(link, "togetherTime"));
            }
        }
        return couple;
    }

    /** The latest partner link of a user (as master or as partner), or null. */
    private JsonObject link(int userId) {
        synchronized (store) {
            JsonObject found = null;
            for (JsonElement element : store.collection("partner_links")) {
                JsonObject link = element.getAsJsonObject();
                if (Accounts.number(link, "masterUserId") == userId || Accounts.number(link, "partnerUserId") == userId) {
                    found = link;
                }
            }
            return found;
        }
    }

    // ---- S3 ----

    /** S3Info: this server's S3 credentials, encrypted as the app decrypts them (AESUtil, AWSStorage's key). */
    private JsonElement s3Info() throws Reply {
        try {
            Field field = Class.forName("com.bm.android.thermometer.business.AWSStorage").getDeclaredField("decodeKey");
            field.setAccessible(true);
            String key = (String) field.get(null);
            JsonObject info = new JsonObject();
            info.addProperty("encryptedKey", AESUtil.aesEncryptString(s3AccessKey, key));
            info.addProperty("encryptedSecret", AESUtil.aesEncryptString(s3Secret, key));
            return info;
        } catch (Exception e) {
            throw new Reply(500, 0, "cannot encrypt the S3 credentials: " + e);
        }
    }

    /**
     * A URL that reads an object of the S3 store for a while: the object's key (the path of the
     * URL the app sends, or the key itself) in the app's bucket, signed with this server's secret.
     */
    private JsonElement signedUrl(String url) throws Reply {
        if (Accounts.isEmpty(url)) {
            throw new Reply(400, 0, "url missing");
        }
        String key = url.contains("://") ? URI.create(url).getPath() : url;
        String expires = "172800";
        String signature = Integer.toHexString((ResourceStore.trim(key) + expires + s3Secret).hashCode());
        return new JsonPrimitive(server.s3Url(S3Handler.FILES_BUCKET, ResourceStore.trim(key))
                + "?X-Amz-Expires=" + expires + "&X-Amz-Signature=" + signature);
    }

    /**
     * data_report/{user}/images: the report the server makes into a PDF and e-mails (its images, file name, title and
     * address) is kept at the path with the password that opens the PDF, six digits; the answer is that password (text),
     * which the export shows.
     */
    private JsonElement dataReport(String path, JsonObject report) {
        String password = Integer.toString(100000 + (int) (Math.random() * 900000));
        report.addProperty("password", password);
        store.handlePost(path, report, 0);
        return new JsonPrimitive(password);
    }

    // ---- stories ----

    /**
     * What the server adds to a new story: its time in seconds (created, published), not liked, a zero count for each
     * emoji (SelectEmoji), zero counts; a poll (voteInfo) its id and time, which its days run from, and an id for each
     * option.
     */
    private void newStory(JsonObject story) {
        for (String time : new String[]{"createTime", "publishTime"}) {
            if (Accounts.number(story, time) == 0) {
                story.addProperty(time, System.currentTimeMillis() / 1000);
            }
        }
        if (story.has("voteInfo") && story.get("voteInfo").isJsonObject()) {
            JsonObject poll = story.getAsJsonObject("voteInfo");
            poll.addProperty("id", store.nextId());
            poll.addProperty("createTime", story.get("createTime").getAsLong());
            for (JsonElement option : pollOptions(story)) {
                option.getAsJsonObject().addProperty("id", store.nextId());
                option.getAsJsonObject().addProperty("voteId", poll.get("id").getAsLong());
            }
        }
        if (!story.has("likedStatus")) {
            story.addProperty("likedStatus", false);
        }
        if (!story.has("emojiInfos")) {
            story.add("emojiInfos", emojiCounts());
        }
        for (String count : new String[]{"like", "comments", "click"}) {
            if (!story.has(count)) {
                story.addProperty(count, 0);
            }
        }
    }

    /**
     * user_story/{id}/like (user_id, flag, type): the asker's like (flag true, with its emoji and time) or its withdrawal is kept
     * in "user_story_like", one per user and story; the stored story's counts are those of all users' likes (like, and
     * each emoji's num in emojiInfos, which the story's page adds up); false when no story of that id is stored.
     */
    private boolean likeStory(String id, Map<String, String> query, int caller) {
        String asker = asker(query, caller);
        synchronized (store) {
            JsonElement stories = store.get("user_story");
            for (JsonElement element : stories != null && stories.isJsonArray() ? stories.getAsJsonArray() : new JsonArray()) {
                JsonObject story = element.getAsJsonObject();
                if (!ResourceStore.sameValue(story.get("id"), id)) {
                    continue;
                }
                JsonArray likes = store.collection("user_story_like");
                for (Iterator<JsonElement> iterator = likes.iterator(); iterator.hasNext(); ) {
                    JsonObject like = iterator.next().getAsJsonObject();
                    if (ResourceStore.sameValue(like.get("userStoryId"), id) && ResourceStore.sameValue(like.get("userId"), asker)) {
                        iterator.remove();
                    }
                }
                if ("true".equals(query.get("flag"))) {
                    JsonObject like = new JsonObject();
                    like.addProperty("userStoryId", parseLong(id));
                    like.addProperty("userId", parseLong(asker));
                    like.addProperty("emoji", parseLong(query.get("type")));
                    like.addProperty("createTime", System.currentTimeMillis() / 1000);
                    likes.add(like);
                }
                int all = 0;
                for (JsonElement like : likes) {
                    all += ResourceStore.sameValue(like.getAsJsonObject().get("userStoryId"), id) ? 1 : 0;
                }
                story.addProperty("like", all);
                for (JsonElement info : story.has("emojiInfos") ? story.getAsJsonArray("emojiInfos") : new JsonArray()) {
                    int num = 0;
                    for (JsonElement like : likes) {
                        num += ResourceStore.sameValue(like.getAsJsonObject().get("userStoryId"), id)
                                && like.getAsJsonObject().get("emoji").equals(info.getAsJsonObject().get("emoji")) ? 1 : 0;
                    }
                    info.getAsJsonObject().addProperty("num", num);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * tribe/{user}/{story}/vote (the chosen VoteOption): the user's vote, once per poll, is kept in "tribe_vote"; the
     * stored story's poll counts it (total, and the option's total); a second vote on the poll is refused; false when
     * no story of that id is stored.
     */
    private boolean voteStory(String user, String id, JsonObject option) throws Reply {
        synchronized (store) {
            for (JsonElement element : store.collection("user_story")) {
                JsonObject story = element.getAsJsonObject();
                if (!ResourceStore.sameValue(story.get("id"), id) || pollOptions(story).size() == 0) {
                    continue;
                }
                JsonArray votes = store.collection("tribe_vote");
                for (JsonElement vote : votes) {
                    if (ResourceStore.sameValue(vote.getAsJsonObject().get("userStoryId"), id) && ResourceStore.sameValue(vote.getAsJsonObject().get("userId"), user)) {
                        throw new Reply(400, 10006, "already voted on this poll");
                    }
                }
                JsonObject poll = story.getAsJsonObject("voteInfo");
                for (JsonElement choice : pollOptions(story)) {
                    if (choice.getAsJsonObject().get("id").equals(option.get("id"))) {
                        JsonObject vote = new JsonObject();
                        vote.addProperty("userStoryId", parseLong(id));
                        vote.addProperty("userId", parseLong(user));
                        vote.add("optionId", option.get("id"));
                        votes.add(vote);
                        choice.getAsJsonObject().addProperty("total", Accounts.number(choice.getAsJsonObject(), "total") + 1);
                        poll.addProperty("total", Accounts.number(poll, "total") + 1);
                    }
                }
                return true;
            }
        }
        return false;
    }

    /** A story's poll options (voteInfo.voteOptions), none when it has no poll. */
    private static JsonArray pollOptions(JsonObject story) {
        JsonElement poll = story.get("voteInfo");
        return poll != null && poll.isJsonObject() && poll.getAsJsonObject().has("voteOptions") ? poll.getAsJsonObject().getAsJsonArray("voteOptions") : new JsonArray();
    }

    /**
     * tribe/{user}/{viewed user}/self (timestamp, page_size): the viewed user's stories published at or before the
     * timestamp, newest first, the first page_size of them (ResourceStore.page: no page number is sent).
     */
    private JsonArray usersStories(String viewed, Map<String, String> query) {
        synchronized (store) {
            JsonArray stories = new JsonArray();
            for (JsonElement element : store.collection("user_story")) {
                JsonObject story = element.getAsJsonObject();
                if (ResourceStore.sameValue(story.get("userId"), viewed) && Accounts.number(story, "publishTime") <= parseLong(query.get("timestamp"))) {
                    stories.add(story);
                }
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = stories.size() - 1; i >= 0; i--) {
                newestFirst.add(stories.get(i));
            }
            return ResourceStore.page(newestFirst, query);
        }
    }

    /**
     * tribe/{user}/{viewed user}/dynamic_base_info (UserTribeDynamicBaseInfo): the viewed user's stories (posts), the
     * likes on them (likeTotal), the users following her (followers, tribe_follow), whether the asker is one of them
     * (followStatus) and the entries her Activity tab lists (activity: the answer to tribe/{user}/{viewed}/activity/self).
     */
    private JsonElement baseInfo(String user, String viewed, int caller) throws Reply {
        JsonObject info = new JsonObject();
        synchronized (store) {
            int posts = 0;
            int likes = 0;
            for (JsonElement story : store.collection("user_story")) {
                if (ResourceStore.sameValue(story.getAsJsonObject().get("userId"), viewed)) {
                    posts++;
                    likes += (int) Accounts.number(story.getAsJsonObject(), "like");
                }
            }
            int followers = 0;
            boolean following = false;
            for (JsonElement follow : store.collection("tribe_follow")) {
                if (ResourceStore.sameValue(follow.getAsJsonObject().get("itemId"), viewed)) {
                    followers++;
                    following |= ResourceStore.sameValue(follow.getAsJsonObject().get("userId"), user);
                }
            }
            info.addProperty("followStatus", (following ? UserFollower.Status.FOLLOW : UserFollower.Status.UNFOLLOW).getValue());
            info.addProperty("followers", followers);
            info.addProperty("likeTotal", likes);
            info.addProperty("posts", posts);
        }
        JsonElement activity = route("GET", "tribe/" + user + "/" + viewed + "/activity/self", new LinkedHashMap<String, String>(), JsonNull.INSTANCE, caller);
        info.addProperty("activity", activity.isJsonArray() ? activity.getAsJsonArray().size() : 0);
        return info;
    }

    /** The asking user of a story request: its user_id, else the signed-in caller. */
    private static String asker(Map<String, String> query, int caller) {
        return query.containsKey("user_id") ? query.get("user_id") : String.valueOf(caller);
    }

    /**
     * Stories (a list or one) as the asker sees them: likedStatus and selectEmoji are her own like's (user_story_like),
     * followStatus whether she follows the author (tribe_follow), a poll's option selected if she voted for it (tribe_vote).
     */
    private JsonElement askersLikes(JsonElement answer, String asker) {
        synchronized (store) {
            JsonElement copy = answer.deepCopy();
            JsonElement likes = store.get("user_story_like");
            for (JsonElement element : copy.isJsonArray() ? copy.getAsJsonArray() : Collections.singletonList(copy)) {
                if (!element.isJsonObject() || !element.getAsJsonObject().has("id")) {
                    continue;
                }
                JsonObject story = element.getAsJsonObject();
                story.addProperty("likedStatus", false);
                story.addProperty("selectEmoji", 0);
                for (JsonElement like : likes != null ? likes.getAsJsonArray() : new JsonArray()) {
                    if (ResourceStore.sameValue(like.getAsJsonObject().get("userStoryId"), story.get("id").getAsString())
                            && ResourceStore.sameValue(like.getAsJsonObject().get("userId"), asker)) {
                        story.addProperty("likedStatus", true);
                        story.add("selectEmoji", like.getAsJsonObject().get("emoji"));
                    }
                }
                story.addProperty("followStatus", UserFollower.Status.UNFOLLOW.getValue());
                for (JsonElement follow : store.collection("tribe_follow")) {
                    if (ResourceStore.sameValue(follow.getAsJsonObject().get("userId"), asker) && follow.getAsJsonObject().get("itemId").equals(story.get("userId"))) {
                        story.addProperty("followStatus", UserFollower.Status.FOLLOW.getValue());
                    }
                }
                JsonElement votes = store.get("tribe_vote");
                for (JsonElement option : pollOptions(story)) {
                    option.getAsJsonObject().addProperty("selected", false);
                    for (JsonElement vote : votes != null ? votes.getAsJsonArray() : new JsonArray()) {
                        if (ResourceStore.sameValue(vote.getAsJsonObject().get("userId"), asker) && vote.getAsJsonObject().get("optionId").equals(option.getAsJsonObject().get("id"))) {
                            option.getAsJsonObject().addProperty("selected", true);
                        }
                    }
                }
            }
            return copy;
        }
    }

    /**
     * coupon/redeem/amazon/{user}/redeem (amazon_coupon_ids, joined by commas): her coupons of those ids in her list
     * (GET coupon/redeem/amazon/{user}, as preloaded or stored) are claimed (status PENDING); the answer lists them.
     */
    private JsonArray redeemCoupons(String user, String ids) {
        JsonArray claimed = new JsonArray();
        List<String> wanted = ids == null ? List.of() : List.of(ids.split(","));
        synchronized (store) {
            JsonElement mine = store.preloaded("GET", "coupon/redeem/amazon/" + user);
            mine = mine != null ? mine : store.get("coupon/redeem/amazon/" + user);
            for (JsonElement coupon : mine != null && mine.isJsonArray() ? mine.getAsJsonArray() : new JsonArray()) {
                if (wanted.contains(String.valueOf(Accounts.number(coupon.getAsJsonObject(), "amazonCouponId")))) {
                    coupon.getAsJsonObject().addProperty("status", AmazonUserCoupon.Status.PENDING.getValue());
                    claimed.add(coupon);
                }
            }
        }
        return claimed;
    }

    /**
     * Interactive messages (InteractiveMessage) of the comments on stories (type 0 in "comment": COMMENT_USER_STORY, its
     * text in comments) and the likes of stories (user_story_like: STORY_LIKED, with its emoji), newest first, each with
     * its story (resourceId, the story's content), time (insertTime) and the commenter's or liker's nickname
     * (replyUserName): those others made on the author's stories (author not null), or those the actor made. Each is
     * unread (status UNREAD) until the author reads her messages (read: kept as a mark on the comment or like).
     */
    private JsonArray storyMessages(String author, String actor, boolean read) {
        List<JsonObject> messages = new ArrayList<>();
        synchronized (store) {
            for (JsonElement element : store.collection("user_story")) {
                JsonObject story = element.getAsJsonObject();
                List<JsonObject> acts = new ArrayList<>();
                for (JsonElement comment : store.collection("comment")) {
                    if (Accounts.number(comment.getAsJsonObject(), "type") == 0 && story.get("id").equals(comment.getAsJsonObject().get("resourceId"))) {
                        acts.add(comment.getAsJsonObject());
                    }
                }
                for (JsonElement like : store.collection("user_story_like")) {
                    if (story.get("id").equals(like.getAsJsonObject().get("userStoryId"))) {
                        acts.add(like.getAsJsonObject());
                    }
                }
                for (JsonObject act : acts) {
                    String by = act.get("userId").getAsString();
                    if (author != null && (!ResourceStore.sameValue(story.get("userId"), author) || ResourceStore.sameValue(act.get("userId"), author))
                            || actor != null && !ResourceStore.sameValue(act.get("userId"), actor)) {
                        continue;
                    }
                    if (read) {
                        act.addProperty("read", true);
                    }
                    boolean comment = act.has("resourceId");
                    JsonObject message = new JsonObject();
                    message.addProperty("status", (act.has("read") ? cn.belvatix.be.model.MessageCenterMessage.Status.READ
                            : cn.belvatix.be.model.MessageCenterMessage.Status.UNREAD).getValue());
                    message.addProperty("type", (comment ? InteractiveMessage.Type.COMMENT_USER_STORY : InteractiveMessage.Type.STORY_LIKED).getValue());
                    message.add(comment ? "commentId" : "emoji", act.get(comment ? "id" : "emoji"));
                    message.add("comments", act.get("content"));
                    message.add("resourceId", story.get("id"));
                    message.add("content", story.get("content"));
                    message.addProperty("insertTime", Accounts.number(act, "createTime"));
                    Accounts.Account account = accounts.byId((int) parseLong(by));
                    message.addProperty("replyUserName", account == null ? null : Accounts.text(account.user, "nickname"));
                    messages.add(message);
                }
            }
        }
        messages.sort((x, y) -> Long.compare(Accounts.number(y, "insertTime"), Accounts.number(x, "insertTime")));
        JsonArray answer = new JsonArray();
        messages.forEach(answer::add);
        return answer;
    }

    /**
     * tribe/{user}/{viewed user}/activity/self (timestamp, page_size): the viewed user's comments on and likes of stories
     * (storyMessages) made at or before the timestamp (all without one), newest first, the first page_size of them.
     */
    private JsonArray activity(String viewed, Map<String, String> query) {
        JsonArray entries = new JsonArray();
        for (JsonElement entry : storyMessages(null, viewed, false)) {
            if (!query.containsKey("timestamp") || Accounts.number(entry.getAsJsonObject(), "insertTime") <= parseLong(query.get("timestamp"))) {
                entries.add(entry);
            }
        }
        return ResourceStore.page(entries, query);
    }

    /** A story's comment count (comments): the comments and replies on it kept in "comment" (type 0, a story's). */
    private void storyComments(JsonObject comment) {
        synchronized (store) {
            JsonElement stories = store.get("user_story");
            if (Accounts.number(comment, "type") != 0 || stories == null || !stories.isJsonArray()) {
                return;
            }
            int count = 0;
            for (JsonElement element : store.collection("comment")) {
                JsonObject other = element.getAsJsonObject();
                if (Accounts.number(other, "type") == 0 && Accounts.number(other, "resourceId") == Accounts.number(comment, "resourceId")) {
                    count++;
                }
            }
            for (JsonElement story : stories.getAsJsonArray()) {
                if (Accounts.number(story.getAsJsonObject(), "id") == Accounts.number(comment, "resourceId")) {
                    story.getAsJsonObject().addProperty("comments", count);
                }
            }
        }
    }

    /**
     * comment/{id}/like (user_id, flag, type): the asker's like of a comment (flag true, with its emoji) or its
     * withdrawal is kept in "comment_like", one per user and comment; the stored comment's emojiInfos count all users'
     * likes of each emoji (the app shows their sum); comments() marks the asker's own (liked, selectEmoji).
     */
    private void likeComment(String id, Map<String, String> query, int caller) {
        String asker = asker(query, caller);
        synchronized (store) {
            JsonArray likes = store.collection("comment_like");
            for (Iterator<JsonElement> iterator = likes.iterator(); iterator.hasNext(); ) {
                JsonObject like = iterator.next().getAsJsonObject();
                if (ResourceStore.sameValue(like.get("commentId"), id) && ResourceStore.sameValue(like.get("userId"), asker)) {
                    iterator.remove();
                }
            }
            if ("true".equals(query.get("flag"))) {
                JsonObject like = new JsonObject();
                like.addProperty("commentId", parseLong(id));
                like.addProperty("userId", parseLong(asker));
                like.addProperty("emoji", parseLong(query.get("type")));
                likes.add(like);
            }
            for (JsonElement comment : store.collection("comment")) {
                if (!ResourceStore.sameValue(comment.getAsJsonObject().get("id"), id) || !comment.getAsJsonObject().has("emojiInfos")) {
                    continue;
                }
                for (JsonElement info : comment.getAsJsonObject().getAsJsonArray("emojiInfos")) {
                    int num = 0;
                    for (JsonElement like : likes) {
                        num += ResourceStore.sameValue(like.getAsJsonObject().get("commentId"), id)
                                && like.getAsJsonObject().get("emoji").equals(info.getAsJsonObject().get("emoji")) ? 1 : 0;
                    }
                    info.getAsJsonObject().addProperty("num", num);
                }
            }
        }
    }

    /** A zero count for each emoji kind (SelectEmoji). */
    private static JsonArray emojiCounts() {
        JsonArray emojiInfos = new JsonArray();
        try {
            Class<?> emoji = Class.forName("cn.belvatix.be.model.SelectEmoji");
            for (Object constant : emoji.getEnumConstants()) {
                JsonObject info = new JsonObject();
                info.addProperty("emoji", (Number) emoji.getMethod("getValue").invoke(constant));
                info.addProperty("num", 0);
                emojiInfos.add(info);
            }
        } catch (ReflectiveOperationException e) {
            // no emoji kinds in this class path: none to count
        }
        return emojiInfos;
    }

    // ---- comments ----

    /** What the server adds to a new comment (kept in "comment"): its time in seconds, a zero count for each emoji. */
    private static void newComment(JsonObject comment) {
        if (Accounts.number(comment, "createTime") == 0) {
            comment.addProperty("createTime", System.currentTimeMillis() / 1000);
        }
        if (!comment.has("emojiInfos")) {
            comment.add("emojiInfos", emojiCounts());
        }
    }

    /**
     * Comment threads (CommentsInfoBody: a top comment, its replies newest first and their count). GET comment:
     * a resource's threads, newest first, page_no counting from 0; with parent_comment_id, that comment's thread
     * with page_size of its replies older than the cursor timestamp (from the newest when it is now or 0).
     * comment/{id}/display: the comment's thread; comment/{id}/display/list: the threads of its resource, or
     * for a reply a thread of the reply alone, without a top comment (the app then opens the reply's thread). Each
     * comment shows the asker's own like (comment_like: liked, selectEmoji).
     */
    private JsonElement comments(List<String> s, Map<String, String> query, int caller) throws Reply {
        List<JsonObject> all = new ArrayList<>();
        synchronized (store) {
            for (JsonElement element : store.collection("comment")) {
                JsonObject comment = element.getAsJsonObject().deepCopy();
                comment.addProperty("liked", false);
                for (JsonElement like : store.collection("comment_like")) {
                    if (like.getAsJsonObject().get("commentId").equals(comment.get("id")) && ResourceStore.sameValue(like.getAsJsonObject().get("userId"), asker(query, caller))) {
                        comment.addProperty("liked", true);
                        comment.add("selectEmoji", like.getAsJsonObject().get("emoji"));
                    }
                }
                all.add(comment);
            }
        }
        all.sort((x, y) -> Long.compare(Accounts.number(y, "createTime"), Accounts.number(x, "createTime")));
        JsonObject target = null;
        for (JsonObject comment : all) {
            if (s.size() > 1 && ResourceStore.sameValue(comment.get("id"), s.get(1))) {
                target = comment;
            }
        }
        long parentId = parseLong(query.get("parent_comment_id"));
        JsonArray answer = new JsonArray();
        if (s.size() == 1 && parentId != 0) {
            JsonObject thread = thread(String.valueOf(parentId), all);
            long cursor = parseLong(query.get("timestamp"));
            int size = (int) parseLong(query.get("page_size"));
            JsonArray page = new JsonArray();
            for (JsonElement reply : thread.getAsJsonArray("childCommentsInfos")) {
                long time = Accounts.number(reply.getAsJsonObject(), "createTime");
                if ((cursor == 0 || cursor >= System.currentTimeMillis() / 1000 || time < cursor) && (size <= 0 || page.size() < size)) {
                    page.add(reply);
                }
            }
            thread.add("childCommentsInfos", page);
            answer.add(thread);
            return answer;
        }
        if (s.size() == 3) { // comment/{id}/display
            if (target == null) {
                throw new Reply(404, 0, "no such comment");
            }
            return thread(s.get(1), all);
        }
        if (s.size() == 4 && target == null) { // comment/{id}/display/list of a comment no longer there
            return answer;
        }
        if (target != null && Accounts.number(target, "parentCommentId") != 0) { // comment/{id}/display/list of a reply
            JsonObject thread = new JsonObject();
            thread.add("childCommentsInfos", new JsonArray());
            thread.getAsJsonArray("childCommentsInfos").add(target);
            answer.add(thread);
            return answer;
        }
        String type = s.size() == 1 ? String.valueOf(query.get("type")) : String.valueOf(Accounts.number(target, "type"));
        String resource = s.size() == 1 ? String.valueOf(query.get("resource_id")) : String.valueOf(Accounts.number(target, "resourceId"));
        JsonArray tops = new JsonArray();
        for (JsonObject comment : all) {
            if (Accounts.number(comment, "parentCommentId") == 0 && ResourceStore.sameValue(comment.get("type"), type)
                    && ResourceStore.sameValue(comment.get("resourceId"), resource)) {
                tops.add(comment);
            }
        }
        // GET comment answers a page of them, display/list all
        for (JsonElement comment : ResourceStore.page(tops, s.size() == 1 ? query : Collections.<String, String>emptyMap())) {
            answer.add(thread(String.valueOf(Accounts.number(comment.getAsJsonObject(), "id")), all));
        }
        return answer;
    }

    /** The thread of a top comment: the comment, its replies (newest first) and their count. */
    private static JsonObject thread(String id, List<JsonObject> all) {
        JsonObject thread = new JsonObject();
        JsonArray replies = new JsonArray();
        for (JsonObject comment : all) {
            if (ResourceStore.sameValue(comment.get("id"), id)) {
                thread.add("parentCommentsInfos", comment);
            } else if (ResourceStore.sameValue(comment.get("parentCommentId"), id)) {
                replies.add(comment);
            }
        }
        thread.add("childCommentsInfos", replies);
        thread.addProperty("childTotal", replies.size());
        thread.addProperty("hasAd", false);
        return thread;
    }

    // ---- temperatures and body status ----

    /** temperature/{user}/...; the user's temperatures are kept in "temperature/{user}". */
    private JsonElement temperature(String method, List<String> s, JsonElement body) {
        int n = s.size();
        String collection = "temperature/" + s.get(1);
        if (method.equals("POST") && n == 4) {
            JsonObject temperature = object(body);
            temperature.addProperty("userId", (int) parseLong(s.get(1)));
            temperature.addProperty("familyMemberId", (int) parseLong(s.get(2)));
            temperature.addProperty("timestamp", (int) parseLong(s.get(3)));
            upsert(collection, temperature, "familyMemberId", "timestamp");
            return JsonNull.INSTANCE;
        }
        if (method.equals("PUT") && n == 4 && s.get(3).equals("family_member")) {
            moveToMember(collection, body, (int) parseLong(s.get(2)), "familyMemberId", "timestamp");
            return JsonNull.INSTANCE;
        }
        if (method.equals("GET") && n == 6 && s.get(4).equals("report")) {
            boolean all = s.get(2).equals("all_members");
            JsonArray data = range(collection, all ? null : s.get(2), parseLong(s.get(3)), parseLong(s.get(5)), null);
            JsonObject report = new JsonObject();
            report.add("reportData", data);
            return report;
        }
        return null;
    }

    /** body_status/{user}/...; the user's records are kept in "body_status/{user}". */
    private JsonElement bodyStatus(String method, List<String> s, JsonElement body) {
        int n = s.size();
        String collection = "body_status/" + s.get(1);
        if (method.equals("PUT") && n == 3) {
            JsonObject status = object(body);
            status.addProperty("userId", (int) parseLong(s.get(1)));
            status.addProperty("familyMemberId", (int) parseLong(s.get(2)));
            upsert(collection, status, "familyMemberId", "timestamp", "type");
            return JsonNull.INSTANCE;
        }
        if (method.equals("PUT") && n == 4 && s.get(3).equals("report") && body.isJsonArray()) {
            for (JsonElement element : body.getAsJsonArray()) {
                if (element.isJsonObject()) {
                    JsonObject status = element.getAsJsonObject();
                    status.addProperty("userId", (int) parseLong(s.get(1)));
                    status.addProperty("familyMemberId", (int) parseLong(s.get(2)));
                    upsert(collection, status, "familyMemberId", "timestamp", "type");
                }
            }
            return JsonNull.INSTANCE;
        }
        if (method.equals("PUT") && n == 4 && s.get(3).equals("family_member")) {
            moveToMember(collection, body, (int) parseLong(s.get(2)), "familyMemberId", "timestamp", "type");
            return JsonNull.INSTANCE;
        }
        if (method.equals("GET") && s.get(2).equals("all_members") && n == 6 && s.get(3).equals("report")) {
            return range(collection, null, parseLong(s.get(4)), parseLong(s.get(5)), null);
        }
        if (method.equals("GET") && n == 6 && s.get(3).equals("report")) {
            return range(collection, s.get(2), parseLong(s.get(4)), parseLong(s.get(5)), null);
        }
        if (method.equals("GET") && n == 7 && s.get(3).equals("report")) {
            return range(collection, s.get(2), parseLong(s.get(5)), parseLong(s.get(6)), s.get(4));
        }
        return null;
    }

    /**
     * ring/{user}/...: the ring's days of readings (PUT ring_data: RingData, one a day under the day's start, with the
     * readings of its temperature periods) are kept in "ring/{user}/ring_data"; a day's temperature (RingTemperature,
     * in "ring/{user}/temperature" under an id of its own) is the highest reading uploaded for the day, at that
     * reading's time. PUT temperature replaces a record by its id (the user's flag); GET temperature answers the records
     * whose timestamp lies in the interval that ends at the timestamp asked.
     */
    private JsonElement ring(String method, List<String> s, Map<String, String> query, JsonElement body) {
        String temperatures = "ring/" + s.get(1) + "/temperature";
        if (method.equals("PUT") && s.get(2).equals("ring_data") && body.isJsonArray()) {
            synchronized (store) {
                for (JsonElement day : body.getAsJsonArray()) {
                    if (day.isJsonObject()) {
                        store.collection("ring/" + s.get(1) + "/ring_data").add(day);
                        dayTemperature(temperatures, day.getAsJsonObject());
                    }
                }
            }
            return JsonNull.INSTANCE;
        }
        if (method.equals("PUT") && s.get(2).equals("temperature")) {
            JsonObject record = object(body);
            record.addProperty("updateTime", System.currentTimeMillis() / 1000);
            upsert(temperatures, record, "id");
            return JsonNull.INSTANCE;
        }
        if (method.equals("GET") && s.get(2).equals("temperature")) {
            long end = parseLong(query.get("timestamp"));
            return range(temperatures, null, end - parseLong(query.get("interval")), end, null);
        }
        return null;
    }

    /** The day's temperature record (made at the day's first upload), raised to this upload's highest reading. */
    private void dayTemperature(String temperatures, JsonObject day) {
        JsonObject highest = null;
        long unit = 0;
        JsonElement periods = day.get("temperaturePeriodDataList");
        for (JsonElement period : periods != null && periods.isJsonArray() ? periods.getAsJsonArray() : new JsonArray()) {
            JsonElement readings = period.getAsJsonObject().get("temperatureList");
            for (JsonElement reading : readings != null && readings.isJsonArray() ? readings.getAsJsonArray() : new JsonArray()) {
                if (highest == null || Accounts.number(reading.getAsJsonObject(), "temperature") > Accounts.number(highest, "temperature")) {
                    highest = reading.getAsJsonObject();
                    unit = Accounts.number(period.getAsJsonObject(), "unit");
                }
            }
        }
        if (highest == null) {
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject record = null;
        for (JsonElement stored : store.collection(temperatures)) {
            if (Accounts.number(stored.getAsJsonObject(), "timestamp") == Accounts.number(day, "timestamp")) {
                record = stored.getAsJsonObject();
            }
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("id", store.nextId());
            record.addProperty("timestamp", Accounts.number(day, "timestamp"));
            record.addProperty("timeZone", Accounts.number(day, "timeZone"));
            record.addProperty("flag", 0);
            record.addProperty("insertTime", now);
            store.collection(temperatures).add(record);
        } else if (Accounts.number(record, "temperature") >= Accounts.number(highest, "temperature")) {
            return;
        }
        record.addProperty("recordTime", Accounts.number(highest, "recordTime"));
        record.addProperty("unit", unit);
        record.addProperty("updateTime", now);
        record.addProperty("temperature", Accounts.number(highest, "temperature"));
    }

    private void upsert(String collectionPath, JsonObject record, String... keys) {
        synchronized (store) {
            JsonArray collection = store.collection(collectionPath);
            for (int i = 0; i < collection.size(); i++) {
                if (sameKeys(collection.get(i).getAsJsonObject(), record, keys)) {
                    collection.set(i, record);
                    return;
                }
            }
            collection.add(record);
        }
    }

    private void moveToMember(String collectionPath, JsonElement body, int memberId, String... keys) {
        if (!body.isJsonArray()) {
            return;
        }
        synchronized (store) {
            JsonArray collection = store.collection(collectionPath);
            for (JsonElement element : body.getAsJsonArray()) {
                if (!element.isJsonObject()) {
                    continue;
                }
                JsonObject record = element.getAsJsonObject();
                for (Iterator<JsonElement> iterator = collection.iterator(); iterator.hasNext(); ) {
                    if (sameKeys(iterator.next().getAsJsonObject(), record, keys)) {
                        iterator.remove();
                    }
                }
                record.addProperty("familyMemberId", memberId);
                upsert(collectionPath, record, keys);
            }
        }
    }

    private static boolean sameKeys(JsonObject a, JsonObject b, String... keys) {
        for (String key : keys) {
            JsonElement x = a.get(key);
            JsonElement y = b.get(key);
            if (x == null ? y != null : !x.equals(y)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The records of one member (or all) whose timestamp lies between the two numbers of the path
     * (the app passes the two ends of the window, in either order), optionally of one status type.
     */
    private JsonArray range(String collectionPath, String memberId, long a, long b, String statusType) {
        long from = Math.min(a, b);
        long to = Math.max(a, b);
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            JsonElement stored = store.get(collectionPath);
            if (stored != null && stored.isJsonArray()) {
                for (JsonElement element : stored.getAsJsonArray()) {
                    JsonObject record = element.getAsJsonObject();
                    long timestamp = Accounts.number(record, "timestamp");
                    if (timestamp < from || timestamp > to) {
                        continue;
                    }
                    if (memberId != null && !ResourceStore.sameValue(record.get("familyMemberId"), memberId)) {
                        continue;
                    }
                    if (statusType != null && typeValue(record.get("type")) != parseLong(statusType)) {
                        continue;
                    }
                    found.add(record.deepCopy());
                }
            }
        }
        found.sort((x, y) -> Long.compare(Accounts.number(x, "timestamp"), Accounts.number(y, "timestamp")));
        JsonArray result = new JsonArray();
        for (JsonObject record : found) {
            result.add(record);
        }
        return result;
    }

    /** A status type sent as its number, or as the name of the app's StatusType enum constant. */
    private static long typeValue(JsonElement type) {
        if (type == null || !type.isJsonPrimitive()) {
            return -1;
        }
        JsonPrimitive primitive = type.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            return primitive.getAsLong();
        }
        try {
            Class<?> enumClass = Class.forName("cn.belvatix.be.model.bodystatus.BodyStatus$StatusType");
            for (Object constant : enumClass.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(primitive.getAsString())) {
                    return ((Number) enumClass.getMethod("getValue").invoke(constant)).longValue();
                }
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // no such enum in this class path: the name cannot be compared with a number
        }
        return -1;
    }

    // ---- authentication ----

    /**
     * The signed-in caller: 0 when the request carries no authorization, otherwise the user id of
     * a valid "Belvatix-V1/V3:id:signature[:appKey]" header (the signature recomputed with the
     * app's own Signer and the account's password when that class is on the class path) or of the
     * service access token of an "OAuth2" request. A header that does not check out is answered
     * with 403 / 10008, which makes the app sign out.
     */
    private int authenticate(HttpExchange exchange, String method, String rawPath, Map<String, String> query)
            throws Reply {
        String authorization = exchange.getRequestHeaders().getFirst("authorization");
        if (Accounts.isEmpty(authorization)) {
            return 0;
        }
        if (authorization.equals("OAuth2")) {
            int userId = accounts.tokenUser(query.get("service_access_token"));
            if (userId == 0) {
                throw new Reply(403, PASSWORD_ERROR, "invalid service access token");
            }
            return userId;
        }
        String[] parts = authorization.split(":");
        if (parts.length < 3 || !parts[0].startsWith("Belvatix-V")) {
            throw new Reply(403, PASSWORD_ERROR, "invalid authorization");
        }
        int userId = (int) parseLong(parts[1]);
        Accounts.Account account = accounts.byId(userId);
        if (account == null) {
            throw new Reply(403, PASSWORD_ERROR, "unknown user");
        }
        String expected = signature(method, rawPath, exchange.getRequestHeaders().getFirst("date"), account.password);
        if (expected != null && !expected.equals(parts[2])) {
            throw new Reply(403, PASSWORD_ERROR, "signature does not match");
        }
        return userId;
    }

    /** The app's signature for this request, or null when its Signer cannot make one here. */
    private static String signature(String method, String rawPath, String date, String key) {
        try {
            Class<?> signer = Class.forName("cn.belvatix.be.auth.Signer");
            Class<?> algorithm = Class.forName("cn.belvatix.be.auth.SignAlgorithm");
            Class<?> multimapClass = Class.forName("com.google.common.collect.LinkedListMultimap");
            Object headers = multimapClass.getMethod("create").invoke(null);
            Method put = multimapClass.getMethod("put", Object.class, Object.class);
            put.invoke(headers, "date", date);
            put.invoke(headers, "content-type", "application/json; charset=utf-8");
            Object hmacSha1 = null;
            for (Object constant : algorithm.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals("HmacSHA1")) {
                    hmacSha1 = constant;
                }
            }
            for (Method candidate : signer.getMethods()) {
                if (candidate.getName().equals("signToBase64") && candidate.getParameterCount() == 5) {
                    return String.valueOf(candidate.invoke(null, method, new URI(rawPath.substring(3)), headers, key,
                            hmacSha1));
                }
            }
            return null;
        } catch (Exception e) {
            // Signer (or guava) missing, or the app's signer failing: the app then sends no
            // signature either, so the user id of the header is taken as it is.
            return null;
        }
    }

    /** The account of the path's user id, which must be the signed-in caller. */
    private Accounts.Account own(int caller, String pathUserId) throws Reply {
        return own(caller, pathUserId, false);
    }

    /** As own(caller, id), where a read may also come from the partner linked to the account. */
    private Accounts.Account own(int caller, String pathUserId, boolean read) throws Reply {
        Accounts.Account account = accounts.byId((int) parseLong(pathUserId));
        if (account == null) {
            throw new Reply(404, USER_NOT_EXIST, "user does not exist");
        }
        JsonObject link = read && caller != 0 ? link(caller) : null;
        if (caller != account.id && !(link != null && Accounts.number(link, "masterUserId") == account.id
                && Accounts.number(link, "status") == LINK_VALID)) {
            throw new Reply(403, NO_PERMISSION, "not this user's data");
        }
        return account;
    }

    private void checkCode(String target, int code) throws Reply {
        if (!accounts.checkCode(target, code)) {
            throw new Reply(400, VERIFY_CODE_NOT_MATCH, "verification code does not match");
        }
    }

    private static String email(String email) {
        return "email:" + String.valueOf(email).toLowerCase();
    }

    /**
     * A pregnancy tool's tick (pregancy/tools/{user}/{id}/status, status: ListingStatus) or a baby name's favourite
     * (pregancy/tools/{user}/babyname/{id}/favorite, flag: Babyname.Status FAVORITE 0, else SHOW 1): the item of that id
     * in her list as the server holds it (GET pregancy/tools/{user}/listing, in a listing's listingInfos, or /babyname;
     * the lists a test preloaded) takes the status, so the list shows it when opened again; a deleted one (DELETE) leaves it.
     */
    private void toolStatus(JsonElement list, String id, String status) {
        synchronized (store) {
            for (Iterator<JsonElement> items = (list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()).iterator(); items.hasNext(); ) {
                JsonElement item = items.next();
                if (item.getAsJsonObject().has("listingInfos")) {
                    toolStatus(item.getAsJsonObject().get("listingInfos"), id, status);
                } else if (ResourceStore.sameValue(item.getAsJsonObject().get("id"), id)) {
                    if (parseLong(status) == cn.belvatix.be.model.pregancy.ListingStatus.Status.DELETE.getValue()) {
                        items.remove();
                    } else {
                        item.getAsJsonObject().addProperty("status", parseLong(status));
                    }
                }
            }
        }
    }

    /**
     * Her own pregnancy-tool item (POST pregancy/tools/{user}/listing_info, kept there) joins the listing of its category
     * (the listing's id) in her list as the server holds it (GET pregancy/tools/{user}/listing), so it is listed again.
     */
    private void ownToolItem(JsonElement list, JsonObject item) {
        synchronized (store) {
            for (JsonElement listing : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                if (ResourceStore.sameValue(listing.getAsJsonObject().get("id"), String.valueOf(Accounts.number(item, "category")))) {
                    if (!listing.getAsJsonObject().has("listingInfos")) {
                        listing.getAsJsonObject().add("listingInfos", new JsonArray());
                    }
                    listing.getAsJsonObject().getAsJsonArray("listingInfos").add(item);
                }
            }
        }
    }

    // ---- orders, topic follows, article and lesson likes ----

    /**
     * What the server adds to a new order (order_info/order, OrderRequest) in its orderInfo: an id, an order number (its
     * time and id), its time in seconds, and its first status (OrderInfo.Status): WAITING_FOR_PAYMENT when it has a price
     * to pay (a shop order), else WAITING_FOR_DELIVERING (paid in points); and to each of its goods, sent as id and amount,
     * the good's title, first picture (else its productUrl) and price as the shop lists it, or for a points order as the points page lists it,
     * whose points it spends (redeem).
     */
    private void newOrder(JsonObject order) {
        JsonObject info = object(order.get("orderInfo"));
        long id = store.nextId();
        long time = System.currentTimeMillis() / 1000;
        info.addProperty("id", id);
        info.addProperty("orderNo", String.valueOf(time) + id);
        info.addProperty("createTime", time);
        info.addProperty("status", (Accounts.number(info, "totalPrice") > 0 ? OrderInfo.Status.WAITING_FOR_PAYMENT : OrderInfo.Status.WAITING_FOR_DELIVERING).getValue());
        order.add("orderInfo", info);
        String user = String.valueOf(Accounts.number(info, "userId"));
        boolean points = Accounts.number(info, "redeemMethod") == RedeemMethod.POINTS.getValue();
        JsonElement goods = order.get("orderGoodsInfos");
        for (JsonElement element : goods != null && goods.isJsonArray() ? goods.getAsJsonArray() : new JsonArray()) {
            JsonObject item = element.getAsJsonObject();
            JsonObject good = points ? listedGood(Accounts.number(item, "goodsInfoId"), "goods_info")
                    : listedGood(Accounts.number(item, "goodsInfoId"), "amazon/" + user + "/mall", "amazon/goods_info");
            if (good == null) {
                continue;
            }
            JsonElement images = good.has("images") ? good.get("images") : good.get("imageUrls");
            item.addProperty("goodsTitle", Accounts.text(good, "title"));
            item.addProperty("goodsImageUrl", images != null && images.isJsonArray() && images.getAsJsonArray().size() > 0 ? images.getAsJsonArray().get(0).getAsString() : Accounts.text(good, "productUrl"));
            item.addProperty("price", Accounts.number(good, "price"));
            if (points) {
                JsonObject record = new JsonObject();
                record.addProperty("type", CouponInfo.DiscountType.GOODS.getValue());
                redeem(user, good, Accounts.number(good, "points") * Math.max(1, Accounts.number(item, "amount")), record);
            }
        }
    }

    /**
     * point/transaction/gift_card/{user}/redemption (goods_id): a gift card of a points good the stand-in lists (GET
     * goods_info), redeemed with her points (redeem): a new code, its page (GiftCard.CardType: Google Play's for a Google
     * code, else the shop's, in the asking language) and the good's title.
     */
    private JsonElement redeemCard(String user, String goodsId, String language) throws Reply {
        JsonObject good = listedGood(parseLong(goodsId), "goods_info");
        if (good == null) {
            throw new Reply(404, 0, "no goods " + goodsId);
        }
        boolean google = Accounts.number(good, "terminalType") == GoodsInfo.TerminalType.GoogleCouponCode.getValue();
        String code = UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase();
        JsonObject card = new JsonObject();
        card.addProperty("type", (google ? CouponInfo.DiscountType.ANDROID_GOOGLE_COUPON_CARD : CouponInfo.DiscountType.OFFICIAL_CODE).getValue());
        card.addProperty("url", String.format((google ? GiftCard.CardType.ANDROID_GOOGLE_CARD : GiftCard.CardType.ANDROID_FEMOMETER_CARD).getUrl(),
                Language.fromValue((int) parseLong(language)).getFixedCode(), code));
        card.addProperty("text", Accounts.text(good, "title"));
        card.addProperty("code", code);
        JsonObject record = card.deepCopy(); // her redemption (RedeemGiftCardTransaction): the card's code as its coupon
        record.add("coupon", record.remove("code"));
        record.addProperty("used", false);
        if (google) { // valid the 7 days its confirm page shows
            record.addProperty("expireTime", System.currentTimeMillis() / 1000 + 7 * 24 * 3600);
        }
        redeem(user, good, Accounts.number(good, "points"), record);
        return card;
    }

    /**
     * A redemption with points: her balance (her account's availablePoints) loses them, her points details
     * (point/transaction/{user}) list them spent on the good (REDEEM_GOODS), and her redemptions
     * (point/transaction/gift_card/{user}/history) list the record, with the good's title and the time.
     */
    private void redeem(String user, JsonObject good, long points, JsonObject record) {
        long time = System.currentTimeMillis() / 1000;
        Accounts.Account account = accounts.byId((int) parseLong(user));
        if (account != null) {
            synchronized (account) {
                account.user.addProperty("availablePoints", Accounts.number(account.user, "availablePoints") - points);
            }
        }
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", store.nextId());
        transaction.addProperty("userId", parseLong(user));
        transaction.addProperty("title", Accounts.text(good, "title"));
        transaction.addProperty("points", -points);
        transaction.addProperty("type", PointTransactionInfo.Type.REDEEM_GOODS.getValue());
        transaction.addProperty("transactionType", PointTransactionInfo.TransactionType.CONSUME_POINTS.getValue());
        transaction.addProperty("timestamp", time);
        record.addProperty("text", Accounts.text(good, "title"));
        record.addProperty("insertTime", time);
        synchronized (store) {
            store.collection("point/transaction").add(transaction);
            store.collection("point/transaction/gift_card/" + user + "/history").add(record);
        }
    }

    /** The good of that id (an object with a title) among those listed at the first path that lists it (preloaded or stored), at any depth, or null. */
    private JsonObject listedGood(long id, String... paths) {
        for (String path : paths) {
            JsonObject good = find(listed(path), id);
            if (good != null) {
                return good;
            }
        }
        return null;
    }

    /** What the app is answered at that path: a test's preloaded answer, else what is stored there. */
    private JsonElement listed(String path) {
        JsonElement preloaded = store.preloaded("GET", path);
        return preloaded != null ? preloaded : store.get(path);
    }

    private static JsonObject find(JsonElement element, long id) {
        JsonObject object = element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
        if (object != null && object.has("title") && Accounts.number(object, "id") == id) {
            return object;
        }
        JsonArray children = element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
        if (object != null) {
            object.entrySet().forEach(entry -> children.add(entry.getValue()));
        }
        for (JsonElement child : children) {
            JsonObject good = find(child, id);
            if (good != null) {
                return good;
            }
        }
        return null;
    }

    /**
     * search (SearchRequest): of the items of the kind asked (type) that the stand-in holds, preloaded or stored where the
     * app lists them (articles, the shop's goods, stories, classes, Q&A, the course centre's courses, her categories' foods),
     * those whose text holds a keyword (of a topic's, carrying its tag: matches), a page of them (pageNo from 0, pageSize):
     * stories as the asker sees them, courses as a CourseSearchResult's, articles, classes and Q&A as a SearchResult
     * (result, total), goods and foods as the list.
     */
    private JsonElement search(JsonObject request, int caller) {
        int type = (int) Accounts.number(request, "type");
        String user = String.valueOf(Accounts.number(request, "userId") > 0 ? Accounts.number(request, "userId") : caller);
        String[][] paths = {{"w/knowledge"}, {"amazon/" + user + "/mall", "amazon/goods_info"}, {"user_story"}, {"micro_class/list"},
                {"qa/qas", "qa/hot", "qa/theme/category"}, {"course/" + user + "/category/courses"}, null};
        String[] marks = {"title", "title", "id", "microClass", "question", "title", "title"}; // the field an item of the kind has
        JsonArray found = new JsonArray();
        synchronized (store) {
            if (type == SearchRequest.Type.PREGNANCY_FOOD.getValue()) { // foods are listed by category
                List<String> foods = new ArrayList<>();
                JsonElement categories = listed("pregancy/tools/" + user + "/food_category");
                for (JsonElement category : categories != null && categories.isJsonArray() ? categories.getAsJsonArray() : new JsonArray()) {
                    foods.add("pregancy/tools/" + user + "/" + Accounts.number(object(category), "id") + "/food");
                }
                paths[type] = foods.toArray(new String[0]);
            }
            for (String path : type >= 0 && type < paths.length ? paths[type] : new String[0]) {
                collect(listed(path), marks[type], request, found);
            }
        }
        Map<String, String> paging = new LinkedHashMap<>();
        paging.put("pageNo", String.valueOf(Accounts.number(request, "pageNo")));
        paging.put("pageSize", String.valueOf(Accounts.number(request, "pageSize")));
        JsonArray page = ResourceStore.page(found, paging);
        JsonObject result = new JsonObject();
        if (type == SearchRequest.Type.Tribe.getValue()) {
            return askersLikes(page, user);
        } else if (type == SearchRequest.Type.COURSE.getValue()) {
            JsonArray courses = new JsonArray();
            for (JsonElement course : page) {
                JsonObject info = new JsonObject();
                info.add("course", course);
                courses.add(info);
            }
            result.add("searchCourse", courses);
            result.add("mayLikeCourse", new JsonArray());
            result.add("relatedCourse", new JsonArray());
        } else if (type == SearchRequest.Type.KNOWLEDGE.getValue() || type == SearchRequest.Type.MICRO_CLASS.getValue()
                || type == SearchRequest.Type.QA.getValue()) {
            result.add("result", page);
            result.addProperty("total", found.size());
        } else {
            return page;
        }
        return result;
    }

    /** Adds the items (objects with the field marking the kind) held at any depth that the search asks for (matches), each once. */
    private static void collect(JsonElement held, String mark, JsonObject request, JsonArray found) {
        if (held != null && held.isJsonObject() && held.getAsJsonObject().has(mark)) {
            if (matches(held.getAsJsonObject(), request) && !found.contains(held)) {
                found.add(held);
            }
        } else if (held != null && held.isJsonArray()) {
            held.getAsJsonArray().forEach(child -> collect(child, mark, request, found));
        } else if (held != null && held.isJsonObject()) {
            held.getAsJsonObject().entrySet().forEach(entry -> collect(entry.getValue(), mark, request, found));
        }
    }

    /**
     * Whether the item's text holds one of the search's keywords (any case) and, when a tag is searched (tagId, tagName)
     * and the item carries tags (a story in a topic's search), that tag is one of them.
     */
    private static boolean matches(JsonObject item, JsonObject request) {
        String text = text(item).toLowerCase();
        boolean found = false;
        JsonElement keywords = request.get("keywords");
        for (JsonElement keyword : keywords != null && keywords.isJsonArray() ? keywords.getAsJsonArray() : new JsonArray()) {
            found |= !Accounts.isEmpty(keyword.getAsString()) && text.contains(keyword.getAsString().trim().toLowerCase());
        }
        long tagId = Accounts.number(request, "tagId");
        String tagName = Accounts.text(request, "tagName");
        boolean tagged = tagId <= 0 && Accounts.isEmpty(tagName) || !item.has("tags");
        for (JsonElement tag : item.has("tags") && item.get("tags").isJsonArray() ? item.getAsJsonArray("tags") : new JsonArray()) {
            tagged |= tagId > 0 && Accounts.number(object(tag), "id") == tagId || !Accounts.isEmpty(tagName) && tagName.equals(Accounts.text(object(tag), "name"));
        }
        return found && tagged;
    }

    /** An item's searchable text: its titles, contents, summaries, questions, answers and subjects, at any depth. */
    private static String text(JsonElement element) {
        StringBuilder text = new StringBuilder();
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(child -> text.append(text(child)));
        } else if (element.isJsonObject()) {
            element.getAsJsonObject().entrySet().forEach(entry -> text.append(!entry.getValue().isJsonPrimitive() ? text(entry.getValue())
                    : entry.getKey().matches("title|subTitle|content|summary|question|answer|subject") ? entry.getValue().getAsString() + "\n" : ""));
        }
        return text.toString();
    }

    /**
     * order_info/{user} (order_status, redeemMethod, paged) and order_info/{user}/count (status): the user's orders of
     * those kept at order_info/order, newest first, of that status (0, INVALID: any) and redeem method (when asked).
     */
    private JsonArray orders(String user, String status, String redeemMethod) {
        synchronized (store) {
            JsonArray orders = new JsonArray();
            JsonArray all = store.collection("order_info/order");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject info = object(all.get(i).getAsJsonObject().get("orderInfo"));
                if (ResourceStore.sameValue(info.get("userId"), user) && (parseLong(status) == 0 || ResourceStore.sameValue(info.get("status"), status))
                        && (redeemMethod == null || ResourceStore.sameValue(info.get("redeemMethod"), redeemMethod))) {
                    orders.add(all.get(i));
                }
            }
            return orders;
        }
    }

    /**
     * A user's mark on an item, one per user and item, kept in the collection of its kind: her follow of another user
     * (tribe/{user}/{followed user}/follow: "tribe_follow"), of a topic
     * (tribe/{user}/{tag}/tag_follow: "tribe_tag_follow"), her like or dislike of an article (w/knowledge/{id}/like,
     * /dislike: "knowledge_like", "knowledge_dislike") or her like of a lesson (course/{id}/like: "course_like"); flag true sets it,
     * false withdraws it.
     */
    private void mark(String kind, String user, String item, boolean flag) {
        synchronized (store) {
            JsonArray marks = store.collection(kind);
            for (Iterator<JsonElement> iterator = marks.iterator(); iterator.hasNext(); ) {
                JsonObject mark = iterator.next().getAsJsonObject();
                if (ResourceStore.sameValue(mark.get("userId"), user) && ResourceStore.sameValue(mark.get("itemId"), item)) {
                    iterator.remove();
                }
            }
            if (flag) {
                JsonObject mark = new JsonObject();
                mark.addProperty("userId", parseLong(user));
                mark.addProperty("itemId", parseLong(item));
                marks.add(mark);
            }
        }
    }

    /**
     * tribe/{user}/topic_tag (recommend false: her topics, the tags she follows; true: all): the tags as the server holds
     * them, each one's followers (followTotal) with the follows kept in "tribe_tag_follow" added, and whether the user
     * follows it (userFollowStatus).
     */
    private JsonElement topicTags(JsonElement tags, String user, boolean recommend) {
        synchronized (store) {
            JsonArray answer = new JsonArray();
            for (JsonElement tag : tags != null && tags.isJsonArray() ? tags.deepCopy().getAsJsonArray() : new JsonArray()) {
                String id = String.valueOf(Accounts.number(tag.getAsJsonObject(), "id"));
                int follows = 0;
                boolean following = false;
                for (JsonElement follow : store.collection("tribe_tag_follow")) {
                    if (ResourceStore.sameValue(follow.getAsJsonObject().get("itemId"), id)) {
                        follows++;
                        following |= ResourceStore.sameValue(follow.getAsJsonObject().get("userId"), user);
                    }
                }
                tag.getAsJsonObject().addProperty("followTotal", Accounts.number(tag.getAsJsonObject(), "followTotal") + follows);
                tag.getAsJsonObject().addProperty("userFollowStatus", following);
                if (recommend || following) {
                    answer.add(tag);
                }
            }
            return answer;
        }
    }

    /** Whether the user's mark of that kind is on the item (mark): the answer to a topic's, article's or lesson's status. */
    private boolean marked(String kind, String user, String item) {
        synchronized (store) {
            for (JsonElement mark : store.collection(kind)) {
                if (ResourceStore.sameValue(mark.getAsJsonObject().get("userId"), user) && ResourceStore.sameValue(mark.getAsJsonObject().get("itemId"), item)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** A ServerResponse holding a yes or no (booleanResponse). */
    private static JsonObject booleanResponse(boolean answer) {
        JsonObject response = new JsonObject();
        response.addProperty("booleanResponse", answer);
        return response;
    }

    /** A ServerResponse holding a number (intResponse). */
    private static JsonObject intResponse(int answer) {
        JsonObject response = new JsonObject();
        response.addProperty("intResponse", answer);
        return response;
    }

    /** PUT course/course_progress: her lesson learned (CourseProgress), kept in that collection, one per user and lesson. */
    private void saveProgress(JsonObject progress) {
        synchronized (store) {
            JsonArray all = store.collection("course/course_progress");
            for (Iterator<JsonElement> iterator = all.iterator(); iterator.hasNext(); ) {
                JsonObject old = iterator.next().getAsJsonObject();
                if (old.get("userId").equals(progress.get("userId")) && old.get("courseDetailId").equals(progress.get("courseDetailId"))) {
                    iterator.remove();
                }
            }
            all.add(progress);
        }
    }

    /** course/course_progress/{user}/{courseId}: her lessons learned of that course, kept by saveProgress. */
    private JsonArray courseProgress(String user, String courseId) {
        synchronized (store) {
            JsonArray mine = new JsonArray();
            for (JsonElement progress : store.collection("course/course_progress")) {
                if (ResourceStore.sameValue(progress.getAsJsonObject().get("userId"), user) && ResourceStore.sameValue(progress.getAsJsonObject().get("courseId"), courseId)) {
                    mine.add(progress);
                }
            }
            return mine;
        }
    }

    // ---- plumbing ----

    private static void send(HttpExchange exchange, String method, int status, JsonElement body) throws IOException {
        // a string goes as plain text, which the app reads through its scalar converter
        String text = body == null || body.isJsonNull() ? "" : body.isJsonPrimitive() && body.getAsJsonPrimitive().isString()
                ? body.getAsString() : body.toString();
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if ("HEAD".equalsIgnoreCase(method) || bytes.length == 0) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static JsonElement parse(byte[] bytes) {
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return JsonNull.INSTANCE;
        }
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            // a plain-text body (the app's byte/string converter)
            return new JsonPrimitive(text);
        }
    }

    private static JsonObject object(JsonElement body) {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String name = decode(equals < 0 ? pair : pair.substring(0, equals));
            String value = equals < 0 ? "" : decode(pair.substring(equals + 1));
            query.put(name, value);
        }
        return query;
    }

    static String decode(String text) {
        try {
            return URLDecoder.decode(text.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    private static long parseLong(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
