/*
 * Models a push message as an optional integer type code plus a body. The body's content stays a
 * raw Gson JSON tree, so reading it is left to whoever handles the chosen type.
 */
package cn.belvatix.be.model;

import com.google.gson.JsonElement;

public class PushContents {
    private PushContents.Body body;
    /**
     * A boxed Integer, so an absent type stays null, and Type.fromString then returns null for it.
     */
    private Integer type;

    public PushContents.Body getBody() {
        return body;
    }

    public void setBody(PushContents.Body body) {
        this.body = body;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public enum Type {
        CONTROL(0),
        MESSAGE_CENTER_MESSAGE(1),
        ;

        private final Integer value;

        Type(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }

        /**
         * The type whose value equals the push's type value, or null for an unknown or absent one.
         */
        public static Type fromString(Integer value) {
            for (Type type : values()) {
                // Calls equals on the constant's own value, which is never null, so a null
                // argument fails the match instead of throwing. Using equals also compares boxed
                // values by content rather than by identity.
                if (type.value.equals(value)) {
                    return type;
                }
            }
            return null;
        }
    }

    public static class Body {
        private JsonElement content;

        public JsonElement getContent() {
            return content;
        }

        public void setContent(JsonElement content) {
            this.content = content;
        }
    }
}
