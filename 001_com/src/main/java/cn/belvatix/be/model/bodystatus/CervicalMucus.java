/*
 * Detail record for cervical mucus: a texture code, a volume code and an irregular-signs bitmask,
 * each an int decoded by a nested enum, plus a list of uploaded images. Texture and Volume codes
 * are single choices, while IrregularType values are powers of two that OR together. All three
 * decoders map an unknown code to UNKNOWN, so none of them returns null.
 */
package cn.belvatix.be.model.bodystatus;

import java.util.List;

public class CervicalMucus extends BodyStatusDetail {
    /**
     * An OR of IrregularType bits; for example FOAMY (4) and CURDY (8) together are stored as 12.
     */
    private int irregularType;
    private int texture;
    /**
     * Null until set; getter and setter pass the same list reference, with no copy.
     */
    private List<CervicalMucus.UploadedImage> uploadedImages;
    private int volume;

    public int getIrregularType() {
        return irregularType;
    }

    public void setIrregularType(int irregularType) {
        this.irregularType = irregularType;
    }

    public int getTexture() {
        return texture;
    }

    public void setTexture(int texture) {
        this.texture = texture;
    }

    public List<CervicalMucus.UploadedImage> getUploadedImages() {
        return uploadedImages;
    }

    public void setUploadedImages(List<CervicalMucus.UploadedImage> uploadedImages) {
        this.uploadedImages = uploadedImages;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * One uploaded image: an int timestamp and a URL string, both stored as given.
     */
    public static class UploadedImage {
        private int timestamp;
        private String url;

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * LOW (4) and HIGH (5) are constants of their own, separate from LIGHT (2) and HEAVY (3), so
     * each code decodes to exactly one of them.
     */
    public enum Volume {
        UNKNOWN(0),
        MEDIUM(1),
        LIGHT(2),
        HEAVY(3),
        LOW(4),
        HIGH(5),
        ;

        private final int value;

        Volume(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static Volume fromValue(int value) {
            for (Volume type : Volume.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Codes 0 to 7, one choice per record; for example 3 decodes to EGG_WHITE.
     */
    public enum Texture {
        UNKNOWN(0),
        STICKY(1),
        CREAMY(2),
        EGG_WHITE(3),
        DRY(4),
        WATERY(5),
        CRISPY(6),
        WET(7),
        ;

        private final int value;

        Texture(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static Texture fromValue(int value) {
            for (Texture type : Texture.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Bit values, combined in one int.
     */
    public enum IrregularType {
        /**
         * UNKNOWN is 0, the empty mask, not a bit; OR-ing it into any set of flags leaves the mask
         * unchanged.
         */
        UNKNOWN(0),
        BLOOD_SHOT(1),
        PROFUSE(2),
        FOAMY(4),
        CURDY(8),
        YELLOW_PURULENT(16),
        YELLOW_STICKY(32),
        YELLOW_WATERY(64),
        GREENISH(128),
        UNUSUAL_ODOR(256),
        SPOT_BLEEDING(512),
        VERY_STICKY(1024),
        MAY_AEGIRINE(2048),
        ;

        private final int value;

        IrregularType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static IrregularType fromValue(int value) {
            // A single bit such as 512 gives SPOT_BLEEDING, but a combined mask like 12 gives
            // UNKNOWN, so a mask is read by testing each constant's bit rather than through this
            // lookup.
            for (IrregularType type : IrregularType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
