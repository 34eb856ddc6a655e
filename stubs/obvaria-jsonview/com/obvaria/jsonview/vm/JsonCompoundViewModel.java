// Stand-in for the obvaria JSON viewer (com.obvaria.jsonview, unidentified library, not served by any registry; the app holds its JsonAdapter and vh.CopyJsonStringViewHolder): a row for a JSON
// object or array that can be expanded to show its members one level deeper, and copied as JSON
// text to the clipboard.
package com.obvaria.jsonview.vm;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JsonCompoundViewModel<T> extends JsonViewModel {

    private final Context context;
    private boolean expanded;
    private List<JsonViewModel> children;

    public JsonCompoundViewModel(Context context, String key, T value, int depth) {
        super(key, value, depth);
        this.context = context;
    }

    /** A row for any JSON value: compound for objects and arrays, plain otherwise. */
    public static JsonViewModel of(Context context, String key, Object value, int depth) {
        if (value instanceof JSONObject) {
            return new JsonCompoundViewModel<>(context, key, (JSONObject) value, depth);
        }
        if (value instanceof JSONArray) {
            return new JsonCompoundViewModel<>(context, key, (JSONArray) value, depth);
        }
        return new JsonViewModel(key, value, depth);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<JsonViewModel> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
            Object value = getValue();
            if (value instanceof JSONObject) {
                JSONObject object = (JSONObject) value;
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    children.add(of(context, key, object.opt(key), getDepth() + 1));
                }
            } else if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    children.add(of(context, null, array.opt(i), getDepth() + 1));
                }
            }
        }
        return children;
    }

    @Override
    public CharSequence getText() {
        boolean object = getValue() instanceof JSONObject;
        String open = object ? "{" : "[";
        String close = object ? "}" : "]";
        if (expanded) {
            return keyPrefix() + open;
        }
        return keyPrefix() + open + " " + getChildren().size() + " " + close;
    }

    /** The value as indented JSON text. */
    public String toJsonString() {
        try {
            Object value = getValue();
            if (value instanceof JSONObject) {
                return ((JSONObject) value).toString(2);
            }
            if (value instanceof JSONArray) {
                return ((JSONArray) value).toString(2);
            }
        } catch (JSONException ignored) {
        }
        return String.valueOf(getValue());
    }

    /** Puts the value's JSON text on the clipboard. */
    public void copyJsonString() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("json", toJsonString()));
        }
    }
}
