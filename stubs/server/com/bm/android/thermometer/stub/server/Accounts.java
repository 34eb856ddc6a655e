// Stand-in for the app's REST server / S3 storage (the server's accounts): users created by
// sign-up (POST user), checked by login (POST login, the password being the app's encrypted password,
// which the app then uses as its signing key), SMS / e-mail verification codes the server "sends"
// (readable by tests through StubServer.verifyCode), service access tokens, family members and
// the user's app info.
package com.bm.android.thermometer.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Accounts {

    static final class Account {
        final int id;
        final JsonObject user;
        String password;
        final JsonObject userAppInfo = new JsonObject();
        final JsonArray familyMembers = new JsonArray();

        Account(int id, JsonObject user) {
            this.id = id;
            this.user = user;
        }
    }

    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Integer> verifyCodes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final ResourceStore store;
    private int nextUserId = 10000;

    Accounts(ResourceStore store) {
        this.store = store;
    }

    synchronized Account byId(int id) {
        return accounts.get(id);
    }

    synchronized List<Account> all() {
        return new ArrayList<>(accounts.values());
    }

    /** The account named by e-mail, by country code + phone, or by temporary or social id. */
    synchronized Account find(int countryCode, long phoneNo, String email, String temporaryId,
                              String weixinId, String googleId, String weiboId, String qqId) {
        for (Account account : accounts.values()) {
            JsonObject user = account.user;
            if (!isEmpty(email) && email.equalsIgnoreCase(text(user, "email"))) {
                return account;
            }
            if (phoneNo > 0 && phoneNo == number(user, "phoneNo")
                    && (countryCode == 0 || countryCode == number(user, "countryCode"))) {
                return account;
            }
            if (!isEmpty(temporaryId) && temporaryId.equals(text(user, "temporaryId"))) {
                return account;
            }
            if ((!isEmpty(weixinId) && weixinId.equals(text(user, "weixinId")))
                    || (!isEmpty(googleId) && googleId.equals(text(user, "googleId")))
                    || (!isEmpty(weiboId) && weiboId.equals(text(user, "weiboId")))
                    || (!isEmpty(qqId) && qqId.equals(text(user, "qqId")))) {
                return account;
            }
        }
        return null;
    }

    synchronized Account create(JsonObject user) {
        int id = ++nextUserId;
        JsonObject stored = user.deepCopy();
        String password = text(stored, "password");
        stored.remove("password");
        stored.remove("verifyCode");
        stored.addProperty("id", id);
        Account account = new Account(id, stored);
        account.password = password;
        // Every account has its own family member: the user herself.
        JsonObject self = new JsonObject();
        int memberId = (int) store.nextId();
        self.addProperty("id", memberId);
        self.addProperty("userId", id);
        self.addProperty("nickname", text(stored, "nickname"));
        account.familyMembers.add(self);
        stored.addProperty("selfMemberId", memberId);
        accounts.put(id, account);
        return account;
    }

    synchronized void delete(int id) {
        accounts.remove(id);
        tokens.values().removeIf(value -> value == id);
    }

    /** Issues a verification code for a phone ("cc:phone") or an e-mail address. */
    synchronized int issueCode(String target) {
        int code = 1000 + random.nextInt(9000);
        verifyCodes.put(target, code);
        return code;
    }

    synchronized Integer code(String target) {
        return verifyCodes.get(target);
    }

    synchronized boolean checkCode(String target, int code) {
        Integer issued = verifyCodes.get(target);
        return issued != null && issued == code;
    }

    synchronized String issueToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    synchronized int tokenUser(String token) {
        Integer userId = token == null ? null : tokens.get(token);
        return userId == null ? 0 : userId;
    }

    /** Copies the fields the app sent; it sends whole objects, so zeros and false are "not set". */
    static void merge(JsonObject target, JsonObject changes) {
        for (Map.Entry<String, JsonElement> entry : changes.entrySet()) {
            String name = entry.getKey();
            JsonElement value = entry.getValue();
            if (name.equals("id") || name.equals("password") || name.equals("verifyCode")
                    || value == null || value.isJsonNull()) {
                continue;
            }
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber() && value.getAsDouble() == 0) {
                continue;
            }
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean() && !value.getAsBoolean()) {
                continue;
            }
            target.add(name, value.deepCopy());
        }
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    static long number(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) {
            return 0;
        }
        try {
            return value.getAsLong();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
