// Stand-in for the app's REST server / S3 storage (the server's generic storage): JSON kept in memory,
// keyed by the request path below /v1 (user ids are part of the paths, so every user has her own
// collections). PUT replaces an object or upserts into a collection, POST appends to the collection at
// its path (assigning an id), GET returns the object, the collection (filtered by the query parameters
// that name item fields, or a list holding the value, as tag_name a name in tags, and paged by
// page_no/pageNo/page_num from 0 + page_size/pageSize, or count) or
// one item of the parent collection by id (by a user id: her items of it), DELETE removes.
// Answers only the real server computes are what a test stored before with preload().
package com.bm.android.thermometer.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

final class ResourceStore {

    /**
     * Query parameters the app's interceptors add to every request, and user_id, the asking user, which the shared lists
     * (the story feed, an article's comments) are sent with; they never filter a list.
     */
    private static final Set<String> NOT_FILTERS = new HashSet<>(Arrays.asList(
            "user_id", "app_flag", "language", "localTimezone", "country", "partner_flag", "app_version",
            "platform_type", "isGooglePlay", "service_access_token", "page_no", "pageNo", "page_num", "page_size",
            "pageSize", "count", "page", "size"));

    private final Map<String, JsonElement> resources = new LinkedHashMap<>();
    private final Map<String, JsonElement> preloaded = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    long nextId() {
        return ids.incrementAndGet();
    }

    synchronized void preload(String method, String path, JsonElement answer) {
        preloaded.put(method.toUpperCase() + " " + trim(path), answer);
    }

    /** The preloaded answer for this request: exact path first, then the longest "prefix*" entry. */
    synchronized JsonElement preloaded(String method, String path) {
        String key = method.toUpperCase() + " " + trim(path);
        JsonElement exact = preloaded.get(key);
        if (exact != null) {
            return exact;
        }
        JsonElement best = null;
        int bestLength = -1;
        for (Map.Entry<String, JsonElement> entry : preloaded.entrySet()) {
            String pattern = entry.getKey();
            if (pattern.endsWith("*") && key.startsWith(pattern.substring(0, pattern.length() - 1))
                    && pattern.length() > bestLength) {
                best = entry.getValue();
                bestLength = pattern.length();
            }
        }
        return best;
    }

    synchronized JsonElement get(String path) {
        return resources.get(trim(path));
    }

    synchronized void put(String path, JsonElement value) {
        resources.put(trim(path), value);
    }

    synchronized JsonElement remove(String path) {
        return resources.remove(trim(path));
    }

    synchronized JsonArray collection(String path) {
        String key = trim(path);
        JsonElement existing = resources.get(key);
        if (existing != null && existing.isJsonArray()) {
            return existing.getAsJsonArray();
        }
        JsonArray created = new JsonArray();
        resources.put(key, created);
        return created;
    }

    /** PUT: an array body or an object sent to a collection upserts; an object elsewhere replaces. */
    synchronized JsonElement handlePut(String path, JsonElement body) {
        JsonElement existing = get(path);
        if (body.isJsonArray()) {
            if (existing == null || !existing.isJsonArray()) {
                put(path, body);
                return body;
            }
            for (JsonElement element : body.getAsJsonArray()) {
                upsert(existing.getAsJsonArray(), element);
            }
            return existing;
        }
        if (existing != null && existing.isJsonArray() && body.isJsonObject()) {
            upsert(existing.getAsJsonArray(), body);
            return body;
        }
        put(path, body);
        return body;
    }

    /** POST: the body joins the collection at the path, with an id when it carries none. */
    synchronized JsonElement handlePost(String path, JsonElement body, int userId) {
        JsonElement existing = get(path);
        if (existing != null && existing.isJsonObject()) {
            // A POST to an object's own path replaces it (e.g. detail and setting objects).
            put(path, body);
            return body;
        }
        JsonArray collection = collection(path);
        if (body.isJsonArray()) {
            for (JsonElement element : body.getAsJsonArray()) {
                collection.add(withId(element, userId));
            }
            return body;
        }
        JsonElement item = withId(body, userId);
        collection.add(item);
        return item;
    }

