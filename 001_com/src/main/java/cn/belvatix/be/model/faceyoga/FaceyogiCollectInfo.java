/*
 * Stores one user's answers to a skin-care questionnaire as int codes, one field per question,
 * keyed by userId. Each coded field carries @EnumField naming the nested enum that gives its codes
 * names. Every nested enum has the same shape: an int value, getValue, and a fromValue that scans
 * values() in declaration order and falls back to Unknown(0). Most fields hold a single choice,
 * but skinCareProducts and skinProblems hold sums of power-of-two flags, so their enums describe
 * single bits and fromValue cannot decode a combination. The getters and setters do no range
 * checks.
 */
package cn.belvatix.be.model.faceyoga;

import cn.belvatix.be.EnumField;

public class FaceyogiCollectInfo {

    private int id;

    private int userId;// 用户ID

    /**
     * The stored code matches FaceChangeGoalTime.getValue(); 0, the int default, reads as Unknown
     * if the field was never set.
     */
    @EnumField(FaceChangeGoalTime.class)
    private int faceChangeGoalTime;// 希望多久见效（1：一周 2：两周 3：一个月）

    @EnumField(SkinCareTime.class)
    private int skinCareTime;// 是否抹护肤品 1：早晚 都抹 2：早上 3：晚上  4：都不抹

    /**
     * Bit set: each product in SkinCareProduct is a distinct power of two, so a choice is the OR
     * of its bits. For example, cleanser and moisturizer give 1 | 2 = 3, and (skinCareProducts &
     * SkinCareProduct.Spf.getValue()) != 0 tells whether sunscreen was chosen.
     */
    @EnumField(SkinCareProduct.class)
    private int skinCareProducts;// 护肤品(1位表示清洁，2：保湿，4：防晒，8：精华，16：面膜，32：从不) 1：清洁；2：保湿 3：清洁+保湿 7：清洁+保湿+防晒 15：清洁+保湿+防晒+精华 31：清洁+保湿+防晒+精华+面膜 32：都不用需要 63：全部

    @EnumField(Sunscreen.class)
    private int sunscreen;// 防晒 1：很好 2：有阳光就用 3：偶尔用 4：从不用

    @EnumField(EstheticianCost.class)
    private int estheticianCost;// 美容院花费  1：一千以上 2：一百到五百 3：一百以下 4：从不去

    @EnumField(FacialOiliness.class)
    private int facialOiliness;// 面部油腻  1：从不  2：偶尔 3：只在T区 4：全部

    @EnumField(Cleansing.class)
    private int cleansing;// 洁面    1：正好  2：脸颊有紧绷感 3：更保湿 4：更能深入清洁

    @EnumField(AcneProne.class)
    private int acneProne;// 长痘 1：否 2：是 3：只T区有易痘

    @EnumField(UnevenSkin.class)
    private int unevenSkin;// 皮肤凹凸不平  1：否 2：是

    /**
     * Bit set like skinCareProducts, over SkinProblem's eight flags 1 through 128, so the full set
     * is 255 and fits easily in one int.
     */
    @EnumField(SkinProblem.class)
    private int skinProblems;// 皮肤问题  1位表示敏感，2：色斑老化等烦恼，4：没有抬头纹等烦恼，8：玫瑰斑，16：偶尔爆痘，32：眼袋淤青，64：毛孔粗大黑头，128：只是没那么完美 1：敏感  2：色斑老化等烦恼 3：敏感+色斑 128：只是没那么完美 255: 全部


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getFaceChangeGoalTime() {
        return faceChangeGoalTime;
    }

    public void setFaceChangeGoalTime(int faceChangeGoalTime) {
        this.faceChangeGoalTime = faceChangeGoalTime;
    }

    public int getSkinCareTime() {
        return skinCareTime;
    }

    public void setSkinCareTime(int skinCareTime) {
        this.skinCareTime = skinCareTime;
    }

    public int getSkinCareProducts() {
        return skinCareProducts;
    }

    public void setSkinCareProducts(int skinCareProducts) {
        this.skinCareProducts = skinCareProducts;
    }

    public int getSunscreen() {
        return sunscreen;
    }

    public void setSunscreen(int sunscreen) {
        this.sunscreen = sunscreen;
    }

    public int getEstheticianCost() {
        return estheticianCost;
    }

    public void setEstheticianCost(int estheticianCost) {
        this.estheticianCost = estheticianCost;
    }

    public int getFacialOiliness() {
        return facialOiliness;
    }

    public void setFacialOiliness(int facialOiliness) {
        this.facialOiliness = facialOiliness;
    }

    public int getCleansing() {
        return cleansing;
    }

    public void setCleansing(int cleansing) {
        this.cleansing = cleansing;
    }

    public int getAcneProne() {
        return acneProne;
    }

    public void setAcneProne(int acneProne) {
        this.acneProne = acneProne;
    }

    public int getUnevenSkin() {
        return unevenSkin;
    }

    public void setUnevenSkin(int unevenSkin) {
        this.unevenSkin = unevenSkin;
    }

    public int getSkinProblems() {
        return skinProblems;
    }

    public void setSkinProblems(int skinProblems) {
        this.skinProblems = skinProblems;
    }

    public enum FaceChangeGoalTime {
        Unknown(0),
        OneWeek(1),
        TwoWeek(2),
        OneMonth(3);

        private int value;

        FaceChangeGoalTime(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Linear scan over the four constants. Comparing an int with the Integer argument unboxes
         * it, so null throws NullPointerException instead of returning Unknown.
         */
        public static FaceChangeGoalTime fromValue(Integer val) {
            for (FaceChangeGoalTime faceChangeGoalTime : values()) {
                if (faceChangeGoalTime.value == val) {
                    return faceChangeGoalTime;
                }
            }
            return Unknown;
        }

    }

