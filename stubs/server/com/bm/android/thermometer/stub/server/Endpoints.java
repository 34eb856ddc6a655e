// Stand-in for the app's REST server / S3 storage (what the server answers when it holds no data):
// the app's Retrofit interfaces, read by reflection from the class path, say what each endpoint
// returns; a GET with nothing stored is answered in that shape, as the server does: an empty list,
// an empty object (the model's defaults, its lists and its nested parts empty; a nested record, a
// model with an id such as a partner user or an activity plan, left out: the app reads one that is
// there as "there is one"; an item named by its id whose answer holds such a record, as a class, is
// none: null), an empty body for a string, 0 or false for a number or flag. A path whose endpoint
// ends with a user id names that user's data, not an item.
package com.bm.android.thermometer.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.http.GET;

final class Endpoints {

    /** Types that only carry the answer (call adapters, coroutines): the body is their type argument. */
    private static final Set<String> WRAPPERS = new HashSet<>(Arrays.asList(
            "retrofit2.Call", "retrofit2.Response", "retrofit2.adapter.rxjava2.Result", "io.reactivex.Observable",
            "io.reactivex.Single", "io.reactivex.Flowable", "io.reactivex.Maybe", "kotlinx.coroutines.Deferred",
            "kotlin.coroutines.Continuation"));

    private static List<Method> gets;

    private Endpoints() {
    }

    /** The "no data" answer of the app's GET endpoint for this path (below /v1), or null for none. */
    static JsonElement noData(String path) {
        Method best = endpoint(path);
        try {
            if (best != null && itemInformation(best)) {
                return new JsonPrimitive("null"); // sent as its text, the body null (JsonNull sends none): no such item, read as none
            }
            return best == null ? null : empty(body(best), new HashSet<Class<?>>());
        } catch (RuntimeException | LinkageError e) {
            return null; // a return type this build lacks
        }
    }