    /** GET: preloaded answer, stored object, filtered and paged collection, or item by id. */
    synchronized JsonElement handleGet(String path, Map<String, String> query) {
        JsonElement stored = get(path);
        if (stored != null) {
            if (stored.isJsonArray()) {
                return page(filter(stored.getAsJsonArray(), query), query);
            }
            return stored;
        }
        String[] parentAndId = parentAndLast(path);
        if (parentAndId != null) {
            JsonElement parent = get(parentAndId[0]);
            if (parent != null && parent.isJsonArray()) {
                JsonObject item = findById(parent.getAsJsonArray(), parentAndId[1]);
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }

    /** GET of a user's items (a path ending with her id): hers of the collection above it, or null when none is stored. */
    synchronized JsonElement handleUserGet(String path, Map<String, String> query) {
        String[] parentAndUser = parentAndLast(path);
        JsonElement parent = parentAndUser == null ? null : get(parentAndUser[0]);
        if (parent == null || !parent.isJsonArray()) {
            return null;
        }
        JsonArray mine = new JsonArray();
        for (JsonElement element : parent.getAsJsonArray()) {
            if (element.isJsonObject() && sameValue(element.getAsJsonObject().get("userId"), parentAndUser[1])) {
                mine.add(element);
            }
        }
        return page(filter(mine, query), query);
    }

    /** True when the path names an item by its (numeric) id in a stored collection that has no such item. */
    synchronized boolean namesMissingItem(String path) {
        String[] parentAndId = parentAndLast(path);
        return parentAndId != null && parentAndId[1].matches("\\d+") && get(path) == null && get(parentAndId[0]) != null
                && get(parentAndId[0]).isJsonArray();
    }

    /** DELETE: the resource at the path, an item of the collection named by an id query, or by id. */
    synchronized boolean handleDelete(String path, Map<String, String> query) {
        JsonElement stored = get(path);
        if (stored != null && stored.isJsonArray() && (query.containsKey("id") || query.containsKey("ids"))) {
            String ids = query.containsKey("id") ? query.get("id") : query.get("ids");
            boolean removed = false;
            for (String id : ids.split(",")) {
                removed |= removeById(stored.getAsJsonArray(), id.trim());
            }
            return removed;
        }
        if (stored != null) {
            remove(path);
            return true;
        }
        String[] parentAndId = parentAndLast(path);
        if (parentAndId != null) {
            JsonElement parent = get(parentAndId[0]);
            if (parent != null && parent.isJsonArray()) {
                return removeById(parent.getAsJsonArray(), parentAndId[1]);
            }
        }
        return false;
    }

    /** A copy of everything stored, path by path, for tests. */
    synchronized Map<String, JsonElement> snapshot() {
        Map<String, JsonElement> copy = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : resources.entrySet()) {
            copy.put(entry.getKey(), entry.getValue().deepCopy());
        }
        return copy;
    }

    synchronized void clear() {
        resources.clear();
        preloaded.clear();
    }

    // ---- helpers ----

    private JsonElement withId(JsonElement element, int userId) {
        if (!element.isJsonObject()) {
            return element;
        }
        JsonObject object = element.getAsJsonObject();
        if (!hasNonZero(object, "id")) {
            object.addProperty("id", nextId());
        }
        if (userId > 0 && !object.has("userId")) {
            object.addProperty("userId", userId);
        }
        return object;
    }

    private void upsert(JsonArray collection, JsonElement element) {
        if (!element.isJsonObject()) {
            collection.add(element);
            return;
        }
        JsonObject object = element.getAsJsonObject();
        String key = hasNonZero(object, "id") ? "id" : (object.has("timestamp") ? "timestamp" : null);
        if (key != null) {
            for (int i = 0; i < collection.size(); i++) {
                JsonElement old = collection.get(i);
                if (old.isJsonObject() && object.get(key).equals(old.getAsJsonObject().get(key))) {
                    collection.set(i, object);
                    return;
                }
            }
        }
        collection.add(object);
    }

    static boolean hasNonZero(JsonObject object, String field) {
        JsonElement value = object.get(field);
        if (value == null || value.isJsonNull()) {
            return false;
        }
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
            return value.getAsDouble() != 0;
        }
        return !(value.isJsonPrimitive() && value.getAsString().isEmpty());
    }