    public enum SkinCareTime {
        Unknown(0),
        MorningAndEvening(1),
        Morning(2),
        Evening(3),
        Never(4);

        private int value;

        SkinCareTime(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Same lookup as FaceChangeGoalTime.fromValue: 4 gives Never, while 5 or -1 gives Unknown.
         */
        public static SkinCareTime fromValue(Integer val) {
            for (SkinCareTime skinCareTime : values()) {
                if (skinCareTime.value == val) {
                    return skinCareTime;
                }
            }
            return Unknown;
        }

    }

    /**
     * Each constant is a single bit for the skinCareProducts bit set, so each maps to one flag and
     * combinations have no constant of their own.
     */
    public enum SkinCareProduct {
        Unknown(0),
        Cleanser(1),// 清洁
        Moisturizer(2),// 保湿
        Spf(4),// 防晒
        Serum(8),// 精华
        FaceMask(16),// 面膜
        Never(32);// 从不

        private int value;

        SkinCareProduct(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Matches one exact value only. fromValue(3) finds no constant equal to 3 and returns
         * Unknown, even though 3 is Cleanser plus Moisturizer, so decode a stored set by testing
         * each constant's bit instead.
         */
        public static SkinCareProduct fromValue(Integer val) {
            for (SkinCareProduct skinCareProduct : values()) {
                if (skinCareProduct.value == val) {
                    return skinCareProduct;
                }
            }
            return Unknown;
        }

    }

    public enum Sunscreen {
        Unknown(0),
        Always(1),
        Sunny(2),
        Sometimes(3),
        Never(4);

        private int value;

        Sunscreen(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Returns Always for 1 through Never for 4, and Unknown for anything else, including 0.
         */
        public static Sunscreen fromValue(Integer val) {
            for (Sunscreen plateformType : values()) {
                if (plateformType.value == val) {
                    return plateformType;
                }
            }
            return Unknown;
        }

    }

    public enum EstheticianCost {
        Unknown(0),
        MoreThan1000(1),
        Between100And500(2),
        LessThan100(3),
        Never(4);

        private int value;

        EstheticianCost(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Codes run from 1 to 4, from the highest spend to never; unmatched input returns Unknown.
         */
        public static EstheticianCost fromValue(Integer val) {
            for (EstheticianCost estheticianCost : values()) {
                if (estheticianCost.value == val) {
                    return estheticianCost;
                }
            }
            return Unknown;
        }

    }

    public enum FacialOiliness {
        Unknown(0),
        Never(1),
        Occasionally(2),
        OnlyInMyTZone(3),
        AllOverMyFace(4);

        private int value;

        FacialOiliness(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Code 3 gives OnlyInMyTZone. AcneProne reuses that constant name with the same code, but
         * the two enums are separate types and their constants never compare equal.
         */
        public static FacialOiliness fromValue(Integer val) {
            for (FacialOiliness facialOiliness : values()) {
                if (facialOiliness.value == val) {
                    return facialOiliness;
                }
            }
            return Unknown;
        }

    }

    /**
     * The constant moreMoisturizing starts with a lower-case letter, unlike its siblings, so
     * name-based lookups such as valueOf must use that exact spelling.
     */
    public enum Cleansing {
        Unknown(0),
        JustFine(1),// 正好
        TightnessInTheCheekArea(2),// 脸颊有紧绷感
        moreMoisturizing(3),// 更保湿
        MoreDeepCleansing(4);// 更能深入清洁

        private int value;

        Cleansing(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        public static Cleansing fromValue(Integer val) {
            for (Cleansing cleansing : values()) {
                if (cleansing.value == val) {
                    return cleansing;
                }
            }
            return Unknown;
        }

    }

    public enum AcneProne {
        Unknown(0),
        No(1),
        Yes(2),
        OnlyInMyTZone(3);// 只T区有易痘

        private int value;

        AcneProne(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Like FacialOiliness, 3 here means OnlyInMyTZone, and unmatched codes give Unknown.
         */
        public static AcneProne fromValue(Integer val) {
            for (AcneProne acneProne : values()) {
                if (acneProne.value == val) {
                    return acneProne;
                }
            }
            return Unknown;
        }

    }

    public enum UnevenSkin {
        Unknown(0),
        No(1),
        Yes(2);

        private int value;

        UnevenSkin(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Only 1 and 2 are defined, so any other code, including 0, returns Unknown.
         */
        public static UnevenSkin fromValue(Integer val) {
            for (UnevenSkin unevenSkin : values()) {
                if (unevenSkin.value == val) {
                    return unevenSkin;
                }
            }
            return Unknown;
        }

    }

    /**
     * Single-bit constants for the skinProblems bit set; the combined codes 3 and 255 given on
     * that field have no constant.
     */
    public enum SkinProblem {
        Unknown(0),
        Sensitive(1),
        Pigmentation(2),// 色斑
        Wrinkle(4),// 老化
        Rosacea(8),// 玫瑰斑
        BreaksOut(16),// 偶尔爆痘
        DarkCircles(32),// 眼袋淤青
        Blackhead(64),// 毛孔粗大黑头
        JustFine(128);// 只是没那么完美

        private int value;

        SkinProblem(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Exact-match lookup, so a stored set such as 3 (Sensitive plus Pigmentation) returns
         * Unknown; test each bit with & to list the problems present.
         */
        public static SkinProblem fromValue(Integer val) {
            for (SkinProblem skinProblem : values()) {
                if (skinProblem.value == val) {
                    return skinProblem;
                }
            }
            return Unknown;
        }

    }
}