    /**
     * Whether the endpoint names an item by the id its path ends with and answers that item's record with
     * what goes with it (a model, no record itself, that holds one: a class with its doctor and registration).
     */
    private static boolean itemInformation(Method method) {
        List<String> t = ResourceStore.segments(method.getAnnotation(GET.class).value().split("\\?")[0]);
        String last = t.get(t.size() - 1);
        Class<?> model = raw(body(method));
        if (!last.startsWith("{") || last.equals("{user_id}") || last.equals("{userId}") || record(model)) {
            return false;
        }
        for (Field field : model.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && record(raw(field.getGenericType()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the app's GET endpoint for this path ends with a user id ({user_id}, {userId}): null when
     * it doesn't, else whether it answers a list (that user's items of the collection above it).
     */
    static Boolean endsWithUser(String path) {
        Method best = endpoint(path);
        List<String> t = best == null ? null : ResourceStore.segments(best.getAnnotation(GET.class).value().split("\\?")[0]);
        if (t == null || !(t.get(t.size() - 1).equals("{user_id}") || t.get(t.size() - 1).equals("{userId}"))) {
            return null;
        }
        try {
            return empty(body(best), new HashSet<Class<?>>()).isJsonArray();
        } catch (RuntimeException | LinkageError e) {
            return false;
        }
    }

    /** The app's GET endpoint whose template matches the path with the most literal segments, or null. */
    private static Method endpoint(String path) {
        List<String> s = ResourceStore.segments(path);
        Method best = null;
        int bestLiterals = -1;
        for (Method method : gets()) {
            int literals = literals(method.getAnnotation(GET.class).value(), s);
            if (literals > bestLiterals) {
                best = method;
                bestLiterals = literals;
            }
        }
        return best;
    }

    /** The number of literal segments of the template when it matches the path, else -1. */
    private static int literals(String template, List<String> path) {
        String t = ResourceStore.trim(template.contains("?") ? template.substring(0, template.indexOf('?')) : template);
        if (t.startsWith("v1/")) {
            t = t.substring(3);
        }
        List<String> parts = ResourceStore.segments(t);
        if (t.contains("://") || parts.size() != path.size()) {
            return -1;
        }
        int literals = 0;
        for (int i = 0; i < parts.size(); i++) {
            if (parts.get(i).startsWith("{")) {
                continue;
            }
            if (!parts.get(i).equals(path.get(i))) {
                return -1;
            }
            literals++;
        }
        return literals;
    }

    /** The body type of an endpoint: its return type, or a suspend function's result, less wrappers. */
    private static Type body(Method method) {
        Type type = method.getGenericReturnType();
        Type[] parameters = method.getGenericParameterTypes();
        if (parameters.length > 0 && raw(parameters[parameters.length - 1]).getName().equals("kotlin.coroutines.Continuation")) {
            type = parameters[parameters.length - 1];
        }
        while (type instanceof ParameterizedType && WRAPPERS.contains(raw(type).getName())) {
            type = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type instanceof WildcardType) {
                WildcardType wildcard = (WildcardType) type;
                type = wildcard.getLowerBounds().length > 0 ? wildcard.getLowerBounds()[0] : wildcard.getUpperBounds()[0];
            }
        }
        return type;
    }

    /** The empty value of a type; a model's lists, maps and nested parts are empty too, its nested records left out. */
    private static JsonElement empty(Type type, Set<Class<?>> open) {
        Class<?> raw = raw(type);
        if (type instanceof GenericArrayType || raw.isArray() || Collection.class.isAssignableFrom(raw)
                || raw.getName().equals("com.google.gson.JsonArray") || raw.getName().equals("org.json.JSONArray")) {
            return new JsonArray();
        }
        if (raw == Boolean.class || raw == boolean.class) {
            return new JsonPrimitive(false);
        }
        if (Number.class.isAssignableFrom(raw) || (raw.isPrimitive() && raw != void.class)) {
            return new JsonPrimitive(0);
        }
        if (raw == String.class || raw == Void.class || raw == void.class || raw == Object.class
                || raw.getName().equals("kotlin.Unit") || raw.getName().equals("okhttp3.ResponseBody")) {
            // an empty body: "" through the app's scalar converter, nothing for Void/Unit
            return JsonNull.INSTANCE;
        }
        JsonObject object = new JsonObject(); // a map, a JSON object, or a model with its defaults
        if (raw.getName().startsWith("java.") || raw.getName().startsWith("android.") || raw.isEnum() || !open.add(raw)) {
            return object;
        }
        for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Type fieldType = field.getGenericType();
                if (fieldType instanceof TypeVariable && type instanceof ParameterizedType && c == raw) {
                    int index = Arrays.asList(raw.getTypeParameters()).indexOf(fieldType);
                    fieldType = index < 0 ? fieldType : ((ParameterizedType) type).getActualTypeArguments()[index];
                }
                Class<?> fieldClass = raw(fieldType);
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())
                        || field.isSynthetic() || fieldClass == String.class || fieldClass == Object.class
                        || fieldClass.isEnum() || fieldClass.isPrimitive() || fieldClass.getName().equals("java.util.Date")
                        || record(fieldClass)) {
                    continue; // strings, enums, unknown values and nested records stay unset; primitives keep their defaults
                }
                SerializedName name = field.getAnnotation(SerializedName.class);
                JsonElement value = empty(fieldType, open);
                if (!value.isJsonNull()) {
                    object.add(name != null ? name.value() : field.getName(), value);
                }
            }
        }
        open.remove(raw);
        return object;
    }

    /** Whether the model is a record the server may hold or not (it has an id), rather than a part of an answer. */
    private static boolean record(Class<?> model) {
        for (Class<?> c = model; c != null && c != Object.class && !c.getName().startsWith("java."); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals("id") && !Modifier.isStatic(field.getModifiers())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Class<?> raw(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return raw(((ParameterizedType) type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            return Object[].class;
        }
        return Object.class;
    }

    /** The app's GET endpoints: the methods of every Retrofit interface under com/bm/android (read once, at start). */
    static synchronized List<Method> gets() {
        if (gets != null) {
            return gets;
        }
        List<Method> found = new ArrayList<>();
        ClassLoader loader = Endpoints.class.getClassLoader();
        try {
            for (Enumeration<URL> roots = loader.getResources("com/bm/android"); roots.hasMoreElements(); ) {
                URL root = roots.nextElement();
                if (!"file".equals(root.getProtocol())) {
                    continue;
                }
                File base = new File(root.toURI()).getParentFile().getParentFile().getParentFile();
                List<File> files = new ArrayList<>();
                classFiles(new File(root.toURI()), files);
                for (File file : files) {
                    if (!new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).contains("retrofit2/http/GET")) {
                        continue;
                    }
                    String name = base.toURI().relativize(file.toURI()).getPath();
                    try {
                        Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
                        for (Method method : type.isInterface() ? type.getMethods() : new Method[0]) {
                            if (method.isAnnotationPresent(GET.class)) {
                                found.add(method);
                            }
                        }
                    } catch (LinkageError | ClassNotFoundException ignored) {
                        // a class this build leaves incomplete: it names no endpoint the app calls
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("cannot list the app's classes", e);
        }
        gets = found;
        return gets;
    }

    private static void classFiles(File directory, List<File> files) {
        File[] children = directory.listFiles();
        for (File child : children == null ? new File[0] : children) {
            if (child.isDirectory()) {
                classFiles(child, files);
            } else if (child.getName().endsWith(".class")) {
                files.add(child);
            }
        }
    }
}