    private static JsonObject findById(JsonArray collection, String id) {
        for (JsonElement element : collection) {
            if (element.isJsonObject() && sameValue(element.getAsJsonObject().get("id"), id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean removeById(JsonArray collection, String id) {
        for (Iterator<JsonElement> iterator = collection.iterator(); iterator.hasNext(); ) {
            JsonElement element = iterator.next();
            if (element.isJsonObject() && sameValue(element.getAsJsonObject().get("id"), id)) {
                iterator.remove();
                return true;
            }
        }
        return false;
    }

    static boolean sameValue(JsonElement value, String text) {
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) {
            return false;
        }
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            try {
                return Double.parseDouble(text) == primitive.getAsDouble();
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return primitive.getAsString().equals(text);
    }

    private static JsonArray filter(JsonArray collection, Map<String, String> query) {
        JsonArray result = new JsonArray();
        for (JsonElement element : collection) {
            boolean keep = true;
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                for (Map.Entry<String, String> parameter : query.entrySet()) {
                    if (NOT_FILTERS.contains(parameter.getKey())) {
                        continue;
                    }
                    JsonElement field = object.has(parameter.getKey())
                            ? object.get(parameter.getKey()) : object.get(camelCase(parameter.getKey()));
                    int cut = parameter.getKey().indexOf('_'); // tag_name: the name of one of the item's tags
                    if (field == null && cut > 0) {
                        field = object.get(parameter.getKey().substring(0, cut) + "s");
                    }
                    if (field != null && field.isJsonArray() && !parameter.getValue().isEmpty()
                            && !holds(field.getAsJsonArray(), parameter.getKey().substring(cut + 1), parameter.getValue())) {
                        keep = false;
                        break;
                    }
                    if (field != null && !(field instanceof JsonNull) && field.isJsonPrimitive()
                            && !sameValue(field, parameter.getValue())
                            && !field.getAsString().equals(parameter.getValue())) {
                        keep = false;
                        break;
                    }
                }
            }
            if (keep) {
                result.add(element);
            }
        }
        return result;
    }

    /** True when the list holds the value, or an object whose field of that name has it. */
    private static boolean holds(JsonArray list, String name, String value) {
        for (JsonElement item : list) {
            if (sameValue(item, value) || item.isJsonObject() && sameValue(item.getAsJsonObject().get(name), value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * One page of a list: the app's paged lists number their pages from 0 (the first page is 0, load-more asks
     * for 1, 2, ...: BaseRefreshFragment, the points history, stories, orders, the mall's page_num), so page n
     * holds the items from n * size on.
     */
    static JsonArray page(JsonArray collection, Map<String, String> query) {
        int size = number(query, 0, "page_size", "pageSize", "size", "count");
        if (size <= 0) {
            return collection;
        }
        long from = (long) Math.max(0, number(query, 0, "page_no", "pageNo", "page_num", "page")) * size;
        JsonArray result = new JsonArray();
        for (long i = from; i < collection.size() && i < from + size; i++) {
            result.add(collection.get((int) i));
        }
        return result;
    }

    private static int number(Map<String, String> query, int fallback, String... names) {
        for (String name : names) {
            String value = query.get(name);
            if (value != null) {
                try {
                    return Integer.parseInt(value.trim());
                } catch (NumberFormatException ignored) {
                    // not a number: look at the next name
                }
            }
        }
        return fallback;
    }

    static String camelCase(String name) {
        StringBuilder builder = new StringBuilder();
        boolean upper = false;
        for (char c : name.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                builder.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return builder.toString();
    }

    private static String[] parentAndLast(String path) {
        String trimmed = trim(path);
        int slash = trimmed.lastIndexOf('/');
        if (slash <= 0) {
            return null;
        }
        return new String[]{trimmed.substring(0, slash), trimmed.substring(slash + 1)};
    }

    static String trim(String path) {
        String result = path;
        while (result.startsWith("/")) {
            result = result.substring(1);
        }
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    static List<String> segments(String path) {
        return Arrays.asList(trim(path).split("/"));
    }
}
