// Stand-in for the obvaria JSON viewer (com.obvaria.jsonview, unidentified library, not served by any registry; the app holds its JsonAdapter and vh.CopyJsonStringViewHolder): one row of the
// tree: a key (null for array items and the root) with a plain value.
package com.obvaria.jsonview.vm;

import org.json.JSONObject;

public class JsonViewModel {

    private final String key;
    private final Object value;
    private final int depth;

    public JsonViewModel(String key, Object value, int depth) {
        this.key = key;
        this.value = value;
        this.depth = depth;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    /** Nesting level, 0 for the root. */
    public int getDepth() {
        return depth;
    }

    /** The row's text, e.g. "name": "value". */
    public CharSequence getText() {
        return keyPrefix() + valueText();
    }

    protected String keyPrefix() {
        return key == null ? "" : JSONObject.quote(key) + ": ";
    }

    private String valueText() {
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        return String.valueOf(value);
    }
}
