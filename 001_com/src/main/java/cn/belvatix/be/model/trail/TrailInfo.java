/*
 * Describes one trail as a flat set of fields: ids, slug and name, measurements, coordinates,
 * rating and review counts, descriptions, and the first photo reference. The difficulty and labels
 * fields store plain ints. The nested Difficulty and Label enums give names to those ints, and
 * each enum's fromValue maps a stored number back to a constant. Accessors only read and write
 * fields, and toString prints all of them.
 */
package cn.belvatix.be.model.trail;

import cn.belvatix.be.EnumField;

public class TrailInfo {
    private int id;
    private int trailId;
    private String slug;
    private String name;
    private int length;
    private int timeConsuming;
    private double latitude;
    private double longitude;
    private int elevation;
    /**
     * Holds the int of a Difficulty constant, from 0 for UNKNOWN to 3 for HARD. The setter accepts
     * any int. A value outside 0 to 3 stays as stored and only falls back to UNKNOWN when it is
     * passed through Difficulty.fromValue.
     */
    @EnumField(Difficulty.class)
    private int difficulty;
    private int avgRating;
    private String ratingDetail;
    private int numReviews;
    private int numPhotos;
    private String state;
    private String location;
    private String routeType;
    private String shortDes;
    private String longDes;
    /**
     * Because each label is a distinct power of two, a trail with several labels stores their sum.
     * For example, forest plus beach is 1 | 4 = 5, and each flag is tested with labels &
     * Label.X.getValue().
     */
    @EnumField(Label.class)
    private int labels;// 二进制 1:forest | 2:mountain | 4:beach | 8:lakes&rivers | 16:city walk| 32:events
    private int firstPhotoId;
    private String firstPhotoHash;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTrailId() {
        return trailId;
    }

    public void setTrailId(int trailId) {
        this.trailId = trailId;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getTimeConsuming() {
        return timeConsuming;
    }

    public void setTimeConsuming(int timeConsuming) {
        this.timeConsuming = timeConsuming;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getElevation() {
        return elevation;
    }

    public void setElevation(int elevation) {
        this.elevation = elevation;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public int getAvgRating() {
        return avgRating;
    }

    public void setAvgRating(int avgRating) {
        this.avgRating = avgRating;
    }

    public String getRatingDetail() {
        return ratingDetail;
    }

    public void setRatingDetail(String ratingDetail) {
        this.ratingDetail = ratingDetail;
    }

    public int getNumReviews() {
        return numReviews;
    }

    public void setNumReviews(int numReviews) {
        this.numReviews = numReviews;
    }

    public int getNumPhotos() {
        return numPhotos;
    }

    public void setNumPhotos(int numPhotos) {
        this.numPhotos = numPhotos;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getRouteType() {
        return routeType;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public String getShortDes() {
        return shortDes;
    }

    public void setShortDes(String shortDes) {
        this.shortDes = shortDes;
    }

    public String getLongDes() {
        return longDes;
    }

    public void setLongDes(String longDes) {
        this.longDes = longDes;
    }

    public int getLabels() {
        return labels;
    }

    public void setLabels(int labels) {
        this.labels = labels;
    }

    public int getFirstPhotoId() {
        return firstPhotoId;
    }

    public void setFirstPhotoId(int firstPhotoId) {
        this.firstPhotoId = firstPhotoId;
    }

    public String getFirstPhotoHash() {
        return firstPhotoHash;
    }

    public void setFirstPhotoHash(String firstPhotoHash) {
        this.firstPhotoHash = firstPhotoHash;
    }

    @Override
    public String toString() {
        // Latitude and longitude print through Double's own string form, so 45.5 shows as 45.5 and
        // a whole degree such as 10 shows as 10.0.
        return "TrailInfo{" +
                "id=" + id +
                ", trailId=" + trailId +
                ", slug='" + slug + '\'' +
                ", name='" + name + '\'' +
                ", length=" + length +
                ", timeConsuming=" + timeConsuming +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", elevation=" + elevation +
                ", difficulty=" + difficulty +
                ", avgRating=" + avgRating +
                ", ratingDetail='" + ratingDetail + '\'' +
                ", numReviews=" + numReviews +
                ", numPhotos=" + numPhotos +
                ", state='" + state + '\'' +
                ", location='" + location + '\'' +
                ", routeType='" + routeType + '\'' +
                ", shortDes='" + shortDes + '\'' +
                ", longDes='" + longDes + '\'' +
                ", labels=" + labels +
                ", firstPhotoId=" + firstPhotoId +
                ", firstPhotoHash='" + firstPhotoHash + '\'' +
                '}';
    }

    /**
     * Declaration order matches the stored numbers, so ordinal() and getValue() agree here: HARD
     * is ordinal 3 and value 3.
     */
    public enum Difficulty {
        UNKNOWN(0), EASY(1), MODERATE(2), HARD(3);
        private final int value;

        Difficulty(int value) {
            this.value = value;
        }

        /**
         * Scans values() in declaration order and compares the unboxed argument with each stored
         * number. A null argument throws NullPointerException when it is unboxed. Any unmatched
         * number, for example 7, returns UNKNOWN, and 0 also resolves to UNKNOWN through a direct
         * match.
         */
        public static Difficulty fromValue(Integer v) {
            for (Difficulty e : values()) {
                if (v == e.getValue()) {
                    return e;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The values are single bits, so ordinal() does not match getValue(). For example, BEACH is
     * ordinal 3 but value 4, and CITY_WALK is ordinal 5 but value 16.
     */
    public enum Label {
        UNKNOWN(0),
        FOREST(1),
        MOUNTAIN(2),
        BEACH(4),
        LAKES_AND_RIVERS(8),
        CITY_WALK(16),
        EVENTS(32);
        private final int value;

        Label(int value) {
            this.value = value;
        }

        /**
         * Resolves only exact single-flag values. A combined mask such as 5 (FOREST | BEACH)
         * equals no constant and returns UNKNOWN, so a mask has to be checked bit by bit rather
         * than passed here whole. A null argument throws NullPointerException on unboxing.
         */
        public static Label fromValue(Integer v) {
            for (Label e : values()) {
                if (v == e.getValue()) {
                    return e;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }
}
